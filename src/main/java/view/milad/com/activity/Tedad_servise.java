/*
 * Shows the service packages for one service type in a three-column grid, with a side menu of
 * links and a support-chat entry. onCreate reads the chosen type and an optional notice from the
 * launching intent, then builds four dialogs: explanation, menu, notice and loading/error. It
 * shows the loading dialog and asks ServiceCountLoader for the list. The callback installs a fresh
 * layout manager and adapter on the grid each time it runs. Opening the menu also sends a Volley
 * POST whose listeners belong to this screen. The support item then branches on actionType,
 * chatUrl and toastMessage, which must hold the chat settings by the time it is tapped.
 */
package view.milad.com.activity;

import app.orders.ServicePackageAdapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.order.ServiceCountLoader;
import app.order.ServiceListLoader;
import model.ServiceItem;
import app.ui.AppPreferences;
import app.ui.TrackedActivity;

import com.android.volley.Request;

import java.util.List;

import com.android.volley.DefaultRetryPolicy;

import network.RequestQueueHolder;

import common.TedadServiseSupportErrorListener;
import common.TedadServiseSupportListener;
import util.UrlBuilder;
import util.WindowStyler;

import view.milad.com.R;

/**
 * Most views and dialogs are public fields so that helpers given this activity can read or change
 * them.
 */
public class Tedad_servise extends TrackedActivity {
    public AppPreferences userInfo;
    /**
     * Built during field initialisation, before onCreate, with this activity as its screen. It
     * must not touch views or dialogs until onCreate has created them.
     */
    public ServiceCountLoader countLoader = new ServiceCountLoader(this);
    public LinearLayout  okButton;
    public ImageView  closeButton;
    public TextView titleText,message1Text,message2Text, message3Text, message4Text,typeNameText;
    public String extraText, extraNote, extraValue;
    public Dialog infoDialog,menuDialog ;
    public ServicePackageAdapter servicesAdapter ;
    public RecyclerView servicesRecycler ;
    /**
     * These belong to this instance; ServiceCountLoader reaches them through the screen it was
     * built with.
     */
    public Dialog  explanationDialog, loadingDialog, errorDialog;

    //layout
    public LinearLayout menuButton,instagramLayout,shareLayout,starLayout,telegramLayout
            ,websiteLayout,questionsLayout,supportOnlineLayout,rackOrdersLayout;


    //text
    public TextView userPhoneText,userNameText;
    /**
     * The class only reads these three strings and never reassigns them. Until outside code sets
     * them, the support item takes its fallback branch, because "" matches neither "1" nor "2".
     */
    public String chatUrl = "";
    public String actionType = "";
    public String toastMessage = "";




    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same fade pair is applied again in onPause, so the screen fades both when it opens
        // and when it is left.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
        setContentView(R.layout.tedad_servise);

        LinearLayout back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Phone and name are read once here and shown in the menu header; phone is also captured
        // by the copy-to-clipboard listener below.
        userInfo = new AppPreferences(this);

        String phone = userInfo.getPhone();
        String name = userInfo.getName();

        // The explanation dialog is only opened from the menu's questions item; its own button
        // just dismisses it.
        explanationDialog = new Dialog(this, R.style.myDialog);
        explanationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        explanationDialog.setContentView(R.layout.tozih_app);
        WindowStyler.applyStyle(Color.TRANSPARENT , explanationDialog.getWindow());
        LinearLayout ok =(LinearLayout)explanationDialog.findViewById(R.id.btn_ok_towzih);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explanationDialog.dismiss();
            }
        });

        //////////////////menu
        menuButton = (LinearLayout)findViewById(R.id.img_humberger_menu_s) ;

        // Built once and reused; every tap on the menu button shows this same instance again.
        menuDialog = new Dialog(this, R.style.myDialog);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT , menuDialog.getWindow());

        menuDialog.setContentView(R.layout.diyalog_menu);

        closeButton = (ImageView) menuDialog.findViewById(R.id.close);
        instagramLayout = (LinearLayout) menuDialog.findViewById(R.id.menu_instagram);
        shareLayout = (LinearLayout) menuDialog.findViewById(R.id.menu_shayre);
        starLayout = (LinearLayout) menuDialog.findViewById(R.id.menu_star);
        telegramLayout = (LinearLayout) menuDialog.findViewById(R.id.menu_telegraam);
        // The about item is the only menu entry wired here without being kept in a field.
        LinearLayout aboutLayout = (LinearLayout) menuDialog.findViewById(R.id.about);
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Tedad_servise.this, Abute.class));
            }
        });
        websiteLayout = (LinearLayout) menuDialog.findViewById(R.id.website);
        questionsLayout = (LinearLayout) menuDialog.findViewById(R.id.questions);
        supportOnlineLayout = (LinearLayout) menuDialog.findViewById(R.id.supportOnline);
        rackOrdersLayout = (LinearLayout) menuDialog.findViewById(R.id.rackOrders);


        userPhoneText = (TextView) menuDialog.findViewById(R.id.txt_phon_user);
        userNameText = (TextView) menuDialog.findViewById(R.id.txt_name_user);


        userPhoneText.setText(phone);
        userNameText.setText(name);



        // Tapping the phone number copies it with an empty clip label and confirms with a short
        // toast; any failure is swallowed, so the user then sees nothing.
        userPhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ClipboardManager clipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", phone);
                    clipBoard.setPrimaryClip(clip);
                    Toast.makeText(Tedad_servise.this, "شماره کپی شد.", Toast.LENGTH_SHORT).show();
                }catch (Exception ignored){


                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
            }
        });


        // Opens the order-tracking screen and leaves the menu dialog open behind it.
        rackOrdersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(Tedad_servise.this, Peygiri.class);
                    startActivity(intent);


            }
        });


        // Opens the social page with ACTION_VIEW and then shows a follow hint. If no app can
        // handle the link, the exception skips the toast silently.
        instagramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.instagram.com/example.app/"));
                    startActivity(intent);
                    Toast.makeText(Tedad_servise.this, "اینستاگرام نمونه رو دنبال کنید.", Toast.LENGTH_LONG).show();

                }catch (Exception ignored){
                }

            }
        });

        telegramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://t.me/example_app"));
                    startActivity(intent);
                    Toast.makeText(Tedad_servise.this, "عضو کانال تلگرام نمونه شوید.", Toast.LENGTH_LONG).show();

                }catch (Exception ignored){
                }

            }
        });

        // Uses a plain-text ACTION_SEND with a download message and link. Unlike the other link
        // items, a failure here shows a generic error toast.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "دانلود اپلیکیشن نمونه، بهترین اپلیکیشن برای تمامی خدمات رسانه های اجتماعی   (لینک دانلود از مایکت)                            https://myket.ir/app/com.example.app");
                intent.setType("text/plain");
                startActivity(intent);
                Toast.makeText(Tedad_servise.this, "برنامه نمونه رو برای دوستانتان ارسال کنید.",
                        Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    Toast.makeText(Tedad_servise.this, "خطایی رخ داده است!",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Opens the store's comment page through its own URI scheme. If that store is not
        // installed, startActivity throws and nothing visible happens.
        starLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("myket://comment?id=com.example.app"));
                startActivity(intent);
                }catch (Exception e){
                }

            }
        });

        questionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explanationDialog.show();
            }
        });

        // actionType picks how support opens. "1" loads chatUrl in the in-app WebViewClass and
        // closes the menu. "2" hands chatUrl to an external viewer and leaves the menu open. Any
        // other value, including the initial "", opens a fixed chat page in WebViewClass.
        supportOnlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionType.equals("1")){
                    Intent intent = new Intent(Tedad_servise.this, WebViewClass.class);
                    intent.putExtra("intent_chat" , chatUrl);
                    startActivity(intent);
                    // toastMessage is shown only when it is neither "0" nor empty, so "0" works as
                    // an explicit off value.
                    if (!toastMessage.equals("0") && !toastMessage.equals("")){
                        Toast.makeText(Tedad_servise.this, toastMessage, Toast.LENGTH_LONG).show();
                    }
                    menuDialog.dismiss();

                }else if (actionType.equals("2")) {

                    // Failures from a malformed or unhandled chatUrl are swallowed, but the toast
                    // below still appears.
                    try{
                        Intent intentt = new Intent(Intent.ACTION_VIEW);
                        intentt.setData(Uri.parse(chatUrl));
                        startActivity(intentt);

                    }catch (Exception e){}
                    if (!toastMessage.equals("0") && !toastMessage.equals("")){
                        Toast.makeText(Tedad_servise.this, toastMessage, Toast.LENGTH_LONG).show();
                    }

                }

                else {
                    Intent intent = new Intent(Tedad_servise.this, WebViewClass.class);
                    intent.putExtra("intent_chat" , "https://www.goftino.com/c/YOUR_GOFTINO_ID");
                    startActivity(intent);
                    menuDialog.dismiss();

                    if (!toastMessage.equals("0") && !toastMessage.equals("")){
                        Toast.makeText(Tedad_servise.this, toastMessage, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


     // The menu is shown first, and the support settings are requested on every opening, so
     // repeated taps queue repeated requests.
     menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.show();

                // loads the support chat settings
                String urlstr = "https://api.app-server.example/app_v2/dialog/support/support.php?auth=";
                String urlconnect = UrlBuilder.build(new StringBuilder().append(urlstr));
                // Volley backoff with a 10000 ms start, 2 retries and multiplier 2f. Timeouts grow
                // as 10000, then 10000 + 10000*2 = 30000, then 30000 + 30000*2 = 90000 ms, for up
                // to three attempts.
                DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 2, 2f);
                // Both listeners are handed this activity so they can reach its public fields when
                // the response or error arrives.
                Request request = new TedadServiseRequest(Tedad_servise.this , Request.Method.POST, urlconnect, new TedadServiseSupportListener(Tedad_servise.this), new TedadServiseSupportErrorListener(Tedad_servise.this));
                request.setRetryPolicy(retryPolicy);
                RequestQueueHolder.getInstance(Tedad_servise.this).add(request);


            }
        });


        // Opens the website only when MainActivity reports the named package as installed;
        // otherwise the site address is just shown in a long toast.
        websiteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String packageName = "com.example.app";
                if (MainActivity.isPackageInstalled(Tedad_servise.this, packageName)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app-site.example"));

                    startActivity(intent);
                }
                else
                    Toast.makeText(Tedad_servise.this,"www.app-site.example", Toast.LENGTH_LONG).show();
            }
        });

        Intent intent = getIntent();
        // A missing extra makes getStringExtra return null, which concatenates into the text
        // "null", so the query becomes "?chek_servise_tep=null".
        String urlType = "?chek_servise_tep=" + intent.getStringExtra("type_type_t");
        // Prefixing with "" turns a missing extra into the string "null" rather than a null
        // reference. The checks below therefore compare against "null" instead of testing for
        // null.
        String messageOn = ""+ intent.getStringExtra("message_on_type_servis");
        String messageText = "" + intent.getStringExtra("message_type_servis");
        String typeName = "" + intent.getStringExtra("typ_name");



        typeNameText = (TextView) findViewById(R.id.name_type_servises);
        // A missing name leaves the layout's default text in place.
        if (!typeName.equals("null")){
            typeNameText.setText("" + typeName);
        }
        // Long names (20 or more characters) shrink to 14sp. The "null" placeholder has length 4,
        // so it never shrinks.
        if (typeName.length() >= 20){
            typeNameText.setTextSize(14);

        }

        // pageMode is a static field on Type_servise. In "help" mode the menu button is hidden but
        // keeps its layout space, because INVISIBLE is used rather than GONE.
        if(Type_servise.pageMode.equals("help")){

            menuButton.setVisibility(View.INVISIBLE);

        } else {

            menuButton.setVisibility(View.VISIBLE);

        }

        //message dialog
        infoDialog = new Dialog(this, R.style.myDialog);
        // The notice dialog has a title and four text lines; the intent-driven notice below uses
        // only the first line.
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.dig_koli);
        WindowStyler.applyStyle(Color.TRANSPARENT , infoDialog.getWindow());
        okButton = (LinearLayout) infoDialog.findViewById(R.id.btn_ok_koli);
        titleText = (TextView) infoDialog.findViewById(R.id.txt_title_koli);
        message1Text = (TextView) infoDialog.findViewById(R.id.txt_matn1_koli);
        message2Text = (TextView) infoDialog.findViewById(R.id.txt_matn2_koli);
        message3Text = (TextView) infoDialog.findViewById(R.id.txt_matn3_koli);
        message4Text = (TextView) infoDialog.findViewById(R.id.txt_matn4_koli);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });




        loadingDialog = new Dialog(this, R.style.myDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT , loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.diyalog_loading);
        // Not cancelable, so back or an outside tap cannot remove it; it stays up until other code
        // dismisses it.
        loadingDialog.setCancelable(false);

        // Shown before the first load starts, so the list request always begins with the loading
        // dialog visible.
        loadingDialog.show();


        // Also not cancelable; its retry button is the only way out that this class provides.
        errorDialog = new Dialog(Tedad_servise.this, R.style.myDialog);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, errorDialog.getWindow());
        errorDialog.setContentView(R.layout.diyalog_eroor);
        errorDialog.setCancelable(false);
        LinearLayout retryButton = (LinearLayout) errorDialog.findViewById(R.id.btn_eroor);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the error dialog for the loading dialog before reloading, so one of the
                // two stays on screen throughout.
                errorDialog.dismiss();
                loadingDialog.show();
                Intent intent = getIntent();

                // Rebuilt from the intent instead of reusing the earlier local, giving the same
                // query as the first load.
                String urlType = "?chek_servise_tep=" + intent.getStringExtra("type_type_t");
                countLoader.loadServiceCount(urlType, new ServiceListLoader.ServiceCallback() {

                    @Override
                    public void onServicesLoaded(List<ServiceItem> services) {
                        // Each successful load creates a new layout manager and adapter. A retry
                        // therefore replaces the whole grid rather than adding to the previous
                        // list.
                        servicesRecycler = (RecyclerView) findViewById(R.id.rcy_tedad_servis);
                        // Vertical orientation, giving three columns that scroll up and down.
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL); // Set spanCount to 3
                        servicesRecycler.setLayoutManager(layoutManager);

                        servicesAdapter = new ServicePackageAdapter(Tedad_servise.this, services);
                        servicesRecycler.setAdapter(servicesAdapter);
                    }
                });

            }
        });


        // The notice appears only when the flag is exactly "1" and the text is neither empty nor
        // the "null" produced by a missing extra. For example, flag "1" with a missing text extra
        // shows nothing.
        if (messageOn.equals("1") && !messageText.equals("") && !messageText.equals("null")){
            // Hiding the title and the other three lines leaves only the message in the dialog,
            // sized to its text.
            titleText.setVisibility(View.GONE);
            message2Text.setVisibility(View.GONE);
            message3Text.setVisibility(View.GONE);
            message4Text.setVisibility(View.GONE);

            message1Text.setText(messageText);


            // Shown after the loading dialog, while the list request has not yet been sent.
            infoDialog.show();
        }




        // The first load; the response is handled as in the retry path. With three spans, for
        // example, seven packages fill two full rows and one cell of a third.
        countLoader.loadServiceCount(urlType, new ServiceListLoader.ServiceCallback() {
            @Override
            public void onServicesLoaded(List<ServiceItem> services) {
                // The grid is looked up inside the callback, so servicesRecycler and
                // servicesAdapter stay null until the first successful load.
                servicesRecycler = (RecyclerView) findViewById(R.id.rcy_tedad_servis);
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL); // Set spanCount to 3
                servicesRecycler.setLayoutManager(layoutManager);

                servicesAdapter = new ServicePackageAdapter(Tedad_servise.this, services);
                servicesRecycler.setAdapter(servicesAdapter);
            }
        });
    }



    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the call in onCreate so leaving the screen also uses the fade animations.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
    }


}
