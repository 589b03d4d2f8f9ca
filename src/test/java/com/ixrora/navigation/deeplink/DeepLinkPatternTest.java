package com.ixrora.navigation.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import org.junit.Test;

/** The rules a deep link's path follows when a link is matched against it. */
public class DeepLinkPatternTest {

    private static Matcher match(String link, String url) {
        for (java.util.regex.Pattern pattern : new DeepLink(link, null).getPatterns()) {
            Matcher matcher = pattern.matcher(url);
            if (matcher.matches()) return matcher;
        }
        return null;
    }

    @Test
    public void placeholdersTakeOnePathSegmentOnTheAppHost() {
        DeepLink deepLink = new DeepLink("/tjk/at-yarisi-kuponlarim/{couponStatus}", null);
        assertEquals(Arrays.asList("couponStatus"), deepLink.getArgumentNames());

        Matcher matcher = match("/tjk/at-yarisi-kuponlarim/{couponStatus}", "https://www.sportsbook.example/tjk/at-yarisi-kuponlarim/PLAYED");
        assertEquals("PLAYED", matcher.group(1));
        assertTrue(match("/bulten/{sportType}", "http://www.sportsbook.example/bulten/1") != null);

        assertFalse(match("/tjk/at-yarisi-kuponlarim/{couponStatus}", "https://www.sportsbook.example/tjk/at-yarisi-kuponlarim/detay/12") != null);
        assertFalse(match("/bulten/{sportType}", "https://www.sportsbook.example/bulten") != null);
        assertFalse(match("/bulten/{sportType}", "https://www.other.example/bulten/1") != null);
    }

    @Test
    public void literalsAreQuotedAndWildcardsStayWildcards() {
        assertFalse(match("/a.b/{id}", "https://www.sportsbook.example/aXb/1") != null);
        assertTrue(match("/a.b/{id}", "https://www.sportsbook.example/a.b/1") != null);
        assertTrue(match("/kampanyalar/.*", "https://www.sportsbook.example/kampanyalar/yaz/12") != null);
        assertEquals("a|b|c", DeepLink.joinAlternatives(Arrays.asList("a", "b", "c")));
    }
}
