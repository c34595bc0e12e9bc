/*
 * Routes a tap on a type row by the action code fixed at bind time. "2000" and "2005" open the
 * in-app web view on the holder's URL, and "2000" also passes a finish flag. "2001" hands the URL
 * to any app that can view it, with an error toast if that fails. Any other code opens
 * Tedad_servise with the code and the row title, adding the message extras when the flag is "1".
 * Afterwards, a notice that is neither empty nor "null" shows as a long toast, whatever the
 * branch.
 */
package app.orders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import view.milad.com.activity.Tedad_servise;
import view.milad.com.activity.WebViewClass;

public class TypeItemClickListener implements View.OnClickListener{
    public final TypeAdapter adapter;
    /**
     * actionCode is fixed per listener, while the URL, notice and message are read from the holder
     * at click time.
     */
    public final String actionCode;
    public final TypeAdapter.TypeViewHolder holder;

    public TypeItemClickListener(TypeAdapter adapter, String actionCode, TypeAdapter.TypeViewHolder holder) {
        this.adapter = adapter;
        this.actionCode = actionCode;
        this.holder = holder;
    }

@Override
public void onClick(View v) {
        Intent intent;
        if (actionCode.equals("2000")) {
        intent = new Intent(adapter.context, WebViewClass.class);
        // typeUrl is the page to load.
        intent.putExtra("intent_chat", holder.typeUrl);
        intent.putExtra("intent_finish", "yes");
        adapter.context.startActivity(intent);

        } else if (actionCode.equals("2005")) {
        intent = new Intent(adapter.context, WebViewClass.class);
        intent.putExtra("intent_chat", holder.typeUrl);
        adapter.context.startActivity(intent);

        } else if (actionCode.equals("2001")) {

        // Any exception from parsing or launching, including having no app to handle the link,
        // shows an error toast.
        try {
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.typeUrl));
        adapter.context.startActivity(intent);
        } catch (Exception ex) {
        Toast.makeText(adapter.context, "خطایی رخ داده است!", Toast.LENGTH_SHORT).show();
        }

        } else {
        // messageOn comes from typeMessageOn. Only "1" forwards the message extras.
        if (holder.messageOn.equals("1")) {
        intent = new Intent(adapter.context, Tedad_servise.class);
        intent.putExtra("type_type_t", actionCode);
        intent.putExtra("message_type_servis", holder.typeMessage);
        intent.putExtra("message_on_type_servis", holder.messageOn);
        } else {
        intent = new Intent(adapter.context, Tedad_servise.class);
        intent.putExtra("type_type_t", actionCode);
        }

        // The title comes from the view's current text, so it matches what the row shows when
        // tapped.
        intent.putExtra("typ_name", holder.titleView.getText());
        adapter.context.startActivity(intent);

        }
        // This check runs after every branch, including after a failed link.
        if (!(holder.notice.equals("")) && !(holder.notice.equals("null"))) {
        Toast.makeText(adapter.context, holder.notice, Toast.LENGTH_LONG).show();

        }
        }
        }
