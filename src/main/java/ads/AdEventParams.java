package ads;

import adapi.PaidEventHandler;

/**
 * Who earned a paid event: the place, the ad unit, the network and the format ("int", "open" or
 * "nav"). OnPaidEventListenerImpl reports the revenue with it.
 */
public final class AdEventParams implements PaidEventHandler {
    public final String placement;
    public final String adUnit;
    public final String network;
    public final String adType;

    public AdEventParams(String placement, String adUnit, String network, String adType) {
        this.placement = placement;
        this.adUnit = adUnit;
        this.network = network;
        this.adType = adType;
    }
}
