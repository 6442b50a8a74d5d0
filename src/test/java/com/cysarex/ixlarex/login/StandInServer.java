package com.cysarex.ixlarex.login;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import standin.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in on a free port for one test, with the app pointed at it. */
public class StandInServer extends ExternalResource {
    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @Override
    protected void after() {
        // runs what the test left queued: ButterKnife takes clicks again only after that
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("app.server");
        server.stop();
    }

    private BackendServer server;
}
