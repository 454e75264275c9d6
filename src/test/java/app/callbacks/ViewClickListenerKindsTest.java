/*
 * Checks three kinds of the shared view click listener: an alert dialog's negative button, a
 * toolbar's collapse action and a date picker's year/day switch. Each target is built directly
 * with its internal fields set by hand.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;
import com.ixvoro.speed.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ViewClickListenerKindsTest extends AppTestCase {
    @Test
    public void widgetKindsDismissCollapseAndSwap() {
        Application app = RuntimeEnvironment.getApplication();
        AlertDialog dialog = new AlertDialog.Builder(app).create();
        dialog.show();
        AlertController controller = new AlertController(dialog);
        controller.mButtonNegative = new Button(app);
        List<Integer> sent = new ArrayList<>();
        controller.mButtonNegativeMessage = new Handler(Looper.getMainLooper(), m -> sent.add(m.what)).obtainMessage(DialogInterface.BUTTON_NEGATIVE);
        // The click sends the button's message and dismisses the dialog through the main looper,
        // so the dialog still shows until the looper runs.
        new ViewClickListener(0, controller).onClick(controller.mButtonNegative);
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(DialogInterface.BUTTON_NEGATIVE), sent);
        Toolbar toolbar = new Toolbar(app);
        // With no expanded item, the toolbar click must do nothing and not throw.
        new ViewClickListener(1, toolbar).onClick(toolbar);
        toolbar.mExpandedMenuPresenter = new Toolbar.ExpandedActionViewMenuPresenter();
        toolbar.mExpandedMenuPresenter.mCurrentExpandedItem = new MenuItemImpl();
        toolbar.mExpandedMenuPresenter.mCurrentExpandedItem.actionView = new View(app);
        toolbar.mExpandedMenuPresenter.mCurrentExpandedItem.expanded = true;
        new ViewClickListener(1, toolbar).onClick(toolbar);
        // Collapsing the expanded item hides its action view.
        assertEquals(View.GONE, toolbar.mExpandedMenuPresenter.mCurrentExpandedItem.actionView.getVisibility());
        MaterialCalendar picker = new MaterialCalendar();
        ViewClickListener swap = new ViewClickListener(10, picker);
        // Each click swaps between YEAR and DAY; from the picker's starting selector, the first
        // click gives YEAR.
        swap.onClick(null);
        assertEquals(MaterialCalendar.YEAR, picker.calendarSelector);
        swap.onClick(null);
        assertEquals(MaterialCalendar.DAY, picker.calendarSelector);
        picker.calendarSelector = 3;
        swap.onClick(null);
        // A selector value other than those two is left unchanged.
        assertEquals(3, picker.calendarSelector);
    }
}
