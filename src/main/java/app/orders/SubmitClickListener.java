/*
 * Validates the link dialog's input for one order and, depending on the order's status, sends an
 * edit request to one of several server endpoints. Each accepted click registers the "editorders"
 * key with the holder's loading dialog, and each path that follows (every response listener, every
 * error listener and the unknown-status branch) removes it again. Four statuses share
 * views.apiClient and a single submitLink call at the end, while four others build their own
 * Volley request with a fixed retry policy and return early. On a "yes" reply the link dialog
 * closes and the wait dialog opens; any other reply finishes the hosting activity.
 */
package app.orders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import util.UrlBuilder;

import app.order.CommentRequest;
import app.order.ContextOnlyHolder;
import app.order.LinkSubmitter;
import app.order.LinkChangeContextHolder;
import app.order.LinkChangeRequest;
import app.order.LinkContextHolder;
import app.order.LinkRequest;
import app.order.PostEditContextHolder;
import app.order.PostEditRequest;

import com.android.volley.Request;
import com.android.volley.Response;

import model.ServiceItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import org.json.JSONException;
import org.json.JSONObject;
import network.RequestQueueHolder;

public class SubmitClickListener implements View.OnClickListener {

    public final OrderAdapter adapter;
    public final OrderAdapter.OrderViewHolder views;
    /**
     * Supplies both the id sent as the token and the status that picks the endpoint.
     */
    public final ServiceItem order;

    public SubmitClickListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder views, ServiceItem order) {
        this.adapter = adapter;
        this.views = views;
        this.order = order;
    }

    /**
     * Reads the input into views.code and stops at the first failed check, setting an error on
     * that field and focusing it; otherwise it dispatches by status. The shared holder fields
     * code, label and note are written here for the request to use.
     */
    @Override
    public void onClick(final View v) {
        views.code = views.linkInput.getText().toString();
        // Stays null on the sending path; only the two validation branches set it, and those are
        // the only ones that reach requestFocus at the end.
        EditText focus = null;
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so input made only
        // of spaces still passes this check.
        if (TextUtils.isEmpty(views.code)) {
            views.linkInput.setError("لطفا فیلد مشخص شده را وارد کنید");
            focus = views.linkInput;
        } else if (views.status.equals("نیاز به ویرایش کامنت") && views.commentInput.getText().toString().equals("")) {
            views.commentInput.setError("لطفا کامنت های مورد نظر را بنویسید");
            focus = views.commentInput;
        } else {
            // Registered before any request is built. Each listener below removes the same key,
            // and the final else removes it when no endpoint matches; a new branch must do the
            // same or the loading dialog keeps the key.
            views.loadingDialog.addRequest("editorders");
            final Response.Listener<String> responseListener;
            final Response.ErrorListener errorListener;
            // Declared final with no value, so Java's definite-assignment rule forces each
            // fall-through branch to set it before the shared submitLink call; the early-return
            // branches leave it unset.
            final LinkSubmitter linkAPI;
            // The order id as decimal text, for example an id of 42 gives "42"; it is sent as the
            // token argument on every path.
            final String token = new StringBuilder().append(order.id).append("").toString();
            final String userId;
            final String code;
            // Copies order.status into views.label and compares in one step. The chain is tested
            // in order, the first equal string wins, and the final else catches any status not
            // listed.
            if ((views.label = order.status).equals("لینک اشتباه است")) {
                // This branch and the next three differ only in the string they match. Each takes
                // views.apiClient, the user id and the typed code, and falls through to the
                // submitLink call after the chain.
                linkAPI = views.apiClient;
                userId = views.userId;
                code = views.code;
                // Declared as a raw Response.Listener, so the body arrives as Object and is cast
                // to String; the cast throws ClassCastException if anything else is delivered.
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        // Removed before parsing, so the loading key is released even when the
                        // body is not valid JSON.
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            // getString throws JSONException when the reply has no vaz key, and
                            // the catch below handles that like unparsable text.
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
                            } else {
                                // Any value other than "yes" shows a toast and finishes the
                                // activity. The cast requires adapter.context to be an Activity
                                // and throws ClassCastException otherwise.
                                Toast.makeText(adapter.context, "به پشتیبانی برنامه پیام دهید", Toast.LENGTH_SHORT).show();
                                ((Activity) adapter.context).finish();
                            }
                        } catch (JSONException e) {
                            // A parse failure leaves the link dialog open and the wait dialog
                            // hidden, so the user can press submit again.
                            e.printStackTrace();
                            Toast.makeText(adapter.context, "مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Releases the loading key on any network or server error, then shows a
                        // toast; the link dialog stays open.
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
            } else if (views.label.equals("پست یا اکانت محدودیت دارد")) {
                linkAPI = views.apiClient;
                userId = views.userId;
                code = views.code;
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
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
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
            } else if (views.label.equals("اکانت فاقد پست می باشد")) {
                linkAPI = views.apiClient;
                userId = views.userId;
                code = views.code;
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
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
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
            } else if (views.label.equals("محدودیت نمایش اطلاعات پست")) {
                // Same pairing of views.apiClient, user id and code as the first branch, for
                // another status string.
                linkAPI = views.apiClient;
                userId = views.userId;
                code = views.code;
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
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
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
            }
            else if (views.label.equals("نیاز به ویرایش کامنت")) {
                // Each pair of consecutive newlines becomes one, scanning left to right without
                // overlap, so "a\n\n\nb" becomes "a\n\nb" rather than "a\nb".
                views.note = views.commentInput.getText().toString().replace("\n\n", "\n");
                // The comment branch sends through its own holder and request class instead of
                // views.apiClient, and adds views.note as an extra field after the code.
                final ContextOnlyHolder commentAPI = views.commentApi;
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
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
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
                // The endpoint path differs for each early-return status. UrlBuilder.build
                // receives a StringBuilder holding the base address and returns the URL string
                // that is posted to.
                String url = UrlBuilder.build(new StringBuilder("https://orders.example/view_kade_v2/sefaresh/api_commentedit.php?auth="));
                Request request = new CommentRequest(commentAPI, Request.Method.POST, url, responseListener, errorListener, views.userId, token, views.code, views.note);
                // Volley's DefaultRetryPolicy with a 10000 ms initial timeout, at most 2 retries
                // and a backoff of 2.0. Each retry grows the timeout by itself times 2, so the
                // attempts wait 10 s, 30 s and 90 s before the error listener runs.
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                // The queue is looked up with the comment holder's context, not with
                // adapter.context.
                RequestQueueHolder.getInstance(commentAPI.context).add(request);
                // Returning here keeps control away from the submitLink call, where linkAPI is
                // unassigned on this path.
                return;
            }
            else if (views.label.equals("نام پیج اشتباه است")) {
                // This status uses views.pageNameApi with a LinkRequest to its own endpoint; the
                // request carries the user id, token and code but no note.
                final LinkContextHolder pageAPI = views.pageNameApi;
                userId = views.userId;
                code = views.code;
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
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
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
                String url = UrlBuilder.build(new StringBuilder("https://orders.example/view_kade_v2/sefaresh/api_nameedt.php?auth="));
                Request request = new LinkRequest(pageAPI, Request.Method.POST, url, responseListener, errorListener, userId, token, code);
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                RequestQueueHolder.getInstance(pageAPI.context).add(request);
                return;
            }
            else if (views.label.equals("پست چند اسلایدی است")) {
                // Uses views.multiPostApi with LinkChangeRequest; apart from the holder type,
                // request class and endpoint, it matches the branch above.
                final LinkChangeContextHolder multiPostAPI = views.multiPostApi;
                userId = views.userId;
                code = views.code;
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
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
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
                String url = UrlBuilder.build(new StringBuilder("https://orders.example/view_kade_v2/sefaresh/api_postmultiedt.php?auth="));
                Request request = new LinkChangeRequest(multiPostAPI, Request.Method.POST, url, responseListener, errorListener, userId, token, code);
                // Same 10 s, 30 s, 90 s timeout schedule as the comment branch.
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                RequestQueueHolder.getInstance(multiPostAPI.context).add(request);
                return;
            }
            else if (views.label.equals("سفارش اشتباه است")) {
                // Uses views.postEditApi with PostEditRequest and, like the two branches above,
                // sends the user id, token and code to its own endpoint before returning.
                final PostEditContextHolder postAPI = views.postEditApi;
                userId = views.userId;
                code = views.code;
                responseListener = new Response.Listener() {
                    @Override
                    public void onResponse(Object res) {
                        String response = (String) res;
                        views.loadingDialog.removeRequest("editorders");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("vaz");
                            if (result.equals("yes")) {
                                views.linkDialog.dismiss();
                                views.waitDialog.show();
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
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        views.loadingDialog.removeRequest("editorders");
                        Toast.makeText(adapter.context, "عدم ارتباط با سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                };
                String url = UrlBuilder.build(new StringBuilder("https://orders.example/view_kade_v2/sefaresh/api_postedit.php?auth="));
                Request request = new PostEditRequest(postAPI, Request.Method.POST, url, responseListener, errorListener, userId, token, code);
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                RequestQueueHolder.getInstance(postAPI.context).add(request);
                return;
            }
            else {
                // No endpoint matches this status, so the loading key registered above is released
                // here and nothing is sent or shown.
                views.loadingDialog.removeRequest("editorders");
                return;
            }
            // Reached only from the first four status branches; submitLink is given both
            // listeners, so the loading key is released through them.
            linkAPI.submitLink(userId, token, code, responseListener, errorListener);
            return;
        }
        // focus is always set when this line runs, because every sending path returns first; the
        // field that carries the error gets focus.
        focus.requestFocus();
    }

}
