/*
 * Builds the home screen and wires its pieces together. onCreate creates the shared loading and
 * error dialogs, hooks up the slider tap and the menu, starts loadLists, and then fires three
 * notice requests. NoticeListener shows each notice at most once, as recorded by that notice's
 * prefs flag. loadLists shows the loading dialog and hands the service grid and the slider to
 * their loaders. The slider callback resets slide to -1 and starts showNextSlide, which reads
 * SliderLoader's static arrays and re-posts itself on sliderHandler every five seconds until
 * onDestroy clears the queue. The menu's support entry depends on chatLink, linkType and
 * toastMessage, which a request refills each time the menu opens.
 */
package view.milad.com.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.order.ServiceListLoader;
import app.order.SliderLoader;
import app.orders.ServiceAdapter;
import app.ui.AppPreferences;
import app.ui.TrackedActivity;
import model.ServiceItem;
import network.RequestQueueHolder;
import util.UrlBuilder;
import util.WindowStyler;
import view.milad.com.R;

/**
 * Main screen: the grid of services and the slider (the loaders dismiss and show its static
 * loading and error dialogs), the menu, and the server's notices (update, dig_koli, ads), each
 * shown once: the prefs keys AppPreferences.saveUser resets record them as shown.
 */
public class MainActivity extends TrackedActivity {
    /**
     * These are static, so each onCreate replaces both with dialogs tied to the newest
     * MainActivity, and any code reaching them statically gets those.
     */
    public static Dialog loadingDialog, errorDialog;
    public RecyclerView servicesRecycler;
    public ServiceAdapter servicesAdapter;
    public ImageView sliderImage;
    /**
     * Index of the slide on screen within SliderLoader's arrays. It is -1 until the first slide
     * shows, which makes openSlide ignore taps.
     */
    public int slide;
    /**
     * Created along with the activity, so its steps run on the main thread. Its queue is cleared
     * before each slider restart and in onDestroy.
     */
    public Handler sliderHandler = new Handler();
    public AppPreferences userInfo;
    public Dialog menuDialog, tozihDialog;
    /**
     * chatLink, linkType and toastMessage start empty. With those values the support entry opens
     * the built-in chat page and shows no toast, until a support reply fills them in.
     */
    public String chatLink = "";
    public String linkType = "";
    public String toastMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same fade pair as onPause.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
        setContentView(R.layout.activity_main);
        servicesRecycler = findViewById(R.id.rcy_servis);
        sliderImage = findViewById(R.id.img_slider);

        // Not cancelable, so only code can close it and the user cannot dismiss it while the lists
        // load.
        loadingDialog = new Dialog(this, R.style.myDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.diyalog_loading);
        loadingDialog.setCancelable(false);

        errorDialog = new Dialog(this, R.style.myDialog);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, errorDialog.getWindow());
        errorDialog.setContentView(R.layout.diyalog_eroor);
        errorDialog.setCancelable(false);
        // Retry closes the error dialog and reruns the whole load, which shows the loading dialog
        // again and rebuilds both the grid and the slider loop.
        LinearLayout retryButton = errorDialog.findViewById(R.id.btn_eroor);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                loadLists();
            }
        });

        sliderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSlide();
            }
        });
        // userInfo must exist before setUpMenu runs, because that method reads the phone and name
        // from it at once.
        userInfo = new AppPreferences(this);
        setUpMenu();
        loadLists();

        // Failures of the notice requests are ignored. Their prefs flags stay unset, so a missed
        // notice can still appear on a later launch.
        Response.ErrorListener noNotice = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
        // Each request pairs a JSON key suffix with the prefs key that records it. For example,
        // the update notice reads on_of_update, title_update and matn1_update through
        // matn4_update, and records itself under isSetDetailUpdate.
        RequestQueueHolder.getInstance(this).add(new UpdateNoticeRequest(this, Request.Method.POST, dialogUrl("update/update.php"),
                new NoticeListener("update", "isSetDetailUpdate"), noNotice));
        RequestQueueHolder.getInstance(this).add(new KoliNoticeRequest(this, Request.Method.POST, dialogUrl("dig_koli/dig_koli.php"),
                new NoticeListener("koli", "isSetShowoDigKoli"), noNotice));
        RequestQueueHolder.getInstance(this).add(new AdsNoticeRequest(this, Request.Method.POST, dialogUrl("dig_ads/dig_ads.php"),
                new NoticeListener("ads", "isSetShowoDigAds"), noNotice));
    }

    /**
     * The base address plus path, ending in ?auth=, is handed to UrlBuilder.build, whose result is
     * the final URL. For example, path support/support.php gives the base followed by
     * support/support.php?auth= before that step.
     */
    public static String dialogUrl(String path) {
        return UrlBuilder.build(new StringBuilder("https://api.example/app_v2/dialog/").append(path).append("?auth="));
    }

    /** The shared menu (diyalog_menu), as Type_servise and Tedad_servise run it. */
    public void setUpMenu() {
        // phone is captured once here, so the copy action always copies the value read when the
        // menu was built.
        final String phone = userInfo.getPhone();
        // The help dialog is built once and reused; its OK button only dismisses it, so the
        // questions entry can show it again.
        tozihDialog = new Dialog(this, R.style.myDialog);
        tozihDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tozihDialog.setContentView(R.layout.tozih_app);
        WindowStyler.applyStyle(Color.TRANSPARENT, tozihDialog.getWindow());
        tozihDialog.findViewById(R.id.btn_ok_towzih).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tozihDialog.dismiss();
            }
        });

        // The menu is built once per setUpMenu call and reused on every hamburger tap. Its name
        // and phone labels are set now and are not refreshed later.
        menuDialog = new Dialog(this, R.style.myDialog);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, menuDialog.getWindow());
        menuDialog.setContentView(R.layout.diyalog_menu);
        ((TextView) menuDialog.findViewById(R.id.txt_phon_user)).setText(phone);
        ((TextView) menuDialog.findViewById(R.id.txt_name_user)).setText(userInfo.getName());
        menuDialog.findViewById(R.id.txt_phon_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip has an empty label; only the phone text is copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("", phone));
                Toast.makeText(MainActivity.this, "شماره کپی شد.", Toast.LENGTH_SHORT).show();
            }
        });
        menuDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
            }
        });
        menuDialog.findViewById(R.id.rackOrders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Peygiri.class));
            }
        });
        menuDialog.findViewById(R.id.menu_instagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view("https://www.instagram.com/example.app/", "اینستاگرام نمونه رو دنبال کنید.");
            }
        });
        menuDialog.findViewById(R.id.menu_telegraam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view("https://t.me/example_app", "عضو کانال تلگرام نمونه شوید.");
            }
        });
        menuDialog.findViewById(R.id.menu_star).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty toast text makes view skip the toast.
                view("myket://comment?id=com.example.app", "");
            }
        });
        menuDialog.findViewById(R.id.menu_shayre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to start the share intent is turned into a short error toast instead
                // of a crash, and the follow-up toast is skipped.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "دانلود اپلیکیشن نمونه، بهترین اپلیکیشن برای تمامی خدمات رسانه های اجتماعی   (لینک دانلود از مایکت)                            https://myket.ir/app/com.example.app");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                    Toast.makeText(MainActivity.this, "برنامه نمونه رو برای دوستانتان ارسال کنید.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, "خطایی رخ داده است!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        menuDialog.findViewById(R.id.questions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tozihDialog.show();
            }
        });
        menuDialog.findViewById(R.id.supportOnline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in Type_servise: "1" in the in-app page, "2" in another app, else the chat page.
                if (linkType.equals("2")) {
                    // Opening in another app leaves the menu open behind it; only the in-app
                    // branch below dismisses it.
                    view(chatLink, "");
                } else {
                    Intent intent = new Intent(MainActivity.this, WebViewClass.class);
                    intent.putExtra("intent_chat", linkType.equals("1") ? chatLink : "https://www.goftino.com/c/CHAT_WIDGET_ID");
                    startActivity(intent);
                    menuDialog.dismiss();
                }
                // A support_toast of "0" or empty means no toast; any other text is shown after
                // either branch.
                if (!toastMessage.equals("0") && !toastMessage.equals(""))
                    Toast.makeText(MainActivity.this, toastMessage, Toast.LENGTH_LONG).show();
            }
        });
        menuDialog.findViewById(R.id.website).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The site opens only when the named package is found on the device; otherwise its
                // address is just shown as a toast.
                if (isPackageInstalled(MainActivity.this, "com.example.app"))
                    view("https://app-site.example", "");
                else
                    Toast.makeText(MainActivity.this, "www.app-site.example", Toast.LENGTH_LONG).show();
            }
        });
        menuDialog.findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Abute.class));
            }
        });

        findViewById(R.id.img_humberger_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu appears at once with whatever support values the previous reply left;
                // the new reply only affects later taps.
                menuDialog.show();
                // The support settings are asked for on every opening, as in the other screens.
                RequestQueueHolder.getInstance(MainActivity.this).add(new MainRequest(MainActivity.this, Request.Method.POST,
                        dialogUrl("support/support.php"), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject support = new JSONObject(response);
                            // getString throws on a missing key. So a reply lacking, say,
                            // support_link_type still updates chatLink but keeps the old linkType
                            // and toastMessage, and the error is only logged.
                            chatLink = support.getString("support_link_open");
                            linkType = support.getString("support_link_type");
                            toastMessage = support.getString("support_toast");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }));
            }
        });
    }

    /** Opens a link in whichever app handles it; a toast follows when it opened. */
    public void view(String link, String toast) {
        // startActivity throws when no app handles the URI. The empty catch then drops both the
        // link and the toast, so a failed open shows nothing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            if (!toast.equals(""))
                Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    /**
     * A notice from app_v2/dialog (keys on_of_X, title_X, matn1_X..matn4_X, link_X): when it is on
     * and its prefs key does not record it as shown, the dig_koli dialog shows it in full.
     */
    public class NoticeListener implements Response.Listener<String> {
        /**
         * name is the JSON key suffix; prefKey is the prefs key that records whether this notice
         * was shown.
         */
        public final String name, prefKey;

        public NoticeListener(String name, String prefKey) {
            this.name = name;
            this.prefKey = prefKey;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject notice = new JSONObject(response);
                // The update flag is stored as a boolean and the other two as the string "1".
                // Because of that, both this read and the write below branch on the key name and
                // must stay matched.
                boolean shown = prefKey.equals("isSetDetailUpdate")
                        ? userInfo.prefs.getBoolean(prefKey, false)
                        : userInfo.prefs.getString(prefKey, "0").equals("1");
                // The notice is skipped when it is already marked shown or when on_of_<name> is
                // anything but "1". A missing on_of key throws JSONException, which is only
                // logged.
                if (shown || !notice.getString("on_of_" + name).equals("1")) {
                    return;
                }
                // Each response builds its own dialog from the same layout, so two or three
                // notices can be open at once. A missing title or matn key throws before show, so
                // that notice is neither shown nor recorded.
                final Dialog koliDialog = new Dialog(MainActivity.this, R.style.myDialog);
                koliDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                koliDialog.setContentView(R.layout.dig_koli);
                WindowStyler.applyStyle(Color.TRANSPARENT, koliDialog.getWindow());
                ((TextView) koliDialog.findViewById(R.id.txt_title_koli)).setText(notice.getString("title_" + name));
                ((TextView) koliDialog.findViewById(R.id.txt_matn1_koli)).setText(notice.getString("matn1_" + name));
                ((TextView) koliDialog.findViewById(R.id.txt_matn2_koli)).setText(notice.getString("matn2_" + name));
                ((TextView) koliDialog.findViewById(R.id.txt_matn3_koli)).setText(notice.getString("matn3_" + name));
                ((TextView) koliDialog.findViewById(R.id.txt_matn4_koli)).setText(notice.getString("matn4_" + name));
                // The OK button only dismisses; recording the notice does not wait for it.
                koliDialog.findViewById(R.id.btn_ok_koli).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        koliDialog.dismiss();
                    }
                });
                koliDialog.show();
                // The flag is written right after show rather than on OK, so the notice counts as
                // shown even if the user leaves without tapping.
                if (prefKey.equals("isSetDetailUpdate"))
                    userInfo.prefs.edit().putBoolean(prefKey, true).apply();
                else
                    userInfo.prefs.edit().putString(prefKey, "1").apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void loadLists() {
        // Shown before either loader starts; this method neither waits for the callbacks nor
        // dismisses the dialog itself.
        loadingDialog.show();
        new ServiceListLoader(this).loadServices(new ServiceListLoader.ServiceCallback() {
            @Override
            public void onServicesLoaded(List<ServiceItem> services) {
                // Three vertical columns. A new layout manager and adapter replace the old ones on
                // every load, so a retry does not keep the previous list.
                servicesRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                servicesAdapter = new ServiceAdapter(MainActivity.this, services);
                servicesRecycler.setAdapter(servicesAdapter);
            }
        });
        new SliderLoader(this).loadSliders(new SliderLoader.SliderCallback() {
            @Override
            public void onSlidersLoaded(List<ServiceItem> sliders) {
                // Clears any pending slide step before restarting at -1, so a reload never leaves
                // two loops running; showNextSlide then moves to index 0.
                sliderHandler.removeCallbacksAndMessages(null);
                slide = -1;
                showNextSlide();
            }
        });
    }

    /** Shows the next loaded slide, and the one after it five seconds later. */
    public void showNextSlide() {
        // Nothing is shown while the count is zero or the first URL is unset. The loop then ends
        // without rescheduling, and only the next loadLists restarts it.
        if (SliderLoader.sliderCount <= 0 || SliderLoader.sliderUrls[0] == null) {
            return;
        }
        // The index wraps at the smaller of the count and the array length, so it stays inside the
        // array. With 3 slides, slide goes -1, 0, 1, 2, 0 and so on.
        slide = (slide + 1) % Math.min(SliderLoader.sliderCount, SliderLoader.sliderUrls.length);
        Picasso.with(this).load(SliderLoader.sliderUrls[slide]).into(sliderImage);
        // Each call schedules exactly one follow-up, so there is a single pending step as long as
        // restarts clear the queue first.
        sliderHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextSlide();
            }
        }, 5000);
    }

    /** Type 1 opens the slide's action in the in-app page; any other type hands it to another app. */
    public void openSlide() {
        // Taps before the first slide (slide -1), or on a slide with no action, do nothing.
        if (slide < 0 || SliderLoader.sliderActions[slide] == null) {
            return;
        }
        String action = SliderLoader.sliderActions[slide];
        // Type 1 passes the action through the same intent_chat extra that the support entry uses
        // for WebViewClass.
        if (SliderLoader.sliderTypes[slide] == 1) {
            Intent intent = new Intent(this, WebViewClass.class);
            intent.putExtra("intent_chat", action);
            startActivity(intent);
        } else {
            try {
                // If no app can handle the action, the exception is swallowed and nothing opens.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns false only when the package manager reports the package as unknown; flags 0 ask for
     * no extra package details.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending slide step so showNextSlide stops running after the activity is
        // destroyed.
        sliderHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same fade pair as onCreate.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
    }
}
