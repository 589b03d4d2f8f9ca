// Stand-in for com.adjust.sdk.AdjustAttribution (adjust-android, not served): where the install came from.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
