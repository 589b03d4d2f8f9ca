package com.ixrora.ui.raffle;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixrora.IxroraApp;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J17: the goods raffle from /sans-oyunlari/esya-piyangosu asks a member without commercial consent for it, lists its draws;
 * a purchase above the balance is refused with the server's message, one ticket is charged at the draw's price and found under Biletlerim,
 * whose detail's draw name opens the draw, still on sale.
 */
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
        // her kept contact permissions lack call-centre consent: the raffle asks for it first
        assertTrue(app.screen(), app.screen().contains("#textViewRafflePermissionCampaignCallCenter \"Telefon ile arama\""));
        assertTrue(app.screen(), app.screen().contains("\"İzinleri Güncelle\" [click] [disabled]"));   // until a switch is on
        app.tap("switchCompatRafflePermissionCallCenter");
        app.tap("buttonRafflePermission");
        app.waitFor(1500);
        String draws = app.screen();                        // both active draws, each offering more than one ticket
        assertTrue(draws, draws.contains("#textViewRaffleActiveTitle \"Kış Çekilişi: Otomobil\"")
                && draws.contains("#textViewRaffleActiveTitle \"Bahar Çekilişi: Akıllı Telefon\""));
        app.tap("layoutRaffleActiveSpinner 2");
        assertTrue(app.screen(), app.screen().contains("#textViewItem \"10\""));
        app.tap("10");
        app.tap("buttonRaffleActiveBuyTicket 2");          // 10 tickets at 50 TL: above her 250 TL, refused with the server's message
        app.waitFor(500);
        app.tap("buttonPositive");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("\"Bakiyeniz bu biletleri almak için yeterli değil.\""));
        app.back();

        app.tap("buttonRaffleActiveBuyTicket 1");
        app.waitFor(500);
        app.tap("buttonPositive");          // confirm one ticket at 25 TL
        app.waitFor(1500);
        assertTrue(backend.server.requests().contains("POST mobile/digital-lottery/coupons/play"));
        app.tap("buttonPositive");          // back to the raffle, which the purchase's balance update leaves in place
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewRaffleActiveTitle \"Kış Çekilişi: Otomobil\"")
                && app.screen().contains("#textViewRaffleHomeAmount \"225,00\""));   // her balance, 25 TL less

        app.tap("Biletlerim");
        app.waitFor(2000);
        String tickets = app.screen();
        assertTrue(tickets, tickets.contains("#appCompatTextViewRaffleName \"Kış Çekilişi: Otomobil\"")
                && tickets.contains("#appCompatTextViewCount \"1\"") && !tickets.contains("Biletlerini görmek için giriş yap."));
        app.tap("appCompatTextViewRaffleName 1");          // its detail: the ticket under the day it was bought, not lost (the draw is open)
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#appCompatTextViewTitle \"" + LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + "\"")
                && app.screen().contains("#appCompatTextViewDesc \"1 biletin var\"") && !app.screen().contains("Kazanamadı"));
        app.tap("appCompatTextViewRaffleName");            // the detail's draw name opens the draw, still on sale
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewRaffleDetailTitle \"Kış Çekilişi: Otomobil\"")
                && app.screen().contains("#buttonRaffleDetailBuy \"Bilet Al\""));
        app.tap("Navigate up");            // the draw's up arrow: Biletlerim again
        app.waitFor(1000);
        assertTrue(app.screen(), !app.screen().contains("#textViewRaffleDetailTitle")
                && app.screen().contains("#appCompatTextViewRaffleName \"Kış Çekilişi: Otomobil\""));
    }
}
