/*
 * Binds a list of ServiceItem entries to rows inflated from items_servise. Each row shows an image
 * loaded by Picasso and a title, and stores the item's action code, URL, notice, message and
 * message flag as strings on its view holder. Binding attaches a fresh ServiceItemClickListener
 * that reads those strings when the row is tapped. The list is used as given: its size is the row
 * count, and positions index it directly.
 */
package app.orders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.squareup.picasso.Picasso;
import model.ServiceItem;
import view.milad.com.R;

/**
 * Adapter for displaying service items.
 */
public class ServiceAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<ServiceItem> items;

    /**
     * Constructor initializes context and data source.
     */
    public ServiceAdapter(Activity activity, List<ServiceItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, so the RecyclerView
        // attaches it while layout params still come from the parent.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.items_servise, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder svh = (ServiceViewHolder) holder;
        // items.get throws if position is outside the list; RecyclerView keeps position below
        // getItemCount.
        ServiceItem currentItem = items.get(position);

        // Load image
        Picasso.with(activity)
                .load(currentItem.imageUrl + "")
                .into(svh.iconView);

        // Set title
        svh.titleView.setText(currentItem.title + "");

        // Set various attributes
        svh.actionCode = currentItem.actionCode + "";
        // Each + "" turns a null field into the text "null" rather than null, so the listener's
        // equals calls never meet null. A null notice becomes "null", which the listener skips.
        svh.actionUrl = currentItem.actionUrl + "";
        svh.notice = currentItem.notice + "";
        svh.serviceMessage = currentItem.serviceMessage + "";
        // ServiceItemClickListener compares messageOn with "1".
        svh.messageOn = currentItem.messageOn + "";

        // Setup click listener
        svh.itemLayout.setOnClickListener(new ServiceItemClickListener(this, svh));
    }

    @Override
    public int getItemCount() {
        // The count reads the live list, so callers that change items must notify the adapter for
        // rows to update.
        return items.size();
    }

    /**
     * ViewHolder class for the RecyclerView.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public LinearLayout itemLayout;
        public String actionCode;
        public String actionUrl;
        public String notice;
        public String serviceMessage;
        public String messageOn;

        /**
         * View lookups run once per created holder and are reused on every bind; the string fields
         * are filled only in onBindViewHolder.
         */
        public ServiceViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_item_servis);
            titleView = itemView.findViewById(R.id.text_item_servis);
            itemLayout = itemView.findViewById(R.id.linyer_servis);
        }
    }
}
