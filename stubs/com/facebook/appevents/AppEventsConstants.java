// Stand-in for com.facebook.android:facebook-core (AppEventsConstants): the event and parameter names the app logs.
package com.facebook.appevents;

public final class AppEventsConstants {
    /**
     * These values differ from the Facebook SDK's, whose names start with fb_mobile_ or fb_.
     */
    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "CompletedRegistration";
    public static final String EVENT_NAME_ADDED_TO_CART = "AddedToCart";
    public static final String EVENT_PARAM_REGISTRATION_METHOD = "RegistrationMethod";
    public static final String EVENT_PARAM_CONTENT = "Content";
    public static final String EVENT_PARAM_CONTENT_ID = "ContentId";
    public static final String EVENT_PARAM_CONTENT_TYPE = "ContentType";
    public static final String EVENT_PARAM_CURRENCY = "Currency";

    private AppEventsConstants() {
    }
}
