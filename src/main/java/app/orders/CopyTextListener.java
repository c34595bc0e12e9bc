/*
 * Copies the row's badge text to the system clipboard and confirms with a short toast. The adapter
 * supplies the context for the service and the toast, and the holder supplies the badge view.
 */
package app.orders;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CopyTextListener implements View.OnClickListener{
    public final OrderAdapter adapter;
    public final OrderAdapter.OrderViewHolder holder;

    public CopyTextListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

@Override
public void onClick(View v) {

        // "clipboard" is the clipboard system service name, which makes the ClipboardManager cast
        // valid.
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService("clipboard");
        // The badge text is read at click time. The clip carries an empty label as its
        // description.
        ClipData clip = ClipData.newPlainText("", holder.badgeView.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "کد پیگیری کپی شد!", Toast.LENGTH_SHORT).show();
        }
        }
