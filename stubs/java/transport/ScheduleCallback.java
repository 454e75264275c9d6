// Stand-in for the transport library's scheduler callback type; the app only implements it.
package transport;

public interface ScheduleCallback {
}
