/*
 * Receives the service list from ServiceListLoader and shows it in the rcy_peygiri RecyclerView of
 * the activity reached through parent.activity. Each call looks the view up again and gives it a
 * one-column vertical staggered layout. It then builds a new OrderAdapter over serviceList and
 * stores both the view and the adapter in the activity's fields, replacing any earlier adapter.
 */
package view.milad.com.activity;

import app.orders.OrderAdapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.order.ServiceListLoader;

import model.ServiceItem;

import java.util.List;

import view.milad.com.R;

public class PeygiriListCallback implements ServiceListLoader.ServiceCallback {
   public final RefreshListener parent;

   public PeygiriListCallback(RefreshListener parent) {
      this.parent = parent;
   }

   @Override
   public void onServicesLoaded(List<ServiceItem> serviceList) {
      this.parent.activity.recyclerView = (RecyclerView)parent.activity.findViewById(R.id.rcy_peygiri);
      this.parent.activity.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
      this.parent.activity.orderAdapter = new OrderAdapter(this.parent.activity, serviceList);
      this.parent.activity.recyclerView.setAdapter(this.parent.activity.orderAdapter);
   }
}
