// Stand-in for com.huawei.agconnect.AGConnectOptionsBuilder (AGConnect core, not served): builds the app's
// AppGallery Connect options from assets/agconnect-services.json, as the SDK reads them.
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AGConnectOptionsBuilder {
    private static final String SERVICES_FILE = "agconnect-services.json";

    public AGConnectOptions build(Context context) {
        JSONObject json = new JSONObject();
        try (InputStream in = context.getAssets().open(SERVICES_FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            json = new JSONObject(bytes.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // no services file: every option is unset
        }
        return new AGConnectOptions(json);
    }
}
