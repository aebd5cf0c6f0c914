// Stand-in for the app's REST server: planned trips (pick-up and drop-off for an asset), created,
// listed page by page, shown and deleted.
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

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;

class TripHandlers {

    private final Store store;

    TripHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "v2/tripRoute/insertTripDetails", this::create);
        s.on("GET", "v2/tripRoute/getActiveTripList", r -> list(r, "Active"));
        s.on("GET", "v2/tripRoute/getFinishedTripList", r -> list(r, "Finished"));
        s.on("GET", "v2/tripRoute/getTripDetails", this::details);
        s.on("DELETE", "v2/tripRoute/deleteTripDetails", this::delete);
    }

    private JsonObject trip(Req r, String id) throws Failure {
        JsonObject t = store.find("trips", "tripId", id);
        if (t == null || !str(t, "companyId").equals(str(r.user, "Company_ID"))) throw new Failure(404, 404, "No such trip");
        return t;
    }

    private JsonObject stop(JsonObject t, boolean pickUp) {
        for (JsonElement e : t.getAsJsonArray("tripRoutePickUpDropUp")) {
            if (bool(e.getAsJsonObject(), "isPickUp") == pickUp) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private JsonElement create(Req r) throws Exception {
        JsonObject b = r.body();
        JsonObject asset = store.find("assets", "Asset_ID", str(b, "assetId"));
        JsonArray stops = b.has("tripRoutePickUpDropUp") ? b.getAsJsonArray("tripRoutePickUpDropUp") : new JsonArray();
        String problem = asset == null || !str(asset, "companyId").equals(str(r.user, "Company_ID")) ? "Choose an asset"
                : str(b, "tripName").isBlank() ? "The trip name is required"
                : stops.size() < 2 ? "A trip needs a pick-up and a drop-off place" : null;
        JsonObject out = new JsonObject();
        if (problem != null) {
            out.addProperty("code", 400);
            out.addProperty("message", problem);
            return out;
        }
        JsonObject t = b.deepCopy();
        t.addProperty("tripId", String.valueOf(store.nextId("trips", "tripId")));
        t.addProperty("companyId", str(r.user, "Company_ID"));
        t.addProperty("status", "Active");
        t.addProperty("created", LocalDateTime.now().format(Store.ISO));
        store.arr("trips").add(t);
        out.addProperty("code", 200);
        out.addProperty("message", "Trip " + str(t, "tripName") + " created");
        return out;
    }

    /** Newest first, pageLimit rows from page pageOffset (counted from 1). */
    private JsonElement list(Req r, String status) {
        List<JsonObject> trips = store.ofCompany("trips", r.user);
        trips.removeIf(t -> !status.equals(str(t, "status")));
        trips.sort(Comparator.comparing((JsonObject t) -> str(t, "created")).reversed());
        int page = Math.max(1, r.qInt("pageOffset", 1));
        int limit = Math.max(1, r.qInt("pageLimit", 8));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(trips.size(), page * limit); i++) {
            JsonObject t = trips.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("tripId", num(t, "tripId", 0));
            o.addProperty("tripName", str(t, "tripName"));
            o.addProperty("assetName", str(store.find("assets", "Asset_ID", str(t, "assetId")), "Asset_Name"));
            o.addProperty("status", status);
            o.addProperty("colorStatus", color(status));
            o.addProperty("locationLabel", str(stop(t, true), "locationLabel") + " to " + str(stop(t, false), "locationLabel"));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** The app's trip colour codes (R, G, B): an active trip's mark is the all-good one, a finished trip's the grey one. */
    private static String color(String status) {
        return "Active".equals(status) ? "B" : "R";
    }

    private JsonElement details(Req r) throws Failure {
        JsonObject t = trip(r, r.q("tripId"));
        JsonObject pick = stop(t, true);
        JsonObject drop = stop(t, false);
        JsonObject d = new JsonObject();
        d.addProperty("tripId", num(t, "tripId", 0));
        d.addProperty("assetId", num(t, "assetId", 0));
        d.addProperty("tripName", str(t, "tripName"));
        d.addProperty("tripDescription", str(t, "tripDescription"));
        d.addProperty("status", str(t, "status"));
        d.addProperty("colorStatus", color(str(t, "status")));
        d.addProperty("tripStartedDate", format(at(t, "created"), AssetHandlers.DISPLAY));
        d.addProperty("startLocationName", str(pick, "locationName"));
        d.addProperty("startLocationLabel", str(pick, "locationLabel"));
        d.addProperty("startLatitude", str(pick, "latitude"));
        d.addProperty("startLongitude", str(pick, "longitude"));
        d.addProperty("startScheduledFromDate", str(pick, "scheduledFromDate"));
        d.addProperty("startScheduledFromTime", str(pick, "scheduledFromTime"));
        d.addProperty("startScheduledToTime", str(pick, "scheduledToTime"));
        d.addProperty("finalLocationName", str(drop, "locationName"));
        d.addProperty("finalLocationLabel", str(drop, "locationLabel"));
        d.addProperty("finalLatitude", str(drop, "latitude"));
        d.addProperty("finalLongitude", str(drop, "longitude"));
        d.addProperty("finishScheduledFromDate", str(drop, "scheduledFromDate"));
        d.addProperty("finalScheduledFromTime", str(drop, "scheduledFromTime"));
        d.addProperty("finalScheduledToTime", str(drop, "scheduledToTime"));
        JsonObject reached = !str(drop, "reachedDate").isEmpty() ? drop : !str(pick, "reachedDate").isEmpty() ? pick : null;
        d.addProperty("lastLocationLabel", reached == null ? "" : str(reached, "locationLabel"));
        d.addProperty("locationLabelDate", reached == null ? "" : format(at(reached, "reachedDate"), AssetHandlers.DISPLAY));
        JsonArray stops = new JsonArray();
        int n = 1;
        for (JsonElement e : t.getAsJsonArray("tripRoutePickUpDropUp")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("pickUpDropUpId", num(t, "tripId", 0) * 10 + n++);
            s.addProperty("routeId", num(t, "tripId", 0));
            s.addProperty("routeName", str(t, "routeName"));
            s.addProperty("alertStatus", num(s, "alertStatus", 0) == 1 || bool(s, "alertStatus"));
            s.addProperty("createdDate", format(at(t, "created"), AssetHandlers.DISPLAY));
            s.addProperty("reachedDateLabel", format(at(s, "reachedDate"), AssetHandlers.DISPLAY));
            s.addProperty("estimatedDateLabel", (str(s, "scheduledFromDate") + " " + str(s, "scheduledFromTime")).trim());
            if (!s.has("tripRouteNotification")) s.add("tripRouteNotification", new JsonArray());
            stops.add(s);
        }
        JsonObject route = new JsonObject();
        route.addProperty("routeId", num(t, "tripId", 0));
        route.addProperty("tripId", num(t, "tripId", 0));
        route.addProperty("routeName", str(t, "routeName"));
        route.addProperty("routeDescription", str(t, "routeDescription"));
        route.add("tripRoutePickUpDropUp", stops);
        JsonArray routes = new JsonArray();
        routes.add(route);
        d.add("tripRouteData", routes);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", "");
        out.add("data", d);
        return out;
    }

    private JsonElement delete(Req r) throws Failure {
        JsonObject t = trip(r, r.q("tripId"));
        boolean ok = "Active".equals(str(t, "status"));
        if (ok) store.arr("trips").remove(t);
        JsonObject out = new JsonObject();
        out.addProperty("success", ok);
        out.addProperty("message", ok ? "Trip deleted" : "Only active trips can be deleted");
        return out;
    }
}
