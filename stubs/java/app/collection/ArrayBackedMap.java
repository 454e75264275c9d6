// Stand-in for the collection library's ArrayMap: an insertion-ordered map sized up front.
package app.collection;

import java.util.LinkedHashMap;

public final class ArrayBackedMap extends LinkedHashMap<Object, Object> {
    public ArrayBackedMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
