// Part of the backend stand-in (see BackendServer): vehicles, their settings, bound devices, last
// parking and family shares; VIN decoding and the year/make/model/trim lists from the data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class VehicleRoutes {

    static final int NOT_OWNER = 604;
    static final int DEVICE_BOUND_BY_OWNER = 605;
    static final int DEVICE_HAS_BOUND = 606;
    static final int DEVICE_OUT_OF_SUM = 607;
    static final int VEHICLE_NOT_FOUND = 615;
    static final int LAST_VEHICLE = 629;

    /** Model year letters and digits of a VIN's tenth character, from 1980 (or 2010) on. */
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";

    private VehicleRoutes() {
    }

    static void register(BackendServer server) {
        server.on("GET", "/api/v2/vehicle/sync/list", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject vehicle : call.store.where("vehicles", v -> visible(call, v))) list.add(view(call, vehicle));
            return list;
        });
        server.on("GET", "/api/v2/vehicle/sync/{vehicleId}", call -> view(call, visible(call, call.s("vehicleId"))));
        server.on("GET", "/api/v2/vehicle/{vehicleId}", call -> view(call, visible(call, call.s("vehicleId"))));
        server.on("POST", "/api/v2/vehicle", call -> {
            JsonObject posted = call.obj();
            String localId = Json.str(posted, "localId");
            for (JsonObject vehicle : call.store.mine("vehicles", call.uid())) {
                if (localId != null && localId.equals(Json.str(vehicle, "localId"))) return view(call, vehicle);
            }
            JsonObject vehicle = Json.merge(new JsonObject(), posted, "id", "devices", "odometers", "owner", "shareList", "lastParking", "config");
            long now = System.currentTimeMillis();
            vehicle.addProperty("createTime", now);
            vehicle.addProperty("updateTime", now);
            vehicle.addProperty("valid", true);
            call.store.put("vehicles", call.uid(), vehicle);
            JsonObject config = Json.child(posted, "config");
            if (config != null) Json.merge(config(call, Json.str(vehicle, "id")), config, "vehicleId");
            return view(call, vehicle);
        });
        server.on("PUT", "/api/v2/vehicle/{vehicleId}", call -> {
            JsonObject vehicle = owned(call, call.s("vehicleId"));
            Json.merge(vehicle, call.obj(), "id", "devices", "owner", "shareList", "lastParking", "config", "createTime");
            JsonObject config = Json.child(call.obj(), "config");
            if (config != null) Json.merge(config(call, call.s("vehicleId")), config, "vehicleId");
            vehicle.addProperty("updateTime", System.currentTimeMillis());
            return view(call, vehicle);
        });
        server.on("DELETE", "/api/v2/vehicle/{vehicleId}", call -> {
            JsonObject vehicle = owned(call, call.s("vehicleId"));
            if (call.store.mine("vehicles", call.uid()).size() == 1) throw BackendServer.fail(LAST_VEHICLE, "the last vehicle stays");
            String id = Json.str(vehicle, "id");
            call.store.remove("vehicles", id);
            call.store.remove("vehicleConfig", id);
            for (JsonObject device : devicesOf(call.store, id)) call.store.remove("devices", Json.str(device, "id"));
            for (JsonObject share : sharesOf(call.store, id)) call.store.remove("shares", Json.str(share, "id"));
            return true;
        });
        server.on("PUT", "/api/v2/vehicle/config/{vehicleId}", call -> {
            owned(call, call.s("vehicleId"));
            return Json.merge(config(call, call.s("vehicleId")), call.obj(), "vehicleId");
        });
        server.on("GET", "/api/v2/vehicle/ymmt", call -> ymmt(call));
        server.on("POST", "/api/v2/vin/parse", call -> decodeVin(call.store, call.need("vin")));
        server.on("POST", "/api/v1/insertobdvehiclecompatible", call -> {
            JsonObject info = call.store.put("obdCompatible", call.uid(), Json.merge(new JsonObject(), call.obj(), "id"));
            JsonObject vehicle = call.store.get("vehicles", Json.str(info, "vehicleId"));
            if (vehicle != null && visible(call, vehicle)) vehicle.addProperty("obdCompatibleUploaded", true);
            return true;
        });

        // Devices
        server.on("GET", "/api/v2/device/{deviceId}", call -> {
            JsonObject device = call.store.get("devices", call.s("deviceId"));
            if (device == null || !visible(call, call.store.get("vehicles", Json.str(device, "vehicleId")))) {
                throw BackendServer.fail(BackendServer.NOT_FOUND, "no such device");
            }
            return device;
        });
        server.on("POST", "/api/v2/device/bind", VehicleRoutes::bind);
        server.on("DELETE", "/api/v2/device/{deviceId}", call -> {
            JsonObject device = call.store.get("devices", call.s("deviceId"));
            if (device == null) throw BackendServer.fail(BackendServer.NOT_FOUND, "no such device");
            owned(call, Json.str(device, "vehicleId"));
            return call.store.remove("devices", call.s("deviceId")) != null;
        });

        // Family share: the owner shares a vehicle with registered users by email.
        server.on("POST", "/api/v2/vehicle/share/{vehicleId}", call -> {
            JsonObject vehicle = owned(call, call.s("vehicleId"));
            List<JsonObject> created = new ArrayList<>();
            for (String email : emails(call.obj())) {
                String userId = call.store.userIdOf(email);
                if (userId == null) throw BackendServer.fail(AccountRoutes.EMAIL_NOT_EXIST, "no user has the email " + email);
                if (userId.equals(call.uid())) throw BackendServer.fail(BackendServer.BAD_REQUEST, "the owner is no family member");
                JsonObject share = null;
                for (JsonObject old : sharesOf(call.store, Json.str(vehicle, "id"))) {
                    if (userId.equals(Json.str(old, "toUserId"))) share = old;
                }
                if (share == null) {
                    share = call.store.put("shares", call.uid(), Json.obj("vehicleId", Json.str(vehicle, "id"),
                            "toUserId", userId, "toEmail", email, "status", 1, "requestedAt", System.currentTimeMillis()));
                }
                created.add(shareView(call.store, share));
            }
            return created;
        });
        server.on("GET", "/api/v2/vehicle/share/list/{vehicleId}", call -> shareList(call.store, visible(call, call.s("vehicleId"))));
        server.on("DELETE", "/api/v2/vehicle/share/delete/one/{shareId}", call -> {
            JsonObject share = call.store.get("shares", call.s("shareId"));
            if (share == null) return false;
            // The owner ends a share, or the member leaves it.
            if (!call.uid().equals(Json.str(share, "toUserId"))) owned(call, Json.str(share, "vehicleId"));
            return call.store.remove("shares", call.s("shareId")) != null;
        });
        server.on("DELETE", "/api/v2/vehicle/share/delete/all/{vehicleId}", call -> {
            owned(call, call.s("vehicleId"));
            for (JsonObject share : sharesOf(call.store, call.s("vehicleId"))) call.store.remove("shares", Json.str(share, "id"));
            return true;
        });

        // Parking
        server.on("POST", "/api/v2/parking/save", call -> {
            JsonObject vehicle = visible(call, call.need("vehicleId"));
            JsonObject parking = Json.obj("vehicleId", Json.str(vehicle, "id"), "parkingTime", call.l("parkingTime", System.currentTimeMillis()),
                    "accuracy", call.d("accuracy", 0), "lat", call.d("lat", 0), "lng", call.d("lng", 0),
                    "image", call.tree("image"), "reportType", call.i("reportType", 0), "deviceId", call.s("deviceId"));
            JsonObject device = call.store.get("devices", call.s("deviceId"));
            if (device != null) {
                parking.add("device", device.deepCopy());
                parking.addProperty("deviceType", Json.str(device, "type"));
            }
            parking.add("user", AccountRoutes.publicUser(call.user()));
            return call.store.put("parkings", call.uid(), parking);
        });
        server.on("PUT", "/api/v2/parking/update", call -> {
            JsonObject parking = call.store.get("parkings", call.need("id"));
            if (parking == null) throw BackendServer.fail(BackendServer.NOT_FOUND, "no such parking");
            visible(call, Json.str(parking, "vehicleId"));
            for (String key : new String[]{"lat", "lng", "accuracy"}) {
                if (call.s(key) != null) parking.addProperty(key, call.d(key, 0));
            }
            if (call.tree("image") != null) parking.add("image", call.tree("image"));
            return parking;
        });
        server.on("GET", "/api/v2/parking/latest/{vehicleId}", call -> {
            JsonObject latest = lastParking(call.store, Json.str(visible(call, call.s("vehicleId")), "id"));
            if (latest == null) throw BackendServer.fail(BackendServer.NOT_FOUND, "the vehicle has no parking yet");
            return latest;
        });
    }

    /** True when the user owns the vehicle or it is shared with them. */
    static boolean visible(Call call, JsonObject vehicle) {
        if (vehicle == null) return false;
        String id = Json.str(vehicle, "id");
        if (call.uid().equals(call.store.owner("vehicles", id))) return true;
        for (JsonObject share : sharesOf(call.store, id)) {
            if (call.uid().equals(Json.str(share, "toUserId"))) return true;
        }
        return false;
    }

    /** The vehicle the user owns or shares, else the reply VEHICLE_NOT_FOUND. */
    static JsonObject visible(Call call, String vehicleId) {
        JsonObject vehicle = call.store.get("vehicles", vehicleId);
        if (!visible(call, vehicle)) throw BackendServer.fail(VEHICLE_NOT_FOUND, "no such vehicle");
        return vehicle;
    }

    /** The vehicle when the user owns it; NOT_OWNER when it is only shared with them. */
    static JsonObject owned(Call call, String vehicleId) {
        JsonObject vehicle = visible(call, vehicleId);
        if (!call.uid().equals(call.store.owner("vehicles", vehicleId))) throw BackendServer.fail(NOT_OWNER, "only the owner may change the vehicle");
        return vehicle;
    }

    static JsonObject config(Call call, String vehicleId) {
        JsonObject config = call.store.get("vehicleConfig", vehicleId);
        if (config == null) {
            config = Json.obj("vehicleId", vehicleId);
            call.store.put("vehicleConfig", call.store.owner("vehicles", vehicleId), config, "vehicleId");
        }
        return config;
    }

    /** The vehicle as the app reads it: with its devices, settings, last parking, owner and shares. */
    static JsonObject view(Call call, JsonObject vehicle) {
        String id = Json.str(vehicle, "id");
        JsonObject view = vehicle.deepCopy();
        view.add("devices", Json.array(devicesOf(call.store, id)));
        view.add("config", config(call, id).deepCopy());
        JsonObject parking = lastParking(call.store, id);
        if (parking != null) view.add("lastParking", parking.deepCopy());
        JsonObject owner = AccountRoutes.publicUser(call.store.get("users", call.store.owner("vehicles", id)));
        view.add("owner", owner);
        view.add("shareList", shareList(call.store, vehicle));
        return view;
    }

    static List<JsonObject> devicesOf(Store store, String vehicleId) {
        return store.where("devices", d -> vehicleId.equals(Json.str(d, "vehicleId")));
    }

    static List<JsonObject> sharesOf(Store store, String vehicleId) {
        return store.where("shares", s -> vehicleId != null && vehicleId.equals(Json.str(s, "vehicleId")));
    }

    static JsonObject lastParking(Store store, String vehicleId) {
        JsonObject latest = null;
        for (JsonObject parking : store.where("parkings", p -> vehicleId.equals(Json.str(p, "vehicleId")))) {
            if (latest == null || Json.lng(parking, "parkingTime") >= Json.lng(latest, "parkingTime")) latest = parking;
        }
        return latest;
    }

    private static JsonObject shareList(Store store, JsonObject vehicle) {
        JsonArray with = new JsonArray();
        for (JsonObject share : sharesOf(store, Json.str(vehicle, "id"))) with.add(shareView(store, share));
        JsonObject reply = new JsonObject();
        reply.add("by", AccountRoutes.publicUser(store.get("users", store.owner("vehicles", Json.str(vehicle, "id")))));
        reply.add("with", with);
        return reply;
    }

    private static JsonObject shareView(Store store, JsonObject share) {
        JsonObject view = share.deepCopy();
        JsonObject member = store.get("users", Json.str(share, "toUserId"));
        if (member != null) {
            for (String key : new String[]{"firstName", "lastName", "avatar"}) {
                if (member.has(key)) view.add(key, member.get(key).deepCopy());
            }
        }
        String ownerId = store.owner("vehicles", Json.str(share, "vehicleId"));
        view.addProperty("ownerId", ownerId);
        view.addProperty("ownerEmail", Json.str(store.get("users", ownerId), "email"));
        return view;
    }

    /** The email addresses an invitation lists, whatever its array is named. */
    private static List<String> emails(JsonObject body) {
        List<String> emails = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (field.getValue().isJsonArray()) {
                for (JsonElement email : field.getValue().getAsJsonArray()) emails.add(email.getAsString());
            } else if (field.getKey().toLowerCase().contains("email") && field.getValue().isJsonPrimitive()) {
                emails.add(field.getValue().getAsString());
            }
        }
        return emails;
    }

    private static Object bind(Call call) {
        JsonObject posted = call.obj();
        JsonObject vehicle = owned(call, Json.str(posted, "vehicleId"));
        String vehicleId = Json.str(vehicle, "id");
        String identifier = Json.str(posted, "identifier");
        String type = Json.str(posted, "type");
        for (JsonObject device : call.store.where("devices", d -> identifier != null && identifier.equalsIgnoreCase(Json.str(d, "identifier")))) {
            if (vehicleId.equals(Json.str(device, "vehicleId"))) return device;
            String ownerOfOther = call.store.owner("vehicles", Json.str(device, "vehicleId"));
            throw call.uid().equals(ownerOfOther)
                    ? BackendServer.fail(DEVICE_HAS_BOUND, "the device is bound to another of your vehicles")
                    : BackendServer.fail(DEVICE_BOUND_BY_OWNER, "the device is bound to another user's vehicle");
        }
        for (JsonObject device : devicesOf(call.store, vehicleId)) {
            if (type != null && type.equals(Json.str(device, "type"))) throw BackendServer.fail(DEVICE_OUT_OF_SUM, "the vehicle has a device of this type");
        }
        JsonObject device = Json.merge(new JsonObject(), posted, "id");
        long now = System.currentTimeMillis();
        device.addProperty("userId", call.uid());
        device.addProperty("createTime", now);
        device.addProperty("updateTime", now);
        device.addProperty("bindTime", now);
        device.addProperty("valid", true);
        return call.store.put("devices", call.uid(), device);
    }

    /** Years, then the makes of a year, the models of a make and the trims of a model. */
    private static Object ymmt(Call call) {
        String year = call.s("year");
        String make = call.s("make");
        String model = call.s("model");
        TreeSet<Integer> years = new TreeSet<>();
        TreeSet<String> makes = new TreeSet<>();
        TreeSet<String> models = new TreeSet<>();
        JsonArray trims = new JsonArray();
        for (JsonObject entry : Json.list(call.store.catalog, "vehicles")) {
            years.add((int) Json.num(entry, "year"));
            if (year == null || !year.equals(String.valueOf((int) Json.num(entry, "year")))) continue;
            makes.add(Json.str(entry, "make"));
            if (make == null || !make.equalsIgnoreCase(Json.str(entry, "make"))) continue;
            models.add(Json.str(entry, "model"));
            if (model == null || !model.equalsIgnoreCase(Json.str(entry, "model"))) continue;
            trims.add(Json.obj("trim", Json.str(entry, "trim"), "vinNum", Json.str(entry, "vinNum")));
        }
        return Json.obj("years", years.descendingSet(), "make", year == null ? null : makes,
                "model", make == null ? null : models, "trimVinList", model == null ? null : trims);
    }

    /**
     * Reads a VIN: the model year from its tenth character, the make from its first three
     * (the data file's "wmi" table) and model and engine from the data file's vehicle whose vinNum
     * starts the VIN.
     */
    static JsonObject decodeVin(Store store, String vin) {
        String code = vin.trim().toUpperCase();
        if (!code.matches("[A-HJ-NPR-Z0-9]{17}")) throw BackendServer.fail(BackendServer.BAD_REQUEST, "not a VIN: " + vin);
        int index = YEAR_CODES.indexOf(code.charAt(9));
        // The seventh character is a letter for model years 2010 on.
        int year = index < 0 ? 0 : 1980 + index + (Character.isLetter(code.charAt(6)) ? 30 : 0);
        JsonObject reply = Json.obj("vin", code, "year", year == 0 ? null : String.valueOf(year),
                "make", Json.str(Json.child(store.catalog, "wmi"), code.substring(0, 3)));
        for (JsonObject entry : Json.list(store.catalog, "vehicles")) {
            String prefix = Json.str(entry, "vinNum");
            if (prefix != null && code.startsWith(prefix) && (int) Json.num(entry, "year") == year) {
                reply.addProperty("make", Json.str(entry, "make"));
                reply.addProperty("model", Json.str(entry, "model"));
                reply.addProperty("engine", Json.str(entry, "engine"));
            }
        }
        return reply;
    }
}
