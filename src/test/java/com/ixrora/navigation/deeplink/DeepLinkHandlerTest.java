/*
 * These tests check which Intent DeepLinkHandler.buildIntent makes from a link string, by reading
 * its action, component, extras and any intent nested in Intent.EXTRA_INTENT. The handler is built
 * over a SessionManager made without its constructor, so every link is matched as if nobody were
 * logged in. Each test feeds one or more links and asserts on the result, or on null for a link
 * with no screen.
 */
package com.ixrora.navigation.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.ixrora.session.SessionManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which screen a link opens, with which arguments, and what a link that needs a login does without one. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    /** An object made without its constructor, for classes whose collaborators a test does not reach. */
    @SuppressWarnings("unchecked")
    public static <T> T withoutConstructor(Class<T> type) throws Exception {
        // The Unsafe singleton is read from its private static field by name; its allocateInstance
        // then makes an object without running any constructor or field initializer, so all its
        // fields hold their default values.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        return (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    /** A session nobody has logged in to (its collaborators are not needed for matching links). */
    public static SessionManager loggedOutSession() throws Exception {
        // Since its fields stay at their defaults, the handler treats this session as logged out,
        // which accountLinkAsksForLoginFirst relies on.
        return withoutConstructor(SessionManager.class);
    }

    private final DeepLinkHandler handler;

    public DeepLinkHandlerTest() throws Exception {
        handler = new DeepLinkHandler(loggedOutSession());
    }

    @Test
    public void bulletinLinkSelectsTheBetTabWithItsSport() {
        // The web form and the custom-scheme form must give the same intent: selectedTab 1 and
        // sportType 1 for both.
        for (String link : new String[]{"https://www.sportsbook.example/bulten/futbol", "ixrora://bulten/1"}) {
            Intent intent = handler.buildIntent(link);
            assertEquals("TabNav", intent.getAction());
            assertEquals("com.ixrora.ui.main.MainActivity", intent.getComponent().getClassName());
            assertEquals(1, intent.getIntExtra("selectedTab", -1));
            assertEquals(1, intent.getIntExtra("sportType", -1));
        }
    }

    @Test
    public void queryArgumentsAndDefaultsReachTheScreen() {
        // The query parameter reaches the screen under its own name, and selectedTab comes out 0
        // when the link names no tab.
        Intent intent = handler.buildIntent("https://www.sportsbook.example/arkadasini-getir?referans-kod=ABC12");
        assertEquals(0, intent.getIntExtra("selectedTab", -1));
        assertEquals("ABC12", intent.getStringExtra("referans-kod"));
    }

    @Test
    public void horseRacingLinksAreNestedIntoItsActivity() {
        Intent intent = handler.buildIntent("https://www.sportsbook.example/tjk/at-yarisi-sonuclari");
        assertEquals("ActivityNav", intent.getAction());
        assertEquals("com.ixrora.ui.selvovex.SelvoVexActivity", intent.getStringExtra("component"));
        // The outer intent names the activity as a string extra, and the intent for the tab
        // travels inside it. The inner intent takes the last path segment as its page.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("TabNav", inner.getAction());
        assertEquals(1, inner.getIntExtra("selectedTab", -1));
        assertEquals("at-yarisi-sonuclari", inner.getStringExtra("page"));
    }

    @Test
    public void accountLinkAsksForLoginFirst() {
        Intent intent = handler.buildIntent("https://www.sportsbook.example/hesabim/para-cek");
        assertEquals("com.ixrora.ui.login.LoginActivity", intent.getComponent().getClassName());
        // The login screen carries the account target, so that it can be opened after the user
        // logs in.
        Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ActivityNav", target.getAction());
        assertEquals("com.ixrora.ui.user.account.AccountActivity", target.getStringExtra("component"));
        assertEquals("para-cek", target.getStringExtra("page"));
    }

    @Test
    public void unknownLinksOpenNothingAndUnreadableArgumentsAreDropped() {
        assertNull(handler.buildIntent("https://www.sportsbook.example/yok-boyle-bir-sayfa"));
        Intent intent = handler.buildIntent("https://www.sportsbook.example/kampanyalar/yaz-kampanyasi");
        assertEquals("com.ixrora.ui.campaigns.CampaignsActivity", intent.getStringExtra("component"));
        // The screen is still chosen, but the non-numeric last segment is not kept as an id extra.
        assertNull(intent.getExtras().get("id"));
    }
}
