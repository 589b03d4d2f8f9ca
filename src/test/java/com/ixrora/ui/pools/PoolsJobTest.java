package com.ixrora.ui.pools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixrora.IxroraApp;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.login.LoginActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J14: the Spor Toto program from the /spor-toto link names its 15 matches under its countdown and column tabs, picks make columns and an amount, the copy link copies a column to the next free one, playing logged out opens the login; a member's coupons each open their own columns. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")   // the start command's tall phone: a list shows all its rows
public class PoolsJobTest {
    // a class rule: the app builds its API client when it is created, before a method's rules run
    @ClassRule public static BackendRule backend = new BackendRule();

    static Intent link(String url) {
        return new DeepLinkHandler(((IxroraApp) RuntimeEnvironment.getApplication()).sessionManager).buildIntent(url);
    }

    @Test
    public void picksMakeColumnsAndPlayingAsksForALogin() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        app.start(link("https://www.sportsbook.example/spor-toto"));
        app.waitFor(1500);
        String program = app.screen();
        // each row of the program names its match beside the play ratios
        assertTrue(program, program.contains("#textViewTitle \"24. Hafta Spor Toto Programı\"")
                && program.contains("#textViewMatch \"Galatasaray - Fenerbahçe\"") && program.contains("#buttonHome \"45.0\""));
        // a Spor Toto program has 15 matches; its sale closes tomorrow, within the config's window: the countdown shows
        assertEquals(15, ((RecyclerView) app.require("recyclerViewSporToto")).getAdapter().getItemCount());
        assertTrue(program, program.contains("#layoutSportotoCountdown") && program.contains("TextView \"2. Kolon\" [click]"));

        app.tap("buttonHome");
        app.tap("buttonAway");
        assertEquals("2", ((TextView) app.require("textViewColumnCountValue")).getText().toString());
        assertEquals("1,00 TL", ((TextView) app.require("textViewTotalAmountValue")).getText().toString());
        app.tap("appCompatTextViewCopyToNext");               // column A is copied to the next free one, B, which is shown
        app.waitFor(600);
        assertEquals("4", ((TextView) app.require("textViewColumnCountValue")).getText().toString());
        assertEquals(1, ((ViewPager) app.require("viewPagerPlay")).getCurrentItem());
        assertTrue(app.screen(), app.screen().contains("A. kolon B. kolona kopyalandı."));   // the toaster, for the config's 3 seconds
        app.waitFor(3000);
        app.tap("3. Kolon");                                  // the empty column C: nothing to copy
        app.tap("appCompatTextViewCopyToNext");
        assertEquals("4", ((TextView) app.require("textViewColumnCountValue")).getText().toString());

        ((ViewGroup) app.require("expandableButtonPlay")).getChildAt(0).performClick();   // its arrow opens the slip of the picks
        app.waitFor(500);
        app.tap("buttonClear");                               // the slip's clear button asks which column to delete
        assertTrue(app.screen(), app.screen().contains("Silmek istediğiniz kolonu seçin"));
        app.back();
        ((ViewGroup) app.require("expandableButtonPlay")).getChildAt(1).performClick();   // the button's "Oyna" label
        app.waitFor(500);
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void aMembersCouponsEachOpenTheirOwnColumns() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.start(link("https://www.sportsbook.example/spor-toto"));
        app.waitFor(1500);
        app.tap("Kuponlarım");
        app.waitFor(1500);
        app.tap("constrainLayoutCouponBox");                // the played coupon: one column
        app.waitFor(1500);
        String played = app.screen();                       // its detail alone: opening it opens no play slip beside it
        assertEquals(played, 1, played.split("#recyclerViewBet\\b", -1).length - 1);
        assertTrue(played, played.contains("#textViewColumnA \"A\"") && !played.contains("#textViewColumnB"));
        app.tap("buttonCouponClose");
        app.tap("Kazanan");
        app.waitFor(1500);
        app.tap("constrainLayoutCouponBox");                // the won coupon: its two columns
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewColumnB \"B\""));
        app.tap("buttonCouponClose");
        app.tap("Sonuçlar");                                // the last draw's results: all 15 rows, the last one too
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewMatch \"Iğdır FK - Amedspor\""));
        // the toolbar's title over its up arrow, which returns home
        assertTrue(app.screen(), app.screen().matches("(?s).*\"Spor Toto\"( \\(\\d\\))?\\s+AppCompatImageButton desc \"Navigate up\".*"));
        app.tap("Navigate up");
        app.waitFor(1000);
        assertTrue(app.screen(), !app.screen().contains("#viewPagerSporToto") && app.screen().contains("#tabLayoutFooter"));
    }
}
