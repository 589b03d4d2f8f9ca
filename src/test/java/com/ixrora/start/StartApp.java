package com.ixrora.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import server.BackendServer;

/** The start command's main (see README): hosts the app in Robolectric outside the test phase. */
public class StartApp {
    public static void main(String[] args) throws Exception {
        // the backend stand-in on a free port of this machine, and the app pointed at it
        BackendServer backend = BackendServer.start(BackendServer.defaultDataDir());
        System.setProperty(BackendServer.SETTING, backend.baseUrl());
        Result r = new JUnitCore().run(AppSession.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
