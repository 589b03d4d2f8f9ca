package com.ixrora.ui.writersbet;

import static org.junit.Assert.assertTrue;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created after BackendRule has pointed it at the stand-in
@Config(qualifiers = "w400dp-h2000dp")        // room for the writer's header and his picks below it
public class WritersBetJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void homeWritersBannerOpensAWritersPicksAndAPickGoesToTheSlip() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(3500);                                  // the socket pushes once the home has loaded: the derby's home win 2.10 -> 2.20
        app.tap("imageViewBanner1");                        // the home's writers banner
        app.waitFor(1500);
        String list = app.screen();
        assertTrue(list, list.contains("\"Futbol\""));      // the tabs of v1/authors/header
        assertTrue(list, list.contains("\"Ahmet Çakar\""));
        app.tap("buttonFilterWriters");                     // the filter: all of them (Tümü) off, one writer on
        app.waitFor(1000);
        app.tap("Tümü");
        app.tap("Ahmet Çakar");
        app.tap("Filtrele");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("\"Ahmet Çakar\"") && !app.screen().contains("\"Rıdvan Dilmen\""));

        app.tap("Ahmet Çakar");
        app.waitFor(1500);
        String detail = app.screen();                       // his picks, shown once their scores have come
        assertTrue(detail, detail.contains("\"Galatasaray - Fenerbahçe\"") && detail.contains("\"Ev sahibi kazanır.\""));
        assertTrue(detail, detail.contains("\"Maç Sonucu\"") && detail.contains("\"0 Maç\"") && !detail.contains("Beraberlik kokuyor."));
        assertTrue(detail, detail.matches("(?s).*#textViewDate \"\\d\\d\\.\\d\\d\\.\\d{4} 17:00\".*") && !detail.contains("Profile 1")
                && !detail.contains("Prof. Bahista"));               // as a user reads them: his profile alone
        assertTrue(detail, detail.contains("\"MS 1 2.10\"") && detail.contains("#textViewCurrentOdd \"2.20\""));   // his derby pick's current odd, as pushed

        app.tap("horizontalBetButton");                     // his first pick's odd
        app.waitFor(1000);
        String slip = app.screen();
        assertTrue(slip, slip.contains("\"1 Maç\"") && slip.contains("\"2,20\""));   // at its current odd, as last pushed
        app.tap("betFabButton");                            // the slip (the top window) names its market, as his page does
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#textViewMarketName \"Maç Sonucu\" (1)"));
        app.back();
        app.waitFor(500);

        app.tap("Navigate up");                             // another writer: his own picks, each to the slip
        app.waitFor(1000);
        app.tap("Rıdvan Dilmen");
        app.waitFor(1500);
        detail = app.screen();
        assertTrue(detail, detail.contains("\"Beşiktaş - Trabzonspor\"") && detail.contains("\"Beraberlik kokuyor.\""));
        app.tap("horizontalBetButton");
        app.waitFor(1000);
        // 2.10 x 3.50, or 2.20 x 3.50 once the socket has pushed the derby's home win up (two seconds after the last request)
        assertTrue(app.screen(), app.screen().contains("\"2 Maç\"") && app.screen().matches("(?s).*#textViewTotalOdds \"7,(35|70)\".*"));
        app.tap("Navigate up");                             // the up arrows leave his picks and the writers: home again
        app.tap("Navigate up");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#viewPagerBanner") && !app.screen().contains("#textViewWriterHeader"));
    }
}
