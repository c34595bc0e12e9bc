/*
 * Clears the comment input of the bound order row when it is clicked; the constructor keeps only
 * the holder.
 */
package app.orders;

import android.view.View;

public class ClearTextListener implements View.OnClickListener{
    public final OrderAdapter.OrderViewHolder holder;

    public ClearTextListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder) {
        this.holder = holder;
    }

@Override
public void onClick(View v) {

        holder.commentInput.setText("");
        }
        }
