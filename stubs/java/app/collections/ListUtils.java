// Stand-in for kotlin's MutableList.sortWith under the name the tree calls here: sorts in place.
package app.collections;

import java.util.Comparator;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static void sort(List list, Comparator comparator) {
        collections.ListUtils.sortWith(list, comparator);
    }
}
