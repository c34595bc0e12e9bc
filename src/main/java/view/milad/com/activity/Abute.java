/*
 * Screen of buttons that each fire an Android intent or show a dialog. onCreate binds the views
 * and wires every listener. It also builds a single info dialog, which one button reuses each time
 * it is clicked. The same pair of fade animations is applied when the screen is created and again
 * in onPause.
 */
package view.milad.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.TrackedActivity;
import util.WindowStyler;
import view.milad.com.R;

public class Abute extends TrackedActivity {
    public LinearLayout rateButton,instagramButton,infoButton,supportButton,shareButton;
    public Dialog infoDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the same enter and exit animation pair that onPause uses, so the transition
        // looks the same in both directions.
        overridePendingTransition(R.anim.alpha,R.anim.alphab);
        setContentView(R.layout.activity_abute);
        // The view ids do not match the field names; the bindings shown here decide which view
        // triggers which action.
        rateButton=findViewById(R.id.emtiyaz);
        instagramButton=findViewById(R.id.insta_viewkadeh);
        infoButton=findViewById(R.id.othermahsolat);
        supportButton=findViewById(R.id.ertebatbama);
        shareButton=findViewById(R.id.moarefibarnameh);
        // The back image closes this screen, which returns the user to whatever activity started
        // it.
        ImageView imageView =findViewById(R.id.back_abute);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("myket://comment?id=example.nemooneh.app"));
                    startActivity(intent);
                } catch (Exception ex) {

                }

            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens a web profile page with ACTION_VIEW; if no app can handle it, the
                    // exception is dropped without feedback.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/nemooneh.app/"));
                    startActivity(intent);
                }catch (Exception ex){

                }

            }
        });
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // infoDialog is assigned further down in onCreate; a click can only happen after
                // onCreate returns, so the dialog exists by then.
                infoDialog.show();
            }
        });
        // The dialog is built once here and then shown again on every click, so the same instance
        // is reused.
        infoDialog =new Dialog(this,R.style.myDialog);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.tozih_app);
        // Makes the dialog window background transparent, so only the layout's own shapes are
        // drawn.
        WindowStyler.applyStyle(Color.TRANSPARENT,infoDialog.getWindow());
        LinearLayout button =infoDialog.findViewById(R.id.btn_ok_towzih);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoDialog.dismiss();
            }
        });
        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens a web chat page; failures are ignored the same way as the other link
                    // buttons.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.goftino.com/c/YOUR_CHAT_ID"));
                    startActivity(intent);
                }catch (Exception ex){

                }

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "دانلود اپلیکیشن نمونه، بهترین اپلیکیشن برای تمامی خدمات رسانه های اجتماعی   (همین حالا دانلود کن و لذت ببر)                            https://myket.ir/app/example.nemooneh.app");
                    intent.setType("text/plain");
                    startActivity(intent);
                } catch (Exception ex) {
                    // Unlike the other buttons, a failed share shows a short error toast.
                    Toast.makeText(Abute.this, "خطایی رخ داده است!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Repeats the fade pair, so leaving this screen animates the same way as entering it.
        overridePendingTransition(R.anim.alpha,R.anim.alphab);
    }
}
