// Stand-in for the crypto library's SecretBytes: a private copy of key material.
package com.google.android.gms.internal.ads;

public final class qj0 {
    private final byte[] bytes;

    private qj0(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static qj0 h(Object bytes) {
        return new qj0((byte[]) bytes);
    }

    public int size() {
        return bytes.length;
    }
}
