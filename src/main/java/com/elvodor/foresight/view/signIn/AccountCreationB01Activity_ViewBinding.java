/*
 * Connects the activity's view fields to the views found by id under the given root, and routes
 * taps to the activity's handlers through DebouncingOnClickListener. The eye button and its
 * surrounding layout both call onClickPassword, Next calls signIn, the notice calls onNoticeClick
 * and skip calls skipButton. Each view that gets a listener is also kept here so unbind can detach
 * it. The constructor must run first. unbind then nulls the activity's fields and these views, and
 * a second unbind throws IllegalStateException.
 */
package com.elvodor.foresight.view.signIn;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.heartadvisor.R;

public class AccountCreationB01Activity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. It becomes null on unbind, which is how a repeated unbind is
     * detected.
     */
    private AccountCreationB01Activity target;

    /**
     * Views that received click listeners, kept only so unbind can remove the listeners.
     */
    private View nextTermsButtonView;
    private View noticeView;
    private View passwordTransformationLayoutView;
    private View skipButtonView;
    private View passwordTransformationView;

    public AccountCreationB01Activity_ViewBinding(AccountCreationB01Activity target, View source) {
        this.target = target;

        // Reused for each view that needs both a typed field and a click listener.
        View view;
        target.countryDropdown = Utils.findRequiredViewAsType(source, R.id.country_dropdown, "field 'countryDropdown'", AutoCompleteDropDown.class);
        target.countryLabelTv = Utils.findRequiredViewAsType(source, R.id.country_label, "field 'countryLabelTv'", AppCompatTextView.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEditText'", AppCompatEditText.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEditText'", AppCompatEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEditText'", AppCompatEditText.class);
        // The description names the field and the method, so a missing id produces an error
        // message that points at both.
        view = Utils.findRequiredView(source, R.id.bt_password_transformation, "field 'btPasswordTransformation' and method 'onClickPassword'");
        target.btPasswordTransformation = Utils.castView(view, R.id.bt_password_transformation, "field 'btPasswordTransformation'", ImageButton.class);
        passwordTransformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPassword();
            }
        });
        target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", AppCompatTextView.class);
        target.nameErrorTv = Utils.findRequiredViewAsType(source, R.id.name_error_tv, "field 'nameErrorTv'", AppCompatTextView.class);
        target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.email_error_tv, "field 'emailErrorTv'", AppCompatTextView.class);
        target.country_error_tv = Utils.findRequiredViewAsType(source, R.id.country_error_tv, "field 'country_error_tv'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.next_terms_button, "field 'nextButton' and method 'signIn'");
        target.nextButton = Utils.castView(view, R.id.next_terms_button, "field 'nextButton'", AppCompatButton.class);
        nextTermsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ccpa_notice, "field 'mTextViewNotice' and method 'onNoticeClick'");
        target.mTextViewNotice = Utils.castView(view, R.id.tv_ccpa_notice, "field 'mTextViewNotice'", AppCompatTextView.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoticeClick();
            }
        });
        target.mTextIxdadexConnectAccountCreateLabel = Utils.findRequiredViewAsType(source, R.id.tv_ixdadex_connect_account_create_label, "field 'mTextIxdadexConnectAccountCreateLabel'", AppCompatTextView.class);
        // The layout around the eye button has no field; only its click is bound, to the same
        // onClickPassword as the button.
        view = Utils.findRequiredView(source, R.id.bt_password_transformation_ll, "method 'onClickPassword'");
        passwordTransformationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPassword();
            }
        });
        // Skip has no field either; it only forwards taps to skipButton.
        view = Utils.findRequiredView(source, R.id.skip_button, "method 'skipButton'");
        skipButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.skipButton();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target before clearing it so the activity's fields can still be nulled below.
        AccountCreationB01Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity sees null views; its onBackPressed checks the three edit texts
        // for null before use.
        target.countryDropdown = null;
        target.countryLabelTv = null;
        target.nameEditText = null;
        target.emailEditText = null;
        target.passwordEditText = null;
        target.btPasswordTransformation = null;
        target.errorTv = null;
        target.nameErrorTv = null;
        target.emailErrorTv = null;
        target.country_error_tv = null;
        target.nextButton = null;
        target.mTextViewNotice = null;
        target.mTextIxdadexConnectAccountCreateLabel = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        passwordTransformationView.setOnClickListener(null);
        passwordTransformationView = null;
        nextTermsButtonView.setOnClickListener(null);
        nextTermsButtonView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        passwordTransformationLayoutView.setOnClickListener(null);
        passwordTransformationLayoutView = null;
        skipButtonView.setOnClickListener(null);
        skipButtonView = null;
    }
}
