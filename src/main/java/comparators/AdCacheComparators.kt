package comparators

import adcache.CacheEntry

/** Oldest loaded first. */
val ad_cache_entry_comparator_time: Comparator<CacheEntry> = compareBy { it.loadTime }

/** Highest priority first; on a tie the older entry first, so it is used before it expires. */
val ad_cache_entry_comparator_show: Comparator<CacheEntry> =
    compareByDescending<CacheEntry> { it.priority }.thenBy { it.loadTime }
