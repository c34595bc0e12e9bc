/*
 * On click, sends a follow-up request for one order and manages the row's loading and dialog state
 * around it. The click first marks a "private" loading request, then copies the order status into
 * the holder and branches on it. Two status texts post the user id and order id through an
 * OrderIdRequest, and one more posts them through a UserIdRequest. Every other status sends
 * nothing. On a JSON reply whose "vaz" is "yes", the info dialog is swapped for the wait dialog;
 * any other value finishes the host activity, and network failures only show a toast.
 */
package app.orders;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import model.ServiceItem;
import util.UrlBuilder;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import network.RequestQueueHolder;
import app.order.OrderIdContext;
import app.order.UserOrderContext;
import app.order.OrderIdRequest;
import app.order.UserIdRequest;
import com.android.volley.Request;
import com.android.volley.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the adapter for its context and the holder for its dialogs, user id and request helpers.
 * One instance is bound per row together with that row's order item.
 */
public class OrderSubmitListener implements View.OnClickListener{
    public final OrderAdapter adapter;
    public final OrderAdapter.OrderViewHolder holder;
    public final ServiceItem orderData;

    @Override
    public void onClick(View v) {
        // Progress is shown before the branch. Every response and error callback below hides it
        // again under the same "private" key, and so do the branches that send no request.
        holder.loadingDialog.addRequest("private");
        // String concatenation turns the int id into text: 3 becomes "3".
        final String orderId = orderData.id + "";
        // The status is stored on the holder before branching, so it stays readable there after
        // the click.
        holder.resaani = orderData.status;
        // Either of these two status texts takes the OrderIdRequest path with the holder's
        // private-order helper.
        if (holder.resaani.equals("پیج خصوصی است") || holder.resaani.equals("لایو اجرا نشد")) {

            OrderIdContext privateOrderApi = holder.privateOrderApi;
            Response.Listener listener = new Response.Listener() {

                @Override
                public void onResponse(Object response) {
                    // The listener is raw-typed, so the reply arrives as Object and is cast to
                    // String; a reply of any other type would throw ClassCastException.
                    String result = (String) response;
                    // Progress is hidden before parsing, so it is cleared even when the JSON below
                    // fails to parse.
                    holder.loadingDialog.removeRequest("private");
                    try {
                        JSONObject json = new JSONObject(result);
                        // getString throws JSONException when "vaz" is absent, so that case ends
                        // in the catch below just like malformed JSON.
                        String status = json.getString("vaz");
                        // On "yes" the info dialog closes and the wait dialog opens. Any other
                        // value shows a toast and finishes the context, which must be an Activity
                        // for the cast to succeed.
                        if (status.equals("yes")) {

                            holder.infoDialog.dismiss();
                            holder.waitDialog.show();

                        } else {
                            Toast.makeText(adapter.context, "به پشتیبانی برنامه پیام دهید", Toast.LENGTH_SHORT).show();
                            ((Activity) adapter.context).finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(adapter.context, "مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                    }

                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError result) {
                    // This runs once the retry policy below is used up. It hides progress and
                    // shows a toast, leaving both dialogs as they were.
                    holder.loadingDialog.removeRequest("private");
                    Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();

                }
            };
            // The endpoint prefix ends in "auth=", and the full address is whatever
            // UrlBuilder.build returns for it.
            String url = UrlBuilder.build(new StringBuilder("https://orders.example/view_kade_v2/sefaresh/api_privateorder.php?auth="));
            // POSTs the holder's user id and this order's id as text, and passes the private-order
            // helper to OrderIdRequest.
            Request request = new OrderIdRequest(privateOrderApi, Request.Method.POST, url, listener, errorListener, holder.userId, orderId);
            // 10 s timeout, 2 retries, backoff multiplier 2
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
            // The queue is looked up through RequestQueueHolder using the helper's context; the
            // callbacks above run once the request completes.
            RequestQueueHolder.getInstance(privateOrderApi.context).add(request);

        } else if (holder.resaani.equals("استوری موجود نیست")) {
            // This branch mirrors the one above but builds a UserIdRequest with the holder's
            // story-order helper and a different endpoint.
            UserOrderContext storyOrderApi = holder.storyOrderApi;
            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String result = (String) response;

                    // As in the first branch, progress is hidden before parsing so every reply
                    // clears it.
                    holder.loadingDialog.removeRequest("private");
                    try {
                        JSONObject json = new JSONObject(result);
                        String status = json.getString("vaz");
                        if (status.equals("yes")) {
                            holder.infoDialog.dismiss();
                            holder.waitDialog.show();

                        } else {
                            Toast.makeText(adapter.context, "به پشتیبانی برنامه پیام دهید", Toast.LENGTH_SHORT).show();
                            ((Activity) adapter.context).finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(adapter.context, "مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError result) {
                    holder.loadingDialog.removeRequest("private");
                    Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();

                }
            };
            String url = UrlBuilder.build(new StringBuilder("https://orders.example/view_kade_v2/sefaresh/api_storyorder.php?auth="));
            // Sends the same user id and order id, in the same order, as the first branch.
            Request request = new UserIdRequest(storyOrderApi, Request.Method.POST, url, listener, errorListener, holder.userId, orderId);
            // 10 s timeout, 2 retries, backoff multiplier 2
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
            RequestQueueHolder.getInstance(storyOrderApi.context).add(request);

        } else if (holder.resaani.equals("استوری nhhhh ")) {
            // This status also sends nothing and only hides the progress shown at the start.
            holder.loadingDialog.removeRequest("private");

        } else {
            // No request is sent for any other status, so the progress shown above is hidden again.
            holder.loadingDialog.removeRequest("private");
        }
    }

    /**
     * orderData is captured at bind time; its status and id are read again on each click.
     */
    public OrderSubmitListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder, ServiceItem orderData) {
        this.adapter = adapter;
        this.holder = holder;
        this.orderData = orderData;
    }


}
