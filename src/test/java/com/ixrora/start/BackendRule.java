package com.ixrora.start;

import org.junit.rules.ExternalResource;
import server.BackendServer;

/**
 * A job test's backend: the stand-in on its own free port, with the app pointed at it for the test. Robolectric
 * creates the application before a test's rules run, so a test class that uses it as a @Rule carries
 * @LazyApplication(ON) (or uses it as a @ClassRule): the app then builds its API client on the stand-in's address.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(BackendServer.defaultDataDir());
        System.setProperty(BackendServer.SETTING, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(BackendServer.SETTING);
        try {
            server.stop();
        } catch (java.io.IOException ignored) {
            // the port is freed with the process
        }
    }
}
