// Stand-in for Firebase's data transport registrar: its factory builds the component from the container
// it is given and keeps that container.
package com.google.firebase.datatransport;

import androidx.appcompat.widget.b4_2;

public final class TransportRegistrar {
    public final b4_2 container;

    private TransportRegistrar(b4_2 container) {
        this.container = container;
    }

    public static Object a(b4_2 container) {
        return new TransportRegistrar(container);
    }
}
