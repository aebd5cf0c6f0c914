// Stand-in for the app's REST server: sign in, passwords, the MobileMe menu, push tokens, HOS
// connection, profile/branches/contacts, prices, and the card charge (a billing stand-in that declines).
package biz.valsanor.assettracker.backend;

import static biz.valsanor.assettracker.backend.Store.bool;
import static biz.valsanor.assettracker.backend.Store.num;
import static biz.valsanor.assettracker.backend.Store.str;

import biz.valsanor.assettracker.backend.BackendServer.Failure;
import biz.valsanor.assettracker.backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

class AccountHandlers {

    /** Keys of a seeded user that stay on the server. */
    private static final Set<String> PRIVATE_KEYS = Set.of("password", "topMenu", "bottomMenu", "hosCompanyId",
            "hosCompanyName", "tailLightBanner", "liveStreamLimit");
    private static final String PRICES_MENU_TAIL_LIGHT = "65";

    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.open("POST", "Login", this::login);
        s.open("POST", "Login/ForgotPassword", this::forgotPassword);
        s.on("POST", "Login/ChangePasswordById", this::changePassword);
        s.on("GET", "DashCamMaster/MobileMe", this::mobileMe);
        s.on("POST", "Asset/Insert_Update_Device_Token", this::deviceToken);
        s.on("GET", "v2/hos/connectHOS", this::connectHos);
        s.on("POST", "v2/hos/disConnectHOS", this::disconnectHos);
        s.on("GET", "v2/asset/getDevicesPrice", r -> envelope(store.arr("prices")));
        s.on("POST", "v2/companyAdmin/updateContactMenu", this::updateContactMenu);
        s.on("POST", "Charge/CustomerCardChargeDevice", this::charge);
        s.on("GET", "v2/companyAdmin/getCompanyBranchesList", r -> roleList(r, "branches"));
        s.on("GET", "v2/branchAdmin/getContactsList", r -> roleList(r, "branchContacts"));
        s.on("DELETE", "v2/companyAdmin/deleteBranch", r -> delete(r, "branches", "branchId"));
        s.on("DELETE", "v2/branchAdmin/deleteContact", r -> delete(r, "branchContacts", "contactId"));
        s.on("POST", "v2/companyAdmin/insertBranchDetails", r -> save(r, "branches", "branchId", false));
        s.on("PUT", "v2/companyAdmin/updateBranchDetails", r -> save(r, "branches", "branchId", true));
        s.on("POST", "v2/branchAdmin/insertContactDetails", r -> save(r, "branchContacts", "contactId", false));
        s.on("PUT", "v2/branchAdmin/updateContactDetails", r -> save(r, "branchContacts", "contactId", true));
        s.on("GET", "v2/entity/getCountriesList", r -> countryEnvelope(store.arr("countries")));
        s.on("GET", "v2/entity/getStatesList", this::states);
        s.on("GET", "v2/entity/getZipCodesList", this::zipCodes);
        s.on("GET", "v2/entity/getUserRolesList", r -> countryEnvelope(store.arr("roles")));
    }

    // ---- sign in and passwords ----

    private JsonElement login(Req r) throws Exception {
        JsonObject body = r.body();
        String name = str(body, "Username").isEmpty() ? str(body, "username") : str(body, "Username");
        String password = str(body, "Password").isEmpty() ? str(body, "password") : str(body, "Password");
        JsonObject user = store.find("users", "Email", name.trim());
        if (user == null || !str(user, "password").equals(password)) {
            throw new Failure(401, 401, "Invalid username or password");
        }
        JsonObject out = new JsonObject();
        out.addProperty("CustomErrorState", "0");
        out.addProperty("CustomMessage", "Login successful");
        out.add("data", publicUser(user));
        out.addProperty("Token", store.issueToken(user));
        return out;
    }

    private JsonElement forgotPassword(Req r) throws Exception {
        String email = str(r.body(), "email").trim();
        JsonObject out = new JsonObject();
        if (store.find("users", "Email", email) != null) {
            out.addProperty("status", 200);
            out.addProperty("message", "A link to reset your password was sent to " + email);
        } else {
            out.addProperty("status", 404);
            out.addProperty("message", "No account uses the email " + email);
        }
        return out;
    }

    private JsonElement changePassword(Req r) throws Exception {
        JsonObject body = r.body();
        JsonObject out = new JsonObject();
        if (!str(r.user, "password").equals(str(body, "oldPassword"))) {
            out.addProperty("code", 400);
            out.addProperty("message", "The old password is not correct");
        } else if (str(body, "password").length() < 3) {
            out.addProperty("code", 400);
            out.addProperty("message", "The new password is too short");
        } else {
            r.user.addProperty("password", str(body, "password"));
            out.addProperty("code", 200);
            out.addProperty("message", "Your password was changed");
        }
        return out;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : user.keySet()) {
            if (!PRIVATE_KEYS.contains(key)) out.add(key, user.get(key));
        }
        return out;
    }

    // ---- home ----

    private JsonElement mobileMe(Req r) {
        JsonObject u = r.user;
        JsonObject d = new JsonObject();
        d.add("contact_ID", u.get("Contact_ID"));
        d.add("branch_ID", u.get("Branch_ID"));
        d.add("company_ID", u.get("Company_ID"));
        d.addProperty("contact_Name", str(u, "Contact_Name"));
        d.addProperty("branch_Name", str(u, "Branch_Name"));
        d.addProperty("company_Name", str(u, "Company_Name"));
        d.add("roleId", u.get("RoleId"));
        d.addProperty("roleName", str(u, "RoleName"));
        d.addProperty("mobileNo", str(u, "MobileNo"));
        d.addProperty("contact_Type", str(u, "Contact_Type"));
        d.addProperty("email", str(u, "Email"));
        d.addProperty("iS_TMS_Login", bool(u, "IS_TMS_Login"));
        d.addProperty("iS_HOS_Login", !str(u, "hosCompanyId").isEmpty());
        d.addProperty("iS_TELEMATICS_Login", bool(u, "IS_TELEMATICS_Login"));
        d.addProperty("is_Location", bool(u, "Is_Location"));
        d.addProperty("account_ID", str(u, "Account_ID"));
        d.addProperty("addressLine1", str(u, "AddressLine1"));
        d.addProperty("addressLine2", str(u, "AddressLine2"));
        JsonObject menu = new JsonObject();
        menu.add("topMenu", menus(u, "topMenu", r.base()));
        menu.add("bottomMenu", menus(u, "bottomMenu", r.base()));
        d.add("mobileMenu", menu);
        String hos = str(u, "hosCompanyId");
        d.addProperty("hosCompanyId", hos.isEmpty() ? null : hos);
        d.addProperty("hosCompanyName", hos.isEmpty() ? null : str(u, "hosCompanyName"));
        d.addProperty("hosCount", hos.isEmpty() ? 0 : store.where("hosDrivers", "hosCompanyId", hos).size());
        d.addProperty("assetCount", countAssets(u, 0));
        d.addProperty("dashCamCount", countAssets(u, 1));
        JsonObject out = new JsonObject();
        out.addProperty("customErrorState", "0");
        out.addProperty("customMessage", "");
        out.add("data", d);
        out.addProperty("token", "");
        return out;
    }

    private int countAssets(JsonObject user, int type) {
        int n = 0;
        for (JsonObject a : store.ofCompany("assets", user)) {
            if (num(a, "assetType", 0) == type) n++;
        }
        return n;
    }

    /** Builds a menu list from the user's menu ids; a HOS-connected user gets the HOS group in place of "Connect to HOS". */
    private JsonArray menus(JsonObject user, String which, String base) {
        JsonObject catalog = store.data.getAsJsonObject("menus");
        boolean hos = !str(user, "hosCompanyId").isEmpty();
        JsonArray out = new JsonArray();
        int position = 1;
        for (String id : Store.stringList(user, which)) {
            if (hos && id.equals("33")) id = "3";
            JsonObject entry = menuEntry(catalog, id, null, position++, base);
            if (id.equals(PRICES_MENU_TAIL_LIGHT)) entry.addProperty("isBanner", bool(user, "tailLightBanner"));
            JsonArray children = new JsonArray();
            int childPos = 1;
            for (JsonElement child : catalog.getAsJsonObject(id).getAsJsonArray("child")) {
                children.add(menuEntry(catalog, child.getAsString(), Integer.parseInt(id), childPos++, base));
            }
            entry.add("child", children);
            out.add(entry);
        }
        return out;
    }

    private JsonObject menuEntry(JsonObject catalog, String id, Integer parentId, int position, String base) {
        JsonObject src = catalog.getAsJsonObject(id);
        JsonObject e = new JsonObject();
        e.addProperty("menuId", Integer.parseInt(id));
        e.addProperty("menuName", str(src, "menuName"));
        e.addProperty("menuDescription", str(src, "menuName"));
        e.addProperty("parentId", parentId);
        e.addProperty("png_icon", str(src, "icon").isEmpty() ? null : base + "files/" + str(src, "icon"));
        e.addProperty("position", position);
        e.addProperty("isBanner", false);
        if (parentId != null) e.add("child", new JsonArray());
        return e;
    }

    private JsonElement deviceToken(Req r) throws Exception {
        JsonObject body = r.body();
        String device = str(body, "deviceUid");
        store.arr("deviceTokens").asList().removeIf(e -> str(e.getAsJsonObject(), "deviceUid").equals(device)
                && str(e.getAsJsonObject(), "contactId").equals(str(r.user, "Contact_ID")));
        if (!str(body, "token").isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("deviceUid", device);
            row.addProperty("token", str(body, "token"));
            row.addProperty("deviceType", num(body, "deviceType", 1));
            row.addProperty("contactId", str(r.user, "Contact_ID"));
            row.addProperty("updated", LocalDateTime.now().format(Store.ISO));
            store.arr("deviceTokens").add(row);
        }
        if (str(body, "token").isEmpty()) {
            // The app clears its push token as it signs out: the session ends with it.
            store.revokeToken(r.ex.getRequestHeaders().getFirst("Authorization"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", str(body, "token").isEmpty() ? "Device token removed" : "Device token saved");
        return out;
    }

    // ---- HOS connection ----

    private JsonElement connectHos(Req r) throws Failure {
        JsonObject account = store.find("hosAccounts", "username", r.q("username", "").trim());
        if (account == null || !str(account, "password").equals(r.q("password", ""))) {
            throw new Failure(400, 1, "The HOS user name or password is not correct. Authorize with your HOS account.");
        }
        r.user.addProperty("hosCompanyId", str(account, "hosCompanyId"));
        r.user.addProperty("hosCompanyName", str(account, "hosCompanyName"));
        return hosAnswer(account, "Connected to " + str(account, "hosCompanyName"));
    }

    private JsonElement disconnectHos(Req r) throws Failure {
        String id = r.q("hosCompanyId", "");
        if (!id.equals(str(r.user, "hosCompanyId"))) {
            throw new Failure(400, 2, "This HOS company is not connected");
        }
        JsonObject account = store.find("hosAccounts", "hosCompanyId", id);
        r.user.remove("hosCompanyId");
        r.user.remove("hosCompanyName");
        return hosAnswer(account, "Disconnected from " + str(account, "hosCompanyName"));
    }

    private JsonObject hosAnswer(JsonObject account, String message) {
        JsonObject company = new JsonObject();
        company.addProperty("hosCompanyId", num(account, "hosCompanyId", 0));
        company.addProperty("hosCompanyName", str(account, "hosCompanyName"));
        JsonArray data = new JsonArray();
        data.add(company);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", message);
        out.add("data", data);
        return out;
    }

    // ---- purchase ----

    private JsonElement updateContactMenu(Req r) {
        JsonObject out = new JsonObject();
        boolean own = r.q("contactId", "").equals(str(r.user, "Contact_ID"));
        boolean hasMenu = Store.stringList(r.user, "topMenu").contains(r.q("menuId", ""))
                || Store.stringList(r.user, "bottomMenu").contains(r.q("menuId", ""));
        if (own && hasMenu && r.q("menuId", "").equals(PRICES_MENU_TAIL_LIGHT)) {
            r.user.addProperty("tailLightBanner", true);
            out.addProperty("success", true);
            out.addProperty("message", "Menu updated");
        } else {
            out.addProperty("success", false);
            out.addProperty("message", "This menu cannot be updated for this contact");
        }
        return out;
    }

    private JsonElement charge(Req r) throws Exception {
        JsonObject body = r.body();
        JsonObject card = body.has("creditCardInfo") ? body.getAsJsonObject("creditCardInfo") : new JsonObject();
        String number = str(card, "ccNumber").replaceAll("\\D", "");
        JsonObject row = new JsonObject();
        row.addProperty("contactId", str(r.user, "Contact_ID"));
        row.addProperty("email", str(body, "email"));
        row.addProperty("cardLast4", number.length() >= 4 ? number.substring(number.length() - 4) : number);
        row.add("customerPackages", body.has("customerPackages") ? body.get("customerPackages") : new JsonArray());
        row.add("shippingAddress", body.has("shippingAddress") ? body.get("shippingAddress") : new JsonObject());
        row.addProperty("status", "declined");
        row.addProperty("created", LocalDateTime.now().format(Store.ISO));
        store.arr("charges").add(row);
        throw new Failure(402, 402, "Your payment was declined: the card was not charged.");
    }

    private JsonObject envelope(JsonArray data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", "");
        out.add("data", data);
        return out;
    }

    // ---- branches, contacts, entities ----

    private JsonElement roleList(Req r, String array) {
        JsonArray data = new JsonArray();
        for (JsonObject row : store.ofCompany(array, r.user)) {
            if (row.has("branchId") && array.equals("branchContacts") && !str(row, "branchId").equals(str(r.user, "Branch_ID"))) continue;
            JsonObject copy = row.deepCopy();
            copy.remove("password");
            copy.remove("companyId");
            JsonObject role = store.find("roles", "id", str(row, "roleId"));
            if (role != null) copy.addProperty("roleName", str(role, "name"));
            data.add(copy);
        }
        return envelope(data);
    }

    private JsonElement delete(Req r, String array, String key) {
        JsonObject row = store.find(array, key, r.q(key, ""));
        boolean ok = row != null && str(row, "companyId").equals(str(r.user, "Company_ID")) && !bool(row, "default");
        if (ok) store.arr(array).remove(row);
        JsonObject out = new JsonObject();
        out.addProperty("success", ok);
        out.addProperty("message", ok ? "Deleted" : "This entry cannot be deleted");
        return out;
    }

    private JsonElement save(Req r, String array, String key, boolean update) throws Exception {
        JsonObject body = r.body();
        JsonObject out = new JsonObject();
        String userName = str(body, "userName").trim();
        String message = null;
        for (JsonObject other : store.where(array, "userName", userName)) {
            if (!update || !str(other, key).equals(str(body, key))) message = "The user name " + userName + " is taken";
        }
        if (userName.isEmpty()) message = "The user name is required";
        JsonObject row = update ? store.find(array, key, str(body, key)) : new JsonObject();
        if (row == null || (update && !str(row, "companyId").equals(str(r.user, "Company_ID")))) message = "No such entry";
        if (message != null) {
            out.addProperty("success", false);
            out.addProperty("message", message);
            return out;
        }
        for (String k : body.keySet()) {
            if (!k.equals(key)) row.add(k, body.get(k));
        }
        if (!update) {
            row.addProperty(key, String.valueOf(store.nextId(array, key)));
            row.addProperty("companyId", str(r.user, "Company_ID"));
            if (array.equals("branchContacts")) row.addProperty("branchId", str(r.user, "Branch_ID"));
            row.addProperty("default", false);
            store.arr(array).add(row);
        }
        out.addProperty("success", true);
        out.addProperty("message", update ? "Saved" : "Added");
        return out;
    }

    private JsonObject countryEnvelope(JsonArray data) {
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("message", "");
        JsonObject out = new JsonObject();
        out.add("response", response);
        out.add("data", data);
        return out;
    }

    private JsonElement states(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject s : store.where("states", "countryId", r.q("countryId", ""))) data.add(s);
        return countryEnvelope(data);
    }

    private JsonElement zipCodes(Req r) {
        String start = r.q("searchString", "").trim().toLowerCase();
        int limit = r.qInt("limit", 10);
        JsonArray data = new JsonArray();
        List<JsonObject> all = store.where("zipCodes", "zipCode", null);
        for (JsonObject z : all) {
            if (data.size() >= limit) break;
            if (str(z, "zipCode").startsWith(start) || str(z, "city").toLowerCase().startsWith(start)) data.add(z);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }
}
