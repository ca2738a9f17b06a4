// Part of the backend stand-in (see BackendServer): car-block mining. A user's mining power comes
// from the vehicles and devices they mine with and the storage they share (power per item from the
// data file); each whole day it earns power x the data file's daily rate of the first token, which
// the user claims into their balance and may withdraw to a bound wallet once verified. Identity
// and vehicle checks are no human review here: a complete submission passes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class MiningRoutes {

    static final int EMAIL_UNVERIFIED = 668;
    static final int USER_NOT_VERIFIED = 669;
    static final int WALLET_ADDRESS_ALREADY_BOUND = 672;
    static final int NO_TOKEN_COULD_CLAIM = 666;
    private static final long DAY = 86_400_000L;

    private MiningRoutes() {
    }

    static void register(BackendServer server) {
        server.on("GET", "/car_block/config", MiningRoutes::powerSummary);
        server.on("PUT", "/car_block/config", call -> {
            if (!Json.bool(call.user(), "emailVerified")) throw BackendServer.fail(EMAIL_UNVERIFIED, Json.str(call.user(), "email"));
            accrue(call);
            JsonObject state = state(call);
            for (JsonObject vehicle : Json.list(call.obj(), "vehicles")) {
                VehicleRoutes.visible(call, Json.str(vehicle, "vehicle_id"));
                state.addProperty("enabled:" + Json.str(vehicle, "vehicle_id"), Json.bool(vehicle, "enabled"));
            }
            JsonObject storage = Json.child(call.obj(), "storage");
            if (storage != null) state.addProperty("sharedSpaceSize", Json.lng(storage, "shared_space_size"));
            return powerSummary(call);
        });
        server.on("GET", "/car_block/storage/info", call -> Json.obj("shared_space_size", Json.lng(state(call), "sharedSpaceSize")));
        server.on("PUT", "/car_block/storage/info", call -> {
            accrue(call);
            state(call).addProperty("sharedSpaceSize", Math.max(0, call.l("shared_space_size", 0)));
            return Json.obj("shared_space_size", Json.lng(state(call), "sharedSpaceSize"));
        });
        server.on("GET", "/car_block/wallet/balance/detail", MiningRoutes::claimBalance);
        server.on("POST", "/car_block/wallet/claim", call -> {
            accrue(call);
            JsonObject state = state(call);
            double claimable = Json.num(state, "claimable");
            if (claimable <= 0) throw BackendServer.fail(NO_TOKEN_COULD_CLAIM, "nothing to claim");
            String token = firstToken(call);
            state.addProperty("claimable", 0);
            state.addProperty("lastClaim", System.currentTimeMillis());
            addBalance(call, token, claimable);
            transaction(call, token, claimable, "in", "mining");
            return claimBalance(call);
        });
        server.on("GET", "/car_block/wallet/balance/unified", call -> {
            accrue(call);
            List<JsonObject> balances = new ArrayList<>();
            for (JsonObject token : Json.list(Json.child(call.store.catalog, "mining"), "tokens")) {
                balances.add(Json.obj("balance", Json.num(state(call), "balance:" + Json.str(token, "symbol")), "balanceTypeDO", token));
            }
            return balances;
        });
        server.on("GET", "/car_block/wallet/trading/history/list", call -> {
            String token = call.s("token");
            List<JsonObject> list = call.store.mine("transactions", call.uid());
            if (token != null) list.removeIf(t -> !token.equalsIgnoreCase(Json.str(Json.child(t, "tokenInfo"), "symbol")));
            return cursorPage(call, list, "createdAt");
        });
        server.on("GET", "/car_block/mining/history/list", call -> {
            accrue(call);
            return cursorPage(call, call.store.mine("miningHistory", call.uid()), "created_at");
        });

        // Wallets and withdrawals
        server.on("GET", "/car_block/wallet/bound/list", call -> call.store.mine("wallets", call.uid()));
        server.on("POST", "/car_block/wallet/bind", call -> {
            JsonObject wallet = Json.merge(new JsonObject(), call.obj(), "id");
            checkAddress(call, Json.str(wallet, "address"), null);
            wallet.addProperty("boundAt", System.currentTimeMillis());
            return call.store.put("wallets", call.uid(), wallet);
        });
        server.on("PUT", "/car_block/wallet/bound/{chainWallet}", call -> {
            JsonObject wallet = call.store.owned("wallets", call.s("chainWallet"), call.uid(), BackendServer.NOT_FOUND);
            checkAddress(call, call.s("address"), Json.str(wallet, "id"));
            return Json.merge(wallet, call.obj(), "id", "boundAt");
        });
        server.on("POST", "/car_block/wallet/bound/{chainWallet}/withdrawal", call -> {
            JsonObject wallet = call.store.owned("wallets", call.s("chainWallet"), call.uid(), BackendServer.NOT_FOUND);
            if (!"success".equals(Json.str(call.store.get("verifyUser", call.uid()), "verify_status"))) {
                throw BackendServer.fail(USER_NOT_VERIFIED, "verify your identity first");
            }
            String token = symbol(call);
            double amount = call.d("amount", 0);
            JsonObject limits = limits(call, token);
            if (amount <= 0 || amount > Json.num(state(call), "balance:" + token)
                    || Json.num(limits, "used_limit_per_day") + 1 > Json.num(limits, "limit_per_day")) {
                throw BackendServer.fail(BackendServer.BAD_REQUEST, "the amount exceeds the balance or today's limit");
            }
            addBalance(call, token, -amount);
            transaction(call, token, amount, "out", "withdrawal");
            long now = System.currentTimeMillis();
            return call.store.put("withdrawalRecords", call.uid(), Json.obj("status", "pending", "amount", amount,
                    "to_address", Json.str(wallet, "address"), "created_at", now, "updated_at", now, "token", token,
                    "ttl", (long) Json.num(Json.child(call.store.catalog, "mining"), "withdrawalHours") * 3_600_000L));
        });
        server.on("GET", "/car_block/withdrawal/info", call -> {
            if (!"success".equals(Json.str(call.store.get("verifyUser", call.uid()), "verify_status"))) {
                throw BackendServer.fail(USER_NOT_VERIFIED, "verify your identity first");
            }
            return limits(call, symbol(call));
        });
        server.on("GET", "/car_block/withdrawal/list", call -> {
            String token = call.s("token");
            List<JsonObject> records = call.store.mine("withdrawalRecords", call.uid());
            if (token != null) records.removeIf(r -> !token.equalsIgnoreCase(Json.str(r, "token")));
            return Json.sorted(records, "created_at", true);
        });

        // Verification
        server.on("GET", "/car_block/verify/user", call -> verification(call, "verifyUser", call.uid()));
        server.on("POST", "/car_block/verify/user", call -> {
            JsonObject posted = call.obj();
            boolean complete = true;
            for (String key : new String[]{"front_photo", "handheld_photo", "first_name", "last_name", "id_number", "id_type"}) {
                complete &= posted.has(key) && !posted.get(key).isJsonNull();
            }
            JsonObject record = Json.merge(new JsonObject(), posted, "verify_status");
            record.addProperty("id", call.uid());
            record.addProperty("verify_status", complete ? "success" : "failed");
            return call.store.put("verifyUser", call.uid(), record);
        });
        server.on("GET", "/car_block/verify/vehicle/{vehicleId}", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            JsonObject record = verification(call, "verifyVehicle", call.s("vehicleId"));
            record.addProperty("vehicleId", call.s("vehicleId"));
            return record;
        });
        server.on("POST", "/car_block/verify/vehicle/{vehicleId}", call -> {
            VehicleRoutes.owned(call, call.s("vehicleId"));
            JsonObject posted = call.obj();
            boolean complete = posted.has("frontPhoto") && posted.has("detailPhoto") && Json.str(posted, "carPlateNumber") != null;
            try {
                VehicleRoutes.decodeVin(call.store, String.valueOf(Json.str(posted, "vin")));
            } catch (BackendServer.ApiError e) {
                complete = false;
            }
            JsonObject record = Json.merge(new JsonObject(), posted, "verifyStatus");
            record.addProperty("id", call.s("vehicleId"));
            record.addProperty("vehicleId", call.s("vehicleId"));
            record.addProperty("verifyStatus", complete ? "success" : "failed");
            return call.store.put("verifyVehicle", call.uid(), record);
        });
        server.on("GET", "/car_block/verify/status", call -> {
            JsonArray vehicles = new JsonArray();
            for (JsonObject vehicle : call.store.mine("vehicles", call.uid())) {
                vehicles.add(Json.obj("vehicle_id", Json.str(vehicle, "id"),
                        "status", status(Json.str(call.store.get("verifyVehicle", Json.str(vehicle, "id")), "verifyStatus"))));
            }
            return Json.obj("user_status", status(Json.str(call.store.get("verifyUser", call.uid()), "verify_status")),
                    "vehicles_status", vehicles);
        });
    }

    private static JsonObject state(Call call) {
        JsonObject state = call.store.single("mining", call.uid());
        if (!state.has("lastAccrual")) state.addProperty("lastAccrual", TripRoutes.startOf(LocalDate.now()));
        return state;
    }

    /** Adds each whole day since the last accrual at the user's current power. */
    private static void accrue(Call call) {
        JsonObject state = state(call);
        long last = Json.lng(state, "lastAccrual");
        double rate = Json.num(Json.child(call.store.catalog, "mining"), "tokensPerPowerPerDay");
        double power = Json.num(powerSummary(call), "power");
        for (long day = last + DAY; day <= System.currentTimeMillis(); day += DAY) {
            double amount = power * rate;
            state.addProperty("claimable", Json.num(state, "claimable") + amount);
            state.addProperty("lastAccrual", day);
            call.store.put("miningHistory", call.uid(), Json.obj("created_at", day, "amount", amount, "power", power,
                    "sharedSpaceSize", Json.lng(state, "sharedSpaceSize"), "tokenInfo", token(call, firstToken(call))));
        }
    }

    /** The app's PowerSummary: each vehicle's power from its devices, and the shared storage's. */
    private static JsonObject powerSummary(Call call) {
        JsonObject rates = Json.child(call.store.catalog, "mining");
        JsonObject state = call.store.single("mining", call.uid());
        JsonArray vehicles = new JsonArray();
        double power = 0, potential = 0;
        for (JsonObject vehicle : call.store.mine("vehicles", call.uid())) {
            String id = Json.str(vehicle, "id");
            boolean enabled = Json.bool(state, "enabled:" + id);
            double vehiclePower = Json.num(rates, "vehiclePower");
            JsonArray devices = new JsonArray();
            for (JsonObject device : VehicleRoutes.devicesOf(call.store, id)) {
                double devicePower = Json.num(Json.child(rates, "devicePower"), String.valueOf(Json.str(device, "type")).toLowerCase());
                vehiclePower += devicePower;
                devices.add(Json.obj("type", Json.str(device, "type"), "power", enabled ? devicePower : 0, "potential_power", devicePower));
            }
            potential += vehiclePower;
            if (enabled) power += vehiclePower;
            vehicles.add(Json.obj("vehicle_id", id, "power", enabled ? vehiclePower : 0, "potential_power", vehiclePower,
                    "enabled", enabled, "devices", devices));
        }
        // The app keeps the shared space in MB (StorageVolume) and reckons its power as unit_power
        // x shared_space_size (MiningSelectionConfigEntity), so unit_power is the power of one MB.
        double unit = Json.num(rates, "powerPerGigabyte") / 1024.0;
        double storagePower = unit * Json.lng(state, "sharedSpaceSize");
        return Json.obj("power", power + storagePower, "potential_power", potential + storagePower, "vehicles", vehicles,
                "storage", Json.obj("unit_power", unit, "shared_space_size", Json.lng(state, "sharedSpaceSize")));
    }

    /** The app's ClaimBalance: what can be claimed, the balance, and the seconds until the next earning is due. */
    private static JsonObject claimBalance(Call call) {
        accrue(call);
        JsonObject state = state(call);
        long next = Json.lng(state, "lastAccrual") + DAY;
        return Json.obj("token_generate_time", LocalDate.now().toString(), "claim_token", Json.num(state, "claimable"),
                "balance", Json.num(state, "balance:" + firstToken(call)),
                "today_claimed", Json.lng(state, "lastClaim") >= TripRoutes.startOf(LocalDate.now()),
                "claim_countdown", Math.max(0, next - System.currentTimeMillis()) / 1000);
    }

    private static JsonObject limits(Call call, String token) {
        long today = TripRoutes.startOf(LocalDate.now());
        List<JsonObject> records = call.store.mine("withdrawalRecords", call.uid());
        records.removeIf(r -> Json.lng(r, "created_at") < today);
        int used = records.size();
        JsonObject wallet = claimBalance(call);
        wallet.addProperty("balance", Json.num(state(call), "balance:" + token));
        List<JsonObject> wallets = call.store.mine("wallets", call.uid());
        return Json.obj("wallet", wallet, "bound_wallets", wallets,
                "limit_per_day", (int) Json.num(Json.child(call.store.catalog, "mining"), "withdrawalsPerDay"), "used_limit_per_day", used);
    }

    /**
     * The page of records older than filter_last_time (0: the newest), newest first, by their time
     * field (the app's Transaction has createdAt, its MiningHistoryDO created_at).
     */
    private static JsonObject cursorPage(Call call, List<JsonObject> all, String timeKey) {
        long last = call.l("filter_last_time", 0);
        int size = Math.max(1, call.i("filter_total_per_page", 20));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject record : Json.sorted(all, timeKey, true)) {
            if ((last == 0 || Json.lng(record, timeKey) < last) && page.size() < size) page.add(record);
        }
        return Json.obj("current_total", all.size(), "total_per_page", size,
                "last_time", page.isEmpty() ? last : Json.lng(page.get(page.size() - 1), timeKey), "data", page);
    }

    private static void checkAddress(Call call, String address, String walletId) {
        if (address == null || address.isEmpty()) throw BackendServer.fail(BackendServer.BAD_REQUEST, "address is missing");
        if (!call.store.where("wallets", w -> address.equalsIgnoreCase(Json.str(w, "address")) && !Json.str(w, "id").equals(walletId)).isEmpty()) {
            throw BackendServer.fail(WALLET_ADDRESS_ALREADY_BOUND, "this address is bound");
        }
    }

    private static void addBalance(Call call, String token, double amount) {
        JsonObject state = state(call);
        state.addProperty("balance:" + token, Json.num(state, "balance:" + token) + amount);
    }

    private static void transaction(Call call, String token, double amount, String direction, String source) {
        call.store.put("transactions", call.uid(), Json.obj("amount", amount, "createdAt", System.currentTimeMillis(),
                "type", direction, "sourceType", source, "tokenInfo", token(call, token)));
    }

    private static String firstToken(Call call) {
        return Json.str(Json.list(Json.child(call.store.catalog, "mining"), "tokens").get(0), "symbol");
    }

    /** The data file's symbol of the token the app names by its label ("car" for CAR); the first token when none. */
    private static String symbol(Call call) {
        return call.s("token") == null ? firstToken(call) : Json.str(token(call, call.s("token")), "symbol");
    }

    private static JsonObject token(Call call, String symbol) {
        for (JsonObject token : Json.list(Json.child(call.store.catalog, "mining"), "tokens")) {
            if (Json.str(token, "symbol").equalsIgnoreCase(symbol)) return token;
        }
        throw BackendServer.fail(BackendServer.NOT_FOUND, "no such token");
    }

    private static JsonObject verification(Call call, String collection, String id) {
        JsonObject record = call.store.get(collection, id);
        return record == null ? new JsonObject() : record.deepCopy();
    }

    private static String status(String verifyStatus) {
        return verifyStatus == null ? "unverified" : verifyStatus;
    }
}
