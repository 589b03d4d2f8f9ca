/*
 * Volley success listener that reads the response as a JSON array and gathers the NAME string of
 * each element, skipping elements whose NAME is absent or null.
 */
package mivetra.android_wis;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

class WisInboxCategoryListener implements Response.Listener {
    @Override
    public void onResponse(Object response) {
        JSONArray categories = (JSONArray) response;
        ArrayList<String> categoryNames = new ArrayList();
        if (categories != null) {
            try {
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    if (!category.isNull("NAME"))
                        categoryNames.add(category.getString("NAME"));
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        // A null array, an array without names, or a parse failure on the first element leaves the
        // list empty and leads to this call.
        if (categoryNames.size() == 0) {
            WisInbox.getCategoryList();
        }
        throw null;
    }
}
