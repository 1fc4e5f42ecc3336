package com.appspot.cross_promotions.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

/*
 * Stand-in for the cross-promotion server (an ad service that cannot be had here): a small HTTP
 * server on 127.0.0.1 that answers the three calls that the app makes under crosspromo/v2/, from
 * its own data file (stubs/crosspromo/promotions.json, read at each request), serves one
 * placeholder image for the previews, and keeps each request that it received.
 */
public class CrossPromoServer {
    private static final String SERVICE = "/_ah/api/crosspromo/v2/";
    private static final String IMAGE = "/images/placeholder.png";

    private final HttpServer server;
    private final File dataFile;
    private final File imageFile;
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    public CrossPromoServer(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        this.imageFile = new File(dataFile.getParentFile(), "placeholder.png");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /** The root URL that the app's crosspromo.root.url setting takes. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/_ah/api/";
    }

    /** Each request received, as "METHOD path" and, for a POST, its body on the next line. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String request = exchange.getRequestMethod() + " " + path;
        if ("POST".equals(exchange.getRequestMethod())) {
            InputStream body = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(body);
            }
            request += "\n" + new String(readAll(body), StandardCharsets.UTF_8);
        }
        received.add(request);
        try {
            if (path.equals(IMAGE)) {
                send(exchange, 200, "image/png", Files.readAllBytes(imageFile.toPath()));
            } else if (path.equals(SERVICE + "saveClickEvent") && "POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            } else if (path.startsWith(SERVICE + "takeCrossPromoMetadataForApp/")) {
                send(exchange, 200, "application/json", crossPromo(path, false).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(SERVICE + "takeCrossPromoForApp/")) {
                send(exchange, 200, "application/json", crossPromo(path, true).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The cross promotion of the app and type code that end the path, in the models' shape. */
    private JSONObject crossPromo(String path, boolean withPromotions) throws Exception {
        String[] parts = path.split("/");
        JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        JSONObject crossPromo = new JSONObject()
                .put("appName", parts[parts.length - 2])
                .put("typeCode", parts[parts.length - 1])
                .put("keyString", data.getString("keyString"))
                .put("lastModificationDate", data.getString("lastModificationDate"));
        if (withPromotions) {
            JSONArray promotions = new JSONArray();
            JSONArray apps = data.getJSONArray("promotions");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                promotions.put(new JSONObject()
                        .put("sequenceNo", i)
                        .put("adViewEventId", app.getString("adViewEventId"))
                        .put("adClickEventId", app.getString("adClickEventId"))
                        .put("app", new JSONObject()
                                .put("name", app.getString("name"))
                                .put("title", app.getString("title"))
                                .put("appDownloadURL", app.optString("appDownloadURL", null))
                                .put("previewImageURL", "http://127.0.0.1:" + server.getAddress().getPort() + IMAGE)));
            }
            crossPromo.put("appPromotions", promotions);
        }
        return crossPromo;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in: java ... CrossPromoServer [port [data file]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File data = new File(args.length > 1 ? args[1] : "stubs/crosspromo/promotions.json");
        CrossPromoServer server = new CrossPromoServer(port, data);
        System.out.println("Cross-promotion stand-in at " + server.rootUrl());
    }
}
