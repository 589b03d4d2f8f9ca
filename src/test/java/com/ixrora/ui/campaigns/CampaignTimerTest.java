/*
 * Feeds CampaignItemMapper Gson-parsed active and passive responses and checks the order and
 * formatting of the list it builds, then runs CampaignManager's shared timer on Robolectric's main
 * looper, advancing virtual time instead of sleeping.
 */
package com.ixrora.ui.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse;
import com.ixrora.ui.campaigns.list.CampaignItemMapper;
import com.ixrora.ui.campaigns.list.model.CampaignItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The campaigns page: active campaigns with their remaining time, then the past ones under a title; one timer counts them all down. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTimerTest {

    @Test
    public void activeCampaignsComeFirstWithTheirTimeAndPastOnesUnderATitle() {
        CampaignsResponse active = new com.google.gson.Gson().fromJson(
                "{\"campaigns\":[{\"id\":1,\"remainingTimeAsSecond\":90061},{\"id\":2}]}", CampaignsResponse.class);
        CampaignsResponse passive = new com.google.gson.Gson().fromJson(
                "{\"passiveCampaigns\":[{\"id\":3}]}", CampaignsResponse.class);

        ArrayList<CampaignItem> items = new CampaignItemMapper().buildCampaignItems(active, passive);

        assertEquals(4, items.size());
        // 90061 seconds is 86400 + 3600 + 60 + 1, one each of days, hours, minutes and seconds,
        // shown as 01:01:01:01.
        assertEquals("01:01:01:01", ((CampaignItem.Campaigns) items.get(0)).getRemainingTime());
        // Campaign 2 has no remaining time in the JSON and is shown as all zeros.
        assertEquals("00:00:00:00", ((CampaignItem.Campaigns) items.get(1)).getRemainingTime());
        // Three campaigns give four items because the title is inserted between the active ones
        // and the passive one.
        assertTrue(items.get(2) instanceof CampaignItem.Title);
        assertEquals(false, ((CampaignItem.Campaigns) items.get(3)).isActive());
    }

    @Test
    public void theTimerTicksEveryCampaignAndDropsTheEndedOnes() {
        CampaignManager manager = new CampaignManager();
        List<TimerItem> ticks = new ArrayList<>();
        manager.listenTimer(ticks::add);
        manager.timerStart(Arrays.asList(new TimerItem(1, 3_000L, ""), new TimerItem(2, 1_000L, "")));

        // Idling the main looper for 1.1 s runs the pending ticks at once; item 2 is reported at
        // least once and then dropped, leaving one item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100));

        assertTrue(ticks.stream().anyMatch(t -> t.getId() == 2));
        assertEquals(1, manager.getItems().size());
        assertEquals("00:00:00:01", manager.getItems().get(0).getTime());

        // Stopping the timers also empties the manager's item list.
        manager.stopTimers();
        assertTrue(manager.getItems().isEmpty());
    }
}
