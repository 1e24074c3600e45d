/*
 * Stand-in for the app's own backend, which can't be had: the in-memory data and the rules behind
 * the endpoints that BackendStandIn serves. Every answer is worked out from the requests made so
 * far and from the seed (briefs, categories, bootstrap lists, notification groups, badges).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import backend.BackendStandIn.ApiException;
import backend.BackendStandIn.Part;
import backend.BackendStandIn.Req;
import backend.BackendStandIn.Res;

final class Store {

    static final int PAGE_SIZE = 10;
    static final int NOTIFICATION_PAGE_SIZE = 20;
    static final Set<String> FEEDBACK_TYPES = Set.of("feedback_created", "submission_feedback");
    private static final DateTimeFormatter MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter S = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final SecureRandom RANDOM = new SecureRandom();

    final String base;
    /** Every identity's avatar: the served placeholder's URL, URL-encoded as the app's backend sends it. */
    final String avatar;
    final JsonObject bootstrap;
    final Instant started = Instant.now();
    long accessTokenLifetimeMs = 60 * 60 * 1000L;
    Instant maintenanceStart;
    Instant maintenanceEnd;
    private long seq = 1000;

    final Map<Integer, JsonObject> briefs = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final List<JsonObject> notificationGroups = new ArrayList<>();
    final List<JsonObject> badges = new ArrayList<>();
    final Map<Long, Creator> creators = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, Long> legacyTokens = new HashMap<>();
    final Map<Long, Identity> identities = new LinkedHashMap<>();
    final Map<Long, Media> media = new HashMap<>();
    final Map<Long, Social> socials = new LinkedHashMap<>();
    final Map<Long, Content> contents = new LinkedHashMap<>();
    final Map<Long, Conversation> conversations = new LinkedHashMap<>();
    final Map<Long, Notice> notices = new LinkedHashMap<>();
    final Map<Long, Licence> licences = new LinkedHashMap<>();

    static final class Creator {
        long id;
        String facebookToken;
        Instant createdAt;
        final JsonObject profile = new JsonObject();
        final Set<Integer> favouriteBriefs = new LinkedHashSet<>();
        final Set<Integer> favouriteCategories = new LinkedHashSet<>();
        final Map<String, Instant> filtersRead = new HashMap<>();
        final Set<String> devices = new LinkedHashSet<>();
        final Map<String, Boolean> preferences = new HashMap<>();
        final Map<Integer, Assignment> badges = new LinkedHashMap<>();
        Portfolio portfolio;
        Media headshot;
        boolean intercomRegistered;
        int practiceSubmissions;
    }

    static final class Token { String access; String refresh; long creatorId; Instant expires; }
    static final class Assignment { long id; Instant assignedAt; Instant viewedAt; }

    static final class Identity {
        long id;
        long creatorId;
        String provider;
        String uid;
        String username;
        String oauthToken;
        String verificationStatus;
        boolean active = true;
        boolean reconnectRequired;
        Instant createdAt;
        List<String> themes = new ArrayList<>();
    }

    static final class Media {
        long id;
        String filename;
        String contentType;
        String md5;
        String identifier;
        String note;
        String filePath;
        int frame;
        byte[] bytes;
        Instant createdAt;
    }

    static final class Social {
        long id;
        long creatorId;
        long identityId;
        int briefId;
        String type;
        String status;
        String declineReason;
        String currency;
        Long conversationId;
        Long paidCents;
        Instant approvedAt;
        Instant declinedAt;
        Instant preapprovedAt;
        Instant publishedAt;
        Instant updatedAt;
        final List<SVersion> versions = new ArrayList<>();
        SVersion latest() { return versions.get(versions.size() - 1); }
    }

    static final class SVersion {
        long id;
        int number;
        String caption;
        long amountCents;
        int frames;
        String statusBefore;
        Instant createdAt;
        final TreeMap<Integer, Media> media = new TreeMap<>();
        boolean complete() { return media.size() >= frames; }
    }

    static final class Content {
        long id;
        long creatorId;
        int briefId;
        String status;
        String declineReason;
        String currency;
        long amountCents;
        Long conversationId;
        Instant createdAt;
        Instant updatedAt;
        final List<CVersion> versions = new ArrayList<>();
        CVersion latest() { return versions.get(versions.size() - 1); }
    }

    static final class CVersion { long id; int number; String description; Media media; Instant createdAt; }

    static final class Conversation {
        long id;
        long creatorId;
        String contextType;
        long contextId;
        int briefId;
        Instant createdAt;
        Instant lastReadAt;
        final List<Message> messages = new ArrayList<>();
    }

    static final class Message { long id; String type; String contextType; long contextId; String sender; String body; Instant createdAt; }

    static final class Notice {
        long id;
        long creatorId;
        String type;
        String targetType;
        long targetId;
        long contextId;
        String description;
        JsonObject image;
        Instant createdAt;
        Instant readAt;
    }

    static final class Licence {
        long id;
        long creatorId;
        int briefId;
        long amountCents;
        String currency;
        String status;
        String declineReason;
        Media media;
        Instant expiresAt;
    }

    static final class Portfolio { long id; final List<PItem> items = new ArrayList<>(); }
    static final class PItem { long id; int order; String signature; Media media; }

    Store(String base, JsonObject seed, byte[] heroImage) {
        this.base = base;
        Part hero = new Part();
        hero.filename = "brief-hero.png";
        hero.contentType = "image/png";
        hero.data = heroImage;
        String heroUrl = mediaUrl(store(hero, null, null, null, null, 0));
        avatar = URLEncoder.encode(heroUrl, StandardCharsets.UTF_8);
        Map<Integer, JsonObject> brands = new HashMap<>();
        for (JsonElement e : array(seed, "brands")) brands.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : array(seed, "categories")) categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : array(seed, "briefs")) {
            JsonObject b = relativeDates(e.getAsJsonObject().deepCopy());
            JsonObject brand = brands.get(b.has("brand_id") ? b.get("brand_id").getAsInt() : -1);
            if (brand != null) {
                b.add("brand", brand.deepCopy());
                if (!b.has("logo")) b.add("logo", brand.get("logo").deepCopy());
            }
            if (!b.has("hero_image")) b.add("hero_image", obj("original_url", heroUrl, "thumbnail_url", heroUrl, "large_thumbnail_url", heroUrl));
            // A mood board item with no URL shows the seed's image; moodboard_images lists the same board's URLs.
            JsonArray moodboardImages = new JsonArray();
            for (JsonElement m : array(b, "moodboard_media")) {
                if (!m.getAsJsonObject().has("original_url")) put(m.getAsJsonObject(), "original_url", heroUrl);
                if (!m.getAsJsonObject().has("thumbnail_url")) put(m.getAsJsonObject(), "thumbnail_url", heroUrl);
                moodboardImages.add(m.getAsJsonObject().get("original_url"));
            }
            if (!b.has("moodboard_images") && moodboardImages.size() > 0) b.add("moodboard_images", moodboardImages);
            // The brief's share link: the long Dynamic Link under the staging build's prefix
            // (EnvironmentConfiguration.firebaseDynamicLinkPrefix) whose deep link is the brief's app link (@string/app_link_host).
            put(b, "firebase_url", "https://links.staging.example.test/?link="
                    + URLEncoder.encode("https://app.example.test/brief/" + b.get("id").getAsInt(), StandardCharsets.UTF_8));
            briefs.put(b.get("id").getAsInt(), b);
        }
        for (JsonElement e : array(seed, "notification_groups")) notificationGroups.add(e.getAsJsonObject());
        for (JsonElement e : array(seed, "badges")) badges.add(relativeDates(e.getAsJsonObject().deepCopy()));
        bootstrap = seed.has("bootstrap") ? seed.getAsJsonObject("bootstrap") : new JsonObject();
        // The country pickers show a flag beside each country and leave out a country without one;
        // the seed's one image stands in for the flags.
        for (JsonElement e : array(bootstrap, "countries")) {
            if (!e.getAsJsonObject().has("flag")) e.getAsJsonObject().addProperty("flag", heroUrl);
        }
        for (JsonElement e : array(seed, "creators")) {
            Creator c = createCreator(str(e.getAsJsonObject(), "facebook_token"));
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
            for (String key : profile.keySet()) c.profile.add(key, profile.get(key));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    long nextId() { return ++seq; }

    static String ms(Instant t) { return t == null ? null : MS.format(t); }
    static String iso(Instant t) { return t == null ? null : S.format(t); }

    static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) o.add(key, JsonNull.INSTANCE);
        else if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, value.toString());
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static ApiException fail(int status, String error, String message) {
        return new ApiException(status, error, message);
    }

    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** Turns "x_days_ago": n and "x_in_days": n into an "x" timestamp relative to the start. */
    private JsonObject relativeDates(JsonObject o) {
        for (String key : new ArrayList<>(o.keySet())) {
            if (key.endsWith("_days_ago")) {
                o.addProperty(key.substring(0, key.length() - 9), iso(started.minus(Duration.ofDays(o.get(key).getAsLong()))));
                o.remove(key);
            } else if (key.endsWith("_in_days")) {
                o.addProperty(key.substring(0, key.length() - 8), iso(started.plus(Duration.ofDays(o.get(key).getAsLong()))));
                o.remove(key);
            }
        }
        return o;
    }

    static int page(Req r) {
        return number(r, "page", 1);
    }

    static int number(Req r, String name, int fallback) {
        String v = r.query(name);
        try {
            return v == null ? fallback : Math.max(1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            throw fail(422, name + " is invalid", name + " must be a number");
        }
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static int pageCount(int total, int size) { return Math.max(1, (total + size - 1) / size); }

    static JsonObject pageMeta(int page, int size, int total) {
        return obj("page", page, "page_size", size, "total_count", total, "total_page_count", pageCount(total, size));
    }

    /** links[] with rel "next" while more pages follow, as Briefs and NotificationsCollection read them. */
    JsonArray links(Req r, int page, int size, int total) {
        JsonArray links = new JsonArray();
        links.add(obj("rel", "self", "href", pageUrl(r, page)));
        if (page * size < total) links.add(obj("rel", "next", "href", pageUrl(r, page + 1)));
        return links;
    }

    private String pageUrl(Req r, int page) {
        Map<String, String> q = new LinkedHashMap<>(r.query);
        q.put("page", String.valueOf(page));
        return base + r.path + "?" + q.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    static JsonObject record(JsonObject body, String type) {
        return obj("record", body, "meta", obj("type", type));
    }

    static JsonObject records(List<JsonObject> items, String type, int page, int size, int total) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(record(i, type)));
        return obj("records", a, "meta", pageMeta(page, size, total));
    }

    Creator self(Req r, long influencerId) {
        if (influencerId != r.creator.id) throw fail(403, "Forbidden", "You can only access your own profile");
        return r.creator;
    }

    static long longPart(Map<String, Part> parts, String name, boolean required) {
        Part p = parts.get(name);
        if (p == null || empty(p.text())) {
            if (required) throw fail(422, name + " is required", name.replace('_', ' ') + " is required");
            return -1;
        }
        try {
            return Long.parseLong(p.text().trim());
        } catch (NumberFormatException e) {
            throw fail(422, name + " is invalid", name.replace('_', ' ') + " must be a number");
        }
    }

    static String textPart(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null ? null : p.text();
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-in and tokens

    Res signInWithFacebook(Req r) {
        String fbToken = r.form().get("access_token");
        if (empty(fbToken)) fbToken = r.query("access_token");
        if (empty(fbToken)) throw fail(401, "Facebook access token is missing", "Facebook sign-in failed, please try again");
        Creator c = null;
        for (Creator each : creators.values()) if (fbToken.equals(each.facebookToken)) c = each;
        if (c == null) c = createCreator(fbToken);
        Token t = issueToken(c.id, randomToken());
        String legacy = randomToken(), client = randomToken().substring(0, 16);
        legacyTokens.put(legacy + "|" + client, c.id);
        return Res.json(200, influencerJson(c)).header("x-access-token", t.access).header("x-refresh-token", t.refresh)
                .header("x-access-token-expiry-duration", String.valueOf(accessTokenLifetimeMs))
                .header("access-token", legacy).header("client", client).header("email", "creator-" + c.id);
    }

    private Creator createCreator(String fbToken) {
        Creator c = new Creator();
        c.id = nextId();
        c.facebookToken = fbToken;
        c.createdAt = Instant.now();
        put(c.profile, "email", null);
        put(c.profile, "joining_date", iso(c.createdAt));
        put(c.profile, "banned", false);
        put(c.profile, "signup_completed", false);
        put(c.profile, "consented_to_terms", false);
        put(c.profile, "consented_to_marketing", bool(bootstrap, "marketing_consent_default"));
        put(c.profile, "content_briefs_disabled", false);
        put(c.profile, "creator_reference_id", String.format(Locale.ROOT, "CR%06d", c.id));
        put(c.profile, "cannyio_sso_token", randomToken());
        put(c.profile, "tax_registered", false);
        put(c.profile, "product_categories", new JsonArray());
        creators.put(c.id, c);
        return c;
    }

    private Token issueToken(long creatorId, String refresh) {
        Token t = new Token();
        t.access = randomToken();
        t.refresh = refresh;
        t.creatorId = creatorId;
        t.expires = Instant.now().plusMillis(accessTokenLifetimeMs);
        accessTokens.put(t.access, t);
        refreshTokens.put(refresh, t);
        return t;
    }

    /** Checks the bearer token; 401 when it is missing, unknown or expired. */
    void authenticate(Req r) {
        boolean expired = false;
        for (String header : r.headers("Authorization")) {
            if (!header.regionMatches(true, 0, "Bearer ", 0, 7)) continue;
            Token t = accessTokens.get(header.substring(7).trim());
            if (t == null) continue;
            if (t.expires.isBefore(Instant.now())) {
                expired = true;
                continue;
            }
            r.creator = creators.get(t.creatorId);
            r.token = t;
            break;
        }
        if (r.creator == null) {
            throw expired ? fail(401, "Access token has expired", "Your session has expired, please sign in again")
                    : fail(401, "Unauthorized", "Please sign in again");
        }
        String userId = r.header("X-USER-ID");
        if (r.path.startsWith("/api/v4/") && userId != null && !userId.equals("0") && !userId.equals(String.valueOf(r.creator.id))) {
            throw fail(403, "User mismatch", "The user header does not match the signed-in creator");
        }
    }

    JsonObject refreshToken(Req r) {
        Token old = refreshTokens.get(str(r.json(), "refresh_token"));
        if (old == null) throw fail(401, "Invalid refresh token", "Please sign in again");
        // Earlier access tokens stay valid until they expire, as JWTs do, so requests already in
        // flight with one of them still succeed.
        Token t = issueToken(old.creatorId, old.refresh);
        return obj("access_token", t.access, "access_token_expiry_duration", accessTokenLifetimeMs);
    }

    /** Moves a creator signed in with the older access-token/client headers to a JWT. */
    Res legacyToJwt(Req r) {
        Long creatorId = legacyTokens.get(r.header("access-token") + "|" + r.header("client"));
        if (creatorId == null) throw fail(401, "Invalid legacy credentials", "Please sign in again");
        Token t = issueToken(creatorId, randomToken());
        return Res.json(200, obj("access_token", t.access, "access_token_expiry_duration", accessTokenLifetimeMs))
                .header("x-refresh-token", t.refresh);
    }

    Res signOut(Req r) {
        accessTokens.values().removeIf(t -> t.refresh.equals(r.token.refresh));
        refreshTokens.remove(r.token.refresh);
        return Res.empty(204);
    }

    // ---------------------------------------------------------------------------------------------
    // Creator profile

    JsonObject influencerJson(Creator c) {
        JsonObject o = c.profile.deepCopy();
        put(o, "id", c.id);
        boolean unreadInbox = unreadNotices(c) > 0 || unreadMessages(c) > 0;
        boolean unseenBriefs = filters(c).stream().anyMatch(f -> bool(f, "notify_influencer"));
        JsonObject summary = obj("unread_inbox_notifications_any", unreadInbox, "unseen_briefs_notification_any", unseenBriefs);
        // Beside the two flags, the unread notifications counted by event type (badge_assigned ...).
        notices.values().stream().filter(n -> n.creatorId == c.id && n.readAt == null)
                .forEach(n -> put(summary, n.type, summary.has(n.type) ? summary.get(n.type).getAsInt() + 1 : 1));
        put(o, "notification_summary", summary);
        put(o, "has_relevant_briefs_feed", !relevantCategories(c).isEmpty());
        put(o, "show_invite_only", briefs.values().stream().anyMatch(b -> bool(b, "is_invite_only") && isOpen(b)));
        put(o, "is_payout_details_set", !empty(str(o, "payout_country_alpha3")) && str(o, "tax_number") != null);
        put(o, "headshot_uploaded", c.headshot != null);
        put(o, "headshot", c.headshot == null ? null : obj("original_url", mediaUrl(c.headshot), "small_url", mediaUrl(c.headshot)));
        put(o, "avatar_url", c.headshot == null ? null : mediaUrl(c.headshot));
        JsonArray portfolios = new JsonArray();
        if (c.portfolio != null) portfolios.add(portfolioJson(c.portfolio));
        put(o, "portfolios", portfolios);
        put(o, "earnings", earnings(c));
        return o;
    }

    JsonObject getInfluencer(Req r) {
        return influencerJson(self(r, r.id(0)));
    }

    /**
     * Applies the fields present in the body. The request keys are those of InfluencerRequest;
     * the snake-case keys of the Influencer model are accepted as well.
     */
    JsonObject patchInfluencer(Req r) {
        Creator c = self(r, r.id(0));
        JsonObject in = r.json();
        JsonObject p = c.profile.deepCopy();
        for (String key : List.of("first_name", "last_name", "phone_number", "date_of_birth", "age", "bio", "tax_number",
                "consented_to_terms_text", "consented_to_marketing_text", "residential_address_suburb", "residential_address_postcode")) {
            if (in.has(key)) p.add(key, in.get(key));
        }
        for (String key : List.of("consented_to_terms", "consented_to_marketing")) if (in.has(key)) p.add(key, in.get(key));
        copyAlias(in, p, "tax_registered", "tax_registered", "is_tax_registered");
        copyAlias(in, p, "residential_address_street_address", "residential_address_street", "residential_address_street_address");
        if (in.has("contact_email")) {
            String email = str(in, "contact_email");
            if (!empty(email) && !EMAIL.matcher(email.trim()).matches()) throw fail(422, "Contact email is invalid", "Please enter a valid email address");
            for (Creator other : creators.values()) {
                if (other != c && email != null && email.trim().equalsIgnoreCase(str(other.profile, "contact_email"))) {
                    throw fail(422, "Email has already been taken", null);
                }
            }
            put(p, "contact_email", email == null ? null : email.trim());
        }
        if (in.has("gender_code")) {
            String code = str(in, "gender_code");
            JsonObject gender = code == null ? null : find(array(bootstrap, "genders"), "code", code);
            if (code != null && gender == null) throw fail(422, "Gender is invalid", "Please choose a gender from the list");
            put(p, "gender_code", code);
            put(p, "gender", gender == null ? null : str(gender, "display_name"));
        }
        String payout = firstPresent(in, "payout_country_alpha3", "payout_country_alpha");
        if (payout != null) {
            JsonObject country = country(payout);
            if (country == null || !bool(country, "launched")) throw fail(422, "Payout country is not supported", "Payouts are not available in this country yet");
            put(p, "payout_country_alpha3", str(country, "country_alpha3"));
            put(p, "payout_country", str(country, "display_name"));
            put(p, "payout_currency_code", str(country, "payout_currency_code"));
        }
        if (in.has("residential_address_country_alpha3")) {
            JsonObject country = country(str(in, "residential_address_country_alpha3"));
            if (country == null) throw fail(422, "Country is invalid", "Please choose a country from the list");
            put(p, "residential_address_country_alpha3", str(country, "country_alpha3"));
            put(p, "residential_address_country", str(country, "display_name"));
        }
        if (in.has("residential_address_state_code")) {
            String code = str(in, "residential_address_state_code");
            // The sign-up form lists the states of the payout country it sends with them.
            String stateCountry = p.has("residential_address_country_alpha3") ? str(p, "residential_address_country_alpha3") : str(p, "payout_country_alpha3");
            JsonObject state = code == null ? null : find(array(country(stateCountry), "states"), "code", code);
            if (code != null && state == null) throw fail(422, "State is invalid", "Please choose a state from the list");
            put(p, "residential_address_state_code", code);
            put(p, "residential_address_state", state == null ? null : str(state, "display_name"));
        }
        if (in.has("payout_schedule")) {
            String schedule = str(in, "payout_schedule");
            if (schedule != null && find(array(bootstrap, "payment_preferences"), "code", schedule) == null) {
                throw fail(422, "Payout schedule is invalid", "Please choose a payment preference from the list");
            }
            put(p, "payout_schedule", schedule);
        }
        JsonElement cats = in.has("categories_list") ? in.get("categories_list") : in.get("product_categories");
        if (cats != null && cats.isJsonArray()) {
            for (JsonElement id : cats.getAsJsonArray()) {
                if (!categories.containsKey(id.getAsInt())) throw fail(422, "Category is invalid", "Unknown category " + id);
            }
            p.add("product_categories", cats.deepCopy());
        }
        JsonElement eths = in.has("ethnicity_codes") ? in.get("ethnicity_codes") : in.get("ethnicities");
        if (eths != null && eths.isJsonArray()) {
            JsonArray known = new JsonArray();
            for (JsonElement country : array(bootstrap, "countries")) {
                for (JsonElement g : array(country.getAsJsonObject(), "ethnicities")) known.addAll(array(g.getAsJsonObject(), "ethnicities"));
            }
            JsonArray chosen = new JsonArray();
            for (JsonElement e : eths.getAsJsonArray()) {
                String code = e.isJsonObject() ? str(e.getAsJsonObject(), "code") : e.getAsString();
                JsonObject ethnicity = find(known, "code", code);
                if (ethnicity == null) throw fail(422, "Ethnicity is invalid", "Unknown ethnicity " + code);
                chosen.add(ethnicity.deepCopy());
            }
            p.add("ethnicities", chosen);
        }
        boolean complete = !empty(str(p, "first_name")) && !empty(str(p, "last_name")) && !empty(str(p, "contact_email"))
                && !empty(str(p, "payout_country_alpha3")) && bool(p, "consented_to_terms");
        if (complete) put(p, "signup_completed", true);
        for (String key : p.keySet()) c.profile.add(key, p.get(key));
        return influencerJson(c);
    }

    private static void copyAlias(JsonObject in, JsonObject p, String target, String... keys) {
        for (String key : keys) if (in.has(key)) p.add(target, in.get(key));
    }

    private static String firstPresent(JsonObject in, String... keys) {
        for (String key : keys) if (in.has(key) && !in.get(key).isJsonNull()) return in.get(key).getAsString();
        return null;
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject country(String code) {
        if (code == null) return null;
        for (JsonElement e : array(bootstrap, "countries")) {
            JsonObject c = e.getAsJsonObject();
            if (code.equalsIgnoreCase(str(c, "code")) || code.equalsIgnoreCase(str(c, "country_alpha3")) || code.equalsIgnoreCase(str(c, "country_alpha2"))) return c;
        }
        return null;
    }

    JsonObject updateHeadshot(Req r) {
        Creator c = self(r, r.id(0));
        Part file = r.parts().get("file");
        if (file == null || file.data.length == 0) throw fail(422, "File is required", "Please choose a photo");
        if (file.contentType == null || !file.contentType.startsWith("image/")) throw fail(422, "Headshot must be an image", "Please choose a photo");
        c.headshot = store(file, null, null, null, null, 0);
        return influencerJson(c);
    }

    private JsonArray earnings(Creator c) {
        String currency = str(c.profile, "payout_currency_code");
        JsonArray out = new JsonArray();
        if (currency == null) return out;
        long social = socials.values().stream().filter(s -> s.creatorId == c.id && s.paidCents != null && currency.equalsIgnoreCase(s.currency))
                .mapToLong(s -> s.paidCents).sum();
        long licensing = licences.values().stream().filter(l -> l.creatorId == c.id && "completed".equals(l.status) && currency.equalsIgnoreCase(l.currency))
                .mapToLong(l -> l.amountCents).sum();
        out.add(obj("currency", currency, "total", money(currency, social + licensing),
                "social_submissions", money(currency, social), "content_licensing", money(currency, licensing),
                "branded_content_ad", money(currency, 0)));
        return out;
    }

    static String money(String currency, long cents) {
        String symbol = switch (currency.toUpperCase(Locale.ROOT)) {
            case "GBP" -> "£";
            case "EUR" -> "€";
            default -> "$";
        };
        return cents % 100 == 0 ? symbol + cents / 100 : symbol + String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    // ---------------------------------------------------------------------------------------------
    // Portfolio

    JsonObject portfolioJson(Portfolio p) {
        List<JsonObject> items = p.items.stream().sorted(Comparator.comparingInt(i -> i.order)).map(i -> obj(
                "id", i.id, "order", i.order, "status", i.media == null ? "pending" : "ready",
                "upload_url", i.media == null ? base + "/uploads/portfolio_items/" + i.id + "?signature=" + i.signature : null,
                "original_url", i.media == null ? null : mediaUrl(i.media),
                "thumbnail_url", i.media == null ? null : mediaUrl(i.media),
                "media_type", i.media == null ? null : mediaType(i.media.contentType))).collect(Collectors.toList());
        boolean ready = !p.items.isEmpty() && p.items.stream().allMatch(i -> i.media != null);
        return obj("id", p.id, "display_name", "primary portfolio", "primary", true, "status", ready ? "ready" : "pending", "portfolio_items", arr(items));
    }

    private PItem newItem(Portfolio p, int order) {
        PItem i = new PItem();
        i.id = nextId();
        i.order = order;
        i.signature = randomToken();
        p.items.add(i);
        return i;
    }

    JsonObject createPortfolio(Req r) {
        Creator c = self(r, r.id(0));
        if (c.portfolio != null) throw fail(422, "Portfolio already exists", "You already have a portfolio");
        JsonObject in = r.json();
        int count = in.has("portfolio_items_count") && !in.get("portfolio_items_count").isJsonNull()
                ? in.get("portfolio_items_count").getAsInt() : array(in, "portfolio_items").size();
        if (count < 1) throw fail(422, "Portfolio items are required", "Please add at least one photo or video");
        Portfolio p = new Portfolio();
        p.id = nextId();
        for (int order = 1; order <= count; order++) newItem(p, order);
        c.portfolio = p;
        return portfolioJson(p);
    }

    /** Items with action "delete" are removed, items with an id take the order given, and items with action "add" are created. */
    JsonObject updatePortfolio(Req r) {
        Creator c = self(r, r.id(0));
        if (c.portfolio == null || c.portfolio.id != r.id(1)) throw fail(404, "Portfolio not found", null);
        Portfolio p = c.portfolio;
        for (JsonElement e : array(r.json(), "portfolio_items")) {
            JsonObject item = e.getAsJsonObject();
            String action = str(item, "action");
            Integer order = item.has("order") && !item.get("order").isJsonNull() ? item.get("order").getAsInt() : null;
            Long id = item.has("id") && !item.get("id").isJsonNull() ? item.get("id").getAsLong() : null;
            PItem existing = id == null ? null : p.items.stream().filter(i -> i.id == id).findFirst().orElse(null);
            if (id != null && existing == null) throw fail(422, "Portfolio item not found", "Unknown portfolio item " + id);
            if ("delete".equals(action)) {
                if (existing != null) p.items.remove(existing);
            } else if (existing != null) {
                if (order != null) existing.order = order;
            } else if ("add".equals(action)) {
                newItem(p, order == null ? p.items.size() + 1 : order);
            }
        }
        return portfolioJson(p);
    }

    /** The pre-signed upload URL of a portfolio item: no auth header, the signature in the URL is the check. */
    Res uploadPortfolioItem(Req r) {
        long id = r.id(0);
        for (Creator c : creators.values()) {
            if (c.portfolio == null) continue;
            for (PItem i : c.portfolio.items) {
                if (i.id != id) continue;
                if (!i.signature.equals(r.query("signature"))) throw fail(403, "Signature does not match", null);
                if (r.body.length == 0) throw fail(422, "File is empty", null);
                Media m = new Media();
                m.id = nextId();
                m.filename = "portfolio-" + id;
                m.contentType = r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type");
                m.bytes = r.body;
                m.md5 = md5(r.body);
                m.createdAt = Instant.now();
                media.put(m.id, m);
                i.media = m;
                return Res.empty(200);
            }
        }
        throw fail(404, "Upload not found", null);
    }

    // ---------------------------------------------------------------------------------------------
    // Media

    private Media store(Part file, String md5, String identifier, String note, String filePath, int frame) {
        if (md5 != null && !md5.equalsIgnoreCase(md5(file.data))) throw fail(422, "MD5 hash does not match the file", "The upload was damaged, please try again");
        Media m = new Media();
        m.id = nextId();
        m.filename = file.filename == null || file.filename.isEmpty() ? "file-" + m.id : file.filename;
        m.contentType = file.contentType == null ? "application/octet-stream" : file.contentType;
        m.bytes = file.data;
        m.md5 = md5(file.data);
        m.identifier = identifier;
        m.note = note;
        m.filePath = filePath;
        m.frame = frame;
        m.createdAt = Instant.now();
        media.put(m.id, m);
        return m;
    }

    String mediaUrl(Media m) {
        return base + "/media/" + m.id + "/" + URLEncoder.encode(m.filename, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String mediaType(String contentType) {
        return contentType != null && contentType.startsWith("video") ? "video" : "image";
    }

    JsonObject mediaJson(Media m) {
        String url = mediaUrl(m);
        return obj("id", m.id, "identifier", m.identifier, "filename", m.filename, "name", m.filename, "file_path", m.filePath,
                "frame_number", m.frame, "content_type", m.contentType, "md5_hash", m.md5, "size", m.bytes.length,
                "note", m.note, "creator_note", m.note, "original_media_url", url, "thumbnail_media_url", url,
                "file", obj("original_url", url, "thumbnail_url", url, "large_thumbnail_url", url, "streaming_url", url,
                        "streaming_thumbnail_url", url, "media_type", mediaType(m.contentType)));
    }

    Res getMedia(Req r) {
        Media m = media.get(r.id(0));
        if (m == null) throw fail(404, "Not found", null);
        return Res.bytes(200, m.contentType, m.bytes);
    }

    // ---------------------------------------------------------------------------------------------
    // Bootstrap, countries, maintenance, tribe data

    JsonObject getBootstrap(Req r) {
        JsonObject o = bootstrap.deepCopy();
        for (JsonElement c : array(o, "countries")) {
            c.getAsJsonObject().remove("states");
            c.getAsJsonObject().remove("ethnicities");
        }
        return o;
    }

    JsonObject getStates(Req r) {
        JsonObject c = country(r.params[0]);
        if (c == null) throw fail(404, "Country not found", null);
        return obj("items", array(c, "states").deepCopy());
    }

    JsonObject getEthnicities(Req r) {
        JsonObject c = country(r.params[0]);
        if (c == null) throw fail(404, "Country not found", null);
        return obj("items", array(c, "ethnicities").deepCopy());
    }

    JsonObject getMaintenance(Req r) {
        Instant now = Instant.now();
        boolean active = maintenanceStart != null && !now.isBefore(maintenanceStart) && (maintenanceEnd == null || now.isBefore(maintenanceEnd));
        return obj("android", obj("active", active, "interval", obj("start_time", iso(maintenanceStart), "end_time", iso(maintenanceEnd))));
    }

    JsonObject getRegistration(Req r) {
        Creator c = creators.get(r.id(0));
        if (c == null) throw fail(404, "Influencer not found", null);
        return obj("intercom_user_id", "creator-" + c.id, "registered", c.intercomRegistered);
    }

    Res setRegistration(Req r) {
        Creator c = creators.get(r.id(0));
        if (c == null) throw fail(404, "Influencer not found", null);
        c.intercomRegistered = true;
        return Res.empty(204);
    }

    // ---------------------------------------------------------------------------------------------
    // Briefs, filters, categories, search, favourites

    JsonObject brief(int id) {
        JsonObject b = briefs.get(id);
        if (b == null) throw fail(404, "Brief not found", "This brief is no longer available");
        return b;
    }

    boolean isOpen(JsonObject b) {
        String expiring = str(b, "expiring_at");
        return "active".equals(str(b, "status")) && (expiring == null || Instant.parse(expiring).isAfter(Instant.now()));
    }

    private static Instant created(JsonObject b) {
        String t = str(b, "created_at");
        return t == null ? Instant.EPOCH : Instant.parse(t);
    }

    private static boolean inCategory(JsonObject b, int category) {
        for (JsonElement e : array(b, "category_ids")) if (e.getAsInt() == category) return true;
        return false;
    }

    Set<Integer> relevantCategories(Creator c) {
        Set<Integer> ids = new LinkedHashSet<>(c.favouriteCategories);
        for (JsonElement e : array(c.profile, "product_categories")) ids.add(e.getAsInt());
        return ids;
    }

    /** What a feed filter (type and value) holds for this creator. Invite-only briefs show only in their own feed. */
    Predicate<JsonObject> filter(Creator c, String type, String value) {
        if ("category".equals(type)) {
            int id;
            try {
                id = Integer.parseInt(value);
            } catch (NumberFormatException | NullPointerException e) {
                throw fail(422, "Category is invalid", null);
            }
            return b -> !bool(b, "is_invite_only") && inCategory(b, id);
        }
        String v = value == null || value.isEmpty() ? "all" : value;
        Instant recent = Instant.now().minus(Duration.ofDays(14));
        return switch (v) {
            case "all" -> b -> !bool(b, "is_invite_only");
            case "recent" -> b -> !bool(b, "is_invite_only") && created(b).isAfter(recent);
            case "relevant" -> b -> !bool(b, "is_invite_only") && relevantCategories(c).stream().anyMatch(id -> inCategory(b, id));
            case "favourites" -> b -> c.favouriteBriefs.contains(b.get("id").getAsInt());
            case "invite_only" -> b -> bool(b, "is_invite_only");
            case "brand_fans" -> b -> !bool(b, "is_invite_only") && bool(b, "is_brand_fans");
            default -> throw fail(422, "Filter is invalid", "Unknown feed " + v);
        };
    }

    JsonObject briefJson(JsonObject b, Creator c) {
        JsonObject o = b.deepCopy();
        int id = b.get("id").getAsInt();
        put(o, "favorited", c != null && c.favouriteBriefs.contains(id));
        List<JsonObject> board = socials.values().stream()
                .filter(s -> s.briefId == id && ("approved".equals(s.status) || "published".equals(s.status)))
                .map(s -> {
                    Identity i = identities.get(s.identityId);
                    Media m = s.latest().media.isEmpty() ? null : s.latest().media.firstEntry().getValue();
                    String url = m == null ? null : mediaUrl(m);
                    boolean video = m != null && "video".equals(mediaType(m.contentType));
                    return obj("username", i == null ? null : i.username, "avatar", null, "thumbnail_url", url,
                            "image_url", video ? null : url, "video_url", video ? url : null,
                            "media_type", m == null ? null : mediaType(m.contentType), "social_submission_type", s.type);
                }).collect(Collectors.toList());
        put(o, "approved_submissions", arr(board));
        return o;
    }

    private List<JsonObject> feed(Creator c, Predicate<JsonObject> which, boolean activeOnly, String order) {
        List<JsonObject> list = briefs.values().stream().filter(which).filter(b -> !activeOnly || isOpen(b)).collect(Collectors.toList());
        Comparator<JsonObject> by = switch (order == null ? "" : order) {
            case "newest" -> Comparator.comparing(Store::created).reversed();
            case "budget_spent" -> Comparator.comparingInt((JsonObject b) -> b.has("budget_spent_percentage") ? b.get("budget_spent_percentage").getAsInt() : 0).reversed();
            case "submission_received" -> Comparator.comparingInt((JsonObject b) -> b.has("submission_received_percentage") ? b.get("submission_received_percentage").getAsInt() : 0).reversed();
            case "" -> null;
            default -> throw fail(422, "Order is invalid", "Unknown order " + order);
        };
        if (by != null) list.sort(by);
        return list;
    }

    private static boolean flag(Req r, String name, boolean fallback) {
        String v = r.query(name);
        return v == null ? fallback : Boolean.parseBoolean(v);
    }

    JsonObject getBriefs(Req r) {
        Creator c = r.creator;
        Predicate<JsonObject> which = filter(c, r.query("filter_type"), r.query("value"));
        if (flag(r, "favourites", false)) which = which.and(b -> c.favouriteBriefs.contains(b.get("id").getAsInt()));
        List<JsonObject> all = feed(c, which, flag(r, "active", false), r.query("order"));
        int page = page(r);
        int size = flag(r, "paginate", true) ? PAGE_SIZE : Math.max(1, all.size());
        List<JsonObject> items = slice(all, page, size).stream().map(b -> briefJson(b, c)).collect(Collectors.toList());
        return obj("items", arr(items), "metadata", obj("page_size", size, "total", all.size(), "page", page),
                "links", links(r, page, size, all.size()));
    }

    /** Every word of the query must appear in the brief's objective, call to action, product, brand or category. */
    JsonObject search(Req r) {
        Creator c = r.creator;
        String query = r.query("query") == null ? "" : r.query("query").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> all = query.isEmpty() ? List.of() : briefs.values().stream()
                .filter(b -> !bool(b, "is_invite_only") && isOpen(b))
                .filter(b -> {
                    String text = searchText(b);
                    for (String word : query.split("\\s+")) if (!text.contains(word)) return false;
                    return true;
                }).collect(Collectors.toList());
        int page = page(r);
        int size = flag(r, "paginate", true) ? PAGE_SIZE : Math.max(1, all.size());
        List<JsonObject> items = slice(all, page, size).stream().map(b -> briefJson(b, c)).collect(Collectors.toList());
        List<JsonObject> results = items.stream().map(b -> obj("type", "Brief", "object", b)).collect(Collectors.toList());
        return obj("results", arr(results), "items", arr(items), "metadata", obj("page_size", size, "total", all.size(), "page", page),
                "links", links(r, page, size, all.size()));
    }

    private String searchText(JsonObject b) {
        StringBuilder sb = new StringBuilder();
        for (String key : List.of("objective", "call_to_action", "thought_starters")) sb.append(' ').append(str(b, key));
        if (b.has("product")) sb.append(' ').append(str(b.getAsJsonObject("product"), "name"));
        if (b.has("brand")) sb.append(' ').append(str(b.getAsJsonObject("brand"), "name"));
        for (JsonElement id : array(b, "category_ids")) {
            JsonObject cat = categories.get(id.getAsInt());
            if (cat != null) sb.append(' ').append(str(cat, "label"));
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    JsonObject getBrief(Req r) {
        return briefJson(brief((int) r.id(0)), r.creator);
    }

    JsonObject favouriteBrief(Req r, boolean favourite) {
        JsonObject b = brief((int) r.id(0));
        if (favourite) r.creator.favouriteBriefs.add(b.get("id").getAsInt());
        else r.creator.favouriteBriefs.remove(b.get("id").getAsInt());
        return briefJson(b, r.creator);
    }

    /** A filter shows the "new" dot while it holds a brief created after the creator last opened it. */
    private boolean notify(Creator c, String value, Predicate<JsonObject> which) {
        Instant read = c.filtersRead.getOrDefault(value, Instant.EPOCH);
        return briefs.values().stream().filter(which).anyMatch(b -> isOpen(b) && created(b).isAfter(read));
    }

    JsonObject categoryJson(Creator c, JsonObject cat) {
        String value = String.valueOf(cat.get("id").getAsInt());
        return obj("id", cat.get("id").getAsInt(), "label", str(cat, "label"), "name", str(cat, "name"), "value", value,
                "filter_type", "category", "favourited", c.favouriteCategories.contains(cat.get("id").getAsInt()),
                "notify_influencer", notify(c, value, filter(c, "category", value)), "is_selected", false);
    }

    List<JsonObject> filters(Creator c) {
        List<JsonObject> out = new ArrayList<>();
        List<String[]> feeds = new ArrayList<>(List.of(new String[]{"all", "All"}, new String[]{"recent", "New"},
                new String[]{"favourites", "Favourites"}, new String[]{"brand_fans", "Brand fans"}));
        if (briefs.values().stream().anyMatch(b -> bool(b, "is_invite_only") && isOpen(b))) feeds.add(new String[]{"invite_only", "Invite only"});
        int id = 1;
        for (String[] f : feeds) {
            out.add(obj("id", id++, "label", f[1], "name", f[0], "value", f[0], "filter_type", "feed_type", "favourited", false,
                    "notify_influencer", notify(c, f[0], filter(c, "feed_type", f[0])), "is_selected", false));
        }
        for (JsonObject cat : categories.values()) out.add(categoryJson(c, cat));
        return out;
    }

    JsonObject getFilters(Req r) {
        return obj("items", arr(filters(r.creator)));
    }

    JsonObject getCategories(Req r) {
        return obj("items", arr(categories.values().stream().map(cat -> categoryJson(r.creator, cat)).collect(Collectors.toList())));
    }

    JsonObject favouriteCategory(Req r, boolean favourite) {
        JsonObject cat = categories.get((int) r.id(0));
        if (cat == null) throw fail(404, "Category not found", null);
        if (favourite) r.creator.favouriteCategories.add(cat.get("id").getAsInt());
        else r.creator.favouriteCategories.remove(cat.get("id").getAsInt());
        return categoryJson(r.creator, cat);
    }

    Res markFilterRead(Req r) {
        String value = r.params[0];
        boolean known = filters(r.creator).stream().anyMatch(f -> value.equals(str(f, "value")));
        if (!known) throw fail(404, "Filter not found", null);
        r.creator.filtersRead.put(value, Instant.now());
        return Res.empty(204);
    }

    JsonObject relevantV4(Req r) {
        return briefsPage(r, filter(r.creator, "feed_type", "relevant"), true);
    }

    JsonObject favouritesV4(Req r) {
        return briefsPage(r, filter(r.creator, "feed_type", "favourites"), flag(r, "active", false));
    }

    private JsonObject briefsPage(Req r, Predicate<JsonObject> which, boolean activeOnly) {
        List<JsonObject> all = feed(r.creator, which, activeOnly, "");
        int size = flag(r, "paginate", true) ? PAGE_SIZE : Math.max(1, all.size());
        return obj("briefs", arr(slice(all, page(r), size).stream().map(b -> briefJson(b, r.creator)).collect(Collectors.toList())));
    }

    JsonArray categoryBriefsV4(Req r) {
        if (!categories.containsKey((int) r.id(0))) throw fail(404, "Category not found", null);
        List<JsonObject> all = feed(r.creator, filter(r.creator, "category", r.params[0]), true, "");
        int size = flag(r, "paginate", true) ? PAGE_SIZE : Math.max(1, all.size());
        return arr(slice(all, page(r), size).stream().map(b -> briefJson(b, r.creator)).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------------------------------------
    // Identities

    JsonObject identityJson(Identity i) {
        return obj("id", i.id, "uid", i.uid, "username", i.username, "avatar", avatar, "followers_count", 0, "is_active", i.active,
                "migrated_to_insta_connect", "instagram".equals(i.provider), "long_lived_token", null,
                "reconnect_required", i.reconnectRequired, "revenue_cents", 0, "revenue_currency", null,
                "provider", i.provider, "identity_type", i.provider, "verification_status", i.verificationStatus);
    }

    /** The identity as the submission versions carry it (ResponseIdentity). */
    JsonObject responseIdentity(Identity i) {
        return obj("id", i.id, "uid", i.uid, "username", i.username, "identity_type", i.provider, "avatar", null,
                "thumbnail_url", null, "follower_count", 0, "bio", null, "reconnect_required", i.reconnectRequired, "created_at", ms(i.createdAt));
    }

    JsonObject identitiesJson(Creator c) {
        List<JsonObject> items = identities.values().stream().filter(i -> i.creatorId == c.id && i.active).map(this::identityJson).collect(Collectors.toList());
        return obj("items", arr(items));
    }

    Identity ownIdentity(Req r, long id) {
        Identity i = identities.get(id);
        if (i == null || i.creatorId != r.creator.id || !i.active) throw fail(404, "Identity not found", null);
        return i;
    }

    JsonObject getIdentities(Req r) {
        return identitiesJson(r.creator);
    }

    /**
     * Connects accounts. Instagram sends the business account id as uid with the page token;
     * Facebook pages send only the page token and TikTok only its authorisation code, so the uid
     * is derived from what was sent.
     */
    JsonObject addIdentities(Req r) {
        JsonArray items = array(r.json(), "items");
        if (items.isEmpty()) throw fail(422, "No accounts to connect", null);
        for (JsonElement e : items) {
            JsonObject in = e.getAsJsonObject();
            String provider = str(in, "provider");
            if (!List.of("instagram", "facebook_page", "tiktok", "twitter").contains(provider)) throw fail(422, "Provider is invalid", null);
            String secret = "tiktok".equals(provider) ? str(in, "code") : str(in, "oauth_token");
            if (empty(secret)) throw fail(422, "tiktok".equals(provider) ? "Code is required" : "OAuth token is required", null);
            String uid = !empty(str(in, "uid")) ? str(in, "uid") : md5(secret.getBytes(StandardCharsets.UTF_8)).substring(0, 12);
            Identity existing = identities.values().stream().filter(i -> provider.equals(i.provider) && uid.equals(i.uid)).findFirst().orElse(null);
            if (existing != null && existing.creatorId != r.creator.id && existing.active) {
                throw fail(422, "Validation failed: Uid has already been taken", null);
            }
            Identity i = existing != null && existing.creatorId == r.creator.id ? existing : new Identity();
            if (i != existing) {
                i.id = nextId();
                i.creatorId = r.creator.id;
                i.provider = provider;
                i.uid = uid;
                i.username = provider.replace("_page", "") + "_" + uid;
                i.createdAt = Instant.now();
                i.verificationStatus = "tiktok".equals(provider) ? "not_yet_verified" : null;
                identities.put(i.id, i);
            }
            i.oauthToken = secret;
            i.active = true;
            i.reconnectRequired = false;
        }
        awardBadges(r.creator);
        return identitiesJson(r.creator);
    }

    JsonObject deactivateIdentity(Req r) {
        long id;
        try {
            id = Long.parseLong(r.params[0]);
        } catch (NumberFormatException e) {
            throw fail(404, "Identity not found", null);
        }
        Identity i = ownIdentity(r, id);
        for (Social s : socials.values()) {
            if (s.identityId != i.id) continue;
            if (List.of("draft", "pending", "preapproved").contains(s.status)) throw fail(422, "Unable to deactivate identity with pending submissions", null);
            if ("approved".equals(s.status)) throw fail(422, "Unable to deactivate identity with approved submissions", null);
        }
        i.active = false;
        return identityJson(i);
    }

    JsonObject uploadVerificationImages(Req r) {
        Identity i = ownIdentity(r, r.id(0));
        if (!"tiktok".equals(i.provider)) throw fail(422, "Only TikTok accounts are verified with images", null);
        Map<String, Part> parts = r.parts();
        for (String name : List.of("gender_and_territories", "bio", "followers")) {
            Part p = parts.get(name);
            if (p == null || p.data.length == 0) throw fail(422, name + " image is required", "Please add all three screenshots");
            if (p.contentType == null || !p.contentType.startsWith("image/")) throw fail(422, name + " must be an image", "Please add all three screenshots");
        }
        for (String name : List.of("gender_and_territories", "bio", "followers")) store(parts.get(name), null, name, null, null, 0);
        i.verificationStatus = "under_verification";
        return identityJson(i);
    }

    JsonObject saveTikTokThemes(Req r) {
        Identity i = ownIdentity(r, r.id(0));
        if (!"tiktok".equals(i.provider)) throw fail(422, "Themes are for TikTok accounts only", null);
        List<String> themes = new ArrayList<>();
        for (JsonElement e : array(r.json(), "themes")) {
            if (find(array(bootstrap, "tiktok_themes"), "code", e.getAsString()) == null) throw fail(422, "Theme is invalid", "Unknown theme " + e.getAsString());
            themes.add(e.getAsString());
        }
        if (themes.isEmpty()) throw fail(422, "Choose at least one theme", null);
        if (themes.contains("none_of_the_above") && themes.size() > 1) throw fail(422, "None of the above can't be combined with other themes", null);
        i.themes = themes;
        if ("not_yet_verified".equals(i.verificationStatus)) i.verificationStatus = "not_completed";
        return identityJson(i);
    }

    JsonObject refreshIdentity(Req r) {
        Identity i = ownIdentity(r, r.id(0));
        if (!"instagram".equals(i.provider)) throw fail(422, "Only Instagram handles can be refreshed", null);
        i.reconnectRequired = false;
        return identityJson(i);
    }

    // ---------------------------------------------------------------------------------------------
    // Social submissions

    Social ownSocial(Req r, long id) {
        Social s = socials.get(id);
        if (s == null || s.creatorId != r.creator.id) throw fail(404, "Submission not found", null);
        return s;
    }

    JsonObject brand(int briefId) {
        JsonObject b = briefs.get(briefId);
        return b != null && b.has("brand") ? b.getAsJsonObject("brand").deepCopy() : obj("id", 0, "name", "", "logo_id", "", "logo", new JsonObject());
    }

    JsonObject socialVersionJson(Social s, SVersion v) {
        List<JsonObject> m = v.media.values().stream().map(this::mediaJson).collect(Collectors.toList());
        Identity i = identities.get(s.identityId);
        return obj("id", v.id, "version", v.number, "caption", v.caption == null ? "" : v.caption, "amount_cents", v.amountCents,
                "amount_currency", s.currency, "brief_id", s.briefId, "created_at", iso(v.createdAt),
                "media_set_id", v.media.isEmpty() ? null : v.id, "brand", brand(s.briefId),
                "identity", responseIdentity(i), "media_objects", obj("records", arr(m)));
    }

    JsonObject socialJson(Social s) {
        SVersion v = s.latest();
        JsonObject b = briefs.get(s.briefId);
        List<JsonObject> versions = s.versions.stream().map(each -> socialVersionJson(s, each)).collect(Collectors.toList());
        return obj("id", s.id, "brief_id", s.briefId, "identity_id", s.identityId, "identity", identityJson(identities.get(s.identityId)),
                "brand", brand(s.briefId), "status", s.status, "caption", v.caption, "amount_cents", v.amountCents, "amount_currency", s.currency,
                "expected_number_of_frames", v.frames, "social_submission_type", s.type, "conversation_id", s.conversationId,
                "media_set_id", v.media.isEmpty() ? 0 : v.id, "media_objects", arr(v.media.values().stream().map(this::mediaJson).collect(Collectors.toList())),
                "versions", arr(versions), "latest_version", socialVersionJson(s, v),
                "paid_partnership_handle", str(b, "paid_partnership_handle"), "pitching_enabled", bool(b, "pitching_enabled"),
                "preapproval_allowed", bool(b, "pitching_enabled"), "decline_reason", s.declineReason, "is_disputed", false, "is_shortlisted", false,
                "approved_at", iso(s.approvedAt), "declined_at", iso(s.declinedAt), "preapproved_at", iso(s.preapprovedAt),
                "published_at", iso(s.publishedAt), "updated_at", iso(s.updatedAt),
                "amount_paid_cents", s.paidCents, "amount_paid_currency", s.paidCents == null ? null : s.currency, "publish_now", false,
                // An approved post is published between its approval and the end of the brief; before approval there is no window.
                "proposed_publish_time_extent", s.approvedAt == null ? obj() : obj("start_time", iso(s.approvedAt), "end_time", str(b, "end_date")));
    }

    /** The older shape (Submission): versions and media as record collections, in a record envelope. */
    JsonObject socialLegacyJson(Social s) {
        JsonObject o = socialJson(s);
        List<JsonObject> versions = s.versions.stream().map(v -> socialVersionJson(s, v)).collect(Collectors.toList());
        o.add("versions", records(versions, "SocialSubmissionVersion", 1, Math.max(1, versions.size()), versions.size()));
        o.add("media_objects", obj("records", o.get("media_objects")));
        return record(o, "SocialSubmission");
    }

    private static String part(Map<String, Part> parts, String name, String fallback) {
        Part p = parts.get(name);
        return p == null ? fallback : p.text();
    }

    JsonObject createSocial(Req r) {
        Map<String, Part> parts = r.parts();
        JsonObject b = brief((int) longPart(parts, "brief_id", true));
        if (!isOpen(b)) throw fail(422, "Brief is closed", "This brief is no longer taking submissions");
        if (!array(b, "supported_submission_types").contains(new JsonPrimitive("social_submission"))) {
            throw fail(422, "Brief does not take social submissions", null);
        }
        Identity i = ownIdentity(r, longPart(parts, "identity_id", true));
        JsonObject channel = b.has("channels") ? b.getAsJsonObject("channels").getAsJsonObject("facebook_page".equals(i.provider) ? "facebook" : i.provider) : null;
        if (!bool(channel, "active")) throw fail(422, "Channel is not active for this brief", "This brief doesn't take " + i.provider + " posts");
        long amount = longPart(parts, "amount_cents", true);
        if (amount <= 0) throw fail(422, "Amount must be greater than 0", "Please enter your fee");
        long frames = longPart(parts, "expected_number_of_frames", false);
        Social s = new Social();
        s.id = nextId();
        s.creatorId = r.creator.id;
        s.identityId = i.id;
        s.briefId = b.get("id").getAsInt();
        s.type = part(parts, "social_submission_type", "standard");
        s.currency = str(b, "brief_currency");
        s.updatedAt = Instant.now();
        SVersion v = newVersion(s, part(parts, "caption", ""), amount, (int) Math.max(1, frames));
        v.statusBefore = null;
        s.status = "draft";
        socials.put(s.id, s);
        s.conversationId = conversationFor(r.creator.id, "SocialSubmission", s.id, s.briefId).id;
        return socialJson(s);
    }

    private SVersion newVersion(Social s, String caption, long amount, int frames) {
        SVersion v = new SVersion();
        v.id = nextId();
        v.number = s.versions.size() + 1;
        v.caption = caption;
        v.amountCents = amount;
        v.frames = frames;
        v.createdAt = Instant.now();
        s.versions.add(v);
        return v;
    }

    /** A draft becomes pending once every expected frame of its latest version is uploaded. */
    private void completeIfReady(Social s) {
        SVersion v = s.latest();
        if (!"draft".equals(s.status) || !v.complete()) return;
        s.status = "pending";
        s.updatedAt = Instant.now();
        if (v.number > 1) addMessage(conversations.get(s.conversationId), "submission_resubmitted", "SocialSubmissionVersion", v.id, "Influencer", v.caption);
        awardBadges(creators.get(s.creatorId));
    }

    Res postSocialMedia(Req r) {
        Social s = ownSocial(r, r.id(0));
        if (!List.of("draft", "pending").contains(s.status)) throw fail(422, "Media can't be changed in this state", null);
        Map<String, Part> parts = r.parts();
        Part file = parts.values().stream().filter(p -> p.filename != null).findFirst().orElse(null);
        if (file == null || file.data.length == 0) throw fail(422, "File is required", null);
        SVersion v = s.latest();
        long frame = longPart(parts, "frame_number", false);
        int number = frame < 1 ? v.media.size() + 1 : (int) frame;
        if (number > v.frames) throw fail(422, "Frame number is out of range", null);
        v.media.put(number, store(file, textPart(parts, "md5_hash"), textPart(parts, "identifier"), textPart(parts, "note"),
                textPart(parts, "file_path"), number));
        s.updatedAt = Instant.now();
        completeIfReady(s);
        return Res.empty(201);
    }

    JsonObject getSocial(Req r) {
        return socialJson(ownSocial(r, r.id(0)));
    }

    JsonObject getSocialLegacy(Req r) {
        return socialLegacyJson(ownSocial(r, r.id(0)));
    }

    /**
     * A resubmission: a new version with the parts sent and the rest carried over. When the frame
     * count is sent the media are uploaded again; otherwise the previous media are kept.
     */
    JsonObject updateSocial(Req r) {
        Social s = ownSocial(r, r.id(0));
        if (!List.of("pending", "declined", "preapproved").contains(s.status)) throw fail(422, "Submission can no longer be changed", null);
        Map<String, Part> parts = r.parts();
        SVersion old = s.latest();
        long amount = longPart(parts, "amount_cents", false);
        long frames = longPart(parts, "expected_number_of_frames", false);
        SVersion v = newVersion(s, part(parts, "caption", old.caption), amount > 0 ? amount : old.amountCents, frames > 0 ? (int) frames : old.frames);
        v.statusBefore = s.status;
        s.type = part(parts, "social_submission_type", s.type);
        if (frames <= 0) v.media.putAll(old.media);
        s.status = "draft";
        s.declineReason = null;
        s.updatedAt = Instant.now();
        completeIfReady(s);
        return socialJson(s);
    }

    /** Discards an upload that didn't finish: a new submission is deleted, a resubmission falls back to its previous version. */
    Res resetSocial(Req r) {
        Social s = ownSocial(r, r.id(0));
        if (!"draft".equals(s.status)) throw fail(422, "Only an unfinished upload can be reset", null);
        SVersion v = s.latest();
        if (v.number == 1) {
            socials.remove(s.id);
            conversations.remove(s.conversationId);
        } else {
            s.versions.remove(v);
            s.status = v.statusBefore;
            s.updatedAt = Instant.now();
        }
        return Res.empty(204);
    }

    JsonObject withdrawSocial(Req r) {
        Social s = ownSocial(r, r.id(0));
        if (!List.of("draft", "pending", "preapproved").contains(s.status)) throw fail(422, "Submission can't be withdrawn", null);
        s.status = "withdrawn";
        s.updatedAt = Instant.now();
        addMessage(conversations.get(s.conversationId), "submission_withdrawn", "SocialSubmission", s.id, "Influencer", "");
        return socialJson(s);
    }

    JsonObject publishSocial(Req r) {
        Social s = ownSocial(r, r.id(0));
        if (!"approved".equals(s.status)) throw fail(422, "Only approved submissions can be published", null);
        s.status = "published";
        s.publishedAt = Instant.now();
        s.updatedAt = s.publishedAt;
        s.paidCents = s.latest().amountCents;
        addMessage(conversations.get(s.conversationId), "submission_published", "SocialSubmission", s.id, "Influencer", "");
        awardBadges(r.creator);
        return socialJson(s);
    }

    static String normaliseStatus(String status) {
        return status == null ? "" : status.toLowerCase(Locale.ROOT).replace("-", "").replace("_", "").trim();
    }

    JsonObject listSocial(Req r) {
        String status = normaliseStatus(r.query("status"));
        List<Social> all = socials.values().stream().filter(s -> s.creatorId == r.creator.id)
                .filter(s -> status.isEmpty() || status.equals(normaliseStatus(s.status)))
                .sorted(Comparator.comparing((Social s) -> s.updatedAt).reversed()).collect(Collectors.toList());
        int page = page(r);
        return obj("items", arr(slice(all, page, PAGE_SIZE).stream().map(this::socialJson).collect(Collectors.toList())),
                "metadata", pageMeta(page, PAGE_SIZE, all.size()));
    }

    JsonObject socialVersions(Req r) {
        Social s = ownSocial(r, r.id(0));
        List<JsonObject> versions = s.versions.stream().map(v -> socialVersionJson(s, v)).collect(Collectors.toList());
        return records(versions, "SocialSubmissionVersion", 1, Math.max(1, versions.size()), versions.size());
    }

    JsonObject socialVersion(Req r) {
        for (Social s : socials.values()) {
            if (s.creatorId != r.creator.id) continue;
            for (SVersion v : s.versions) if (v.id == r.id(0)) return record(socialVersionJson(s, v), "SocialSubmissionVersion");
        }
        throw fail(404, "Version not found", null);
    }

    /** The practice submission of a tutorial brief: checked and counted, never reviewed. */
    Res practiceSubmission(Req r) {
        JsonObject b = brief((int) r.id(0));
        if (!bool(b, "is_tutorial")) throw fail(422, "Brief is not a tutorial", null);
        Map<String, Part> parts = r.parts();
        ownIdentity(r, longPart(parts, "onboarding_social_submission[identity_id]", true));
        if (empty(textPart(parts, "onboarding_social_submission[caption]"))) throw fail(422, "Caption is required", "Please write a caption");
        r.creator.practiceSubmissions++;
        return Res.empty(201);
    }

    // ---------------------------------------------------------------------------------------------
    // Content submissions

    Content ownContent(Req r, long id) {
        Content c = contents.get(id);
        if (c == null || c.creatorId != r.creator.id) throw fail(404, "Submission not found", null);
        return c;
    }

    JsonObject creatorAsIdentity(long creatorId) {
        Creator c = creators.get(creatorId);
        String name = (empty(str(c.profile, "first_name")) ? "" : str(c.profile, "first_name")) + " " + (empty(str(c.profile, "last_name")) ? "" : str(c.profile, "last_name"));
        return obj("id", c.id, "username", name.trim(), "identity_type", "influencer", "avatar", c.headshot == null ? null : mediaUrl(c.headshot));
    }

    JsonObject contentVersionJson(Content c, CVersion v) {
        JsonArray m = new JsonArray();
        if (v.media != null) m.add(mediaJson(v.media));
        return obj("id", v.id, "version", v.number, "description", v.description, "created_at", ms(v.createdAt),
                "media_set_id", v.media == null ? null : v.id, "identity", creatorAsIdentity(c.creatorId), "brand", brand(c.briefId),
                "media_objects", obj("records", m));
    }

    JsonObject contentJson(Content c) {
        CVersion v = c.latest();
        JsonArray m = new JsonArray();
        if (v.media != null) m.add(mediaJson(v.media));
        return obj("id", c.id, "brief_id", c.briefId, "brand", brand(c.briefId), "status", c.status, "description", v.description,
                "amount_cents", c.amountCents, "amount_currency", c.currency, "created_at", ms(c.createdAt), "updated_at", ms(c.updatedAt),
                "decline_reason", c.declineReason, "finalized_at", null, "is_shortlisted", false, "publish_now", false,
                "media_set_id", v.media == null ? 0 : v.id, "media_objects", m, "conversation_id", c.conversationId,
                "latest_version", contentVersionJson(c, v),
                "versions", arr(c.versions.stream().map(each -> contentVersionJson(c, each)).collect(Collectors.toList())));
    }

    private CVersion contentVersion(Content c, Map<String, Part> parts) {
        Part file = parts.get("media_object[file]");
        if (file == null || file.data.length == 0) throw fail(422, "File is required", "Please add a photo or video");
        CVersion v = new CVersion();
        v.id = nextId();
        v.number = c.versions.size() + 1;
        v.description = textPart(parts, "description");
        v.media = store(file, textPart(parts, "media_object[md5_hash]"), textPart(parts, "media_object[identifier]"),
                textPart(parts, "media_object[note]"), null, 1);
        v.createdAt = Instant.now();
        JsonObject b = briefs.get(c.briefId);
        JsonObject payouts = b.has("content_payouts") ? b.getAsJsonObject("content_payouts").getAsJsonObject("content_submission") : null;
        JsonObject price = payouts == null ? null : payouts.getAsJsonObject(mediaType(v.media.contentType));
        c.amountCents = price == null ? 0 : price.get("amount_cents").getAsLong();
        c.versions.add(v);
        return v;
    }

    JsonObject createContent(Req r) {
        Map<String, Part> parts = r.parts();
        JsonObject b = brief((int) longPart(parts, "brief_id", true));
        if (!isOpen(b)) throw fail(422, "Brief is closed", "This brief is no longer taking submissions");
        if (!array(b, "supported_submission_types").contains(new JsonPrimitive("content_submission"))) {
            throw fail(422, "Brief does not take content submissions", null);
        }
        Content c = new Content();
        c.id = nextId();
        c.creatorId = r.creator.id;
        c.briefId = b.get("id").getAsInt();
        c.currency = str(b, "brief_currency");
        contentVersion(c, parts);
        c.status = "pending";
        c.createdAt = Instant.now();
        c.updatedAt = c.createdAt;
        contents.put(c.id, c);
        c.conversationId = conversationFor(r.creator.id, "ContentSubmission", c.id, c.briefId).id;
        return contentJson(c);
    }

    JsonObject updateContent(Req r) {
        Content c = ownContent(r, r.id(0));
        if (!List.of("pending", "declined").contains(c.status)) throw fail(422, "Submission can no longer be changed", null);
        CVersion v = contentVersion(c, r.parts());
        c.status = "pending";
        c.declineReason = null;
        c.updatedAt = Instant.now();
        addMessage(conversations.get(c.conversationId), "submission_resubmitted", "ContentSubmissionVersion", v.id, "Influencer", v.description);
        return contentJson(c);
    }

    JsonObject getContent(Req r) {
        return contentJson(ownContent(r, r.id(0)));
    }

    JsonObject getContentLegacy(Req r) {
        Content c = ownContent(r, r.id(0));
        JsonObject o = contentJson(c);
        List<JsonObject> versions = c.versions.stream().map(v -> contentVersionJson(c, v)).collect(Collectors.toList());
        o.add("versions", records(versions, "ContentSubmissionVersion", 1, Math.max(1, versions.size()), versions.size()));
        o.add("media_objects", obj("records", o.get("media_objects")));
        return record(o, "ContentSubmission");
    }

    JsonObject withdrawContent(Req r) {
        Content c = ownContent(r, r.id(0));
        if (!"pending".equals(c.status)) throw fail(422, "Submission can't be withdrawn", null);
        c.status = "withdrawn";
        c.updatedAt = Instant.now();
        addMessage(conversations.get(c.conversationId), "submission_withdrawn", "ContentSubmission", c.id, "Influencer", "");
        return contentJson(c);
    }

    JsonObject listContent(Req r) {
        String status = normaliseStatus(r.query("status"));
        List<Content> all = contents.values().stream().filter(c -> c.creatorId == r.creator.id)
                .filter(c -> status.isEmpty() || status.equals(normaliseStatus(c.status)))
                .sorted(Comparator.comparing((Content c) -> c.updatedAt).reversed()).collect(Collectors.toList());
        int page = page(r);
        return obj("items", arr(slice(all, page, PAGE_SIZE).stream().map(this::contentJson).collect(Collectors.toList())),
                "metadata", pageMeta(page, PAGE_SIZE, all.size()));
    }

    JsonObject contentVersions(Req r) {
        Content c = ownContent(r, r.id(0));
        List<JsonObject> versions = c.versions.stream().map(v -> contentVersionJson(c, v)).collect(Collectors.toList());
        return records(versions, "ContentSubmissionVersion", 1, Math.max(1, versions.size()), versions.size());
    }

    JsonObject contentVersionById(Req r) {
        for (Content c : contents.values()) {
            if (c.creatorId != r.creator.id) continue;
            for (CVersion v : c.versions) if (v.id == r.id(0)) return record(contentVersionJson(c, v), "ContentSubmissionVersion");
        }
        throw fail(404, "Version not found", null);
    }

    // ---------------------------------------------------------------------------------------------
    // Conversations

    Conversation conversationFor(long creatorId, String contextType, long contextId, int briefId) {
        for (Conversation c : conversations.values()) {
            if (c.contextType.equals(contextType) && c.contextId == contextId) return c;
        }
        Conversation c = new Conversation();
        c.id = nextId();
        c.creatorId = creatorId;
        c.contextType = contextType;
        c.contextId = contextId;
        c.briefId = briefId;
        c.createdAt = Instant.now();
        conversations.put(c.id, c);
        return c;
    }

    Message addMessage(Conversation c, String type, String contextType, long contextId, String sender, String body) {
        Message m = new Message();
        m.id = nextId();
        m.type = type;
        m.contextType = contextType;
        m.contextId = contextId;
        m.sender = sender;
        m.body = body == null ? "" : body;
        m.createdAt = Instant.now();
        c.messages.add(m);
        if ("Influencer".equals(sender)) c.lastReadAt = m.createdAt.plusMillis(1);
        return m;
    }

    Conversation ownConversation(Req r, long id) {
        Conversation c = conversations.get(id);
        if (c == null || c.creatorId != r.creator.id) throw fail(404, "Conversation not found", null);
        return c;
    }

    private long unread(Conversation c) {
        return c.messages.stream().filter(m -> !"Influencer".equals(m.sender) && (c.lastReadAt == null || m.createdAt.isAfter(c.lastReadAt))).count();
    }

    long unreadMessages(Creator creator) {
        return conversations.values().stream().filter(c -> c.creatorId == creator.id).mapToLong(this::unread).sum();
    }

    JsonObject conversationJson(Conversation c) {
        JsonObject b = briefs.get(c.briefId);
        JsonObject logo = brand(c.briefId).has("logo") ? brand(c.briefId).getAsJsonObject("logo") : new JsonObject();
        Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        Instant updated = last == null ? c.createdAt : last.createdAt;
        return obj("id", c.id, "context_type", c.contextType, "context_id", c.contextId, "created_at", ms(c.createdAt),
                "conversation_type", "submission", "brief_id", c.briefId, "last_read_at", ms(c.lastReadAt), "last_updated_at", ms(updated),
                "title", str(brand(c.briefId), "name"), "subtitle", b == null ? "" : str(b, "objective"),
                "total_message_count", c.messages.size(), "image", logo, "preview_text", last == null ? "" : last.body);
    }

    JsonObject conversationRecord(Conversation c) {
        return obj("record", conversationJson(c), "meta", obj("type", "Conversation", "permitted_actions", arr(List.of()), "total_unread_count", unread(c)));
    }

    JsonObject listConversations(Req r) {
        List<Conversation> all = conversations.values().stream().filter(c -> c.creatorId == r.creator.id)
                .sorted(Comparator.comparing((Conversation c) -> c.messages.isEmpty() ? c.createdAt : c.messages.get(c.messages.size() - 1).createdAt).reversed())
                .collect(Collectors.toList());
        int page = page(r);
        int size = flag(r, "paginate", true) ? 20 : Math.max(1, all.size());
        JsonArray items = new JsonArray();
        slice(all, page, size).forEach(c -> items.add(conversationRecord(c)));
        return obj("records", items, "meta", pageMeta(page, size, all.size()));
    }

    JsonObject getConversation(Req r) {
        return conversationRecord(ownConversation(r, r.id(0)));
    }

    JsonObject conversationForSubmission(Req r) {
        Social s = ownSocial(r, number(r, "social_submission_id", -1));
        Conversation c = conversationFor(r.creator.id, "SocialSubmission", s.id, s.briefId);
        s.conversationId = c.id;
        return conversationRecord(c);
    }

    JsonObject messageJson(Message m) {
        return obj("id", m.id, "message_type", m.type, "context_type", m.contextType, "context_id", m.contextId,
                "sender_type", m.sender, "created_at", ms(m.createdAt), "message_body", m.body);
    }

    /** Messages oldest first; since (a last-read time) keeps only the later ones. */
    JsonObject listMessages(Req r) {
        Conversation c = ownConversation(r, r.id(0));
        Instant since = null;
        if (!empty(r.query("since"))) {
            try {
                since = Instant.parse(r.query("since"));
            } catch (RuntimeException e) {
                throw fail(422, "since is invalid", null);
            }
        }
        Instant after = since;
        List<JsonObject> all = c.messages.stream().filter(m -> after == null || m.createdAt.isAfter(after)).map(this::messageJson).collect(Collectors.toList());
        int size = number(r, "per_page", 20);
        int page = page(r);
        return records(slice(all, page, size), "ConversationMessage", page, size, all.size());
    }

    JsonObject postMessage(Req r) {
        Conversation c = ownConversation(r, r.id(0));
        String body = textPart(r.parts(), "message_body");
        if (empty(body)) throw fail(422, "Message can't be blank", "Please write a message");
        String contextType = c.contextType;
        return record(messageJson(addMessage(c, "submission_feedback", contextType, c.contextId, "Influencer", body.trim())), "ConversationMessage");
    }

    JsonObject markConversationRead(Req r) {
        Conversation c = ownConversation(r, r.id(0));
        c.lastReadAt = Instant.now();
        return conversationRecord(c);
    }

    // ---------------------------------------------------------------------------------------------
    // Notifications, preferences, devices

    Notice notify(long creatorId, String type, String targetType, long targetId, long contextId, int briefId, String description) {
        Notice n = new Notice();
        n.id = nextId();
        n.creatorId = creatorId;
        n.type = type;
        n.targetType = targetType;
        n.targetId = targetId;
        n.contextId = contextId;
        n.description = description;
        n.image = brand(briefId).has("logo") ? brand(briefId).getAsJsonObject("logo") : new JsonObject();
        n.createdAt = Instant.now();
        notices.put(n.id, n);
        return n;
    }

    long unreadNotices(Creator c) {
        return notices.values().stream().filter(n -> n.creatorId == c.id && n.readAt == null && !FEEDBACK_TYPES.contains(n.type)).count();
    }

    JsonObject noticeJson(Notice n) {
        return obj("id", n.id, "event_type", n.type, "target_type", n.targetType, "target_id", n.targetId, "context_id", n.contextId,
                "image", n.image, "description", n.description, "read_at", ms(n.readAt), "created_at", iso(n.createdAt));
    }

    Res listNotifications(Req r) {
        List<Notice> all = notices.values().stream().filter(n -> n.creatorId == r.creator.id)
                .sorted(Comparator.comparing((Notice n) -> n.createdAt).reversed()).collect(Collectors.toList());
        int page = page(r);
        int pages = pageCount(all.size(), NOTIFICATION_PAGE_SIZE);
        JsonObject body = obj("items", arr(slice(all, page, NOTIFICATION_PAGE_SIZE).stream().map(this::noticeJson).collect(Collectors.toList())),
                "metadata", obj("unread_api_notifications", unreadNotices(r.creator), "unread_conversation_messages", unreadMessages(r.creator)),
                "links", links(r, page, NOTIFICATION_PAGE_SIZE, all.size()));
        JsonObject paging = obj("total", all.size(), "offset", (page - 1) * NOTIFICATION_PAGE_SIZE, "total_pages", pages,
                "next_page", page < pages ? page + 1 : null, "previous_page", page > 1 ? page - 1 : null,
                "first_page", page == 1, "last_page", page >= pages);
        return Res.json(200, body).header("x-pagination", paging.toString());
    }

    Res clearNotifications(Req r) {
        notices.values().removeIf(n -> n.creatorId == r.creator.id);
        return Res.empty(204);
    }

    Res markAllNotificationsRead(Req r) {
        Instant now = Instant.now();
        notices.values().stream().filter(n -> n.creatorId == r.creator.id && n.readAt == null).forEach(n -> n.readAt = now);
        return Res.empty(204);
    }

    JsonObject markNotificationRead(Req r) {
        Notice n = notices.get(r.id(0));
        if (n == null || n.creatorId != r.creator.id) throw fail(404, "Notification not found", null);
        if (n.readAt == null) n.readAt = Instant.now();
        return noticeJson(n);
    }

    JsonObject getPreferences(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : notificationGroups) {
            JsonObject o = g.deepCopy();
            for (JsonElement d : array(o, "delivery_preferences")) {
                JsonObject dp = d.getAsJsonObject();
                Boolean chosen = r.creator.preferences.get(str(g, "group_identifier") + "|" + str(dp, "delivery_type"));
                if (chosen != null) dp.addProperty("enabled", chosen);
            }
            items.add(o);
        }
        return obj("items", arr(items));
    }

    Res setPreference(Req r) {
        String group = r.params[0], type = r.params[1], status = r.params[2];
        JsonObject g = find(arr(notificationGroups), "group_identifier", group);
        if (g == null || find(array(g, "delivery_preferences"), "delivery_type", type) == null) throw fail(404, "Preference not found", null);
        if (!status.equals("on") && !status.equals("off")) throw fail(422, "Status must be on or off", null);
        r.creator.preferences.put(str(g, "group_identifier") + "|" + type, status.equals("on"));
        return Res.empty(204);
    }

    Res registerDevice(Req r) {
        JsonObject in = r.json();
        String device = firstPresent(in, "device_id", "token");
        if (empty(device)) throw fail(422, "Device id is required", null);
        String platform = str(in, "platform");
        if (platform != null && !List.of("android", "ios").contains(platform)) throw fail(422, "Platform is invalid", null);
        for (Creator other : creators.values()) other.devices.remove(device);
        r.creator.devices.add(device);
        return Res.empty(201);
    }

    Res deregisterDevice(Req r) {
        if (!r.creator.devices.remove(r.params[0])) throw fail(404, "Device not found", null);
        return Res.empty(204);
    }

    // ---------------------------------------------------------------------------------------------
    // Badges

    private long count(Creator c, String what) {
        return switch (what) {
            case "social_submissions" -> socials.values().stream().filter(s -> s.creatorId == c.id && !"draft".equals(s.status)).count();
            case "published_submissions" -> socials.values().stream().filter(s -> s.creatorId == c.id && "published".equals(s.status)).count();
            case "identities" -> identities.values().stream().filter(i -> i.creatorId == c.id && i.active).count();
            default -> 0;
        };
    }

    /** Assigns every badge whose rule the creator now meets, once, with a badge_assigned notification. */
    void awardBadges(Creator c) {
        for (JsonObject badge : badges) {
            int id = badge.get("id").getAsInt();
            JsonObject rule = badge.getAsJsonObject("earned_by");
            if (c.badges.containsKey(id) || rule == null || count(c, str(rule, "count")) < rule.get("at_least").getAsLong()) continue;
            Assignment a = new Assignment();
            a.id = nextId();
            a.assignedAt = Instant.now();
            c.badges.put(id, a);
            notify(c.id, "badge_assigned", "BadgeAssignment", a.id, id, 0, "You earned the " + str(badge, "name") + " badge");
        }
    }

    JsonObject getBadges(Req r) {
        Creator c = self(r, r.id(0));
        awardBadges(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject badge : badges) {
            JsonObject o = badge.deepCopy();
            o.remove("earned_by");
            Assignment a = c.badges.get(badge.get("id").getAsInt());
            put(o, "badge_assignment", a == null ? null : obj("id", a.id, "assigned_at", ms(a.assignedAt), "viewed_at", ms(a.viewedAt)));
            out.add(o);
        }
        return obj("badges", arr(out));
    }

    Res markBadgeViewed(Req r) {
        Creator c = self(r, r.id(0));
        Assignment a = c.badges.values().stream().filter(each -> each.id == r.id(1)).findFirst().orElse(null);
        if (a == null) throw fail(404, "Badge assignment not found", null);
        if (a.viewedAt == null) a.viewedAt = Instant.now();
        return Res.empty(204);
    }

    // ---------------------------------------------------------------------------------------------
    // Content licensing

    String licenceStatus(Licence l) {
        return "requested".equals(l.status) && l.expiresAt.isBefore(Instant.now()) ? "expired" : l.status;
    }

    JsonObject licenceJson(Licence l) {
        String amount = money(l.currency, l.amountCents);
        return obj("id", l.id, "status", licenceStatus(l), "amount", amount, "amount_cents", l.amountCents, "amount_currency", l.currency,
                "amount_with_currency", amount + " " + l.currency, "brand", brand(l.briefId), "declined_reason", l.declineReason,
                "media_object", l.media == null ? null : mediaJson(l.media), "request_expires_at", iso(l.expiresAt));
    }

    Licence ownLicence(Req r, String id) {
        Licence l;
        try {
            l = licences.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            l = null;
        }
        if (l == null || l.creatorId != r.creator.id) throw fail(404, "Content licensing request not found", null);
        return l;
    }

    JsonObject listLicences(Req r) {
        int size = number(r, "per_page", PAGE_SIZE);
        List<JsonObject> all = licences.values().stream().filter(l -> l.creatorId == r.creator.id)
                .sorted(Comparator.comparing((Licence l) -> l.id).reversed()).map(this::licenceJson).collect(Collectors.toList());
        return obj("items", arr(slice(all, page(r), size)), "metadata", pageMeta(page(r), size, all.size()));
    }

    JsonObject getLicence(Req r) {
        return licenceJson(ownLicence(r, r.params[0]));
    }

    JsonObject answerLicence(Req r, boolean accept) {
        Licence l = ownLicence(r, r.params[0]);
        if (!"requested".equals(licenceStatus(l))) throw fail(422, "This request can no longer be answered", "This request has " + licenceStatus(l));
        if (accept) {
            l.status = "accepted";
        } else {
            String reason = str(r.json(), "decline_reason");
            if (empty(reason)) throw fail(422, "Decline reason is required", "Please tell the brand why");
            l.status = "declined";
            l.declineReason = reason;
        }
        return licenceJson(l);
    }

    // ---------------------------------------------------------------------------------------------
    // The brand side, for tests and demos run in the same process

    /** The reviewer's verdict on a TikTok account whose metrics were sent: passed or failed. */
    synchronized JsonObject reviewTikTok(long identityId, String status) {
        Identity i = identities.get(identityId);
        if (i == null || !"tiktok".equals(i.provider)) throw fail(404, "Identity not found", null);
        if (!"under_verification".equals(i.verificationStatus) || !List.of("passed", "failed").contains(status)) {
            throw fail(422, "Account can't be reviewed now", null);
        }
        i.verificationStatus = status;
        return identityJson(i);
    }

    synchronized JsonObject reviewSocial(long id, String status, String reason) {
        Social s = socials.get(id);
        if (s == null) throw fail(404, "Submission not found", null);
        boolean open = "pending".equals(s.status) || ("preapproved".equals(s.status) && !"preapproved".equals(status));
        if (!open || !List.of("approved", "declined", "preapproved").contains(status)) throw fail(422, "Submission can't be reviewed now", null);
        s.status = status;
        s.updatedAt = Instant.now();
        String type = switch (status) {
            case "approved" -> { s.approvedAt = s.updatedAt; yield "submission_approved"; }
            case "declined" -> { s.declinedAt = s.updatedAt; s.declineReason = reason; yield "submission_declined"; }
            default -> { s.preapprovedAt = s.updatedAt; yield "submission_preapproved"; }
        };
        addMessage(conversations.get(s.conversationId), type, "SocialSubmission", s.id, "BrandManager", reason);
        notify(s.creatorId, "preapproved".equals(status) ? "social_submission_preapproved" : type, "SocialSubmission", s.id, s.conversationId,
                s.briefId, str(brand(s.briefId), "name") + ": your submission was " + status);
        return socialJson(s);
    }

    synchronized JsonObject reviewContent(long id, String status, String reason) {
        Content c = contents.get(id);
        if (c == null) throw fail(404, "Submission not found", null);
        if (!"pending".equals(c.status) || !List.of("declined", "licensed").contains(status)) throw fail(422, "Submission can't be reviewed now", null);
        c.status = status;
        c.declineReason = "declined".equals(status) ? reason : null;
        c.updatedAt = Instant.now();
        String type = "declined".equals(status) ? "submission_declined" : "submission_licensed";
        addMessage(conversations.get(c.conversationId), type, "ContentSubmission", c.id, "BrandManager", reason);
        notify(c.creatorId, "declined".equals(status) ? "content_submission_declined" : "content_submission_licensed", "ContentSubmission", c.id,
                c.conversationId, c.briefId, str(brand(c.briefId), "name") + ": your content was " + status);
        return contentJson(c);
    }

    synchronized JsonObject brandMessage(long conversationId, String text) {
        Conversation c = conversations.get(conversationId);
        if (c == null) throw fail(404, "Conversation not found", null);
        Message m = addMessage(c, "submission_feedback", c.contextType, c.contextId, "BrandManager", text);
        notify(c.creatorId, "feedback_created", c.contextType, c.contextId, c.id, c.briefId, text);
        return messageJson(m);
    }

    /** A brand asks for the rights to the media of a social or content submission. */
    synchronized JsonObject requestLicence(long submissionId, long amountCents, int daysValid) {
        Licence l = new Licence();
        Social s = socials.get(submissionId);
        Content c = contents.get(submissionId);
        if (s != null && !s.latest().media.isEmpty()) {
            l.creatorId = s.creatorId;
            l.briefId = s.briefId;
            l.currency = s.currency;
            l.media = s.latest().media.firstEntry().getValue();
        } else if (c != null) {
            l.creatorId = c.creatorId;
            l.briefId = c.briefId;
            l.currency = c.currency;
            l.media = c.latest().media;
        } else {
            throw fail(404, "Submission with media not found", null);
        }
        l.id = nextId();
        l.amountCents = amountCents;
        l.status = "requested";
        l.expiresAt = Instant.now().plus(Duration.ofDays(daysValid));
        licences.put(l.id, l);
        notify(l.creatorId, "content_licensing_requested", "ContentLicensing", l.id, l.id, l.briefId,
                str(brand(l.briefId), "name") + " wants to license your content");
        return licenceJson(l);
    }

    synchronized JsonObject completeLicence(long id) {
        Licence l = licences.get(id);
        if (l == null) throw fail(404, "Content licensing request not found", null);
        if (!"accepted".equals(l.status)) throw fail(422, "Only accepted requests can be completed", null);
        l.status = "completed";
        return licenceJson(l);
    }

    static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
