/*
 * Declares the typed view holder for the fragment_share_report layout. It has one final field for
 * each view that has an id, and all of them are filled once through the protected constructor by a
 * concrete subclass. Callers get an instance from the static inflate overloads, which build a new
 * view tree, or from the bind overloads, which wrap a root that was already inflated. The
 * overloads that take no DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
 * The two bound variables live in the protected fields mIconViewModel and mIconNames; the
 * subclass's setters write them and the getters here read them back.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class FragmentShareReportBinding extends ViewDataBinding {
  public final Button btSend;

  public final CheckBox cbActivity;

  public final CheckBox cbBp;

  public final CheckBox cbSleep;

  public final CheckBox cbWeight;

  public final ForesightTextView emailErrorTv;

  public final ForesightTextView errorTv;

  public final EditText etEmail;

  public final EditText etNotes;

  public final ImageView ivActivity;

  public final ImageView ivBp;

  public final ImageView ivSleep;

  public final ImageView ivWeight;

  public final RadioButton rbPdf;

  public final RadioButton rbSendToMe;

  public final RadioButton rbSendToOther;

  public final RadioButton rbXls;

  public final ScrollView svParent;

  public final TextInputLayout tiNotes;

  public final TextView tvActivity;

  public final TextView tvBp;

  public final TextView tvEmail;

  public final TextView tvEndDate;

  public final TextView tvEndDateLabel;

  public final TextView tvSleep;

  public final TextView tvStartDate;

  public final TextView tvStartDateLabel;

  public final TextView tvWeight;

  /**
   * Resolver whose drawables the concrete binding puts into the four icon ImageViews; it stays
   * null until setIconViewModel runs.
   */
  protected DrawableResolver mIconViewModel;

  /**
   * Kept as given; the subclass's setter for it schedules no rebind, so changing this field alone
   * updates no view.
   */
  protected IconNames mIconNames;

  /**
   * The views arrive in the same alphabetical order as the fields, and each is stored unchanged.
   * _localFieldCount goes to ViewDataBinding as the number of observable objects it should track.
   */
  protected FragmentShareReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSend, CheckBox cbActivity, CheckBox cbBp, CheckBox cbSleep,
      CheckBox cbWeight, ForesightTextView emailErrorTv, ForesightTextView errorTv, EditText etEmail,
      EditText etNotes, ImageView ivActivity, ImageView ivBp, ImageView ivSleep, ImageView ivWeight,
      RadioButton rbPdf, RadioButton rbSendToMe, RadioButton rbSendToOther, RadioButton rbXls,
      ScrollView svParent, TextInputLayout tiNotes, TextView tvActivity, TextView tvBp,
      TextView tvEmail, TextView tvEndDate, TextView tvEndDateLabel, TextView tvSleep,
      TextView tvStartDate, TextView tvStartDateLabel, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.cbActivity = cbActivity;
    this.cbBp = cbBp;
    this.cbSleep = cbSleep;
    this.cbWeight = cbWeight;
    this.emailErrorTv = emailErrorTv;
    this.errorTv = errorTv;
    this.etEmail = etEmail;
    this.etNotes = etNotes;
    this.ivActivity = ivActivity;
    this.ivBp = ivBp;
    this.ivSleep = ivSleep;
    this.ivWeight = ivWeight;
    this.rbPdf = rbPdf;
    this.rbSendToMe = rbSendToMe;
    this.rbSendToOther = rbSendToOther;
    this.rbXls = rbXls;
    this.svParent = svParent;
    this.tiNotes = tiNotes;
    this.tvActivity = tvActivity;
    this.tvBp = tvBp;
    this.tvEmail = tvEmail;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvSleep = tvSleep;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvWeight = tvWeight;
  }

  /**
   * Implementations must store the value in mIconViewModel, because getIconViewModel returns that
   * field.
   */
  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Passes the default component to the four-argument overload, so custom binding adapters apply
   * only through whatever component is currently set as default.
   */
  public static FragmentShareReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds because DataBindingUtil.inflate creates the binding class registered for this
    // layout id. When attachToRoot is true, the inflated tree is added to root.
    return ((FragmentShareReportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_share_report, root, attachToRoot, component));
  }

  public static FragmentShareReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
   * no layout parameters from a parent. The caller must add getRoot() to a container itself.
   */
  public static FragmentShareReportBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return ((FragmentShareReportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_share_report, null, false, component));
  }

  public static FragmentShareReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one; the layout id
   * lets the library choose the binding class for that view.
   */
  public static FragmentShareReportBinding bind(View view, DataBindingComponent component) {
    return (FragmentShareReportBinding)bind(component, view, R.layout.fragment_share_report);
  }
}
