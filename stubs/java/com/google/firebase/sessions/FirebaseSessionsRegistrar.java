// Stand-in for Firebase's sessions registrar: its six factories (a to f) each build one of the
// sessions components from the container, keeping which one and the container.
package com.google.firebase.sessions;

import androidx.appcompat.widget.b4_2;

public final class FirebaseSessionsRegistrar {
    public final char kind;
    public final b4_2 container;

    private FirebaseSessionsRegistrar(char kind, b4_2 container) {
        this.kind = kind;
        this.container = container;
    }

    public static Object a(b4_2 container) {
        return new FirebaseSessionsRegistrar('a', container);
    }

    public static Object b(b4_2 container) {
        return new FirebaseSessionsRegistrar('b', container);
    }

    public static Object c(b4_2 container) {
        return new FirebaseSessionsRegistrar('c', container);
    }

    public static Object d(b4_2 container) {
        return new FirebaseSessionsRegistrar('d', container);
    }

    public static Object e(b4_2 container) {
        return new FirebaseSessionsRegistrar('e', container);
    }

    public static Object f(b4_2 container) {
        return new FirebaseSessionsRegistrar('f', container);
    }
}
