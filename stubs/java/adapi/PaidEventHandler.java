// Stand-in for the Mobile Ads SDK's OnPaidEventListener as the app hands it in: the app object that
// is told about an ad's paid events (app.ads.client.OnPaidEventListenerImpl does the telling).
package adapi;

public interface PaidEventHandler {
}
