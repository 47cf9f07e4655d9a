/*
 * Stand-in for the SDK's servers (feed, metrics, usage reports, push registration, APK downloads),
 * which can't be had here. A plain HTTP server on 127.0.0.1: GET and HEAD serve the files of a
 * folder (the path names the file, the query is ignored) with an ETag per file content and 304 for
 * a matching If-None-Match; every request, and the body of every POST, is printed.
 *
 *   java stubs/server/StubServer.java PORT FOLDER
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HexFormat;

public class StubServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path folder = Paths.get(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, folder));
        server.start();
        System.out.println("serving " + folder + " on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange exchange, Path folder) throws IOException {
        String method = exchange.getRequestMethod();
        System.out.println(method + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().entrySet());
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            System.out.println("body: " + new String(body, StandardCharsets.UTF_8));
        }
        if (method.equals("POST") || method.equals("PUT")) {
            send(exchange, 200, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        byte[] content = Files.readAllBytes(file);
        String etag = '"' + HexFormat.of().formatHex(sha1(content)) + '"';
        exchange.getResponseHeaders().set("ETag", etag);
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            exchange.sendResponseHeaders(304, -1);
            exchange.close();
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, method.equals("HEAD") ? new byte[0] : content, type == null ? "application/octet-stream" : type);
    }

    private static byte[] sha1(byte[] content) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(content);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] content, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }
}
