package sorting;

import adcache.CacheEntry;

import com.ixvoro.speed.data.model.AdInfo;

import java.util.Comparator;

/**
 * Orders ad lists, highest first. Kind 1 compares config entries (AdInfo) by value; kinds 2 to 5
 * compare cached entries by priority (2 interstitial, 3 native, 4 app-open lists, 5 show
 * candidates).
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return Integer.compare(((AdInfo) b).getValue(), ((AdInfo) a).getValue());
            default:
                return Integer.compare(((CacheEntry) b).priority, ((CacheEntry) a).priority);
        }
    }
}
