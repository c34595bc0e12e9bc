/*
 * Shows a list of orders as RecyclerView rows. For orders whose status asks the user to act, it
 * also offers a dialog to request a recheck or to send a corrected link or account name. The
 * adapter holds the context and the list, and onCreateViewHolder builds an OrderViewHolder whose
 * constructor sets up per-row request helpers, preferences and three dialogs once.
 * onBindViewHolder fills a row from one ServiceItem: it first clears the row's panels and dialog
 * texts, then attaches fresh click listeners bound to the current holder and order, then picks
 * icons, panels and messages by exact match on the status text. The context must be an Activity,
 * because the notice dialog's buttons cast it in order to finish the screen.
 */
package app.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.order.UserOrderContext;
import app.order.ContextOnlyHolder;
import app.order.OrderIdContext;
import app.order.PostEditContextHolder;
import app.order.LinkContextHolder;
import app.order.LinkSubmitter;
import app.order.LinkChangeContextHolder;
import app.ui.AppPreferences;
import app.ui.LoadingDialog;

import model.ServiceItem;

import com.squareup.picasso.Picasso;

import util.WindowStyler;

import java.util.List;

import view.milad.com.R;

/**
 * Declared with the raw RecyclerView.Adapter type, so the framework hands back a plain
 * RecyclerView.ViewHolder and onBindViewHolder casts it to OrderViewHolder; that cast holds
 * because onCreateViewHolder only ever creates that type.
 */
public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every holder: the holder constructor reads it through OrderAdapter.this to build
     * dialogs, helpers and preferences, and the notice dialog's buttons cast it to Activity, so it
     * has to be an Activity and must be set before any holder is created, which the adapter
     * constructor does.
     */
    public Context context;
    /**
     * The list is kept by reference, not copied, so getItemCount and onBindViewHolder always read
     * its current contents; both index into it directly and throw if it is null.
     */
    public List<ServiceItem> items;

    /**
     * Inner, non-static class so its constructor can reach the adapter's context. Everything
     * costly, such as the dialogs and the request helpers, is made here once per holder, while
     * onBindViewHolder only changes texts, visibility and listeners, so one holder can be rebound
     * to many orders.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView countView;
        public LinearLayout profileLayout;
        public LinearLayout supportLayout;
        public TextView typeView;
        public TextView priceView;
        public TextView statusView;
        public ImageView thumbnail;
        public LinearLayout statusLayout;
        public TextView nameView;
        public TextView timeView;
        public LinearLayout warningLayout;
        /**
         * Set on each bind from order.status and compared against the fixed status strings in
         * onBindViewHolder.
         */
        public String status;
        public String resaani;
        public String code;
        public String note;
        public String label;
        public TextView badgeView;
        public LinearLayout retryButton;
        /**
         * Starts empty so it is never null before the first bind; onBindViewHolder overwrites it,
         * and a null commentText on the order becomes the four characters null through
         * StringBuilder.append.
         */
        public String commentText = "";
        public TextView reviewHint;
        public TextView actionLabel;
        public TextView dialogTitle;
        public TextView dialogBody;
        public TextView dialogAction;
        public TextView dialogBack;
        public TextView linkHintLabel;
        public TextView linkInstructionView;
        public TextView linkSubmitLabel;
        public TextView linkBackLabel;
        public EditText linkInput;
        public EditText commentInput;
        public Dialog infoDialog;
        public Dialog linkDialog;
        public RelativeLayout reviewPanel;
        public RelativeLayout linkPanel;
        public LinearLayout editCommentLayout;
        public LinearLayout dialogOkButton;
        public LinearLayout dialogCloseButton;
        public LinearLayout cancelButton;
        public LinearLayout linkSubmitButton;
        public LinearLayout linkCopyButton;
        public LinearLayout linkBackButton;
        public LinearLayout linkSaveButton;
        public ImageView actionIcon;
        public Dialog waitDialog;
        public LinearLayout dismissButton;
        public LinearLayout exitButton;
        public LinearLayout rateLayout;
        public TextView successMessage;
        public TextView rateHint;
        public TextView okLabel;
        /**
         * Request helpers built per holder from the adapter's context; they are public on the
         * holder, so any listener that receives the holder can reach them.
         */
        public OrderIdContext privateOrderApi;
        public LinkContextHolder pageNameApi;
        public LinkSubmitter apiClient;
        public ContextOnlyHolder commentApi;
        public UserOrderContext storyOrderApi;
        public PostEditContextHolder postEditApi;
        public LinkChangeContextHolder multiPostApi;
        public AppPreferences session;
        /**
         * Read once from preferences when the holder is built, so a value changed in preferences
         * later is not seen by holders that already exist.
         */
        public String userId;
        public LoadingDialog loadingDialog;
        public ClipboardManager clipboard;

        /**
         * Finds the row views in v, creates the helpers and preferences, then builds the recheck
         * dialog, the link dialog and the notice dialog; each dialog is created but not shown, so
         * building a holder has no visible effect.
         */
        public OrderViewHolder(View v) {
            super(v);
            
            // Row views are looked up once here and reused across binds; field names do not always
            // match the view ids, for example dateView is found by R.id.id and timeView by
            // R.id.email.
            this.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
            this.actionIcon = (ImageView) v.findViewById(R.id.counterIcon);
            this.titleView = (TextView) v.findViewById(R.id.title);
            this.reviewHint = (TextView) v.findViewById(R.id.reviewHint);
            this.actionLabel = (TextView) v.findViewById(R.id.actionLabel);
            this.dateView = (TextView) v.findViewById(R.id.id);
            this.countView = (TextView) v.findViewById(R.id.count);
            this.typeView = (TextView) v.findViewById(R.id.type);
            this.badgeView = (TextView) v.findViewById(R.id.qty);
            this.nameView = (TextView) v.findViewById(R.id.name);
            this.timeView = (TextView) v.findViewById(R.id.email);
            this.statusView = (TextView) v.findViewById(R.id.status);
            this.priceView = (TextView) v.findViewById(R.id.price);
            this.warningLayout = (LinearLayout) v.findViewById(R.id.warningActionRipple);
            this.statusLayout = (LinearLayout) v.findViewById(R.id.statusLayout);
            this.profileLayout = (LinearLayout) v.findViewById(R.id.call);
            this.supportLayout = (LinearLayout) v.findViewById(R.id.mail);
            this.reviewPanel = (RelativeLayout) v.findViewById(R.id.reviewMode);
            this.linkPanel = (RelativeLayout) v.findViewById(R.id.linkMode);
            this.cancelButton = (LinearLayout) v.findViewById(R.id.btnCancel);
            this.retryButton = (LinearLayout) v.findViewById(R.id.reviewSubmit);
            // One helper object of each kind per holder, each built from the adapter's context, so
            // every holder RecyclerView creates carries its own set.
            this.multiPostApi = new LinkChangeContextHolder(OrderAdapter.this.context);
            this.privateOrderApi = new OrderIdContext(OrderAdapter.this.context);
            this.apiClient = new LinkSubmitter(OrderAdapter.this.context);
            this.commentApi = new ContextOnlyHolder(OrderAdapter.this.context);
            this.pageNameApi = new LinkContextHolder(OrderAdapter.this.context);
            this.storyOrderApi = new UserOrderContext(OrderAdapter.this.context);
            this.postEditApi = new PostEditContextHolder(OrderAdapter.this.context);
            this.session = new AppPreferences(OrderAdapter.this.context);
            this.userId = this.session.getPhone();
            this.loadingDialog = new LoadingDialog(OrderAdapter.this.context);
            // Plain Dialog with the default style; it is configured further down, after both
            // full-screen dialogs are set up.
            this.waitDialog = new Dialog(OrderAdapter.this.context);

            // Recheck dialog: its title, body and two button labels stay blank until a bind picks
            // a status branch that fills them, and its two buttons get new listeners on every
            // bind.
            this.infoDialog = new Dialog(OrderAdapter.this.context, R.style.full_screen_dialog);
            // FEATURE_NO_TITLE must be requested before setContentView, or the framework throws.
            this.infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.infoDialog.setContentView(R.layout.review_check_link);
            WindowStyler.applyStyle(0, this.infoDialog.getWindow());
            // On each bind, the button found by AprUndo is the one given OrderSubmitListener with
            // the current order, and the one found by AprDo gets DismissDialogListener.
            this.dialogOkButton = (LinearLayout) this.infoDialog.findViewById(R.id.AprUndo);
            this.dialogCloseButton = (LinearLayout) this.infoDialog.findViewById(R.id.AprDo);
            this.dialogTitle = (TextView) this.infoDialog.findViewById(R.id.reviewTitle);
            this.dialogBody = (TextView) this.infoDialog.findViewById(R.id.reviewInfo);
            this.dialogAction = (TextView) this.infoDialog.findViewById(R.id.sexRap);
            this.dialogBack = (TextView) this.infoDialog.findViewById(R.id.sexMonth);

            // Link dialog, shared by every status branch that shows linkPanel; the branch sets its
            // heading, instructions, input hint and button labels.
            this.linkDialog = new Dialog(OrderAdapter.this.context, R.style.full_screen_dialog);
            this.linkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.linkDialog.setContentView(R.layout.review_update);
            WindowStyler.applyStyle(0, this.linkDialog.getWindow());
            // On each bind, linkCopyButton is the button given SubmitClickListener with the order,
            // linkSubmitButton gets ClearTextListener, linkBackButton ClearClickListener and
            // linkSaveButton PasteClickListener; the wiring follows these fields, not the view
            // ids.
            this.linkCopyButton = (LinearLayout) this.linkDialog.findViewById(R.id.AprCopy);
            this.linkSubmitButton = (LinearLayout) this.linkDialog.findViewById(R.id.AprSave);
            this.linkBackButton = (LinearLayout) this.linkDialog.findViewById(R.id.AprCan);
            this.linkSaveButton = (LinearLayout) this.linkDialog.findViewById(R.id.banPast);
            this.linkHintLabel = (TextView) this.linkDialog.findViewById(R.id.linkTitle);
            this.linkInstructionView = (TextView) this.linkDialog.findViewById(R.id.linkInfo);
            this.linkSubmitLabel = (TextView) this.linkDialog.findViewById(R.id.sexSave);
            this.linkBackLabel = (TextView) this.linkDialog.findViewById(R.id.sexCopy);
            // Single input for either a link or an account name, depending on the status branch;
            // its hint is set per branch and emptied on every bind.
            this.linkInput = (EditText) this.linkDialog.findViewById(R.id.AprCountHf);
            // getSystemService returns Object, hence the cast; the lookup is done once per holder.
            this.clipboard = (ClipboardManager) OrderAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            this.editCommentLayout = (LinearLayout) this.linkDialog.findViewById(R.id.editComment);
            this.commentInput = (EditText) this.linkDialog.findViewById(R.id.AprBaniesCompany);
            // strips line breaks and spaces from the entered link
            this.linkInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence c, int index, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence c, int index, int i2, int i3) {
                    // setText inside onTextChanged runs this method again for the new text, and
                    // the nested call returns once nothing is left to strip. Example: the text
                    // becomes a b followed by a newline; this branch sets it to a b, the nested
                    // call strips the space to ab, and back here the space check on ab is false.
                    if (OrderViewHolder.this.linkInput.getText().toString().contains("\n")) {
                        OrderViewHolder.this.linkInput.setText(OrderViewHolder.this.linkInput.getText().toString().replace("\n", ""));
                        // Moves the cursor to the end, because setText puts it back at the start.
                        OrderViewHolder.this.linkInput.setSelection(OrderViewHolder.this.linkInput.getText().length());
                    }
                    if (OrderViewHolder.this.linkInput.getText().toString().contains(" ")) {
                        OrderViewHolder.this.linkInput.setText(OrderViewHolder.this.linkInput.getText().toString().replace(" ", ""));
                        OrderViewHolder.this.linkInput.setSelection(OrderViewHolder.this.linkInput.getText().length());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Notice dialog for an accepted request; FEATURE_NO_TITLE is again requested before
            // setContentView two lines down.
            this.waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowStyler.applyStyle(0, this.waitDialog.getWindow());
            this.waitDialog.setContentView(R.layout.done);
            // Not cancelable, so back or an outside tap does not close it; it closes only through
            // the two buttons below, and both of them also finish the Activity.
            this.waitDialog.setCancelable(false);
            this.dismissButton = (LinearLayout) this.waitDialog.findViewById(R.id.dialogButtonOK);
            this.exitButton = (LinearLayout) this.waitDialog.findViewById(R.id.dialogButtonCancel);
            this.rateLayout = (LinearLayout) this.waitDialog.findViewById(R.id.ratingPanel);
            this.successMessage = (TextView) this.waitDialog.findViewById(R.id.orderCauseError);
            this.rateHint = (TextView) this.waitDialog.findViewById(R.id.rateHint);
            this.okLabel = (TextView) this.waitDialog.findViewById(R.id.btnContinue);
            // Closes the dialog and finishes the hosting Activity; the cast throws
            // ClassCastException if the adapter was given a context that is not an Activity.
            this.dismissButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OrderViewHolder.this.waitDialog.dismiss();
                    ((Activity) OrderAdapter.this.context).finish();
                }
            });
            // Fixed notice texts, set once here and never changed by onBindViewHolder.
            this.successMessage.setText("درخواست شما با موفقیت ثبت شد و به زودی اعمال خواهد شد.");
            this.okLabel.setText("متوجه شدم");
            // The rating panel stays hidden in every case; only exitButton and rateHint depend on
            // the stored flag below.
            this.rateLayout.setVisibility(View.GONE);
            // Once the flag is stored as true, holders built afterwards hide the exit button and
            // its hint; holders already built keep them as they were.
            if (this.session.isShowRatingMarket()) {
                this.exitButton.setVisibility(View.GONE);
                this.rateHint.setVisibility(View.GONE);
            }
            // Finishes the Activity first and then starts a VIEW Intent from the same context.
            this.exitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OrderViewHolder.this.waitDialog.dismiss();
                    ((Activity) OrderAdapter.this.context).finish();
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse("myket://comment?id=view.example.com"));
                        OrderAdapter.this.context.startActivity(intent);
                        // Reached only if startActivity returns without throwing, so a failure,
                        // for instance no app handling the URI, leaves the flag unset and the exit
                        // button visible in later holders.
                        OrderViewHolder.this.session.setShowRatingMarket(true);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Keeps the two references only; no view work happens until RecyclerView asks for holders.
     */
    public OrderAdapter(Context context, List<ServiceItem> orders) {
        this.context = context;
        this.items = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself; each call builds a new holder with all its dialogs
        // and helpers.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.items_getsefaresh, parent, false);
        return new OrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the only holder type onCreateViewHolder returns.
        OrderViewHolder holder1 = (OrderViewHolder) holder;
        ServiceItem order = this.items.get(position);
        // "" + order.image turns a null image into the text null, so Picasso always gets a string;
        // the same string is tested for nofilter below, so a null image gets the tint.
        Picasso.with(this.context).load("" + order.image).into(holder1.thumbnail);
        // The tint is applied unless the URL contains "nofilter", and cleared otherwise, so a
        // recycled holder does not keep an earlier tint.
        if (!("" + order.image).contains("nofilter")) {
            holder1.thumbnail.setColorFilter(this.context.getResources().getColor(R.color.cardview_light_background));
        } else {
            holder1.thumbnail.clearColorFilter();
        }
        // StringBuilder.append writes a null field as null, so a missing value shows as that word
        // instead of throwing.
        holder1.titleView.setText(new StringBuilder().append(order.link).append("").toString());
        holder1.dateView.setText(new StringBuilder().append(order.date).append("").toString());
        holder1.countView.setText(new StringBuilder().append(order.count).append("").toString());
        holder1.typeView.setText(new StringBuilder().append(order.type).append("").toString());
        // id is turned into a String here. TextView.setText(int) would treat a bare int as
        // a resource id.
        holder1.badgeView.setText("" + order.id);
        holder1.nameView.setText(new StringBuilder().append(order.name).append("").toString());
        holder1.timeView.setText(new StringBuilder().append(order.time).append("").toString());
        holder1.statusView.setText(new StringBuilder().append(order.status).append("").toString());
        holder1.priceView.setText("" + order.description);
        // The order's comment text, stored on the holder for this row's handlers. It is rebuilt on
        // every bind so it matches the current item.
        holder1.commentText = new StringBuilder().append(order.commentText).append("").toString();
        holder1.editCommentLayout.setVisibility(View.GONE);
        // New listener objects are made on every bind and replace those from the previous bind,
        // since a view keeps one click listener; the listeners given holder1 or order act on the
        // row now bound.
        holder1.profileLayout.setOnClickListener(new ServiceOpenListener(this));
        holder1.supportLayout.setOnClickListener(new TypeServiceOpenListener(this));
        holder1.badgeView.setOnClickListener(new CopyTextListener(this, holder1));
        holder1.actionIcon.setOnClickListener(new CopyNotifyListener(this, holder1));
        // Reset block: whatever a status branch may change is set back to hidden or empty here, so
        // a holder reused from a row with another status keeps none of that row's panels, warning
        // or dialog texts. actionLabel is not reset, but every branch that shows linkPanel sets
        // it.
        holder1.reviewPanel.setVisibility(View.GONE);
        holder1.linkPanel.setVisibility(View.GONE);
        holder1.reviewPanel.setVisibility(View.GONE);
        holder1.linkPanel.setVisibility(View.GONE);
        holder1.warningLayout.setVisibility(View.GONE);
        holder1.priceView.setText("");
        holder1.reviewHint.setText("");
        holder1.dialogTitle.setText("");
        holder1.dialogBody.setText("");
        holder1.dialogAction.setText("");
        holder1.dialogBack.setText("");
        holder1.linkHintLabel.setText("");
        holder1.linkInstructionView.setText("");
        holder1.linkSubmitLabel.setText("");
        holder1.linkBackLabel.setText("");
        holder1.linkInput.setHint("");
        holder1.linkInput.setText("");
        // The dialog buttons are rewired on each bind because the dialogs belong to the holder and
        // serve whichever order it shows now; the listeners built with order capture this item.
        holder1.retryButton.setOnClickListener(new ShowDialogListener(this, holder1));
        holder1.dialogOkButton.setOnClickListener(new OrderSubmitListener(this, holder1, order));
        holder1.dialogCloseButton.setOnClickListener(new DismissDialogListener(this, holder1));
        holder1.cancelButton.setOnClickListener(new ShowHintListener(this, holder1));
        holder1.linkSubmitButton.setOnClickListener(new ClearTextListener(this, holder1));
        holder1.linkCopyButton.setOnClickListener(new SubmitClickListener(this, holder1, order));
        holder1.linkBackButton.setOnClickListener(new ClearClickListener(this, holder1));
        holder1.linkSaveButton.setOnClickListener(new PasteClickListener(this, holder1));
        // Throws NullPointerException if description is null. The warning strip follows
        // description only for statuses whose branch leaves it alone; each branch that touches it
        // sets it VISIBLE, never GONE.
        if (order.description.equals("no")) {
            holder1.warningLayout.setVisibility(View.GONE);
        } else {
            holder1.warningLayout.setVisibility(View.VISIBLE);
        }
        // status must not be null, since each comparison below calls equals on it.
        holder1.status = order.status;
        // Matching uses exact String.equals on the server's status text. A status with extra
        // spaces or different wording matches no branch, gets the defaults set above and no
        // status background.
        if (holder1.status.equals("در صف انتظار")) {
            // The first four statuses only set the background icon; the warning strip keeps what
            // the description check chose and priceView stays empty from the reset.
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_tt);
        } else if (holder1.status.equals("در حال انجام")) {
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_play);
        } else if (holder1.status.equals("انجام شد")) {
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_anjamshod);
        } else if (holder1.status.equals("لغو شد")) {
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_laghv);
        } else if (holder1.status.equals("نیاز به تغییرات")) {
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("انجام سفارش شما با مشکل مواجه شده،لطفا کد پیگیری سفارش را  به پشتیبانی نمونه ارسال کنید");
        } else if (holder1.status.equals("پیج خصوصی است")) {
            holder1.reviewPanel.setVisibility(View.VISIBLE);
            holder1.reviewHint.setText("درخواست بررسی مجدد");
            holder1.dialogTitle.setText("اکانت مربوطه را عمومی (public) کنید");
            holder1.dialogBody.setText("ابتدا از عمومی (public) بودن اکانت خود مطمئن شوید،سپس دکمه ثبت درخواست را لمس کنید.");
            holder1.dialogAction.setText("ثبت درخواست");
            holder1.dialogBack.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_lock);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("اکانت مربوطه در حالت خصوصی می باشد،برای تکمیل شدن سفارش،اکانت را از حالت خصوصی خارج کرده و سپس دکمه درخواست بررسی مجدد را لمس کنید");
        } else if (holder1.status.equals("لینک اشتباه است")) {
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("ثبت لینک جدید");
            holder1.linkHintLabel.setText("لینک صحیح را وارد کنید");
            holder1.linkInstructionView.setText("در بخش آموزش میتوانید روش کپی لینک در پلتفرم مروبطه (نسبت به سفارش و سرویس درخواستی شما) را مشاهده کنید و پس از کپی لینک، در کادر زیر جایگذاری کنید. ");
            holder1.linkInput.setHint("https://...");
            holder1.linkSubmitLabel.setText("ثبت لینک جدید");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("در لینک ارسالی شما مشکلی وجود دارد،حتما لینک را به صورت صحیح وارد کنید و از نوشتن جمله یا هر محتوایی غیر از لینک خودداری کنید و از محدودیت نداشتن لینک مربوطه مطمئن شوید. لینک صحیح را کپی کرده و سپس دکمه ثبت لینک جدید را لمس کنید.");
        } else if (holder1.status.equals("نام پیج اشتباه است")) {
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("ویرایش نام اکانت");
            holder1.linkHintLabel.setText("نام صحیح اکانت را وارد کنید");
            holder1.linkInstructionView.setText("نام اکانت (عمومی) را بدون هیچ عبارت یا فاصله اضافه به صورت کامل در کادر زیر وارد کنید. ");
            holder1.linkInput.setHint("Nemooneh.app");
            holder1.linkSubmitLabel.setText("ثبت درخواست");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("نام اکانت به درستی وارد نشده است.برای تکمیل سفارش،آیدی حساب خود را به صورت دقیق بررسی کرده وسپس دکمه زیر را لمس کنید.\n" + "توجه داشته باشید اکانت مربوطه باید عمومی (public) باشد");
        } else if (holder1.status.equals("پست چند اسلایدی است")) {
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("ثبت لینک جدید");
            holder1.linkHintLabel.setText("لینک صحیح را وارد کنید");
            holder1.linkInstructionView.setText("از تک صفحه ای بودن پست ویدیویی مورد نظر مطمئن شوید و سپس لینک صحیح را کپی کرده و در کادر زیر جایگذاری کنید. ");
            holder1.linkInput.setHint("https://...");
            holder1.linkSubmitLabel.setText("ثبت لینک جدید");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("انجام افزایش بازدید برای پست های چند اسلایدی غیر ممکن است و برای چنین پست هایی باید از آیتم لایک استفاده کنید.جهت تکمیل این سفارش،لینک یک پست تک اسلایدی(ویدیویی) را کپی کرده و دکمه زیر را لمس کنید. ");
        } else if (holder1.status.equals("سفارش اشتباه است")) {
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("ثبت لینک جدید");
            holder1.linkHintLabel.setText("لینک پست ویدیویی را وارد کنید");
            holder1.linkInstructionView.setText("از ویدیو بودن پست مورد نظر مطمئن شوید و سپس لینک صحیح را کپی کرده و در کادر زیر جایگذاری کنید. ");
            holder1.linkInput.setHint("https://...");
            holder1.linkSubmitLabel.setText("ثبت لینک جدید");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("انجام افزایش بازدید برای پست های عکس غیر ممکن است و برای پست تصاویر باید از آیتم لایک استفاده کنید.جهت تکمیل این سفارش،لینک یک پست (ویدیویی) را کپی کرده و دکمه زیر را لمس کنید. ");
        } else if (holder1.status.equals("استوری موجود نیست")) {
            holder1.reviewPanel.setVisibility(View.VISIBLE);
            holder1.reviewHint.setText("درخواست بررسی مجدد");
            holder1.dialogTitle.setText("مطمئن شوید استوری وجود دارد");
            holder1.dialogBody.setText("ابتدا از اتمام بارگذاری استوری مطمئن شوید،سپس ثبت درخواست را لمس کنید.");
            holder1.dialogAction.setText("ثبت درخواست");
            holder1.dialogBack.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("پیج مربوطه فاقد استوری می باشد،برای انجام سفارش،ابتدا استوری را در پیج مورد نظر قرار داده و سپس دکمه زیر را لمس کنید.");
        } else if (holder1.status.equals("لایو اجرا نشد")) {
            holder1.reviewPanel.setVisibility(View.VISIBLE);
            holder1.reviewHint.setText("درخواست بررسی مجدد");
            holder1.dialogTitle.setText("لایو را پس از ثبت درخواست اجرا کنید");
            holder1.dialogBody.setText("جهت فعال سازی این سفارش، گزینه ثبت درخواست را لمس کنید");
            holder1.dialogAction.setText("ثبت درخواست");
            holder1.dialogBack.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("سفارش شما به یک یا چند دلایل زیر فعال نشده است:\n1 -  ممکن است لایو را بعد از ثبت سفارش اجرا نکرده باشید\n2 - ممکن است اکانت شما خصوصی باشد\n3 - ممکن است مشکلی از سمت سرور برای فعال سازی این سفارش به وجود آمده باشد\n" + "لطفا جهت تکمیل سفارش دکمه درخواست بررسی مجدد را انتخاب کنید و با رعایت موارد ذکر شده پس از ثبت درخواست، لایو را اجرا کنید.");
        } else if (holder1.status.equals("اکانت فاقد پست می باشد")) {
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("اصلاح سفارش");
            holder1.linkHintLabel.setText("لینک پست مورد نظر را وارد کنید");
            holder1.linkInstructionView.setText("لطفا لینک مورد نظر را به طور کامل و صحیح ( کپی ) و در قسمت زیر جایگذاری کنید و سپس دکمه ( ثبت لینک جدید ) را انتخاب کنید");
            holder1.linkInput.setHint("https://...");
            holder1.linkSubmitLabel.setText("ثبت لینک جدید");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("سفارش مورد نظر ( فقط بر روی پست ها انجام میشود )  با توجه به اینکه در صفحه شما هیچ پستی پیدا نشد ، لازم است جهت تکمیل این سفارش  پست مورد نظر خود را در صفحه تان قرار دهید سپس ( دکمه زیر را لمس کنید ) و  مراحل  را تکمیل بفرمایید");
        } else if (holder1.status.equals("نیاز به ویرایش کامنت")) {
            holder1.editCommentLayout.setVisibility(View.VISIBLE);
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("اصلاح سفارش");
            holder1.linkHintLabel.setText(" لینک و کامنت های پست مورد نظر را وارد کنید");
            holder1.linkInstructionView.setText("لطفا ابتدا لینک پست مورد نظر را به طور کامل و صحیح ( کپی ) و در قسمت زیر جایگذاری کنید");
            holder1.linkInput.setHint("https://...");
            holder1.linkSubmitLabel.setText("ثبت درخواست");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("سفارش شما به یک یا چند دلایل زیر قابل انجام نمی باشد\n1 -  ممکن است در  متن کامنت ها کارکتر یا  نمادهای ( @ یا #   ) وجود داشته باشد\n2 - ممکن است متن کامنت های شما دارای کلمات توهین آمیز یا سیاسی و خارج از قوانین  ما باشد\n3 - ممکن است  قابلیت کامنت برای پست شما غیر فعال باشد و نیاز به فعال سازی کامنت دارد\n4 - ممکن است پست مورد نظر شما حذف شده و یا  دارای محدودیت خاصی باشد\n5 - ممکن است لینک  را اشتباه وارد کرده باشید\n" + "لطفا جهت تکمیل سفارش دکمه اصلاح سفارش را انتخاب کنید و با رعایت موارد ذکر شده  ، مراحل را تکمیل کنید");
        } else if (holder1.status.equals("پست یا اکانت محدودیت دارد")) {
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("اصلاح سفارش");
            holder1.linkHintLabel.setText("نوع محدودیت را بررسی کنید");
            holder1.linkInstructionView.setText("میتوانید این سفارش را برای اکانت یا پست دیگری که بدون محدودیت باشد درخواست دهید. لطفا لینک پست یا نام اکانت مورد نظر را در فیلد زیر جایگذاری کنید و دکمه ( ثبت درخواست ) را  لمس کنید");
            holder1.linkInput.setHint("https://...");
            holder1.linkSubmitLabel.setText("ثبت درخواست");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("سفارش شما به یک یا چند دلیل زیر قابل انجام نمی باشد:\n1-  ممکن است پست مورد نظر شما  به دلیل قوانین کپی رایت ( موسیقی یا محتوا ) از سمت پلتفرم مورد نظر محدود شده باشد\n2 - ممکن است اکانت شما از سمت پلتفرم مورد نظر محدود شده باشد\n3 -  ممکن است اکانت شما دارای محدودیت سنی باشد ( این مورد را میتوانید از تنظیمات  پلتفرم مربوطه بررسی کنید )\n\n" + "لطفا جهت تکمیل سفارش دکمه زیر را لمس  کنید و مراحل را تکمیل  بفرمایید");
        } else if (holder1.status.equals("محدودیت نمایش اطلاعات پست")) {
            holder1.linkPanel.setVisibility(View.VISIBLE);
            holder1.actionLabel.setText("اصلاح سفارش");
            holder1.linkHintLabel.setText("نوع محدودیت نمایش را بررسی کنید");
            holder1.linkInstructionView.setText("میتوانید این سفارش را برای اکانت یا پست دیگری که بدون محدودیت نمایش اطلاعات باشد درخواست دهید  . یا محدودیت های نمایش ( بازدید ، لایک ، اشتراک ، ری اکشن و .. ) پست خود را برداشته و مجددا لینک صحیح را در فیلد زیر جایگذاری کنید  سپس دکمه ( ثبت درخواست ) را لمس کنید");
            holder1.linkInput.setHint("https://...");
            holder1.linkSubmitLabel.setText("ثبت درخواست");
            holder1.linkBackLabel.setText("بازگشت");
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("سفارش شما به یک یا چند دلیل زیر قابل انجام نمی باشد\n1-  ممکن است نمایش ( تعداد بازدید ) پست شما غیر قابل نمایش باشد\n2 -  ممکن است نمایش  ( تعداد لایک ) غیر فعال باشد\n3 - ممکن است نمایش تعداد(  share  ) پست شما غیر فعال باشد\n4 - ممکن است نمایش تعداد ( ری اکشن ) پست شما غیر فعال باشد\n" + "لطفا جهت تکمیل سفارش دکمه زیر را انتخاب کنید و با رعایت موارد ذکر شده، مراحل را تکمیل کنید");
        } else if (holder1.status.equals("مبلغ عودت داده شد")) {
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_laghv);
            holder1.warningLayout.setVisibility(View.VISIBLE);
            holder1.priceView.setText("مبلغ این سفارش به کیف پول شما در (بازار / مایکت) عودت داده شد.\n" + "میتوانید برای ثبت سفارشات، از کیف پول (بازار/مایکت) استفاده کنید.");
        } else if (holder1.status.equals("در حال بررسی") || holder1.status.equals("در حال پردازش")) {
            holder1.statusLayout.setBackgroundResource(R.drawable.ic_other);
        } else {
            // Resource id 0 removes the background, so an unmatched status does not keep the icon
            // of the order last bound to this holder.
            holder1.statusLayout.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list held by reference, so it reflects whatever the list contains
        // at that moment.
        return this.items.size();
    }
}
