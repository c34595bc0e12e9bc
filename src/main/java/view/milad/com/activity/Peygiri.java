/*
 * Lists the user's orders in a single-column RecyclerView and reloads them at startup, from the
 * error dialog's retry button, from taps on the old and new order areas and from pull-to-refresh
 * through RefreshListener. Most paths call OrderFetcher.fetchOrders with the phone stored in
 * AppPreferences and a callback that builds a new OrderAdapter from the returned ServiceItem list.
 * The old-orders area instead queues its own Volley JsonArrayRequest. Button-driven reloads first
 * swap the error dialog for the non-cancelable loading dialog, and onDestroy dismisses both
 * dialogs. Views and dialogs sit in public fields, so objects that are given this screen can use
 * them.
 */
package view.milad.com.activity;

import app.orders.OrderAdapter;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;

import app.order.ServiceListLoader;
import app.order.OrderFetcher;
import app.order.OrdersResponseListener;
import app.order.ShowErrorListener;
import app.order.OrderPrefsHolder;

import model.ServiceItem;

import network.RequestQueueHolder;

import app.ui.AppPreferences;
import app.ui.TrackedActivity;

import util.UrlBuilder;
import util.WindowStyler;

import java.util.List;

import view.milad.com.R;

public class Peygiri extends TrackedActivity {
    /**
     * Built during construction with this screen, before any view exists; its first fetchOrders
     * call comes only after onCreate has assigned the dialogs and layouts.
     */
    public OrderFetcher orderFetcher = new OrderFetcher(this);
    /**
     * Replaced, not updated, by every completed load.
     */
    public OrderAdapter orderAdapter;

    /**
     * Source of the phone number that every order request is keyed on; assigned in onCreate.
     */
    public AppPreferences userInfo;
    public RecyclerView recyclerView;
    public Dialog helpDialog;
    /**
     * Its context is the one the old-orders request is queued with.
     */
    public OrderPrefsHolder orderPrefsHolder = new OrderPrefsHolder(this);

    /**
     * These views and dialogs belong to this instance; OrderFetcher and the old-orders listeners
     * reach them through the screen they were built with.
     */
    public RelativeLayout oldSefLayout;
    public RelativeLayout newSefLayout;
    public LinearLayout oldButtonsLayout;
    public SwipeRefreshLayout swipeContainer;
    public Dialog loadingDialog;
    public Dialog errorDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
        // The layout has to be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.activity_peygiri);

        // This must be assigned before RefreshListener is registered, because its onRefresh reads
        // this field.
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        // Needed before the initial load further down, which reads the phone from it right away;
        // the click listeners read it only when tapped.
        this.userInfo = new AppPreferences(this);

        ((ImageView) findViewById(R.id.back_abute)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing pops this screen; onDestroy then dismisses the dialogs.
                Peygiri.this.finish();
            }
        });

        oldSefLayout = (RelativeLayout) findViewById(R.id.old_sef);
        newSefLayout = (RelativeLayout) findViewById(R.id.new_sef);
        oldButtonsLayout = (LinearLayout) findViewById(R.id.linyer_btn_sef_old);
        // The listener keeps this screen, so a swipe fetches with the same orderFetcher and
        // userInfo as the buttons.
        swipeContainer.setOnRefreshListener(new RefreshListener(this));

        // Shown at once and not cancelable, so the back key cannot close it. Only onDestroy in this
        // class dismisses it.
        loadingDialog = new Dialog(this, R.style.myDialog);
        // Features must be requested before setContentView, or the dialog throws.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.diyalog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // Styled like the loading dialog and also not cancelable, but not shown here.
        errorDialog = new Dialog(this, R.style.myDialog);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, errorDialog.getWindow());
        errorDialog.setContentView(R.layout.diyalog_eroor);
        errorDialog.setCancelable(false);

        // Retry button of the error dialog reloads the current orders
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swapping dialogs keeps only one on screen while the reload runs.
                errorDialog.dismiss();
                loadingDialog.show();
                String phone = Peygiri.this.userInfo.getPhone();
                ServiceListLoader.ServiceCallback callback = new ServiceListLoader.ServiceCallback() {
                    @Override
                    public void onServicesLoaded(List<ServiceItem> serviceItemList) {
                        // Peygiri.this is captured so the callback works on this screen's fields,
                        // not on the anonymous class.
                        Peygiri peygiri = Peygiri.this;
                        peygiri.recyclerView = (RecyclerView) peygiri.findViewById(R.id.rcy_peygiri);
                        // Span count 1 with vertical orientation gives a single column. Each
                        // load builds a new adapter, so a reload replaces the list instead of
                        // adding to it.
                        peygiri.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

                        peygiri.orderAdapter = new OrderAdapter(peygiri, serviceItemList);
                        peygiri.recyclerView.setAdapter(Peygiri.this.orderAdapter);
                    }
                };
                // Same fetch as the initial load, so a retry shows the list that startup would
                // have shown.
                Peygiri.this.orderFetcher.fetchOrders(phone, callback);
            }
        };
        ((LinearLayout) errorDialog.findViewById(R.id.btn_eroor)).setOnClickListener(listener);

        ((ImageView) findViewById(R.id.help_peygiri)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Peygiri.this.helpDialog.show();
            }
        });

        // Created after the help icon's listener is set, which still works because that listener
        // reads helpDialog only when tapped, after onCreate is done.
        this.helpDialog = new Dialog(this, R.style.myDialog);
        this.helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.helpDialog.setContentView(R.layout.tozih_app);
        WindowStyler.applyStyle(Color.TRANSPARENT, this.helpDialog.getWindow());
        ((LinearLayout) this.helpDialog.findViewById(R.id.btn_ok_towzih)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Peygiri.this.helpDialog.dismiss();
            }
        });

        // Initial load, started while the loading dialog from above is already showing.
        String phone = userInfo.getPhone();
        ServiceListLoader.ServiceCallback serviceCallback = new ServiceListLoader.ServiceCallback() {
            @Override
            public void onServicesLoaded(List<ServiceItem> serviceItemList) {
                Peygiri peygiri = Peygiri.this;
                peygiri.recyclerView = (RecyclerView) peygiri.findViewById(R.id.rcy_peygiri);
                peygiri.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

                peygiri.orderAdapter = new OrderAdapter(peygiri, serviceItemList);
                peygiri.recyclerView.setAdapter(Peygiri.this.orderAdapter);
            }
        };
        orderFetcher.fetchOrders(phone, serviceCallback);


        // Old orders skip OrderFetcher: the request is built here, and its success and error
        // listeners both work through orderPrefsHolder.
        View.OnClickListener oldSefListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorDialog.dismiss();
                loadingDialog.show();
                String phone = Peygiri.this.userInfo.getPhone();
                // Captured so both Volley listeners and the queue lookup use the same holder.
                OrderPrefsHolder holder = Peygiri.this.orderPrefsHolder;
                ServiceListLoader.ServiceCallback callback = new ServiceListLoader.ServiceCallback() {
                    @Override
                    public void onServicesLoaded(List<ServiceItem> serviceItemList) {
                        Peygiri peygiri = Peygiri.this;
                        peygiri.recyclerView = (RecyclerView) peygiri.findViewById(R.id.rcy_peygiri);
                        peygiri.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                        peygiri.orderAdapter = new OrderAdapter(peygiri, serviceItemList);
                        peygiri.recyclerView.setAdapter(Peygiri.this.orderAdapter);
                    }
                };
                // Old orders are requested directly with a GET request
                String url = UrlBuilder.build(new StringBuilder(
                        "https://backend.example/app_v2/sefaresh/get_sefaresh.php?number_user_sef_get=").append(
                        phone).append("&auth="));
                // The null body means no payload is sent.
                Request request = new JsonArrayRequest(Request.Method.GET, url, null,
                        new OrdersResponseListener(holder, callback), new ShowErrorListener(holder));
                // Volley gives the first try 10000 ms; with one retry and multiplier 1.0 the
                // timeout doubles to 20000 ms, so an unanswered request reaches the error listener
                // after about 30 s.
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
                // The request is added to the queue getInstance returns for the holder's context;
                // Volley runs it off the main thread and delivers the response back on it.
                RequestQueueHolder.getInstance(holder.context).add(request);
            }
        };

        oldSefLayout.setOnClickListener(oldSefListener);


        // Same steps as the error dialog's retry: dismiss, show loading, fetch through
        // OrderFetcher and rebuild the adapter.
        View.OnClickListener newListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorDialog.dismiss();
                loadingDialog.show();
                String phone = Peygiri.this.userInfo.getPhone();
                ServiceListLoader.ServiceCallback callback = new ServiceListLoader.ServiceCallback() {
                    @Override
                    public void onServicesLoaded(List<ServiceItem> serviceItemList) {
                        Peygiri peygiri = Peygiri.this;
                        peygiri.recyclerView = (RecyclerView) peygiri.findViewById(R.id.rcy_peygiri);
                        peygiri.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                        peygiri.orderAdapter = new OrderAdapter(peygiri, serviceItemList);
                        peygiri.recyclerView.setAdapter(Peygiri.this.orderAdapter);
                    }
                };
                Peygiri.this.orderFetcher.fetchOrders(phone, callback);
            }
        };
        newSefLayout.setOnClickListener(newListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Repeats the fade pair so leaving this screen uses the same transition as entering it.
        overridePendingTransition(R.anim.alpha, R.anim.alphab);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing would outlive the screen's window.
        loadingDialog.dismiss();
        errorDialog.dismiss();
        super.onDestroy();
    }

}
