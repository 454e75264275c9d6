// Stand-in for Firebase's installations registrar: its factory builds the component from the container
// it is given and keeps that container.
package com.google.firebase.installations;

import androidx.appcompat.widget.b4_2;

public final class FirebaseInstallationsRegistrar {
    public final b4_2 container;

    private FirebaseInstallationsRegistrar(b4_2 container) {
        this.container = container;
    }

    public static Object a(b4_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
