/*
 * Shows dialogs in a Robolectric FragmentActivity and checks their inflated views. Each test sets
 * up arguments through AlertDialogBuilder, AlertDialogFactory or a raw Bundle key, then shows the
 * fragment. It then runs the main looper with ShadowLooper.idleMainLooper, so that the fragment
 * transaction and view creation finish before any view is looked up. The checks cover title,
 * message and button texts and visibilities, a button action that also dismisses the dialog, extra
 * buttons set under argument keys, the checkbox rule for the positive button, and a selection
 * sheet that outlives activity recreation.
 */
package com.ixrora.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.app.R;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog;
import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogCheckBox;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogTitle;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.injection.module.CacheModule;
import com.ixrora.util.CopyBoardManager;
import com.ixrora.util.ResourceRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A dialog built as the program builds it shows its parts and answers its buttons. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    @Test
    public void builtAlertShowsItsPartsAndRunsTheButtonAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda set a flag, since a Java lambda can capture only
        // effectively final locals.
        boolean[] clicked = {false};
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.setTitle(new DialogTitle("Bağlantı Hatası", 0, R.color.theme_red, R.dimen.dialog_title_text_size));
        builder.setIcon(new DialogIcon(R.drawable.ic_info, -1, R.color.theme_red));
        builder.setMessage("İnternet bağlantısı kurulamadı.");
        DialogButton retry = DialogButton.Companion.createPositive(R.string.button_try_again, () -> {
            clicked[0] = true;
            // The action is a Kotlin function type returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        builder.setPositiveButton(retry);
        AlertDialog dialog = builder.build();
        dialog.show(activity.getSupportFragmentManager(), "alert");
        // Runs the pending commit from show, so the dialog's view exists before requireView.
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        TextView title = view.findViewById(R.id.textViewTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Bağlantı Hatası", title.getText().toString());
        assertEquals("İnternet bağlantısı kurulamadı.", ((TextView) view.findViewById(R.id.textViewMessage)).getText().toString());
        TextView positive = view.findViewById(R.id.buttonPositive);
        // The label is resolved from R.string.button_try_again, so this checks that resource's
        // text.
        assertEquals("Tekrar Dene", positive.getText().toString());
        // No negative button was set, so that button is gone rather than shown empty.
        assertEquals(View.GONE, view.findViewById(R.id.buttonNegative).getVisibility());

        positive.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
        // The click both runs the action and dismisses the dialog, so the fragment is no longer
        // added.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void postponedMatchInfoShowsItsMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The factory needs a ResourceRepository, built here on a real app database and an
        // AnalyticsManager given an empty map and an empty set.
        ResourceRepository resources = new ResourceRepository(activity,
                new CmsConfigDataRepository(CacheModule.Companion.provideAppDatabase(activity)),
                new AnalyticsManager(activity, Map.of(), new HashSet<>()));
        AlertDialogFactory factory = new AlertDialogFactory(activity.getSupportFragmentManager(), resources, new CopyBoardManager(activity), activity);
        // as My coupons and a writer's pick open it: its clickable words aren't in the message
        factory.showMarketInfoDialog(activity.getString(R.string.coupon_detail_postpone_title),
                activity.getString(R.string.coupons_match_postponed_status), activity.getString(R.string.coupon_detail_postpone_click), null);
        ShadowLooper.idleMainLooper();

        // The factory shows its dialog under its own tag, so the fragment is found by that tag
        // rather than by a tag the test chose.
        View view = ((AlertDialog) activity.getSupportFragmentManager().findFragmentByTag(factory.getDialogTag())).requireView();
        // The title and message come from the first two string arguments.
        assertEquals("Ertelenen Maç", ((TextView) view.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("Bu maç ertelendi.", ((TextView) view.findViewById(R.id.textViewMessage)).getText().toString());
    }

    @Test
    public void anExtraButtonShowsBesideTheNegativeOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The same two buttons go to both dialogs, so one helper checks both.
        DialogButton negative = DialogButton.Companion.createNegativeTextButton(-1, null, "Vazgeç");
        DialogButton extra = DialogButton.Companion.createNegativeTextButton(-1, null, "Daha Sonra");

        AlertDialogBuilder alert = new AlertDialogBuilder();
        alert.setNegativeButton(negative);
        // No setter is used for the extra button: it goes straight into the builder's arguments
        // under the secondaryButton key, and the dialog built from them reads it from there.
        alert.arguments.putParcelable("secondaryButton", extra);
        AlertDialog alertDialog = alert.build();
        alertDialog.show(activity.getSupportFragmentManager(), "alert");
        RaffleTicketDialog raffleDialog = new RaffleTicketDialog();
        // The raffle dialog starts from its builder's default arguments, and the two buttons are
        // added to that Bundle; its extra button appears in buttonNeutral rather than
        // buttonSecondary.
        raffleDialog.setArguments(new RaffleTicketDialogBuilder().arguments);
        raffleDialog.getArguments().putParcelable("negativeButton", negative);
        raffleDialog.getArguments().putParcelable("neutralButton", extra);
        raffleDialog.show(activity.getSupportFragmentManager(), "raffle");
        ShadowLooper.idleMainLooper();

        // Each dialog is checked with the id its extra button uses.
        assertButtons(alertDialog.requireView(), R.id.buttonSecondary);
        assertButtons(raffleDialog.requireView(), R.id.buttonNeutral);
    }

    @Test
    public void aCheckedSmsBoxLeavesThePositiveButtonEnabled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.setPositiveButton(DialogButton.Companion.createPositiveTextButton(-1, null, "Devam"));
        // The email box is unchecked and the SMS box checked, which leaves exactly one box
        // checked.
        builder.arguments.putParcelable("emailCheck", new DialogCheckBox(R.color.black_two, R.dimen.text_size_button, "E-posta", "ay***@example.com", false));
        builder.arguments.putParcelable("smsCheck", new DialogCheckBox(R.color.black_two, R.dimen.text_size_button, "SMS", "532*****67", true));
        AlertDialog dialog = builder.build();
        dialog.show(activity.getSupportFragmentManager(), "alert");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.requireView().findViewById(R.id.buttonPositive).isEnabled());   // one box is checked
    }

    @Test
    public void aSelectionSheetKeepsItsItemsWhenItsScreenIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Item 1, Basketbol, is the preselected one, as the last assertion reads back.
        SelectionBottomSheetDialog.Companion.newInstance(new ArrayList<>(List.of("Futbol", "Basketbol")), 1)
                .show(controller.get().getSupportFragmentManager(), "sheet");
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity, so the sheet has to be restored by the new
        // activity's fragment manager from its saved state.
        controller.recreate();
        ShadowLooper.idleMainLooper();

        DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("sheet");
        // The sheet found after recreation is the restored fragment, and the checked dialog is
        // reached through it.
        SelectionBottomSheetDialog dialog = (SelectionBottomSheetDialog) sheet.requireDialog();
        assertTrue(dialog.isShowing());
        // The items print as their names, which shows that both survived, in their order.
        assertEquals("[Futbol, Basketbol]", dialog.getAdapter().getItems().toString());
        assertTrue(dialog.getAdapter().getItems().get(1).getSelected());
    }

    /**
     * Checks the negative button's text and the extra button's visibility and text, looking the
     * extra button up by the id that dialog uses.
     */
    private static void assertButtons(View view, int extraId) {
        assertEquals("Vazgeç", ((TextView) view.findViewById(R.id.buttonNegative)).getText().toString());
        TextView extra = view.findViewById(extraId);
        assertEquals(View.VISIBLE, extra.getVisibility());
        assertEquals("Daha Sonra", extra.getText().toString());
    }
}
