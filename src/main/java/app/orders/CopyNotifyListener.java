/*
 * Copies the row's title text to the system clipboard and confirms with a short toast. The adapter
 * supplies the context for both the clipboard service and the toast, and the holder supplies the
 * text.
 */
package app.orders;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CopyNotifyListener implements View.OnClickListener{
    public final OrderAdapter adapter;
    public final OrderAdapter.OrderViewHolder holder;

    public CopyNotifyListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

@Override
public void onClick(View v) {

        // "clipboard" is the clipboard system service name, so the cast to ClipboardManager holds.
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService("clipboard");
        // The title is read at click time, so the copy matches what the row shows when tapped, not
        // what it showed at bind time.
        ClipData clip = ClipData.newPlainText("", holder.titleView.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "کپی شد.", Toast.LENGTH_SHORT).show();
        }
        }
