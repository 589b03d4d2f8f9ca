/*
 * Inflates the alert dialog layout under Robolectric and drives one IxroraInputLayout and its
 * IxroraInputEditText through a single sequence. The clear button stays hidden while the text is
 * empty and shows once text is set. Clicking it empties the text and hides it again. An error text
 * then replaces the hint, and the hint text returns as soon as the text changes.
 */
package com.ixrora.widget.floatinghint;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixrora.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The floating-hint input: its clear button follows the text, clears it, and an error takes the hint's place until the text changes. */
@RunWith(RobolectricTestRunner.class)
public class IxroraInputLayoutTest {

    @Test
    public void clearButtonFollowsTheTextAndErrorReplacesTheHint() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Ixrora_Dialog);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_dialog_alert, null);
        IxroraInputLayout layout = root.findViewById(R.id.inputLayoutMultiCoupon);
        IxroraInputEditText editText = root.findViewById(R.id.editTextMultiCoupon);
        View clearButton = layout.findViewById(R.id.clearButton);
        TextView hint = layout.findViewById(R.id.floatingHintText);

        layout.setHintText("Kupon adı");
        layout.setHasClearButton(true);
        // Turning the button on does not show it while the field is empty.
        assertEquals(View.GONE, clearButton.getVisibility());

        editText.setText("Hafta sonu");
        assertEquals(View.VISIBLE, clearButton.getVisibility());

        clearButton.performClick();
        assertEquals("", editText.getText().toString());
        assertEquals(View.GONE, clearButton.getVisibility());

        layout.setErrorText("En az 3 karakter girin", false);
        assertEquals("En az 3 karakter girin", hint.getText().toString());
        // "Ha" is still under 3 characters, yet the hint returns: any change drops the error
        // without checking the length.
        editText.setText("Ha");
        assertEquals("Kupon adı", hint.getText().toString());
    }
}
