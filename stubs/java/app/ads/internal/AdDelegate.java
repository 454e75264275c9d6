// Stand-in for an SDK task object whose work dispatch() runs.
package app.ads.internal;

public interface AdDelegate {
    void dispatch();
}
