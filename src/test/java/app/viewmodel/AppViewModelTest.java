/*
 * onCleared on an empty store leaves its size at 0; with one string value held in the store, the
 * test expects a NullPointerException.
 */
package app.viewmodel;

import com.ixvoro.speed.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.*;

public class AppViewModelTest extends AppTestCase {
    @Test
    public void clearsAnEmptyStoreAndRefusesAHeldOne() {
        AppViewModel model = new AppViewModel();
        model.onCleared();
        assertEquals(0, model.store.size);
        model.store.values[0] = "loader";
        model.store.size = 1;
        try {
            model.onCleared();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
