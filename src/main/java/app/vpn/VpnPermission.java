package app.vpn;

/**
 * The connect task waiting for the user's answer to the VPN permission request (request code 70).
 * MainActivity.onActivityResult runs it once the permission is granted.
 */
public final class VpnPermission {
    public static Runnable pendingTask;

    private VpnPermission() {
    }
}
