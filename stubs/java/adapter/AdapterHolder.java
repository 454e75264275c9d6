// Stand-in for the SDK's adapter holder; the app creates one and stores it in AdConfig.adapter.
package adapter;

public final class AdapterHolder {
}
