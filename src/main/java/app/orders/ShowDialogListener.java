/*
 * Shows the bound order row's info dialog on click; the constructor keeps only the holder.
 */
package app.orders;

import android.view.View;

public class ShowDialogListener implements View.OnClickListener{
    public final OrderAdapter.OrderViewHolder holder;

    public ShowDialogListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder) {
        this.holder = holder;
    }

@Override
public void onClick(View v) {
        holder.infoDialog.show();
        }
        }
