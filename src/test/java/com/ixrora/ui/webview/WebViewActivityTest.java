/*
 * Opens WebViewActivity directly with a URL, a header and the dark flag. It then checks the URL
 * the WebView loaded, the toolbar title once the page has finished, and that pressing back closes
 * the activity.
 */
package com.ixrora.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixrora.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A web page opened from a home banner: the page of the link, under the banner's title (else the page's own). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its load
     * call has run before the test reads them.
     */
    private static ActivityController<WebViewActivity> open(String url, String header) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("header", header).putExtra("dark", true);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void showsTheLinkedPageUnderTheBannersTitle() {
        WebViewActivity activity = open("http://127.0.0.1/web/dunya-kupasi", "Dünya Kupası").get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/web/dunya-kupasi", shadowOf(webView).getLastLoadedUrl());

        // Robolectric's WebView loads nothing, so the test calls the activity's WebViewClient
        // itself to run the page-finished handling that sets the title.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1/web/dunya-kupasi");
        assertEquals("Dünya Kupası", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());

        activity.onBackPressed();
        // The shadow WebView has no page history, so back finishes the activity rather than going
        // back a page.
        assertTrue(activity.isFinishing());
    }
}
