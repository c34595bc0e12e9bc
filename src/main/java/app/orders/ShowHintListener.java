package app.orders;

import android.view.View;

public class ShowHintListener implements View.OnClickListener {
    public final OrderAdapter.OrderViewHolder holder;

    public ShowHintListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.linkDialog.show();

        // The dialog always opens. Prefill and the submit button apply only when priceText is not
        // empty, " ", or a "null" form such as " null".
        if (!(holder.priceText.equals(""))) {
            if (!(holder.priceText.equals("null")) && !(holder.priceText.equals("null null"))
                    && !(holder.priceText.equals(" ")) && !(holder.priceText.equals(" null"))
                    && !(holder.priceText.equals("null "))) {
                holder.commentInput.setText(holder.priceText);
                holder.linkSubmitButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
