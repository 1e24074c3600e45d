/*
 * Stand-in for the app's own backend (the REST API behind network/Icall/*), which can't be had.
 * A small HTTP server on 127.0.0.1 that serves the paths of those Retrofit interfaces, keeps its
 * data in memory (Store), issues and checks the access and refresh tokens the interceptors and
 * TokenAuthenticator use, and starts from the briefs, categories and lists in seed.json.
 *
 * Run: java backend.BackendStandIn [port]   (default 8089)
 * In-process: BackendStandIn.start(port) ... BackendStandIn.stop()
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    public static final int DEFAULT_PORT = 8089;
    private static final String V5 = "/influencerapi/v5";
    private static final String V4 = "/api/v4";

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static final List<Route> ROUTES = new ArrayList<>();

    private BackendStandIn() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on 127.0.0.1 with fresh data from the seed and returns the port (0 picks a free one). */
    public static synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("The backend stand-in is already running on port " + port());
        JsonObject seed = loadSeed();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + s.getAddress().getPort(), seed, seedFile("brief-hero.png"));
        executor = Executors.newCachedThreadPool();
        s.setExecutor(executor);
        s.createContext("/", BackendStandIn::handle);
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        store = null;
    }

    public static synchronized int port() {
        if (server == null) throw new IllegalStateException("The backend stand-in is not running");
        return server.getAddress().getPort();
    }

    /** Lifetime of the access tokens issued from now on (default one hour). */
    public static void setAccessTokenLifetime(long millis) {
        Store s = running();
        synchronized (s) {
            s.accessTokenLifetimeMs = millis;
        }
    }

    /** The maintenance window that /maintenance.json reports; null ends clear it. */
    public static void setMaintenance(java.time.Instant start, java.time.Instant end) {
        Store s = running();
        synchronized (s) {
            s.maintenanceStart = start;
            s.maintenanceEnd = end;
        }
    }

    /** The brand reviews a social submission: approved, declined or preapproved. */
    public static String reviewSocialSubmission(long submissionId, String status, String reason) {
        return running().reviewSocial(submissionId, status, reason).toString();
    }

    /** The brand reviews a content submission: declined or licensed. */
    public static String reviewContentSubmission(long submissionId, String status, String reason) {
        return running().reviewContent(submissionId, status, reason).toString();
    }

    /** The reviewer checks a TikTok account's metrics: passed or failed. */
    public static String reviewTikTokAccount(long identityId, String status) {
        return running().reviewTikTok(identityId, status).toString();
    }

    public static String sendBrandMessage(long conversationId, String text) {
        return running().brandMessage(conversationId, text).toString();
    }

    public static String requestContentRights(long submissionId, long amountCents, int daysValid) {
        return running().requestLicence(submissionId, amountCents, daysValid).toString();
    }

    public static String completeContentRights(long requestId) {
        return running().completeLicence(requestId).toString();
    }

    private static synchronized Store running() {
        if (store == null) throw new IllegalStateException("The backend stand-in is not running");
        return store;
    }

    /** -Dbackend.seed=path, else stubs/backend/seed.json in the working directory or a parent, else the class path. */
    static JsonObject loadSeed() throws IOException {
        String configured = System.getProperty("backend.seed");
        if (configured != null) return Store.parse(Files.readString(Paths.get(configured)));
        return Store.parse(new String(seedFile("seed.json"), StandardCharsets.UTF_8));
    }

    /** A file of the seed: stubs/backend/NAME in the working directory or a parent, else backend/NAME on the class path. */
    static byte[] seedFile(String name) throws IOException {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path file = dir.resolve("stubs/backend/" + name);
            if (Files.isRegularFile(file)) return Files.readAllBytes(file);
        }
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IOException(name + " not found (set -Dbackend.seed)");
            return in.readAllBytes();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Routes

    private interface Handler { Object handle(Store s, Req r); }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) { }

    private static void open(String method, String path, Handler h) {
        ROUTES.add(new Route(method, Pattern.compile(path), false, h));
    }

    private static void user(String method, String path, Handler h) {
        ROUTES.add(new Route(method, Pattern.compile(path), true, h));
    }

    private static final String ID = "(\\d+)";
    private static final String SEG = "([^/]+)";

    static {
        // Sign-in and tokens (SignUpCall, InfluencerCall.signOut)
        open("POST", V5 + "/auth/facebook/callback", Store::signInWithFacebook);
        open("POST", V5 + "/auth/refresh_token", Store::refreshToken);
        open("POST", V5 + "/auth/jwt", Store::legacyToJwt);
        user("DELETE", V5 + "/auth/sign_out", Store::signOut);

        // Public lists, other hosts, uploads and files
        open("GET", V5 + "/bootstrap", Store::getBootstrap);
        open("GET", V5 + "/countries/" + SEG + "/states", Store::getStates);
        open("GET", V5 + "/countries/" + SEG + "/ethnicities", Store::getEthnicities);
        open("GET", "/maintenance.json", Store::getMaintenance);
        open("GET", "/tribe_data/influencers/" + ID + "/registration", Store::getRegistration);
        open("POST", "/tribe_data/influencers/" + ID + "/registration", Store::setRegistration);
        open("PUT", "/uploads/portfolio_items/" + ID, Store::uploadPortfolioItem);
        open("GET", "/media/" + ID + "/.*", Store::getMedia);

        // Creator, portfolio, badges, devices (InfluencerCall, NotificationCall.sendRegistration)
        user("GET", V5 + "/influencers/" + ID, Store::getInfluencer);
        user("PATCH", V5 + "/influencers/" + ID, Store::patchInfluencer);
        user("PUT", V5 + "/influencers/" + ID + "/headshot", Store::updateHeadshot);
        user("POST", V5 + "/influencers/" + ID + "/portfolios", Store::createPortfolio);
        user("PATCH", V5 + "/influencers/" + ID + "/portfolios/" + ID, Store::updatePortfolio);
        user("GET", V5 + "/influencers/" + ID + "/badges", Store::getBadges);
        user("PUT", V5 + "/influencers/" + ID + "/badge_assignments/" + ID + "/viewed", Store::markBadgeViewed);
        user("POST", V5 + "/devices", Store::registerDevice);
        user("DELETE", V5 + "/devices/" + SEG, Store::deregisterDevice);

        // Notifications (NotificationCall)
        user("GET", V5 + "/notifications", Store::listNotifications);
        user("DELETE", V5 + "/notifications", Store::clearNotifications);
        user("PUT", V5 + "/notifications/mark_all_as_read", Store::markAllNotificationsRead);
        user("PUT", V5 + "/notifications/" + ID + "/mark_as_read", Store::markNotificationRead);
        user("GET", V5 + "/notification_preferences", Store::getPreferences);
        user("PUT", V5 + "/notification_preferences/" + SEG + "/" + SEG + "/" + SEG, Store::setPreference);

        // Identities (IdentityCall)
        user("GET", V5 + "/identities", Store::getIdentities);
        user("POST", V5 + "/identities", Store::addIdentities);
        user("PUT", V5 + "/identities/" + SEG + "/deactivate", Store::deactivateIdentity);
        user("PUT", V5 + "/identities/" + ID + "/verification_images", Store::uploadVerificationImages);
        user("PUT", V5 + "/identities/" + ID + "/tiktok_themes", Store::saveTikTokThemes);
        user("PUT", V5 + "/identities/" + ID + "/refresh", Store::refreshIdentity);

        // Briefs, filters, categories, search, favourites (CampaignCall, SearchCall, IObservableCall)
        user("GET", V5 + "/briefs", Store::getBriefs);
        user("GET", V5 + "/briefs/search", Store::search);
        user("GET", V5 + "/briefs/" + ID, Store::getBrief);
        user("POST", V5 + "/briefs/" + ID + "/favourite", (s, r) -> s.favouriteBrief(r, true));
        user("DELETE", V5 + "/briefs/" + ID + "/favourite", (s, r) -> s.favouriteBrief(r, false));
        user("GET", V5 + "/brief_filters", Store::getFilters);
        user("PUT", V5 + "/brief_filters/" + SEG + "/mark_as_read", Store::markFilterRead);
        user("GET", V5 + "/categories", Store::getCategories);
        user("POST", V5 + "/categories/" + ID + "/favourite", (s, r) -> s.favouriteCategory(r, true));
        user("DELETE", V5 + "/categories/" + ID + "/favourite", (s, r) -> s.favouriteCategory(r, false));
        user("GET", V4 + "/briefs/relevant.json", Store::relevantV4);
        user("GET", V4 + "/briefs/favourites.json", Store::favouritesV4);
        user("GET", V4 + "/categories/" + ID + "/briefs.json", Store::categoryBriefsV4);

        // Content licensing (IObservableCall, PostCall)
        user("GET", V5 + "/content_licensing_requests", Store::listLicences);
        user("GET", V5 + "/content_licensing_requests/" + SEG, Store::getLicence);
        user("PUT", V5 + "/content_licensing_requests/" + SEG + "/accept", (s, r) -> s.answerLicence(r, true));
        user("PUT", V5 + "/content_licensing_requests/" + SEG + "/decline", (s, r) -> s.answerLicence(r, false));

        // Social and content submissions (SubmissionsCall)
        user("GET", V5 + "/social_submissions", Store::listSocial);
        user("POST", V5 + "/social_submissions", Store::createSocial);
        user("GET", V5 + "/social_submissions/" + ID, Store::getSocial);
        user("PATCH", V5 + "/social_submissions/" + ID, Store::updateSocial);
        user("POST", V5 + "/social_submissions/" + ID + "/media_objects", Store::postSocialMedia);
        user("PUT", V5 + "/social_submissions/" + ID + "/reset", Store::resetSocial);
        user("PUT", V5 + "/social_submissions/" + ID + "/withdraw", Store::withdrawSocial);
        user("PUT", V5 + "/social_submissions/" + ID + "/publish", Store::publishSocial);
        user("POST", V5 + "/briefs/" + ID + "/onboarding_social_submissions", Store::practiceSubmission);
        user("GET", V5 + "/content_submissions", Store::listContent);
        user("POST", V5 + "/content_submissions", Store::createContent);
        user("GET", V5 + "/content_submissions/" + ID, Store::getContent);
        user("PATCH", V5 + "/content_submissions/" + ID, Store::updateContent);
        user("PUT", V5 + "/content_submissions/" + ID + "/withdraw", Store::withdrawContent);
        user("GET", V4 + "/social_submissions/" + ID + ".json", Store::getSocialLegacy);
        user("GET", V4 + "/social_submissions/" + ID + "/versions.json", Store::socialVersions);
        user("GET", V4 + "/social_submission_versions/" + ID + ".json", Store::socialVersion);
        user("GET", V4 + "/content_submissions/" + ID + ".json", Store::getContentLegacy);
        user("GET", V4 + "/content_submissions/" + ID + "/versions.json", Store::contentVersions);
        user("GET", V4 + "/content_submission_versions/" + ID + ".json", Store::contentVersionById);

        // Conversations (FeedbackCall, SubmissionsCall)
        user("GET", V4 + "/conversations.json", Store::listConversations);
        user("POST", V4 + "/conversations", Store::conversationForSubmission);
        user("GET", V4 + "/conversations/" + ID + ".json", Store::getConversation);
        user("GET", V4 + "/conversations/" + ID + "/conversation_messages.json", Store::listMessages);
        user("POST", V4 + "/conversations/" + ID + "/conversation_messages.json", Store::postMessage);
        user("PUT", V4 + "/conversations/" + ID + "/mark_as_read.json", Store::markConversationRead);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Store s = running();
            Req r = new Req(ex);
            res = null;
            boolean pathKnown = false;
            for (Route route : ROUTES) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                r.params = new String[m.groupCount()];
                for (int i = 0; i < r.params.length; i++) r.params[i] = m.group(i + 1);
                synchronized (s) {
                    if (route.auth) s.authenticate(r);
                    res = Res.of(route.handler.handle(s, r));
                }
                break;
            }
            if (res == null) throw pathKnown ? new ApiException(405, "Method not allowed", null) : new ApiException(404, "Not found", null);
        } catch (ApiException e) {
            res = Res.json(e.status, e.body());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, new ApiException(500, "Internal server error", String.valueOf(e)).body());
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (res.body.length > 0) ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Request, response, errors

    static final class ApiException extends RuntimeException {
        final int status;
        final String error;
        final String text;

        ApiException(int status, String error, String text) {
            super(status + " " + error);
            this.status = status;
            this.error = error;
            this.text = text;
        }

        /** The body ApiService.parseError reads: errors (the code errorMap knows), message (shown as is) and error_code. */
        JsonObject body() {
            String code = switch (status) {
                case 401 -> "unauthorized";
                case 403 -> "forbidden";
                case 404 -> "not_found";
                case 405 -> "method_not_allowed";
                case 422 -> "unprocessable_entity";
                default -> "error";
            };
            return Store.obj("errors", error, "message", text, "error_code", code);
        }
    }

    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Res bytes(int status, String contentType, byte[] body) {
            return new Res(status, contentType, body);
        }

        static Res empty(int status) {
            return new Res(status, "application/json; charset=utf-8", new byte[0]);
        }

        static Res of(Object result) {
            if (result instanceof Res) return (Res) result;
            if (result instanceof JsonElement) return json(200, (JsonElement) result);
            return empty(204);
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class Req {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        String[] params = new String[0];
        Store.Creator creator;
        Store.Token token;
        private Map<String, Part> parts;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getPath();
            query = decodePairs(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        List<String> headers(String name) {
            List<String> values = exchange.getRequestHeaders().get(name);
            return values == null ? Collections.emptyList() : values;
        }

        long id(int index) {
            try {
                return Long.parseLong(params[index]);
            } catch (NumberFormatException e) {
                throw new ApiException(404, "Not found", null);
            }
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) throw new ApiException(400, "Body must be a JSON object", null);
                return e.getAsJsonObject();
            } catch (JsonSyntaxException e) {
                throw new ApiException(400, "Body is not valid JSON", null);
            }
        }

        Map<String, String> form() {
            String type = header("Content-Type");
            if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return Collections.emptyMap();
            return decodePairs(new String(body, StandardCharsets.UTF_8));
        }

        /** multipart/form-data parts by name. */
        Map<String, Part> parts() {
            if (parts != null) return parts;
            parts = new LinkedHashMap<>();
            String type = header("Content-Type");
            Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (b == null || !type.startsWith("multipart/") || !b.find()) throw new ApiException(415, "Expected a multipart/form-data body", null);
            byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delimiter, start);
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headersEnd < 0 || headersEnd > next) throw new ApiException(400, "Malformed multipart body", null);
                Part p = new Part();
                for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = attribute(line, "name");
                        p.filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                p.data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                if (p.name != null) parts.put(p.name, p);
                at = next;
            }
            return parts;
        }

        private static String attribute(String header, String name) {
            Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static Map<String, String> decodePairs(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            Function<String, String> decode = s -> URLDecoder.decode(s, StandardCharsets.UTF_8);
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                out.put(decode.apply(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode.apply(pair.substring(eq + 1)));
            }
            return out;
        }
    }
}
