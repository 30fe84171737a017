/*
 * Lets the user email a report of chosen health readings (blood pressure, activity, weight, sleep)
 * over a date range, as an XLS or PDF file, to their own address or to another one. newInstance
 * puts the dates in the arguments and the report type in a static field. onCreateView binds the
 * views, loads the dates, fills the form and applies default selections. A send click validates
 * the form, builds a ShareReportRequest and observes the view model's response in
 * handleShareResponse. An INVALID_TOKEN error starts a login refresh, and handleAuthResult then
 * resends through retrySend. homeActivity must be set in onAttach before onCreate and every later
 * callback uses it.
 */
package com.elvodor.foresight.view.history;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.dataSource.network.model.requestModels.ShareReportRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.ShareReportResponse;
import com.elvodor.foresight.databinding.FragmentShareReportBinding;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.DeviceInfo;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.AppMessagePopUpDialogFragment;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.vitals.view.DatePickerFragment;
import com.elvodor.foresight.view.signIn.SignInActivity;
import com.elvodor.foresight.view.signIn.result.AuthResult;
import com.elvodor.foresight.view.signIn.tabletActivities.SignInActivityTablet;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.viewmodel.ShareReportViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Response;

public class ShareReport extends Fragment implements TextWatcher {

    /**
     * Argument keys for the range bounds in epoch milliseconds. loadSavedDates treats a stored 0
     * as no date.
     */
    private static String KEY_START_DATE = "key_start";
    private static String KEY_END_DATE = "key_end";
    /**
     * Static, so it is shared by every instance and holds the value from the latest newInstance
     * call. 0 checks all four reading types by default. 1 to 4 check one type each (BP, activity,
     * sleep, weight) and pick the analytics screen name. Any other value checks nothing and logs
     * nothing.
     */
    private static int reportType;
    @BindView(R.id.tv_start_date)
    TextView tvStart;
    @BindView(R.id.tv_end_date)
    TextView tvEnd;
    @BindView(R.id.cb_bp)
    CheckBox cbBp;
    @BindView(R.id.cb_weight)
    CheckBox cbWeight;
    @BindView(R.id.cb_activity)
    CheckBox cbActivity;
    @BindView(R.id.cb_sleep)
    CheckBox cbSleep;
    @BindView(R.id.rb_xls)
    RadioButton rbXls;
    @BindView(R.id.rb_pdf)
    RadioButton rbPdf;
    @BindView(R.id.rb_send_to_me)
    RadioButton rbSendToMe;
    @BindView(R.id.rb_send_to_other)
    RadioButton rbSendToOther;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.bt_send)
    Button bt_send;
    @BindView(R.id.error_tv)
    ForesightTextView errorTv;
    @BindView(R.id.email_error_tv)
    ForesightTextView emailErrorTv;
    @BindView(R.id.et_notes)
    EditText etNotes;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_end_date_label)
    TextView tvEndDate;
    @BindView(R.id.tv_start_date_label)
    TextView tvStartDate;
    @BindView(R.id.sv_parent)
    ScrollView svParent;
    /**
     * Created in initViewModel with this fragment as scope. It supplies the share call and the
     * connected device named in the request.
     */
    ShareReportViewModel viewModel;
    /**
     * Stays null until the first send starts a request. handleAuthResult checks for null, but the
     * response handler calls it directly, which is safe because a response only arrives after
     * onClickSend has assigned it.
     */
    LoadingDialogHelper loadingDialog;
    /**
     * Filled from the arguments or the date pickers. onClickSend refuses to send while either
     * bound is null.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Cast from the attaching context in onAttach, so the fragment can only be hosted by a
     * HomeActivity. Lifecycle callbacks and dialogs use it for the toolbar, orientation and
     * fragment manager.
     */
    private HomeActivity homeActivity;
    /**
     * Session repo to handle token refresh
     */
    private LoginRepository sessionRepository;

    /**
     * Runs each time the screen becomes visible. It sets the title, turns on the toolbar
     * navigation that onPause turns off again, hides the refresh action and hides the bottom
     * navigation.
     */
    @Override
    public void onResume() {
        super.onResume();
        homeActivity.setActionBarTitle(getString(R.string.share_report_btn_label));

        homeActivity.enableToolbarNavigation();
        homeActivity.setRefreshVisible(false);
        if (homeActivity != null)
            homeActivity.hideBottomNavigation();
    }

    /**
     * Dates are epoch milliseconds, with 0 meaning no preset date. The report type is written to
     * the static field rather than the arguments.
     */
    public static ShareReport newInstance(long startDate, long endDate, int reportTypeSet) {
        ShareReport myFragment = new ShareReport();
        Bundle args = new Bundle();
        args.putLong(KEY_START_DATE, startDate);
        args.putLong(KEY_END_DATE, endDate);
        myFragment.setArguments(args);
        reportType = reportTypeSet;
        return myFragment;
    }

    /**
     * Called from onCreateView. It builds a fresh LoginRepository on the application instance and
     * starts observing its login result, which is only produced after onClickSend-driven responses
     * call refreshLogin.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ShareReportViewModel.class);
        //Initialise session repository
        sessionRepository = new LoginRepository(ForesightApp.getInstance());
        observeSession();
    }

    /**
     * Observe session login result
     */
    private void observeSession() {
        sessionRepository.getLoginResult().observe(this, authResult -> handleAuthResult(authResult));
    }

    /**
     * Receives the outcome of a token refresh. Null results are ignored. Otherwise the loading
     * dialog left open by the INVALID_TOKEN path is hidden. Success resends, a confirmed failure
     * logs the user out to sign-in, and anything else shows the result's message in an OK dialog.
     */
    private void handleAuthResult(AuthResult authResult) {
        if (authResult != null && loadingDialog != null)
            loadingDialog.hideLoading();
        if (authResult != null && getActivity() != null)
            if (authResult.isSuccess()) {
                //refresh or retry
                retrySend();
            } else if (authResult.isConfirmed()) {
                //navigate to signin
                navigateToSignIn();
            } else {
                //show failure message
                CommonUtils.showOkDialog(getActivity(), authResult.getMessage(), () -> doNothing());
            }
    }

    /**
     * Resends only when the activity is attached and the network is up. Offline, nothing happens
     * and no message is shown.
     */
    protected void retrySend() {
        if (getActivity() != null && CommonUtils.isNetworkConnected(getActivity())) {
            //call same API to send data
            onClickSend();
        }
    }

    /**
     * Marks the user as logged out, opens the phone or tablet sign-in screen according to
     * homeActivity.isPhone, then finishes the host activity so the user cannot navigate back into
     * it.
     */
    private void navigateToSignIn() {
        if (isAdded() && getActivity() != null) {
            AppPreferences.getInstance().setLoggedIn(false);
            if (homeActivity.isPhone())
                SignInActivity.startSignIn(Objects.requireNonNull(getActivity()));
            else SignInActivityTablet.launch(Objects.requireNonNull(getActivity()));
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the toolbar navigation enabled in onResume.
        homeActivity.disableToolbarNavigation();
        // When leaving, phones get their rotation back only for report types 1 to 4; type 0
        // leaves the orientation alone.
        if (reportType == 2 || reportType == 1 || reportType == 3
                || reportType == 4) {
            homeActivity.unlockOrientation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // homeActivity is already set here because onAttach runs before onCreate in the fragment
        // lifecycle.
        homeActivity.applyDefaultOrientation();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The data-binding root is also bound with ButterKnife, so both the binding and the
        // @BindView fields refer to the same views.
        FragmentShareReportBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_report, container, false);
        View v = binding.getRoot();
        binding.setIconViewModel(new DrawableResolver());
        ButterKnife.bind(this, v);
        initViewModel();
        // Dates must be loaded before populateFields formats them into the date fields.
        loadSavedDates();
        populateFields();
        // These calls run after ButterKnife binding, so checking boxes and radio buttons here
        // already fires the @OnCheckedChanged handlers. That logs analytics and rewrites the saved
        // share option.
        setDefaultSelections();
        // The watchers are attached last, so the text set by populateFields does not reach
        // onTextChanged.
        tvEnd.addTextChangedListener(this);
        etEmail.addTextChangedListener(this);
        return v;
    }

    /**
     * Pre-checks the reading types for the report type, e.g. type 3 checks only sleep. Type 0
     * checks all four. Previously checked boxes are never unchecked here.
     */
    private void setDefaultSelections() {
        switch (reportType) {
            case 0:
                cbBp.setChecked(true);
                cbSleep.setChecked(true);
                cbActivity.setChecked(true);
                cbWeight.setChecked(true);
                break;
            case 1:
                cbBp.setChecked(true);
                break;
            case 2:
                cbActivity.setChecked(true);
                break;
            case 3:
                cbSleep.setChecked(true);
                break;
            case 4:
                cbWeight.setChecked(true);
                break;
            default:
                break;
        }
        // Always default with xls
        rbXls.setChecked(true);
    }

    /**
     * Writes the labels and the dates in the "MMM dd, yyyy" pattern, restores the recipient choice
     * saved by the send-to handlers, and prefills the email field.
     */
    private void populateFields() {
        tvEmail.setText(ForesightUtils.convertCase(getString(R.string.signin_email_address_label), "ALL_WORDS_CAPS"));
        tvEndDate.setText(ForesightUtils.appendColon(getString(R.string.def_end_date)));
        tvStartDate.setText(ForesightUtils.appendColon(getString(R.string.def_start_date)));
        if (endDate != null) {
            tvEnd.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", endDate.getTime()));
        }
        if (startDate != null) {
            tvStart.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", startDate.getTime()));
        }
        // A saved option of 0 means send to me and hides the email inputs. Any other value selects
        // send to other and shows them.
        if (AppPreferences.getInstance().getSelectedShareOption() == 0) {
            tvEmail.setVisibility(View.GONE);
            etEmail.setVisibility(View.GONE);
            rbSendToMe.setChecked(true);
        } else {
            rbSendToOther.setChecked(true);
            tvEmail.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.VISIBLE);
        }

        IDatabaseService dbService = DataManager.getInstance(getActivity()).getDatabaseServices();
        // The address stored by buildRequest after the last send to another recipient. The field
        // is left empty when none is stored.
        String sharedPref = dbService.getSharedEmailFromDB();
        if (sharedPref != null) {
            etEmail.setText(sharedPref);
        }
    }

    /**
     * Reads both bounds from the arguments, ignoring a bound stored as 0. When the start is
     * nonzero, endDate is rebuilt from the end argument too, whatever its value.
     */
    private void loadSavedDates() {
        if (getArguments().getLong(KEY_END_DATE) != 0) {
            endDate = new Date(getArguments().getLong(KEY_END_DATE));
        }
        if (getArguments().getLong(KEY_START_DATE) != 0) {
            endDate = new Date(getArguments().getLong(KEY_END_DATE));
            startDate = new Date(getArguments().getLong(KEY_START_DATE));
        }
    }

    @OnClick(R.id.tv_start_date)
    void onClickStartDate() {
        // Picker and option handlers log one analytics event per report type 1 to 4. Type 0 and
        // other values log nothing.
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_START_DATE_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_START_DATE_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_START_DATE_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_START_DATE_ACTION");
                break;
            default:
                break;
        }
        // The picker opens on the date currently shown, parsed with the same pattern the field was
        // written with, or on today while no date is shown.
        Date date = DateHelper.getInstance().parseDateFromText(tvStart.getText().toString(), DateHelper.getInstance().localizePattern("MMM dd, yyyy"));
        DatePickerFragment pickerFragment = new DatePickerFragment(date != null ? date.getTime() : 0L, null);
        // The chosen date comes back through onStartDateSet, which updates both the text and
        // startDate.
        pickerFragment.setDateSetListener((text, date1) -> onStartDateSet(text, date1));
        pickerFragment.show(homeActivity.getSupportFragmentManager(), "");
    }

    /**
     * Does nothing when the view is not bound. Otherwise it shows the picker's formatted text,
     * clears focus from the email field, and stores the Calendar's instant as the new start.
     */
    private void onStartDateSet(String text, Calendar date1) {
        if (tvStart != null) {
            tvStart.setText(text);
            etEmail.clearFocus();
            startDate = date1.getTime();
        }
    }

    @OnClick(R.id.tv_end_date)
    void onClickEndDate() {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_END_DATE_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_END_DATE_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_END_DATE_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_END_DATE_ACTION");
                break;
            default:
                break;
        }
        // Uses the same parse pattern as the start picker, so the end field must keep the "MMM dd,
        // yyyy" format written by populateFields.
        Date date = DateHelper.getInstance().parseDateFromText(tvEnd.getText().toString(), DateHelper.getInstance().localizePattern("MMM dd, yyyy"));
        DatePickerFragment pickerFragment = new DatePickerFragment(date != null ? date.getTime() : 0L, null);
        pickerFragment.setDateSetListener((text, date1) -> onEndDateSet(text, date1));
        pickerFragment.show(homeActivity.getSupportFragmentManager(), "");
    }

    /**
     * endDate is updated before the text. Setting the text fires onTextChanged, which hides the
     * range error once the field is non-empty.
     */
    private void onEndDateSet(String text, Calendar date1) {
        if (tvEnd != null) {
            endDate = date1.getTime();
            tvEnd.setText(text);
            etEmail.clearFocus();
        }
    }

    /**
     * Only logs analytics. ButterKnife's checked-change binding fires on both check and uncheck,
     * so switching from XLS to PDF logs both the Excel and the PDF events.
     */
    @OnCheckedChanged(R.id.rb_xls)
    void onCheckedExcel() {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_EXCEL_FORMAT_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_EXCEL_FORMAT_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_EXCEL_FORMAT_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_EXCEL_FORMAT_ACTION");
                break;
            default:
                break;
        }
    }

    /**
     * Only logs analytics. The chosen format is read later from rbPdf in buildRequest.
     */
    @OnCheckedChanged(R.id.rb_pdf)
    void onCheckedPdf() {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_PDF_FORMAT_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_PDF_FORMAT_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_PDF_FORMAT_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_PDF_FORMAT_ACTION");
                break;
            default:
                break;
        }
    }

    /**
     * Logs only. The checkbox states are read again by validateInput and buildRequest at send
     * time.
     */
    @OnCheckedChanged(R.id.cb_bp)
    void onCheckedBPReport() {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_BP_CHECK_BOX_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_BP_CHECK_BOX_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_BP_CHECK_BOX_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_BP_CHECK_BOX_ACTION");
                break;
            default:
                break;
        }
    }

    /**
     * Logs only, including the automatic check made by setDefaultSelections for report type 2.
     */
    @OnCheckedChanged(R.id.cb_activity)
    void onCheckedActivityReport() {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_ACTIVITY_CHECK_BOX_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_ACTIVITY_CHECK_BOX_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_ACTIVITY_CHECK_BOX_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_ACTIVITY_CHECK_BOX_ACTION");
                break;
            default:
                break;
        }
    }

    /**
     * Logs only, including the automatic check made by setDefaultSelections for report type 3.
     */
    @OnCheckedChanged(R.id.cb_sleep)
    void onCheckedSleepReport() {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SLEEP_CHECK_BOX_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_SLEEP_CHECK_BOX_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SLEEP_CHECK_BOX_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_SLEEP_CHECK_BOX_ACTION");
                break;
            default:
                break;
        }
    }

    /**
     * Logs only, including the automatic check made by setDefaultSelections for report type 4.
     */
    @OnCheckedChanged(R.id.cb_weight)
    void onCheckedWeightReport() {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_WEIGHT_CHECK_BOX_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_WEIGHT_CHECK_BOX_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_WEIGHT_CHECK_BOX_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_WEIGHT_CHECK_BOX_ACTION");
                break;
            default:
                break;
        }
    }

    /**
     * Logs on both check and uncheck but acts only when checked. It saves option 0 and hides the
     * email label, field and error text. Hiding them matters because validateInput only checks the
     * email while the field is visible.
     */
    @OnCheckedChanged(R.id.rb_send_to_me)
    void onCheckedSendToMe(boolean isCheck) {

        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_ME_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_ME_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_ME_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_ME_ACTION");
                break;
            default:
                break;
        }
        if (isCheck) {
            AppPreferences.getInstance().setSelectedShareOption(0);
            tvEmail.setVisibility(View.GONE);
            etEmail.setVisibility(View.GONE);
            emailErrorTv.setVisibility(View.GONE);

        }
    }

    /**
     * When checked, saves option 1 and shows the email inputs. The email error text is left as it
     * was.
     */
    @OnCheckedChanged(R.id.rb_send_to_other)
    void onCheckedSendToOther(boolean isCheck) {
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_OTHER_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_OTHER_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_OTHER_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_TO_OTHER_ACTION");
                break;
            default:
                break;
        }
        if (isCheck) {
            AppPreferences.getInstance().setSelectedShareOption(1);
            tvEmail.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.bt_send)
    void onClickSend() {
        // Also runs from retrySend after a token refresh, so each retry logs another send event.
        switch (reportType) {
            case 1:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_ACTION");
                break;
            case 2:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_ACTION");
                break;
            case 3:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_ACTION");
                break;
            case 4:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT_SHARE_REPORT", "HISTORY_SHARE_REPORT_SEND_ACTION");
                break;
            default:
                break;
        }

        // A missing date shows the details-missing message. They come from the arguments in loadSavedDates or from
        // the pickers, and an end date earlier than the start date shows errorTv without sending
        // anything.
        if (startDate == null || endDate == null) {
            showDetailsMissing();
        } else if (endDate.before(startDate)) {
            if (errorTv != null)
                errorTv.setVisibility(View.VISIBLE);
        } else if (validateInput()) {
            if (errorTv != null)
                errorTv.setVisibility(View.GONE);
            if (CommonUtils.isNetworkConnected(getActivity())) {
                // Disabled to stop duplicate sends while the request is in flight.
                // handleShareResponse re-enables it on every path.
                bt_send.setEnabled(false);
                ShareReportRequest readingForHistoryRequest = buildRequest();
                // Each send registers a new observer on the returned LiveData, scoped to this
                // fragment.
                viewModel.shareReport(readingForHistoryRequest).observe(this, this::handleShareResponse);
                loadingDialog = CommonUtils.createLoadingDialog(homeActivity);
            } else {
                CommonUtils.showOkDialog(getActivity(), getString(R.string.error_code_no_internet_connection), null);
            }
        } else {
            showDetailsMissing();
        }
    }

    /**
     * Handles three cases. A successful body with the success flag shows a confirmation that
     * navigates back on close. A body without that flag shows a generic error. An HTTP error body
     * is parsed for error codes: INVALID_TOKEN hands over to the login refresh, anything else
     * shows the generic error. A null response or missing error body only hides the loading
     * dialog.
     */
    private void handleShareResponse(Response response) {
        if (response != null && response.isSuccessful() && response.body() != null) {
            loadingDialog.hideLoading();
            ShareReportResponse shareReportResponse = (ShareReportResponse) response.body();
            if (shareReportResponse != null && shareReportResponse.getSuccess()) {
                AnalyticsTracker.getInstance().trackApiStatus(true, "share-reading", "success:" + response.code());
                AppMessagePopUpDialogFragment dialog = AppMessagePopUpDialogFragment.newInstance(getString(R.string.share_report_success_message));
                dialog.setCloseListener(new AppMessagePopUpDialogFragment.CloseListener() {
                    @Override
                    public void onClose() {
                        getActivity().onBackPressed();
                    }
                });
                dialog.show(homeActivity.getSupportFragmentManager(), "");
                // After a successful send to another recipient, the stored user profile is saved
                // again with false as the second argument and a background sync is scheduled.
                if (AppPreferences.getInstance().getSelectedShareOption() == 1 && getActivity() != null) {
                    UserProfile userProfile = DataManager.getInstance(getActivity()).getDatabaseServices().getUserProfileDirect();
                    DataManager.getInstance(getActivity()).getDatabaseServices().updateUserProfile(userProfile, false);
                    SyncScheduler scheduler = new SyncScheduler(getActivity().getApplicationContext());
                    scheduler.scheduleSync();
                }
            } else {
                // Uses the first non-empty of error codes, error and message. For example, empty
                // codes and an error of "X" log "failure:X", and all three empty log "failure:".
                String value = "";
                if (!TextUtils.isEmpty(shareReportResponse.getErrorCodes())) {
                    value = shareReportResponse.getErrorCodes();
                } else if (!TextUtils.isEmpty(shareReportResponse.getError())) {
                    value = shareReportResponse.getError();
                } else if (!TextUtils.isEmpty(shareReportResponse.getMessage())) {
                    value = shareReportResponse.getMessage();
                }
                AnalyticsTracker.getInstance().trackApiStatus(true, "share-reading", "failure:" + value);
                AppMessagePopUpDialogFragment dialog = AppMessagePopUpDialogFragment.newInstance(getString(R.string.share_report_error_message));
                dialog.show(homeActivity.getSupportFragmentManager(), "");
            }
        } else {
            if (response != null && response.errorBody() != null) {
                try {
                    Gson gson = new Gson();
                    // Parsing or reading a malformed error body throws, which lands in the catch
                    // below with the same generic error dialog.
                    BaseNetworkResponse errorResponse = gson.fromJson(response.errorBody().string(), BaseNetworkResponse.class);
                    String tokenFailureStatus = errorResponse.getErrorCodes();
                    if (!TextUtils.isEmpty(tokenFailureStatus)) {
                        AnalyticsTracker.getInstance().trackApiStatus(true, "share-reading", "failure:" + tokenFailureStatus);
                        // The loading dialog stays up on this path. handleAuthResult hides it once
                        // the refresh finishes and then resends.
                        if (tokenFailureStatus.equals("INVALID_TOKEN"))
                            sessionRepository.refreshLogin();
                        else {
                            loadingDialog.hideLoading();
                            AppMessagePopUpDialogFragment errorDialog = AppMessagePopUpDialogFragment.newInstance(getString(R.string.share_report_error_message));
                            errorDialog.show(homeActivity.getSupportFragmentManager(), "");
                        }
                    } else {
                        loadingDialog.hideLoading();
                        AppMessagePopUpDialogFragment errorDialog = AppMessagePopUpDialogFragment.newInstance(getString(R.string.share_report_error_message));
                        errorDialog.show(homeActivity.getSupportFragmentManager(), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AnalyticsTracker.getInstance().trackApiStatus(true, "share-reading", "failure:" + e.getMessage());
                    loadingDialog.hideLoading();
                    AppMessagePopUpDialogFragment errorDialog = AppMessagePopUpDialogFragment.newInstance(getString(R.string.share_report_error_message));
                    errorDialog.show(homeActivity.getSupportFragmentManager(), "");
                }
            } else {
                loadingDialog.hideLoading();
            }
        }
        // Runs on every path, including the token refresh path, so the button is usable again
        // before the retry completes.
        bt_send.setEnabled(true);
    }

    /**
     * No-op acknowledgement passed to the OK dialog in handleAuthResult.
     */
    private static void doNothing() {
        //Do nothing
    }


    /**
     * Assembles the request from the form and stored settings. Only the first watch settings entry
     * is used. The dates are widened to the start of the first day and the end of the last day.
     * The recipient email is persisted here when sending to another address.
     */
    private ShareReportRequest buildRequest() {
        IDatabaseService dbService = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices();
        WatchSettings settings;
        if (dbService.getAllWatchSettings() != null && dbService.getAllWatchSettings().size() > 0) {
            settings = dbService.getAllWatchSettings().first();
        } else {
            settings = null;
        }
        ShareReportRequest shareReportRequest = new ShareReportRequest();

        // Any state other than PDF checked yields "xls", matching the default set in
        // setDefaultSelections.
        if (rbPdf.isChecked()) {
            shareReportRequest.setFileType("pdf");
        } else
            shareReportRequest.setFileType("xls");

        shareReportRequest.setFromDate(DateHelper.getInstance().getDayStartMillis(startDate));
        shareReportRequest.setToDate(DateHelper.getInstance().getDayEndMillis(endDate));
        // Without watch settings the time format is left unset and the distance unit defaults to
        // 1. With settings, km gives 0 and anything else gives 1.
        if (settings != null) {
            if (settings.isIs12HrEnabled()) {
                shareReportRequest.setTimeFormat("hh:mm a");
            } else
                shareReportRequest.setTimeFormat("HH:mm");
            shareReportRequest.setDistanceUnit(settings.isKmEnabled() ? 0 : 1);
        } else {
            shareReportRequest.setDistanceUnit(1);
        }

        // Locale.getDefault().toString() gives values like "fr_FR". The device language code is
        // used when the region's country list contains it or the locale is en_GB. Otherwise the
        // text before the first underscore is used, so "fr_FR" becomes "fr" and "fr" stays "fr".
        String appLocal = Locale.getDefault().toString();
        String locale;
        if (RegionManager.getInstance().getRegionConfig().getRegion().getCountries().contains(DeviceInfo.getLanguageCode(appLocal))
                || appLocal.equalsIgnoreCase("en_GB"))
            locale = DeviceInfo.getLanguageCode(appLocal);
        else
            locale = appLocal.split("_")[0];

        shareReportRequest.setAppLocale(locale);

        // Empty notes leave the field unset rather than sending an empty string.
        if (!etNotes.getText().toString().isEmpty()) {
            shareReportRequest.setNotes(etNotes.getText().toString());
        }
        // Sending to another address requires a non-empty email, which is also saved for the next
        // prefill. Sending to me uses the stored profile email. If that email is empty, sendTo
        // stays unset.
        if (rbSendToOther != null && rbSendToOther.isChecked()
                && etEmail != null && !etEmail.getText().toString().isEmpty()) {
            shareReportRequest.setSendTo(etEmail.getText().toString());
            IDatabaseService databaseService = DataManager.getInstance(getActivity()).getDatabaseServices();
            databaseService.saveSharedEmailInDB(etEmail.getText().toString());
        } else if (rbSendToMe != null && rbSendToMe.isChecked()) {
            IDatabaseService databaseService = DataManager.getInstance(getActivity()).getDatabaseServices();
            UserProfile userProfile = databaseService.getUserProfile();
            if (userProfile != null && !TextUtils.isEmpty(userProfile.getEmail())) {
                shareReportRequest.setSendTo(userProfile.getEmail());
            }
        }
        // Types are added in a fixed order regardless of check order. For example, BP and Sleep
        // checked give ["BP", "Sleep"].
        List<String> types = new ArrayList<>();
        if (cbBp.isChecked())
            types.add("BP");
        if (cbActivity.isChecked())
            types.add("Activity");
        if (cbWeight.isChecked())
            types.add("Weight");
        if (cbSleep.isChecked())
            types.add("Sleep");

        shareReportRequest.setType(types);

        // Holds zero or one name: the connected device's local name when the view model reports a
        // device.
        List<String> deviceLocalNames = new ArrayList<>();
        if (viewModel.getConnectedDevice() != null)
            deviceLocalNames.add(viewModel.getConnectedDevice().getLocalName());
        shareReportRequest.setDeviceLocalNames(deviceLocalNames);

        return shareReportRequest;
    }

    /**
     * Anchored to the scroll view. Used both for missing dates and for failed validation.
     */
    private void showDetailsMissing() {
        Snackbar snackbar = Snackbar
                .make(svParent, getActivity().getResources().getString(R.string.share_report_details_missing), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Runs every check without returning early, so the invalid-email message is set even when
     * other checks already failed. Email checks apply only while the email field is visible, i.e.
     * when sending to another address.
     */
    private boolean validateInput() {
        boolean isValid = true;
        if (!cbBp.isChecked() &&
                !cbWeight.isChecked() &&
                !cbActivity.isChecked() &&
                !cbSleep.isChecked())
            isValid = false;

        if (!rbXls.isChecked() && !rbPdf.isChecked())
            isValid = false;

        if (!rbSendToMe.isChecked() && !rbSendToOther.isChecked())
            isValid = false;

        if (etEmail != null && etEmail.getVisibility() == View.VISIBLE && etEmail.getText().toString().isEmpty())
            isValid = false;

        if (etEmail != null && etEmail.getVisibility() == View.VISIBLE && !ForesightUtils.isValidEmail(etEmail.getText().toString())) {
            emailErrorTv.setVisibility(View.VISIBLE);
            emailErrorTv.setText(R.string.error_code_invalid_email);
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a HomeActivity.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Serves as the watcher for both the end-date field and the email field. The source is told
     * apart by comparing the hash code of the changed text with each field's current text.
     * Non-empty end-date text hides the range error, and non-empty email text hides the email
     * error. Emptying a field does not show either error again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.hashCode() == tvEnd.getText().hashCode()) {
            if (tvEnd.getText().toString().length() > 0) {
                errorTv.setVisibility(View.GONE);
            }
        } else if (s.hashCode() == etEmail.getText().hashCode()) {
            if (etEmail.getText().toString().length() > 0) {
                emailErrorTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
