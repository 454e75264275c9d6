// Stand-in for the SDK media player's extractors factory: the extractors to try on a stream.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface h0_2 {
    d0_2[] b(Uri uri, Map responseHeaders);
}
