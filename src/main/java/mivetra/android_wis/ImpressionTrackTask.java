/*
 * Timer task that records one impression and then shows the banner. On the UI thread, it first
 * runs any SDK function and any function named in the optional run object. It then builds a
 * tracking URL from the campaign params and loads it, and invokes the configured web and view
 * functions. Next it computes expiry times, all counted from Mivetra.requestTime. With these it
 * writes the session, repeat and impression cookies, and a combined I,V entry in the preferences.
 * Finally it shows the banner and may schedule a PopupRemoveTask to close it. Any exception aborts
 * the remaining steps and is only logged.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

class ImpressionTrackTask extends TimerTask {
    /**
     * Campaign settings read throughout run; run may add a run_paramater key, so the object is
     * changed in place.
     */
    public final JSONObject params;
    public final Activity activity;
    public final String action;
    public final Bitmap bitmap;

    public ImpressionTrackTask(Activity activity, String action, JSONObject params, Bitmap bitmap) {
        this.activity = activity;
        this.action = action;
        this.params = params;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {

        Activity activity = this.activity;

        // Cookies, function calls and banner views are all handled on the UI thread, because the
        // timer fires on a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {

                try {
                    WisUtil.logPrefs(Mivetra.preferences, "cookies called.");
                    // Optional run object naming a function, a parameter and a class to invoke;
                    // without it, all three stay empty strings.
                    JSONObject WISdelayParams = Mivetra.getJsonObject("run", params);
                    WisUtil setVirtualDevice = new WisUtil(activity);
                    setVirtualDevice.runSdkFunctions("I", params);
                    String runFunction = "";
                    String runParameter = "";
                    String runClass = "";
                    if (WISdelayParams != null) {
                        runFunction = Mivetra.getJsonString("run_function", runFunction, WISdelayParams);
                        runParameter = Mivetra.getJsonString("run_parameter", runParameter, WISdelayParams);
                        runClass = Mivetra.getJsonString("run_class", runClass, WISdelayParams);
                        // An empty run_class falls back to the current activity's class name, but
                        // only when a run object is present.
                        if (runClass.equals("")) {
                            runClass = activity.getLocalClassName();
                        }
                    }
                    try {
                        if (!runParameter.equals("")) {
                            // The key is spelled run_paramater as written, so code reading it must
                            // use the same spelling.
                            params.put("run_paramater", runParameter);
                        }
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                    // Called even when no run object supplied a function name, in which case it
                    // receives the empty string.
                    Mivetra.invokeFunction(activity, runFunction, params, runClass);
                    String clsde = Mivetra.getJsonString("clsde", "0", params);

                    String sckie = Mivetra.getJsonString("sckie", "0", params);
                    String ickie = Mivetra.getJsonString("ickie", "1", params);
                    String ccend = Mivetra.getJsonString("ccend", "0", params);
                    String rcend = Mivetra.getJsonString("rcend", "0", params);
                    String icend = Mivetra.getJsonString("icend", Mivetra.defaultIcend, params);
                    String clcend = Mivetra.getJsonString("clcend", Mivetra.defaultClcend, params);
                    String clickid = Mivetra.getJsonString("clickid", "1", params);
                    String zbid = Mivetra.getJsonString("zbid", "0", params);
                    String cend = Mivetra.getJsonString("cend", Mivetra.defaultClcend, params);
                    String zid = Mivetra.getJsonString("zid", "0", params);
                    String stc = Mivetra.getJsonString("stc", "0", params);
                    String cws = Mivetra.getJsonString("cws", "0", params);


                    String rckie = Mivetra.getJsonString("rckie", "0", params);
                    String iwiscmmtyp = Mivetra.getJsonString("iwiscmmtyp", "0", params);
                    String iwiscmmdelay = Mivetra.getJsonString("iwiscmmdelay", "0", params);
                    String iwiscmmid = Mivetra.getJsonString("iwiscmmid", "0", params);
                    String vwiscmmtyp = Mivetra.getJsonString("vwiscmmtyp", "0", params);
                    String vwiscmmdelay = Mivetra.getJsonString("vwiscmmdelay", "0", params);
                    String vwiscmmid = Mivetra.getJsonString("vwiscmmid", "0", params);
                    String di = Mivetra.getJsonString("di", "", params);
                    String at = Mivetra.getJsonString("at", "", params);
                    String slc = Mivetra.getJsonString("slc", "", params);
                    String bvw = Mivetra.getJsonString("bvw", "0", params);
                    String spid = Mivetra.getJsonString("spid", "0", params);
                    // bc and c10 are stored in static fields of Mivetra, where other code can read
                    // them after this task.
                    Mivetra.bcValue = Mivetra.getJsonString("bc", "", params);
                    Mivetra.c10Value = Mivetra.getJsonString("c10", "", params);

                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    HashMap<String, String> customParams = new HashMap<>();
                    customParams.put("di", di);
                    customParams.put("at", at);
                    customParams.put("zbid", zbid);

                    // r is the shared requestTime, the same base used for every end time computed
                    // below.
                    customParams.put("r", Mivetra.requestTime.toString());
                    // A bvw of "3" adds wiscfrom=bulkview, and so does a non-numeric-looking value
                    // other than "0". The default "0" adds nothing.
                    if (Mivetra.isNumeric(bvw) && Integer.parseInt(bvw) != 0) {
                        customParams.put("wiscfrom", "bulkview");
                    } else if (!bvw.matches("-?\\d+(\\.\\d+)?") && !bvw.equals("0")) {
                        customParams.put("wiscfrom", "bulkview");
                    }
                    // spid is sent only when it is numeric and positive.
                    if (Mivetra.isNumeric(spid)) {
                        if (Integer.parseInt(spid) > 0)
                            customParams.put("spid", spid);
                    }

                    // cws "1" is the web path (a=w). Type and id each prefer the v value, fall
                    // back to the i value, and are added only if positive. For example, vwiscmmtyp
                    // "0" with iwiscmmtyp "2" gives wiscmmtyp=2.
                    if (cws.equals("1")) {
                        customParams.put("a", "w");
                        if (Mivetra.isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0) {
                            customParams.put("wiscmmtyp", vwiscmmtyp);
                        } else if (Mivetra.isNumeric(iwiscmmtyp) && Integer.parseInt(iwiscmmtyp) > 0) {
                            customParams.put("wiscmmtyp", iwiscmmtyp);
                        }
                        if (Mivetra.isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0) {
                            customParams.put("wiscmmid", vwiscmmid);
                        } else if (Mivetra.isNumeric(iwiscmmid) && Integer.parseInt(iwiscmmid) > 0) {
                            customParams.put("wiscmmid", iwiscmmid);
                        }
                        // The delay sent is always vwiscmmdelay, and only when a type or an id was
                        // added.
                        if (customParams.get("wiscmmtyp") != null || customParams.get("wiscmmid") != null) {
                            customParams.put("wiscmmdelay", vwiscmmdelay);
                        } else if (customParams.get("wiscmmtyp") != null || customParams.get("wiscmmid") != null) {
                            customParams.put("wiscmmdelay", iwiscmmdelay);
                        }
                        String trackweb = Mivetra.buildUrl(activity, "track", customParams);
                        // For aich, aini and aint, the tracking request and both function calls
                        // wait on slc matching the activity; any other action runs them
                        // unconditionally.
                        if (action.equals("aich") || action.equals("aini") || action.equals("aint")) {
                            if (Mivetra.matchesSelector(activity, slc)) {
                                // An empty URL from buildUrl skips only the request; the web and
                                // view functions are still invoked.
                                if (!trackweb.equals("")) {
                                    Mivetra.loadUrl(trackweb);
                                }
                                activity.getLocalClassName();
                                Mivetra.invokeFunction(activity, Mivetra.webFunction, params, activity.getLocalClassName());
                                activity.getLocalClassName();
                                Mivetra.invokeFunction(activity, Mivetra.viewFunction, params, activity.getLocalClassName());
                            }
                        } else {
                            if (!trackweb.equals("")) {
                                Mivetra.loadUrl(trackweb);
                            }
                            activity.getLocalClassName();
                            Mivetra.invokeFunction(activity, Mivetra.webFunction, params, activity.getLocalClassName());
                            activity.getLocalClassName();
                            Mivetra.invokeFunction(activity, Mivetra.viewFunction, params, activity.getLocalClassName());
                        }
                    } else if (cws.equals("0")) {
                        customParams.put("a", "v");
                        customParams.put("wiscmmdelay", vwiscmmdelay);
                        if (Mivetra.isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0) {
                            customParams.put("wiscmmtyp", vwiscmmtyp);
                        }
                        if (Mivetra.isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0) {
                            customParams.put("wiscmmid", vwiscmmid);
                        }
                        String trackweb = Mivetra.buildUrl(activity, "track", customParams);
                        if (action.equals("aich")) {
                            if (Mivetra.matchesSelector(activity, slc)) {
                                if (!trackweb.equals("")) {
                                    Mivetra.loadUrl(trackweb);
                                }
                                activity.getLocalClassName();
                                Mivetra.invokeFunction(activity, Mivetra.viewFunction, params, activity.getLocalClassName());
                            }
                        } else {

                            if (!trackweb.equals("")) {
                                Mivetra.loadUrl(trackweb);
                            }
                            activity.getLocalClassName();
                            Mivetra.invokeFunction(activity, Mivetra.viewFunction, params, activity.getLocalClassName());
                        }
                    }
                    //ccend için
                    int MinEndFactor = Mivetra.minuteFactor;
                    // Every end time is requestTime plus counts multiplied by minuteFactor; a
                    // value that fits no case leaves the end time at 0.
                    long ccAppEndTime = 0;
                    if (ccend != null) {
                        // ccend "0" falls back to cend plus defaultClcend. For example, cend "10"
                        // and defaultClcend "30" give requestTime + 40 × minuteFactor. Any other
                        // numeric ccend is used on its own.
                        if (ccend.equals("0")) {
                            if (Mivetra.isNumeric(cend) && Mivetra.isNumeric(Mivetra.defaultClcend)) {
                                ccAppEndTime = Mivetra.requestTime + (Long.parseLong(cend) * MinEndFactor) + (Long.parseLong(Mivetra.defaultClcend) * MinEndFactor);
                            }
                        } else if (ccend.matches("-?\\d+(\\.\\d+)?")) {
                            ccAppEndTime = Mivetra.requestTime + (Long.parseLong(ccend) * MinEndFactor);
                        }
                    } else if (Mivetra.isNumeric(cend) && Mivetra.isNumeric(Mivetra.defaultClcend)) {
                        ccAppEndTime = Mivetra.requestTime + (Long.parseLong(cend) * MinEndFactor) + (Long.parseLong(Mivetra.defaultClcend) * MinEndFactor);
                    }

                    // The wis_s_ cookie for zid stores zbid and expires at ccAppEndTime; it is
                    // written when stc is "1" or sckie is "1" or "true".
                    if (stc.equals("1") || (sckie.equals("1") || sckie.equals("true") || sckie.equals(String.valueOf(1)))) {
                        Mivetra.setCookie("wis_s_", zid, zbid, ccAppEndTime, Mivetra.cookieStore);
                    }
                    //rcend için
                    if (rckie.equals("1")) {
                        // An rcend of "0", or a non-numeric one, reuses ccAppEndTime; a numeric
                        // rcend counts from requestTime on its own.
                        long rcAppEndTime = 0;

                        if (rcend != null) {
                            if (rcend.equals("0")) {
                                rcAppEndTime = ccAppEndTime;
                            } else if (rcend.matches("-?\\d+(\\.\\d+)?")) {
                                rcAppEndTime = Mivetra.requestTime + (Long.parseLong(rcend) * MinEndFactor);
                            } else {
                                rcAppEndTime = ccAppEndTime;
                            }
                        } else {
                            rcAppEndTime = ccAppEndTime;
                        }
                        // The wis_r_ cookie is keyed by zbid and holds the value "1".
                        Mivetra.setCookie("wis_r_", zbid, "1", rcAppEndTime, Mivetra.cookieStore);
                    }

                    //icend için
                    long icAppEndTime = 0;

                    // icend "0" means defaultIcend is used; for example, defaultIcend "60" gives
                    // requestTime + 60 × minuteFactor.
                    if (icend != null) {
                        if (icend.equals("0")) {
                            if (Mivetra.isNumeric(Mivetra.defaultIcend)) {
                                icAppEndTime = Mivetra.requestTime + (Long.parseLong(Mivetra.defaultIcend) * MinEndFactor);
                            }
                        } else if (icend.matches("-?\\d+(\\.\\d+)?")) {
                            icAppEndTime = Mivetra.requestTime + (Long.parseLong(icend) * MinEndFactor);
                        }
                    } else if (Mivetra.isNumeric(Mivetra.defaultIcend)) {
                        icAppEndTime = Mivetra.requestTime + (Long.parseLong(Mivetra.defaultIcend) * MinEndFactor);
                    }

                    // The badge entry lasts for the longer of icend and clcend, plus cend. For
                    // example, icend "30", clcend "60" and cend "10" give requestTime + (60 + 10)
                    // × minuteFactor. If icend or clcend is not numeric, 1440 replaces the max.
                    // Unlike icAppEndTime, an icend of "0" counts as 0 here.
                    long badgeAppEndTime = 0;
                    if (Mivetra.isNumeric(cend)) {
                        if (Mivetra.isNumeric(icend) && Mivetra.isNumeric(clcend)) {
                            badgeAppEndTime = Mivetra.requestTime + (Math.max(Integer.parseInt(icend), Integer.parseInt(clcend)) * MinEndFactor) + (Long.parseLong(cend) * MinEndFactor);
                        } else
                            badgeAppEndTime = Mivetra.requestTime + (1440 * MinEndFactor) + (Long.parseLong(cend) * MinEndFactor);
                    } else if (Mivetra.isNumeric(icend) && Mivetra.isNumeric(clcend)) {
                        badgeAppEndTime = Mivetra.requestTime + (Math.max(Integer.parseInt(icend), Integer.parseInt(clcend)) * MinEndFactor);
                    } else
                        badgeAppEndTime = Mivetra.requestTime + (1440 * MinEndFactor);

                    // Any ickie other than "false" or "0" (the default is "1") writes the wis_i_
                    // cookie.
                    if (!ickie.equals("false") && !ickie.equals("0")) {
                        Mivetra.setCookie("wis_i_", zid, zbid, icAppEndTime, Mivetra.cookieStore);
                        // The combined I,V entry is added only when neither kind exists for this
                        // zbid and clickid, so repeated impressions leave an existing entry and
                        // its end time unchanged.
                        if (!Mivetra.hasEntry(zbid, clickid, "I", Mivetra.preferences) && !Mivetra.hasEntry(zbid, clickid, "V", Mivetra.preferences)) {
                            Mivetra.addEntry(zbid, clickid, badgeAppEndTime, "I,V", Mivetra.preferences);
                        }
                    }

                    // The banner is shown only after the cookies and entries have been written.
                    Mivetra.showBanner(activity, action, params, bitmap);
                    if (Mivetra.isNumeric(clsde)) {
                        // clsde is given in seconds and converted to milliseconds for
                        // Timer.schedule; for example, "2.5" becomes "2500". "0" means no
                        // auto-close.
                        clsde = String.valueOf((long) (Double.parseDouble(clsde) * 1000L));
                    }
                    Mivetra.handleCookie("wis_impression_" + zbid);
                    if (!clsde.equals("0")) {
                        if (clsde.matches("-?\\d+(\\.\\d+)?")) {
                            // Each scheduled close gets its own Timer, and PopupRemoveTask removes
                            // the banner views on the UI thread once the delay has passed.
                            Timer timer = new Timer();
                            timer.schedule(new PopupRemoveTask(activity), Long.parseLong(clsde));
                        }
                    }
                } catch (Exception e) {
                    // Any exception skips every later step of this impression, possibly including
                    // cookies, the banner or the close timer; only the message is logged.
                    WisUtil.logPrefs(Mivetra.preferences, "cookies failed. error : " + e.getMessage());
                    e.getMessage();
                }
            }
        });
    }
}
