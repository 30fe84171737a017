/*
 * Shows and hides a themed loading dialog for one activity. By default the dialog is not cancelled
 * by an outside touch but can be cancelled by the back key. The setters affect only dialogs built
 * by later showLoading calls, because the flags are read when the dialog is created. Each
 * showLoading replaces the stored dialog, so hideLoading dismisses only the latest one.
 */
package com.elvodor.foresight.utils;

import android.app.Activity;
import android.app.Dialog;

import com.elvodor.heartadvisor.R;

public class LoadingDialogHelper {

    Activity activity;
    Dialog dialog;
    private boolean canceledOnTouchOutside = false;
    private boolean cancelable = true;

    public LoadingDialogHelper(Activity activity) {
        this.activity = activity;

    }

    public void showLoading() {
        dialog = new Dialog(activity, R.style.loaderDialogTheme);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.setContentView(R.layout.custom_loading_layout);
        dialog.show();

    }

    public void hideLoading() {
        try {
            // Nothing is dismissed while the activity is finishing, and any exception raised while
            // dismissing is swallowed.
            if (!activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Ignore failures while dismissing the loader
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;

    }
}
