/*
 * Defines how a breadcrumb event handler gets attached to a Crashlytics controller.
 */
package app.breadcrumb;

import crashlytics.CrashlyticsController;

public interface BreadcrumbHandler {
    void registerBreadcrumbHandler(CrashlyticsController crashlyticsController);
}
