/*
 * Click handler that closes the holder's link dialog and then empties its link input; the adapter
 * argument is not kept.
 */
package app.orders;

import android.view.View;

public class ClearClickListener implements View.OnClickListener {

    public final OrderAdapter.OrderViewHolder views;

    public ClearClickListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        views.linkDialog.dismiss();
        views.linkInput.setText("");
    }

}
