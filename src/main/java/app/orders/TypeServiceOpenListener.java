/*
 * Opens Type_servise with type code "7" on click, using the order adapter's context to start it;
 * the clicked view plays no part.
 */
package app.orders;

import android.content.Intent;
import android.view.View;

import view.milad.com.activity.Type_servise;

public class TypeServiceOpenListener implements View.OnClickListener{
    public final OrderAdapter adapter;

    public TypeServiceOpenListener(OrderAdapter adapter) {
        this.adapter = adapter;
    }

@Override
public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Type_servise.class);
        intent.putExtra("type_type_p", "7");
        adapter.context.startActivity(intent);
        }
        }
