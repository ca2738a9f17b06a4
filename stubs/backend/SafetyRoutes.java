// Part of the backend stand-in (see BackendServer): trouble codes the app reports and their texts
// (data file), repair shops (data file, plus the shops users submit) with their reviews, calls,
// favourites and the offers the data file's shops make for reported codes, insurance profiles and
// quotes (data file), and roadside-assistance membership cards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SafetyRoutes {

    private SafetyRoutes() {
    }

    static void register(BackendServer server) {
        // Trouble codes
        server.on("POST", "/api/v1/issuecode/insertBatch", call -> {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject issue : Json.list(call.array())) {
                VehicleRoutes.visible(call, Json.str(issue, "vehicleId"));
                JsonObject dtc = Json.merge(new JsonObject(), issue, "id", "city", "country", "state", "zipCode", "lat", "lng");
                dtc.addProperty("isAppointed", false);
                dtc.addProperty("status", "open");
                dtc.addProperty("isHelpful", 0);
                JsonObject info = codeInfo(call.store, Json.str(issue, "code"));
                if (info != null) dtc.add("dtcCodeInfo", info);
                saved.add(call.store.put("dtcs", call.uid(), dtc));
            }
            return saved;
        });
        server.open("GET", "/api/v1/issuecode/count", call -> {
            String code = call.s("code");
            return (long) call.store.where("dtcs", d -> code == null || code.isEmpty() || code.equalsIgnoreCase(Json.str(d, "code"))).size();
        });
        server.on("GET", "/api/v1/issuecode/detail/{issueId}", call -> dtc(call, call.s("issueId")));
        server.on("POST", "/zus/maintenance/dtc/{dtcId}/need", call -> setStatus(call, "need"));
        server.on("POST", "/zus/maintenance/dtc/{dtcId}/already_down", call -> setStatus(call, "done"));
        server.on("POST", "/zus/device/{device}/dtc/{dtcId}/close", call -> setStatus(call, "closed"));
        server.on("POST", "/zus/device/{device}/dtc/{dtcId}/reset", call -> {
            dtc(call, call.s("dtcId")).addProperty("miles", 0);
            return true;
        });
        server.on("PUT", "/zus/dtc/{dtcRecord}", call -> {
            JsonObject dtc = dtc(call, call.s("dtcRecord"));
            dtc.addProperty("isHelpful", call.i("is_helpful", 0));
            return dtc;
        });
        server.on("GET", "/api/v1/obd/codedetail", call -> {
            JsonObject info = code(call.store, call.need("obdcode"));
            if (info == null) throw BackendServer.fail(BackendServer.NOT_FOUND, "no text for this code");
            return info;
        });
        server.on("GET", "/api/v1/obd/obdcodelist", call -> {
            String text = call.need("searchText").toLowerCase(Locale.US);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject info : Json.list(call.store.catalog, "troubleCodes")) {
                if (Json.str(info, "obdCode").toLowerCase(Locale.US).contains(text) || Json.str(info, "obdTitle").toLowerCase(Locale.US).contains(text)) {
                    found.add(Json.obj("obdCode", Json.str(info, "obdCode"), "obdTitle", Json.str(info, "obdTitle"), "sourceId", Json.str(info, "id")));
                }
            }
            return found;
        });
        server.on("GET", "/api/v1/obd/dtccode/pagelist", call -> {
            VehicleRoutes.visible(call, call.need("vehicleId"));
            List<JsonObject> history = new ArrayList<>();
            for (JsonObject dtc : Json.sorted(call.store.where("dtcs", d -> call.s("vehicleId").equals(Json.str(d, "vehicleId"))), "occurredAt", true)) {
                JsonObject info = code(call.store, Json.str(dtc, "code"));
                history.add(Json.obj("createTime", Json.lng(dtc, "occurredAt"), "obdCode", Json.str(dtc, "code"),
                        "obdTitle", Json.str(info, "obdTitle"), "sourceId", Json.str(dtc, "id")));
            }
            return Json.page(history, call.i("pageNum", 1), call.i("pageSize", 10));
        });
        server.on("GET", "/api/v1/issuecode/gettopten", call -> {
            Map<String, JsonObject> latest = new HashMap<>();
            Map<String, Integer> counts = new HashMap<>();
            for (JsonObject dtc : Json.sorted(call.store.where("dtcs", d -> Json.str(d, "code") != null), "occurredAt", false)) {
                counts.merge(Json.str(dtc, "code"), 1, Integer::sum);
                latest.put(Json.str(dtc, "code"), dtc);
            }
            List<JsonObject> top = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                JsonObject vehicle = call.store.get("vehicles", Json.str(latest.get(entry.getKey()), "vehicleId"));
                top.add(Json.obj("issueCode", entry.getKey(), "count", entry.getValue(), "make", Json.str(vehicle, "make"),
                        "model", Json.str(vehicle, "model"), "year", vehicle == null ? null : (int) Json.num(vehicle, "year")));
            }
            Json.sorted(top, "count", true);
            return new ArrayList<>(top.subList(0, Math.min(10, top.size())));
        });
        server.on("GET", "/api/v1/obd/initconfig", call -> Json.child(call.store.catalog, "obdInitConfig"));

        // Repair shops
        server.on("GET", "/api/v1/place/list/{lat}/{lng}", call -> {
            double lat = call.d("lat", 0);
            double lng = call.d("lng", 0);
            double radius = Json.num(call.store.catalog, "repairShopRadiusKm");
            String keyword = call.s("keyword") == null ? null : call.s("keyword").toLowerCase(Locale.US);
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject shop : shops(call.store)) {
                if (distanceKm(lat, lng, Json.num(shop, "lat"), Json.num(shop, "lng")) > radius) continue;
                if (call.s("zipCode") != null && !call.s("zipCode").equals(Json.str(shop, "zipCode"))) continue;
                if (keyword != null && !(Json.str(shop, "name") + " " + Json.str(shop, "address") + " " + Json.str(shop, "description"))
                        .toLowerCase(Locale.US).contains(keyword)) continue;
                shops.add(shopView(call, shop));
            }
            return shops;
        });
        server.on("GET", "/api/v1/place/detail/{id}", call -> {
            JsonObject shop = shopView(call, shop(call.store, call.s("id")));
            List<JsonObject> reviews = new ArrayList<>();
            JsonObject own = null;
            for (JsonObject review : Json.sorted(reviewsOf(call.store, Json.str(shop, "id")), "time", true)) {
                JsonObject view = Json.obj("id", Json.str(review, "id"), "rating", Json.num(review, "rating"),
                        "reviewInfo", Json.str(review, "reviewInfo"), "relativeTime", relativeTime(Json.lng(review, "time")),
                        "authorName", BucksRoutes.displayName(call.store.get("users", call.store.owner("reviews", Json.str(review, "id")))));
                reviews.add(view);
                if (call.uid().equals(call.store.owner("reviews", Json.str(review, "id")))) own = view;
            }
            shop.add("reviews", Json.array(reviews));
            if (own != null) shop.add("ownPlaceReview", own);
            shop.addProperty("callStatus", call.store.get("calls", call.uid() + ":" + Json.str(shop, "id")) == null ? 0 : 1);
            return shop;
        });
        server.on("POST", "/api/v1/place/call", call -> {
            String shopId = Json.str(shop(call.store, call.need("repairShopId")), "id");
            call.store.put("calls", call.uid(), Json.obj("id", call.uid() + ":" + shopId, "shopId", shopId, "time", System.currentTimeMillis()));
            return true;
        });
        server.on("POST", "/api/v1/place/review", call -> {
            String shopId = Json.str(shop(call.store, call.need("repairShopId")), "id");
            double rating = call.d("rating", 0);
            if (rating < 1 || rating > 5) throw BackendServer.fail(BackendServer.BAD_REQUEST, "a rating is 1 to 5");
            call.store.put("reviews", call.uid(), Json.obj("id", call.uid() + ":" + shopId, "shopId", shopId, "rating", rating,
                    "reviewInfo", call.s("reviewInfo"), "time", System.currentTimeMillis()));
            return true;
        });
        server.on("POST", "/api/v1/favorite/shop/info", call -> {
            JsonObject posted = call.obj();
            JsonObject shop = Json.obj("name", Json.str(posted, "shopName"), "address", Json.str(posted, "address"),
                    "city", Json.str(posted, "city"), "state", Json.str(posted, "state"), "country", Json.str(posted, "country"),
                    "zipCode", Json.str(posted, "zipCode"), "phone", Json.str(posted, "phone"),
                    "lat", Json.num(posted, "lat"), "lng", Json.num(posted, "lng"), "createTime", System.currentTimeMillis());
            call.store.put("places", call.uid(), shop);
            favorite(call, Json.str(shop, "id"), Json.str(posted, "vehicleId"), true);
            return true;
        });
        server.on("POST", "/api/v1/favorite/shop/mark", call -> {
            favorite(call, Json.str(shop(call.store, call.need("shopId")), "id"), call.s("vehicleId"), "true".equals(call.s("favoriteShopStatus")));
            return true;
        });
        server.on("GET", "/api/v1/favorite/shop/page", call -> Json.page(favorites(call), call.i("pageNum", 1), call.i("pageSize", 10)));
        server.on("GET", "/api/v1/zus/offer/list/{vehicleId}", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            return Json.page(offersOfVehicle(call, call.s("vehicleId")), call.i("pageNum", 1), call.i("pageSize", 10));
        });
        server.on("GET", "/api/v1/zus/issuedetail/offers/list/{issueId}", call -> offersFor(call, dtc(call, call.s("issueId"))));

        // Insurance
        server.on("GET", "/api/v1/zus/vehicle/{vehicleId}/insuranceprofile/list", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            return call.store.where("insuranceProfiles", p -> call.s("vehicleId").equals(Json.str(p, "vehicleId")));
        });
        server.on("POST", "/api/v1/zus/vehicle/{vehicleId}/insuranceprofile", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            JsonObject posted = call.obj();
            JsonObject profile = call.store.get("insuranceProfiles", Json.str(posted, "id"));
            long now = System.currentTimeMillis();
            if (profile == null || !call.uid().equals(call.store.owner("insuranceProfiles", Json.str(posted, "id")))) {
                profile = Json.obj("createTime", now);
                call.store.put("insuranceProfiles", call.uid(), profile);
            }
            Json.merge(profile, posted, "id", "createTime", "userId");
            profile.addProperty("vehicleId", call.s("vehicleId"));
            profile.addProperty("userId", call.uid());
            profile.addProperty("updateTime", now);
            return true;
        });
        server.on("DELETE", "/api/v1/zus/vehicle/{vehicleId}/insuranceprofile/{insuranceProfileId}", call -> {
            call.store.owned("insuranceProfiles", call.s("insuranceProfileId"), call.uid(), BackendServer.NOT_FOUND);
            return call.store.remove("insuranceProfiles", call.s("insuranceProfileId")) != null;
        });
        server.on("PUT", "/api/v1/bindable/autosubmit/{autoSubmitStatus}", call -> {
            call.store.single("commonConfig", call.uid()).addProperty("zusAutoSubmitStatus", call.i("autoSubmitStatus", 0));
            return true;
        });
        server.on("GET", "/api/v1/bindable/quote/list", call -> {
            List<JsonObject> quotes = new ArrayList<>();
            for (JsonObject quote : quotes(call)) {
                quotes.add(Json.obj("quoteId", Json.str(quote, "quoteId"), "insuranceCompany", Json.str(quote, "carrierName"),
                        "monthPrice", String.format(Locale.US, "%.2f", Json.num(quote, "monthlyPrice")),
                        "description", Json.str(quote, "description"), "quoteTime", Json.lng(call.user(), "createdAt"),
                        "userHash", userHash(call.uid())));
            }
            return quotes;
        });
        server.on("PUT", "/api/v1/bindable/quote/selection/{quoteId}", call -> {
            if (!userHash(call.uid()).equals(call.s("userHash"))) throw BackendServer.fail(BackendServer.BAD_REQUEST, "userHash does not match");
            quote(call, call.s("quoteId"));
            call.store.single("commonConfig", call.uid()).addProperty("selectedQuoteId", call.s("quoteId"));
            return true;
        });
        server.on("PUT", "/api/v1/bindable/quote/ignore", call -> {
            quote(call, call.need("quoteId"));
            call.store.put("ignoredQuotes", call.uid(), Json.obj("id", call.uid() + ":" + call.s("quoteId"),
                    "quoteId", call.s("quoteId"), "ignoreReason", call.s("ignoreReason")));
            return true;
        });
        server.on("GET", "/api/v1/bindable/latest/quotes", call -> {
            double current = currentMonthlyPrice(call);
            JsonArray list = new JsonArray();
            for (JsonObject quote : quotes(call)) {
                double monthly = Json.num(quote, "monthlyPrice");
                list.add(Json.obj("carrierName", Json.str(quote, "carrierName"), "monthlyPrice", monthly,
                        "url", Json.str(quote, "url"), "detailUrl", Json.str(quote, "detailUrl"),
                        "yearlySavings", current > 0 ? Math.max(0, (current - monthly) * 12) : null));
            }
            return Json.obj("currentMonthlyPrice", current > 0 ? current : null,
                    "desc", Json.str(Json.child(call.store.catalog, "insurance"), "quotesDescription"), "quoteList", list);
        });
        server.on("GET", "/api/v1/bindable/insurance/card", call -> {
            String[] keys = {"company", "policyNumber", "premium", "termMonth", "effectiveDate", "expirationDate"};
            int best = 0;
            for (JsonObject profile : call.store.mine("insuranceProfiles", call.uid())) {
                int filled = 0;
                for (String key : keys) {
                    if (Json.str(profile, key) != null && !Json.str(profile, key).isEmpty()) filled++;
                }
                best = Math.max(best, filled);
            }
            return Json.obj("clickUrl", Json.str(Json.child(call.store.catalog, "insurance"), "trackerUrl"),
                    "percent", best * 100 / keys.length, "show", !call.store.mine("vehicles", call.uid()).isEmpty());
        });
        server.on("GET", "/api/v1/banner/list/jerry", call -> Json.list(Json.child(call.store.catalog, "insurance"), "savings"));

        // Roadside-assistance membership cards
        server.on("GET", "/api/v1/rsa/membershipcard", call -> {
            VehicleRoutes.visible(call, call.need("vehicleId"));
            List<JsonObject> cards = call.store.where("rsaCards", c -> call.s("vehicleId").equals(Json.str(c, "vehicleId")));
            // The Safety tab's tip: 3 lists the vehicle's cards still in force, 2 offers its expired ones.
            boolean valid = cards.stream().anyMatch(c -> Json.lng(c, "expirationDate") >= System.currentTimeMillis());
            return Json.obj("cardList", cards, "tipStatus", cards.isEmpty() ? 1 : valid ? 3 : 2);
        });
        server.on("POST", "/api/v1/rsa/profile/upsert", call -> {
            JsonObject posted = call.obj();
            JsonObject card = call.store.get("rsaCards", Json.str(posted, "id"));
            if (card == null || !call.uid().equals(call.store.owner("rsaCards", Json.str(posted, "id")))) {
                card = call.store.put("rsaCards", call.uid(), new JsonObject());
            }
            Json.merge(card, posted, "id");
            // A saved card is an active one (3, the status the safety settings list).
            card.addProperty("cardStatus", 3);
            return true;
        });
        server.on("POST", "/api/v1/rsa/profile/delete", call -> {
            call.store.owned("rsaCards", call.need("id"), call.uid(), BackendServer.NOT_FOUND);
            return call.store.remove("rsaCards", call.s("id")) != null;
        });
        server.on("POST", "/api/v1/rsa/vehicle/update", call -> {
            String vehicleId = Json.str(VehicleRoutes.visible(call, call.need("vehicleId")), "id");
            String member = call.s("memberNumber");
            for (JsonObject card : call.store.mine("rsaCards", call.uid())) {
                if (member != null ? member.equals(Json.str(card, "memberNumber")) : vehicleId.equals(Json.str(card, "vehicleId"))) {
                    card.addProperty("vehicleId", vehicleId);
                    for (String key : new String[]{"vehicleVin", "vehicleYear", "vehicleMake", "vehicleModel"}) {
                        if (call.s(key) != null) card.addProperty(key, call.s(key));
                    }
                }
            }
            return true;
        });
    }

    private static JsonObject dtc(Call call, String id) {
        JsonObject dtc = call.store.get("dtcs", id);
        if (dtc == null || !VehicleRoutes.visible(call, call.store.get("vehicles", Json.str(dtc, "vehicleId")))) {
            throw BackendServer.fail(BackendServer.NOT_FOUND, "no such trouble code record");
        }
        return dtc;
    }

    private static boolean setStatus(Call call, String status) {
        JsonObject dtc = dtc(call, call.s("dtcId"));
        dtc.addProperty("status", status);
        dtc.addProperty("isAppointed", "need".equals(status));
        return true;
    }

    /** The data file's text of a trouble code (the app's ObdInfo), or null. */
    private static JsonObject code(Store store, String code) {
        for (JsonObject info : Json.list(store.catalog, "troubleCodes")) {
            if (Json.str(info, "obdCode").equalsIgnoreCase(code)) return info;
        }
        return null;
    }

    /** The same text in the form a trouble code record carries (the app's DtcCodeInfo). */
    private static JsonObject codeInfo(Store store, String code) {
        JsonObject info = code(store, code);
        if (info == null) return null;
        return Json.obj("code", Json.str(info, "obdCode"), "title", Json.str(info, "obdTitle"), "desc", Json.str(info, "obdDescription"),
                "causes", Json.str(info, "obdCauses"), "symptoms", Json.str(info, "obdSymptoms"), "solutions", Json.str(info, "possibleSolution"),
                "cost", Json.str(info, "cost"), "repairImportance", Json.str(info, "repairImportance"),
                "repairDifficulty", Json.str(info, "repairDifficulty"), "videoId", Json.str(info, "videoId"));
    }

    /** The data file's shops and the shops users submitted. */
    private static List<JsonObject> shops(Store store) {
        List<JsonObject> shops = new ArrayList<>(Json.list(store.catalog, "repairShops"));
        shops.addAll(store.where("places", p -> true));
        return shops;
    }

    private static JsonObject shop(Store store, String id) {
        for (JsonObject shop : shops(store)) {
            if (Json.str(shop, "id").equals(id)) return shop;
        }
        throw BackendServer.fail(BackendServer.NOT_FOUND, "no such shop");
    }

    /** A shop with its rating, review and favourite counts, and whether the user favours it. */
    private static JsonObject shopView(Call call, JsonObject shop) {
        JsonObject view = shop.deepCopy();
        String id = Json.str(shop, "id");
        List<JsonObject> reviews = reviewsOf(call.store, id);
        double sum = 0;
        for (JsonObject review : reviews) sum += Json.num(review, "rating");
        view.addProperty("shopId", id);
        view.addProperty("rating", reviews.isEmpty() ? 0 : sum / reviews.size());
        view.addProperty("reviewCount", reviews.size());
        view.addProperty("favoriteCount", call.store.where("favorites", f -> id.equals(Json.str(f, "shopId"))).size());
        view.addProperty("favoriteShopStatus", call.store.get("favorites", call.uid() + ":" + id) != null);
        return view;
    }

    private static List<JsonObject> reviewsOf(Store store, String shopId) {
        return store.where("reviews", r -> shopId.equals(Json.str(r, "shopId")));
    }

    private static void favorite(Call call, String shopId, String vehicleId, boolean favorite) {
        String key = call.uid() + ":" + shopId;
        if (!favorite) {
            call.store.remove("favorites", key);
        } else if (call.store.get("favorites", key) == null) {
            call.store.put("favorites", call.uid(), Json.obj("id", key, "shopId", shopId, "vehicleId", vehicleId, "time", System.currentTimeMillis()));
        }
    }

    static List<JsonObject> favorites(Call call) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject favorite : Json.sorted(call.store.mine("favorites", call.uid()), "time", true)) {
            shops.add(shopView(call, shop(call.store, Json.str(favorite, "shopId"))));
        }
        return shops;
    }

    /** The best rated shops within the data file's radius of a place. */
    static List<JsonObject> nearby(Call call, double lat, double lng, int limit) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : shops(call.store)) {
            if (distanceKm(lat, lng, Json.num(shop, "lat"), Json.num(shop, "lng")) <= Json.num(call.store.catalog, "repairShopRadiusKm")) {
                shops.add(shopView(call, shop));
            }
        }
        Json.sorted(shops, "rating", true);
        return new ArrayList<>(shops.subList(0, Math.min(limit, shops.size())));
    }

    /** The offers for each code reported for the vehicle, newest report first. */
    static List<JsonObject> offersOfVehicle(Call call, String vehicleId) {
        List<JsonObject> offers = new ArrayList<>();
        for (JsonObject dtc : Json.sorted(call.store.where("dtcs", d -> vehicleId.equals(Json.str(d, "vehicleId"))), "occurredAt", true)) {
            offers.addAll(offersFor(call, dtc));
        }
        return offers;
    }

    /** The data file's shop offers for a reported code, as the app's IssueOfferResult. */
    private static List<JsonObject> offersFor(Call call, JsonObject dtc) {
        List<JsonObject> offers = new ArrayList<>();
        for (JsonObject offer : Json.list(call.store.catalog, "offers")) {
            if (!Json.str(offer, "issueCode").equalsIgnoreCase(Json.str(dtc, "code"))) continue;
            JsonObject shop = shopView(call, shop(call.store, Json.str(offer, "shopId")));
            offers.add(Json.obj("id", Json.str(dtc, "id") + ":" + Json.str(shop, "id"), "vehicleId", Json.str(dtc, "vehicleId"),
                    "shopId", Json.str(shop, "id"), "shopName", Json.str(shop, "name"), "rating", Json.num(shop, "rating"),
                    "reviewCount", (int) Json.num(shop, "reviewCount"), "lat", Json.num(shop, "lat"), "lng", Json.num(shop, "lng"),
                    "shopAddress", Json.str(shop, "address"), "specialOffer", offer.get("specialOffer"),
                    "offerSendTime", Json.lng(dtc, "occurredAt"), "issueCode", Json.str(dtc, "code"),
                    "issueCodeCreateTime", Json.lng(dtc, "occurredAt")));
        }
        return offers;
    }

    /** The data file's quotes less those the user ignored. */
    private static List<JsonObject> quotes(Call call) {
        List<JsonObject> quotes = new ArrayList<>(Json.list(Json.child(call.store.catalog, "insurance"), "quotes"));
        quotes.removeIf(q -> call.store.get("ignoredQuotes", call.uid() + ":" + Json.str(q, "quoteId")) != null);
        return quotes;
    }

    private static JsonObject quote(Call call, String quoteId) {
        for (JsonObject quote : quotes(call)) {
            if (Json.str(quote, "quoteId").equals(quoteId)) return quote;
        }
        throw BackendServer.fail(BackendServer.NOT_FOUND, "no such quote");
    }

    /** The user's latest insurance premium per month (premium over its term in months), or 0. */
    private static double currentMonthlyPrice(Call call) {
        JsonObject latest = null;
        for (JsonObject profile : Json.sorted(call.store.mine("insuranceProfiles", call.uid()), "updateTime", false)) latest = profile;
        try {
            return Double.parseDouble(Json.str(latest, "premium").replaceAll("[^0-9.]", ""))
                    / Math.max(1, Double.parseDouble(Json.str(latest, "termMonth").replaceAll("[^0-9.]", "")));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String userHash(String userId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(userId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String relativeTime(long time) {
        long minutes = Math.max(0, (System.currentTimeMillis() - time) / 60_000);
        if (minutes < 60) return minutes + " minutes ago";
        if (minutes < 1440) return minutes / 60 + " hours ago";
        return minutes / 1440 + " days ago";
    }
}
