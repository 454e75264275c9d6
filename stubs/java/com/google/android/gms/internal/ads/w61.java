// Stand-in for the crypto library's proto serialization entry: the key type URL it parses.
package com.google.android.gms.internal.ads;

public final class w61 {
    public final String typeUrl;

    public w61(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
