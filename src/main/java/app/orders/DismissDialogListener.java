/*
 * Closes the bound order row's info dialog on click; the constructor keeps only the holder, whose
 * dialog must already exist.
 */
package app.orders;

import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final OrderAdapter.OrderViewHolder holder;

    public DismissDialogListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.infoDialog.dismiss();
    }
}
