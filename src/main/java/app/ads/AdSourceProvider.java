/*
 * Declares a single accessor that supplies an AdSource.
 */
package app.ads;

import adconfig.AdSource;

public interface AdSourceProvider {
    AdSource getAdSource();
}
