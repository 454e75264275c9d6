// Stand-in for the SDK global that holds the adapter holder the app hands it.
package sdk;

import adapter.AdapterHolder;

public final class AdConfig {
    public static volatile AdapterHolder adapter;
}
