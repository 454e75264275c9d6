// Stand-in for kotlinx.coroutines.CoroutineScope under its short name.
package ja;

import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {
}
