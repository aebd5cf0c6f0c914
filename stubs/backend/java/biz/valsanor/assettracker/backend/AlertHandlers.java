// Stand-in for the app's REST server: alert rules with their conditions, tags, assets, geofences and
// notification contacts; the incidents they raised; and the dash cams' ADAS events.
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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AlertHandlers {

    private static final String[] GEOFENCE_SHAPES = {"", "Circle", "Polygon", "Rectangle"};

    private final Store store;

    AlertHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("GET", "v2/alert/getAlertAssetsList", r -> alertList(r, Set.of()));
        s.on("POST", "v2/alert/getAlertAssetList", r -> alertList(r, AssetHandlers.tagNames(AssetHandlers.any(r.body(), "Tags"))));
        s.on("PUT", "v2/alert/updateAlertAssetsStatus", this::switchAlert);
        s.on("POST", "v2/alert/insertAlert", this::saveAlert);
        s.on("GET", "AT_Alert/AT_ALERT_MASTER_GET", this::alertDetails);
        s.on("GET", "v2/alert/getAlertTags", this::alertTags);
        s.on("GET", "v2/alert/getAlertAssets", this::alertAssets);
        s.on("GET", "AT_Alert/AT_ALERT_NOTIFICATIONS_GET", this::alertContacts);
        s.on("GET", "v2/alert/getAlertCoOrdinates", this::alertShape);
        s.on("GET", "GeoFenceSetting/GetNotificationContactList", this::contacts);
        s.on("POST", "v2/alert/saveAlertAssetsContact", this::saveContact);
        s.on("GET", "GeoFenceSetting/GetAssetDevice", this::assetPicker);
        s.on("POST", "v2/incident/getAlertIncidentsList", r -> incidents(r, false));
        s.on("POST", "v2/incident/getAlertIncidentsListDetails", r -> incidents(r, true));
        s.on("GET", "v2/dashcamAdas/getDashcamAdasEventTypes", r -> page(store.arr("adasEventTypes"), 1, 1000));
        s.on("GET", "v2/dashcamAdas/getGpsDataEvents", this::adasEvents);
    }

    // ---- alert rules ----

    private JsonObject alert(Req r, String id) throws Failure {
        JsonObject a = store.find("alerts", "id", id);
        if (a == null || !str(a, "companyId").equals(str(r.user, "Company_ID"))) throw new Failure(404, 404, "No such alert");
        return a;
    }

    private String typeName(JsonObject a) {
        return str(store.data.getAsJsonObject("alertTypes"), str(a, "alertTypeId"));
    }

    private JsonObject report(JsonObject a) {
        Set<String> tags = AssetHandlers.tagNames(a.get("tags"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(a, "id", 0));
        o.addProperty("name", str(a, "alertName"));
        o.addProperty("description", str(a, "alertDescription"));
        o.addProperty("alertType", typeName(a));
        o.addProperty("alertApplies", bool(a, "isAllAssets") ? "All Assets" : !tags.isEmpty() ? "Tags" : "Specific Assets");
        o.addProperty("status", bool(a, "status"));
        o.addProperty("CreatedDate", format(at(a, "created"), AssetHandlers.DISPLAY));
        o.addProperty("tags", String.join(", ", tags));
        o.addProperty("CustomErrorState", 0);
        o.addProperty("CustomMessage", "");
        return o;
    }

    private JsonElement alertList(Req r, Set<String> tags) {
        List<JsonObject> alerts = store.ofCompany("alerts", r.user);
        alerts.sort(Comparator.comparing((JsonObject a) -> str(a, "created")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject a : alerts) {
            if (tags.isEmpty() || AssetHandlers.tagNames(a.get("tags")).stream().anyMatch(tags::contains)) data.add(report(a));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonElement switchAlert(Req r) throws Failure {
        JsonObject a = alert(r, r.q("alertMasterId"));
        a.addProperty("status", Boolean.parseBoolean(r.q("isActive", "false")));
        JsonObject out = report(a);
        out.addProperty("CustomMessage", bool(a, "status") ? "Alert switched on" : "Alert switched off");
        return out;
    }

    /** Creates an alert, or updates the one whose id comes with the body; the body is kept as the alert. */
    private JsonElement saveAlert(Req r) throws Exception {
        JsonObject b = r.body();
        JsonObject out = new JsonObject();
        String problem = str(b, "alertName").isBlank() ? "The alert name is required"
                : str(store.data.getAsJsonObject("alertTypes"), str(b, "alertTypeId")).isEmpty() ? "Unknown alert type"
                : !bool(b, "isAllAssets") && size(b, "assets") == 0 && size(b, "tags") == 0 ? "Choose the assets or tags the alert applies to"
                : "1".equals(str(b, "alertTypeId")) && size(b, "coOrdinates") == 0 ? "Draw the geofence" : null;
        JsonObject a = b.has("id") && !str(b, "id").isEmpty() ? alert(r, str(b, "id")) : null;
        if (problem != null) {
            out.addProperty("success", false);
            out.addProperty("message", problem);
            return out;
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", String.valueOf(store.nextId("alerts", "id")));
            a.addProperty("companyId", str(r.user, "Company_ID"));
            a.addProperty("status", true);
            a.addProperty("created", LocalDateTime.now().format(Store.ISO));
            store.arr("alerts").add(a);
        }
        for (String k : b.keySet()) {
            if (!k.equals("id")) a.add(k, b.get(k));
        }
        out.addProperty("success", true);
        out.addProperty("message", "Alert " + str(a, "alertName") + " saved");
        out.addProperty("id", num(a, "id", 0));
        return out;
    }

    private static int size(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key).size() : 0;
    }

    private JsonElement alertDetails(Req r) throws Failure {
        JsonObject a = alert(r, r.q("Id"));
        JsonObject shape = size(a, "coOrdinates") > 0 ? a.getAsJsonArray("coOrdinates").get(0).getAsJsonObject() : null;
        JsonObject o = new JsonObject();
        o.addProperty("Alert_Name", str(a, "alertName"));
        o.addProperty("Alert_Description", str(a, "alertDescription"));
        o.addProperty("Alert_Type_Id", str(a, "alertTypeId"));
        o.addProperty("Speed_Above_in_mph", str(a, "speedAbove"));
        o.addProperty("Battery_Below", str(a, "batteryBelow"));
        o.addProperty("TemperatureBelow", str(a, "temperatureBelow"));
        o.addProperty("TemperatureAbove", str(a, "temperatureAbove"));
        o.addProperty("HumidityBelow", str(a, "humidityBelow"));
        o.addProperty("HumidityAbove", str(a, "humidityAbove"));
        o.addProperty("temperatureBelowType", str(a, "temperatureBelowType"));
        o.addProperty("temperatureAboveType", str(a, "temperatureAboveType"));
        o.addProperty("Inside", String.valueOf(bool(a, "inside")));
        o.addProperty("Outside", String.valueOf(bool(a, "outside")));
        o.addProperty("Is_All_Assets", String.valueOf(bool(a, "isAllAssets")));
        o.addProperty("Geo_Fence_Type_Id", shape == null ? "" : str(shape, "geoFenceTypeId"));
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    private JsonElement alertTags(Req r) throws Failure {
        JsonObject a = alert(r, r.q("alertMasterId", r.q("Alert_Master_ID")));
        JsonArray data = new JsonArray();
        int id = 1;
        for (String t : AssetHandlers.tagNames(a.get("tags"))) data.add(AssetHandlers.tag(id++, t, str(a, "id")));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static JsonObject pickerRow(JsonObject asset) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(asset, "DeviceID"));
        o.addProperty("assetId", str(asset, "Asset_ID"));
        o.addProperty("assetName", str(asset, "Asset_Name"));
        o.addProperty("assetType", num(asset, "assetType", 0));
        return o;
    }

    private JsonElement alertAssets(Req r) throws Failure {
        JsonObject a = alert(r, r.q("alertMasterId"));
        JsonArray data = new JsonArray();
        if (a.has("assets")) {
            for (JsonElement e : a.getAsJsonArray("assets")) {
                JsonObject asset = store.find("assets", "Asset_ID", str(e.getAsJsonObject(), "id"));
                if (asset != null) data.add(pickerRow(asset));
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static JsonObject contactOut(JsonObject c) {
        JsonObject o = new JsonObject();
        String id = str(c, "contactId");
        o.addProperty("ID", id);
        o.addProperty("Id", id);
        o.addProperty("Notification_Contact_Id", id);
        o.addProperty("FirstName", str(c, "firstName"));
        o.addProperty("LastName", str(c, "lastName"));
        o.addProperty("Name", (str(c, "firstName") + " " + str(c, "lastName")).trim());
        o.addProperty("MobileNo", str(c, "mobileNo"));
        o.addProperty("MobileCode", str(c, "mobileCode"));
        o.addProperty("Email", str(c, "email"));
        return o;
    }

    private JsonElement alertContacts(Req r) throws Failure {
        JsonObject a = alert(r, r.q("Alert_Master_ID"));
        JsonArray out = new JsonArray();
        if (a.has("notifications")) {
            for (JsonElement e : a.getAsJsonArray("notifications")) {
                JsonObject n = e.getAsJsonObject();
                JsonObject saved = store.find("notificationContacts", "contactId", str(n, "contactId"));
                out.add(contactOut(saved != null ? saved : n));
            }
        }
        return out;
    }

    private JsonElement alertShape(Req r) throws Failure {
        JsonObject a = alert(r, r.q("alertMasterId"));
        JsonArray data = new JsonArray();
        if (a.has("coOrdinates")) {
            for (JsonElement e : a.getAsJsonArray("coOrdinates")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("name", GEOFENCE_SHAPES[Math.max(0, Math.min(3, num(c, "geoFenceTypeId", 0)))]);
                o.addProperty("rowJson", str(c, "rowJson"));
                o.addProperty("latitude", str(c, "latitude"));
                o.addProperty("longitude", str(c, "longitude"));
                o.addProperty("radius", str(c, "radius"));
                data.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    // ---- contacts and the asset picker ----

    private JsonElement contacts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.ofCompany("notificationContacts", r.user)) out.add(contactOut(c));
        return out;
    }

    private JsonElement saveContact(Req r) throws Exception {
        JsonObject b = r.body();
        JsonObject out = new JsonObject();
        String problem = str(b, "firstName").isBlank() ? "The first name is required"
                : str(b, "email").isBlank() && str(b, "mobileNo").isBlank() ? "An email or a mobile number is required" : null;
        JsonObject c = str(b, "id").isEmpty() ? null : store.find("notificationContacts", "contactId", str(b, "id"));
        if (!str(b, "id").isEmpty() && (c == null || !str(c, "companyId").equals(str(r.user, "Company_ID")))) problem = "No such contact";
        if (problem != null) {
            out.addProperty("CustomErrorState", 1);
            out.addProperty("CustomMessage", problem);
            return out;
        }
        if (c == null) {
            c = new JsonObject();
            c.addProperty("contactId", String.valueOf(store.nextId("notificationContacts", "contactId")));
            c.addProperty("companyId", str(r.user, "Company_ID"));
            store.arr("notificationContacts").add(c);
        }
        c.addProperty("firstName", str(b, "firstName").trim());
        c.addProperty("lastName", str(b, "lastName").trim());
        c.addProperty("mobileCode", str(b, "mobileNo").isBlank() ? "" : str(b, "phoneCode"));
        c.addProperty("mobileNo", str(b, "mobileNo"));
        c.addProperty("email", str(b, "email"));
        out.addProperty("id", num(c, "contactId", 0));
        out.addProperty("name", (str(c, "firstName") + " " + str(c, "lastName")).trim());
        out.addProperty("CustomErrorState", 0);
        out.addProperty("CustomMessage", "Contact saved");
        return out;
    }

    /** The company's assets; alertType 3 (battery, temperature, humidity) keeps the trackers, which carry those sensors. */
    private JsonElement assetPicker(Req r) {
        JsonArray out = new JsonArray();
        boolean sensorsOnly = "3".equals(r.q("alertType"));
        for (JsonObject a : store.ofCompany("assets", r.user)) {
            if (!sensorsOnly || num(a, "assetType", 0) == 0) out.add(pickerRow(a));
        }
        return out;
    }

    // ---- incidents ----

    /** The period a body asks for: "Today", "Week" (the default), "Month", or "Date" with its start and end. */
    private static LocalDateTime[] period(JsonObject b) {
        LocalDateTime now = LocalDateTime.now();
        switch (str(b, "byDate")) {
            case "Today":
                return new LocalDateTime[]{LocalDate.now().atStartOfDay(), now};
            case "Month":
                return new LocalDateTime[]{now.minusMonths(1), now};
            case "Date":
                return new LocalDateTime[]{Store.parseDate(str(b, "startDate") + " " + str(b, "startTime"), false),
                        Store.parseDate(str(b, "endDate") + " " + str(b, "endTime"), true)};
            default:
                return new LocalDateTime[]{LocalDate.now().minusDays(6).atStartOfDay(), now};
        }
    }

    private JsonElement incidents(Req r, boolean detail) throws Exception {
        JsonObject b = r.body();
        LocalDateTime[] p = period(b);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = store.where("incidents", "id", null);
        all.sort(Comparator.comparing((JsonObject i) -> str(i, "time")).reversed());
        for (JsonObject i : all) {
            JsonObject asset = store.find("assets", "DeviceID", str(i, "DeviceID"));
            if (asset == null || !str(asset, "companyId").equals(str(r.user, "Company_ID"))) continue;
            JsonObject out = incidentOut(i, asset);
            if (detail) {
                boolean same = str(i, "DeviceID").equals(str(b, "deviceId")) && str(out, "Alert_Master_Id").equals(str(b, "alertMasterId"))
                        && str(out, "IncidentType").equals(str(b, "incidentType")) && str(out, "GroupDate").equals(str(b, "groupDate"));
                if (same) rows.add(out);
            } else if (Store.within(at(i, "time"), p[0], p[1])) {
                String key = str(out, "DeviceID") + "|" + str(out, "Alert_Master_Id") + "|" + str(out, "IncidentType") + "|" + str(out, "GroupDate");
                JsonObject g = groups.get(key);
                if (g == null) groups.put(key, out);
                else g.addProperty("Row_Count", String.valueOf(num(g, "Row_Count", 1) + 1));
            }
        }
        JsonArray data = new JsonArray();
        (detail ? rows : new ArrayList<>(groups.values())).forEach(data::add);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonObject incidentOut(JsonObject i, JsonObject asset) {
        JsonObject alert = store.find("alerts", "id", str(i, "alertId"));
        LocalDateTime when = at(i, "time");
        JsonObject o = new JsonObject();
        for (String k : i.keySet()) {
            if (!k.equals("time") && !k.equals("alertId") && !k.equals("id")) o.add(k, i.get(k));
        }
        o.addProperty("Row_Count", "1");
        o.addProperty("Asset_ID", str(asset, "Asset_ID"));
        o.addProperty("Asset_Name", str(asset, "Asset_Name"));
        o.addProperty("Alert_Master_Id", str(i, "alertId"));
        o.addProperty("Alert_Type", alert == null ? str(i, "IncidentType") : typeName(alert));
        o.addProperty("CompanyName", str(store.find("users", "Company_ID", str(asset, "companyId")), "Company_Name"));
        o.addProperty("CreatedDate", format(when, "yyyy-MM-dd HH:mm:ss"));
        o.addProperty("displayDate", format(when, AssetHandlers.DISPLAY));
        o.addProperty("Date", format(when, "MM/dd/yyyy"));
        o.addProperty("Time", format(when, "hh:mm a"));
        o.addProperty("GroupDate", format(when, "yyyy-MM-dd"));
        return o;
    }

    // ---- ADAS events ----

    private static JsonObject page(JsonArray all, int page, int limit) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) data.add(all.get(i));
        JsonObject out = AssetHandlers.envelope(data);
        out.addProperty("currentPage", page);
        out.addProperty("pageSize", limit);
        out.addProperty("pageCount", (all.size() + limit - 1) / limit);
        out.addProperty("totalCount", all.size());
        return out;
    }

    /** Events of the company's dash cams; without dates, the last seven days. */
    private JsonElement adasEvents(Req r) {
        LocalDateTime from = Store.parseDate(r.q("fromDate"), false);
        LocalDateTime to = Store.parseDate(r.q("toDate"), true);
        if (from == null && to == null) from = LocalDate.now().minusDays(6).atStartOfDay();
        List<String> types = new ArrayList<>();
        for (String t : r.q("eventTypeIds", "").split(",")) {
            if (!t.isBlank()) types.add(t.trim());
        }
        String device = r.q("deviceId", "");
        JsonObject typeNames = new JsonObject();
        for (JsonElement t : store.arr("adasEventTypes")) typeNames.add(str(t.getAsJsonObject(), "id"), t.getAsJsonObject().get("name"));
        List<JsonObject> events = store.where("adasEvents", "ExecutionId", null);
        events.sort(Comparator.comparing((JsonObject e) -> str(e, "time")).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject e : events) {
            JsonObject cam = store.find("assets", "DeviceID", str(e, "DeviceId"));
            if (cam == null || !str(cam, "companyId").equals(str(r.user, "Company_ID"))) continue;
            if (!device.isEmpty() && !device.equals(str(e, "DeviceId"))) continue;
            if (!types.isEmpty() && !types.contains(str(e, "AdasTypeId"))) continue;
            if (!Store.within(at(e, "time"), from, to)) continue;
            JsonObject o = e.deepCopy();
            o.remove("time");
            o.addProperty("CreatedDate", format(at(e, "time"), "yyyy-MM-dd'T'HH:mm:ss"));
            o.addProperty("AdasTypeId", num(e, "AdasTypeId", 0));
            o.addProperty("AdasTypeName", str(typeNames, str(e, "AdasTypeId")));
            o.addProperty("DeviceName", str(cam, "Asset_Name"));
            all.add(o);
        }
        return page(all, Math.max(1, r.qInt("pageOffset", 1)), Math.max(1, r.qInt("pageLimit", 200)));
    }
}
