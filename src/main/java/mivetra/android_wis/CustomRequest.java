/*
 * Sends a Volley JSON-array GET request and runs the commands the server returns while the
 * response is parsed, before Volley delivers it. Each array element names a function and a params
 * object. The code maps that name to a numeric id and calls the matching static handler on
 * Mivetra. For "ui_sb" it may also store params as an inbox message. After the loop, the parent
 * class parses the same bytes again, and that array is what reaches the listener.
 */
package mivetra.android_wis;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

public class CustomRequest extends JsonArrayRequest {
    /**
     * Context passed to the UI handler and to the inbox checks. It is held for the request's
     * lifetime.
     */
    public final Activity activity;

    public CustomRequest(final String url, final Response.Listener listener, @Nullable final Response.ErrorListener errorListener, final Activity activity) {
        super(url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        JSONArray jsonArray = null;
        final Activity activity = this.activity;
        try {
            // The charset comes from the Content-Type header and falls back to utf-8 when none is
            // given.
            final String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            jsonArray = new JSONArray(jsonString);
            String function;
            JSONObject jsonObject, params;

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                // A missing function gives "", which maps to -1 below, so that element is skipped.
                function = Mivetra.getJsonString("function", "", jsonObject);
                params = Mivetra.getJsonObject("params", jsonObject);

                int methodId;
                // Dispatch takes two steps: names become ids here, and only ids 0 to 4 have cases
                // below, so any other element does nothing.
                switch (function) {
                    case "ui_sb":
                        methodId = 0;
                        break;
                    case "_sc":
                        methodId = 1;
                        break;
                    case "_sl":
                        methodId = 2;
                        break;
                    case "add_lbl":
                        methodId = 3;
                        break;
                    case "add_act":
                        methodId = 4;
                        break;
                    default:
                        methodId = -1;
                        break;
                }

                switch (methodId) {
                    case 0:
                        Mivetra.handleUiRequest(activity, params);
                        if (Mivetra.isInboxEnabled(activity)){
                            // Overwrites any channel the server sent, before the inbox action is
                            // decided.
                            params.put("wisibxchannel", "campaign");
                            // Sets wisibxr to "2" only when the key is absent or JSON null.
                            if (params.isNull("wisibxr")){
                                params.put("wisibxr", "2");
                            }
                            String isShowHide = Mivetra.getInboxAction(activity, params);
                            // Only the "write" action saves a message; any other action skips the
                            // save.
                            if (isShowHide.equals("write")){
                                // ttl is given in minutes
                                long timeout = Integer.parseInt(params.getString("wisibxttl")) * 60 + Mivetra.currentTime;
                                // The timeout is ttl times 60 added to the current time, so a ttl
                                // of "30" gives currentTime + 1800. A non-numeric ttl throws
                                // NumberFormatException, which the catches below do not handle.
                                params.put("wisibxdate", Mivetra.currentTime);
                                params.put("wisibxtimeout", timeout);
                                // Only the filtered form of params is stored.
                                Mivetra.saveInboxMessage(activity, WisInboxHelper.filterMessageJson(params));
                            }
                        }
                        break;
                    case 1:
                        Mivetra.handleScRequest(params);
                        break;
                    case 2:
                        Mivetra.handleSlRequest(params);
                        break;
                    case 3:
                        Mivetra.addLabel(params);
                        break;
                    case 4:
                        Mivetra.addAction(params);
                        break;
                }
            }
        } catch (JSONException e) {
            // A malformed element stops the loop here. Commands that already ran stay done, and
            // the error is not passed on.
            e.getMessage();
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
        }

        // The listener gets the result of this second parse, not anything built by the loop above.
        return super.parseNetworkResponse(response);
    }

    @Override
    public final void deliverResponse(JSONArray response) {
        // Passes the array unchanged to the listener given in the constructor.
        super.deliverResponse(response);
    }
}
