/*
 * Records the user's opt-in choice on the static WebViewActivity.optedIn flag, true for OK and
 * false for Cancel, then resumes the agreement flow on the linked activity, which must be assigned
 * before any click arrives.
 */
package com.elvodor.foresight.view.help;

import com.elvodor.foresight.commons.AppOkCancelHorizontalButtonDialogFragment;

class PrivacyPolicyDialogCallback implements AppOkCancelHorizontalButtonDialogFragment.HorizontalDialogCallback {

    PrivacyPolicyWebActivity activity;


    @Override
    public void onOkClick(String inputText) {
        WebViewActivity.optedIn = true;
        activity.proceedAfterAgree();
    }

    @Override
    public void onCancelClick(String inputText) {
        WebViewActivity.optedIn = false;
        activity.proceedAfterAgree();
    }

    @Override
    public void onCloseClick() {

    }
}
