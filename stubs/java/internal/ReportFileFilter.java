// Stand-in for the app-events SDK's report-file filter: accepts the report files of one kind
// (1 crash, 2 crash shield, 3 ANR, 4 error), named <prefix><time>.json.
package internal;

import java.io.File;
import java.io.FileFilter;

public final class ReportFileFilter implements FileFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    public static String prefix(int kind) {
        switch (kind) {
            case 1:
                return "crash_";
            case 2:
                return "shield_";
            case 3:
                return "anr_";
            default:
                return "error_";
        }
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return name.startsWith(prefix(kind)) && name.endsWith(".json");
    }
}
