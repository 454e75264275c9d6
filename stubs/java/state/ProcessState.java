// Stand-in for the process-state object the application creates once; nothing of it is read.
package state;

public final class ProcessState {
}
