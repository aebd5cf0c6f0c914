/*
 * Shows one dash-cam video row with its thumbnail and splits taps in two. A tap on the share
 * control opens a ShareOptionsPopupWindow, and any other tap sends the bound model to the row
 * listener. The popup calls back into this holder, which passes only the video's id to the
 * OnOptionClickListener for download or share.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowDashcamVideoBinding;
import biz.valsanor.assettracker.model.DashcamVideos;
import biz.valsanor.assettracker.ui.listener.OnOptionClickListener;
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener;
import biz.valsanor.assettracker.ui.widget.ShareOptionsPopupWindow;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class DashcamVideosViewHolder extends BaseViewHolder implements ShareOptionsPopupWindow.OnOptionsSelectionListener {
    OnOptionClickListener onOptionsSelectionListener;
    private RowDashcamVideoBinding binding;
    private OnViewHolderClickListener holderClickListener;

    public DashcamVideosViewHolder(RowDashcamVideoBinding binding, OnViewHolderClickListener holderClickListener, OnOptionClickListener onOptionsSelectionListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.holderClickListener = holderClickListener;
        this.onOptionsSelectionListener = onOptionsSelectionListener;
    }

    public void bind(DashcamVideos item) {
        binding.setModel(item);
        byte[] bytes;
        Bitmap bmp;
        // The thumbnail arrives as Base64 image bytes. Malformed Base64 throws
        // IllegalArgumentException, and undecodable bytes give a null bitmap. With no thumbnail,
        // the old image is cleared and the frame is painted black.
        if (item.getThumbnailBase64() != null) {
            bytes = Base64.decode(item.getThumbnailBase64(), Base64.DEFAULT);
            bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.frameThumbnail.setImageBitmap(bmp);
        } else {
            binding.frameThumbnail.setImageBitmap(null);
            // A later bind that has a thumbnail does not reset this background; its bitmap is
            // drawn over the black.
            binding.frameThumbnail.setBackgroundColor(Color.BLACK);
        }
        binding.getRoot().setOnClickListener(this);
        binding.shareWindow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The root and the share control share this handler, so the clicked view's id decides the
        // action.
        if (view.getId() != R.id.shareWindow)
            holderClickListener.onRowClick(binding.getModel());
        else {

            // The popup gets the model read at click time and this holder as its listener, so its
            // choice returns through onDownload or onShare.
            ShareOptionsPopupWindow shareOptionsPopupWindow = new ShareOptionsPopupWindow(view, this, binding.getModel());
            shareOptionsPopupWindow.showPopupWindow();
        }

    }

    @Override
    public void onDownload(DashcamVideos item) {
        // Passes the video's id, not the item itself.
        onOptionsSelectionListener.onDownload(item.getiDDashCamVideo());
    }

    @Override
    public void onShare(DashcamVideos item) {
        onOptionsSelectionListener.onShare(item.getiDDashCamVideo());
    }
}
