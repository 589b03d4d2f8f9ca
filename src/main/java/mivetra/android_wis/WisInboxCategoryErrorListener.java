package mivetra.android_wis;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class WisInboxCategoryErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        WisInbox.getCategoryList();
        throw null;
    }
}
