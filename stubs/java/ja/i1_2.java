// Stand-in for kotlinx's Job implementation (what Job(parent) makes) under its short name; it is
// the real JobImpl.
package ja;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class i1_2 extends JobImpl {
    public i1_2(Job parent) {
        super(parent);
    }
}
