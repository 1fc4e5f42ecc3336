/*
 * Robolectric tests of the settings menu. They cover the check boxes and the stored flags behind
 * them, the picker dialogs for backgrounds, zippers, pendants and keyboards, the PIN dialog and
 * the preview button. Each test resets process state, turns the network off and builds a fresh
 * menu. The click helper idles the main looper after each tap, so dialogs, toasts and stored
 * settings are in place before the asserts run.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbeza.app.explosion_lock_screen.R;
import com.jalbeza.app.explosion_lock_screen.TestState;
import com.jalbeza.app.explosion_lock_screen.helpers.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private Context context;
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        context = RuntimeEnvironment.getApplication();
        TestState.offline(context);
        // The menu is built after the reset, so it shows default settings.
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private void click(int id) {
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBoxesStoreTheirSettingsAndTheModesExcludeEachOther() {
        CheckBox zipper = (CheckBox) menu.findViewById(R.id.checkBoxZipper);
        CheckBox keyboard = (CheckBox) menu.findViewById(R.id.checkBoxKeyboard);
        // By default the zipper mode is on and the keyboard mode off.
        assertTrue(zipper.isChecked());
        assertFalse(keyboard.isChecked());

        // Sound starts on, so one click stores false.
        click(R.id.checkBoxSound);
        assertFalse(Preferences.getBoolean(context, "sound", true));

        // Choosing the keyboard unchecks the zipper and flips both stored flags together. The
        // zipper click below reverses it.
        click(R.id.checkBoxKeyboard);
        assertFalse(zipper.isChecked());
        assertTrue(Preferences.getBoolean(context, "keyboard_active", false));
        assertFalse(Preferences.getBoolean(context, "zipper_active", true));

        click(R.id.checkBoxZipper);
        assertFalse(keyboard.isChecked());
        assertTrue(Preferences.getBoolean(context, "zipper_active", false));
        assertFalse(Preferences.getBoolean(context, "keyboard_active", true));
    }

    /** Opens a row's choice, checks that it offers count items, and picks the one at position. */
    private void choose(int row, int count, int position) {
        click(row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.dialogGridView);
        // The count of choices guards against a picker listing the wrong set, for example 5
        // backgrounds or 40 pendants.
        assertEquals(count, grid.getAdapter().getCount());
        // The adapter's own id for the position is passed, as a real tap would report it.
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
        // Picking an item must also close the dialog.
        assertFalse(dialog.isShowing());
    }

    private void assertRow(int image, int text, int icon, String number) {
        // getCreatedFromResId gives the resource the row's drawable was loaded from.
        assertEquals(icon, shadowOf(((ImageView) menu.findViewById(image)).getDrawable()).getCreatedFromResId());
        assertEquals(number, ((TextView) menu.findViewById(text)).getText().toString());
    }

    @Test
    public void eachChoiceIsStoredAndShownInItsRow() {
        // Before any choice, the zipper row shows the first zipper and "1".
        assertRow(R.id.imageViewZipperItem, R.id.textViewZipperItem, R.drawable.icon_zipper01, "1");

        // Positions count from 0 and rows show numbers from 1. Position 2 stores background03's
        // array id and number 2, and the row shows icon_background03 and "3".
        choose(R.id.layoutBackgrounds, 5, 2);
        assertEquals(R.array.background03, Preferences.getInteger(context, "background", 0));
        assertEquals(2, Preferences.getInteger(context, "background_number", 0));
        assertRow(R.id.imageViewBackgroundItem, R.id.textViewBackgroundItem, R.drawable.icon_background03, "3");

        // Position 15 is the last of 16 zippers; only the drawable is stored for it.
        choose(R.id.layoutZippers, 16, 15);
        assertEquals(R.drawable.zipper16, Preferences.getInteger(context, "zipper", 0));
        assertRow(R.id.imageViewZipperItem, R.id.textViewZipperItem, R.drawable.icon_zipper16, "16");

        // Position 9 of 40 pendants stores pendant10 and shows "10".
        choose(R.id.layoutPendants, 40, 9);
        assertEquals(R.drawable.pendant10, Preferences.getInteger(context, "pendant", 0));
        assertRow(R.id.imageViewPendantItem, R.id.textViewPendantItem, R.drawable.icon_pendant10, "10");

        // Keyboards store both the drawable and the number, as backgrounds do.
        choose(R.id.layoutKeyboards, 6, 5);
        assertEquals(R.drawable.keyboard06, Preferences.getInteger(context, "keyboard", 0));
        assertEquals(5, Preferences.getInteger(context, "keyboard_number", 0));
        assertRow(R.id.imageViewKeyboardsItem, R.id.textViewKeyboardsItem, R.drawable.icon_keyboard06, "6");
    }

    private void enterPin(String pin) {
        click(R.id.layoutSetPin);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The PIN dialog's view is the EditText itself, so the text is typed straight into it
        // before OK.
        EditText editText = (EditText) shadowOf(dialog).getView();
        editText.setText(pin);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyAFourDigitPinIsStored() {
        TextView shown = (TextView) menu.findViewById(R.id.textViewSetPinItem);
        // With no PIN stored, the row shows 0000.
        assertEquals("0000", shown.getText().toString());

        enterPin("4321");
        assertEquals("4321", Preferences.getString(context, "pin_string", ""));
        assertEquals("4321", shown.getText().toString());

        // Too short, too long and a non-digit each bring the four-digits toast and leave 4321
        // stored.
        for (String wrong : new String[]{"123", "12345", "12a4"}) {
            // Resetting the toasts makes the latest toast come from this entry alone.
            ShadowToast.reset();
            enterPin(wrong);
            assertEquals(context.getString(R.string.four_digits_toast), ShadowToast.getTextOfLatestToast());
            assertEquals("4321", Preferences.getString(context, "pin_string", ""));
        }
    }

    @Test
    public void previewOpensTheLockScreenInPreview() {
        // Preview opens the lock activity with is_preview set, which the lock treats differently
        // from a real lock.
        click(R.id.buttonPreview);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ZipperLockActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("is_preview", false));
    }
}
