/*
 * Stand-in for the quote sources (source1.example .. source11.example), which can't be had.
 * One JDK-only HTTP server answers for every source, telling them apart by the request's host, and
 * serves the quotes in stubs/server/quotes.tsv. The app reaches it through the JVM proxy settings
 * (http.proxyHost / http.proxyPort), so proxy requests carry the absolute URL in the request line.
 *
 *   GET  /wp-json/wp/v2/posts[?search=text]  JSON array of {id, date, link, title:{rendered}}
 *   POST /wp-json/token  (form field "token")  records the token and prints it
 *
 * Unknown host or path: 404. In a test: QuotesServer.start(0), getPort(), tokens(), stop().
 * From the project root: java stubs/server/com/alsazo/stub/QuotesServer.java [port] [dataFile]
 */
package com.alsazo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QuotesServer {

    /** The data file, relative to the project root (the working directory of tests). */
    public static final Path DEFAULT_DATA = Paths.get("stubs", "server", "quotes.tsv");
    static final String POSTS_PATH = "/wp-json/wp/v2/posts";
    static final String TOKEN_PATH = "/wp-json/token";

    /** One quote: a line of the data file. */
    record Quote(int id, String date, String link, String title) { }

    private final HttpServer server;
    private final Map<String, List<Quote>> quotesByHost;
    private final List<String> tokens = Collections.synchronizedList(new ArrayList<>());

    private QuotesServer(HttpServer server, Map<String, List<Quote>> quotesByHost) {
        this.server = server;
        this.quotesByHost = quotesByHost;
    }

    /** Starts on 127.0.0.1 with the default data file; port 0 picks any free port. */
    public static QuotesServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static QuotesServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        QuotesServer quotes = new QuotesServer(http, load(dataFile));
        http.createContext("/", quotes::handle);
        http.start();
        return quotes;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The tokens received so far, oldest first. */
    public List<String> tokens() {
        return List.copyOf(tokens);
    }

    static Map<String, List<Quote>> load(Path dataFile) throws IOException {
        Map<String, List<Quote>> byHost = new HashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t", 5);
            if (fields.length != 5) {
                throw new IOException("Bad line in " + dataFile + ": " + line);
            }
            byHost.computeIfAbsent(fields[0].trim().toLowerCase(Locale.ROOT), h -> new ArrayList<>())
                    .add(new Quote(Integer.parseInt(fields[1].trim()), fields[2].trim(), fields[3].trim(), fields[4].trim()));
        }
        return byHost;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = exchange.getRequestHeaders().getFirst("Host");
                host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            }
            List<Quote> quotes = quotesByHost.get(host.toLowerCase(Locale.ROOT));
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
            String method = exchange.getRequestMethod();
            if (quotes == null || !(path.equals(POSTS_PATH) || path.equals(TOKEN_PATH))) {
                send(exchange, 404, "{\"code\":\"rest_no_route\"}");
            } else if (path.equals(POSTS_PATH) && method.equals("GET")) {
                // Only search is read, so page and per_page have no effect and every match comes
                // back in one array, where WordPress returns ten posts per page by default.
                String search = params(uri.getRawQuery()).get("search");
                send(exchange, 200, toJson(quotes, search));
            } else if (path.equals(TOKEN_PATH) && method.equals("POST")) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String token = params(new String(body, StandardCharsets.UTF_8)).get("token");
                if (token == null || token.isEmpty()) {
                    send(exchange, 400, "{\"code\":\"missing_token\"}");
                    return;
                }
                tokens.add(token);
                System.out.println("QuotesServer: token from " + host + ": " + token);
                send(exchange, 200, "{\"ok\":true}");
            } else {
                // On the posts route, WordPress answers a method it has no handler for with 404
                // rest_no_route rather than 405.
                send(exchange, 405, "{\"code\":\"method_not_allowed\"}");
            }
        } finally {
            exchange.close();
        }
    }

    /** Decodes a query string or a form body. */
    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String toJson(List<Quote> quotes, String search) {
        String needle = search == null ? null : search.toLowerCase(Locale.ROOT);
        StringBuilder json = new StringBuilder("[");
        // Quotes come back in data-file order, while WordPress sorts posts by date, newest first,
        // by default.
        for (Quote q : quotes) {
            // The title matches as written or with its two entities read as plain characters.
            String plain = q.title().replace("&#8217;", "'").replace("&amp;", "&");
            // Only titles are matched; WordPress search also looks in post content and excerpts.
            if (needle != null && !(q.title() + "\n" + plain).toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            if (json.length() > 1) {
                json.append(',');
            }
            // Each post has only these four fields; WordPress also sends content, excerpt, author
            // and more.
            json.append("{\"id\":").append(q.id())
                    .append(",\"date\":").append(str(q.date()))
                    .append(",\"link\":").append(str(q.link()))
                    .append(",\"title\":{\"rendered\":").append(str(q.title())).append("}}");
        }
        return json.append(']').toString();
    }

    private static String str(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c);
        }
        return out.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        QuotesServer server = start(port, data);
        System.out.println("QuotesServer listening on 127.0.0.1 port " + server.getPort());
    }
}
