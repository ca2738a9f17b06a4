// Part of the backend stand-in (see BackendServer): app settings and metadata (data file),
// installations, ratings, feedback and analytics events, uploaded files, receipts, service records
// and reminders, voltage, tyre and engine readings, and the timeline feed built from what the server
// holds.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MiscRoutes {

    private MiscRoutes() {
    }

    static void register(BackendServer server) {
        server.open("GET", "/common/app/metadata/{country}", call -> {
            JsonObject banner = Json.child(Json.child(call.store.catalog, "metadataBanners"), call.s("country"));
            return Json.obj("config", Json.child(call.store.catalog, "commonConfig"), "banner", banner);
        });
        server.on("GET", "/api/v1/common/config", call -> Json.merge(Json.child(call.store.catalog, "userCommonConfig").deepCopy(),
                call.store.single("commonConfig", call.uid()), "id"));
        server.open("GET", "/common/community/url", call -> Json.obj("url", Json.str(call.store.catalog, "communityUrl")));
        server.open("POST", "/api/v2/installation", call -> {
            JsonObject installation = Json.merge(new JsonObject(), call.obj());
            if (call.session != null) installation.addProperty("userId", call.uid());
            return call.store.put("installations", call.session == null ? null : call.uid(), installation, "installationId");
        });
        server.on("POST", "/api/v1/score", call -> {
            call.store.put("ratings", call.uid(), Json.obj("score", call.i("score", 0), "time", System.currentTimeMillis()));
            return true;
        });
        server.on("POST", "/api/v2/feedback", call -> {
            JsonObject feedback = Json.merge(new JsonObject(), call.obj());
            feedback.addProperty("time", System.currentTimeMillis());
            call.store.put("feedback", call.uid(), feedback);
            return true;
        });
        server.open("POST", "/api/v1/event", call -> {
            call.store.put("events", call.session == null ? null : call.uid(), Json.merge(new JsonObject(), call.obj()));
            return true;
        });

        // Files
        server.on("POST", "/api/v2/file", call -> {
            JsonObject posted = call.obj();
            byte[] bytes = null;
            for (String key : new String[]{"data", "content", "base64", "file"}) {
                if (bytes == null && Json.str(posted, key) != null) bytes = Base64.getMimeDecoder().decode(Json.str(posted, key));
            }
            if (bytes == null) throw BackendServer.fail(BackendServer.BAD_REQUEST, "the file has no content");
            String name = Json.str(posted, "name") != null ? Json.str(posted, "name") : Json.str(posted, "fileName");
            String type = Json.str(posted, "mimeType") != null ? Json.str(posted, "mimeType") : "application/octet-stream";
            return saveFile(call, name, type, bytes, Json.bool(posted, "isPrivate") || Json.bool(posted, "private"));
        });
        server.on("POST", "/api/v1/file/multipart", call -> {
            if (call.file == null) throw BackendServer.fail(BackendServer.BAD_REQUEST, "no file part");
            return saveFile(call, call.form.getOrDefault("fileName", call.fileName), call.fileType, call.file,
                    "true".equals(call.form.get("fileIsPrivate")));
        });
        server.on("POST", "/api/v1/apperrorlog", call -> {
            if (call.file == null) throw BackendServer.fail(BackendServer.BAD_REQUEST, "no file part");
            saveFile(call, call.fileName, call.fileType, call.file, true);
            return true;
        });
        server.on("GET", "/api/v2/file/{fileName}", call -> {
            JsonObject file = call.store.get("files", call.s("fileName"));
            if (file == null || Json.bool(file, "private") && !call.uid().equals(call.store.owner("files", call.s("fileName")))) {
                throw BackendServer.fail(BackendServer.NOT_FOUND, "no such file");
            }
            return new BackendServer.Raw(Base64.getDecoder().decode(Json.str(file, "bytes")), Json.str(file, "mimeType"));
        });

        // Receipts
        server.on("POST", "/api/v1/receipt", call -> {
            JsonObject posted = call.obj();
            VehicleRoutes.visible(call, Json.str(posted, "vehicleId"));
            JsonObject receipt = call.store.get("receipts", Json.str(posted, "id"));
            long now = System.currentTimeMillis();
            if (receipt == null || !call.uid().equals(call.store.owner("receipts", Json.str(posted, "id")))) {
                receipt = call.store.put("receipts", call.uid(), Json.obj("createTime", now));
            }
            Json.merge(receipt, posted, "id", "userId");
            if (Json.lng(receipt, "createTime") == 0) receipt.addProperty("createTime", now);
            receipt.addProperty("userId", call.uid());
            receipt.addProperty("updateTime", now);
            return receipt;
        });
        server.on("DELETE", "/api/v1/receipt/{id}", call -> {
            call.store.owned("receipts", call.s("id"), call.uid(), BackendServer.NOT_FOUND);
            return call.store.remove("receipts", call.s("id")) != null;
        });
        server.on("GET", "/api/v1/receipt/page/list", call -> Json.page(Json.sorted(receipts(call), "createTime", true),
                call.i("pageNo", 1), call.i("pageSize", 12)));
        server.on("GET", "/api/v1/receipt/summary", call -> {
            Map<Integer, Double> byType = new LinkedHashMap<>();
            double total = 0;
            for (JsonObject receipt : receipts(call)) {
                byType.merge((int) Json.num(receipt, "receiptType"), Json.num(receipt, "amount"), Double::sum);
                total += Json.num(receipt, "amount");
            }
            List<JsonObject> categories = new ArrayList<>();
            for (Map.Entry<Integer, Double> entry : byType.entrySet()) {
                categories.add(Json.obj("receiptType", entry.getKey(), "amount", entry.getValue()));
            }
            return Json.obj("totalAmount", total, "categoryList", Json.sorted(categories, "amount", true));
        });

        // Service records and reminders
        server.on("POST", "/api/v1/zus/maintenance/record/save", call -> saveRecord(call, true));
        server.on("POST", "/api/v1/zus/maintenance/record/update", call -> saveRecord(call, false));
        server.on("GET", "/api/v1/zus/maintenance/record/detail/{id}", call -> record(call, "serviceRecords", call.s("id")));
        server.on("GET", "/api/v1/zus/maintenance/record/list/{vehicleId}", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            return Json.sorted(call.store.where("serviceRecords", r -> call.s("vehicleId").equals(Json.str(r, "vehicleId"))), "serviceDate", true);
        });
        server.on("DELETE", "/api/v1/zus/maintenance/record/del/{id}", call -> {
            record(call, "serviceRecords", call.s("id"));
            return call.store.remove("serviceRecords", call.s("id")) != null;
        });
        server.on("GET", "/api/v1/zus/task/name/statistics", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject record : call.store.mine("serviceRecords", call.uid())) {
                for (JsonObject task : Json.list(record, "taskDetailList")) {
                    if (Json.str(task, "taskName") != null) counts.merge(Json.str(task, "taskName"), 1, Integer::sum);
                }
            }
            List<JsonObject> statistics = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) statistics.add(Json.obj("taskName", entry.getKey(), "count", entry.getValue()));
            return Json.sorted(statistics, "count", true);
        });
        server.on("POST", "/api/v1/zus/maintenance/reminder/update", call -> {
            JsonObject posted = call.obj();
            VehicleRoutes.visible(call, Json.str(posted, "vehicleId"));
            JsonObject reminder = call.store.get("reminders", Json.str(posted, "id"));
            if (reminder == null || !call.uid().equals(call.store.owner("reminders", Json.str(posted, "id")))) {
                reminder = call.store.put("reminders", call.uid(), new JsonObject());
            }
            Json.merge(reminder, posted, "id");
            return true;
        });
        server.on("GET", "/api/v1/zus/maintenance/reminder/detail/{id}", call -> record(call, "reminders", call.s("id")));
        server.on("GET", "/api/v1/zus/maintenance/reminder/list/{vehicleId}", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            return call.store.where("reminders", r -> call.s("vehicleId").equals(Json.str(r, "vehicleId")));
        });
        server.on("DELETE", "/api/v1/zus/maintenance/reminder/del/{id}", call -> {
            record(call, "reminders", call.s("id"));
            return call.store.remove("reminders", call.s("id")) != null;
        });

        // Voltage, tyres and engine readings, kept per vehicle
        server.on("POST", "/api/v2/zus/vehicle/voltage", call -> readings(call, "voltage"));
        server.on("GET", "/api/v2/zus/vehicle/voltage/summary/{vehicleId}", call -> {
            List<JsonObject> readings = readingsOf(call, "voltage", "timestamp");
            JsonObject summary = Json.obj("vehicleId", call.s("vehicleId"), "userId", call.uid(), "count", readings.size());
            if (!readings.isEmpty()) {
                double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, sum = 0;
                for (JsonObject reading : readings) {
                    min = Math.min(min, Json.num(reading, "voltage"));
                    max = Math.max(max, Json.num(reading, "voltage"));
                    sum += Json.num(reading, "voltage");
                }
                summary.add("lastRecord", readings.get(readings.size() - 1));
                summary.add("records", Json.array(readings));
                summary.addProperty("minVoltage", min);
                summary.addProperty("maxVoltage", max);
                summary.addProperty("averageVoltage", sum / readings.size());
            }
            return summary;
        });
        server.on("POST", "/api/v2/app/vehicle/tire", call -> readings(call, "tire"));
        server.on("GET", "/api/v2/app/vehicle/tire/summary/{vehicleId}", call -> {
            List<JsonObject> readings = readingsOf(call, "tire", "time");
            if (readings.isEmpty()) return Json.obj("vehicleId", call.s("vehicleId"));
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject reading : readings) latest.put(Json.str(reading, "pos"), reading);
            return Json.obj("vehicleId", call.s("vehicleId"), "original", Json.obj("list", readings),
                    "latest", new ArrayList<>(latest.values()));
        });
        server.on("POST", "/api/v1/engine", call -> {
            JsonObject data = Json.merge(new JsonObject(), call.obj());
            if (Json.str(data, "vehicleId") != null) VehicleRoutes.visible(call, Json.str(data, "vehicleId"));
            data.addProperty("receivedAt", System.currentTimeMillis());
            call.store.put("engine", call.uid(), data);
            return true;
        });

        // Timeline
        server.on("GET", "/api/v1/zus/timeline/metadata/{countryCode}", MiscRoutes::timeline);
        server.on("POST", "/api/v1/zus/timeline/load/data", call -> {
            call.store.put("timelineLoads", call.uid(), Json.obj("repairShopId", call.need("repairShopId"),
                    "sourceType", call.i("sourceType", 0), "time", System.currentTimeMillis()));
            return true;
        });
    }

    private static JsonObject saveFile(Call call, String name, String type, byte[] bytes, boolean isPrivate) {
        String stored = call.store.newId() + "-" + (name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        call.store.put("files", call.uid(), Json.obj("id", stored, "mimeType", type, "private", isPrivate,
                "bytes", Base64.getEncoder().encodeToString(bytes)));
        return Json.obj("name", stored, "url", Json.str(call.store.catalog, "fileBaseUrl") + stored, "mimeType", type);
    }

    private static List<JsonObject> receipts(Call call) {
        String vehicleId = call.s("vehicleId");
        long start = call.l("startTime", 0);
        long end = call.l("endTime", Long.MAX_VALUE);
        if (vehicleId != null) VehicleRoutes.visible(call, vehicleId);
        return call.store.where("receipts", r -> (vehicleId == null ? call.uid().equals(Json.str(r, "userId")) : vehicleId.equals(Json.str(r, "vehicleId")))
                && Json.lng(r, "createTime") >= start && Json.lng(r, "createTime") <= end);
    }

    /** A record of a vehicle the user can see, else NOT_FOUND. */
    private static JsonObject record(Call call, String collection, String id) {
        JsonObject record = call.store.get(collection, id);
        if (record == null || !VehicleRoutes.visible(call, call.store.get("vehicles", Json.str(record, "vehicleId")))) {
            throw BackendServer.fail(BackendServer.NOT_FOUND, "no such record");
        }
        return record;
    }

    /**
     * Saves a service record; each task of the record gets a reminder for the vehicle (with the
     * task's intervals) when it has none, and the reminder of each task the record did now counts
     * from the record's date and odometer when the record is its latest.
     */
    private static boolean saveRecord(Call call, boolean create) {
        JsonObject posted = call.obj();
        VehicleRoutes.visible(call, Json.str(posted, "vehicleId"));
        JsonObject record = create ? call.store.put("serviceRecords", call.uid(), new JsonObject()) : record(call, "serviceRecords", Json.str(posted, "id"));
        Json.merge(record, posted, "id");
        for (JsonObject task : Json.list(record, "taskDetailList")) {
            String name = Json.str(task, "taskName");
            List<JsonObject> reminders = call.store.where("reminders", r -> Json.str(record, "vehicleId").equals(Json.str(r, "vehicleId"))
                    && name != null && name.equalsIgnoreCase(Json.str(r, "serviceTask")));
            if (reminders.isEmpty() && name != null) {
                reminders.add(call.store.put("reminders", call.uid(), Json.obj("vehicleId", Json.str(record, "vehicleId"), "serviceTask", name,
                        "intervalMileage", task.get("intervalMileage"), "intervalTime", task.get("intervalTime"))));
            }
            for (JsonObject reminder : reminders) {
                if (Json.lng(record, "serviceDate") >= Json.lng(reminder, "lastServiceDate")) {
                    reminder.add("lastServiceDate", record.get("serviceDate"));
                    if (record.has("serviceOdometer")) reminder.add("lastServiceOdometer", record.get("serviceOdometer"));
                }
            }
        }
        return true;
    }

    /** Stores a batch of readings ("data") for a vehicle. */
    private static boolean readings(Call call, String kind) {
        JsonObject vehicle = VehicleRoutes.visible(call, call.need("vehicleId"));
        JsonElement data = call.tree("data");
        if (data == null || !data.isJsonArray()) throw BackendServer.fail(BackendServer.BAD_REQUEST, "data is missing");
        for (JsonObject reading : Json.list(data.getAsJsonArray())) {
            JsonObject copy = reading.deepCopy();
            copy.addProperty("vehicleId", Json.str(vehicle, "id"));
            copy.addProperty("deviceId", call.s("deviceId"));
            copy.remove("id");
            call.store.put(kind, call.uid(), copy);
        }
        return true;
    }

    private static List<JsonObject> readingsOf(Call call, String kind, String timeKey) {
        VehicleRoutes.visible(call, call.s("vehicleId"));
        return Json.sorted(call.store.where(kind, r -> call.s("vehicleId").equals(Json.str(r, "vehicleId"))), timeKey, false);
    }

    /** The timeline feed: the data file's activities and products, and what the server holds. */
    private static Object timeline(Call call) {
        long now = System.currentTimeMillis();
        List<JsonObject> activities = new ArrayList<>();
        for (JsonObject operation : Json.list(call.store.catalog, "operations")) {
            String country = Json.str(operation, "country");
            if ((country == null || country.equalsIgnoreCase(call.s("countryCode")))
                    && Json.lng(operation, "startedAt") <= now && now <= Json.lng(operation, "endedAt")) {
                activities.add(operation);
            }
        }
        JsonObject feed = Json.obj("timelineActivities", activities, "productList", Json.list(call.store.catalog, "products"));
        String vehicleId = call.s("vehicleId");
        if (vehicleId != null && !"null".equals(vehicleId)) {
            VehicleRoutes.visible(call, vehicleId);
            JsonObject parking = VehicleRoutes.lastParking(call.store, vehicleId);
            feed.add("issueOffers", Json.array(SafetyRoutes.offersOfVehicle(call, vehicleId)));
            if (parking != null) {
                feed.add("popularShopsNearby", Json.array(SafetyRoutes.nearby(call, Json.num(parking, "lat"), Json.num(parking, "lng"), 3)));
            }
        }
        feed.add("repairShop", Json.array(SafetyRoutes.favorites(call)));
        List<JsonObject> earned = new ArrayList<>();
        for (JsonObject bill : Json.sorted(call.store.mine("bills", call.uid()), "billTime", true)) {
            if (Json.num(bill, "billBucks") > 0 && earned.size() < 5) {
                earned.add(Json.obj("id", Json.str(bill, "id"), "bucks", Json.num(bill, "billBucks"), "earnSource", Json.str(bill, "sourceType"),
                        "title", Json.str(bill, "sourceType"), "createTime", Json.lng(bill, "billTime"), "updateTime", Json.lng(bill, "billTime"),
                        "availableBalance", BucksRoutes.balance(call.store, call.uid())));
            }
        }
        feed.add("earned", Json.array(earned));
        feed.add("drivingRewards", Json.array(BucksRoutes.drivingRewards(call, LocalDate.now().minusDays(1))));
        feed.add("bucksTaskReminder", BackendServer.GSON.toJsonTree(BucksRoutes.tasks(call)));
        return feed;
    }
}
