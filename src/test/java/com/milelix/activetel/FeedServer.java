package com.milelix.activetel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers as the stand-in server does with stubs/server/www: the feed (with the given changes)
 * and its icons, with an ETag per file and 304 for a matching If-None-Match.
 */
public class FeedServer extends Dispatcher {

    private final String[] replacements;
    /** The feed requests received, in order. */
    public final List<RecordedRequest> feedRequests = new CopyOnWriteArrayList<>();
    /** While set, the feed is not served, as when the server is down. */
    public volatile boolean down;
    /** Requests whose path starts with this are refused with a server error. */
    public volatile String refused = "/none";
    /** The paths of the files served. */
    public final List<String> downloads = new CopyOnWriteArrayList<>();
    /** How many requests were answered 304, their file unchanged. */
    public volatile int notModified;
    /** The bodies posted, by path. */
    public final List<RecordedRequest> posts = new CopyOnWriteArrayList<>();

    /**
     * @param replacements pairs of text in the feed and the text served in its place
     */
    public FeedServer(String... replacements) {
        this.replacements = replacements;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (request.getPath().startsWith(refused)) {
            return new MockResponse().setResponseCode(500);
        }
        if (request.getMethod().equals("POST")) {
            posts.add(request);
        }
        String path = request.getRequestUrl().encodedPath().substring(1);
        if (path.equals("feed.json")) {
            feedRequests.add(request);
            if (down) {
                return new MockResponse().setResponseCode(503);
            }
        }
        // A web item's link leads on through a relative Location, then to the store.
        if (path.equals("redirect")) {
            return new MockResponse().setResponseCode(302).setHeader("Location", "/store");
        }
        if (path.equals("store")) {
            return new MockResponse().setResponseCode(302)
                    .setHeader("Location", "market://details?id=com.example.games");
        }
        byte[] content = path.endsWith(".apk") ? apk() : read(path);
        downloads.add("/" + path);
        if (content == null) {
            return new MockResponse().setResponseCode(request.getMethod().equals("POST") ? 200 : 404);
        }
        if (path.equals("feed.json")) {
            String json = new String(content);
            for (int i = 0; i < replacements.length; i += 2) {
                json = json.replace(replacements[i], replacements[i + 1]);
            }
            content = json.getBytes();
        }
        String etag = "\"" + java.util.Arrays.hashCode(content) + "\"";
        if (etag.equals(request.getHeader("If-None-Match"))) {
            notModified++;
            return new MockResponse().setResponseCode(304).setHeader("ETag", etag);
        }
        return new MockResponse().setHeader("ETag", etag).setBody(new Buffer().write(content));
    }

    /** Every APK served (update, customization): the app's packaged resources, an unsigned APK. */
    static byte[] apk() {
        return read("../../../target/resources.ap_");
    }

    static byte[] read(String name) {
        try (InputStream in = new java.io.FileInputStream("stubs/server/www/" + name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
