/*
 * Routes a tap on a service row by the holder's action code. "2000" and "2005" open the in-app web
 * view on the row's URL, and "2000" also passes a finish flag. "2001" hands the URL to any app
 * that can view it. Every other code opens Type_servise with the code and the row title. After
 * routing, a notice that is neither empty nor "null" shows as a long toast.
 */
package app.orders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import view.milad.com.activity.Type_servise;
import view.milad.com.activity.WebViewClass;

public class ServiceItemClickListener implements View.OnClickListener{
    public final ServiceAdapter adapter;
    public final ServiceAdapter.ServiceViewHolder holder;

    public ServiceItemClickListener(ServiceAdapter adapter, ServiceAdapter.ServiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

@Override
public void onClick(View v) {
        Intent intent;
        // actionCode is never null here, since the adapter always sets it by string concatenation.
        if (holder.actionCode.equals("2000")) {
                     intent = new Intent(adapter.activity, WebViewClass.class);
            intent.putExtra("intent_chat", holder.actionUrl);
            intent.putExtra("intent_finish", "yes");
            adapter.activity.startActivity(intent);

        } else if (holder.actionCode.equals("2005")) {
                     intent = new Intent(adapter.activity, WebViewClass.class);
            intent.putExtra("intent_chat", holder.actionUrl);
            adapter.activity.startActivity(intent);

        } else if (holder.actionCode.equals("2001")) {

                     try {
                                     // Failures from parsing or launching, such as having no app
                                     // for the link, are caught with nothing shown, so only the
                                     // notice below can follow.
                                     intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.actionUrl));
                adapter.activity.startActivity(intent);
            } catch (Exception ex) {
                         }

        } else {
                     // Only a messageOn of "1" also forwards the service message.
                     if (holder.messageOn.equals("1")) {
                                     intent = new Intent(adapter.activity, Type_servise.class);
                intent.putExtra("type_type_p", holder.actionCode);
                intent.putExtra("message_servis", holder.serviceMessage);
                intent.putExtra("message_on_servis", holder.messageOn);
            } else {
                                     intent = new Intent(adapter.activity, Type_servise.class);
                intent.putExtra("type_type_p", holder.actionCode);
            }

                     // The title is read from the view at click time and passed as a CharSequence.
                     intent.putExtra("servis_name", holder.titleView.getText());
            adapter.activity.startActivity(intent);
        }

                 // This check runs after every branch, once any activity has been started.
                 if (!(holder.notice.equals("")) && !(holder.notice.equals("null"))) {
                         Toast.makeText(adapter.activity, holder.notice, Toast.LENGTH_LONG).show();
        }
        }
        }
