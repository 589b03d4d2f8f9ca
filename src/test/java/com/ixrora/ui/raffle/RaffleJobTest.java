package com.ixrora.ui.raffle;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixrora.IxroraApp;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: the goods raffle from /sans-oyunlari/esya-piyangosu lists its draws; a member buys a ticket, charged at the draw's price, and finds it under Biletlerim. */
@RunWith(RobolectricTestRunner.class)
public class RaffleJobTest {
    // a class rule: the app builds its API client when it is created, before a method's rules run
    @ClassRule public static BackendRule backend = new BackendRule();

    static Intent link(String url) {
        return new DeepLinkHandler(((IxroraApp) RuntimeEnvironment.getApplication()).sessionManager).buildIntent(url);
    }

    @Test
    public void aMemberBuysATicketAndFindsItUnderMyTickets() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.start(link("https://www.sportsbook.example/sans-oyunlari/esya-piyangosu"));
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#textViewRaffleActiveTitle \"Kış Çekilişi: Otomobil\""));

        app.tap("buttonRaffleActiveBuyTicket");
        app.waitFor(500);
        app.tap("buttonPositive");          // confirm one ticket at 25 TL
        app.waitFor(1500);
        assertTrue(backend.server.requests().contains("POST mobile/digital-lottery/coupons/play"));
        app.tap("buttonPositive");          // back to the raffle, which the purchase's balance update leaves in place
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewRaffleActiveTitle \"Kış Çekilişi: Otomobil\""));

        app.tap("Biletlerim");
        app.waitFor(2000);
        String tickets = app.screen();
        assertTrue(tickets, tickets.contains("#appCompatTextViewRaffleName \"Kış Çekilişi: Otomobil\"")
                && tickets.contains("#appCompatTextViewCount \"1\""));
    }
}
