// Stand-in for the app's REST server: the in-memory data store, seeded from backend-seed.json.
package biz.valsanor.assettracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    /**
     * Seed dates are written relative to the day the server starts: "$D-3 10:15:00" is three days ago. The start
     * day's times lie before 10:00; before that hour they are scaled into the part of the day that has passed, in
     * the same order, so that no record lies in the future.
     */
    private static final Pattern DAY_TOKEN = Pattern.compile("\\$D([+-]\\d+)?( \\d\\d:\\d\\d:\\d\\d)?");
    private static final int START_DAY_SECONDS = 10 * 3600;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final String[] DATE_TIME_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy HH:mm:ss",
            "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy hh:mm a", "MM/dd/yyyy HH:mm", "yyyy-MM-dd hh:mm a"};
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "MM-dd-yyyy", "MM/dd/yyyy"};

    final JsonObject data;
    private final Map<String, Long> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load() throws IOException {
        String text = new String(resource("backend-seed.json"), StandardCharsets.UTF_8);
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        double scale = Math.min(1, now.toLocalTime().toSecondOfDay() / (double) START_DAY_SECONDS);
        Matcher m = DAY_TOKEN.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
            String time = m.group(2) == null ? "" : m.group(2);
            if (days == 0 && !time.isEmpty()) {
                long seconds = (long) (LocalTime.parse(time.trim()).toSecondOfDay() * scale);
                time = " " + LocalTime.ofSecondOfDay(seconds).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            }
            m.appendReplacement(sb, today.plusDays(days) + time);
        }
        m.appendTail(sb);
        JsonObject data = JsonParser.parseString(sb.toString()).getAsJsonObject();
        for (String name : new String[]{"messages", "streams", "sharedLinks", "charges", "deviceTokens"}) {
            if (!data.has(name)) data.add(name, new JsonArray());
        }
        return new Store(data);
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IOException("Missing resource " + name);
            return in.readAllBytes();
        }
    }

    // ---- tokens ----

    String issueToken(JsonObject user) {
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        StringBuilder hex = new StringBuilder();
        for (byte b : raw) hex.append(String.format("%02x", b));
        tokens.put(hex.toString(), user.get("Contact_ID").getAsLong());
        return "Bearer " + hex;
    }

    /** Accepts "Bearer x" and the ADAS client's "Bearer Bearer x". */
    JsonObject userForToken(String header) {
        if (header == null) return null;
        String value = header.trim();
        while (value.regionMatches(true, 0, "Bearer ", 0, 7)) value = value.substring(7).trim();
        Long contactId = tokens.get(value);
        return contactId == null ? null : find("users", "Contact_ID", String.valueOf(contactId));
    }

    void revokeToken(String header) {
        String value = header == null ? "" : header.trim();
        while (value.regionMatches(true, 0, "Bearer ", 0, 7)) value = value.substring(7).trim();
        tokens.remove(value);
    }

    // ---- lookups ----

    JsonArray arr(String name) {
        return data.getAsJsonArray(name);
    }

    JsonObject find(String array, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : arr(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && value.equalsIgnoreCase(o.get(key).getAsString())) return o;
        }
        return null;
    }

    List<JsonObject> where(String array, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(array)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(key) && value.equalsIgnoreCase(o.get(key).getAsString()))) out.add(o);
        }
        return out;
    }

    /** The rows of an array that belong to the signed-in user's company. */
    List<JsonObject> ofCompany(String array, JsonObject user) {
        return where(array, "companyId", user.get("Company_ID").getAsString());
    }

    int nextId(String array, String key) {
        int max = 0;
        for (JsonElement e : arr(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) {
                try {
                    max = Math.max(max, (int) Double.parseDouble(o.get(key).getAsString().replaceAll("\\D", "")));
                } catch (NumberFormatException ignored) {
                    // ids without digits do not count
                }
            }
        }
        return max + 1;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key, int fallback) {
        try {
            return o != null && o.has(key) && !o.get(key).isJsonNull() ? (int) Double.parseDouble(o.get(key).getAsString()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && Boolean.parseBoolean(o.get(key).getAsString());
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(new JsonPrimitive(v));
        return a;
    }

    static List<String> stringList(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    // ---- dates ----

    /** Reads the date forms the app sends; a bare date is taken at its start, or its end when endOfDay. */
    static LocalDateTime parseDate(String text, boolean endOfDay) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim().replaceAll("\\s+", " ");
        for (String p : DATE_TIME_PATTERNS) {
            try {
                return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        for (String p : DATE_PATTERNS) {
            try {
                LocalDate d = LocalDate.parse(t, DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
                return endOfDay ? d.atTime(23, 59, 59) : d.atStartOfDay();
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    static LocalDateTime at(JsonObject o, String key) {
        return parseDate(str(o, key), false);
    }

    static String format(LocalDateTime t, String pattern) {
        return t == null ? "" : t.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    static boolean within(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }
}
