// Stand-in for com.huawei.hms.location.LocationRequest (HMS location): how often and how precisely updates are wanted.
package com.huawei.hms.location;

public class LocationRequest {
    private long interval = 3600000;
    private int priority = 102;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
