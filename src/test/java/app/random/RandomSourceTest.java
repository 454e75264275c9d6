/*
 * Checks that the random provider chosen at load is the Android one under the test SDK, and that a
 * cached provider returns a Random.
 */
package app.random;

import com.ixvoro.speed.AppTestCase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import provider.AndroidRandomProvider;

import static org.junit.Assert.*;

public class RandomSourceTest extends AppTestCase {
    @Test
    public void providerFollowsTheSdkLevelAndTheHolderReadsBackShared() throws Exception {
        assertTrue(RandomSource.randomProvider instanceof AndroidRandomProvider);
        assertNotNull(new CachedRandomProvider().getRandom());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new SerializedRandomHolder(7));
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // A holder read back from its serialized form is expected to be the one shared instance,
        // not a new copy.
        assertSame(RandomSource.serializedHolder, back);
    }
}
