// Part of the backend stand-in (see BackendServer): trips and their GPS points, trip purposes,
// mileage summaries and costs per range or month, mileage rates (data file) and driving scores
// computed from the trips' GPS points.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class TripRoutes {

    static final int TRIP_CLASSIFY_TYPE_ALREADY_EXISTS = 15002;
    private static final double EARTH_CIRCUMFERENCE_METERS = 40_075_017;

    private TripRoutes() {
    }

    static void register(BackendServer server) {
        server.on("POST", "/api/v1/zus/vehicle/{vehicleId}/trip", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            return save(call, call.obj(), call.s("vehicleId"));
        });
        server.on("POST", "/api/v1/zus/vehicle/trip/batch", call -> {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject trip : Json.list(call.array())) {
                VehicleRoutes.visible(call, Json.str(trip, "vehicle_id"));
                saved.add(save(call, trip, Json.str(trip, "vehicle_id")));
            }
            return saved;
        });
        server.on("GET", "/zus/trip/{tripId}", call -> trip(call, call.s("tripId")));
        server.on("PUT", "/zus/trip/{tripId}", call -> {
            JsonObject trip = trip(call, call.s("tripId"));
            Json.merge(trip, call.obj(), "id", "user_id", "vehicle_id", "created_at");
            trip.addProperty("updated_at", System.currentTimeMillis());
            return computed(call.store, trip);
        });
        server.on("DELETE", "/zus/trip/{tripId}", call -> {
            trip(call, call.s("tripId"));
            return call.store.remove("trips", call.s("tripId")) != null;
        });
        server.on("PUT", "/zus/trip/{tripId}/classify", call -> {
            JsonObject trip = trip(call, call.s("tripId"));
            trip.addProperty("type", call.s("type"));
            trip.addProperty("purpose", call.s("purpose"));
            for (JsonObject purpose : call.store.mine("purposes", call.uid())) {
                if (Json.str(purpose, "purpose").equals(call.s("purpose"))) trip.addProperty("purpose_icon", Json.str(purpose, "icon"));
            }
            trip.addProperty("updated_at", System.currentTimeMillis());
            return trip;
        });
        server.on("GET", "/api/v1/zus/vehicle/{vehicleId}/trip/list", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            boolean unclassified = "unclassified".equals(call.s("filterType"));
            List<JsonObject> trips = Json.sorted(trips(call.store, call.s("vehicleId"),
                    call.l("filterStartTime", 0), call.l("filterEndTime", Long.MAX_VALUE)), "started_at", true);
            if (unclassified) trips.removeIf(t -> Json.str(t, "type") != null && !Json.str(t, "type").isEmpty());
            return Json.page(trips, call.i("pageNo", 1), call.i("pageSize", 20));
        });
        server.on("GET", "/zus/vehicle/{vehicleId}/trip/last", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            List<JsonObject> trips = Json.sorted(trips(call.store, call.s("vehicleId"), 0, Long.MAX_VALUE), "ended_at", true);
            if (trips.isEmpty()) throw BackendServer.fail(BackendServer.NOT_FOUND, "the vehicle has no trip yet");
            return trips.get(0);
        });
        server.on("PUT", "/api/v1/trip/vehicle/exchange", call -> {
            JsonObject trip = trip(call, call.need("tripId"));
            String source = call.need("sourceVehicleId");
            String target = call.need("targetVehicleId");
            VehicleRoutes.visible(call, target);
            boolean moved = source.equals(Json.str(trip, "vehicle_id"));
            if (moved) trip.addProperty("vehicle_id", target);
            return Json.obj("result", moved, "sourceVehicleId", source, "targetVehicleId", target);
        });

        // GPS points, kept per vehicle; a trip's points are those within its start and end.
        server.on("POST", "/api/v2/gps", call -> {
            JsonObject batch = call.obj();
            VehicleRoutes.visible(call, Json.str(batch, "vehicleId"));
            call.store.put("gps", call.uid(), Json.merge(new JsonObject(), batch, "id"));
            return true;
        });
        server.on("GET", "/api/v2/gps/{tripId}", call -> {
            JsonObject trip = trip(call, call.s("tripId"));
            return Json.obj("userId", Json.str(trip, "user_id"), "vehicleId", Json.str(trip, "vehicle_id"),
                    "deviceId", Json.str(trip, "device_id"), "gpsList", gpsOf(call.store, trip));
        });
        server.on("GET", "/api/v1/zus/trip/coordinate", call -> {
            List<JsonObject> coordinates = new ArrayList<>();
            for (JsonObject point : gpsOf(call.store, trip(call, call.need("tripId")))) {
                coordinates.add(Json.obj("lat", Json.num(point, "lat"), "lng", Json.num(point, "lng"), "time", Json.lng(point, "time")));
            }
            return coordinates;
        });

        // Summaries
        server.on("GET", "/api/v1/zus/trip/summary", call -> {
            VehicleRoutes.visible(call, call.need("vehicleId"));
            return summary(call.store, call.s("vehicleId"), call.l("startTime", 0), call.l("endTime", Long.MAX_VALUE));
        });
        server.on("GET", "/zus/vehicle/{vehicleId}/mileage/analytics/monthly/{month}/{year}", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            LocalDate first = LocalDate.of(call.i("year", 1970), call.i("month", 1), 1);
            return clusters(call, startOf(first), startOf(first.plusMonths(1)) - 1);
        });
        server.on("POST", "/api/v1/zus/vehicle/{vehicleId}/trip/summary", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            List<JsonObject> summaries = new ArrayList<>();
            for (JsonObject range : Json.list(call.obj(), "summaryRequests")) {
                summaries.add(clusters(call, Json.lng(range, "startTime"), Json.lng(range, "endTime")));
            }
            return summaries;
        });
        server.on("POST", "/api/v1/zus/vehicle/{vehicleId}/trip/costs", call -> {
            VehicleRoutes.visible(call, call.s("vehicleId"));
            String unit = unit(call);
            List<JsonObject> costs = new ArrayList<>();
            for (JsonObject range : Json.list(call.obj(), "summaryRequests")) {
                long start = Json.lng(range, "startTime");
                long end = Json.lng(range, "endTime");
                double distance = 0, fuel = 0, parking = 0, tolls = 0;
                for (JsonObject trip : trips(call.store, call.s("vehicleId"), start, end)) {
                    distance += Json.num(trip, "distance");
                    fuel += Json.num(trip, "fuel_cost");
                    parking += Json.num(trip, "parking_fee");
                    tolls += Json.num(trip, "tolls");
                }
                costs.add(Json.obj("startTime", start, "endTime", end, "distance", distance / metres(unit), "fuel", fuel,
                        "parkingFee", parking, "tolls", tolls, "distanceUnit", unit));
            }
            return costs;
        });
        // No mail leaves this machine: a report request is kept for the user.
        server.on("POST", "/zus/vehicle/{vehicleId}/mileage/send_report/{year}", TripRoutes::reportRequest);
        server.on("POST", "/zus/vehicle/{vehicleId}/mileage/send_report/{year}/{month}", TripRoutes::reportRequest);
        server.on("GET", "/api/v2/mileage/rate", call -> {
            JsonObject rates = new JsonObject();
            String chosen = Json.str(call.store.single("userConfig", call.uid()), "mileageCountryCode");
            JsonArray list = new JsonArray();
            for (JsonObject rate : Json.list(call.store.catalog, "mileageRates")) {
                JsonObject copy = rate.deepCopy();
                copy.addProperty("isSelected", Json.str(rate, "country").equals(chosen));
                list.add(copy);
            }
            rates.add("mileageRateList", list);
            return rates;
        });

        // Trip purposes
        server.on("GET", "/api/v1/zus/trip/classify/purpose/list", call -> call.store.mine("purposes", call.uid()));
        server.on("POST", "/api/v1/zus/trip/classify/purpose", call -> savePurpose(call, call.obj(), true));
        server.on("POST", "/api/v1/zus/trip/classify/purpose/batch", call -> {
            for (JsonObject purpose : Json.list(call.array())) savePurpose(call, purpose, false);
            return call.store.mine("purposes", call.uid());
        });
        server.on("DELETE", "/api/v1/zus/trip/classify/purpose/{id}", call -> {
            call.store.owned("purposes", call.s("id"), call.uid(), BackendServer.NOT_FOUND);
            return call.store.remove("purposes", call.s("id")) != null;
        });

        // Driving scores, from the trips' scores (see computed)
        server.on("GET", "/api/v1/driving/score", call -> {
            VehicleRoutes.visible(call, call.need("vehicleId"));
            long start = call.l("scoreStartTime", 0);
            long end = call.l("scoreEndTime", Long.MAX_VALUE);
            List<JsonObject> trips = scored(call.store, call.s("vehicleId"), start, end);
            List<JsonObject> reports = new ArrayList<>();
            if (trips.isEmpty()) return reports;
            double score = 0, distance = 0, speeding = 0, night = 0;
            long time = 0;
            int brakes = 0;
            for (JsonObject trip : trips) {
                JsonObject dto = Json.child(trip, "trip_driving_score_dto");
                score += Json.num(dto, "driving_score");
                brakes += (int) Json.num(dto, "hard_brake_count");
                speeding += Json.num(dto, "excessive_speed_distance");
                distance += Json.num(trip, "distance");
                time += Json.lng(trip, "ended_at") - Json.lng(trip, "started_at");
                int hour = Instant.ofEpochMilli(Json.lng(trip, "started_at")).atZone(ZoneId.systemDefault()).getHour();
                if (hour >= 22 || hour < 5) night += Json.num(trip, "distance");
            }
            double average = score / trips.size();
            JsonArray tips = new JsonArray();
            for (JsonObject tip : Json.list(call.store.catalog, "drivingTips")) {
                if (average <= Json.num(tip, "belowScore")) tips.add(Json.obj("img", Json.str(tip, "img"), "desc", Json.str(tip, "desc")));
            }
            JsonObject report = Json.obj("vehicleId", call.s("vehicleId"), "reportTime", System.currentTimeMillis(),
                    "integerType", call.i("integerType", 0), "averageScore", average, "score", average,
                    "scoreStartTime", start, "scoreEndTime", end, "tripCount", trips.size(),
                    "driveDistanceNum", distance, "createTime", System.currentTimeMillis(), "tipsList", tips,
                    "tips", tips.size() == 0 ? "" : Json.str(tips.get(0).getAsJsonObject(), "desc"),
                    "nightDrivingNum", night, "excessiveSpeedDistanceNum", speeding, "hardBrake", brakes,
                    "idleSpeedNum", 0, "totalTimeNum", time / 1000);
            reports.add(report);
            return reports;
        });
        server.on("GET", "/api/v1/zus/timeline/driving/score", call -> {
            VehicleRoutes.visible(call, call.need("vehicleId"));
            Map<LocalDate, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject trip : Json.sorted(scored(call.store, call.s("vehicleId"), call.l("scoreStartTime", 0),
                    call.l("scoreEndTime", Long.MAX_VALUE)), "started_at", false)) {
                days.computeIfAbsent(dayOf(Json.lng(trip, "started_at")), k -> new ArrayList<>()).add(trip);
            }
            List<JsonObject> scores = new ArrayList<>();
            for (Map.Entry<LocalDate, List<JsonObject>> day : days.entrySet()) {
                double sum = 0;
                for (JsonObject trip : day.getValue()) sum += Json.num(Json.child(trip, "trip_driving_score_dto"), "driving_score");
                double average = sum / day.getValue().size();
                long start = startOf(day.getKey());
                scores.add(Json.obj("id", call.s("vehicleId") + "-" + day.getKey(), "vehicleId", call.s("vehicleId"),
                        "reportTime", start, "integerType", 1, "averageScore", average, "score", average,
                        "scoreStartTime", start, "scoreEndTime", startOf(day.getKey().plusDays(1)) - 1,
                        "tripCount", day.getValue().size(), "createTime", System.currentTimeMillis()));
            }
            return scores;
        });
        server.on("GET", "/api/v1/driving/score/trend", call -> {
            VehicleRoutes.visible(call, call.need("vehicleId"));
            List<JsonObject> trend = new ArrayList<>();
            for (JsonObject trip : Json.sorted(scored(call.store, call.s("vehicleId"), call.l("startTime", 0),
                    call.l("endTime", Long.MAX_VALUE)), "started_at", false)) {
                trend.add(Json.obj("tripId", Json.str(trip, "id"),
                        "score", (int) Math.round(Json.num(Json.child(trip, "trip_driving_score_dto"), "driving_score")),
                        "tripStartTime", Json.lng(trip, "started_at"), "tripEndTime", Json.lng(trip, "ended_at")));
            }
            return trend;
        });
    }

    /** Stores a trip (a trip whose local id the user already sent is updated) and rewards new ones. */
    private static JsonObject save(Call call, JsonObject posted, String vehicleId) {
        String localId = Json.str(posted, "local_id");
        for (JsonObject trip : call.store.mine("trips", call.uid())) {
            if (localId != null && localId.equals(Json.str(trip, "local_id"))) {
                Json.merge(trip, posted, "id", "user_id", "vehicle_id", "created_at");
                trip.addProperty("updated_at", System.currentTimeMillis());
                return computed(call.store, trip);
            }
        }
        JsonObject trip = Json.merge(new JsonObject(), posted, "id");
        long now = System.currentTimeMillis();
        trip.addProperty("vehicle_id", vehicleId);
        trip.addProperty("user_id", call.uid());
        trip.addProperty("created_at", now);
        trip.addProperty("updated_at", now);
        if (!trip.has("valid")) trip.addProperty("valid", true);
        call.store.put("trips", call.uid(), trip);
        BucksRoutes.rewardTrip(call, trip);
        return computed(call.store, trip);
    }

    /** A trip of a vehicle the user can see, else NOT_FOUND. */
    static JsonObject trip(Call call, String tripId) {
        JsonObject trip = call.store.get("trips", tripId);
        if (trip == null || !VehicleRoutes.visible(call, call.store.get("vehicles", Json.str(trip, "vehicle_id")))) {
            throw BackendServer.fail(BackendServer.NOT_FOUND, "no such trip");
        }
        return computed(call.store, trip);
    }

    /**
     * A month's mileage by class (the app's app.trip.TripSummary): business, personal and
     * unclassified trips with their count, distance in the user's unit, classified value and, for
     * unclassified ones, their best potential value.
     */
    static JsonObject clusters(Call call, long start, long end) {
        String unit = unit(call);
        double metres = metres(unit);
        JsonObject summary = Json.obj("startTime", start, "endTime", end, "distance_unit", unit, "currency_symbol", "$", "locked", false);
        for (String cluster : new String[]{"business", "personal", "unclassified"}) {
            summary.add(cluster, Json.obj("count", 0, "distance", 0, "classified", 0, "potential", 0));
        }
        for (JsonObject trip : trips(call.store, call.s("vehicleId"), start, end)) {
            String type = Json.str(trip, "type");
            JsonObject cluster = summary.getAsJsonObject("Business".equals(type) ? "business" : "Personal".equals(type) ? "personal" : "unclassified");
            cluster.addProperty("count", Json.num(cluster, "count") + 1);
            cluster.addProperty("distance", Json.num(cluster, "distance") + Json.num(trip, "distance") / metres);
            if (type == null || type.isEmpty()) {
                double best = 0;
                for (JsonObject potential : Json.list(trip, "potentials")) best = Math.max(best, Json.num(potential, "value"));
                cluster.addProperty("potential", Json.num(cluster, "potential") + best);
            } else {
                cluster.addProperty("classified", Json.num(cluster, "classified") + Json.num(trip, "value"));
            }
        }
        return summary;
    }

    /** The user's distance unit, the vehicle's setting first: "km", else "mile" (the app's default). */
    static String unit(Call call) {
        String unit = Json.str(VehicleRoutes.config(call, call.s("vehicleId")), "mileageCustomDistanceUnit");
        if (unit == null) unit = Json.str(call.store.single("userConfig", call.uid()), "mileageCustomDistanceUnit");
        return "km".equals(unit) ? "km" : "mile";
    }

    static double metres(String unit) {
        return "km".equals(unit) ? 1000 : 1609.344;
    }

    /** The vehicle's trips that start within [start, end], each with its fuel cost and driving score. */
    static List<JsonObject> trips(Store store, String vehicleId, long start, long end) {
        List<JsonObject> trips = store.where("trips", t -> vehicleId.equals(Json.str(t, "vehicle_id"))
                && Json.lng(t, "started_at") >= start && Json.lng(t, "started_at") <= end);
        trips.forEach(trip -> computed(store, trip));
        return trips;
    }

    /**
     * Gives the trip its fuel_cost from its distance and the vehicle's fuelConsumption (L/100 km)
     * and fuelPrice (per litre) as they are now, and, once its GPS points are uploaded, its
     * trip_driving_score_dto: 100, less 10 a hard brake (a fix whose speed fell from the last one's
     * faster than drivingScore.hardBrakeMps2), less the percentage of the points' distance driven
     * above drivingScore.speedLimitMps (data file), and no less than 0.
     */
    static JsonObject computed(Store store, JsonObject trip) {
        JsonObject config = store.get("vehicleConfig", Json.str(trip, "vehicle_id"));
        trip.addProperty("fuel_cost", Json.num(trip, "distance") / 100_000 * Json.num(config, "fuelConsumption") * Json.num(config, "fuelPrice"));
        List<JsonObject> points = gpsOf(store, trip);
        if (points.size() < 2) return trip;
        JsonObject limits = Json.child(store.catalog, "drivingScore");
        double distance = 0, speeding = 0;
        JsonArray brakes = new JsonArray();
        for (int i = 1; i < points.size(); i++) {
            JsonObject from = points.get(i - 1), to = points.get(i);
            double metres = 1000 * SafetyRoutes.distanceKm(Json.num(from, "lat"), Json.num(from, "lng"), Json.num(to, "lat"), Json.num(to, "lng"));
            distance += metres;
            if (Json.num(to, "spd") > Json.num(limits, "speedLimitMps")) speeding += metres;
            double seconds = (Json.lng(to, "time") - Json.lng(from, "time")) / 1000.0;
            if (seconds > 0 && (Json.num(from, "spd") - Json.num(to, "spd")) / seconds > Json.num(limits, "hardBrakeMps2")) brakes.add(to);
        }
        double score = Math.max(0, 100 - 10 * brakes.size() - (distance > 0 ? 100 * speeding / distance : 0));
        trip.add("trip_driving_score_dto", Json.obj("driving_score", score, "hard_brake_count", brakes.size(),
                "excessive_speed_distance", Math.round(speeding), "hard_brake_points", brakes));
        return trip;
    }

    private static List<JsonObject> scored(Store store, String vehicleId, long start, long end) {
        List<JsonObject> trips = trips(store, vehicleId, start, end);
        trips.removeIf(t -> Json.child(t, "trip_driving_score_dto") == null);
        return trips;
    }

    private static List<JsonObject> gpsOf(Store store, JsonObject trip) {
        long start = Json.lng(trip, "started_at");
        long end = Json.lng(trip, "ended_at");
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject batch : store.where("gps", b -> Json.str(trip, "vehicle_id").equals(Json.str(b, "vehicleId")))) {
            for (JsonObject point : Json.list(batch, "gpsList")) {
                if (Json.lng(point, "time") >= start && Json.lng(point, "time") <= end) points.add(point);
            }
        }
        return Json.sorted(points, "time", false);
    }

    /** A mileage summary of the vehicle's trips in a range (the app's TripSummary). */
    static JsonObject summary(Store store, String vehicleId, long start, long end) {
        List<JsonObject> trips = trips(store, vehicleId, start, end);
        double total = 0;
        long time = 0;
        JsonObject longest = null;
        Set<LocalDate> days = new LinkedHashSet<>();
        Set<String> states = new LinkedHashSet<>();
        for (JsonObject trip : trips) {
            total += Json.num(trip, "distance");
            time += Json.lng(trip, "ended_at") - Json.lng(trip, "started_at");
            if (longest == null || Json.num(trip, "distance") > Json.num(longest, "distance")) longest = trip;
            days.add(dayOf(Json.lng(trip, "started_at")));
            if (Json.str(trip, "state") != null) states.add(Json.str(trip, "state"));
        }
        long rangeDays = Math.max(1, (Math.min(end, System.currentTimeMillis()) - start) / 86_400_000L + 1);
        return Json.obj("vehicleId", vehicleId, "startTime", start, "endTime", end, "totalDistance", total,
                "timeSummary", time, "spendDays", String.valueOf(days.size()),
                "yearPercent", percent(days.size() * 100.0 / rangeDays),
                "earthPercent", percent(total * 100 / EARTH_CIRCUMFERENCE_METERS),
                "totalDrivers", String.valueOf(trips.size()),
                "driversPerDay", String.format(Locale.US, "%.1f", days.isEmpty() ? 0.0 : trips.size() * 1.0 / days.size()),
                "longestDistance", longest == null ? 0 : Json.num(longest, "distance"),
                "longestDistanceEndTime", longest == null ? 0 : Json.lng(longest, "ended_at"),
                "states", states);
    }

    private static String percent(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    private static Object reportRequest(Call call) {
        VehicleRoutes.visible(call, call.s("vehicleId"));
        call.store.put("reportRequests", call.uid(), Json.obj("vehicleId", call.s("vehicleId"), "year", call.s("year"),
                "month", call.s("month"), "email", Json.str(call.user(), "email"), "requestedAt", System.currentTimeMillis()));
        return true;
    }

    private static JsonObject savePurpose(Call call, JsonObject posted, boolean strict) {
        String name = Json.str(posted, "purpose");
        if (name == null || name.isEmpty()) throw BackendServer.fail(BackendServer.BAD_REQUEST, "purpose is missing");
        for (JsonObject purpose : call.store.mine("purposes", call.uid())) {
            if (purpose.get("purpose").getAsString().equalsIgnoreCase(name)
                    && String.valueOf(Json.str(purpose, "type")).equals(String.valueOf(Json.str(posted, "type")))) {
                if (strict) throw BackendServer.fail(TRIP_CLASSIFY_TYPE_ALREADY_EXISTS, "this purpose exists");
                return purpose;
            }
        }
        JsonObject purpose = Json.merge(new JsonObject(), posted, "id");
        long now = System.currentTimeMillis();
        purpose.addProperty("userId", call.uid());
        purpose.addProperty("createTime", now);
        purpose.addProperty("updateTime", now);
        return call.store.put("purposes", call.uid(), purpose);
    }

    static LocalDate dayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
