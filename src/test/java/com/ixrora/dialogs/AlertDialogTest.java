package com.ixrora.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrora.app.R;
import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An alert built as the dialog factories build it shows its parts and answers its buttons. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    @Test
    public void builtAlertShowsItsPartsAndRunsTheButtonAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] clicked = {false};
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.setTitle(new DialogTitle("Bağlantı Hatası", 0, R.color.theme_red, R.dimen.dialog_title_text_size));
        builder.setIcon(new DialogIcon(R.drawable.ic_info, -1, R.color.theme_red));
        builder.setMessage("İnternet bağlantısı kurulamadı.");
        DialogButton retry = DialogButton.Companion.createPositive(R.string.button_try_again, () -> {
            clicked[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        builder.setPositiveButton(retry);
        AlertDialog dialog = builder.build();
        dialog.show(activity.getSupportFragmentManager(), "alert");
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        TextView title = view.findViewById(R.id.textViewTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Bağlantı Hatası", title.getText().toString());
        assertEquals("İnternet bağlantısı kurulamadı.", ((TextView) view.findViewById(R.id.textViewMessage)).getText().toString());
        TextView positive = view.findViewById(R.id.buttonPositive);
        assertEquals("Tekrar Dene", positive.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.buttonNegative).getVisibility());

        positive.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
        assertFalse(dialog.isAdded());
    }
}
