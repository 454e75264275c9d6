// Stand-in for the Crashlytics controller that breadcrumb handlers are registered with; the app
// only passes it along.
package crashlytics;

public final class CrashlyticsController {
}
