/*
 * Shows the odd-change dialog for one outcome history inside a Robolectric activity and checks the
 * rows it draws. The mapper turns the response into dialog items and the builder makes the
 * fragment from them. After the main looper runs, the list is laid out by hand so that its child
 * views exist to inspect.
 */
package com.ixrora.ui.eventchanges;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.app.R;
import com.ixrora.domain.usecase.eventchanges.model.OddChangeModel;
import com.ixrora.domain.usecase.eventchanges.model.OutcomeHistory;
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse;
import com.ixrora.ui.eventchanges.mapper.EventChangesMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The odd history of a bulletin event, as the sport group opens it, lists each odd with its changes. */
@RunWith(RobolectricTestRunner.class)
public class EventChangesDialogFragmentTest {

    @Test
    public void oddHistoryDialogShowsTheMatchAndItsOddChanges() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One outcome with two changes, newest first: a rise of 0.1 to 1.95, then the opening 1.85
        // with a null delta.
        OutcomeHistory history = new OutcomeHistory(1001L, "Galatasaray - Fenerbahçe", 1, 1, "MS 1",
                asList(new OddChangeModel(0.1, "12:30", 1.95), new OddChangeModel(null, "09:00", 1.85)));
        EventChangesDialogFragment dialog = new EventChangesDialogFragmentBuilder(
                new EventChangesMapper().mapOddHistory(new OddChangesResponse(asList(history)))).build();
        dialog.show(activity.getSupportFragmentManager(), "EVENT_CHANGES_DIALOG");
        // Runs the pending fragment transaction and view creation, so that requireView has a view
        // to return.
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerViewEventChanges);
        // The list gets no real size pass in this test, so measuring it and laying it out over
        // 1000 by 2000 pixels is what creates row 0 for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Galatasaray - Fenerbahçe", ((TextView) row.findViewById(R.id.textViewTeams)).getText().toString());
        LinearLayout holders = row.findViewById(R.id.layoutChangeHolders);
        assertEquals("MS 1", ((TextView) holders.getChildAt(0).findViewById(R.id.textViewChangeItem)).getText().toString());
        LinearLayout rates = holders.getChildAt(0).findViewById(R.id.layoutChangeRates);
        // Each change of the outcome becomes one rate row, in the order given.
        assertEquals(2, rates.getChildCount());
        assertEquals("1.95", ((TextView) rates.getChildAt(0).findViewById(R.id.textViewChangeValue)).getText().toString());
        // The 0.1 delta is shown with its sign and two decimals.
        assertEquals("+0.10", ((TextView) rates.getChildAt(0).findViewById(R.id.textViewChangeDelta)).getText().toString());
        // The opening odd has a null delta, so its delta view is hidden instead of left empty.
        assertEquals(View.GONE, rates.getChildAt(1).findViewById(R.id.textViewChangeDelta).getVisibility());

    }
}
