// Stands in for the app's template server (not available here): a small HTTP server on 127.0.0.1.
// POST /data_view.php with [{"auth","pass","catagory"}] answers the category's templates as
// [{id, name, img_url, status}] read from <data>/<catagory>.json (an unknown category has none);
// a wrong auth or pass gets 401. GET /templates/<img_url> serves <data>/templates/<img_url>.
// <data> is the folder the system property "templates.dir" names (default stubs/server-data);
// the accepted auth and pass are in <data>/credentials.json. start() writes the bound port into
// the system property "templates.port", which the shipped config document's base_url names.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TemplateServer {
    private static HttpServer server;

    /** Starts the server on the port (0 = any free one) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) stop();
        File data = new File(System.getProperty("templates.dir", "stubs/server-data"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data_view.php", exchange -> templates(exchange, data));
        server.createContext("/templates/", exchange -> image(exchange, data));
        server.start();
        int bound = server.getAddress().getPort();
        System.setProperty("templates.port", String.valueOf(bound));
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void templates(HttpExchange exchange, File data) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject query;
            try (InputStream in = exchange.getRequestBody()) {
                query = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(0);
            } catch (Exception e) {
                send(exchange, 400, "text/plain", "bad request body".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject credentials = new JSONObject(read(new File(data, "credentials.json")));
            if (!credentials.getString("auth").equals(query.optString("auth"))
                    || !credentials.getString("pass").equals(query.optString("pass"))) {
                send(exchange, 401, "text/plain", "wrong auth or pass".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String catagory = query.optString("catagory");
            File file = new File(data, catagory + ".json");
            String body = !catagory.matches("[A-Za-z0-9_]+") || !file.isFile() ? "[]" : new JSONArray(read(file)).toString();
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void image(HttpExchange exchange, File data) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/templates/".length());
        File file = new File(new File(data, "templates"), name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
