/*
 * Shows a web page in a locked-down WebView, picking the URL from an integer page type, with an
 * optional agree/cancel bar whose agree button is enabled only after the page is scrolled to the
 * bottom. launch packs the extras, and onCreate reads them into fields (several of them static),
 * loads the page, sets up the toolbar and adjusts the link row for the region. A 60-second Timer
 * shows an error dialog if no page has finished loading. The timer is cancelled on page finish, on
 * load error, on sufficient progress, on pause and on destroy. Agree opens the phone or tablet
 * policy screen; cancel either finishes the activity or, for migrated users, wipes local data and
 * returns to sign-in.
 */
package com.elvodor.foresight.view.help;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForceUpdateChecker;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightWebView;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.help.tabletActivities.PrivacyPolicyWebActivityTablet;
import com.elvodor.foresight.view.signIn.SignInActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.SignInActivityTablet;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

import java.util.Timer;
import java.util.TimerTask;

public class WebViewActivity extends BaseActivity implements ForesightWebView.OnBottomReachedListener, CommonUtils.DialogDismissListener{
    @BindView(R.id.web_view)
    ForesightWebView webView;
    @BindView(R.id.agree_layout)
    ConstraintLayout agree_layout;
    @BindView(R.id.agree_button)
    AppCompatButton agree_button;
    /**
     * Latest WebChromeClient progress (0-100); TimeoutTask reports an error only while this is
     * under 60.
     */
    private int progress;
    /**
     * Page type: 0 and 1 use region URLs from RegionManager, 3 and 5 use contentUrl, and 4 uses
     * the support URL. It is forced to 3 when a targetUrl extra is present.
     */
    private int webViewType;
    private String urlKey;
    private String currentUrl = "";
    private String contentUrl;
    private String deepLinkUrl;
    /**
     * Set by the first onPageFinished; after that, types 0 and 1 hand clicked links to
     * CommonUtils.openLink instead of loading them in place.
     */
    private boolean pageLoaded = false;
    private boolean contentLoaded = false;


    @BindView(R.id.terms_tv)
    TextView terms_tv;
    @BindView(R.id.eula_tv)
    TextView eula_tv;

    @BindView(R.id.privacy_tv)
    TextView privacy_tv;
  @BindView(R.id.circular_dot1)
  ImageView circular_dot1;
  @BindView(R.id.circular_dot2)
  ImageView circular_dot2;
  @BindView(R.id.circular_dot3)
  ImageView circular_dot3;
  @BindView(R.id.circular_outer_rl)
  RelativeLayout circular_outer_rl;

  @BindView(R.id.view_terms)
  View view_terms;
  private LoadingDialogHelper loadingDialog;


    /**
     * These static fields are shared by all instances, and each call to readExtras overwrites them
     * from the current intent.
     */
    protected static boolean migratedUser;
    protected static String email;
    protected static String name;
    protected static boolean optedIn;
    protected static String countryCode;
    protected static String password;
    private Timer timeoutTimer;
    private static boolean agreeRequired;


    /**
     * pageNumber becomes webViewType, pageTitle becomes the toolbar title, and faqUrl becomes
     * contentUrl for types 3 and 5.
     */
    public static void launch(Activity activity,
                              int pageNumber,
                              String pageTitle,
                              String email,
                              String password,
                              String name,
                              boolean isChecked,
                              String code,
                              boolean agreeRequired,
                              boolean migratedUser,
                              String faqUrl) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(TermsAndConditionsActivityHelp.pageNumberExtra, pageNumber);
        intent.putExtra(TermsAndConditionsActivityHelp.faqUrlExtra, faqUrl);
        intent.putExtra(TermsAndConditionsActivityHelp.pageTitleExtra, pageTitle);
        intent.putExtra("email",email);
        intent.putExtra("password",password);
        intent.putExtra("name",name);
        intent.putExtra("is_checked",isChecked);
        intent.putExtra("code",code);
        intent.putExtra(agreeExtraKey,agreeRequired);
        intent.putExtra("migrateduser",migratedUser);
        activity.startActivity(intent);
    }
    /**
     * Used both as the extra key in launch and as the lookup key in readExtras, so the two always
     * match.
     */
    protected static String agreeExtraKey;

    protected boolean restored;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When restored is set, only the extras are re-read; no layout, binding, timer or WebView
    // setup happens.
    if (!restored) {
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        timeoutTimer = new Timer();
        // 60000 ms is 60 seconds. The timer is scheduled before the first load starts, so it
        // covers that load.
        timeoutTimer.schedule(new TimeoutTask(), 60000);
        // readExtras must follow bind because it toggles bound views, and it must precede
        // configureWebView because loadContentForType reads webViewType, contentUrl and
        // countryCode.
        readExtras();
        configureWebView();
        initToolbar(false);
        setTitleText(urlKey);
        webView.setOnBottomReachedListener(this);
        // The agree button starts disabled until onBottomReached reports the bottom.
        setAgreeEnabled(false);
        adjustLinksForRegion();
    }else{
        readExtras();
    }
  }
    /**
     * When the region flag is off for the country, the third dot and view_terms are removed and
     * the second dot is pinned to the end. terms_tv is relabelled as the privacy policy and
     * privacy_tv is hidden. Migrated users on type 1 also lose the up arrow.
     */
    private void adjustLinksForRegion() {
        if (!RegionManager.isDisplayFlagL(countryCode)) {
            circular_dot3.setVisibility(View.GONE);
            view_terms.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) circular_dot2.getLayoutParams());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            terms_tv.setText(getString(R.string.privacy_policy_title));
            privacy_tv.setVisibility(View.INVISIBLE);
            if(webViewType == 1 && migratedUser) getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        loadContentForType(webViewType);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        // Returning true from consumeLongClick marks every long press as handled, so the WebView
        // gets no selection or context menu.
        webView.setOnLongClickListener(WebViewActivity::consumeLongClick);
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress = newProgress;
                // Content counts as loaded once it has height and progress exceeds 80; at that
                // point the timeout is cancelled. For example, 85 with zero height still leaves
                // contentLoaded false.
                if (view.getContentHeight() > 0 && newProgress > 80) {
                    contentLoaded = true;
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer.purge();
                    }
                } else {
                    contentLoaded = false;
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // loadingDialog is assigned only in showLoading and never cleared, so at most one
                // loading dialog is created per activity; later page starts show none.
                if (loadingDialog == null) {
                    showLoading();
                }
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Types 3, 4 and 5 load every URL in this view and return true. For other types, a
                // request for currentUrl reloads it. Types 0 and 1 load other URLs in place until
                // the first page finishes, then pass them to openLink. Any remaining type loads
                // the URL and returns false.
                if (webViewType != 3 && webViewType != 4 && webViewType != 5) {
                    if (url.equals(currentUrl)) {
                        webView.loadUrl(currentUrl);
                        return true;
                    } else {
                        if (webViewType == 1 || webViewType == 0) {
                            if (!pageLoaded) {
                                webView.loadUrl(url);
                            } else {
                               CommonUtils.openLink(WebViewActivity.this, request.getUrl(),contentLoaded,webView);
                                return true;
                            }
                        } else {
                            webView.loadUrl(url);
                            return false;
                        }

                    }
                } else {
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Cancelling the timer here keeps the timeout dialog from following an error that
                // has already ended the load.
                hideLoading();
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                    timeoutTimer.purge();
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                contentLoaded = true;
                pageLoaded = true;
                hideLoading();
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                    timeoutTimer.purge();
                }
                super.onPageFinished(view, url);
                // For type 5, a page with no height is reloaded, and script then removes the first
                // element with role toolbar from the page.
                if (webViewType == 5) {
                    if (view.getContentHeight() == 0) {
                        view.loadUrl(url);
                    }
                    webView.loadUrl("javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()");
                }
            }
        });
    }

    private void readExtras() {
    // Any exception while reading is only printed, so fields not yet assigned keep their previous
    // values, including the static ones from an earlier launch.
    try {
      if (getIntent().getExtras() != null) {
        webViewType = getIntent().getExtras().getInt(TermsAndConditionsActivityHelp.pageNumberExtra);
        urlKey = getIntent().getExtras().getString(TermsAndConditionsActivityHelp.pageTitleExtra);
        contentUrl = getIntent().getExtras().getString(TermsAndConditionsActivityHelp.faqUrlExtra);
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        migratedUser = getIntent().getBooleanExtra("migrateduser",false);
        name = getIntent().getStringExtra("name");
        optedIn = getIntent().getBooleanExtra("is_checked", false);
          countryCode = getIntent().getStringExtra("code");
          agreeRequired = getIntent().getBooleanExtra(agreeExtraKey, false);
          if (!restored) {
              if (!agreeRequired) {
                  agree_layout.setVisibility(View.GONE);
                  circular_outer_rl.setVisibility(View.GONE);
              } else {
                  agree_layout.setVisibility(View.VISIBLE);
                  circular_outer_rl.setVisibility(View.VISIBLE);
              }
          }
            // With no country extra, the country saved in AppPreferences is used, so the region
            // URLs and link layout still have a code.
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = AppPreferences.getInstance().getSelectedCountry();
            }
      }
        // A targetUrl extra overrides the page type, title and content URL, and hides the agree
        // bar whatever agreeRequired says.
        if (getIntent() != null && getIntent().getStringExtra("targetUrl")!=null) {
            webViewType = 3;
            deepLinkUrl = getIntent().getStringExtra("targetUrl");
            urlKey = deepLinkUrl;
            contentUrl = deepLinkUrl;
            agree_layout.setVisibility(View.GONE);
            circular_outer_rl.setVisibility(View.GONE);
        }
        // Intents flagged IS_FROM_MP_PUSH also trigger the force-update check.
        if(getIntent() != null && getIntent().getBooleanExtra("IS_FROM_MP_PUSH",false)){
            checkForceUpdateAndSync();
        }
    }catch (Exception e){
        e.printStackTrace();
    }

  }

    /**
     * Runs only when the network is connected, and checkAndSync runs only after the user accepts
     * in onAccepted.
     */
    private void checkForceUpdateAndSync() {
        if (CommonUtils.isNetworkConnected(this)) {
            ForceUpdateChecker checker = new ForceUpdateChecker(this);
            checker.checkForceUpdate(new ForceUpdateChecker.ForceUpdateCallback() {
                @Override
                public void onAccepted() {
                    checker.checkAndSync();
                }
            }, AppPreferences.getInstance().getSelectedCountry());
        }
    }

    private void showLoading() {
        if (!isFinishing()) {
            loadingDialog = CommonUtils.createLoadingDialog(this,false);
        }
    }
  private void hideLoading() {
      // loadingDialog stays null until the first onPageStarted, and an error or finish can be
      // reported before it exists.
      if (!isFinishing() && loadingDialog != null) {
          loadingDialog.hideLoading();
      }
  }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, so the highlight shown is always the fixed one set in
        // applyPageStyles.
        applyPageStyles();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A cancelled Timer accepts no new tasks, and nothing creates a new one on resume, so the
        // timeout no longer runs after a pause.
        if(timeoutTimer!=null)
        timeoutTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timeoutTimer!=null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
        }
    }

    private static boolean consumeLongClick(View view) {
        return true;
    }

  /**
   * Types with no case, such as 2, leave currentUrl unchanged, and that value is loaded as-is.
   */
  private void loadContentForType(final int pageType) {
      switch (pageType) {
          case 0:
              currentUrl = RegionManager.getInstance().getPrivacyPolicyUrl(countryCode);
              break;
          case 1:
              currentUrl = RegionManager.getInstance().getEulaUrl(countryCode);
              break;
          case 3:
          case 5:
              currentUrl = contentUrl;
              break;
          case 4:
              currentUrl = RegionManager.getInstance().getAppSupportUrl(countryCode);
              break;
      }
      webView.loadUrl(currentUrl);
  }

    /**
     * Continuing needs a connection: phones and tablets open different privacy policy screens, and
     * offline users get an OK dialog instead.
     */
    @OnClick(R.id.agree_button)
    public void onAgree() {
        if (CommonUtils.isNetworkConnected(this)) {
            if (isPhone()) {
                PrivacyPolicyWebActivity.start(this);
            } else {
                PrivacyPolicyWebActivityTablet.start3(this);
            }
        } else {
            CommonUtils.showOkDialog(this,getString(R.string.error_code_no_internet_connection),null);
        }

    }

    @OnClick(R.id.cancel_button)
    public void onCancel() {
        // For a migrated user, cancelling clears the database and support logs, finishes this
        // screen and opens the phone or tablet sign-in screen.
        if (migratedUser) {
            ForesightApp.clearDatabase();
            SupportLogHelper.clearLogs(ForesightApp.getInstance());
            finish();
            if(!isTablet)
            SignInActivity.startSignIn(this);
            else
             SignInActivityTablet.launch(this);
        } else {
            finish();
        }

    }

    @Override
      public void onBottomReached(boolean isBottomReached) {
       setAgreeEnabled(isBottomReached);
      }

    /**
     * Enabled state and background drawable are switched together, so the button's look always
     * matches whether it can be pressed.
     */
    private void setAgreeEnabled(boolean isBottomReached) {
        if(isBottomReached) {
            agree_button.setEnabled(true);
            agree_button.setBackgroundDrawable(getDrawable(R.drawable.go_to_dash_background));
        } else {
            agree_button.setEnabled(false);
            agree_button.setBackgroundDrawable(getDrawable(R.drawable.go_to_dash_background_disable));
        }
    }
    /**
     * Marks eula_tv and the first dot as current and greys the other labels and dots.
     */
    public void applyPageStyles() {

        terms_tv.setTextColor(ContextCompat.getColor(this,R.color.color_FF53627C));
        eula_tv.setTextColor(ContextCompat.getColor(this,R.color.dashboard_button_textcolor));
        privacy_tv.setTextColor(ContextCompat.getColor(this,R.color.color_FF53627C));

        circular_dot1.setImageResource(R.drawable.asleep_circle_night_dot);
        circular_dot2.setImageResource(R.drawable.asleep_circle_gray_dot);
        circular_dot3.setImageResource(R.drawable.asleep_circle_gray_dot);
    }
    @Override
    public void onDialogDimiss() {
    finish();
    }

    @Override
    public void onBackPressed() {
        // Deep-link pages open the home screen before closing, so back never leaves the app empty.
        // Migrated users on type 1 cannot go back at all.
        if(!TextUtils.isEmpty(deepLinkUrl)) {
            startActivity(isPhone() ? new Intent(this, HomeActivity.class) : new Intent(this, HomeActivityTablet.class));
            super.onBackPressed();
        }else if (migratedUser && webViewType == 1) {
            // Back is disabled here for migrated users
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public  void initToolbar(boolean isBack) {
        super.initToolbar(isBack);
        // Hides the up arrow in the same case in which onBackPressed ignores back.
        if(getSupportActionBar() != null && migratedUser && webViewType == 1){
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button goes through onBackPressed, so it obeys the same
                // deep-link and migrated-user rules.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on the Timer's background thread, so its UI work is posted with runOnUiThread. The
     * error shows only when no page has finished and progress is under 60; for example, progress
     * 70 with no finish shows nothing.
     */
    private class TimeoutTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(() -> {
                if (!pageLoaded && progress < 60) {
                    hideLoading();
                    if (!isFinishing()) {
                        CommonUtils.showOkDialog(WebViewActivity.this, getString(R.string.error_code_invalid_response), null);
                    }
                }
            });
        }
    }
}
