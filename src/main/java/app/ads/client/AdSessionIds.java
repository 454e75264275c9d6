/*
 * Builds one shared instance at class load holding an ss, an OvpnParser made from seven
 * collaborators, an xs, a Random and a decimal session id. The session id comes from a random
 * UUID: its two 64-bit halves are hashed with MD5, and the first eight digest bytes are read as an
 * unsigned number. If MD5 is unavailable, the id falls back to the unsigned value of the low half
 * alone.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.ig0;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.xs;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class AdSessionIds {
    final public static AdSessionIds INSTANCE;

    final public ss clock;
    final public OvpnParser requestInfoFactory;
    final public String sessionId;
    final public xs config;
    final public Random random;

    public AdSessionIds() {
        final ss clock1 = new ss();
        final OvpnParser paramsFactory1 = new OvpnParser(
                new ig0(),
                new b61(1),
                new b61(0),
                new b61(2),
                new ll(9),
                new b61(4),
                new b61(3)
        );
        final xs config1 = new xs(
                0,
                234310000,
                true,
                false
        );
        final Random random1 = new Random();
        final UUID uuid = UUID.randomUUID();
        // BigInteger.toByteArray gives the shortest two's-complement form, so each half becomes
        // one to eight bytes, not always eight.
        final byte[] toByteArray = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        final byte[] toByteArray2 = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // Signum 1 reads the bytes as unsigned, so the fallback is never negative; a low half of
        // -1 becomes the single byte FF, which gives "255".
        final BigInteger unscaledValue1 = new BigInteger(1, toByteArray);
        String modified = unscaledValue1.toString();
        for (int i = 0; i < 2; i++) {
            try {
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                // The low half goes in before the high half; swapping the two update calls would
                // give a different id for the same UUID.
                instance.update(toByteArray);
                instance.update(toByteArray2);
                final byte[] digest = new byte[8];
                // Only the first 8 of MD5's 16 bytes are kept, so the id lies between 0 and 2^64-1
                // and has at most 20 decimal digits.
                System.arraycopy(instance.digest(), 0, digest, 0, 8);
                modified = new BigInteger(1, digest).toString();
            } catch (final NoSuchAlgorithmException ignored) {}
        }
        this.clock = clock1;
        this.requestInfoFactory = paramsFactory1;
        this.sessionId = modified;
        this.config = config1;
        this.random = random1;
    }

    static {
        // Any failure while building the instance is rethrown, so class initialisation fails
        // instead of leaving INSTANCE unset.
        try {
            INSTANCE = new AdSessionIds();
        } catch (final Throwable e) {
            throw e;
        }
    }
}
