// Stand-in for the protobuf library's InvalidProtocolBufferException: bytes that are not a valid
// message.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class id1 extends IOException {
    public id1(String message) {
        super(message);
    }
}
