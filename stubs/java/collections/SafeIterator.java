// Stand-in for the iterator of the lifecycle library's SafeIterableMap: walks a snapshot of the
// keys and skips those removed meanwhile, so entries may be removed while iterating.
package collections;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SafeIterator implements Iterator<Map.Entry> {
    private final Map map;
    private final List keys;
    private int index;

    public SafeIterator(Map map) {
        this.map = map;
        this.keys = new ArrayList(map.keySet());
    }

    @Override
    public boolean hasNext() {
        while (index < keys.size() && !map.containsKey(keys.get(index))) {
            index++;
        }
        return index < keys.size();
    }

    @Override
    public Map.Entry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = keys.get(index++);
        return new AbstractMap.SimpleImmutableEntry(key, map.get(key));
    }
}
