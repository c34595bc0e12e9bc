// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;

/** A growable protobuf list (raw element type). */
public class zzbcc extends AbstractList {
    private final ArrayList<Object> items;

    public zzbcc(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
    }

    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    public Object remove(int index) {
        modCount++;
        return items.remove(index);
    }
}
