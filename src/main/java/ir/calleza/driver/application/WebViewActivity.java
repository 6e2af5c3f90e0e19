/*
 * Shows one web page, taken from the launching intent's "weburl" extra, inside a WebView with
 * JavaScript and DOM storage turned on, and adds native behaviour around it. That behaviour covers
 * a Lottie loading animation, an image picker for the page's file inputs, dialogs for the page's
 * geolocation requests, and a network panel that replaces the page when the main frame cannot
 * connect. The WebView, the URL, the loading flag and several views sit in static fields so the
 * nested clients and the static loading helper can reach them, and onCreate must fill them before
 * anything else runs. At start a VPN check may show a notice that closes itself after five
 * seconds.
 */
package ir.calleza.driver.application;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.CheckInternetConnection;

import java.util.Objects;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Set by the file chooser in the chrome client and answered in onActivityResult, then set back
     * to null so each chooser gets one reply.
     */
    private static ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Static so that loading() and the nested client classes share the WebView, URL and flags set
     * in onCreate; a newer instance of this activity overwrites them.
     */
    static WebView mWebView;
    static String siteUrl;
    /**
     * Read from the "need_loading" extra only when the intent also has "weburl"; otherwise the
     * value left by an earlier instance stays.
     */
    static boolean want_loading;
    static LottieAnimationView loadinglo;
    private CheckInternetConnection connection;
    static ConstraintLayout relative_network;
    /**
     * Set by handleError on connection errors and cleared at each page start; onPageFinished reads
     * it to decide whether to bring the WebView back.
     */
    static boolean page_failed;

    AppCompatImageView
            rety_btn,
            free_call,
            godashboard;

    /**
     * One builder is reused, but dialog is replaced by each location prompt, so onDestroy
     * dismisses whichever dialog was created last.
     */
    AlertDialog.Builder builder;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        // The title feature must be requested before the dialog first shows, which is why it is
        // set right after create().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Storage access is requested up front so the image picker can read files; the answer
        // comes back in onRequestPermissionsResult under code 1363.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                    , 1363);

        }

        loadinglo = findViewById(R.id.loadinglo);
        mWebView = findViewById(R.id.webview);

        // Without a "weburl" extra, siteUrl keeps whatever an earlier instance stored, and
        // requireNonNull below throws if none ever did.
        if (getIntent().hasExtra("weburl")) {
            siteUrl = Objects.requireNonNull(getIntent().getExtras()).getString("weburl");
            want_loading = Objects.requireNonNull(getIntent().getExtras()).getBoolean("need_loading");
        }

        connection = new CheckInternetConnection(this);
        rety_btn = findViewById(R.id.rety_btn);
        free_call = findViewById(R.id.free_call);
        godashboard = findViewById(R.id.godashboard);
        relative_network = findViewById(R.id.relative_network);

        mWebView.loadUrl(Objects.requireNonNull(siteUrl));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
        // Initial scale 1 together with wide viewport and overview mode makes the page fit the
        // screen width when it is first shown.
        mWebView.setInitialScale(1);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Link clicks are routed through shouldOverrideUrlLoading from here on.
        mWebView.setWebViewClient(new mWebViewClient());

        loading(want_loading);
        mWebView.setWebChromeClient(new webchromeCline());
        // The dashboard button is hidden at first and only shown briefly by showGodashboardBTN on
        // back presses; tapping it finishes the activity.
        godashboard.bringToFront();
        godashboard.setOnClickListener(v -> finish());
        godashboard.setVisibility(View.GONE);

        // When the active network has VPN transport, a notice is shown that closes itself after
        // 5000 ms or when its button is tapped.
        if (vpnActive(this)) {
            View detectVpn_view = LayoutInflater.from(this).inflate(R.layout.vpn_detect_layout, null, false);
            dialog.setView(detectVpn_view);
            AppCompatButton getitBTN = detectVpn_view.findViewById(R.id.getitBTN);
            new Handler().postDelayed(dialog::dismiss, 5000);
            getitBTN.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

    /**
     * Shows and starts the animation, set to repeat 3000 times, or hides it. The method is static
     * so the WebViewClient can call it, and it needs loadinglo from onCreate.
     */
    private static void loading(boolean boolvalue) {
        if (boolvalue) {
            loadinglo.setVisibility(View.VISIBLE);
            loadinglo.setAnimation(R.raw.loadinglo);
            loadinglo.setRepeatCount(3000);
            loadinglo.playAnimation();
        } else {
            loadinglo.setVisibility(View.GONE);
        }
    }
    /**
     * Handles the storage request (1363) and the location request (1395) made by the chrome
     * client. Only the first result is checked, and a denial only shows a long toast. Other
     * request codes are ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case 1363: {

                // grantResults can be empty when the request is interrupted, hence the length
                // check before reading index 0.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "برنامه جهت بارگذاری عکس ها نیاز به دسترسی دارد \n لطفا از بخش تنظیمات دسترسی را اعطا کنید", Toast.LENGTH_LONG).show();
                }

                return;
            }

            case 1395: {

                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "برنامه جهت نمایش آگهی اطراف به شما ها نیاز به دسترسی دارد \n لطفا از بخش تنظیمات دسترسی را اعطا کنید", Toast.LENGTH_LONG).show();
                }

                return;
            }
        }
    }
    /**
     * Shows the dashboard button for 4000 ms and then hides it; each back press schedules its own
     * hide.
     */
    private void showGodashboardBTN() {
        godashboard.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> godashboard.setVisibility(View.GONE), 4000);
    }
    /**
     * Replaces dialog with a prompt whose text comes from the wanaturnonGPS resource. Approving
     * opens the system location settings and closes the dialog, while denying only closes it.
     */
    private void buildAlertMessageNoGps() {

        View view = LayoutInflater.from(this).inflate(R.layout.location_request_web_dialog, null, false);
        dialog = builder.create();
        dialog.setView(view);

        AppCompatTextView appCompatTexts = view.findViewById(R.id.appCompatTexts);
        appCompatTexts.setText(R.string.wanaturnonGPS);

        AppCompatButton approve = view.findViewById(R.id.approve);
        AppCompatButton deny = view.findViewById(R.id.deny);

        deny.setOnClickListener(v -> dialog.dismiss());

        approve.setOnClickListener(v -> {
            Log.e("jordan", LogcatHasher.encrypt("===================================================="));
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            dialog.dismiss();
        });

        // Each create() returns a fresh dialog, so the title feature and transparent background
        // have to be applied again here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Chrome client that handles the page's file inputs and geolocation prompts for this WebView.
     */
    public class webchromeCline extends WebChromeClient {
        /**
         * Stores the callback and opens a chooser for any image type under code 44745. Returning
         * true tells the WebView that the callback will be answered, which onActivityResult does.
         */
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            Intent chooserIntent = Intent.createChooser(intent, "انتخاب عکس");
            startActivityForResult(chooserIntent, 44745);
            return true;
        }

        /**
         * Decides location access for the page in three cases. Without coarse permission, the page
         * is denied now and the system is asked under code 1395. With the permission but the GPS
         * provider off, the page is denied and the turn-on-GPS dialog opens. With GPS on, a custom
         * dialog lets the user grant or deny. The retain argument of invoke is always false, so
         * the page asks again each time.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

            Log.e("jordan", LogcatHasher.encrypt("onGeolocationPermissionsShowPrompt()"));
            if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    requestPermissions(
                            new String[]{
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            }
                            , 1395);

                }
                // The page is refused at once even when a request is made, because the system
                // answer arrives later in onRequestPermissionsResult, which does not call back
                // into the WebView.
                callback.invoke(origin, false, false);
            } else {

                LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    View view = LayoutInflater.from(WebViewActivity.this).inflate(R.layout.location_request_web_dialog, null, false);
                    dialog = builder.create();
                    dialog.setView(view);


                    AppCompatButton approve = view.findViewById(R.id.approve);
                    AppCompatButton deny = view.findViewById(R.id.deny);

                    deny.setOnClickListener(v -> {
                        callback.invoke(origin, false, false);
                        dialog.dismiss();
                    });

                    // Grants the page access first. The dialog is then closed only if coarse
                    // permission is held; otherwise both location permissions are requested under
                    // code 101 and the dialog stays open.
                    approve.setOnClickListener(v -> {


                        Log.e("jordan", LogcatHasher.encrypt("*******************************************************"));


                        callback.invoke(origin, true, false);
                        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            dialog.dismiss();

                        } else {
                            ActivityCompat.requestPermissions(WebViewActivity.this,
                                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                                    101);
                        }
                    });

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                } else {
                    callback.invoke(origin, false, false);
                    buildAlertMessageNoGps();
                }
            }
        }
    }

    /**
     * Every back press flashes the dashboard button. It steps back in WebView history when it can
     * and otherwise reloads siteUrl, so the back key never leaves the activity.
     */
    @Override
    public void onBackPressed() {
        showGodashboardBTN();
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            loading(want_loading);
        } else {
            loading(want_loading);
            mWebView.loadUrl(siteUrl);
        }
    }
    /**
     * WebViewClient that drives the loading animation, sends some URLs to other apps, and turns
     * main-frame connection errors into the network panel.
     */
    private class mWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            WebViewActivity.loading(true);
            new Handler().postDelayed(()-> WebViewActivity.loading(false), 3000);
            view.loadUrl(url);

            // payment gateways and the app store open outside the WebView
            if (url.contains("chr724") ||
                    url.contains("shaparak") ||
                    url.contains("zarinpal")) {

                WebViewActivity.loading(false);
                // The toast uses the application-wide context from App rather than the activity.
                Toast.makeText(App.getGcontext(), "شما به درگاه پرداخت وصل میشوید", Toast.LENGTH_SHORT).show();
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(url));
                startActivity(webIntent);

                WebViewActivity.mWebView.stopLoading();
                WebViewActivity.mWebView.goBack();
                WebViewActivity.mWebView.loadUrl(siteUrl);

            } else {

                if (url.contains("cafebazaar.ir")) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(url));
                    startActivity(webIntent);

                    WebViewActivity.mWebView.stopLoading();
                    WebViewActivity.mWebView.goBack();
                    WebViewActivity.mWebView.loadUrl(siteUrl);
                }
            }
            return true;
        }
        /**
         * Only main-frame failures reach handleError, so a broken image or script inside a page
         * does not replace the page with the network panel.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) handleError(error.getErrorCode(), view);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.e("jordan", LogcatHasher.encrypt("onReceivedError Old = " + errorCode));
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        /**
         * The default handling from super is kept, which cancels the load, and the error is only
         * logged.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            Log.e("jordan", LogcatHasher.encrypt("onReceivedSslError = "+error+" -- "+error.toString()));
        }

        /**
         * Clears page_failed for the new load. When want_loading is set, the animation restarts
         * and is hidden after 2000 ms, however long the page takes.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            page_failed = false;

            if(WebViewActivity.want_loading) {

                loadinglo.setAnimation(R.raw.loadinglo);
                loadinglo.setRepeatCount(2000);
                loadinglo.playAnimation();

                new Handler().postDelayed(() -> {
                    loadinglo.setAnimation(R.raw.loadinglo);
                    loadinglo.setRepeatCount(0);
                    loadinglo.cancelAnimation();
                    loadinglo.setVisibility(View.GONE);
                }, 2000);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mWebView.loadUrl("javascript:(function() { " +
                    "$('#myAnchor').click(function(event){" +
                    "}" +
                    "})()");
            // A finished page that did not fail brings the WebView back into view and hides the
            // network panel (WebView also calls this after onReceivedError).
            if (!page_failed) relative_network(true);
        }
    }

    /**
     * Answers the stored chooser callback for code 44745. A picked image gives a one-element
     * array, while a cancel or missing data gives null, which the WebView treats as no file
     * chosen. Other codes go to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 44745) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri[] results = new Uri[]{data.getData()};
                mFilePathCallback.onReceiveValue(results);
                mFilePathCallback = null;
            } else {

                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * With show true the WebView returns and the network panel hides; false does the reverse.
     * Every call also rebinds the retry and call buttons.
     */
    private void relative_network(boolean show){

        if(show) {
            try {
                mWebView.setVisibility(View.VISIBLE);
                relative_network.setVisibility(View.GONE);
            }
            catch (Exception e) {
                Log.e("jordan", LogcatHasher.encrypt("exception118 ==> " + e.getMessage()));
            }
        }
        else{
            try {
                mWebView.setVisibility(View.GONE);
                relative_network.setVisibility(View.VISIBLE);
            }
            catch (Exception e) {
                Log.e("jordan", LogcatHasher.encrypt("exception119 ==> " + e.getMessage()));
            }
        }

        // Acts only when CheckInternetConnection reports a connection, and restarts this activity
        // with the same URL. The new intent has no "need_loading" extra, so the restarted activity
        // reads want_loading as false.
        rety_btn.setOnClickListener(v -> {
            if (connection.isInternetCeonnected()) {
                try {

                    relative_network.setVisibility(View.GONE);

                    Intent myIntent = new Intent(this, WebViewActivity.class);
                    myIntent.putExtra("weburl", siteUrl);
                    finish();
                    startActivity(myIntent);

                } catch (Exception ignored) { }
            }
        });

        // Opens the dialer with a fixed number filled in; ACTION_DIAL does not place the call
        // itself.
        free_call.setOnClickListener(v -> {
            Intent callintent = new Intent(Intent.ACTION_DIAL);
            callintent.setData(Uri.parse("tel:" + "5550100"));
            startActivity(callintent);
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the last dialog's window from staying attached to a destroyed
        // activity.
        dialog.dismiss();
    }

    /**
     * Only timeout and connection-refused codes mark the page failed and show the network panel;
     * every other code leaves the page as it is.
     */
    public void handleError(int errorCode, WebView view) {

        switch (errorCode) {

            case WebViewClient.ERROR_TIMEOUT:
                // falls through

            case WebViewClient.ERROR_CONNECT:
                //WebkitError: net::ERR_CONNECTION_REFUSED
                page_failed = true;
                relative_network(false);
                break;

            default:
                break;
        }
    }

    /**
     * Reports whether a VPN transport is present. From API 23 only the active network is checked,
     * on API 21 and 22 all networks are scanned, and below 21 the result is false. Any exception
     * along the way, for example from null capabilities when no network is active, is logged and
     * the result is false.
     */
    public static boolean vpnActive(Context context) {
        boolean isVPNActive = false;
        try {
            // Check if Network Interface is Vpn
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    isVPNActive = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                } else {
                    for (Network network : connectivityManager.getAllNetworks()) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            isVPNActive = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("morgan", LogcatHasher.encrypt("exception base=> " + e.getMessage()));
        }
        return isVPNActive;
    }
}
