// Stand-in for the app-events SDK's report ordering: error reports newest first.
package sorting;

import errors.ErrorReport;

import java.util.Comparator;

public final class ReportComparator implements Comparator<Object> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((ErrorReport) second).timestamp, ((ErrorReport) first).timestamp);
    }
}
