// Stand-in for the app's REST server: assets and dash cams, their history, near-live tracking, live
// video, editing, locked videos, and the small files it ships (icons, thumbnails, the sample video).
package biz.valsanor.assettracker.backend;

import static biz.valsanor.assettracker.backend.Store.at;
import static biz.valsanor.assettracker.backend.Store.bool;
import static biz.valsanor.assettracker.backend.Store.format;
import static biz.valsanor.assettracker.backend.Store.num;
import static biz.valsanor.assettracker.backend.Store.str;

import biz.valsanor.assettracker.backend.BackendServer.Failure;
import biz.valsanor.assettracker.backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class AssetHandlers {

    static final String DISPLAY = "MM/dd/yyyy hh:mm a";
    /** Seed keys of an asset that are not part of the app's Asset JSON. */
    private static final Set<String> INTERNAL = Set.of("companyId", "tags", "lastSeen", "connected", "nearLive",
            "nearLiveMessage", "reachable", "sim", "movingCheckinId", "stationaryCheckinId", "liveStreamLimit");

    private final Store store;

    AssetHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("GET", "ATLocation/GetATLastLocationAssetData", this::lastLocations);
        s.on("POST", "ATLocation/POST_AT_LAST_LOCATION_ASSET_DATA", this::byTags);
        s.on("GET", "v2/asset/getAssetDistinctTags", this::distinctTags);
        s.on("GET", "ATLocation/GetAssetLocationData_DeviceIDWise", this::deviceWise);
        s.on("GET", "v2/assetHistory/getAssetDetails", this::details);
        s.on("GET", "v2/assetHistory/getAssetGpsTrip", this::gpsTrips);
        s.on("GET", "v2/assetHistory/getDashcamGpsTrip", this::gpsTrips);
        s.on("GET", "v2/assetHistory/getDeviceGpsTripRouteAndIncident", this::route);
        s.on("GET", "SimCard/SimCardBalances", this::sim);
        s.on("GET", "v2/asset/getRealtimeTrackingValidation", this::trackingValidation);
        s.on("POST", "Asset/RealTimeTracking", this::realTimeTracking);
        s.on("GET", "Asset/GetSNSDeliveryStatusByMessageId", this::deliveryStatus);
        s.on("GET", "Asset/AssetDeviceConnectionStatus", this::connectionStatus);
        s.on("POST", "DashCamLiveStreaming", this::startStream);
        s.on("GET", "DashCamLiveStreaming", this::streamStatus);
        s.on("POST", "adasCommands/StartLiveStreaming", this::startAdasStream);
        s.on("GET", "v2/asset/getAssetCheckIn", r -> envelope(store.arr("checkIns")));
        s.on("POST", "v2/asset/insertUpdateAssetTags", this::saveTags);
        s.on("POST", "v2/asset/UpdateAssetData", this::updateAsset);
        s.on("GET", "DashCamMaster/GetAllDashCam", this::allDashcams);
        s.on("GET", "DashCamMaster/GetAllDashCamVideoByCompanyBranch", this::videos);
        s.on("GET", "DashCamMaster/GetVideoDirect", r -> r.bytes("video/mp4", videoBytes(video(r, r.q("videoId")))));
        s.on("GET", "DashCamMaster/GetVideoShareableLink", this::shareLink);
        s.open("GET", "files/", this::file);
    }

    // ---- lists ----

    JsonObject asset(Req r, String deviceId) throws Failure {
        JsonObject a = store.find("assets", "DeviceID", deviceId);
        if (a == null) a = store.find("assets", "Asset_ID", deviceId);
        if (a == null || !str(a, "companyId").equals(str(r.user, "Company_ID"))) {
            throw new Failure(404, 404, "No such device: " + deviceId);
        }
        return a;
    }

    static JsonObject assetOut(JsonObject a) {
        JsonObject out = new JsonObject();
        for (String key : a.keySet()) {
            if (!INTERNAL.contains(key)) out.add(key, a.get(key));
        }
        LocalDateTime seen = at(a, "lastSeen");
        out.addProperty("DisplayDate", format(seen, DISPLAY));
        out.addProperty("CreatedDate", format(seen, "yyyy-MM-dd HH:mm:ss"));
        out.addProperty("Date", format(seen, "MM/dd/yyyy"));
        out.addProperty("Time", format(seen, "hh:mm a"));
        out.addProperty("assetType", str(a, "assetType"));
        out.addProperty("signature", streetViewSignature(str(a, "latitude"), str(a, "longitude")));
        return out;
    }

    /** The URL signature the app appends to its Street View preview request for this position. */
    static String streetViewSignature(String lat, String lng) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec("stand-in-url-signing-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] sig = mac.doFinal(("/maps/api/streetview?size=640x450&location=" + lat + "," + lng).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().encodeToString(sig);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<JsonObject> assetsOfType(Req r, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.ofCompany("assets", r.user)) {
            if (type == null || type.isEmpty() || str(a, "assetType").equals(type)) out.add(a);
        }
        out.sort(Comparator.comparing((JsonObject a) -> str(a, "lastSeen")).reversed());
        return out;
    }

    private JsonElement lastLocations(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : assetsOfType(r, r.q("assetType"))) out.add(assetOut(a));
        return out;
    }

    /** Case-insensitive key lookup, for bodies whose key spelling the app's model decides. */
    static JsonElement any(JsonObject o, String name) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(name) && !o.get(k).isJsonNull()) return o.get(k);
        }
        return null;
    }

    /** Tag names from a [{"TagName"|"tagName"|"tags": name}] list; empty entries are unchecked tags. */
    static Set<String> tagNames(JsonElement list) {
        Set<String> out = new LinkedHashSet<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonPrimitive()) out.add(e.getAsString());
                if (!e.isJsonObject()) continue;
                JsonElement name = any(e.getAsJsonObject(), "TagName");
                if (name == null) name = any(e.getAsJsonObject(), "tags");
                if (name != null && !name.getAsString().isBlank()) out.add(name.getAsString());
            }
        }
        return out;
    }

    private JsonElement byTags(Req r) throws Exception {
        JsonObject body = r.body();
        JsonElement type = any(body, "assetType");
        Set<String> wanted = tagNames(any(body, "tags"));
        JsonArray out = new JsonArray();
        for (JsonObject a : assetsOfType(r, type == null ? null : type.getAsString())) {
            List<String> tags = Store.stringList(a, "tags");
            if (wanted.isEmpty() || tags.stream().anyMatch(wanted::contains)) out.add(assetOut(a));
        }
        return out;
    }

    private JsonElement distinctTags(Req r) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject a : store.ofCompany("assets", r.user)) names.addAll(Store.stringList(a, "tags"));
        for (JsonObject a : store.ofCompany("alerts", r.user)) names.addAll(tagNames(a.get("tags")));
        JsonArray data = new JsonArray();
        int id = 1;
        for (String n : names) data.add(tag(id++, n, ""));
        return envelope(data);
    }

    static JsonObject tag(int id, String name, String alertId) {
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(id));
        t.addProperty("alertMasterId", alertId);
        t.addProperty("tags", name);
        return t;
    }

    static JsonObject envelope(JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("errorCode", 0);
        out.addProperty("message", "");
        out.add("data", data);
        return out;
    }

    private JsonElement deviceWise(Req r) throws Failure {
        JsonObject a = asset(r, r.q("Device_ID"));
        JsonObject o = assetOut(a);
        o.addProperty("Asset_Description", str(a, "assetDescription"));
        o.addProperty("Active_Status", str(a, "activeStatus"));
        o.addProperty("Sim_Card_No", str(a, "simCardNo"));
        o.addProperty("Sim_Card_Phone_Number", str(a, "simCardPhoneNumber"));
        o.addProperty("batteryThreshold", str(a, "batteryThreshold"));
        for (String kind : new String[]{"Moving", "Stationary"}) {
            String id = str(a, kind.toLowerCase() + "CheckinId");
            o.addProperty(kind + "_Checkin_Id", id);
            o.addProperty(kind + "_Checkin_Name", str(store.find("checkIns", "id", id), "name"));
        }
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    // ---- detail and history ----

    /** A device id, or a HOS driver's user id (from the driver locations) standing for the driver's vehicle. */
    private JsonObject assetOrDriver(Req r, String id) throws Failure {
        JsonObject driver = store.find("hosDrivers", "userId", id);
        if (driver != null && str(driver, "hosCompanyId").equals(str(r.user, "hosCompanyId"))) {
            JsonObject a = new JsonObject();
            a.addProperty("DeviceID", str(driver, "deviceId"));
            a.addProperty("Asset_Name", str(driver, "driverName"));
            a.addProperty("latitude", str(driver, "latitude"));
            a.addProperty("longitude", str(driver, "longitude"));
            a.addProperty("location_address", str(driver, "location"));
            a.addProperty("Status", str(driver, "status"));
            a.addProperty("Icon_Status", "A");
            a.addProperty("lastSeen", str(driver, "lastContact"));
            return a;
        }
        return asset(r, id);
    }

    private JsonElement details(Req r) throws Failure {
        JsonObject a = assetOrDriver(r, r.q("deviceId"));
        JsonArray tags = new JsonArray();
        int id = 1;
        for (String t : Store.stringList(a, "tags")) tags.add(tag(id++, t, ""));
        JsonObject data = new JsonObject();
        data.add("assetData", assetOut(a));
        data.add("tagsList", tags);
        return envelope(data);
    }

    private JsonElement gpsTrips(Req r) throws Failure {
        JsonObject a = assetOrDriver(r, r.q("deviceId"));
        LocalDateTime from = Store.parseDate(r.q("fromDate"), false);
        LocalDateTime to = Store.parseDate(r.q("toDate"), true);
        List<JsonObject> trips = store.where("gpsTrips", "deviceId", str(a, "DeviceID"));
        trips.sort(Comparator.comparing((JsonObject t) -> str(t, "start")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject t : trips) {
            if (from == null && to == null ? data.size() < 10 : Store.within(at(t, "start"), from, to)) {
                data.add(tripOut(a, t));
            }
        }
        return envelope(data);
    }

    private JsonObject tripOut(JsonObject a, JsonObject t) {
        boolean moving = str(t, "end").isEmpty();
        LocalDateTime start = at(t, "start");
        LocalDateTime end = moving ? LocalDateTime.now() : at(t, "end");
        JsonArray route = t.getAsJsonArray("route");
        JsonArray first = route.get(0).getAsJsonArray();
        JsonArray last = route.get(route.size() - 1).getAsJsonArray();
        long minutes = Duration.between(start, end).toMinutes();
        JsonObject o = new JsonObject();
        o.addProperty("tripId", num(t, "tripId", 0));
        o.addProperty("tripType", moving ? "Moving" : "Completed");
        o.addProperty("tripTypeId", moving ? 0 : 1);
        o.addProperty("tripDuration", (minutes / 60 > 0 ? minutes / 60 + " h " : "") + minutes % 60 + " min");
        o.addProperty("assetName", str(a, "Asset_Name"));
        o.addProperty("deviceId", str(a, "DeviceID"));
        o.addProperty("startExecutionId", t.get("tripId").getAsString() + "-S");
        o.addProperty("startDate", format(start, "MM/dd/yyyy"));
        o.addProperty("startTime", format(start, "hh:mm a"));
        o.addProperty("startFullDate", format(start, DISPLAY));
        o.addProperty("startLatitude", first.get(0).getAsString());
        o.addProperty("startLongitude", first.get(1).getAsString());
        o.addProperty("startTripLabel", "Start");
        o.addProperty("startTripShortLabel", "S");
        o.addProperty("starTripLocationAddress", str(t, "startAddress"));
        o.addProperty("startTripSpeed", "0");
        o.addProperty("endExecutionId", t.get("tripId").getAsString() + "-E");
        o.addProperty("endDate", format(end, "MM/dd/yyyy"));
        o.addProperty("endTime", format(end, "hh:mm a"));
        o.addProperty("endFullDate", format(end, DISPLAY));
        o.addProperty("endLatitude", last.get(0).getAsString());
        o.addProperty("endLongitude", last.get(1).getAsString());
        o.addProperty("endTripLabel", moving ? "Moving" : "End");
        o.addProperty("endTripShortLabel", moving ? "M" : "E");
        o.addProperty("endripLocationAddress", str(t, "endAddress"));
        o.addProperty("endTripSpeed", moving ? str(a, "speed") : "0");
        return o;
    }

    private JsonElement route(Req r) throws Failure {
        JsonObject t = store.find("gpsTrips", "tripId", r.q("tripId"));
        if (t == null) throw new Failure(404, 404, "No such trip");
        JsonObject a = assetOrDriver(r, str(t, "deviceId"));
        JsonObject codes = store.data.getAsJsonObject("incidentCodes");
        LocalDateTime start = at(t, "start");
        LocalDateTime end = str(t, "end").isEmpty() ? LocalDateTime.now() : at(t, "end");
        JsonArray route = t.getAsJsonArray("route");
        JsonArray data = new JsonArray();
        for (int i = 0; i < route.size(); i++) {
            JsonArray p = route.get(i).getAsJsonArray();
            LocalDateTime when = start.plusSeconds(Duration.between(start, end).getSeconds() * i / Math.max(1, route.size() - 1));
            String icon = p.size() > 2 ? p.get(2).getAsString() : "A";
            JsonObject o = new JsonObject();
            o.addProperty("DeviceID", str(a, "DeviceID"));
            o.addProperty("Asset_Name", str(a, "Asset_Name"));
            o.addProperty("latitude", p.get(0).getAsString());
            o.addProperty("longitude", p.get(1).getAsString());
            o.addProperty("Icon_Status", icon);
            o.addProperty("Status", codes.has(icon) ? codes.get(icon).getAsString() : icon);
            o.addProperty("speed", p.size() > 3 ? p.get(3).getAsString() : "0");
            o.addProperty("DisplayDate", format(when, DISPLAY));
            data.add(o);
        }
        return envelope(data);
    }

    private JsonElement sim(Req r) throws Failure {
        JsonObject a = asset(r, r.q("deviceId"));
        JsonObject sim = a.has("sim") ? a.getAsJsonObject("sim").deepCopy() : new JsonObject();
        sim.addProperty("id", num(a, "Asset_ID", 0));
        sim.addProperty("deviceId", str(a, "DeviceID"));
        sim.addProperty("appVersion", str(a, "appVersion"));
        sim.addProperty("displayDate", format(at(sim, "lastUpdate"), DISPLAY));
        return sim;
    }

    // ---- near-live tracking and delivery of device messages ----

    private JsonElement trackingValidation(Req r) throws Failure {
        JsonObject a = asset(r, r.q("deviceId"));
        boolean ok = bool(a, "nearLive") && "ACTIVE".equals(str(a, "activeStatus"));
        JsonObject out = new JsonObject();
        out.addProperty("isRealtimeTrackingAvailable", ok);
        out.addProperty("validationMessage", ok ? "" : str(a, "nearLiveMessage").isEmpty()
                ? "Near-live tracking is not available for this asset" : str(a, "nearLiveMessage"));
        return out;
    }

    private JsonObject newMessage(JsonObject a, String kind) {
        JsonObject m = new JsonObject();
        m.addProperty("AssetMessageID", "M" + store.nextId("messages", "AssetMessageID"));
        m.addProperty("deviceId", str(a, "DeviceID"));
        m.addProperty("kind", kind);
        m.addProperty("asks", 0);
        m.addProperty("created", LocalDateTime.now().format(Store.ISO));
        store.arr("messages").add(m);
        return m;
    }

    private JsonElement realTimeTracking(Req r) throws Failure {
        JsonObject a = asset(r, r.q("DeviceId"));
        JsonObject m = newMessage(a, "tracking");
        JsonObject o = new JsonObject();
        o.addProperty("AssetMessageID", str(m, "AssetMessageID"));
        o.addProperty("Asset_Name", str(a, "Asset_Name"));
        o.addProperty("Asset_Description", str(a, "assetDescription"));
        o.addProperty("Device_ID", str(a, "DeviceID"));
        o.addProperty("Company_Id", num(a, "companyId", 0));
        o.addProperty("IsActive", "ACTIVE".equals(str(a, "activeStatus")));
        o.addProperty("isExpired", false);
        o.addProperty("batteryThreshold", str(a, "batteryThreshold"));
        boolean low = num(a, "DeviceBatteryPercentage", 100) < num(a, "batteryThreshold", 0);
        o.addProperty("currentStatus", low ? 1 : 0);
        o.addProperty("Moving_Checkin_Id", num(a, "movingCheckinId", 0));
        o.addProperty("Stationary_Checkin_Id", num(a, "stationaryCheckinId", 0));
        o.addProperty("NotificationStatus", 0);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    /** Each ask moves a message on: first "no result yet" (3), then delivered (1) or not (0); after ten minutes expired (2). */
    private JsonElement deliveryStatus(Req r) throws Failure {
        JsonObject m = store.find("messages", "AssetMessageID", r.q("assetMessageId"));
        if (m == null) throw new Failure(404, 404, "No such message");
        JsonObject a = asset(r, str(m, "deviceId"));
        int asks = num(m, "asks", 0) + 1;
        m.addProperty("asks", asks);
        boolean expired = at(m, "created").plusMinutes(10).isBefore(LocalDateTime.now());
        boolean reachable = bool(a, "reachable");
        // a live-stream start is answered by the camera at once; a tracking request takes a round
        int status = expired ? 2 : asks < 2 && !"adas".equals(str(m, "kind")) ? 3 : reachable ? 1 : 0;
        JsonObject out = new JsonObject();
        out.addProperty("assetMessageDeliveryStatus", status);
        out.addProperty("snsConfirmed", status == 1);
        out.addProperty("trackingURL", status == 1 ? r.base() + "files/track/" + str(a, "DeviceID") : "");
        return out;
    }

    private JsonElement connectionStatus(Req r) throws Failure {
        JsonObject a = asset(r, r.q("deviceId"));
        JsonObject out = new JsonObject();
        out.addProperty("id", num(a, "Asset_ID", 0));
        out.addProperty("deviceId", str(a, "DeviceID"));
        out.addProperty("status", num(a, "connected", 2));
        out.addProperty("tcpListenerServerId", 1);
        out.addProperty("lastUpdatedDateUtc", str(a, "lastSeen"));
        out.addProperty("lastGpsCreatedDate", str(a, "lastSeen"));
        return out;
    }

    // ---- live video ----

    /** Null when the dash cam may stream now, else the reason. */
    private String streamRefusal(JsonObject a) {
        if (num(a, "connected", 2) != 1) return "The dash cam is not connected";
        LocalDateTime monthStart = LocalDateTime.now().withDayOfMonth(1).toLocalDate().atStartOfDay();
        int used = 0;
        for (JsonObject s : store.where("streams", "deviceId", str(a, "DeviceID"))) {
            if (!at(s, "created").isBefore(monthStart)) used++;
        }
        if (used >= num(a, "liveStreamLimit", 10)) {
            return "It appears that you have reached your live stream limit for the month";
        }
        return null;
    }

    private JsonObject newStream(Req r, JsonObject a, String camera, int seconds) {
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(store.nextId("streams", "id")));
        s.addProperty("deviceId", str(a, "DeviceID"));
        s.addProperty("camera", camera);
        s.addProperty("seconds", seconds);
        s.addProperty("createdBy", str(r.user, "Contact_ID"));
        s.addProperty("created", LocalDateTime.now().format(Store.ISO));
        store.arr("streams").add(s);
        return s;
    }

    private JsonElement startStream(Req r) throws Exception {
        JsonObject body = r.body();
        JsonObject a = asset(r, str(body, "dashcamId"));
        JsonObject out = new JsonObject();
        String refusal = streamRefusal(a);
        if (refusal != null) {
            out.addProperty("errorMessage", "<p>" + refusal + "</p>");
            out.addProperty("status", 0);
            return out;
        }
        String camera = "1".equals(str(body, "streamCamera")) ? "back" : "front";
        JsonObject s = newStream(r, a, camera, num(body, "streamLength", 120));
        return streamOut(r, s);
    }

    private JsonObject streamOut(Req r, JsonObject s) {
        String host = r.base().replaceFirst("^http://", "").replaceFirst("[:/].*$", "");
        boolean over = at(s, "created").plusSeconds(num(s, "seconds", 120)).isBefore(LocalDateTime.now());
        JsonObject out = new JsonObject();
        out.addProperty("id", str(s, "id"));
        out.addProperty("playbackUrl", "rtmp://" + host + "/live/" + str(s, "deviceId") + "-" + str(s, "camera"));
        out.addProperty("status", over ? 2 : 1);
        return out;
    }

    private JsonElement streamStatus(Req r) throws Failure {
        JsonObject s = store.find("streams", "id", r.q("id"));
        if (s == null) throw new Failure(404, 404, "No such stream");
        asset(r, str(s, "deviceId"));
        return streamOut(r, s);
    }

    private JsonElement startAdasStream(Req r) throws Exception {
        JsonObject a = asset(r, str(r.body(), "deviceId"));
        JsonObject out = new JsonObject();
        String refusal = streamRefusal(a);
        out.addProperty("success", refusal == null);
        out.addProperty("errorCode", refusal == null ? 0 : 1);
        out.addProperty("message", refusal == null ? "" : refusal);
        if (refusal != null) return out;
        newStream(r, a, "all", 120);
        int type = num(a, "dashcamTypeId", 7);
        out.addProperty("playbackURL", r.base() + "files/hls/" + str(a, "DeviceID") + "/");
        out.addProperty("frontKey", "front");
        out.addProperty("backKey", "back");
        // auxiliary cameras: type 7 has one, type 8 two, type 9 none; a missing camera's key is empty
        out.addProperty("ahd1Key", type == 7 || type == 8 ? "ahd1" : "");
        out.addProperty("ahd2Key", type == 8 ? "ahd2" : "");
        out.addProperty("atSNSMessageId", str(newMessage(a, "adas"), "AssetMessageID"));
        return out;
    }

    // ---- editing ----

    private JsonElement saveTags(Req r) throws Exception {
        JsonObject body = r.body();
        JsonObject a = asset(r, str(body, "assetId"));
        a.add("tags", Store.strings(tagNames(body.get("tags"))));
        JsonObject out = envelope(a.get("tags"));
        out.addProperty("message", "Tags saved");
        return out;
    }

    private JsonElement updateAsset(Req r) throws Exception {
        JsonObject body = r.body();
        JsonObject a = asset(r, str(body, "deviceId"));
        String name = str(body, "assetName").trim();
        if (name.isEmpty()) throw new Failure(400, 400, "The asset name is required");
        a.addProperty("Asset_Name", name);
        a.addProperty("assetDescription", str(body, "assetDescription"));
        a.addProperty("activeStatus", bool(body, "isActive") ? "ACTIVE" : "INACTIVE");
        for (String kind : new String[]{"moving", "stationary"}) {
            String id = str(body, kind + "CheckinId");
            if (store.find("checkIns", "id", id) != null) a.addProperty(kind + "CheckinId", id);
        }
        JsonObject row = new JsonObject();
        row.addProperty("deviceId", str(a, "DeviceID"));
        row.addProperty("assetName", name);
        row.addProperty("assetDescription", str(a, "assetDescription"));
        row.addProperty("isActive", bool(body, "isActive"));
        JsonArray data = new JsonArray();
        data.add(row);
        JsonObject out = envelope(data);
        out.addProperty("message", "Asset updated");
        return out;
    }

    // ---- locked videos ----

    private JsonElement allDashcams(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : assetsOfType(r, "1")) {
            JsonObject o = new JsonObject();
            o.addProperty("dashCamMasterId", str(a, "DeviceID"));
            o.addProperty("dashCamTypeId", str(a, "dashcamTypeId"));
            o.addProperty("assetName", str(a, "Asset_Name"));
            out.add(o);
        }
        return out;
    }

    private JsonObject video(Req r, String id) throws Failure {
        JsonObject v = store.find("dashcamVideos", "iDDashCamVideo", id);
        if (v == null) throw new Failure(404, 404, "No such video");
        asset(r, str(v, "dashCamMasterId"));
        return v;
    }

    private byte[] videoBytes(JsonObject v) throws Exception {
        return Store.resource("backend-files/" + str(v, "file"));
    }

    private JsonElement videos(Req r) throws Exception {
        LocalDateTime from = Store.parseDate(r.q("UTCFromDate"), false);
        LocalDateTime to = Store.parseDate(r.q("UTCToDate"), true);
        List<String> types = split(r.q("UploadTypes"));
        List<String> cams = split(r.q("dashcamMasterIds"));
        int page = Math.max(1, r.qInt("Page", 1));
        int limit = Math.max(1, r.qInt("Limit", 8));
        JsonObject videoTypes = store.data.getAsJsonObject("videoTypes");
        List<JsonObject> match = new ArrayList<>();
        for (JsonObject v : store.where("dashcamVideos", "iDDashCamVideo", null)) {
            JsonObject cam = store.find("assets", "DeviceID", str(v, "dashCamMasterId"));
            if (cam == null || !str(cam, "companyId").equals(str(r.user, "Company_ID"))) continue;
            if (!types.isEmpty() && !types.contains(str(v, "videoTypeId"))) continue;
            if (!cams.isEmpty() && !cams.contains(str(v, "dashCamMasterId"))) continue;
            if (Store.within(at(v, "uploaded"), from, to)) match.add(v);
        }
        match.sort(Comparator.comparing((JsonObject v) -> str(v, "uploaded")).reversed());
        String thumb = Base64.getEncoder().encodeToString(Store.resource("backend-files/sample-thumb.png"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(match.size(), page * limit); i++) {
            JsonObject v = match.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("iDDashCamVideo", str(v, "iDDashCamVideo"));
            o.addProperty("thumbnailBase64", thumb);
            o.addProperty("videoTypeName", str(videoTypes, str(v, "videoTypeId")));
            o.addProperty("dashCamMasterId", str(v, "dashCamMasterId"));
            o.addProperty("videoURL", r.base() + "files/video/" + str(v, "iDDashCamVideo") + ".mp4");
            o.addProperty("dashCamName", str(store.find("assets", "DeviceID", str(v, "dashCamMasterId")), "Asset_Name"));
            o.addProperty("utcUploadedDateTime", format(at(v, "uploaded"), "yyyy-MM-dd'T'HH:mm:ss"));
            out.add(o);
        }
        return out;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String s : Arrays.asList(list.split(","))) {
                if (!s.isBlank()) out.add(s.trim());
            }
        }
        return out;
    }

    private JsonElement shareLink(Req r) throws Failure {
        JsonObject v = video(r, r.q("videoId"));
        double days = Double.parseDouble(r.q("expiryTimeInDays", "1"));
        JsonObject link = new JsonObject();
        link.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
        link.addProperty("videoId", str(v, "iDDashCamVideo"));
        link.addProperty("expires", LocalDateTime.now().plusMinutes((long) (days * 24 * 60)).format(Store.ISO));
        store.arr("sharedLinks").add(link);
        JsonObject out = new JsonObject();
        out.addProperty("preSignedUrl", r.base() + "files/shared/" + str(link, "key"));
        out.addProperty("expiryDateTime", str(link, "expires"));
        return out;
    }

    // ---- shipped files (no token, as a file host would serve them) ----

    private JsonElement file(Req r) throws Exception {
        String[] part = r.path.substring("files/".length()).split("/");
        switch (part[0]) {
            case "video": {
                JsonObject v = store.find("dashcamVideos", "iDDashCamVideo", part[1].replace(".mp4", ""));
                if (v == null) break;
                return r.bytes("video/mp4", videoBytes(v));
            }
            case "shared": {
                JsonObject link = store.find("sharedLinks", "key", part.length > 1 ? part[1] : "");
                if (link == null) break;
                if (at(link, "expires").isBefore(LocalDateTime.now())) throw new Failure(403, 403, "This link has expired");
                return r.bytes("video/mp4", videoBytes(store.find("dashcamVideos", "iDDashCamVideo", str(link, "videoId"))));
            }
            case "track": {
                JsonObject a = store.find("assets", "DeviceID", part.length > 1 ? part[1] : "");
                if (a == null) break;
                String page = "<html><body><h1>" + str(a, "Asset_Name") + "</h1><p>" + str(a, "latitude") + ", "
                        + str(a, "longitude") + "</p><p>" + str(a, "location_address") + "</p></body></html>";
                return r.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
            default:
                if (part.length == 1 && part[0].matches("[\\w.-]+\\.png")
                        && Store.class.getClassLoader().getResource("backend-files/" + part[0]) != null) {
                    return r.bytes("image/png", Store.resource("backend-files/" + part[0]));
                }
        }
        throw new Failure(404, 404, "No such file");
    }
}
