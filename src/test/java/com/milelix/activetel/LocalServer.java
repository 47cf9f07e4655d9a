package com.milelix.activetel;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The local server a test runs on 127.0.0.1:8765, where the app's DEV settings point, answering
 * as the given FeedServer does.
 */
public class LocalServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    public final FeedServer feed;

    public LocalServer(FeedServer feed) {
        this.feed = feed;
    }

    @Override
    protected void before() throws IOException {
        server.setDispatcher(feed);
        server.start(8765);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException keepAliveConnectionsOfTheApp) {
            // The port is closed first; only the wait for the app's open connections gave up.
        }
    }
}
