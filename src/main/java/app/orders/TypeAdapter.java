/*
 * Binds ServiceItem type entries to rows from items_type_servise, where each row acts as either a
 * group header or a clickable entry. Binding sets the image, title and per-row strings on the
 * holder, picks the background, then chooses the row form from the type action code. "1000" shows
 * the group layout and hides the content. Any other code shows the content and attaches a
 * TypeItemClickListener carrying that code, which reads the URL, notice and message strings stored
 * on the same holder.
 */
package app.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.ServiceItem;
import com.squareup.picasso.Picasso;
import view.milad.com.R;

public class TypeAdapter extends RecyclerView.Adapter{

public Context context;
public List<ServiceItem> items;

public TypeAdapter(Context context, List<ServiceItem> items) {
        this.context = context;
        this.items = items;
        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.items_type_servise, parent, false);
        return new TypeViewHolder(view);
        }

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder typeHolder = (TypeViewHolder) holder;
        // items.get throws for an out-of-range position; RecyclerView keeps position below
        // getItemCount.
        ServiceItem currentItem = items.get(position);

        Picasso.with(context)
        .load(currentItem.typeImageUrl + "")
        .into(typeHolder.iconView);

        typeHolder.titleView.setText(currentItem.typeTitle + "");
        // typeUrl is the URL that TypeItemClickListener opens for codes "2000", "2005" and
        // "2001".
        typeHolder.typeUrl = currentItem.typeUrl + "";
        // A null notice becomes "null", which TypeItemClickListener treats the same as empty.
        typeHolder.notice = currentItem.typeNotice + "";
        typeHolder.typeMessage = currentItem.typeMessage + "";
        typeHolder.messageOn = currentItem.typeMessageOn + "";
        // The default background is set on every bind before the check below, so a recycled row
        // that last showed the alternate background is reset.
        typeHolder.backgroundLayout.setBackgroundResource(R.drawable.shaype_btn_type);

        // A null typeImageUrl reads as "null" here, as in the concatenated reads above.
        if ((currentItem.typeImageUrl + "").contains("notbg")) {
        typeHolder.backgroundLayout.setBackgroundResource(R.drawable.notbg_shaype);
        }

        String actionCode = currentItem.typeActionCode + "";
        // "1000" marks a group header row
        if (actionCode.equals("1000")) {
        // Header rows reuse the same image URL and title, shown in their group views.
        Picasso.with(context)
        .load(currentItem.typeImageUrl + "")
        .into(typeHolder.groupIconView);

        typeHolder.groupTitleView.setText(currentItem.typeTitle + "");
        typeHolder.groupLayout.setVisibility(View.VISIBLE);
        // GONE removes the content from layout, so a header row takes only the group's space.
        typeHolder.contentLayout.setVisibility(View.GONE);

        } else {
        // INVISIBLE hides the group but still keeps its space in layout. Both visibilities are set
        // on each bind, so a recycled holder switches form correctly.
        typeHolder.groupLayout.setVisibility(View.INVISIBLE);
        typeHolder.contentLayout.setVisibility(View.VISIBLE);
        // A new listener is created on each bind so that it carries this row's code; it reads the
        // same holder the fields above were written to.
        typeHolder.itemLayout.setOnClickListener(new TypeItemClickListener(this, actionCode, typeHolder));
        }
        }

@Override
public int getItemCount() {
        return items.size();
        }

public class TypeViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout itemLayout;
    public TextView titleView;
    public TextView groupTitleView;
    public ImageView iconView;
    public ImageView groupIconView;
    public String typeUrl;
    public String notice;
    public String messageOn;
    public String typeMessage;
    public LinearLayout backgroundLayout;
    public RelativeLayout contentLayout;
    public RelativeLayout groupLayout;

    /**
     * View lookups run once per created holder; the string fields are filled only on bind.
     */
    public TypeViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.img_item_type);
        groupIconView = itemView.findViewById(R.id.img_item_type_daste);
        titleView = itemView.findViewById(R.id.text_item_type);
        groupTitleView = itemView.findViewById(R.id.text_item_type_daste);
        itemLayout = itemView.findViewById(R.id.linyer_type);
        backgroundLayout = itemView.findViewById(R.id.bg_type_servise);
        contentLayout = itemView.findViewById(R.id.relativ_asli);
        groupLayout = itemView.findViewById(R.id.relativ_daste);
    }
}
}
