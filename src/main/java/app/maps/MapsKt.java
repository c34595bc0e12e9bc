/*
 * Builds maps from iterables of pairs: toMap chooses an empty, singleton or insertion-ordered map
 * by size and uses putPairs to fill the general case.
 */
package app.maps;

import kotlin.jvm.internal.Intrinsics;
import collections.MapsBase;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import tuples.Pair;

public class MapsKt extends MapsBase {

    // Puts every pair into the given map and returns that map.
    public static final <K, V, M extends Map<? super K, ? super V>> M putPairs(
        Iterable<? extends Pair<? extends K, ? extends V>> iterable, 
        M map) 
        {
            // With a standard Map a later pair with an equal key replaces the earlier value, so
            // the map may hold fewer entries than there were pairs.
            Iterator<? extends Pair<? extends K, ? extends V>> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Pair<? extends K, ? extends V> pair = iterator.next();
                K key = pair.first;
                V value = pair.second;
                map.put(key, value);
            }
            return map;
    }
    
    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        int collectionSizeOrDefault;
        int mapCapacity;
        Map<K, V> result;
        // The cast requires a Collection, and the one-element branch further requires a List;
        // other iterables throw ClassCastException.
        Collection<?> collection = (Collection) iterable;
        collectionSizeOrDefault = collection.size();
        if (collectionSizeOrDefault == 0) {
            // Size 0 returns the shared EmptyMap instance rather than building a map.
            result = EmptyMap.INSTANCE;
        } else if (collectionSizeOrDefault != 1) {
            mapCapacity = MapsBase.mapCapacity(collection.size());
            // LinkedHashMap keeps first-insertion order; for example (a,1),(b,2),(a,3) gives {a=3,
            // b=2}.
            LinkedHashMap<K, V> linkedHashMap = new LinkedHashMap<>(mapCapacity);
            result = putPairs(iterable, linkedHashMap);
        } else {
            Pair<? extends K, ? extends V> first = (Pair<? extends K, ? extends V>) ((List) iterable).get(0);
            Intrinsics.checkParameterIsNotNull(first, "pair");
            // One pair yields an immutable singleton map.
            result = Collections.singletonMap(first.first, first.second);
            Intrinsics.checkExpressionValueIsNotNull(result, "singletonMap(pair.first, pair.second)");
        }
        return result;
    }
    
}
