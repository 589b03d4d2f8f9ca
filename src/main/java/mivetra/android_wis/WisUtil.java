/*
 * Static helpers for test-mode logging, for simple cookies kept in the private "wis_defaults"
 * SharedPreferences, and for a dispatcher that runs functions described in a JSON object. Each
 * cookie is stored as one string "<value> <expiry>", where the expiry is startTime plus the
 * timeout in minutes times 60, or 0. The cookie methods and runSdkFunctions read appContext, so a
 * WisUtil(Context) must be constructed first. Otherwise the cookie methods throw
 * NullPointerException to their caller, because the prefs lookup sits outside their try blocks.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WisUtil {
    /**
     * Seconds since the epoch, fixed when the class loads; cookie expiries count from this moment,
     * not from the time of each call.
     */
    public final static Long startTime = new Date().getTime() / 1000l;
    public final static Integer secondsPerMinute = 60;
    /**
     * Set by the Context constructor and read by every cookie method and by runSdkFunctions; the
     * no-argument constructor leaves it unchanged.
     */
    public static Context appContext;

    public WisUtil(Context ctx) {
        WisUtil.appContext = ctx;
    }

    public WisUtil() {
    }


    /**
     * Logs at info level only when ctx is non-null and its "wistest" preference is non-empty; a
     * null ctx logs nothing.
     */
    public static void logIfTestMode(final Context ctx, String message) {
        try {
            if (null != ctx) {
                SharedPreferences p = ctx.getSharedPreferences("wis_defaults",
                        Context.MODE_PRIVATE);
                String testVar = p.getString("wistest", "");
                if (!testVar.equals("")) {
                    Log.i("mivetra_log", message);
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Makes the same test-mode check against an already opened preferences object; a null p throws
     * inside the try, so nothing is logged.
     */
    public static void logPrefs(SharedPreferences p, String mssg) {
        try {
            String testVar = p.getString("wistest", "");
            if (!testVar.equals("")) {
                Log.i("mivetra_log", mssg);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Reads the named cookie and keeps only the part before the first space, which is its value
     * without the expiry. A missing "cookie_name" key throws JSONException, and the catch absorbs
     * it.
     */
    public static void getCookie(JSONObject obj) {
        SharedPreferences lPrefs = WisUtil.appContext.getSharedPreferences("wis_defaults",
                Context.MODE_PRIVATE);
        String cookie_value = "";
        SharedPreferences.Editor lPrefsEdit = lPrefs.edit();
        try {
            String cookie_name = obj.getString("cookie_name");
            if (cookie_name != null && lPrefs.getString(cookie_name, null) != null) {
                cookie_value = lPrefs.getString(cookie_name, "0");
            }
            if (cookie_value.contains(" ")) {
                String[] flagAndExp = cookie_value.split(" ");
                cookie_value = flagAndExp[0];
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    /**
     * Adds one to a numeric cookie and stores it again with a new expiry. An absent cookie starts
     * from "0" and is stored as "1", and a value that is not numeric is stored unchanged. With
     * startTime 1000, a stored "3 1300" and a cookie_timeout of "10", the new string is "4 1600".
     */
    public static void incrementCookie(JSONObject obj) {
        SharedPreferences lPrefs = WisUtil.appContext.getSharedPreferences("wis_defaults",
                Context.MODE_PRIVATE);
        logPrefs(lPrefs, "inc cookie called. ");
        String cookie_value = "0";
        SharedPreferences.Editor lPrefsEdit = lPrefs.edit();
        try {
            String cookie_name = obj.getString("cookie_name");
            if (cookie_name != null && lPrefs.getString(cookie_name, null) != null) {
                cookie_value = lPrefs.getString(cookie_name, "0");
                if (cookie_value.contains(" ")) {
                    String[] flagAndExp = cookie_value.split(" ");
                    cookie_value = flagAndExp[0];
                }
            }

            // A missing "cookie_name" or "cookie_timeout" key throws JSONException, so the catch
            // ends the call before anything is written.
            String cookie_timeout = obj.getString("cookie_timeout");
            logPrefs(lPrefs, "first cookie attr : " + cookie_name + " " + cookie_value + " " + cookie_timeout);
            Long tz = 0l;
            // A timeout of "0", or one that is not numeric, leaves the expiry at 0.
            if (cookie_timeout != null && !cookie_timeout.equals("0")) {
                boolean debug = Mivetra.isDebug;
                if (cookie_timeout.matches("-?\\d+(\\.\\d+)?")) {
                    tz = startTime + Long.parseLong(cookie_timeout) * secondsPerMinute;
                }
            }
            if (cookie_value != null) {
                boolean debug = Mivetra.isDebug;
                if (cookie_value.matches("-?\\d+(\\.\\d+)?")) {
                    int cvInt = 0;
                    cvInt = Integer.parseInt(cookie_value) + 1;
                    cookie_value = String.valueOf(cvInt);
                }
            }
            logPrefs(lPrefs, "second cookie attr : " + cookie_name + " " + cookie_value + " " + cookie_timeout);
            lPrefsEdit.putString(cookie_name, cookie_value + " " + tz);
            lPrefsEdit.apply();
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    /**
     * Each entry becomes a line that starts with a newline, in the map's iteration order. An empty
     * map gives "", and a null map is caught, logged and also gives "".
     */
    public static String mapToString(Map<String, String> tempMap) {
        String outputString = "";
        try {
            for (Map.Entry<String, String> entry : tempMap.entrySet()) {
                outputString += ("\nkey : " + entry.getKey() + ",  value : "
                        + entry.getValue());
            }
        } catch (Exception ex) {
            Log.i("mivetra_log", "maptoString err : " + ex.getMessage());
        }
        return outputString;
    }

    /**
     * Runs each entry of obj's run.functions array whose "type" equals type. Entries with class
     * "wis" map a short method code to a built-in action. Entries with any other class go to
     * Mivetra.runInlineFunction when type is "inline", and to Mivetra.runFunction otherwise. A
     * single outer catch covers the loop, so any exception skips all remaining entries.
     */
    public static void runSdkFunctions(String type, JSONObject obj) {
        try {
            SharedPreferences lPrefs = WisUtil.appContext.getSharedPreferences("wis_defaults",
                    Context.MODE_PRIVATE);
            JSONObject runFunctionsObj = null;
            // A missing "run" key throws JSONException here, so the outer catch returns without
            // running anything.
            runFunctionsObj = obj.getString("run") != null ?
                    obj.getJSONObject("run") : null;
            if (runFunctionsObj == null)
                return;
            logPrefs(lPrefs, "run sdk functions. type : ".concat(type));
            JSONArray functions = runFunctionsObj.getJSONArray("functions");
            if (null != functions) {
                for (int i = 0; i < functions.length(); i++) {
                    JSONObject singleFunObj = functions.getJSONObject(i);
                    if (singleFunObj.getString("type").equals(type)) {
                        String method = singleFunObj.getString("name");
                        String clazz = singleFunObj.getString("class");
                        if (!singleFunObj.isNull("param")) {
                            try {
                                JSONObject param = singleFunObj.getJSONObject("param");
                                Iterator<String> iterator = param.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    // Param values become strings in obj, overwriting keys of the
                                    // same name, and stay there for later entries. A failure while
                                    // copying is absorbed, and the function still runs.
                                    obj.put(key, String.valueOf(param.getString(key)));
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                            }
                        }

                        String intParam = "0";


                        // The recognised codes are sc, ic, gc, avf and cce; any other code does
                        // nothing, and actualClass is only logged.
                        if (clazz.equals("wis")) {
                            String actualClass = WisUtil.appContext.getPackageName() + ".WisUtil";
                            logPrefs(lPrefs, "run sdk functions. wis functions. " + "classname : "
                                    + actualClass + " method : " + method);
                            if (method.equals("sc")) {
                                setCookie(obj);
                            } else if (method.equals("ic")) {
                                incrementCookie(obj);
                            } else if (method.equals("gc")) {
                                getCookie(obj);

                            } else if (method.equals("avf")) {
                                try {
                                    if (!obj.isNull("avf_url"))
                                        Mivetra.handleAvfUrl(obj.getString("avf_url"));
                                } catch (Exception ex) {
                                    ex.getMessage();
                                }
                            } else if (method.equals("cce")) {
                                try {
                                    if (!obj.isNull("custom_event"))
                                        Mivetra.sendCustomEvent(obj.getString("custom_event"));
                                } catch (Exception ex) {
                                    ex.getMessage();
                                }
                            }

                        } else if (type.equals("inline")) {
                            intParam = "0";
                            // The fragment flag passed on is "1" only when obj's "fragment" is the
                            // string "1"; otherwise it is "0".
                            if (!obj.isNull("fragment") && obj.getString("fragment").equals("1"))
                                intParam = "1";
                            logPrefs(lPrefs, "run sdk functions. inline function." + "fragment :"
                                    + intParam + " classname : " + clazz + " method : " + method);
                            // appContext must be an Activity here; any other Context makes the
                            // cast throw, which ends the loop through the outer catch.
                            Mivetra.runInlineFunction((Activity) WisUtil.appContext, method, clazz, intParam, obj);
                        } else {

                            intParam = "0";
                            logPrefs(lPrefs, "run sdk functions. " + "classname : "
                                    + clazz + " method : " + method);
                            Mivetra.runFunction(WisUtil.appContext, method, obj, clazz);

                        }

                    } else {
                        logPrefs(lPrefs, "run sdk functions. did not matches types");
                    }
                }
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Stores cookie_value with an expiry, replacing any earlier value. All three keys must be
     * present, or the JSONException is caught and nothing is written. With startTime 1000, value
     * "abc" and timeout "2", the stored string is "abc 1120".
     */
    public static void setCookie(JSONObject obj) {
        SharedPreferences lPrefs = WisUtil.appContext.getSharedPreferences("wis_defaults",
                Context.MODE_PRIVATE);
        logPrefs(lPrefs, "set cookie called. ");
        SharedPreferences.Editor lPrefsEdit = lPrefs.edit();
        try {
            String cookie_name = obj.getString("cookie_name");
            String cookie_value = obj.getString("cookie_value");
            String cookie_timeout = obj.getString("cookie_timeout");
            Long tz = 0l;
            if (cookie_timeout != null && !cookie_timeout.equals("0")) {
                boolean debug = Mivetra.isDebug;
                if (cookie_timeout.matches("-?\\d+(\\.\\d+)?")) {
                    tz = startTime + Long.parseLong(cookie_timeout) * secondsPerMinute;
                }
            }
            logPrefs(lPrefs, "cookie attr : " + cookie_name + " " + cookie_value + " " + cookie_timeout);
            lPrefsEdit.putString(cookie_name, cookie_value + " " + tz);
            lPrefsEdit.apply();

        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }
}
