// Part of the backend stand-in (see BackendServer): sign-up, sign-in and sessions, the profile and
// its settings, shipping address, app version check, premium family and the billing answers.
// Facebook's own server is not rebuilt: a Facebook token stands for its account here (see
// facebookSignIn). Store billing is not rebuilt: it answers that the user has paid for nothing.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {

    static final int EMAIL_NOT_EXIST = 639;
    static final int EMAIL_OR_PASSWORD_WRONG = 641;
    static final int EMAIL_REGISTERED = 732;
    static final int SUBSCRIBE_ON_PLAY_STORE = 705;
    static final int EMAIL_ALREADY_CONFIRMED = 10001;
    static final int FACEBOOK_LOGIN_NEED_EMAIL = 626;

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        server.open("POST", "/auth/user/register", call -> signUp(call, false));
        server.open("POST", "/auth/user/login", AccountRoutes::signIn);
        server.open("POST", "/api/v2/user/loginAndRegister", call ->
                call.store.userIdOf(call.need("username")) == null ? signUp(call, true) : signIn(call));
        server.open("POST", "/api/v2/user/facebook/login", AccountRoutes::facebookSignIn);
        server.on("GET", "/api/v2/user", AccountRoutes::profile);
        server.on("PUT", "/api/v2/user", call -> {
            JsonObject posted = call.obj();
            Json.merge(call.user(), posted, "id", "email", "username", "emailVerified", "createdAt", "config", "newUserStatus");
            JsonObject config = Json.child(posted, "config");
            if (config != null) Json.merge(call.store.single("userConfig", call.uid()), config, "id", "userId");
            return profile(call);
        });
        server.on("POST", "/api/v2/user/logout", call -> {
            call.store.signOut(call.session);
            call.session = null;
            return true;
        });
        server.open("POST", "/api/v2/user/reset/password", call -> {
            String userId = call.store.userIdOf(call.need("email"));
            if (userId == null) throw BackendServer.fail(EMAIL_NOT_EXIST, "no user has this email");
            // There is no mailbox here: the request is kept with the user.
            call.store.get("users", userId).addProperty("passwordResetRequestedAt", System.currentTimeMillis());
            return true;
        });
        server.on("DELETE", "/api/v1/zus/user/delete", call -> {
            call.store.forget(call.uid());
            call.session = null;
            return true;
        });
        server.on("POST", "/api/v1/zus/user/device/report", call -> {
            call.user().addProperty("registerDeviceStatus", call.i("registerDeviceStatus", 0));
            return true;
        });
        server.on("POST", "/api/v1/zus/user/address", call -> {
            JsonObject address = Json.merge(new JsonObject(), call.obj());
            address.addProperty("id", call.uid());
            call.store.put("shippingAddress", call.uid(), address);
            return true;
        });
        server.on("GET", "/api/v1/zus/user/address", call -> {
            JsonObject address = call.store.get("shippingAddress", call.uid());
            return address == null ? new JsonObject() : address;
        });
        // No mail can leave this machine, so asking for the verification mail counts as following
        // its link.
        server.on("POST", "/auth/user/request_verify", call -> verify(call) != null);
        server.on("POST", "/api/v1/zus/user/email/verify", AccountRoutes::verify);
        server.open("GET", "/api/v1/version/upgradation", call -> {
            JsonObject latest = Json.child(call.store.catalog, "appVersion");
            String agent = call.header("User-Agent");
            String current = agent != null && agent.startsWith("ZUS/") ? agent.substring(4).split(" ")[0] : null;
            boolean updated = current != null && compareVersions(current, Json.str(latest, "latest")) < 0;
            return Json.obj("updated", updated, "msg", updated ? Json.str(latest, "message") : "");
        });
        // Sessions here last until sign-out, so a refresh keeps the one the app holds.
        server.on("PUT", "/api/v2/user/refresh/token", call -> true);
        server.on("PUT", "/api/v2/user/config", call -> {
            JsonObject config = call.store.single("userConfig", call.uid());
            Json.merge(config, call.obj(), "id");
            config.addProperty("userId", call.uid());
            return config;
        });
        server.on("PUT", "/zus/mileage/report/{type}/turnon", call -> mileageReport(call, true));
        server.on("PUT", "/zus/mileage/report/{type}/turnoff", call -> mileageReport(call, false));

        // Store billing: nothing is ever bought here, so the user holds no subscription and no
        // coupon, and posted store receipts buy nothing.
        server.on("GET", "/api/v2/receipt/info", call -> subscriptions(call));
        server.on("POST", "/api/v2/receipt/google", call -> subscriptions(call));
        server.on("GET", "/zus/coupon_code/list", call -> call.store.mine("coupons", call.uid()));

        // Premium family: shared by a user who holds a premium family subscription (the owner's
        // own family is shared by the owner).
        server.on("GET", "/api/v1/zus/premium/family", call -> {
            JsonObject sharedBy = subscriptions(call).isEmpty() ? null : familyMember(call.user());
            for (JsonObject share : call.store.where("premiumFamily", s -> call.uid().equals(Json.str(s, "memberId")))) {
                sharedBy = familyMember(call.store.get("users", Json.str(share, "ownerId")));
            }
            JsonArray with = new JsonArray();
            for (JsonObject share : call.store.mine("premiumFamily", call.uid())) {
                JsonObject member = familyMember(call.store.get("users", Json.str(share, "memberId")));
                member.addProperty("id", Json.str(share, "id"));
                with.add(member);
            }
            return Json.obj("sharedBy", sharedBy, "sharingWithList", with);
        });
        server.on("POST", "/api/v1/zus/premium", call -> {
            if (subscriptions(call).isEmpty()) {
                throw BackendServer.fail(SUBSCRIBE_ON_PLAY_STORE, "no premium family subscription");
            }
            String memberId = call.store.userIdOf(call.need("email"));
            if (memberId == null) throw BackendServer.fail(EMAIL_NOT_EXIST, "no user has this email");
            return call.store.put("premiumFamily", call.uid(), Json.obj("ownerId", call.uid(), "memberId", memberId));
        });
        server.on("DELETE", "/api/v1/zus/premium/{id}", call -> {
            call.store.owned("premiumFamily", call.s("id"), call.uid(), BackendServer.NOT_FOUND);
            return call.store.remove("premiumFamily", call.s("id")) != null;
        });
    }

    private static Object signUp(Call call, boolean newUser) {
        String email = call.need("username");
        String password = call.need("password");
        JsonObject user = call.store.register(email, password);
        if (user == null) throw BackendServer.fail(EMAIL_REGISTERED, "this email is already registered");
        call.session = call.store.signIn(Json.str(user, "id"));
        JsonObject reply = profile(call);
        reply.addProperty("newUserStatus", newUser);
        return reply;
    }

    private static Object signIn(Call call) {
        String email = call.need("username");
        if (call.store.userIdOf(email) == null) throw BackendServer.fail(EMAIL_NOT_EXIST, "no user has this email");
        if (!call.store.passwordMatches(email, call.need("password"))) {
            throw BackendServer.fail(EMAIL_OR_PASSWORD_WRONG, "email or password is wrong");
        }
        call.session = call.store.signIn(call.store.userIdOf(email));
        return profile(call);
    }

    /**
     * Facebook sign-in. Facebook cannot be asked here whose token the app sent, so the token stands
     * for the Facebook account, and the email such an account does not share is asked for (626)
     * until the app sends one with the token. The account then signs in as the user with that
     * email, who is made on first use (a new user, as after a sign-up).
     */
    private static Object facebookSignIn(Call call) {
        String token = call.need("facebookToken");
        JsonObject account = call.store.get("facebookAccounts", token);
        String email = account != null ? Json.str(account, "email") : call.s("email");
        if (email == null || email.trim().isEmpty() || "null".equals(email)) {
            throw BackendServer.fail(FACEBOOK_LOGIN_NEED_EMAIL, "the Facebook account shares no email");
        }
        boolean newUser = call.store.userIdOf(email) == null;
        if (newUser) call.store.register(email, call.store.newId()).addProperty("registerFrom", "facebook");
        String userId = call.store.userIdOf(email);
        if (account == null) call.store.put("facebookAccounts", userId, Json.obj("token", token, "email", email), "token");
        call.session = call.store.signIn(userId);
        JsonObject reply = profile(call);
        reply.addProperty("newUserStatus", newUser);
        return reply;
    }

    /** The user record with its settings under "config". */
    static JsonObject profile(Call call) {
        JsonObject reply = call.user().deepCopy();
        JsonObject config = call.store.single("userConfig", call.uid()).deepCopy();
        config.remove("id");
        config.addProperty("userId", call.uid());
        reply.add("config", config);
        return reply;
    }

    /** Marks the user's email verified and answers the address; an error when it already was. */
    private static String verify(Call call) {
        JsonObject user = call.user();
        if (Json.bool(user, "emailVerified")) throw BackendServer.fail(EMAIL_ALREADY_CONFIRMED, "email already confirmed");
        user.addProperty("emailVerified", true);
        return Json.str(user, "email");
    }

    private static boolean mileageReport(Call call, boolean enabled) {
        String type = call.need("type");
        JsonObject config = call.store.single("userConfig", call.uid());
        config.addProperty("mileageEmail" + Character.toUpperCase(type.charAt(0)) + type.substring(1).toLowerCase() + "Enabled", enabled);
        return true;
    }

    private static List<JsonObject> subscriptions(Call call) {
        return new ArrayList<>(call.store.mine("subscriptions", call.uid()));
    }

    /** The public part of a user (the app's PublicUserDO). */
    static JsonObject publicUser(JsonObject user) {
        if (user == null) return null;
        return Json.obj("id", Json.str(user, "id"), "email", Json.str(user, "email"),
                "firstName", Json.str(user, "firstName"), "lastName", Json.str(user, "lastName"),
                "avatar", Json.child(user, "avatar"), "country", Json.str(user, "country"),
                "countryCode", Json.str(user, "countryCode"));
    }

    /** A member of a premium family: id, email, user name and avatar url. */
    private static JsonObject familyMember(JsonObject user) {
        if (user == null) return null;
        JsonObject avatar = Json.child(user, "avatar");
        return Json.obj("id", Json.str(user, "id"), "email", Json.str(user, "email"),
                "username", Json.str(user, "username"), "avatar", avatar == null ? "" : Json.str(avatar, "url"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
