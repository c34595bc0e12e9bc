/*
 * Starts a new order fetch for the stored phone whenever Peygiri's list is swiped down.
 */
package view.milad.com.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Peygiri  activity;

    public RefreshListener(Peygiri activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The callback gets this listener and, through activity, the screen.
        activity.orderFetcher.fetchOrders(activity.userInfo.getPhone(), new PeygiriListCallback(this));
    }
}
