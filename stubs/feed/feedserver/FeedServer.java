package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the server of the app-list feed that StartActivity requests, which can't be had
 * here. It answers every request with the apps of a JSON file that it is given (an array of
 * objects with name, package and icon_link): {"status":"1","data":[the file's apps]}, or
 * {"status":"0","data":[]} when the file holds none. It reads the file at each request.
 *
 * It listens on this machine only, and the app reaches it as its HTTP proxy (the JVM's
 * http.proxyHost and http.proxyPort settings), so the feed's address stays as the app builds it.
 *
 * Run: java stubs/feed/feedserver/FeedServer.java APPS.json PORT
 */
public class FeedServer {

    public static HttpServer start(final Path apps, int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String data = new String(Files.readAllBytes(apps), StandardCharsets.UTF_8).trim();
                String body = data.matches("\\[\\s*\\]")
                        ? "{\"status\":\"0\",\"data\":[]}"
                        : "{\"status\":\"1\",\"data\":" + data + "}";
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving the feed of " + args[0] + " on port " + server.getAddress().getPort());
    }
}
