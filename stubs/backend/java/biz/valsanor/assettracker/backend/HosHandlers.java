// Stand-in for the app's REST server: hours of service (driver positions, the drivers table and its
// export, violations, driver logs and their corrections) for the user's connected HOS company.
package biz.valsanor.assettracker.backend;

import static biz.valsanor.assettracker.backend.Store.at;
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class HosHandlers {

    static final String LOG_TIME = "MM/dd/yyyy HH:mm:ss";
    private static final String[] TABLE_COLUMNS = {"driverName", "vehicle", "status", "lastContact", "lastPosition",
            "driveLeft", "shiftLeft", "cycleLeft", "untilBreak", "violation", "terminalId", "subsetId"};

    private final Store store;

    HosHandlers(Store store) {
        this.store = store;
        expandLogDays();
    }

    void register(BackendServer s) {
        s.on("GET", "v2/hos/getDriverStatusList", this::locations);
        s.on("POST", "v2/hos/getDriverStatusMainList", r -> rowsAnswer(r));
        s.on("POST", "v2/hos/getDriverReportExportCSV", r -> r.bytes("text/csv; charset=utf-8", csv(table(r))));
        s.on("POST", "v2/hos/getDriverReportExportPDF", r -> r.bytes("application/pdf", pdf(table(r))));
        s.on("POST", "v2/hos/getDriverViolationData", this::violations);
        s.on("GET", "v2/hos/getDriversNames", this::names);
        s.on("GET", "v2/hos/getDriverLog", this::logs);
        s.on("POST", "v2/hos/postDriverLog", this::postLog);
    }

    /** The seed writes each day's log as [status, from, to, location, miles]; the store keeps one row per event. */
    private void expandLogDays() {
        if (!store.data.has("hosLogDays")) return;
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("hosLogDays")) {
            JsonObject day = e.getAsJsonObject();
            for (JsonElement ev : day.getAsJsonArray("events")) {
                JsonArray x = ev.getAsJsonArray();
                LocalDate date = LocalDate.parse(str(day, "day"));
                LocalDateTime from = date.atTime(java.time.LocalTime.parse(x.get(1).getAsString()));
                String to = x.get(2).getAsString();
                LocalDateTime end = to.equals("24:00") ? date.plusDays(1).atStartOfDay() : date.atTime(java.time.LocalTime.parse(to));
                JsonObject row = new JsonObject();
                row.addProperty("uuid", UUID.nameUUIDFromBytes((str(day, "userId") + from).getBytes(StandardCharsets.UTF_8)).toString());
                row.addProperty("userId", str(day, "userId"));
                row.addProperty("status", x.get(0).getAsString());
                row.addProperty("from", from.format(Store.ISO));
                row.addProperty("to", end.format(Store.ISO));
                row.addProperty("location", x.get(3).getAsString());
                row.addProperty("driveDistance", x.size() > 4 ? x.get(4).getAsString() : "0");
                row.addProperty("notes", "");
                row.addProperty("editReason", "");
                row.addProperty("recordStatus", "Active");
                rows.add(row);
            }
        }
        store.data.remove("hosLogDays");
        store.data.add("hosLogs", rows);
    }

    private List<JsonObject> drivers(Req r) throws Failure {
        String company = str(r.user, "hosCompanyId");
        if (company.isEmpty()) throw new Failure(400, 1, "Connect your HOS account first");
        return store.where("hosDrivers", "hosCompanyId", company);
    }

    private JsonObject driver(Req r, String userId) throws Failure {
        for (JsonObject d : drivers(r)) {
            if (str(d, "userId").equals(userId)) return d;
        }
        throw new Failure(404, 404, "No such driver: " + userId);
    }

    /** 1: more than 3 h of driving left, 2: under 3 h, 4: under 1 h, 8: not driving. */
    static int statusEnum(JsonObject d) {
        if (!"Driving".equals(str(d, "status"))) return 8;
        int left = num(d, "availableDriveTimeInSec", 0);
        return left < 3600 ? 4 : left < 3 * 3600 ? 2 : 1;
    }

    private static String color(int statusEnum) {
        switch (statusEnum) {
            case 1: return "#2E7D32";
            case 2: return "#F9A825";
            case 4: return "#C62828";
            default: return "#757575";
        }
    }

    private static String hours(JsonObject d, String key) {
        int s = num(d, key, 0);
        return String.format("%02d:%02d", s / 3600, s % 3600 / 60);
    }

    private JsonElement locations(Req r) throws Failure {
        JsonArray data = new JsonArray();
        for (JsonObject d : drivers(r)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"userId", "driverId", "driverName", "latitude", "longitude", "location", "status"}) {
                o.addProperty(k, str(d, k));
            }
            o.addProperty("assetId", str(d, "deviceId"));
            o.addProperty("assetName", str(d, "vehicle"));
            int e = statusEnum(d);
            o.addProperty("statusEnum", e);
            o.addProperty("colorStatus", color(e));
            for (String k : new String[]{"availableBreakTimeInSec", "availableCycleTimeInSec", "availableDriveTimeInSec", "availableShiftTimeInSec"}) {
                o.addProperty(k, num(d, k, 0));
            }
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    // ---- drivers table ----

    private static Set<String> list(JsonElement e) {
        Set<String> out = new LinkedHashSet<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) e = com.google.gson.JsonParser.parseString(e.getAsString());
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.isBlank()) out.add(s.trim());
            }
        }
        return out;
    }

    /** The drivers that pass the posted filter, as table rows. */
    private List<JsonObject> table(Req r) throws Exception {
        JsonObject f = r.body();
        Set<String> users = list(f.get("userIds"));
        Set<String> terminals = list(f.get("terminalId"));
        Set<String> subsets = list(f.get("subsetId"));
        Set<String> statuses = list(f.get("statuses"));
        String active = str(f, "active");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : drivers(r)) {
            if (!users.isEmpty() && !users.contains(str(d, "userId"))) continue;
            if (!terminals.isEmpty() && !terminals.contains(str(d, "terminalId"))) continue;
            if (!subsets.isEmpty() && !subsets.contains(str(d, "subsetId"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(str(d, "status"))) continue;
            if (!active.isEmpty() && !active.equalsIgnoreCase(str(d, "active"))) continue;
            rows.add(row(d));
        }
        int offset = Math.max(0, num(f, "offset", 0));
        int limit = num(f, "limit", 0);
        int end = limit > 0 ? Math.min(rows.size(), offset + limit) : rows.size();
        return offset >= rows.size() ? new ArrayList<>() : rows.subList(offset, end);
    }

    private JsonObject row(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"driverId", "driverName", "vehicle", "status", "currentRuleset", "subsetId",
                "terminalId", "userId", "uncertifiedLogs", "pendingEdits", "vbusConnected"}) {
            o.addProperty(k, str(d, k));
        }
        o.addProperty("colorStatus", color(statusEnum(d)));
        o.addProperty("lastContact", format(at(d, "lastContact"), AssetHandlers.DISPLAY));
        o.addProperty("lastPosition", str(d, "location"));
        o.addProperty("untilBreak", hours(d, "availableBreakTimeInSec"));
        o.addProperty("driveLeft", hours(d, "availableDriveTimeInSec"));
        o.addProperty("shiftLeft", hours(d, "availableShiftTimeInSec"));
        o.addProperty("cycleLeft", hours(d, "availableCycleTimeInSec"));
        List<JsonObject> v = store.where("hosViolations", "userId", str(d, "userId"));
        v.sort(Comparator.comparing((JsonObject x) -> str(x, "timestamp")).reversed());
        o.addProperty("violation", v.isEmpty() ? "" : str(v.get(0), "violationName"));
        o.addProperty("violationLimit", String.valueOf(v.size()));
        o.addProperty("nextViolation", str(d, "nextViolation"));
        o.addProperty("timeOfNextViolation", str(d, "nextViolation").isEmpty() ? "" : hours(d, "availableDriveTimeInSec"));
        o.addProperty("gainTimeAt", "");
        o.addProperty("timeGained", "00:00");
        o.addProperty("timeGainedAtStartOfDay", "00:00");
        o.addProperty("gainTimeAtMsg", "");
        o.addProperty("gainTimeAtDt", "");
        return o;
    }

    private JsonElement rowsAnswer(Req r) throws Exception {
        JsonArray data = new JsonArray();
        for (JsonObject o : table(r)) data.add(o);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static byte[] csv(List<JsonObject> rows) {
        StringBuilder sb = new StringBuilder(String.join(",", TABLE_COLUMNS)).append("\r\n");
        for (JsonObject o : rows) {
            List<String> cells = new ArrayList<>();
            for (String c : TABLE_COLUMNS) cells.add("\"" + str(o, c).replace("\"", "\"\"") + "\"");
            sb.append(String.join(",", cells)).append("\r\n");
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A one-page PDF listing the rows as text lines. */
    private static byte[] pdf(List<JsonObject> rows) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL (Driver report) Tj T*");
        for (JsonObject o : rows) {
            String line = str(o, "driverName") + "  " + str(o, "vehicle") + "  " + str(o, "status") + "  drive left "
                    + str(o, "driveLeft") + "  " + str(o, "violation");
            text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- violations ----

    private JsonElement violations(Req r) throws Exception {
        JsonObject f = r.body();
        Set<String> users = list(f.get("userIds"));
        Set<String> terminals = list(f.get("terminalId"));
        Set<String> subsets = list(f.get("subsetId"));
        Set<String> names = list(f.get("violationName"));
        LocalDateTime from = Store.parseDate(str(f, "fromDate"), false);
        LocalDateTime to = Store.parseDate(str(f, "toDate"), true);
        Set<String> allTerminals = new LinkedHashSet<>();
        Set<String> allSubsets = new LinkedHashSet<>();
        Set<String> allNames = new LinkedHashSet<>();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>(store.arr("hosViolations").asList().stream().map(JsonElement::getAsJsonObject).toList());
        all.sort(Comparator.comparing((JsonObject x) -> str(x, "timestamp")).reversed());
        for (JsonObject d : drivers(r)) {
            allTerminals.add(str(d, "terminalId"));
            allSubsets.add(str(d, "subsetId"));
        }
        for (JsonObject v : all) {
            JsonObject d;
            try {
                d = driver(r, str(v, "userId"));
            } catch (Failure notOurs) {
                continue;
            }
            allNames.add(str(v, "violationName"));
            if (!users.isEmpty() && !users.contains(str(d, "userId"))) continue;
            if (!terminals.isEmpty() && !terminals.contains(str(d, "terminalId"))) continue;
            if (!subsets.isEmpty() && !subsets.contains(str(d, "subsetId"))) continue;
            if (!names.isEmpty() && !names.contains(str(v, "violationName"))) continue;
            LocalDateTime when = at(v, "timestamp");
            if (!Store.within(when, from, to)) continue;
            String day = format(when, "yyyy-MM-dd");
            JsonObject g = groups.get(str(d, "userId") + day);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("userId", str(d, "userId"));
                g.addProperty("driverName", str(d, "driverName"));
                g.addProperty("date", day);
                g.addProperty("recentViolation", str(v, "violationName"));
                g.add("violationDetails", new JsonArray());
                groups.put(str(d, "userId") + day, g);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("violationType", str(v, "violationType"));
            detail.addProperty("violationName", str(v, "violationName"));
            detail.addProperty("timestamp", format(when, LOG_TIME));
            g.getAsJsonArray("violationDetails").add(detail);
        }
        JsonArray details = new JsonArray();
        groups.values().forEach(details::add);
        JsonObject data = new JsonObject();
        data.add("subsetId", Store.strings(allSubsets));
        data.add("terminalId", Store.strings(allTerminals));
        data.add("violationList", Store.strings(allNames));
        data.add("driverDetails", details);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    // ---- logs ----

    private JsonElement names(Req r) throws Failure {
        JsonArray data = new JsonArray();
        for (JsonObject d : drivers(r)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(d, "userId"));
            o.addProperty("name", str(d, "driverName"));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonObject logDetail(JsonObject e, String zone) {
        LocalDateTime from = at(e, "from");
        LocalDateTime to = at(e, "to");
        long min = Duration.between(from, to).toMinutes();
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(e, "uuid"));
        o.addProperty("userId", str(e, "userId"));
        o.addProperty("status", str(e, "status"));
        o.addProperty("eventType", str(e, "status"));
        o.addProperty("fromTime", format(from, LOG_TIME));
        o.addProperty("toTime", format(to, LOG_TIME));
        o.addProperty("fromDate", format(from, LOG_TIME));
        o.addProperty("toDate", format(to, LOG_TIME));
        o.addProperty("duration", String.format("%02d:%02d", min / 60, min % 60));
        o.addProperty("location", str(e, "location"));
        o.addProperty("notes", str(e, "notes"));
        o.addProperty("driveDistance", str(e, "driveDistance"));
        o.addProperty("editReason", str(e, "editReason"));
        o.addProperty("odometerKm", str(e, "odometerKm"));
        o.addProperty("recordStatus", str(e, "recordStatus"));
        o.addProperty("currentTimeZoneName", zone);
        return o;
    }

    /** One log per day of the asked range, newest day first, each with the events that start that day. */
    private JsonElement logs(Req r) throws Failure {
        JsonObject d = driver(r, r.q("userId", ""));
        JsonObject company = store.find("hosAccounts", "hosCompanyId", str(d, "hosCompanyId"));
        LocalDateTime fromT = Store.parseDate(r.q("fromDate"), false);
        LocalDateTime toT = Store.parseDate(r.q("toDate"), false);
        LocalDate from = fromT == null ? LocalDate.now().minusDays(15) : fromT.toLocalDate();
        LocalDate to = toT == null ? LocalDate.now() : toT.toLocalDate();
        String zone = r.q("timeZoneName", str(company, "timeZone"));
        List<JsonObject> events = store.where("hosLogs", "userId", str(d, "userId"));
        events.sort(Comparator.comparing((JsonObject e) -> str(e, "from")));
        JsonArray data = new JsonArray();
        int odometer = num(d, "odometer", 0);
        for (LocalDate day = to; !day.isBefore(from); day = day.minusDays(1)) {
            JsonArray details = new JsonArray();
            double miles = 0;
            for (JsonObject e : events) {
                if (at(e, "from").toLocalDate().equals(day) && "Active".equals(str(e, "recordStatus"))) {
                    details.add(logDetail(e, zone));
                    if ("Driving".equals(str(e, "status"))) miles += Double.parseDouble(str(e, "driveDistance").isEmpty() ? "0" : str(e, "driveDistance"));
                }
            }
            Set<String> violations = new LinkedHashSet<>();
            for (JsonObject v : store.where("hosViolations", "userId", str(d, "userId"))) {
                if (at(v, "timestamp").toLocalDate().equals(day)) violations.add(str(v, "violationName"));
            }
            JsonObject log = new JsonObject();
            log.addProperty("userId", str(d, "userId"));
            log.addProperty("driverName", str(d, "driverName"));
            log.addProperty("logDate", format(day.atStartOfDay(), LOG_TIME));
            log.addProperty("violation", String.join(", ", violations));
            log.addProperty("distanceDriven", String.format("%.0f", miles));
            log.addProperty("vehicleName", str(d, "vehicle"));
            log.addProperty("trailerName", str(d, "trailer"));
            log.addProperty("odoMeter", String.valueOf(odometer));
            log.addProperty("carrier", str(company, "hosCompanyName"));
            log.addProperty("carrierDotNo", str(company, "dotNumber"));
            log.addProperty("shippingDocs", str(d, "shippingDocs"));
            log.addProperty("beginOdoMeterMiles", String.format("%.0f", odometer - miles));
            log.addProperty("endOdoMeterMiles", String.valueOf(odometer));
            log.addProperty("distinaceOdoMeterMiles", String.format("%.0f", miles));
            log.addProperty("shipperAndCommodity", str(d, "shipperAndCommodity"));
            log.add("logDetail", details);
            data.add(log);
            odometer -= (int) miles;
        }
        JsonObject carrier = new JsonObject();
        carrier.addProperty("id", str(company, "hosCompanyId"));
        carrier.addProperty("name", str(company, "hosCompanyName"));
        carrier.addProperty("timeZone", str(company, "timeZone"));
        JsonArray carriers = new JsonArray();
        carriers.add(carrier);
        JsonObject out = AssetHandlers.envelope(data);
        out.add("carrierTimedata", carriers);
        return out;
    }

    /** Changes the event with the posted uuid (or adds one): status, times, location, odometer, notes, reason. */
    private JsonElement postLog(Req r) throws Exception {
        JsonObject b = r.body();
        JsonObject e = store.find("hosLogs", "uuid", str(b, "uuid"));
        String userId = e != null ? str(e, "userId") : str(b, "userId");
        driver(r, userId);
        LocalDateTime from = Store.parseDate(str(b, "fromDate").isEmpty() ? str(b, "fromTime") : str(b, "fromDate"), false);
        LocalDateTime to = Store.parseDate(str(b, "toDate").isEmpty() ? str(b, "toTime") : str(b, "toDate"), false);
        String status = str(b, "eventType").isEmpty() ? str(b, "status") : str(b, "eventType");
        if (from == null || to == null || to.isBefore(from)) throw new Failure(400, 400, "The event's times are not valid");
        if (status.isEmpty()) throw new Failure(400, 400, "The event's status is required");
        if (e == null) {
            e = new JsonObject();
            e.addProperty("uuid", UUID.randomUUID().toString());
            e.addProperty("userId", userId);
            e.addProperty("driveDistance", "0");
            e.addProperty("recordStatus", "Active");
            store.arr("hosLogs").add(e);
        }
        e.addProperty("status", status);
        e.addProperty("from", from.format(Store.ISO));
        e.addProperty("to", to.format(Store.ISO));
        e.addProperty("location", str(b, "location"));
        e.addProperty("odometerKm", str(b, "odometerKm"));
        e.addProperty("notes", str(b, "note").isEmpty() ? str(b, "notes") : str(b, "note"));
        e.addProperty("editReason", str(b, "editReason"));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", "Log event saved");
        out.addProperty("uuid", str(e, "uuid"));
        return out;
    }
}
