/*
 * Hosts a WebView that opens the URL passed in the "intent_chat" extra, together with a menu
 * dialog of links, sharing and support actions. onCreate posts a finish-check request, builds
 * three dialogs, arms three timeout handlers and configures the WebView. CustomWebViewClient
 * reports page progress back through the shared pageDone flag and the "loading" token held by
 * loadingHelper. The timeout handlers read pageDone and do nothing once a page has finished or
 * failed, the device is offline, or certain menu items were used. File uploads pass through
 * filePathCallback, from onShowFileChooser to onActivityResult.
 */
package view.milad.com.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AppPreferences;
import app.ui.LoadingDialog;

import app.ui.TrackedActivity;

import pl.droidsonroids.gif.GifImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import network.RequestQueueHolder;

import helper.FinishCheckErrorListener;
import helper.FinishCheckListener;
import util.UrlBuilder;
import util.WindowStyler;

import view.milad.com.R;

public class WebViewClass extends TrackedActivity {
    /**
     * Filled from the "intent_chat" extra near the end of onCreate. The timers, the menu button
     * and the error handler read it only later, when they run, so they see the value assigned
     * there.
     */
    public String chatUrl;
    /**
     * Time in milliseconds of the back press that opened the current three-second double-back
     * window. Zero means no press has been recorded yet.
     */
    public long lastBackTime = 0;
    public AppPreferences userInfo;

    public WebView webView;
    public ImageView closeButton;
    public TextView phoneText;
    public TextView nameText;
    public LinearLayout menuButton;
    public LinearLayout instagramButton;
    public LinearLayout starButton;
    public LinearLayout supportButton;
    public LinearLayout questionsButton;
    public LinearLayout websiteButton;
    public LinearLayout ordersButton;
    public LinearLayout shareButton;
    public LinearLayout telegramButton;
    public GifImageView loadingGif;
    /**
     * Set true by onPageFinished, by a main-frame error, by going offline, by the 12-second
     * empty-URL case and by the orders and questions menu items. Once true it stays true, and
     * every pending timeout handler skips its work.
     */
    public boolean pageDone = false;
    /**
     * Holds the "intent_finish" extra with an empty string appended. A missing extra therefore
     * becomes the text "null" rather than a null reference, so the equals("yes") check in the
     * touch listener never meets a null.
     */
    public String finishFlag;
    public Dialog menuDialog;
    public Dialog errorDialog;
    public Dialog tozihDialog;
    public Dialog loadingDialog;
    public LoadingDialog loadingHelper;
    /**
     * Holds the WebView's pending file-chooser callback. It is set in onShowFileChooser, and it is
     * given a value and cleared either there or in onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;  //بارگزاری فایل

    /**
     * The touch listener's auto-finish check runs only while this is not "1".
     */
    public String State = "";
    public String extra;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            if (lastBackTime + 3000 > System.currentTimeMillis()) {
                ExitHandler.onExit();
                finish();
            } else {
                lastBackTime = System.currentTimeMillis();
            }
        } else {
            ExitHandler.onExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);

        // Builds the finish-check URL through UrlBuilder and sends it as a POST. The reply is
        // handled asynchronously by FinishCheckListener or FinishCheckErrorListener, both of which
        // receive this activity.
        String url = UrlBuilder.build(new StringBuilder()
                .append("https://backend.example/app_v2/dialog/finish_webview/check_finish_webview.php?auth="));
        EmptyParamsRequest request = new EmptyParamsRequest(this, Request.Method.POST, url, new FinishCheckListener(this), new FinishCheckErrorListener(this));
        // Volley grows the timeout by timeout times the multiplier on each retry. The attempts
        // therefore wait 10000 ms, then 30000 ms, then 90000 ms, which makes three tries in all.
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                2,
                2.0F));
        RequestQueueHolder.getInstance(this).add(request);


        loadingGif = (GifImageView) findViewById(R.id.lowading_webview);
        // Tints the loading GIF with the light card background colour. The GIF is shown in
        // onPageStarted and hidden in onPageFinished.
        loadingGif.setColorFilter(getResources().getColor(R.color.cardview_light_background));

        loadingHelper = new LoadingDialog(this);
        // Registers the "loading" token. It is removed by removeRequest("loading") on page finish,
        // on a main-frame error, when offline and by the 35-second timeout.
        loadingHelper.addRequest("loading");

        final String phone;
        final String name;

        // The explanation dialog that the questions menu item opens. Its OK button only dismisses
        // it.
        tozihDialog = new Dialog(this, R.style.myDialog);
        tozihDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tozihDialog.setContentView(R.layout.tozih_app);
        WindowStyler.applyStyle(Color.TRANSPARENT, tozihDialog.getWindow());
        LinearLayout tozihOkButton = (LinearLayout) tozihDialog.findViewById(R.id.btn_ok_towzih);
        tozihOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tozihDialog.dismiss();
            }
        });


        // The error dialog that the 23-second and 35-second timeout handlers show when no page has
        // finished yet.
        errorDialog = new Dialog(this, R.style.myDialog);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, errorDialog.getWindow());
        errorDialog.setContentView(R.layout.diyalog_eroor_loading_web);
        LinearLayout errorOkButton = (LinearLayout) errorDialog.findViewById(R.id.btn_eroor_web);
        errorOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });

        //بررسی لود شدن صفحه
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!pageDone) {
                    webView.loadUrl(chatUrl);
                    errorDialog.show();
                }
            }
        }, 23000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!pageDone) {
                    webView.loadUrl(chatUrl);
                    loadingHelper.removeRequest("loading");
                    errorDialog.show();
                }
            }
        }, 35000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!pageDone) {
                    if (!chatUrl.equals("") && !chatUrl.equals("null")) {
                        Toast.makeText(WebViewClass.this, "لطفا لحظاتی منتظر بمانید...", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(WebViewClass.this, "لطفا مجدد امتحان کنید", Toast.LENGTH_SHORT).show();
                        // Setting pageDone here stops the 23-second and 35-second handlers from
                        // reloading a page that has no URL.
                        pageDone = true;
                        finish();
                    }
                }
            }
        }, 12000);

        // The stored phone and name fill the header of the menu dialog. phone is also what the
        // header tap copies.
        this.userInfo = new AppPreferences(this);
        phone = userInfo.getPhone();
        name = userInfo.getName();

        this.menuButton = (LinearLayout) findViewById(R.id.img_humberger_menu_webview);
        menuDialog = new Dialog(this, R.style.myDialog);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, menuDialog.getWindow());
        menuDialog.setContentView(R.layout.diyalog_menu);

        // These views belong to the diyalog_menu layout, so they are looked up on menuDialog
        // rather than on the activity layout, where they do not exist.
        this.closeButton = menuDialog.findViewById(R.id.close);
        this.instagramButton = menuDialog.findViewById(R.id.menu_instagram);
        this.shareButton = menuDialog.findViewById(R.id.menu_shayre);
        this.starButton = menuDialog.findViewById(R.id.menu_star);
        this.telegramButton = menuDialog.findViewById(R.id.menu_telegraam);
        LinearLayout about = menuDialog.findViewById(R.id.about);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WebViewClass.this, Abute.class));
            }
        });
        this.websiteButton = menuDialog.findViewById(R.id.website);
        this.questionsButton = menuDialog.findViewById(R.id.questions);
        this.supportButton = menuDialog.findViewById(R.id.supportOnline);
        this.ordersButton = menuDialog.findViewById(R.id.rackOrders);
        this.phoneText = menuDialog.findViewById(R.id.txt_phon_user);
        this.nameText = menuDialog.findViewById(R.id.txt_name_user);


        phoneText.setText(phone);
        nameText.setText(name);

        // Tapping the phone text copies it to the clipboard as plain text with an empty label. Any
        // exception is swallowed, so a failure shows nothing.
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", phone);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(WebViewClass.this, "شماره پیگیری کپی شد.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });

        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
            }
        });

        // When the current chatUrl contains any of the four chat substrings, the support item is
        // hidden before the menu opens. Nothing in this class makes it visible again, so once
        // hidden it stays hidden for this activity.
        this.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatUrl.contains("goftino") || chatUrl.contains("crisp") || chatUrl.contains("chat") || chatUrl.contains("raychat")) {
                    supportButton.setVisibility(View.GONE);
                }
                menuDialog.show();
            }
        });

        // Setting pageDone means the pending timers neither reload the page nor show the error
        // dialog while the orders screen is on top.
        this.ordersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
                pageDone = true;
                Intent intent = new Intent(WebViewClass.this, Peygiri.class);
                startActivity(intent);
            }
        });

        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
                try {
                    // Opens the profile link in whatever app handles ACTION_VIEW. If no app
                    // handles it, the exception is swallowed and the toast is skipped, because
                    // startActivity throws first.
                    Uri uri = Uri.parse("https://www.instagram.com/sampleapp/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    Toast.makeText(WebViewClass.this, "اینستاگرام نمونه رو دنبال کنید.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        });

        this.telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("https://t.me/sampleapp");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    Toast.makeText(WebViewClass.this, "عضو کانال تلگرام نمونه شوید.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        });

        // Sends the promotional text and store link through the system share sheet. Any failure
        // shows the generic error toast instead.
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "دانلود اپلیکیشن نمونه، بهترین اپلیکیشن برای تمامی خدمات رسانه های اجتماعی   (لینک دانلود از مایکت)" + "                            " + "https://myket.ir/app/view.milad.com");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                    Toast.makeText(WebViewClass.this, "برنامه نمونه رو برای دوستانتان ارسال کنید.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(WebViewClass.this, "خطایی رخ داده است!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the store's comment page through the myket scheme URI. If no installed app handles
        // that scheme, the exception is caught and nothing is shown.
        this.starButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                menuDialog.dismiss();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("myket://comment?id=view.milad.com"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        // Marks the page as done before showing the explanation dialog, so the timeout handlers
        // will not reload the page or stack the error dialog over it.
        this.questionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
                pageDone = true;
                tozihDialog.show();
            }
        });

        // Starts another instance of this activity with the support chat URL in "intent_chat" and
        // no "intent_finish" extra. In that instance finishFlag becomes "null", so the
        // touch-finish check is off.
        this.supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WebViewClass.this, WebViewClass.class);
                intent.putExtra("intent_chat", "https://www.goftino.com/c/YOUR_GOFTINO_ID");
                startActivity(intent);
                menuDialog.dismiss();
            }
        });

        this.websiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the website in a browser only when MainActivity.isPackageInstalled returns
                // true for the app's own package name. Otherwise it shows the address as a toast.
                if (MainActivity.isPackageInstalled(WebViewClass.this, "view.milad.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example"));
                    startActivity(intent);
                } else {
                    Toast.makeText(WebViewClass.this, "www.site.example", Toast.LENGTH_LONG).show();
                }
                menuDialog.dismiss();
            }
        });

        // A cancelable loading dialog with a transparent window background, built here alongside
        // the other dialogs.
        loadingDialog = new Dialog(this, R.style.myDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.diyalog_loading);
        loadingDialog.setCancelable(true);
        Intent intent = getIntent();
        chatUrl = intent.getStringExtra("intent_chat");
        finishFlag = intent.getStringExtra("intent_finish") + "";

        webView = (WebView) findViewById(R.id.web_view);

        // When finishFlag is "yes" and State is not "1", each touch schedules a check 200 ms
        // later, so it reads the URL after the tap's navigation has had time to start. Example:
        // ".../serv-12" closes the activity, while ".../serv-12/pln-3" does not. Returning false
        // leaves the touch to the WebView as usual.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!State.equals("1") && finishFlag.equals("yes")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final String url = webView.getUrl();
                            if (url.contains("viewkade") && url.contains("/serv-") && !url.contains("/pln-")) {
                                finish();
                            }
                        }
                    }, 200);
                }
                return false;
            }
        });

        //تعامل با سایت
        webView.getSettings().setJavaScriptEnabled(true);
        // setBuiltInZoomControls is called twice, and the later call with true wins. Built-in zoom
        // controls therefore end up enabled, with their on-screen buttons hidden by
        // setDisplayZoomControls(false).
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes every load go to the network instead of being served from the
        // WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // DOM storage and the database API let loaded pages keep local data such as localStorage
        // between page loads.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        //بارگزاری فایل
        webView.getSettings().setAllowFileAccess(true);

        // finish() only schedules the close, so the rest of onCreate still runs. pageDone and the
        // token removal keep the timers from acting in the meantime.
        if (!isOnline()) {
            loadingHelper.removeRequest("loading");
            pageDone = true;
            Toast.makeText(this, "خطای اتصال به اینترنت، مجددا تلاش کنید", Toast.LENGTH_LONG).show();
            finish();
        }

        webView.loadUrl(chatUrl);
        webView.setWebViewClient(new CustomWebViewClient());

        //بارگزاری فایل
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                filePathCallback = valueCallback;


                Intent intent = null;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    intent = fileChooserParams.createIntent();
                }

                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });

    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, and that case reports
     * offline just as a network that is not connected does.
     */
    public final boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingGif.setVisibility(View.VISIBLE);
            if (!isOnline()) {
                loadingHelper.removeRequest("loading");
                pageDone = true;
                Toast.makeText(WebViewClass.this, "خطای اتصال به اینترنت، مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loadingGif.setVisibility(View.GONE);
            loadingHelper.removeRequest("loading");
            pageDone = true;
            if (!isOnline()) {
                Toast.makeText(WebViewClass.this, "خطای اتصال به اینترنت، مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!request.isForMainFrame()) {
                return;
            }
            loadingHelper.removeRequest("loading");
            pageDone = true;

            if (chatUrl.contains(".mp4") || chatUrl.contains("aparat.com")) {
            } else {
                Toast.makeText(WebViewClass.this, "خطا در اتصال به سرور، در صورت استفاده از فیلتر شکن، خاموش کنید و مجدد تلاش کنید", Toast.LENGTH_LONG).show();
                finish();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri[] results = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100) {
                if (null == filePathCallback) {
                    return;
                }
                results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Applies the alpha and alphab fade animations to the pending activity transition whenever
        // this screen pauses.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
    }
}
