// Stand-in for com.squareup.moshi.Moshi.Builder under its short name; wraps the real builder.
package e8;

import com.squareup.moshi.Moshi;

public final class n {
    public final Moshi.Builder builder = new Moshi.Builder();
}
