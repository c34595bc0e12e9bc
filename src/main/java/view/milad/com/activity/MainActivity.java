package view.milad.com.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.order.ServiceListLoader;
import app.order.SliderLoader;
import app.orders.ServiceAdapter;
import app.ui.TrackedActivity;
import model.ServiceItem;
import util.WindowStyler;
import view.milad.com.R;

/**
 * Main screen: the grid of services and the slider. The loaders dismiss and show its static
 * loading and error dialogs.
 */
public class MainActivity extends TrackedActivity {
    public static Dialog loadingDialog, errorDialog;
    public RecyclerView servicesRecycler;
    public ServiceAdapter servicesAdapter;
    public ImageView sliderImage;
    public int slide;
    public Handler sliderHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
        setContentView(R.layout.activity_main);
        servicesRecycler = findViewById(R.id.rcy_servis);
        sliderImage = findViewById(R.id.img_slider);

        loadingDialog = new Dialog(this, R.style.myDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(0, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.diyalog_loading);
        loadingDialog.setCancelable(false);

        errorDialog = new Dialog(this, R.style.myDialog);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(0, errorDialog.getWindow());
        errorDialog.setContentView(R.layout.diyalog_eroor);
        errorDialog.setCancelable(false);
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
        loadLists();
    }

    public void loadLists() {
        loadingDialog.show();
        new ServiceListLoader(this).loadServices(new ServiceListLoader.ServiceCallback() {
            @Override
            public void onServicesLoaded(List<ServiceItem> services) {
                servicesRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                servicesAdapter = new ServiceAdapter(MainActivity.this, services);
                servicesRecycler.setAdapter(servicesAdapter);
            }
        });
        new SliderLoader(this).loadSliders(new SliderLoader.SliderCallback() {
            @Override
            public void onSlidersLoaded(List<ServiceItem> sliders) {
                sliderHandler.removeCallbacksAndMessages(null);
                slide = -1;
                showNextSlide();
            }
        });
    }

    /** Shows the next loaded slide, and the one after it five seconds later. */
    public void showNextSlide() {
        if (SliderLoader.sliderCount <= 0 || SliderLoader.sliderUrls[0] == null) {
            return;
        }
        slide = (slide + 1) % Math.min(SliderLoader.sliderCount, SliderLoader.sliderUrls.length);
        Picasso.with(this).load(SliderLoader.sliderUrls[slide]).into(sliderImage);
        sliderHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextSlide();
            }
        }, 5000);
    }

    /** Type 1 opens the slide's action in the in-app page; any other type hands it to another app. */
    public void openSlide() {
        if (slide < 0 || SliderLoader.sliderActions[slide] == null) {
            return;
        }
        String action = SliderLoader.sliderActions[slide];
        if (SliderLoader.sliderTypes[slide] == 1) {
            Intent intent = new Intent(this, WebViewClass.class);
            intent.putExtra("intent_chat", action);
            startActivity(intent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
            } catch (Exception e) {
            }
        }
    }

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
        sliderHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
    }
}
