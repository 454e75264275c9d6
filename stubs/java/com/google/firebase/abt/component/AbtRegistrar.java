// Stand-in for Firebase's A/B testing registrar: its factory builds the component from the container
// it is given and keeps that container.
package com.google.firebase.abt.component;

import androidx.appcompat.widget.b4_2;

public final class AbtRegistrar {
    public final b4_2 container;

    private AbtRegistrar(b4_2 container) {
        this.container = container;
    }

    public static Object a(b4_2 container) {
        return new AbtRegistrar(container);
    }
}
