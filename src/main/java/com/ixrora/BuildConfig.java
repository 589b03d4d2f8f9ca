package com.ixrora;

public final class BuildConfig {

    public static final String[] hosts = new String[]{
            "www.sportsbook.example",
            "www.app.example",
            "www.betting-app.example",
    };
}
