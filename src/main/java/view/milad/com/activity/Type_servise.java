package view.milad.com.activity;

import android.app.Activity;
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

import app.orders.TypeAdapter;
import app.order.ServiceListLoader;
import app.order.ServiceTypeLoader;
import app.ui.AppPreferences;
import app.ui.TrackedActivity;

import com.android.volley.Request;

import model.ServiceItem;

import java.util.List;

import com.android.volley.DefaultRetryPolicy;

import network.RequestQueueHolder;

import helper.TypeServiseSupportErrorListener;
import helper.TypeServiseSupportListener;
import util.UrlBuilder;
import util.WindowStyler;

import view.milad.com.R;

public class Type_servise extends TrackedActivity {

    public ServiceTypeLoader typeLoader;
    /**
     * This is looked up again inside each load callback rather than once in onCreate, and each
     * list that arrives gets a fresh layout manager and adapter.
     */
    public RecyclerView typeRecyclerView;

    public TypeAdapter typeAdapter ;

    public AppPreferences userInfo;
    /**
     * These dialogs belong to this instance; ServiceTypeLoader reaches them through the screen
     * it was built with.
     */
    public Dialog descriptionDialog;
    public Dialog errorDialog;
    public LinearLayout menuButton;

    /**
     * Static, so the value is shared by every instance of this screen and outlives one that
     * finishes. onCreate sets it to "help" or "", and onPause clears it unless the title on screen
     * still contains the word آموزش.
     */
    public static String pageMode = "";
    public Dialog loadingDialog;

    /**
     * These three start empty and are read only when the support entry is tapped. While linkType
     * is neither "1" nor "2", the default chat page opens. A toastMessage of "" or "0" means no
     * toast is shown.
     */
    public String chatLink = "";
    public String linkType = "";
    public String toastMessage = "";


    public Dialog menuDialog;
    public ImageView closeMenuButton;

    public LinearLayout instagramMenu;
    public LinearLayout shareMenu;
    public LinearLayout starMenu;
    public LinearLayout telegramMenu;
    public LinearLayout questionsMenu;
    public LinearLayout websiteMenu;
    public LinearLayout supportOnlineMenu;
    public LinearLayout rackOrdersMenu;
    public TextView userPhoneText;
    public TextView userNameText;

    /**
     * A reusable message dialog with a title and four body lines. The launch path hides all but
     * the first body line so it can show a single message.
     */
    public Dialog koliDialog;
    public LinearLayout koliOkButton;
    public TextView koliTitleText;
    public TextView koliBodyText1;
    public TextView koliBodyText2;
    public TextView koliBodyText3;
    public TextView koliBodyText4;

    public String spareText3;
    public String spareText2;
    public String spareText1;

    public TextView serviceNameText;
    public TextView serviceBodyText;

    /**
     * The loader is created during construction, before onCreate assigns any dialog or view field,
     * so the fields it can reach on this screen are null until onCreate has run.
     */
    public Type_servise() {
        typeLoader = new ServiceTypeLoader(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Applies the fade pair on entry; onPause applies the same pair when the screen is left.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);

        setContentView(R.layout.type_servise);

        LinearLayout back = (LinearLayout) findViewById(R.id.back);
        // The back arrow only finishes this screen, returning to whichever screen started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Type_servise.this.finish();
            }
        });




        // Phone and name are read once here. The menu labels and the copy handler use these
        // captured values, so later changes in preferences don't appear until the screen is
        // created again.
        userInfo = new AppPreferences(this);
        final String phone = userInfo.getPhone();
        final String name = userInfo.getName();

        // Built once and reused: the questions menu entry shows it and its OK button dismisses it.
        descriptionDialog = new Dialog(this,R.style.myDialog);
        descriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        descriptionDialog.setContentView(R.layout.tozih_app);
        WindowStyler.applyStyle(Color.TRANSPARENT,descriptionDialog.getWindow());
        LinearLayout btnDescriptionOK = (LinearLayout)descriptionDialog.findViewById(R.id.btn_ok_towzih);
        btnDescriptionOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                descriptionDialog.dismiss();
            }
        });

        menuButton=(LinearLayout)findViewById(R.id.img_humberger_menu_s);
        menuDialog = new Dialog(this,R.style.myDialog);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT,menuDialog.getWindow());
        menuDialog.setContentView(R.layout.diyalog_menu);
        closeMenuButton = (ImageView)menuDialog.findViewById(R.id.close);
        instagramMenu = (LinearLayout)menuDialog.findViewById(R.id.menu_instagram);
        shareMenu = (LinearLayout)menuDialog.findViewById(R.id.menu_shayre);
        starMenu = (LinearLayout)menuDialog.findViewById(R.id.menu_star);
        telegramMenu = (LinearLayout)menuDialog.findViewById(R.id.menu_telegraam);
        // The about entry starts the Abute screen and leaves the menu dialog open behind it; the
        // rackOrders entry below does the same with Peygiri.
        LinearLayout aboutMenu = (LinearLayout)menuDialog.findViewById(R.id.about);
        aboutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Type_servise.this, Abute.class));
            }
        });
        websiteMenu = (LinearLayout)menuDialog.findViewById(R.id.website);
        questionsMenu = (LinearLayout)menuDialog.findViewById(R.id.questions);
        supportOnlineMenu = (LinearLayout)menuDialog.findViewById(R.id.supportOnline);
        rackOrdersMenu = (LinearLayout)menuDialog.findViewById(R.id.rackOrders);
        userPhoneText = (TextView)menuDialog.findViewById(R.id.txt_phon_user);
        userNameText = (TextView)menuDialog.findViewById(R.id.txt_name_user);

        userPhoneText.setText(phone);
        userNameText.setText(name);

        // Copies the captured phone value to the clipboard as plain text with an empty label. Any
        // exception is swallowed, so a failure shows neither the toast nor an error.
        userPhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("" , phone);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(Type_servise.this,"شماره کپی شد.",Toast.LENGTH_SHORT).show();
                }catch (Exception ex)
                {}
            }
        });

        closeMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuDialog.dismiss();

            }
        });

        rackOrdersMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Type_servise.this,Peygiri.class);
                startActivity(intent);
            }
        });

        // The Instagram and Telegram entries open their pages with ACTION_VIEW. If no app handles
        // the intent, startActivity throws, the exception is swallowed, and the confirmation toast
        // is skipped because it comes after startActivity.
        instagramMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.instagram.com/example.app/"));
                    startActivity(intent);
                    Toast.makeText(Type_servise.this,"اینستاگرام نمونه رو دنبال کنید.",Toast.LENGTH_LONG).show();

                }catch (Exception ex)
                {}

            }
        });

        telegramMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://t.me/example_app"));
                    startActivity(intent);
                    Toast.makeText(Type_servise.this,"عضو کانال تلگرام نمونه شوید.",Toast.LENGTH_LONG).show();

                }catch (Exception ex)
                {
                }
            }
        });

        // Sends the share text through ACTION_SEND. A failure shows the generic error toast
        // instead of the invitation toast.
        shareMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "دانلود اپلیکیشن نمونه، بهترین اپلیکیشن برای تمامی خدمات رسانه های اجتماعی   (لینک دانلود از مایکت)                            https://myket.ir/app/com.example.app");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                    Toast.makeText(Type_servise.this,"برنامه نمونه رو برای دوستانتان ارسال کنید.",Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    Toast.makeText(Type_servise.this,"خطایی رخ داده است!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the store comment page through the store's own URI scheme. Without an app for that
        // scheme, startActivity throws and the error toast appears.
        starMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("myket://comment?id=com.example.app"));
                    startActivity(intent);
                }catch (Exception ex){
                    Toast.makeText(Type_servise.this,"خطایی رخ داده است!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        questionsMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                descriptionDialog.show();
            }
        });

        supportOnlineMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Branches on linkType. "1" opens chatLink inside WebViewClass, "2" hands it to an
                // external app, and any other value, including the initial "", opens the fixed
                // default chat address in WebViewClass. The menu is dismissed in the first and
                // last branches only.
                if (linkType.equals("1"))
                {
                    Intent intent = new Intent(Type_servise.this,WebViewClass.class);
                    intent.putExtra("intent_chat",chatLink);
                    startActivity(intent);

                    if (!toastMessage.equals("0") && !toastMessage.equals(""))
                        Toast.makeText(Type_servise.this,toastMessage,Toast.LENGTH_LONG).show();

                    menuDialog.dismiss();
                }
                else if (linkType.equals("2"))
                {
                    // If no app can open chatLink, the method returns right after the error toast,
                    // so toastMessage is not shown in that case.
                    try{
                        Intent it = new Intent(Intent.ACTION_VIEW , Uri.parse(chatLink));
                        startActivity(it);
                    }catch (Exception e)
                    {
                        Toast.makeText(Type_servise.this,"خطایی رخ داده است!",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!toastMessage.equals("0") && !toastMessage.equals(""))
                        Toast.makeText(Type_servise.this,toastMessage,Toast.LENGTH_LONG).show();
                }
                else
                {
                    Intent intent = new Intent(Type_servise.this,WebViewClass.class);
                    intent.putExtra("intent_chat", "https://www.goftino.com/c/CHAT_WIDGET_ID");
                    startActivity(intent);

                    menuDialog.dismiss();

                    if (!toastMessage.equals("0") && !toastMessage.equals(""))
                        Toast.makeText(Type_servise.this,toastMessage,Toast.LENGTH_LONG).show();
                }

            }
        });

        // The menu opens at once, before the support request is sent. Its entries are usable while
        // chatLink, linkType and toastMessage still hold their earlier values.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.show();
                String urlSupport = UrlBuilder.build(new StringBuilder().append("https://api.example/app_v2/dialog/support/support.php?auth="));

                // The response and the error are handed to TypeServiseSupportListener and
                // TypeServiseSupportErrorListener, both built with this screen.
                Request stringRequest = new TypeServiseRequest(Type_servise.this , Request.Method.POST , urlSupport ,
                        new TypeServiseSupportListener(Type_servise.this) , new TypeServiseSupportErrorListener(Type_servise.this));

                // Volley's DefaultRetryPolicy with a 10000 ms timeout, 2 retries and a backoff of
                // 2.0. Each retry adds timeout times multiplier to the timeout, giving 10000, then
                // 30000, then 90000 ms, with three attempts at most.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,2,2.0f));
                RequestQueueHolder.getInstance(Type_servise.this).add(stringRequest);
            }
        });

        websiteMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the check returns true, the site opens in a browser; otherwise only the
                // site address is shown as a long toast.
                boolean isPackage = MainActivity.isPackageInstalled(Type_servise.this , "com.example.app");
                if (isPackage)
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://app-site.example"));
                    startActivity(intent);
                }
                else
                    Toast.makeText(Type_servise.this , "www.app-site.example" , Toast.LENGTH_LONG).show();
            }
        });

        serviceNameText = (TextView)findViewById(R.id.name_servis);
        serviceBodyText = (TextView)findViewById(R.id.textservise);

        // Built before the intent extras are read below, because the launch message fills this
        // dialog's first body line.
        koliDialog = new Dialog(this,R.style.myDialog);
        koliDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        koliDialog.setContentView(R.layout.dig_koli);
        WindowStyler.applyStyle(Color.TRANSPARENT,koliDialog.getWindow());
        koliOkButton = (LinearLayout)koliDialog.findViewById(R.id.btn_ok_koli);
        koliTitleText = (TextView)koliDialog.findViewById(R.id.txt_title_koli);
        koliBodyText1 = (TextView)koliDialog.findViewById(R.id.txt_matn1_koli);
        koliBodyText2 = (TextView)koliDialog.findViewById(R.id.txt_matn2_koli);
        koliBodyText3 = (TextView)koliDialog.findViewById(R.id.txt_matn3_koli);
        koliBodyText4 = (TextView)koliDialog.findViewById(R.id.txt_matn4_koli);
        koliOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                koliDialog.dismiss();
            }
        });

        // Shown at once and not cancelable by back or an outside touch, so the user waits while
        // the first load runs. The retry button shows it again.
        loadingDialog = new Dialog(this,R.style.myDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT,loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.diyalog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // Also not cancelable: its single button is the only way out, and that button restarts the
        // load.
        errorDialog = new Dialog(this , R.style.myDialog);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, errorDialog.getWindow());
        errorDialog.setContentView(R.layout.diyalog_eroor);
        errorDialog.setCancelable(false);
        LinearLayout retryButton = (LinearLayout)errorDialog.findViewById(R.id.btn_eroor);
        // Repeats the launch load. It hides the error, shows the loading dialog, rebuilds the same
        // query from the intent, and binds the result the same way the first load does.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorDialog.dismiss();
                loadingDialog.show();

                Intent dataIn = getIntent();
                String type = dataIn.getStringExtra("type_type_p"); // هدف_دسته
                String goal = "?type_t_se="+type ;

                typeLoader.loadServiceTypes(goal, new ServiceListLoader.ServiceCallback() {
                    @Override
                    public void onServicesLoaded(List<ServiceItem> items) {
                        typeRecyclerView = (RecyclerView)findViewById(R.id.rcy_type);
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager
                                (1, StaggeredGridLayoutManager.VERTICAL);
                        typeRecyclerView.setLayoutManager(layoutManager);
                        typeAdapter = new TypeAdapter(Type_servise.this , items);
                        typeRecyclerView.setAdapter(typeAdapter);
                    }
                });
            }
        });


        // Extras are joined to "", so a missing extra becomes the text "null". For example, with
        // no servis_name, nameServis is "null": the title keeps the layout's text and its length
        // of 4 keeps the default size. A missing type_type_p gives a goal of "?type_t_se=null".
        final Intent dataIntent = getIntent();
        final String type = dataIntent.getStringExtra("type_type_p"); // هدف_دسته
        String goal = "?type_t_se="+type ;
        final String showMessage = "" + dataIntent.getStringExtra("message_on_servis");
        final String matnMEs = "" + dataIntent.getStringExtra("message_servis");
        String nameServis = "" + dataIntent.getStringExtra("servis_name");

        if (!nameServis.equals("null"))
            serviceNameText.setText(""+nameServis);

        // Names of 20 characters or more shrink the title to 14 sp; a 19-character name keeps the
        // size set in the layout.
        if (nameServis.length() >= 20){
            serviceNameText.setTextSize(14);
        }

        // Help mode starts when the name contains آموزش or the type is "7". The type is compared
        // as "7".equals(type), so a null type simply fails the check. Help mode sets a fixed title
        // and prompt, hides the menu button while it still takes its space, and sets pageMode to
        // "help".
        if (nameServis.contains("آموزش") || "7".equals(type))
        {
            serviceNameText.setText("بخش آموزش");
            serviceBodyText.setText("آموزش مورد نظر را انتخاب کنید");
            menuButton.setVisibility(View.INVISIBLE);
            pageMode = "help";
        }
        else
            pageMode = "";

        // The launch message appears only when message_on_servis is exactly "1" and message_servis
        // is present and neither empty nor "null". Only the first body line stays visible.
        if (showMessage.equals("1") && !matnMEs.equals("") && !matnMEs.equals("null"))
        {
            koliTitleText.setVisibility(View.GONE);
            koliBodyText2.setVisibility(View.GONE);
            koliBodyText3.setVisibility(View.GONE);
            koliBodyText4.setVisibility(View.GONE);

            koliBodyText1.setText(matnMEs);
            koliDialog.show();
        }


        // The first load. The callback builds a one-column vertical staggered grid, which acts as
        // a plain vertical list, and attaches a new TypeAdapter holding the loaded items.
        typeLoader.loadServiceTypes(goal, new ServiceListLoader.ServiceCallback() {
            @Override
            public void onServicesLoaded(List<ServiceItem> items) {
                typeRecyclerView = (RecyclerView)findViewById(R.id.rcy_type);
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager
                        (1, StaggeredGridLayoutManager.VERTICAL);
                typeRecyclerView.setLayoutManager(layoutManager);
                typeAdapter = new TypeAdapter(Type_servise.this , items);
                typeRecyclerView.setAdapter(typeAdapter);
            }
        });


    }

    @Override
    public void onPause()
    {
        super.onPause();
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
        // Reads the title on screen rather than the extras. Help mode sets the title to text
        // containing آموزش, so pageMode stays "help" through a pause; on any other title it is
        // reset to "".
        if (!serviceNameText.getText().toString().contains("آموزش"))
            pageMode = "";
    }
}
