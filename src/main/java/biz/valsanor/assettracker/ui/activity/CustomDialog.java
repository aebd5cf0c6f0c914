/*
 * Shows a title-less dialog from custom_dialog_layout with an optional icon, a heading and body
 * text, plus a confirm area and a close icon that both dismiss it. The child views are looked up
 * in onCreate, so the setters only work once the dialog has been created (for example after
 * show()); the caller then adjusts icon, heading and content through them.
 */
package biz.valsanor.assettracker.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.valsanor.assettracker.R;

public class CustomDialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public LinearLayout ok;
    public ImageView icon, close;
    private TextView heading, content;

    public CustomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, otherwise the window
        // rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_layout);
        ok = (LinearLayout) findViewById(R.id.oK);
        icon = (ImageView) findViewById(R.id.icon);
        heading = (TextView) findViewById(R.id.heading);
        content = (TextView) findViewById(R.id.content);
        close = (ImageView) findViewById(R.id.close);

        ok.setOnClickListener(this);
        close.setOnClickListener(this);

    }

    /**
     * A null Boolean fails when unboxed in the if; false hides the icon with GONE so it takes no
     * space in the layout.
     */
    public void setIconVisibilty(Boolean iconVisibilty) {
        if (iconVisibilty) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    public void setIconDrawable(int icon) {
        this.icon.setImageResource(icon);
    }

    public void showHeading(Boolean showHeading) {
        if (showHeading) {
            heading.setVisibility(View.VISIBLE);
        } else {
            heading.setVisibility(View.GONE);
        }
    }

    public void setHeading(String headingText) {
        heading.setText(headingText);
    }

    public void setContent(String contentText) {
        content.setText(contentText);
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses, so a click on either registered view, or any other view routed
        // here, closes the dialog.
        switch (v.getId()) {
            case R.id.oK:
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }
}
