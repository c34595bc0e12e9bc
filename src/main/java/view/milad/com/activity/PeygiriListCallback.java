package view.milad.com.activity;

import app.orders.OrderAdapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.order.ServiceListLoader;

import model.ServiceItem;

import java.util.List;

import view.milad.com.R;

public class PeygiriListCallback implements ServiceListLoader.ServiceCallback {
   public final Peygiri.RefreshListener parent;

   public PeygiriListCallback(Peygiri.RefreshListener parent) {
      this.parent = parent;
   }

   @Override
   public void onServicesLoaded(List<ServiceItem> serviceList) {
      this.parent.outer.ordersRecyclerView = (RecyclerView)parent.outer.findViewById(R.id.rcy_peygiri);
      this.parent.outer.ordersRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
      this.parent.outer.ordersAdapter = new OrderAdapter(this.parent.outer, serviceList);
      this.parent.outer.ordersRecyclerView.setAdapter(this.parent.outer.ordersAdapter);
   }
}
