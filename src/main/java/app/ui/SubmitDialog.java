/*
 * Builds a non-cancelable dialog with a transparent window from its layout and sets its message
 * and close label. It also hides the reorder row and shows a rating button only while the stored
 * rating flag is false. Tapping that button dismisses the dialog and opens a market comment page
 * through an ACTION_VIEW intent. The flag is recorded only if startActivity did not throw, so
 * later dialogs then hide the button.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.milad.com.R;

public class SubmitDialog extends Dialog {

    public LinearLayout exitLayout, rateLayout, reorderLayout;
    public TextView reviewText, previousOrderText, closeText;
    public AppPreferences prefs;

    public SubmitDialog(Context context) {
        super(context);
        prefs = new AppPreferences(context);
        // The window feature has to be requested before setContentView; requesting it afterwards
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_sabtshod);
        setCancelable(false);
        // These lookups work only after setContentView above; if an id is missing from the layout,
        // the calls below throw NullPointerException.
        exitLayout = findViewById(R.id.btnexit_shod);
        rateLayout = findViewById(R.id.btnnazar_shod);
        reorderLayout = findViewById(R.id.sefaresh_mojadad);
        previousOrderText = findViewById(R.id.texi_sabtshop_ghabli);
        reviewText = findViewById(R.id.text_nazar);
        closeText = findViewById(R.id.text_update);
        exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        previousOrderText.setText("\u0633\u0641\u0627\u0631\u0634 \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0648 \u0628\u0647 \u0632\u0648\u062f\u06cc \u0627\u0646\u062c\u0627\u0645 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.");
        closeText.setText("\u0628\u0633\u062a\u0646");
        reorderLayout.setVisibility(View.GONE);

        // When the flag is false (its default), the rate button shows; once it is true, both the
        // button and its review text are hidden.
        if (!prefs.isShowRatingMarket()) {
            rateLayout.setVisibility(View.VISIBLE);
        } else {
            rateLayout.setVisibility(View.GONE);
            reviewText.setVisibility(View.GONE);
        }

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                String myMarketId = "com.example.shop";
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("myket://comment?id=" + myMarketId));
                    // If no app handles this URI, startActivity throws, the catch swallows it and
                    // the flag stays false, so the button reappears in the next dialog.
                    context.startActivity(intent);
                    prefs.setShowRatingMarket(true);
                } catch (Exception e) {

                }

            }
        });
    }
}
