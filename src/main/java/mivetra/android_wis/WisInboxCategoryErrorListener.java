/*
 * Volley error listener that answers any request error by calling WisInbox.getCategoryList.
 */
package mivetra.android_wis;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WisInboxCategoryErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        WisInbox.getCategoryList();
        throw null;
    }
}
