// Stand-in for the app-events SDK's rule matcher; started once its start task ran.
package matching;

public final class RuleMatcher {
    public static final RuleMatcher instance = new RuleMatcher();
    public volatile boolean started;
}
