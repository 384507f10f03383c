/*
 * Robolectric tests of the amount dialog, shown from a bare AppCompatActivity for a rice entry of
 * 116 kcal per 100 g with one unit capped at 500. Typing appends to the number field one character
 * at a time. Each test reads the calorie label and field text, then taps confirm and checks what
 * the listener collected. A typed amount 100 and the 500 cap give concrete numbers to trace: 250 g
 * gives 290 kcal, and 5001 is cut back to 500.
 */
package com.soltano.lightfasting.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import food.RecordEntry;

/** The amount dialog the record screens open: calories follow the typed amount, confirm reports it. */
@RunWith(RobolectricTestRunner.class)
public class AddFoodDialogTest {

    private AddFoodDialog open(List<Integer> confirmed) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the dialog is built, so its views inflate under an AppCompat
        // theme.
        activity.setTheme(R.style.Theme_AppCompat_Light);
        RecordEntry rice = new RecordEntry();
        rice.name = "米饭";
        rice.unit = "克";
        rice.calorie = 116;
        rice.quantity = 100;
        AddFoodDialog dialog = AddFoodDialog.create(activity).bindFoodItem(rice)
                .setUnits(new ArrayList<>(Collections.singletonList(new AddFoodDialog.FoodUnit("克", 500, 100.0))))
                .setTitle("早餐")
                .setListener(new AddFoodDialog.AddFoodListener() {
                    @Override
                    public void onConfirm(int count) {
                        // Every confirmed count is collected, so a test can assert both the value
                        // and that confirm fired exactly once.
                        confirmed.add(count);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        dialog.show();
        // The idle lets the show finish, so the field and labels are ready.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Types as the keyboard's key events do, one character at a time into the field (key events
     *  sent through an InputConnection are not delivered on this host). */
    private static void type(AddFoodDialog dialog, String keys) {
        for (char key : keys.toCharArray()) {
            // Appending to the Editable fires the field's text watchers, as a key press would.
            dialog.numberInput.getText().append(key);
        }
    }

    @Test
    public void typedAmountUpdatesCaloriesAndConfirmReportsIt() {
        List<Integer> confirmed = new ArrayList<>();
        AddFoodDialog dialog = open(confirmed);
        // With nothing typed, the label shows the entry's own 100 g, 116 kcal.
        assertEquals("116千卡", dialog.foodHeat.getText().toString());
        type(dialog, "250");
        // 250 × 116 / 100 = 290.
        assertEquals("290千卡", dialog.foodHeat.getText().toString());
        dialog.contentView.findViewById(R.id.confirm_button).performClick();
        assertEquals(Collections.singletonList(250), confirmed);
        // Confirm reports the typed whole amount and closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void amountAboveTheUnitMaximumIsCutAndADecimalConfirmsItsWholePart() {
        List<Integer> confirmed = new ArrayList<>();
        AddFoodDialog dialog = open(confirmed);
        type(dialog, "5001");
        // The fourth character makes 5001, over the 500 cap, so the field falls back to "500".
        assertEquals("500", dialog.numberInput.getText().toString());
        // Removing the last zero leaves "50". Adding ".5" gives 50.5, and confirm reports the
        // whole part, 50.
        dialog.numberInput.getText().delete(2, 3);
        type(dialog, ".5");
        assertEquals("50.5", dialog.numberInput.getText().toString());
        dialog.contentView.findViewById(R.id.confirm_button).performClick();
        assertEquals(Collections.singletonList(50), confirmed);
    }

    @Test
    public void emptyAmountIsNotConfirmed() {
        List<Integer> confirmed = new ArrayList<>();
        AddFoodDialog dialog = open(confirmed);
        // With an empty field, confirm calls nothing and the dialog stays open under its meal
        // title.
        dialog.contentView.findViewById(R.id.confirm_button).performClick();
        assertTrue(confirmed.isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals("早餐", ((TextView) dialog.contentView.findViewById(R.id.center_text)).getText().toString());
    }
}
