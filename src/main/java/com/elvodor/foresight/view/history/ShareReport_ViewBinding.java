/*
 * Connects the ShareReport form to its layout. The constructor looks up each required view by id,
 * stores it in the matching ShareReport field, and for interactive views registers a listener that
 * forwards to a ShareReport handler. The two date labels and the send button use debouncing click
 * listeners, while the four report checkboxes and four radio buttons forward every checked-state
 * change. Each view that receives a listener is also kept in a private field, so unbind can detach
 * those listeners after nulling the target's fields, and unbind works only once.
 */
package com.elvodor.foresight.view.history;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class ShareReport_ViewBinding implements Unbinder {
  private ShareReport target;

  /**
   * These references exist only so unbind can detach the listeners added in the constructor; each
   * is set there and cleared in unbind.
   */
  private View startDateView;
  private View endDateView;
  private View bpReportView;
  private View activityReportView;
  private View sleepReportView;
  private View weightReportView;
  private View sendToMeView;
  private View sendToOtherView;
  private View xlsView;
  private View pdfView;
  private View sendButtonView;

  public ShareReport_ViewBinding(final ShareReport target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the same view is both assigned to a field and
    // given a listener; the description names both so a missing id reports which field and method
    // depend on it.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStart' and method 'onClickStartDate'");
    target.tvStart = Utils.castView(view, R.id.tv_start_date, "field 'tvStart'", TextView.class);
    startDateView = view;
    // The debouncing listener collapses rapid repeated clicks into one, so a double tap does not
    // call onClickStartDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEnd' and method 'onClickEndDate'");
    target.tvEnd = Utils.castView(view, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEndDate();
      }
    });
    // These views are only assigned to fields and get no listener, so nothing needs detaching for
    // them in unbind.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date_label, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date_label, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_bp, "field 'cbBp' and method 'onCheckedBPReport'");
    target.cbBp = Utils.castView(view, R.id.cb_bp, "field 'cbBp'", CheckBox.class);
    bpReportView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedBPReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_activity, "field 'cbActivity' and method 'onCheckedActivityReport'");
    target.cbActivity = Utils.castView(view, R.id.cb_activity, "field 'cbActivity'", CheckBox.class);
    activityReportView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedActivityReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_sleep, "field 'cbSleep' and method 'onCheckedSleepReport'");
    target.cbSleep = Utils.castView(view, R.id.cb_sleep, "field 'cbSleep'", CheckBox.class);
    sleepReportView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedSleepReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_weight, "field 'cbWeight' and method 'onCheckedWeightReport'");
    target.cbWeight = Utils.castView(view, R.id.cb_weight, "field 'cbWeight'", CheckBox.class);
    weightReportView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedWeightReport();
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", EditText.class);
    target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.email_error_tv, "field 'emailErrorTv'", ForesightTextView.class);
    view = Utils.findRequiredView(source, R.id.rb_send_to_me, "field 'rbSendToMe' and method 'onCheckedSendToMe'");
    target.rbSendToMe = Utils.castView(view, R.id.rb_send_to_me, "field 'rbSendToMe'", RadioButton.class);
    sendToMeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // isChecked is forwarded here, so onCheckedSendToMe runs both when this button becomes
      // checked and when it becomes unchecked and must tell the two apart.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedSendToMe(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_send_to_other, "field 'rbSendToOther' and method 'onCheckedSendToOther'");
    target.rbSendToOther = Utils.castView(view, R.id.rb_send_to_other, "field 'rbSendToOther'", RadioButton.class);
    sendToOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedSendToOther(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xls, "field 'rbXls' and method 'onCheckedExcel'");
    target.rbXls = Utils.castView(view, R.id.rb_xls, "field 'rbXls'", RadioButton.class);
    xlsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedExcel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pdf, "field 'rbPdf' and method 'onCheckedPdf'");
    target.rbPdf = Utils.castView(view, R.id.rb_pdf, "field 'rbPdf'", RadioButton.class);
    pdfView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedPdf();
      }
    });
    // The scroll container and error label are plain lookups with no listener.
    target.svParent = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'svParent'", ScrollView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", ForesightTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onClickSend'");
    target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", Button.class);
    sendButtonView = view;
    // Sending also goes through the debouncing listener, so a quick double tap calls onClickSend
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSend();
      }
    });
  }

  @Override
  public void unbind() {
    ShareReport target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled on the captured local target, because this.target was already cleared
    // above.
    target.tvStart = null;
    target.tvEnd = null;
    target.tvEmail = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.cbBp = null;
    target.cbActivity = null;
    target.cbSleep = null;
    target.cbWeight = null;
    target.etEmail = null;
    target.etNotes = null;
    target.emailErrorTv = null;
    target.rbSendToMe = null;
    target.rbSendToOther = null;
    target.rbXls = null;
    target.rbPdf = null;
    target.svParent = null;
    target.errorTv = null;
    target.bt_send = null;

    // Removing the listeners matters because each anonymous listener holds the final target; left
    // in place, they would keep the ShareReport reachable from its views.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    ((CompoundButton) bpReportView).setOnCheckedChangeListener(null);
    bpReportView = null;
    ((CompoundButton) activityReportView).setOnCheckedChangeListener(null);
    activityReportView = null;
    ((CompoundButton) sleepReportView).setOnCheckedChangeListener(null);
    sleepReportView = null;
    ((CompoundButton) weightReportView).setOnCheckedChangeListener(null);
    weightReportView = null;
    ((CompoundButton) sendToMeView).setOnCheckedChangeListener(null);
    sendToMeView = null;
    ((CompoundButton) sendToOtherView).setOnCheckedChangeListener(null);
    sendToOtherView = null;
    ((CompoundButton) xlsView).setOnCheckedChangeListener(null);
    xlsView = null;
    ((CompoundButton) pdfView).setOnCheckedChangeListener(null);
    pdfView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
