package com.ixrora.ui.chanceGames;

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
import org.robolectric.annotation.Config;

/** J16: a logged-in member buys a chance card from the draw list and scratches it at once (the bought card is set up), and the won prize is listed and credited; cards above the balance are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")        // room for both draw rows, each with its picture, counts and button
public class ScratchJobTest {
    // a class rule: the app builds its API client when it is created, before a method's rules run
    @ClassRule public static BackendRule backend = new BackendRule();

    static Intent link(String url) {
        return new DeepLinkHandler(((IxroraApp) RuntimeEnvironment.getApplication()).sessionManager).buildIntent(url);
    }

    @Test
    public void boughtCardOpensReadyToScratch() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.start(link("https://www.sportsbook.example/sans-oyunlari/sans-karti"));
        app.waitFor(1500);
        // ten cards cost 500 TL, above the 250 TL balance: the server refuses and the app says so
        app.tap("layoutChangeGameReadyValue10");
        app.tap("textViewBuyScratch");
        app.waitFor(500);
        app.tap("buttonPositive");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewMessage \"Bakiyeniz bu kartları almak için yeterli değil.\""));
        app.tap("buttonPositive");
        app.start(link("https://www.sportsbook.example/sans-oyunlari/sans-karti"));
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewTitle \"Bahar Çekilişi: Akıllı Telefon\"") && app.screen().contains("#textViewTitle \"Kış Çekilişi: Otomobil\""));
        assertTrue(app.screen(), app.screen().contains("#textViewPrize \"50,00₺\""));   // one lira sign on the card price

        app.tap("textViewBuyScratch");
        app.waitFor(500);
        app.tap("buttonPositive");          // confirm the purchase
        app.waitFor(1000);
        assertTrue(app.screen().contains("Hemen Kazı"));
        app.tap("buttonPositive");          // scratch now
        app.waitFor(2000);
        String scratch = app.screen();
        assertTrue(scratch, scratch.contains("#textViewBarcode \"52000101\"") && scratch.contains("#textViewCouponCount \"1/1\"")
                && scratch.contains("ScratchableLinearLayout #scratchCard") && scratch.contains("#textViewDrawTitle \"Bahar Çekilişi: Akıllı Telefon\"")
                && scratch.contains("AppCompatTextView \"1.000₺\""));   // the card's amounts, with the lira sign as its detail shows them

        // scratching the bought card reveals it won: its prize is listed and credited (200 TL left + 1000 TL)
        app.tap("frameLayoutAllAutoScratchButtonContainer");
        app.waitFor(3000);
        String results = app.screen();
        assertTrue(results, results.contains("#textViewBarcode \"52000101\"") && results.contains("#textViewHomeAmount \"1.200,00\""));
        // 'Kartlarım' goes back to the scratch card's home, not the chance-games list
        app.tap("frameLayoutScratchCards");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#tabLayoutHome") && !app.screen().contains("#recyclerViewGamesList"));
        app.tap("Kartlarım");
        app.tap("textViewWon");
        app.waitFor(1500);
        String won = app.screen();          // the won group, dated the day it was bought, and no empty-state text over it
        assertTrue(won, won.contains("#appCompatTextViewPrize \"1.000,00₺\"") && !won.contains("kartın bulunmuyor")
                && won.contains("#appCompatTextViewDate \"" + LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " "));
    }
}
