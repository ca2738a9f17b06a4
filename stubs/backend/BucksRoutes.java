// Part of the backend stand-in (see BackendServer): the bucks a user earns and spends. Trips earn a
// daily driving reward (per km, data file), claimable once the day is over; tasks of the data file
// earn their reward once the server holds what they ask for; gift codes of the data file add
// bucks once per user, and a friend's invite code makes the user their invitee, once. The balance
// is the sum of the user's bills; withdrawals and store orders spend it; ranks and summaries are
// computed over all users' bills. Rewarded ads and buying premium with bucks belong to the ad and
// billing services, which are not rebuilt: they reward nothing.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BucksRoutes {

    static final int DRIVING = 1;
    static final int REDEEM_CODE_NOT_EXIST = 8001;
    static final int REDEEM_CODE_USED = 8003;
    static final int INVALID_INVITE_CODE = 11001;
    static final int OWN_INVITE_CODE = 11002;
    private static final long DAY = 86_400_000L;

    private BucksRoutes() {
    }

    static void register(BackendServer server) {
        server.on("GET", "/api/v1/bucks", call -> {
            List<JsonObject> claims = claims(call);
            double today = 0;
            long left = Long.MAX_VALUE;
            boolean claimable = false;
            for (JsonObject claim : claims) {
                if (Json.lng(claim, "availableAt") <= now()) claimable = true;
                else left = Math.min(left, Json.lng(claim, "availableAt") - now());
                if (Json.num(claim, "claimType") == DRIVING && LocalDate.now().toString().equals(Json.str(claim, "day"))) {
                    today += Json.num(claim, "claimBucks");
                }
            }
            return Json.obj("availableBalance", balance(call.store, call.uid()), "claimTimeLeft", left == Long.MAX_VALUE ? 0 : left,
                    "dailyDrivingBucks", today, "claimStatus", claimable);
        });
        // The rewards due to the user, claimed or not, until they expire: the app reads
        // claimTimeLeft as the time left before one expires, and claimStatus as claimed.
        server.on("GET", "/api/v1/bucks/available/claim", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject claim : Json.sorted(call.store.mine("claims", call.uid()), "availableAt", false)) {
                if (Json.lng(claim, "availableAt") > now() || Json.lng(claim, "expiresAt") < now()) continue;
                list.add(Json.obj("id", Json.str(claim, "id"), "claimBucks", Json.num(claim, "claimBucks"),
                        "claimTimeLeft", Json.lng(claim, "expiresAt") - now(), "claimType", (int) Json.num(claim, "claimType"),
                        "title", Json.str(claim, "title"), "claimStatus", claim.has("claimedAt")));
            }
            return Json.obj("availableBalance", balance(call.store, call.uid()), "bucksClaimList", list,
                    "withdrawSuccess", !call.store.mine("withdrawals", call.uid()).isEmpty());
        });
        server.on("POST", "/api/v1/bucks/claim", call -> {
            List<JsonObject> ready = new ArrayList<>();
            for (JsonObject claim : claims(call)) {
                if (Json.lng(claim, "availableAt") <= now()) ready.add(claim);
            }
            return claim(call, ready);
        });
        server.on("POST", "/api/v1/bucks/claim/{claimType}/{id}", call -> {
            JsonObject claim = call.store.owned("claims", call.s("id"), call.uid(), BackendServer.NOT_FOUND);
            if (Json.lng(claim, "availableAt") > now() || claim.has("claimedAt")) {
                throw BackendServer.fail(BackendServer.BAD_REQUEST, "this reward cannot be claimed now");
            }
            List<JsonObject> one = new ArrayList<>();
            one.add(claim);
            return claim(call, one);
        });
        server.on("GET", "/api/v1/bucks/expire/app", call -> {
            double expiring = 0;
            for (JsonObject claim : claims(call)) {
                if (Json.lng(claim, "expiresAt") - now() < DAY && Json.lng(claim, "availableAt") <= now()) expiring += Json.num(claim, "claimBucks");
            }
            return Json.obj("expirePoint", expiring);
        });
        server.on("GET", "/api/v1/bucks/list", call -> Json.page(Json.sorted(call.store.mine("bills", call.uid()), "billTime", true),
                call.i("pageNum", 1), call.i("pageSize", 20)));
        server.on("GET", "/api/v1/driving/rewards", call -> {
            long start = call.l("startTime", 0);
            long end = call.l("endTime", Long.MAX_VALUE);
            double generated = 0, claimed = 0;
            for (JsonObject claim : call.store.mine("claims", call.uid())) {
                long day = TripRoutes.startOf(LocalDate.parse(Json.str(claim, "day")));
                if (Json.num(claim, "claimType") != DRIVING || day < start || day > end) continue;
                generated += Json.num(claim, "claimBucks");
                if (claim.has("claimedAt")) claimed += Json.num(claim, "claimBucks");
            }
            return Json.obj("id", call.uid() + "-" + start + "-" + end, "startTime", start, "endTime", end,
                    "generated", generated, "claimed", claimed);
        });
        server.on("GET", "/api/v1/bucks/task/reminder", BucksRoutes::tasks);
        server.on("GET", "/api/v1/bucks/task/reminder/web", BucksRoutes::tasks);
        server.on("POST", "/api/v1/free/gift/received/app", call -> {
            String code = call.need("giftCode");
            // A friend's invite code makes this user their invitee, once.
            if (code.equalsIgnoreCase(inviteCode(call))) throw BackendServer.fail(OWN_INVITE_CODE, "this is your own code");
            List<JsonObject> friends = call.store.where("users", u -> code.equalsIgnoreCase(Json.str(u, "inviteCode")));
            if (!friends.isEmpty()) {
                if (Json.str(call.user(), "invitedBy") != null) throw BackendServer.fail(REDEEM_CODE_USED, "a user can redeem once");
                call.user().addProperty("invitedBy", Json.str(friends.get(0), "inviteCode"));
                return true;
            }
            JsonObject gift = null;
            for (JsonObject entry : Json.list(Json.child(call.store.catalog, "bucks"), "giftCodes")) {
                if (code.equalsIgnoreCase(Json.str(entry, "code"))) gift = entry;
            }
            if (gift == null) throw BackendServer.fail(INVALID_INVITE_CODE, "no such code");
            String key = call.uid() + ":" + Json.str(gift, "code");
            if (call.store.get("giftsReceived", key) != null) throw BackendServer.fail(REDEEM_CODE_USED, "this gift was received");
            call.store.put("giftsReceived", call.uid(), Json.obj("id", key));
            bill(call.store, call.uid(), Json.num(gift, "bucks"), "Free gift");
            return true;
        });
        // Ads and billing are not rebuilt: a rewarded ad and premium bought with bucks give nothing.
        server.on("POST", "/api/v1/ads/call/back", call -> false);
        server.on("POST", "/api/v1/bucks/premium", call -> false);

        // Withdrawals
        server.on("POST", "/api/v1/withdraw", call -> {
            double amount = call.d("withdrawAmount", 0);
            double minimum = Json.num(Json.child(call.store.catalog, "bucks"), "minimumWithdraw");
            if (amount < minimum || amount > balance(call.store, call.uid())) {
                throw BackendServer.fail(BackendServer.BAD_REQUEST, "the amount must be between " + minimum + " and the balance");
            }
            bill(call.store, call.uid(), -amount, "Withdraw");
            call.store.put("withdrawals", call.uid(), Json.obj("withdrawAccount", call.need("withdrawAccount"),
                    "withdrawAmount", amount, "withdrawTime", now(), "withdrawStatus", 10));
            return true;
        });
        server.on("GET", "/api/v1/withdraw/list", call -> Json.page(Json.sorted(call.store.mine("withdrawals", call.uid()), "withdrawTime", true),
                call.i("pageNum", 1), call.i("pageSize", 10)));

        // Store: products of the data file, bought with bucks
        server.on("GET", "/api/v1/product/list", call -> Json.list(call.store.catalog, "products"));
        server.on("GET", "/api/v1/product/detail/{sku}", call -> product(call, call.s("sku")));
        server.on("POST", "/api/v1/order/submit", call -> {
            JsonObject order = call.obj();
            JsonObject product = product(call, Json.str(order, "sku"));
            if (Json.num(product, "productType") == 1) {
                throw BackendServer.fail(AccountRoutes.SUBSCRIBE_ON_PLAY_STORE, "subscriptions are sold by the store");
            }
            int qty = Math.max(1, (int) Json.num(order, "qty"));
            if (Json.num(product, "maximumQuantity") > 0 && qty > Json.num(product, "maximumQuantity")) {
                throw BackendServer.fail(BackendServer.BAD_REQUEST, "at most " + (int) Json.num(product, "maximumQuantity"));
            }
            double cost = Json.num(product, "price") * qty + (Json.bool(product, "shipping") ? Json.num(product, "shippingFee") : 0);
            if (cost > balance(call.store, call.uid())) throw BackendServer.fail(BackendServer.BAD_REQUEST, "the balance is too low");
            bill(call.store, call.uid(), -cost, Json.str(product, "title"));
            JsonObject record = Json.merge(new JsonObject(), order, "id");
            record.addProperty("payment", cost);
            record.addProperty("orderTime", now());
            record.addProperty("desc", qty + " x " + Json.str(product, "title"));
            record.addProperty("status", 10);
            call.store.put("orders", call.uid(), record);
            JsonObject texts = Json.child(call.store.catalog, "bucks");
            return Json.obj("resultFlag", Json.str(texts, "orderPlacedTitle"), "resultDesc", Json.str(texts, "orderPlacedMessage"));
        });
        server.on("GET", "/api/v1/order/list", call -> Json.page(Json.sorted(call.store.mine("orders", call.uid()), "orderTime", true),
                call.i("pageNum", 1), call.i("pageSize", 20)));
        server.on("GET", "/api/v1/product/marketing", call -> Json.list(call.store.catalog, "marketing"));
        server.on("GET", "/api/v1/promote/card/list", call -> Json.list(call.store.catalog, "promoteCards"));

        // Redeem codes unlock paid services; this server issues none, so none exists.
        server.on("POST", "/api/v1/rc/bind", call -> {
            call.need("code");
            throw BackendServer.fail(REDEEM_CODE_NOT_EXIST, "no such code");
        });
        server.on("GET", "/api/v1/rc/list", call -> call.store.mine("accessCodes", call.uid()));

        // Referral: each user's invite code, and the users whose record names it (redeeming a
        // friend's code records that).
        server.on("GET", "/api/v1/referral/sharing", call -> {
            String code = inviteCode(call);
            return Json.obj("inviteCode", code, "shareLink", Json.str(Json.child(call.store.catalog, "bucks"), "shareLink") + code);
        });
        server.on("GET", "/api/v2/referral/board", call -> {
            List<JsonObject> invitees = invitees(call);
            int used = 0;
            double earned = 0;
            for (JsonObject invitee : invitees) {
                if (Json.num(invitee, "useStatus") == 1) used++;
                earned += Json.num(invitee, "reward");
            }
            return Json.obj("claimedNum", invitees.size(), "usedNum", used, "totalEarned", earned, "extraReward", 0);
        });
        server.on("GET", "/api/v2/referral/invitees", BucksRoutes::invitees);

        // Ranks over all users' income
        server.on("GET", "/api/v1/bucks/rank/daily", call -> {
            List<JsonObject> rank = new ArrayList<>();
            for (Map.Entry<String, Double> entry : income(call.store, TripRoutes.startOf(LocalDate.now())).entrySet()) {
                JsonObject user = call.store.get("users", entry.getKey());
                rank.add(Json.obj("userName", displayName(user), "avatar", avatarUrl(user), "earn", entry.getValue()));
            }
            return top(Json.sorted(rank, "earn", true));
        });
        server.on("GET", "/api/v1/bucks/latest/records", call -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject bill : Json.sorted(call.store.where("bills", b -> Json.num(b, "billBucks") > 0), "billTime", true)) {
                JsonObject user = call.store.get("users", Json.str(bill, "userId"));
                records.add(Json.obj("title", Json.str(bill, "sourceType"), "userName", displayName(user),
                        "avatar", avatarUrl(user), "earn", Json.num(bill, "billBucks")));
            }
            return top(records);
        });
        server.on("GET", "/api/v1/point/month/rank", call -> {
            List<JsonObject> rank = new ArrayList<>();
            for (Map.Entry<String, Double> entry : income(call.store, TripRoutes.startOf(LocalDate.now().withDayOfMonth(1))).entrySet()) {
                rank.add(Json.obj("name", displayName(call.store.get("users", entry.getKey())), "point", entry.getValue()));
            }
            // The app reads a list of rank results (BucksService.monthRank), here the one of this month.
            return Collections.singletonList(Json.obj("pointMonthRank", top(Json.sorted(rank, "point", true))));
        });
    }

    /**
     * The day's driving rewards as the timeline shows them (the app's TLBucksDrivingRewardDO),
     * compared with the day before.
     */
    static List<JsonObject> drivingRewards(Call call, LocalDate day) {
        List<JsonObject> rewards = new ArrayList<>();
        double before = 0;
        for (JsonObject claim : call.store.mine("claims", call.uid())) {
            if (Json.num(claim, "claimType") == DRIVING && day.minusDays(1).toString().equals(Json.str(claim, "day"))) {
                before += Json.num(claim, "claimBucks");
            }
        }
        for (JsonObject claim : call.store.mine("claims", call.uid())) {
            if (Json.num(claim, "claimType") != DRIVING || !day.toString().equals(Json.str(claim, "day"))) continue;
            long time = TripRoutes.startOf(day);
            rewards.add(Json.obj("id", Json.str(claim, "id"), "bucks", Json.num(claim, "claimBucks"), "title", Json.str(claim, "title"),
                    "comparedWithLastTime", before > 0 ? Json.num(claim, "claimBucks") - before : null,
                    "createTime", time, "updateTime", time));
        }
        return rewards;
    }

    /** Adds a trip's distance to the day's driving reward of its driver. */
    static void rewardTrip(Call call, JsonObject trip) {
        double perKm = Json.num(Json.child(call.store.catalog, "bucks"), "drivingBucksPerKm");
        double bucks = Json.num(trip, "distance") / 1000 * perKm;
        if (bucks <= 0) return;
        LocalDate day = TripRoutes.dayOf(Json.lng(trip, "started_at") > 0 ? Json.lng(trip, "started_at") : now());
        for (JsonObject claim : call.store.mine("claims", call.uid())) {
            if (Json.num(claim, "claimType") == DRIVING && day.toString().equals(Json.str(claim, "day")) && !claim.has("claimedAt")) {
                claim.addProperty("claimBucks", Json.num(claim, "claimBucks") + bucks);
                return;
            }
        }
        addClaim(call.store, call.uid(), DRIVING, Json.str(Json.child(call.store.catalog, "bucks"), "drivingRewardTitle"),
                bucks, day, TripRoutes.startOf(day.plusDays(1)));
    }

    private static void addClaim(Store store, String userId, int type, String title, double bucks, LocalDate day, long availableAt) {
        double days = Json.num(Json.child(store.catalog, "bucks"), "claimExpiryDays");
        store.put("claims", userId, Json.obj("claimType", type, "title", title, "claimBucks", bucks, "day", day.toString(),
                "availableAt", availableAt, "expiresAt", availableAt + (long) (days * DAY)));
    }

    /** The user's claims not yet claimed nor expired. */
    private static List<JsonObject> claims(Call call) {
        List<JsonObject> claims = call.store.mine("claims", call.uid());
        claims.removeIf(c -> c.has("claimedAt") || Json.lng(c, "expiresAt") < now());
        return Json.sorted(claims, "availableAt", false);
    }

    private static JsonObject claim(Call call, List<JsonObject> claims) {
        if (claims.isEmpty()) throw BackendServer.fail(BackendServer.BAD_REQUEST, "nothing to claim");
        double before = balance(call.store, call.uid());
        double sum = 0;
        for (JsonObject claim : claims) {
            claim.addProperty("claimedAt", now());
            sum += Json.num(claim, "claimBucks");
            bill(call.store, call.uid(), Json.num(claim, "claimBucks"), Json.str(claim, "title"));
        }
        return Json.obj("id", Json.str(claims.get(0), "id"), "beforeBucks", before, "dailyRewards", sum,
                "totalBucks", balance(call.store, call.uid()));
    }

    static void bill(Store store, String userId, double bucks, String source) {
        store.put("bills", userId, Json.obj("userId", userId, "billBucks", bucks, "billTime", now(),
                "billType", bucks >= 0 ? "Earned" : "Spent", "sourceType", source));
    }

    static double balance(Store store, String userId) {
        double sum = 0;
        for (JsonObject bill : store.mine("bills", userId)) sum += Json.num(bill, "billBucks");
        return Math.round(sum * 100) / 100.0;
    }

    /**
     * The data file's tasks the user has not done yet. A task names the collection whose first
     * record of the user's marks it done ("doneWhen"); a task seen done gives its reward as a
     * claim, once.
     */
    static List<JsonObject> tasks(Call call) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject task : Json.list(call.store.catalog, "bucksTasks")) {
            String done = Json.str(task, "doneWhen");
            if (done == null || call.store.mine(done, call.uid()).isEmpty()) {
                open.add(task);
                continue;
            }
            String key = call.uid() + ":" + Json.str(task, "id");
            if (call.store.get("tasksRewarded", key) == null) {
                call.store.put("tasksRewarded", call.uid(), Json.obj("id", key));
                addClaim(call.store, call.uid(), (int) Json.num(task, "claimType"), Json.str(task, "earnedReminderTitle"),
                        Json.num(task, "earnedReminderBucks"), LocalDate.now(), now());
            }
        }
        return open;
    }

    private static JsonObject product(Call call, String sku) {
        for (JsonObject product : Json.list(call.store.catalog, "products")) {
            if (Json.str(product, "sku").equals(sku)) return product;
        }
        throw BackendServer.fail(BackendServer.NOT_FOUND, "no such product");
    }

    private static String inviteCode(Call call) {
        JsonObject user = call.user();
        if (Json.str(user, "inviteCode") == null) user.addProperty("inviteCode", Json.str(user, "id").substring(0, 8).toUpperCase());
        return Json.str(user, "inviteCode");
    }

    private static List<JsonObject> invitees(Call call) {
        List<JsonObject> list = new ArrayList<>();
        String code = inviteCode(call);
        for (JsonObject user : call.store.where("users", u -> code.equals(Json.str(u, "invitedBy")))) {
            list.add(Json.obj("avatar", avatarUrl(user), "createTime", Json.lng(user, "createdAt"),
                    "fullName", displayName(user), "useStatus", call.store.mine("trips", Json.str(user, "id")).isEmpty() ? 0 : 1));
        }
        return list;
    }

    /** Each user's income since the given time. */
    private static Map<String, Double> income(Store store, long since) {
        Map<String, Double> income = new HashMap<>();
        for (JsonObject bill : store.where("bills", b -> Json.num(b, "billBucks") > 0 && Json.lng(b, "billTime") >= since)) {
            income.merge(Json.str(bill, "userId"), Json.num(bill, "billBucks"), Double::sum);
        }
        return income;
    }

    private static List<JsonObject> top(List<JsonObject> list) {
        return new ArrayList<>(list.subList(0, Math.min(10, list.size())));
    }

    static String displayName(JsonObject user) {
        if (user == null) return "";
        String first = Json.str(user, "firstName");
        String last = Json.str(user, "lastName");
        if (first != null || last != null) return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        String email = Json.str(user, "email");
        return email == null ? "" : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
    }

    private static String avatarUrl(JsonObject user) {
        return Json.str(Json.child(user, "avatar"), "url");
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
