package com.ixrora.ui.tribune;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.ixrora.app.R;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * J18: a guest reads the public feed; a member reads the shared coupons of the feed, comments on one, opens the
 * leaderboard, finds a user by search and follows another, whose posts join Takip Ettiklerim, and opens the own profile
 * and its notifications.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
@Config(qualifiers = "w400dp-h2000dp")        // room for the search results
public class TribuneJobTest {
    @Rule public BackendRule backend = new BackendRule();

    // the Tribune tab, as Navigator.createMainNavigation(HomeTabType.TRIBUNE) opens it
    static Intent tribune() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("TabNav").putExtra("selectedTab", 3);
    }

    @Test
    public void aGuestReadsThePublicFeedAndAMemberOpensTheLeaderboardAndProfile() {
        AppDriver guest = new AppDriver();
        guest.launch();
        guest.waitFor(2000);
        guest.start(tribune());
        guest.waitFor(3000);
        assertTrue(guest.screen(), guest.screen().contains("\"kartal34\"")
                && backend.server.requests().contains("POST v2/mobile/tribun/public/feed/topHundred"));
        // a guest's toolbar offers log-in and sign-up, labelled; a member's doesn't
        assertTrue(guest.screen(), guest.screen().contains("#buttonToolbarLogin \"Giriş Yap\"")
                && guest.screen().contains("#buttonToolbarSignUp \"Üye Ol\""));

        AppDriver app = guest.logIn("10000000146", "Deneme123");   // from the Tribune's Giriş Yap: back on the Tribune, not Santra
        assertTrue(app.screen(), app.screen().contains("#layoutAvatar") && !app.screen().contains("#textViewTribune")
                && !app.screen().contains("Takip ettiklerinin kuponlarını görmek için giriş yap."));   // its pages are the member's too
        app.start(tribune());
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("textViewTabTitle") && screen.contains("\"kartal34\"")
                && screen.contains("\"Derbide ev sahibi, akşama da Beşiktaş.\""));
        // no walkthrough overlay over the feed; the view's ready call loaded the member's profile and its notifications
        assertTrue(screen, !screen.contains("SpotlightView") && backend.server.requests().contains("GET v2/mobile/tribun/notifications/poll"));
        assertFalse(screen, screen.contains("#buttonToolbarLogin") || screen.contains("#buttonToolbarSignUp")
                || screen.contains("#imageViewAvatarOverlay"));   // no pending photo of hers: no overlay on her avatar

        app.tap("layoutExpandedContainer 2");   // sarikanarya's post: Yorumlar opens it, and a comment goes under it as ayse34's
        app.waitFor(1500);
        app.tap("buttonComments");
        app.waitFor(2500);
        app.type("editTextComment", "Beraberlik gelir bence.");
        app.tap("buttonContainer");
        app.waitFor(2500);
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewTitle \"Yorumlar\"") && !screen.contains("#buttonLeaderboardPage")   // the comments page, alone over the feed
                && screen.contains("#textViewDescription \"Sürpriz kuponum: beraberlik ve deplasman.\"") && !screen.contains("Bu maç gollü geçer.")
                && screen.contains("#textCommentsCount \"1\"") && screen.matches("(?s).*\"Beraberlik gelir bence.\".*#textViewUserName \"ayse34\".*")
                && !screen.matches("(?s).*\\d{4}-\\d\\d-\\d\\dT\\d\\d:.*"));   // times as the app's other dates, not ISO
        app.tap("Navigate up");             // the comments page's up arrow returns to the feed
        app.waitFor(1000);
        app.tap("layoutExpandedContainer 2");   // her commented post opens again: its comment row goes out of view below kartal34's
        app.waitFor(1000);
        for (int i = 0; i < 2; i++) {       // kartal34's post opens and closes on its header, twice over
            app.tap("layoutExpandedContainer 1");
            app.waitFor(1000);
            assertTrue(app.screen(), app.screen().contains("\"Bu maç gollü geçer.\""));
            app.tap("layoutExpandedContainer 1");
            app.waitFor(1000);
            assertFalse(app.screen(), app.screen().contains("\"Bu maç gollü geçer.\""));
        }

        app.tap("buttonLeaderboardPage");   // the trio's names are auto-sized text views
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#appCompatTextViewScore1 \"1.250\"")
                && app.screen().contains("#appCompatTextViewUserName1 \"kartal34\"")
                && app.screen().contains("#appCompatTextViewRank \"3\""));   // the member's own row
        app.tap("Puanların nasıl hesaplandığını ? simgesinden öğrenebilirsin. Kapatmak için dokun.");   // the help walkthrough ends
        assertFalse(app.screen(), app.screen().contains("SpotlightView"));
        app.tap("Navigate up");
        app.waitFor(1000);

        app.tap("buttonSearchPage");        // the users tab: a user by name, his profile with his own coupons
        app.waitFor(1500);
        app.type("editTextSearch", "kartal");
        app.waitFor(1500);
        app.tap("kartal34");
        app.waitFor(2500);
        screen = app.screen();
        String post = "\"Derbide ev sahibi, akşama da Beşiktaş.\"";   // once: among his active coupons, not again among the past
        assertTrue(screen, screen.contains("#textViewFollowerCountValue \"1,840\"") && screen.indexOf(post) >= 0
                && screen.indexOf(post) == screen.lastIndexOf(post) && !screen.contains("Sürpriz kuponum"));
        app.back();
        app.waitFor(1000);
        app.type("editTextSearch", "sari");
        app.waitFor(1500);
        app.tap("sarikanarya");
        app.waitFor(2500);
        app.tap("followLayout");            // a follow adds one follower
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewFollowerCountValue \"921\"") && !app.screen().contains("Derbide ev sahibi"));
        app.back();
        app.back();
        app.waitFor(1000);
        app.tap("Takip Ettiklerim");        // the posts of those she follows, loaded again with the follow: once each, her new count
        app.waitFor(2000);
        ViewPager pager = (ViewPager) app.require("viewPagerTribune");
        List<String> posts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) texts(pager.getChildAt(i), posts);
        assertTrue(posts.toString(), posts.equals(List.of("1840", "Derbide ev sahibi, akşama da Beşiktaş.", "921", "Sürpriz kuponum: beraberlik ve deplasman.")));

        app.tap("imageViewAvatar 1");   // my own profile: its header above my own coupon
        app.waitFor(2500);
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewUserName \"ayse34\"") && screen.contains("\"Bugün iki ev sahibi de kazanır.\"")
                && !screen.contains("#textViewWhoseCoupon"));   // the played-from row shows only when the coupon is opened
        app.tap("imageButtonThreeDots");    // my coupon's menu: a new title, saved
        app.tap("Kupon Başlığını Düzenle");
        app.type("input_text1", "Yeni başlık");
        app.tap("Onayla");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("\"Yeni başlık\"") && !app.screen().contains("#input_text1"));   // the sheet closes, the profile shows it

        app.tap("buttonNotification 1");    // the two tabs: what concerns me, what those I follow did; each names who acted
        app.waitFor(2500);
        screen = app.screen();
        assertTrue(screen, screen.contains("\"sarikanarya seni takip etmeye başladı.\"") && screen.contains("\"kartal34 yeni bir kupon paylaştı.\"")
                && screen.contains("\"Benimle ilgili (2)\"") && screen.contains("\"Takip ettiklerim (2)\""));   // the unread ones
        app.back();
        app.waitFor(1500);
        assertFalse(app.screen(), app.screen().contains("BadgeView"));   // read: no count left on the bell
    }

    // the follower counts and descriptions of the posts under that view
    private static void texts(View v, List<String> out) {
        if (v.getId() == R.id.buttonFollowerCountText || v.getId() == R.id.textViewDescriptionPreview) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
