// Stand-in for the ExoPlayer RTMP extension's RtmpDataSourceFactory (the extension is not served):
// makes RtmpDataSource stand-ins.
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;

public final class RtmpDataSourceFactory implements DataSource.Factory {

    @Override
    public RtmpDataSource createDataSource() {
        return new RtmpDataSource();
    }
}
