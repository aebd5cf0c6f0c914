/*
 * Keeps ExoPlayer's default load-error handling but returns a fixed five-second retry delay for
 * every load error, whatever its kind.
 */
package biz.valsanor.assettracker.ui.activity

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

class MediaLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return 5000 // retry after 5 seconds
    }
}
