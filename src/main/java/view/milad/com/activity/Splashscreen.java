/*
 * Shows a splash layout, then opens Login after a short delay when the device reports an active
 * network. When it does not, a toast appears and a reload area is shown whose taps check the
 * network again and open Login once one is available. A link text opens a web page through
 * ACTION_VIEW, and the same fade transition is applied on entry and on pause.
 */
package view.milad.com.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.TrackedActivity;

import view.milad.com.R;

public class Splashscreen extends TrackedActivity {

    public static final int ZERO_OFFSET = 0;

    /**
     * Shown only on the offline path; its listeners toggle its visibility to give tap feedback and
     * to hide it once Login is on the way.
     */
    public LinearLayout refreshButtonContainer;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
        setContentView(R.layout.activity_splashscreen);
        this.refreshButtonContainer = (LinearLayout) findViewById(R.id.reload);
        ((TextView) findViewById(R.id.siteSplash)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example")));
            }
        });

        // The network is checked once here; after that only a tap on the reload area checks again.
        if (isNetworkAvailable()){
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Finishing after starting Login keeps the back key from returning to the
                    // splash.
                    Splashscreen.this.startActivity(new Intent(Splashscreen.this, Login.class));
                    Splashscreen.this.finish();
                }
            }, 600);
        } else{
            Toast.makeText(this, "اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            refreshButtonContainer.setVisibility(View.VISIBLE);
            refreshButtonContainer.setOnTouchListener(new View.OnTouchListener() {

                // Hides the container while it is touched and shows it again when the touch ends,
                // then returns false so the click listener still runs. That listener hides it
                // once the device is online and keeps it shown while offline.
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    Splashscreen.this.refreshButtonContainer.setVisibility(action == MotionEvent.ACTION_UP
                            || action == MotionEvent.ACTION_CANCEL ? View.VISIBLE : View.INVISIBLE);
                    return false;
                }
            });
            refreshButtonContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Checked again at tap time, since the device may have come online after
                    // onCreate.
                    if (isNetworkAvailable()){
                        // Hidden during the 500 ms wait so the reload area disappears once Login
                        // is about to open.
                        refreshButtonContainer.setVisibility(View.INVISIBLE);
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                Splashscreen.this.startActivity(new Intent(Splashscreen.this, Login.class));
                                Splashscreen.this.finish();
                            }
                        }, 500);
                    }else{
                        Toast.makeText(Splashscreen.this, "اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
                        Splashscreen.this.refreshButtonContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public final boolean isNetworkAvailable() {
        // True when any active network is reported, whether or not it actually reaches the
        // internet.
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same fade pair as in onCreate, applied on the way out.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
    }

}
