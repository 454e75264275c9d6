// Stand-in for the app-events SDK's parameter-rule filter: the rules from the settings and its switch.
package filters;

import org.json.JSONArray;

public final class ParamRulesConfig {
    public static final ParamRulesConfig instance = new ParamRulesConfig();
    public static volatile JSONArray rules;
    public static volatile boolean enabled;
}
