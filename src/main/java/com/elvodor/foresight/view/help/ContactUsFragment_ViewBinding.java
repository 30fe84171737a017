/*
 * Connects ContactUsFragment's four view fields to its layout and routes taps on three of them to
 * the fragment's handlers; unbind() undoes both. The email, phone and CCPA link views are each
 * found once, cast into the fragment field, kept in a private field and given a debouncing
 * listener. The CCPA container only gets its field. unbind() can be called once, and a second call
 * throws IllegalStateException.
 */
package com.elvodor.foresight.view.help;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Stored so unbind() can clear this view's listener; viewPhone and viewCcpaLink are kept for the
   * same reason.
   */
  private View viewEmail;

  private View viewPhone;

  private View viewCcpaLink;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_email_us_at_email, "field 'mtv_email_us_at_email' and method 'openEmail'");
    target.mtv_email_us_at_email = Utils.castView(view, R.id.tv_email_us_at_email, "field 'mtv_email_us_at_email'", TextView.class);
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us_phone_number, "field 'mtv_contact_us_phone_number' and method 'callButton'");
    target.mtv_contact_us_phone_number = Utils.castView(view, R.id.tv_contact_us_phone_number, "field 'mtv_contact_us_phone_number'", TextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callButton();
      }
    });
    // The CCPA container has no click handler, so it is found as a typed view, gets no listener
    // and is not kept for unbind.
    target.mLytCcpaInfo = Utils.findRequiredViewAsType(source, R.id.rl_ccpa_information, "field 'mLytCcpaInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ccpa_information_link, "field 'mTextViewCcpaInfo' and method 'onCcpaInformationClick'");
    target.mTextViewCcpaInfo = Utils.castView(view, R.id.tv_ccpa_information_link, "field 'mTextViewCcpaInfo'", TextView.class);
    viewCcpaLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCcpaInformationClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_email_us_at_email = null;
    target.mtv_contact_us_phone_number = null;
    target.mLytCcpaInfo = null;
    target.mTextViewCcpaInfo = null;

    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewCcpaLink.setOnClickListener(null);
    viewCcpaLink = null;
  }
}
