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

        // The dialog always opens. Prefill and the submit button apply only when commentText is not
        // empty, " ", or a "null" form such as " null".
        if (!(holder.commentText.equals(""))) {
            if (!(holder.commentText.equals("null")) && !(holder.commentText.equals("null null"))
                    && !(holder.commentText.equals(" ")) && !(holder.commentText.equals(" null"))
                    && !(holder.commentText.equals("null "))) {
                holder.commentInput.setText(holder.commentText);
                holder.linkSubmitButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
