package app.order;

import com.android.volley.Response;

public class EmptyErrorListener implements Response.ErrorListener {

    public EmptyErrorListener(ServiceTokenContext holder) {
    }

    @Override
    public void a(v0.o_2 error) {
    }

}
