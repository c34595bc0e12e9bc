/*
 * Shows a non-cancelable, transparent loading dialog while any request id is pending. addRequest
 * shows the dialog and records the id, and removeRequest drops one matching id and dismisses the
 * dialog once the list is empty.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

import view.milad.com.R;

public class LoadingDialog {
    public Context context;
    public Dialog dialog;

    public ArrayList<String> pendingRequests = new ArrayList<>();

    @SuppressLint("ResourceAsColor")
    public LoadingDialog(Context context) {
        this.context = context;

        dialog = new Dialog(this.context, R.style.myDialog);

        // No title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View layout = inflater.inflate(R.layout.diyalog_loading, null);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    public boolean removeRequest(String requestId) {
        boolean result = false;

        int i = 0;
        // The search stops at the first equal id. Example: with ["a","b"], removeRequest("c")
        // leaves i at 2, remove(2) throws, the catch swallows it and false is returned with the
        // dialog still showing. A duplicated id is removed one occurrence per call.
        while (i < pendingRequests.size() && !pendingRequests.get(i).equals(requestId))
            i++;

        try {
            pendingRequests.remove(i);
            result = true;
        } catch (Exception ec) {
        }

        // This runs even when the id was not found, so calling it on an already empty list still
        // dismisses the dialog.
        if (pendingRequests.size() <= 0)
            dialog.dismiss();

        return result;
    }

    public void addRequest(String requestId) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        pendingRequests.add(requestId);
    }
}
