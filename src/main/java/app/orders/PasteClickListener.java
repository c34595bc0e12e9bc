/*
 * Click handler that fills the holder's link input with the clipboard's first item, stripping
 * every newline and space, and shows a short toast when that fails.
 */
package app.orders;

import android.view.View;
import android.widget.Toast;

public class PasteClickListener implements View.OnClickListener {

    public final OrderAdapter adapter;
    public final OrderAdapter.OrderViewHolder views;

    public PasteClickListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder views) {
        this.adapter = adapter;
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        try {
            // Throws when there is no primary clip or the first item has no text, and the catch
            // below turns that into a toast.
            final String pasteData = views.clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            views.linkInput.setText(pasteData);
            if (views.linkInput.getText().toString().contains("\n")) {
                views.linkInput.setText(views.linkInput.getText().toString().replace("\n", ""));
            }
            // Works on the text already stripped of newlines, so "a b\nc" ends as "abc".
            if (views.linkInput.getText().toString().contains(" ")) {
                views.linkInput.setText(views.linkInput.getText().toString().replace(" ", ""));
            }
        } catch (Exception e) {
            Toast.makeText(adapter.context, "ابتدا لینک یا نام را کپی کنید", Toast.LENGTH_SHORT).show();
        }
    }

}
