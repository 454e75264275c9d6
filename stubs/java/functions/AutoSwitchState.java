// Stand-in for the ad show callback type, a kotlin `() -> Unit` (kotlin.jvm.functions.Function0).
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AutoSwitchState extends Function0<Unit> {
}
