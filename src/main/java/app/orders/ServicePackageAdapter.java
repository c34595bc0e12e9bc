/*
 * Turns a list of ServiceItem records into tappable RecyclerView rows and sends a tap to a web
 * page, an external viewer or the Factor order screen. onCreateViewHolder inflates one row layout,
 * and ServiceHolder looks up that row's views once. onBindViewHolder hands each position to
 * bindItem. bindItem copies the item's values as strings into the holder, resets the row's look,
 * restyles it from the status string and installs a click listener. The listener reads only the
 * holder's string fields at tap time, so whatever bindItem last wrote into a holder decides where
 * that row leads. The adapter keeps the caller's Activity and list by reference, and both must be
 * non-null before the first layout pass, because inflation and getItemCount dereference them.
 */
package app.orders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.squareup.picasso.Picasso;
import model.ServiceItem;
import view.milad.com.R;
import view.milad.com.activity.Factor;
import view.milad.com.activity.WebViewClass;

/**
 * Single-view-type adapter. The generic parameter is the base ViewHolder, so the RecyclerView
 * callbacks work in base types and onBindViewHolder casts back to ServiceHolder.
 */
public class ServicePackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves as the Context for inflation, Picasso, tinting, intents and toasts, and as the
     * component that starts the next screen from the click listener.
     */
    public Activity activity;
    /**
     * The constructor stores the caller's list itself, so later changes to it reach getItemCount
     * and bindItem once the caller notifies the adapter. Every position that RecyclerView passes
     * in must be a valid index into this list.
     */
    public List<ServiceItem> items;

/// ساخت ویومعاد ارایه طراحی ویو رابگیرد////
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // There is only one view type, so viewType is ignored. attachToRoot is false because RecyclerView
        // attaches the row itself. The parent is still passed so the root layout params of the
        // inflated view are resolved against it.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.items_tedad_servise,
                viewGroup, false);
        // This is the only holder type the adapter creates, which is what lets onBindViewHolder
        // cast without looking at viewType.
        return new ServicePackageAdapter.ServiceHolder(view);
    }

    /**
     * Stores both arguments without checks. Nothing is loaded here; rows are built lazily as
     * RecyclerView asks for them.
     */
    public ServicePackageAdapter(Activity activity, List<ServiceItem> list) {
        this.activity = activity;
        this.items = list;
    }

    /// ارایه لیست//////
    @Override
    public int getItemCount() {
        // The row count follows the list's current size. If the list shrinks without a matching
        // notify call, RecyclerView can still ask bindItem for an old position, and items.get then
        // throws IndexOutOfBoundsException.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ServiceHolder. Adding a second
        // view type would need a matching check here.
        ServiceHolder holder = (ServiceHolder) viewHolder;
        // All binding lives in bindItem, which is public, so it can also be called directly with a
        // holder and an index.
        bindItem(holder, position);
    }

    /// ساخت متد برای طراحی ویوهای اطلاعات////
    public void bindItem(final ServiceHolder holder, int position) {
        // Fills one row from items.get(position) and sets up its tap action. position must be a valid index into
        // items. Every getter result is turned into a String with + "", so a null value becomes
        // the four letters "null" instead of throwing. The toast test and the link type and status
        // comparisons further down depend on that.
        final ServiceItem item = this.items.get(position);

        // Picasso loads into the ImageView asynchronously. When a recycled holder is bound again,
        // the new into call on the same ImageView replaces the earlier request for it. A null
        // image URL reaches Picasso as the text "null".
        Picasso.with(this.activity).load(item.getImageUrl() + "").into(holder.image);
        // Name, count and price are shown exactly as the item returns them; no number or currency
        // formatting happens in this adapter.
        holder.nameText.setText(item.getName() + "");
        holder.countText.setText(item.getCount() + "");
        holder.priceText.setText(item.getPrice() + "");
        // This field and the link and message fields below are not displayed in the row. They are
        // kept on the holder so the click listener can route the tap and fill the Factor extras.
        holder.chatLink = item.getChatLink() + ""; /// لینک چت////
        holder.linkType = item.getLinkType() + ""; /// تعیین نوع لینک داخل,خارج,وب////
        holder.toastMessage = item.getToastMessage() + "";////پیغام توست//////
        holder.countMessage = item.getCountMessage() + "";/// مسیج
        holder.countOnMessage = item.getCountOnMessage() + "";/// روشن خاموش مسیج////

        // Both values are only forwarded to Factor under the tedad_towzih_time and
        // tedad_towzih_all keys; nothing in this adapter reads them.
        holder.towzihTime = item.getTowzihTime() + "";
        holder.towzihAll = item.getTowzihAll() + "";

        // The help and service link triples travel unchanged to Factor. Of the six, only
        // serviceLinkOpen is read here, by the caption test that follows.
        holder.helpLink = item.getHelpLink() + "";/// لینک آموزش
        holder.helpLinkText = item.getHelpLinkText() + ""; ///متن لینک آموزش
        holder.helpLinkOpen = item.getHelpLinkOpen() + "";/// داخلی یا وب


        holder.serviceLink = item.getServiceLink() + "";/// لینک سرویس
        holder.serviceLinkText = item.getServiceLinkText() + ""; ///متن لینک سرویس
        holder.serviceLinkOpen = item.getServiceLinkOpen() + "";/// داخلی یا وب

        // Only the button caption changes here. Link types 2000, 2005 and 2001, a service link
        // opened as 2000 or 2001, and the price text "رایگان" all show "ادامه"; every other row
        // shows "خرید". The tap target is
        // decided later by linkType alone, so the service link and free price cases still open
        // Factor.
        if (holder.linkType.equals("2000") || holder.linkType.equals("2005") || holder.linkType.equals("2001") || holder.serviceLinkOpen.equals("2000") || holder.serviceLinkOpen.equals("2001") || "رایگان".equals(item.getPrice())) {
            holder.buyLabel.setText("ادامه");
        } else {
            holder.buyLabel.setText("خرید");
        }

        // priceValue holds the same text that priceText displays. It is stored again so the
        // listener can pass it as intent_tow_gh without reading back from the view.
        holder.priceValue = item.getPrice() + "";
        // oldPrice becomes the struck-out text in priceOffText. It is kept as a String so that its
        // length can bound the span below.
        holder.oldPrice = item.getOldPrice() + "";

        holder.nameValue = item.getName() + "";
        holder.countValue = item.getCount() + "";
        // typeValue, imageUrl and token exist only to be passed on to Factor. imageUrl repeats the
        // URL already given to Picasso above.
        holder.typeValue = item.getType() + "";
        holder.imageUrl = item.getImageUrl() + "";
        holder.token = item.getToken() + "";
        // statusValue selects the branch of the style chain below. Because it is built with + "",
        // a status of 5 arrives as "5" and a missing status as "null".
        holder.statusValue = item.getStatus() + ""; //////وضعیت رنگ زمینه
        // Reset on every bind so a recycled holder does not carry the previous item's background
        // key. Only the colored-background branches overwrite it, so Factor receives "" as bg_icon
        // for every other row.
        holder.background = "";
        // A new span object is built on each bind. The strikethrough runs from index 0 to the
        // string's length; for example, oldPrice "150000" gives the range 0 to 6, so every
        // character is struck.
        holder.priceSpan = new SpannableString(holder.oldPrice);
        holder.priceSpan.setSpan(new StrikethroughSpan(), 0, holder.oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); /// خط کنار متن/////
        // The text is set before the visibility choice below, so it is already in place if a
        // status branch makes the view visible.
        holder.priceOffText.setText(holder.priceSpan);

        // The lines from here to the status chain restore the default look. RecyclerView reuses
        // holders, so without this reset a row last bound with a colored status would keep its
        // white text, special backgrounds and badge on a plain row.
        holder.offLayout.setVisibility(View.INVISIBLE);  /// تگ اف لایرویزن اینویزبل/////
        holder.priceOffText.setVisibility(View.INVISIBLE); /// قیمت اف اینویزبل/////
        // GONE removes the badge container from layout, while INVISIBLE on the two views above
        // keeps their space reserved.
        holder.offBadgeLayout.setVisibility(View.GONE); /// ناپدید////
        // These are the default row and buy button backgrounds; the colored-background branches
        // replace both.
        holder.itemLayout.setBackgroundResource(R.drawable.shape_btn_tedadok);
        holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid);
        // Default image tint. A colored branch calls tintImage again with
        // cardview_light_background only when LayoutBackgrounds.setSelectedBackground returns
        // false.
        ViewTints.tintImage(activity, R.color.cardview_shadow_end_color, (holder.image)); /// افکت////
        holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
        // Default text colors are black for count, name and both badge words. #92000000 uses the
        // eight-digit form whose first pair is alpha, so the old price is drawn in partly
        // transparent black.
        holder.countText.setTextColor(Color.parseColor("#000000"));
        holder.nameText.setTextColor(Color.parseColor("#000000"));
        holder.priceOffText.setTextColor(Color.parseColor("#92000000"));
        holder.offText.setTextColor(Color.parseColor("#000000"));
        holder.percentText.setTextColor(Color.parseColor("#000000"));

        // Branches that want the tag above the price to show set this flag to false, and the
        // decision is applied once after the chain. For example, status "2" clears it, so
        // offTopLayout ends VISIBLE, while status "1" leaves it true and that layout ends GONE.
        boolean hideOffTop = true; /// برخی وضعیت‌ها تگ بالای قیمت را پنهان نمی‌کنند

        // Each test is an exact String match, and the first match wins; the listed values are
        // distinct, so their order does not change the result. Values are not parsed as numbers,
        // so "05" or " 5" falls through to the final else, as does any unlisted value such as "7".
        // setTextSize with a bare number uses sp, so a size of 8 in a branch means 8sp.
        if (holder.statusValue.equals("1")) { /////جدید
            // Shows all three tag views with the ic_new_bg tag and sets both badge words and their
            // sizes. hideOffTop stays true, so the top tag ends GONE while the badge shows. Row
            // colors stay at the reset defaults.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_new_bg);///تگ/////
            holder.percentText.setTextSize(8);
            holder.offText.setTextSize(6);
            holder.offText.setText("بسته");
            holder.percentText.setText("جدید");
        } else if (holder.statusValue.equals("2")) { /////محدود
            // Follows the same pattern as status "1" but uses the ic_limited tag and percent size
            // 7. It also clears hideOffTop, so, unlike status "1", the tag above the price stays
            // visible.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_limited);///تگ/////
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(6);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("محدود");
            hideOffTop = false;
        } else if (holder.statusValue.equals("3")) { /////عیدانه
            // Uses the ic_freee tag, the same drawable that status "11" uses. The flag stays true,
            // so the top tag is hidden, and text colors keep the black defaults from the reset.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_freee);///تگ/////
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(6);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("عیدانه");
        } else if (holder.statusValue.equals("4")) { /////پکیج ویژه
            // Reuses the ic_new_bg tag of status "1" with different badge words. The two text
            // sizes are set in the opposite order to status "1", which does not matter because
            // each call targets a different view.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_new_bg);///تگ/////
            holder.offText.setTextSize(6);
            holder.percentText.setTextSize(8);
            holder.offText.setText("پکیج");
            holder.percentText.setText("ویژه");
        } else if (holder.statusValue.equals("5")) { /////رنگ قرمز تخفیف
            // First of the red percent tags: ic_red_off with the percent written as fixed text at
            // size 11. This branch sets no size for offText, so offText keeps whatever size the
            // view last had.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.percentText.setTextSize(11);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%5");
        } else if (holder.statusValue.equals("6")) { /////بدون تگ
            // Shows the old price and the badge container but leaves offLayout INVISIBLE from the
            // reset, so no tag drawable appears. It sets no badge words and clears hideOffTop, so
            // the tag above the price shows.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            hideOffTop = false;
        } else if (holder.statusValue.equals("8")) { /////رنگ بنفش پیشنهادی
            // First colored-background branch. It sets a purple-named button drawable, passes
            // ic_bg_almas and the item to LayoutBackgrounds.setSelectedBackground, and makes
            // count, name and old price white. It stores "banafsh", which Factor receives as
            // bg_icon. When that call returns true, no second tint call is made here.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_banafsh);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_almas, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(5);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("پیشنهادی");
            holder.background = "banafsh";
        } else if (holder.statusValue.equals("9")) { /////رنگ طلایی
            // Same pattern as status "8" with the talaei button, the ic_bg_talaa background and
            // the key "talaei". Both badge texts use size 7, and hideOffTop stays true, so the top
            // tag is GONE.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_talaei);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_talaa, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("طلایی");
            holder.background = "talaei";
        } else if (holder.statusValue.equals("10")) { /////رنگ قرمز تخفیف
            // Red percent tag like status "5", and offText's size is again left unset. Here the
            // percent size is set after the text, which gives the same result as setting it first.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%10");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("15")) { /////رنگ قرمز تخفیف
            // Shares everything with status "10" except the text "%15". A new discount level would
            // need its own equals test in this style, since status strings are never parsed as
            // percentages.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%15");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("20")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%20". Like the other red percent branches, it leaves
            // hideOffTop true, so the tag above the price is GONE and the discount shows only in
            // the badge.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%20");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("25")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%25". The buy button, row background and text colors stay at
            // the reset defaults, because only the colored-background branches change them.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%25");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("30")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%30". background stays "", so a tap that reaches Factor passes
            // an empty bg_icon for this status.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%30");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("35")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%35". The shown percentage comes from the status string alone;
            // nothing here computes it from priceValue and oldPrice.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%35");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("40")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%40", built the same way as status "10".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%40");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("50")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%50". As in the other red percent branches, the old price
            // becomes visible and keeps the translucent black color from the reset.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%50");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("65")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%65"; the structure matches status "10".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%65");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("70")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%70"; the structure matches status "10".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%70");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("80")) { /////رنگ قرمز تخفیف
            // Red percent tag with "%80"; the structure matches status "10".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%80");
            holder.percentText.setTextSize(11);
        } else if (holder.statusValue.equals("100")) { /////رنگ قرمز تخفیف
            // Red percent tag whose text is one character longer than the others; for example,
            // "%100" has four characters against three in "%50". The percent size is therefore 10
            // instead of 11.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_red_off);///تگ/////
            holder.offText.setText("تخفیف");
            holder.percentText.setText("%100");
            holder.percentText.setTextSize(10);
        } else if (holder.statusValue.equals("11")) { /////رایگان
            // Badge on the ic_freee tag with both sizes 7. This only styles the row: the caption
            // test above checks the price text, not this status, so status "11" alone does not
            // switch the caption to "ادامه".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_freee);///تگ/////
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("رایگان");
        } else if (holder.statusValue.equals("12")) { /////یلدایی
            // Uses its own ic_yalda tag with default row colors. Status "53" shows the same two
            // badge words on a colored background with white text.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.offLayout.setBackgroundResource(R.drawable.ic_yalda);///تگ/////
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("یلدایی");
        } else if (holder.statusValue.equals("13")) { /////رنگ فیروزی هفتگی
            // Colored branch with the firozei button, the ic_bg_firozei background and the key
            // "firoze". It also clears hideOffTop, so the top tag stays visible. Status "58"
            // repeats this look with different badge words.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_firozei);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_firozei, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("هفتگی");
            holder.background = "firoze";
            hideOffTop = false;
        } else if (holder.statusValue.equals("14")) { /////رنگ قرمز ویژه
            // Colored branch with the red button, ic_bg_red and the key "red", with percent size
            // 8. It shows the same two badge words as status "19", which uses the origin drawables
            // instead.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(8);
            holder.offText.setTextSize(7);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("ویژه");
            holder.background = "red";
        } else if (holder.statusValue.equals("16")) { /////رنگ آبی
            // Colored branch with the blu button, ic_bg_blui and the key "blu", and it clears
            // hideOffTop. Statuses "44" and "59" show the same percent text on the origin
            // drawables.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_blu);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_blui, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("ویژه");
            holder.percentText.setText("اکسمپل");
            holder.background = "blu";
            hideOffTop = false;
        } else if (holder.statusValue.equals("17")) { /////رنگ سبز-پرفروش
            // Colored branch with the green drawables and the key "green"; hideOffTop stays true.
            // Status "46" shows the same badge words on the blu drawables.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("پرفروش");
            holder.background = "green";
        } else if (holder.statusValue.equals("18")) { /////رنگ مشکی
            // Colored branch with the black drawables and the key "black". Its badge words are in
            // Latin letters, and it clears hideOffTop. Status "54" gives the same look with words
            // in Persian script.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_black);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_black, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("Black");
            holder.percentText.setText("Friday");
            holder.background = "black";
            hideOffTop = false;
        } else if (holder.statusValue.equals("19")) { /////رنگ نارنجی ویژه
            // Colored branch with the origeen button, ic_bg_origin and the key "origeen". Percent
            // size 8 matches the other branches that show the same word; hideOffTop stays true.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_origeen);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_origin, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(8);
            holder.offText.setTextSize(7);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("ویژه");
            holder.background = "origeen";
        } else if (holder.statusValue.equals("21")) { /////رنگ زمستانه
            // Colored branch with the zemestan drawables and the key "zemestan", sizes 7 and 7. It
            // clears hideOffTop, so the top tag shows along with the badge.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_zemestan);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_zemestan, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("آبی");
            holder.background = "zemestan";
            hideOffTop = false;
        } else if (holder.statusValue.equals("22")) { /////رنگ قرمز
            // Statuses "22" to "32" share this shape: the old price and badge container show,
            // offLayout stays INVISIBLE from the reset, no badge words are set, the button and
            // background change, the text turns white and hideOffTop is cleared. This one uses the
            // red drawables and the key "red".
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "red";
            hideOffTop = false;
        } else if (holder.statusValue.equals("23")) { /////رنگ سبز
            // Plain colored variant using the green drawables and the key "green", with no visible
            // tag drawable; see status "22" for the shared shape.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "green";
            hideOffTop = false;
        } else if (holder.statusValue.equals("24")) { /////رنگ بنفش
            // Plain colored variant with the same drawables and key as status "8" ("banafsh"), but
            // without the tag drawable or badge words, and with the top tag shown.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_banafsh);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_almas, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "banafsh";
            hideOffTop = false;
        } else if (holder.statusValue.equals("26")) { /////رنگ فیروزی
            // Plain colored variant with the firozei drawables and the key "firoze", matching
            // status "13" without the visible tag or badge words.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_firozei);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_firozei, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "firoze";
            hideOffTop = false;
        } else if (holder.statusValue.equals("27")) { /////رنگ آبی
            // Plain colored variant with the blu drawables and the key "blu", matching status "16"
            // without the visible tag or badge words.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_blu);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_blui, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "blu";
            hideOffTop = false;
        } else if (holder.statusValue.equals("28")) { /////رنگ طلایی
            // Plain colored variant with the talaei drawables and the key "talaei", matching
            // status "9" but with the top tag visible.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_talaei);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_talaa, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "talaei";
            hideOffTop = false;
        } else if (holder.statusValue.equals("29")) { /////رنگ زمستانه
            // Plain colored variant with the zemestan drawables and the key "zemestan", matching
            // status "21" without the visible tag or badge words.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_zemestan);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_zemestan, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "zemestan";
            hideOffTop = false;
        } else if (holder.statusValue.equals("31")) { /////رنگ نارنجی
            // Plain colored variant with the origin drawables and the key "origeen", matching
            // status "19" but with the top tag visible.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_origeen);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_origin, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "origeen";
            hideOffTop = false;
        } else if (holder.statusValue.equals("32")) { /////رنگ مشکی
            // Last plain colored variant, with the black drawables and the key "black", matching
            // status "18" without the visible tag or badge words.
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_black);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_black, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.background = "black";
            hideOffTop = false;
        } else if (holder.statusValue.equals("33")) { /////رنگ سبز رایگان
            // Green colored branch showing the same badge words as status "11". Like "11", it does
            // not change the caption, which depends on the price text and link fields only.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("رایگان");
            holder.background = "green";
        } else if (holder.statusValue.equals("34")) { /////رنگ قرمز  ولنتاین
            // Red colored branch with percent size 6; the flag stays true, so the top tag is
            // hidden. The key "red" reaches Factor as bg_icon.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("ولنتاین");
            holder.background = "red";
        } else if (holder.statusValue.equals("36")) { /////رنگ سبز عیدانه
            // Green colored branch with sizes 7 and 7 and the key "green"; hideOffTop stays true.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("عیدانه");
            holder.background = "green";
        } else if (holder.statusValue.equals("37")) { /////رنگ قرمز تابستانه
            // Red colored branch with percent size 6 for a longer badge word; hideOffTop stays
            // true.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("تابستانه");
            holder.background = "red";
        } else if (holder.statusValue.equals("39")) { /////رنگ سبز بهاری
            // Green colored branch with sizes 7 and 7; it is structured like status "36" with a
            // different percent word.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("بهاری");
            holder.background = "green";
        } else if (holder.statusValue.equals("41")) { /////رنگ زمستانه
            // Colored branch with the zemestan drawables and percent size 6. Unlike status "21",
            // it keeps hideOffTop true, so the top tag is hidden.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_zemestan);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_zemestan, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("زمستانه");
            holder.background = "zemestan";
        } else if (holder.statusValue.equals("42")) { /////رنگ طلایی پاییزه
            // Colored branch with the talaei drawables and the key "talaei", sizes 7 and 7, and
            // hideOffTop true, like status "9".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_talaei);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_talaa, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("پاییزه");
            holder.background = "talaei";
        } else if (holder.statusValue.equals("43")) { /////رنگ نارنجی سوری
            // Colored branch with the origin drawables and the key "origeen", sizes 7 and 7. It
            // clears hideOffTop, and its offText contains a digit followed by Persian letters.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_origeen);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_origin, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("4شنبه");
            holder.percentText.setText("سوری");
            holder.background = "origeen";
            hideOffTop = false;
        } else if (holder.statusValue.equals("44")) { /////رنگ نارنجی تولد
            // Colored branch with the origin drawables and the key "origeen", sizes 7 and 7, and
            // it clears hideOffTop. It shares its percent word with statuses "16" and "59".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_origeen);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_origin, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("تولد");
            holder.percentText.setText("اکسمپل");
            holder.background = "origeen";
            hideOffTop = false;
        } else if (holder.statusValue.equals("46")) { /////رنگ آبی پرفروش
            // Colored branch with the blu drawables and the key "blu", percent size 6; hideOffTop
            // stays true. The badge words match status "17".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_blu);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_blui, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("پرفروش");
            holder.background = "blu";
        } else if (holder.statusValue.equals("47")) { /////رنگ قرمز
            // Red colored branch with sizes 7 and 7 and the key "red"; hideOffTop stays true.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("شانسی");
            holder.background = "red";
        } else if (holder.statusValue.equals("48")) { /////رنگ زمستانه تعطیلات
            // Colored branch with the zemestan drawables, percent size 6 and hideOffTop true; only
            // its badge words differ from status "41".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_zemestan);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_zemestan, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("ویژه");
            holder.percentText.setText("تعطیلات");
            holder.background = "zemestan";
        } else if (holder.statusValue.equals("49")) { /////رنگ سبز جشنواره
            // Green colored branch with percent size 6 and hideOffTop true; it uses the same
            // offText word as the red percent branches.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("جشنواره");
            holder.background = "green";
        } else if (holder.statusValue.equals("51")) { /////رنگ سبز
            // Green colored branch with sizes 7 and 7. It clears hideOffTop, so, unlike status
            // "52", the tag above the price stays visible.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("سال نو");
            holder.background = "green";
            hideOffTop = false;
        } else if (holder.statusValue.equals("52")) { /////رنگ سبز نوروزی
            // Green colored branch with sizes 7 and 7 and hideOffTop true; the key "green" goes to
            // Factor.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_green);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_green, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("نوروزی");
            holder.background = "green";
        } else if (holder.statusValue.equals("53")) { /////رنگ قرمز یلدایی
            // Red colored branch showing the same two badge words as status "12", which keeps the
            // default row look instead.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("یلدایی");
            holder.background = "red";
        } else if (holder.statusValue.equals("54")) { /////رنگ مشکی
            // Black colored branch with the key "black" that clears hideOffTop. Its badge words in
            // Persian script parallel the Latin ones of status "18".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_black);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_black, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("بلک");
            holder.percentText.setText("فرایدی");
            holder.background = "black";
            hideOffTop = false;
        } else if (holder.statusValue.equals("56")) { /////رنگ قرمز کریسمس
            // Red colored branch with percent size 5, the smallest used in this chain along with
            // statuses "8" and "57"; hideOffTop stays true.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(5);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("کریسمس");
            holder.background = "red";
        } else if (holder.statusValue.equals("57")) { /////رنگ قرمز
            // Red colored branch with percent size 5 that clears hideOffTop, so the top tag shows,
            // unlike status "56".
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(5);
            holder.offText.setTextSize(7);
            holder.offText.setText("تخفیف");
            holder.percentText.setText("سشنبه ها");
            holder.background = "red";
            hideOffTop = false;
        } else if (holder.statusValue.equals("58")) { /////رنگ فیروزی
            // Colored branch with the firozei drawables and the key "firoze" that clears
            // hideOffTop, like status "13", with different badge words.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_firozei);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_firozei, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(6);
            holder.offText.setTextSize(7);
            holder.offText.setText("ویژه");
            holder.percentText.setText("امروز");
            holder.background = "firoze";
            hideOffTop = false;
        } else if (holder.statusValue.equals("59")) { /////رنگ نارنجی
            // Colored branch with the origin drawables and the key "origeen" that clears
            // hideOffTop. It shares both badge words with status "16", which uses the blu
            // drawables.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_origeen);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_origin, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(7);
            holder.offText.setTextSize(7);
            holder.offText.setText("ویژه");
            holder.percentText.setText("اکسمپل");
            holder.background = "origeen";
            hideOffTop = false;
        } else if (holder.statusValue.equals("61")) { /////رنگ قرمز
            // Red colored branch whose percent text is the single character "%". It is drawn at
            // size 13, the largest size used in this chain; hideOffTop stays true.
            holder.offLayout.setVisibility(View.VISIBLE);
            holder.priceOffText.setVisibility(View.VISIBLE);
            holder.offBadgeLayout.setVisibility(View.VISIBLE);
            holder.buyButton.setBackgroundResource(R.drawable.shaype_btn_kharid_red);
            if (!LayoutBackgrounds.setSelectedBackground(holder.itemLayout, R.drawable.ic_bg_red, item, "nofilter")) {
                ViewTints.tintImage(activity, R.color.cardview_light_background, (holder.image)); /// افکت////
            }
            holder.offLayout.setBackgroundResource(R.drawable.ic_silver);///تگ/////
            holder.countText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceOffText.setTextColor(Color.parseColor("#ffffff"));
            holder.offText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextColor(Color.parseColor("#000000"));
            holder.percentText.setTextSize(13);
            holder.offText.setTextSize(7);
            holder.offText.setText("بسته");
            holder.percentText.setText("%");
            holder.background = "red";
        } else {
            // Any status not matched above, including "null" from a missing status, keeps the
            // reset look: tag and old price INVISIBLE, badge GONE and default colors. The top tag
            // is shown because the flag is cleared.
            hideOffTop = false;
        }

        // Applied once after the chain. For statuses that left the flag true, the tag above the
        // price is set to GONE, so it takes no space in the row; the others show it again.
        if (hideOffTop) {
            holder.offTopLayout.setVisibility(View.GONE);  /// خاموش شدن تگ تخفیف قیمت اف ////
        } else {
            holder.offTopLayout.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the previous one on every bind. It captures the final holder and
        // reads its fields when tapped, not when bound, so the row leads wherever the most recent
        // bindItem for that holder pointed.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {/////اکشن ///////
            @Override
            public void onClick(View v) {

                // Routing depends on linkType alone; serviceLinkOpen and the price text only
                // affected the caption. Types "2000" and "2005" both open WebViewClass with
                // chatLink under intent_chat, and "2000" also adds intent_finish set to "yes",
                // which WebViewClass interprets.
                if (holder.linkType.equals("2000")) {/// داخل //////
                    Intent intent = new Intent(activity, WebViewClass.class);
                    intent.putExtra("intent_chat", holder.chatLink);
                    intent.putExtra("intent_finish", "yes");
                    activity.startActivity(intent);
                } else if (holder.linkType.equals("2005")) {   /// وب ویوی محیطی/////
                    // Same as "2000" except that the intent_finish extra is not added.
                    Intent intent = new Intent(activity, WebViewClass.class);
                    intent.putExtra("intent_chat", holder.chatLink);
                    activity.startActivity(intent);

                } else if (holder.linkType.equals("2001")) {   /// خارجی
                    try {
                        // Hands chatLink as a URI to any app that can view it. If no app accepts
                        // it, startActivity throws ActivityNotFoundException, which the catch
                        // absorbs, and the toast check below still runs.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.chatLink));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    // Every other link type, including "null" and "", opens Factor with the row's
                    // data. All extras are Strings, so Factor reads them with getStringExtra, and
                    // a missing item value arrives as the text "null" rather than as an absent
                    // extra.
                    Intent intent = new Intent(activity, Factor.class);
                    intent.putExtra("intent_tow_gh", holder.priceValue);
                    intent.putExtra("intent_tow_nam", holder.nameValue);
                    intent.putExtra("intent_tow_ted", holder.countValue);
                    intent.putExtra("intent_tow_typ", holder.typeValue);
                    // bg_icon carries the key set by the status chain; it is "" for rows without a
                    // colored background.
                    intent.putExtra("bg_icon", holder.background);
                    intent.putExtra("intent_tow_img", holder.imageUrl); /////عکس
                    intent.putExtra("intent_token", holder.token);
                    // message_tedad and message_on_tedad are passed as-is; this adapter never
                    // reads their values.
                    intent.putExtra("message_tedad", holder.countMessage);
                    intent.putExtra("message_on_tedad", holder.countOnMessage);
                    intent.putExtra("tedad_towzih_time", holder.towzihTime);
                    intent.putExtra("tedad_towzih_all", holder.towzihAll);
                    // The help and service triples go out with their link, button text and
                    // open-mode strings unchanged.
                    intent.putExtra("tedad_link_help", holder.helpLink);/////////آموزش
                    intent.putExtra("tedad_link_help_text_btn", holder.helpLinkText);
                    intent.putExtra("tedad_link_help_open", holder.helpLinkOpen);
                    intent.putExtra("tedad_servis_link", holder.serviceLink);
                    intent.putExtra("tedad_link_servis_text_btn", holder.serviceLinkText);
                    intent.putExtra("tedad_link_servis_open", holder.serviceLinkOpen);
                    activity.startActivity(intent);
                }
///////شرط توست//////
                if (!holder.toastMessage.equals("") && !holder.toastMessage.equals("null")) {
                    // Runs after whichever screen was started, for every link type. It shows the
                    // message only when it is neither empty nor the "null" produced by + "" from a
                    // missing value.
                    Toast.makeText(activity, holder.toastMessage, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Holds the row's view references, found once when the row is inflated, plus string copies of
     * the bound item, so the click listener can build intents without going back to the list. As a
     * non-static inner class, each instance keeps a reference to its adapter.
     */
    public class ServiceHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView priceText, priceOffText;
        public TextView nameText, countText;
        public TextView buyLabel;
        public TextView percentText, offText;
        public LinearLayout itemLayout;
        public LinearLayout buyButton;
        public LinearLayout offLayout, offTopLayout, offBadgeLayout;
        /**
         * bindItem writes the string fields below on every bind, and the click listener reads
         * them. After a bind none of them is null, because each is set from a + "" expression or a
         * literal.
         */
        public String chatLink;
        public String linkType; /// تایب لینک
        public String toastMessage; /// متن توست
        public String priceValue ,oldPrice;
        public String nameValue;
        public String imageUrl;
        public String token;
        public String typeValue;
        public String countValue;
        public String countMessage; /// مسیج
        public String countOnMessage; /// خاموش روشن مسیج
        public String towzihTime;
        public String towzihAll;
        public String helpLink; /// لینک آموزش
        public String helpLinkText; /// متن لینک آموزش
        public String helpLinkOpen; /// لینک آموزش داخلی یا وب
        public String serviceLink; /// لینک سرویس
        public String serviceLinkText; /// متن لینک سرویس
        public String serviceLinkOpen; /// لینک سرویس داخلی یا وب
        public String background; /// رنگ زمینه
        public String statusValue; /// رنگ زمینه
        /**
         * Rebuilt on each bind from oldPrice; it is stored on the holder but used only inside
         * bindItem.
         */
        public SpannableString priceSpan;

        /**
         * Runs once per inflated row. RecyclerView later rebinds this holder to other positions
         * without calling the constructor again.
         */
        public ServiceHolder(View view) {

            // The super call must come first; it stores the row view as itemView for RecyclerView.
            super(view);
            // findViewById returns null when the layout lacks the id, and the first use of that
            // field in bindItem then throws NullPointerException. These ids must therefore stay in
            // items_tedad_servise.
            image = (ImageView) view.findViewById(R.id.img_tedad_servis);/////تصویر/////
            priceText = (TextView) view.findViewById(R.id.txt_ghymat_servise);/////قیمت/////
            priceOffText = (TextView) view.findViewById(R.id.txt_price_off);/////قیمت/////
            nameText = (TextView) view.findViewById(R.id.txt_name_servise);/////نام/////
            countText = (TextView) view.findViewById(R.id.txt_tedad_servise);/////تعداد/////
            buyLabel = (TextView) view.findViewById(R.id.textbtnkharid);
            percentText = (TextView) view.findViewById(R.id.percentage_text);
            offText = (TextView) view.findViewById(R.id.off_text);
            // These casts assume each id names a LinearLayout in the row layout. Changing one to
            // another view type there makes its line throw ClassCastException.
            itemLayout = (LinearLayout) view.findViewById(R.id.linyer_te);
            buyButton = (LinearLayout) view.findViewById(R.id.btnkharid);
            // bindItem gives offLayout the tag drawables, toggles offTopLayout only through
            // hideOffTop, and shows offBadgeLayout together with the old price.
            offLayout = (LinearLayout) view.findViewById(R.id.linyer_off);
            offTopLayout = (LinearLayout) view.findViewById(R.id.liniyer_off_top);
            offBadgeLayout = (LinearLayout) view.findViewById(R.id.liniyer_of);


        }

    }
}
