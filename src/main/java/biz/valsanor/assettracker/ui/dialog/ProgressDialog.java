/*
 * Shows one layout in one of five modes chosen by a type string: Progress, Success, Error,
 * Authorize or Message. Each mode sets whether the dialog can be cancelled and which of the
 * spinner, the two animations, the header, the close icon and the buttons are visible, and it sets
 * the message. Afterwards every visible control only dismisses the dialog. openDialog replaces a
 * dialog still showing, and hideDialog and isShowing act on the last dialog created.
 */
package biz.valsanor.assettracker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import biz.valsanor.assettracker.R;

import com.airbnb.lottie.LottieAnimationView;

public class ProgressDialog {
    private Dialog dialog;
    private Context context;

    public ProgressDialog(Context context) {
        this.context = context;
    }

    /**
     * The type is matched case-sensitively. Any other string skips every branch, so the layout's
     * default visibilities stay and msg is never shown, but the click handlers and sizing below
     * still apply.
     */
    public void openDialog(String type, String msg) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_progress);

        if (type.equals("Progress")) {
            // A Progress dialog cannot be closed by back press or an outside tap, and its close
            // icon and buttons are hidden, so only hideDialog closes it.
            dialog.setCancelable(false);
            ImageView cross = dialog.findViewById(R.id.close);
            cross.setVisibility(View.GONE);
            ProgressBar progressBar = dialog.findViewById(R.id.progress_circle);
            progressBar.setVisibility(View.VISIBLE);

            // Both animations are hidden, leaving the spinner as the only indicator.
            LottieAnimationView successanimation = dialog.findViewById(R.id.success_animationView);
            successanimation.setVisibility(View.GONE);

            LottieAnimationView errorubanimation = dialog.findViewById(R.id.close_animationView);
            errorubanimation.setVisibility(View.GONE);

            TextView subheader = dialog.findViewById(R.id.txtSubHeader);
            subheader.setText(msg);

            TextView headertxt = dialog.findViewById(R.id.txtHeader);
            headertxt.setVisibility(View.GONE);

            TextView cancelbtn = dialog.findViewById(R.id.btnCancel);
            cancelbtn.setVisibility(View.GONE);

            Button acceptbtn = dialog.findViewById(R.id.btnAccept);
            acceptbtn.setVisibility(View.GONE);

        } else if (type.equals("Success")) {
            // Success mode can be cancelled, shows the close icon and the success animation, and
            // hides the spinner and all buttons.
            dialog.setCancelable(true);
            ImageView cross = dialog.findViewById(R.id.close);
            cross.setVisibility(View.VISIBLE);

            LottieAnimationView successanimation = dialog.findViewById(R.id.success_animationView);
            successanimation.setVisibility(View.VISIBLE);

            ProgressBar progressBar = dialog.findViewById(R.id.progress_circle);
            progressBar.setVisibility(View.GONE);

            LottieAnimationView errorubanimation = dialog.findViewById(R.id.close_animationView);
            errorubanimation.setVisibility(View.GONE);

            TextView subheader = dialog.findViewById(R.id.txtSubHeader);
            subheader.setText(msg);

            TextView headertxt = dialog.findViewById(R.id.txtHeader);
            headertxt.setVisibility(View.GONE);

            TextView cancelbtn = dialog.findViewById(R.id.btnCancel);
            cancelbtn.setVisibility(View.GONE);

            Button acceptbtn = dialog.findViewById(R.id.btnAccept);
            acceptbtn.setVisibility(View.GONE);

        } else if (type.equals("Error")) {
            // Error mode matches Success, except that the error animation is shown instead of the
            // success one.
            dialog.setCancelable(true);
            ImageView cross = dialog.findViewById(R.id.close);
            cross.setVisibility(View.VISIBLE);

            LottieAnimationView successanimation = dialog.findViewById(R.id.success_animationView);
            successanimation.setVisibility(View.GONE);

            LottieAnimationView errorubanimation = dialog.findViewById(R.id.close_animationView);
            errorubanimation.setVisibility(View.VISIBLE);

            ProgressBar progressBar = dialog.findViewById(R.id.progress_circle);
            progressBar.setVisibility(View.GONE);

            TextView subheader = dialog.findViewById(R.id.txtSubHeader);
            subheader.setText(msg);

            TextView headertxt = dialog.findViewById(R.id.txtHeader);
            headertxt.setVisibility(View.GONE);

            TextView cancelbtn = dialog.findViewById(R.id.btnCancel);
            cancelbtn.setVisibility(View.GONE);

            Button acceptbtn = dialog.findViewById(R.id.btnAccept);
            acceptbtn.setVisibility(View.GONE);

        } else if (type.equals("Authorize")) {
            // Authorize is the only mode that shows the header and both buttons. The header keeps
            // whatever text the layout gives it, since no code sets it.
            dialog.setCancelable(true);
            ImageView cross = dialog.findViewById(R.id.close);
            cross.setVisibility(View.VISIBLE);

            LottieAnimationView successanimation = dialog.findViewById(R.id.success_animationView);
            successanimation.setVisibility(View.GONE);

            LottieAnimationView errorubanimation = dialog.findViewById(R.id.close_animationView);
            errorubanimation.setVisibility(View.GONE);

            ProgressBar progressBar = dialog.findViewById(R.id.progress_circle);
            progressBar.setVisibility(View.GONE);

            TextView headertxt = dialog.findViewById(R.id.txtHeader);
            headertxt.setVisibility(View.VISIBLE);

            TextView subheader = dialog.findViewById(R.id.txtSubHeader);
            subheader.setText(msg);

            TextView cancelbtn = dialog.findViewById(R.id.btnCancel);
            cancelbtn.setVisibility(View.VISIBLE);

            Button acceptbtn = dialog.findViewById(R.id.btnAccept);
            acceptbtn.setVisibility(View.VISIBLE);


        } else if (type.equals("Message")) {
            // Message mode shows only the text and the close icon, with no spinner or animation.
            dialog.setCancelable(true);
            ImageView cross = dialog.findViewById(R.id.close);
            cross.setVisibility(View.VISIBLE);

            ProgressBar progressBar = dialog.findViewById(R.id.progress_circle);
            progressBar.setVisibility(View.GONE);

            LottieAnimationView successanimation = dialog.findViewById(R.id.success_animationView);
            successanimation.setVisibility(View.GONE);

            LottieAnimationView errorubanimation = dialog.findViewById(R.id.close_animationView);
            errorubanimation.setVisibility(View.GONE);

            TextView subheader = dialog.findViewById(R.id.txtSubHeader);
            subheader.setText(msg);

            TextView headertxt = dialog.findViewById(R.id.txtHeader);
            headertxt.setVisibility(View.GONE);

            TextView cancelbtn = dialog.findViewById(R.id.btnCancel);
            cancelbtn.setVisibility(View.GONE);

            Button acceptbtn = dialog.findViewById(R.id.btnAccept);
            acceptbtn.setVisibility(View.GONE);
        }

        // Handlers are attached in every mode, even to hidden views. Accepting only dismisses, so
        // callers get no result back, even in Authorize mode.
        Button Okbutton = dialog.findViewById(R.id.btnAccept);
        Okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView cancelbtn = dialog.findViewById(R.id.btnCancel);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ImageView cross = dialog.findViewById(R.id.close);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window is set to full width with wrap-content height before it is shown.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Unlike HOSProgressDialog, neither method checks for null, so openDialog must be called
     * first.
     */
    public void hideDialog() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
