// Stand-in for kotlinx's IO dispatcher type under its short name (see scheduling.SchedulerDispatcher).
package pa;

import scheduling.SchedulerDispatcher;

public final class c_2 extends SchedulerDispatcher {
}
