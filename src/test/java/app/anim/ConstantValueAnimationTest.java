/*
 * Checks that the constant animation yields its fixed value at any progress, even past 1. It also
 * checks that recycling drops the event queue.
 */
package app.anim;

import app.callbacks.EventQueueHolder;
import com.ixvoro.speed.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.*;

public class ConstantValueAnimationTest extends AppTestCase {
    @Test
    public void everyFrameIsTheFixedValue() {
        ConstantValueAnimation animation = new ConstantValueAnimation(new EventQueueHolder(null, null, null), "red");
        animation.setProgress(1.5f);
        assertEquals("red", animation.buildFrame());
        assertEquals("red", animation.buildFrameAt(null, 0.2f));
        assertEquals(1.5f, animation.progress, 0f);
        animation.recycle();
        assertNull(animation.eventQueue);
        // A second recycle of an already recycled animation must not throw.
        animation.recycle();
    }
}
