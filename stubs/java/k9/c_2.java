// Stand-in for com.squareup.moshi.internal.Util under its short name: the errors generated adapters
// throw; hands on to the real Util.
package k9;

import com.squareup.moshi.internal.Util;

import j9.s_2;

public final class c_2 {
    private c_2() {
    }

    // unexpectedNull
    public static RuntimeException j(String propertyName, String jsonName, s_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }

    // missingProperty
    public static RuntimeException e(String propertyName, String jsonName, s_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.reader);
    }
}
