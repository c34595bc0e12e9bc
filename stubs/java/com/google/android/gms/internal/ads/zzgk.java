// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import util.MeasureResult;

public class zzgk {
    public boolean s;
    public zzgf h;
    public zzadb i;

    public int k, l, m, n, o, p, q;

    public String r;

    public MeasureResult a(View root, zzge result) {
        MeasureResult measured = new MeasureResult();
        count(root, measured);
        return measured;
    }

    private static void count(View view, MeasureResult measured) {
        measured.totalCount++;
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            measured.contentCount++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count(group.getChildAt(i), measured);
            }
        }
    }
}
