// Stand-in for the app's backend server (test and development use only): the REST endpoints that
// the app's Retrofit interfaces (IRestClient, Backend, AuthBackend, CommonServicesClient) and its
// @Url calls reach, answered from the in-memory Store in the JSON shapes its response classes read.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One servlet for every REST path; routes by method and path pattern. */
final class Rest extends HttpServlet {

    /** One request: path groups, query and form parameters, JSON body, headers and the caller. */
    static final class Req {
        String method, path;
        Matcher m;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        byte[] body = new byte[0];
        HttpServletRequest http;
        Store.User user;

        String p(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v == null) v = Json.str(json, k);
                if (v != null && !v.isEmpty() && !"null".equals(v)) return v;
            }
            return null;
        }

        double d(String... keys) {
            String v = p(keys);
            try {
                return v == null ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String... keys) {
            return (int) Math.round(d(keys));
        }

        String g(int group) {
            return URLDecoder.decode(m.group(group), StandardCharsets.UTF_8);
        }
    }

    /** Lets other route groups add theirs. */
    interface RouteSink {
        void add(String method, String regex, boolean needsUser, Function<Req, JsonObject> handler);
    }

    private record Route(String method, Pattern pattern, boolean needsUser, Function<Req, JsonObject> handler) {
    }

    /** The store categories: name (as the app posts a store's) and the type that lists it. */
    private static final String[][] PURCHASE_CATEGORIES = {{"Grocery", "grocery_or_supermarket"}, {"Pharmacy", "pharmacy"}, {"Bakery", "bakery"},
            {"Restaurant", "restaurant"}, {"Shopping mall", "shopping_mall"}};

    private static final byte[] SERVICE_ICON = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mPQqzUCAAG6AN76d2wkAAAAAElFTkSuQmCC");

    private final BackendServer server;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final ScheduledExecutorService autopilot;
    private final PickAndDrop pickAndDrop;
    final Services services;

    Rest(BackendServer server, boolean autopilotOn) {
        this.server = server;
        this.store = server.store;
        this.autopilot = autopilotOn ? Executors.newSingleThreadScheduledExecutor() : null;
        defineRoutes();
        pickAndDrop = new PickAndDrop(this, store);
        pickAndDrop.define(this::on);
        services = new Services(store);
        services.define(this::on);
        new Classifieds().define(this::on);
        // unknown paths fall through to a 404 from service(); the test-only routes stay last
        routes.sort((a, b) -> Boolean.compare(a.pattern.pattern().startsWith("test/"), b.pattern.pattern().startsWith("test/")));
    }

    BackendServer server() {
        return server;
    }

    void stop() {
        if (autopilot != null) autopilot.shutdownNow();
    }

    private void on(String method, String regex, boolean needsUser, Function<Req, JsonObject> h) {
        routes.add(new Route(method, Pattern.compile(regex), needsUser, h));
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    @Override
    protected void service(HttpServletRequest http, HttpServletResponse resp) throws IOException {
        Req r = new Req();
        r.http = http;
        r.method = http.getMethod();
        String uri = http.getRequestURI();
        r.path = uri.replaceAll("^/+", "").replaceAll("/+$", "");
        if (r.path.matches("files/services/\\d+\\.png")) { // a service's icon, one solid square
            resp.setContentType("image/png");
            resp.getOutputStream().write(SERVICE_ICON);
            return;
        }
        if (r.path.equals("referrals")) { // the referrals portal that the settings link, one plain page
            resp.setContentType("text/html; charset=utf-8");
            resp.getOutputStream().write("<html><body><h1>Referrals</h1><p>Invite a friend and both of you get ride credit.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        r.body = http.getInputStream().readAllBytes();
        parseParams(http.getQueryString(), r.params);
        String type = http.getContentType() == null ? "" : http.getContentType().toLowerCase(Locale.ROOT);
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (type.contains("x-www-form-urlencoded")) {
            parseParams(text, r.params);
        } else if (type.contains("json") || text.startsWith("{")) {
            JsonElement e = Json.parse(text);
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } else if (type.contains("multipart/")) {
            parseMultipartFields(text, r.params);
        }
        r.user = store.auth(http.getHeader("x-app-user-id"), http.getHeader("x-app-user-token"));
        if (r.user == null) r.user = store.auth(r.params.get("_id"), r.params.get("token_id"));

        JsonObject out = null;
        for (Route route : routes) {
            if (!r.method.matches(route.method)) continue;
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            r.m = m;
            if (route.needsUser && r.user == null) {
                out = error(401, "Session expired, please log in again");
            } else {
                try {
                    out = route.handler.apply(r);
                } catch (RuntimeException e) {
                    out = error(500, "Server error: " + e);
                }
            }
            break;
        }
        if (out == null) out = error(404, "No such endpoint: " + r.method + " /" + r.path);
        int code = out.has("code") && out.get("code").isJsonPrimitive() ? out.get("code").getAsInt() : 200;
        resp.setStatus(code >= 400 && code < 600 ? code : 200);
        resp.setContentType("application/json; charset=utf-8");
        // a reply that is a bare JSON array (the chat server's lists) stands under "_array"
        resp.getOutputStream().write((out.has("_array") ? out.get("_array") : out).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void parseParams(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Text parts of a multipart body (name="x" followed by a blank line and the value). */
    private static void parseMultipartFields(String text, Map<String, String> into) {
        Matcher m = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"([^\"]*)\")?[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n").matcher(text);
        while (m.find()) {
            int start = m.end();
            int end = text.indexOf("\r\n--", start);
            if (m.group(2) != null) {
                into.put("filename", m.group(2));
            } else if (end > start) {
                into.put(m.group(1), text.substring(start, end));
            }
        }
    }

    static JsonObject ok(String message, Object... more) {
        JsonObject o = Json.obj("code", 200, "success", true, "subcode", 0, "message", message);
        JsonObject extra = Json.obj(more);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** The support line that the help screen dials. */
    static final String SUPPORT_NUMBER = "02111122233";

    /** The user's wallet moves, oldest first: the cancellation fees charged and the ledger. */
    List<Object[]> walletMoves(Store.User u) {
        List<Object[]> moves = new ArrayList<>();
        for (Store.Trip t : store.trips(u)) if (t.cancelFee > 0) moves.add(new Object[]{t.updatedAt, "Cancellation fee", "Trip " + t.no, t.no, -t.cancelFee});
        synchronized (store) {
            moves.addAll(u.ledger);
        }
        moves.sort(Comparator.comparingLong(m -> (Long) m[0]));
        return moves;
    }

    static JsonObject error(int code, String message) {
        return Json.obj("code", code, "success", false, "subcode", 0, "message", message, "error", message);
    }

    /** A booking's time as the app parses dt: "yyyy-MM-dd'T'HH:mm:ss.SSS" in the device's zone. */
    static String dt(long at) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(at);
    }

    String base() {
        return server.baseUrl();
    }

    // ---- JSON shapes ---------------------------------------------------------------------------

    /** A local number (0300...) in the international form (92300...) that the app reads. */
    static String intl(String phone) {
        return phone == null || !phone.startsWith("0") ? phone : "92" + phone.substring(1);
    }

    /** The trip's tracking link, which the app shares. */
    String trackLink(Store.Trip t) {
        return base() + "track/" + t.id;
    }

    List<Object> stopsJson(Store.Trip t) {
        List<Object> stops = new ArrayList<>();
        for (Store.Stop s : t.stops) stops.add(Json.obj("lat", String.valueOf(s.lat), "lng", String.valueOf(s.lng), "address", s.address));
        return stops;
    }

    JsonObject userJson(Store.User u) {
        return Json.obj("_id", u.id, "token_id", u.token, "phone", intl(u.phone),
                "full_name", u.registered ? u.name : null, "email", u.email,
                "user_device_uuid", u.deviceUuid,
                "cno", u.customerNo, "reg_id", u.regId, "device_type", u.deviceType, "app_version", u.appVersion,
                "created_at", String.valueOf(u.createdAt), "isLoggedIn", true, "i_agree", "true", "rating", "5.0",
                "credits", "0", "city", Json.obj("_id", "1", "name", u.city), "avail_insurance", false);
    }

    JsonObject tripJson(Store.Trip t) {
        Store.Partner p = t.partner;
        List<Object> bids = new ArrayList<>();
        synchronized (store) {
            for (Store.Bid b : t.bids) bids.add(bidJson(t, b));
        }
        List<Object> stops = stopsJson(t);
        Store.User u = store.users.get(t.userId);
        return Json.obj("trip_id", t.id, "trip_no", t.no, "status", t.status, "trip_status_code", t.serviceCode,
                "trip_type", Store.serviceName(t.serviceCode), "service_code", t.serviceCode,
                "passenger_id", t.userId, "pickup_lat", String.valueOf(t.pLat), "pickup_lng", String.valueOf(t.pLng),
                "end_lat", t.dAddress == null ? null : String.valueOf(t.dLat), "end_lng", t.dAddress == null ? null : String.valueOf(t.dLng),
                "start_address", t.pAddress, "end_address", t.dAddress,
                "trip_charges", String.valueOf(t.fare), "total_amount", String.valueOf(t.fare), "estimated_total_fare", t.fare,
                "customer_bid", String.valueOf(t.customerBid), "trip_distance", String.format(Locale.ROOT, "%.1f", t.distanceKm),
                "distance", String.format(Locale.ROOT, "%.1f", t.distanceKm),
                "trip_eta", p == null ? null : String.valueOf(Store.etaMinutes(p, t.pLat, t.pLng)),
                "driver_id", p == null ? null : p.id, "full_name", p == null ? null : p.name, "mobile_1", p == null ? null : "92" + p.phone.substring(1),
                "plate_no", p == null ? null : p.plate, "car_make", p == null ? null : p.make, "car_model", p == null ? null : p.model,
                "carModel", p == null ? null : p.model, "model_name", p == null ? null : p.model,
                "car_color", p == null ? null : p.color, "current_lat", p == null ? null : String.valueOf(p.lat),
                "current_lng", p == null ? null : String.valueOf(p.lng), "rating_avg", p == null ? null : String.format(Locale.ROOT, "%.1f", p.rating),
                "trips_count", p == null ? null : String.valueOf(p.trips), "cancel_by", t.cancelBy,
                "batch_id", t.batchId, "batch_booking_id", t.batchId != null ? t.batchId : t.id, "receiver_name", t.receiverName, "receiver_phone", t.receiverPhone,
                "amount", t.codValue, "amount_parcel_value", t.parcelValue, "email", u == null ? null : u.email,
                "link", trackLink(t), "bids", bids, "stops", stops, "pickupStops", Collections.emptyList(),
                "dropoffStops", stops, "dt", dt(t.createdAt), "is_auto_accept_allowed", false, "voice_note", t.voiceNote,
                "extra_params", Json.obj());
    }

    JsonObject bidJson(Store.Trip t, Store.Bid b) {
        Store.Partner p = b.partner;
        long remaining = Math.max(0, 60 - (System.currentTimeMillis() - b.time) / 1000);
        return Json.obj("bid_amount", String.valueOf(b.amount), "discounted_bid_amount", String.valueOf(b.amount),
                "offer_time", b.time, "trip_id", t.id, "trip_no", t.no, "offerRemainingTime", remaining,
                "driver", Json.obj("id", p.id, "_id", p.id, "partner_name", p.name, "partner_image", null,
                        "partner_rating", String.format(Locale.ROOT, "%.1f", p.rating), "partner_total_trips", String.valueOf(p.trips),
                        "pick_up_eta", Store.etaMinutes(p, t.pLat, t.pLng), "car_make", p.make, "car_model", p.model,
                        "car_color", p.color, "car_registration_year", "2020", "plate_no", p.plate));
    }

    /** The payload of BOOKING_* events (LoadboardBookingPaylogData). */
    JsonObject bookingEvent(Store.Trip t, String message) {
        return Json.obj("trip_id", t.id, "trip_no", t.no, "driver_id", t.partner == null ? null : t.partner.id,
                "passenger_id", t.userId, "status", t.status, "trip_status_code", t.serviceCode, "message", message,
                "message_ur", message, "fare", t.fare, "receive_amount", t.fare, "cash_payable", t.fare, "amount", t.fare, "nc", false,
                "customer_voucher_enabled", false, "voucher_fee", 0);
    }

    JsonObject placeJson(Store.Place p) {
        return Json.obj("_id", p.id, "add", p.address, "eAdd", p.eAdd != null ? p.eAdd : p.address, "eName", p.name, "name", p.name, "tag", p.tag,
                "loc", List.of(p.lat, p.lng), "lat", p.lat, "lng", p.lng, "pId", p.placeId, "ph", p.phone == null ? "" : p.phone,
                "phone_number", p.phone, "user_name", p.userName, "apartment", p.apartment, "is_delivery", p.delivery,
                "isFavourite", p.favourite, "isDeleted", false, "frequency", p.frequency, "createdAt", String.valueOf(p.createdAt),
                "isLastTrip", false, "__v", 0);
    }

    JsonObject bookingInfo(Store.Trip t) {
        List<Object> stops = stopsJson(t);
        return Json.obj("booking_id", t.id, "booking_code", t.no, "ref_id", t.batchId != null ? t.batchId : t.id,
                "service", Json.obj("code", t.serviceCode, "service_code", t.serviceCode, "name", Store.serviceName(t.serviceCode)),
                "invoice", Json.obj("fare", String.valueOf(t.fare)), "dt", dt(t.createdAt), "status", t.status,
                "cancel_by", t.cancelBy, "cancel_fee", String.valueOf(t.cancelFee), "trip_owned_by", "customer",
                "pickup", Json.obj("address", t.pAddress, "lat", String.valueOf(t.pLat), "lng", String.valueOf(t.pLng)),
                "dropoff", Json.obj("address", t.dAddress, "lat", String.valueOf(t.dLat), "lng", String.valueOf(t.dLng)),
                // the waiting screen's stop card reads the stops' addresses as one text; the trip screens read meta.stops
                "meta", Json.obj("service_code", String.valueOf(t.serviceCode), "link", trackLink(t), "stops", stops.isEmpty() ? null : stops),
                "stops", stops.isEmpty() ? null : String.join("\n", t.stops.stream().map(s -> s.address).toList()),
                "tag", Collections.emptyList());
    }

    List<Object> invoice(Store.Trip t) {
        int fee = t.cancelFee;
        return List.of(invoiceItem("Fare", String.valueOf(t.fare), false),
                invoiceItem("Cancellation fee", String.valueOf(fee), false),
                invoiceItem("Total", String.valueOf("cancelled".equals(t.status) ? fee : t.fare), true));
    }

    /** One InvoiceSingleItem line. */
    static JsonObject invoiceItem(String title, String value, boolean bold) {
        return Json.obj("title_en", title, "title_ur", title, "value", value, "bold", bold, "field", title.toLowerCase(Locale.ROOT),
                "strike", false, "separator", null, "colour", null, "font_type", bold ? "bold" : "regular");
    }

    JsonObject batchBookingsJson(Store.Batch b, int page, int limit) {
        List<Object> items = new ArrayList<>();
        int from = Math.max(0, (page - 1) * limit);
        synchronized (store) {
            for (int i = from; i < b.bookings.size() && i < from + limit; i++) {
                Store.Trip t = b.bookings.get(i);
                items.add(Json.obj("meta", Json.obj("service_code", t.serviceCode, "link", trackLink(t)), "service_code", t.serviceCode, "batch_owner", true,
                        "paid_by", "sender",
                        "pickup", Json.obj("name", b.pickupName, "phone", b.pickupPhone, "lat", String.valueOf(b.lat),
                                "lng", String.valueOf(b.lng), "address", b.pickupAddress, "gps_address", b.pickupAddress),
                        "dropoff", Json.obj("name", t.receiverName, "phone", intl(t.receiverPhone), "lat", String.valueOf(t.dLat),
                                "lng", String.valueOf(t.dLng), "address", t.dAddress, "gps_address", t.dAddress),
                        "details", Json.obj("trip_id", t.id, "trip_no", t.no, "batch_id", b.id, "status", t.status,
                                "fare", t.fare, "cod_value", t.codValue, "parcel_value", t.parcelValue, "order_no", t.no,
                                "display_tag", String.valueOf((char) ('A' + i)), "delivery_status", "finished".equals(t.status) ? Boolean.TRUE : null)));
            }
        }
        int total = 0;
        for (Store.Trip t : b.bookings) total += t.fare;
        // booked for now: dispatched from its creation; the app reads both times in this pattern
        String at = dt(b.createdAt);
        return ok("OK", "data", Json.obj("page", page, "limit", limit, "total", b.bookings.size(), "amount", String.valueOf(total),
                "payable", String.valueOf(total), "batch_owner", true, "bookings", items,
                "batch", Json.obj("batch_id", b.id, "batch_code", b.no, "name", b.pickupName, "phone", b.pickupPhone,
                        "lat", String.valueOf(b.lat), "lng", String.valueOf(b.lng), "address", b.pickupAddress,
                        "gps_address", b.pickupAddress, "service_code", b.serviceCode, "status", b.status, "dt", at, "edt", at)));
    }

    /** Fare estimate entry for one service (FareEstimationData). */
    JsonObject fareJson(int code, double km, int hours) {
        int fare = Store.fare(code, km, hours);
        List<Integer> bidValues = List.of(fare, fare + 10, fare + 20, fare + 30);
        List<Object> bidObjs = new ArrayList<>();
        for (int v : bidValues) bidObjs.add(Json.obj("actual", v, "actualWithoutStax", v, "discounted_value", v, "discountedValueWithoutStax", v, "selected_value", v == fare));
        return Json.obj("service_code", code, "data", fare, "actual", fare, "btc_actual", fare, "minimum_fare", Math.max(1, fare - fare / 10),
                "customer_bid", fare, "discountedFare", fare, "mstr", "Rs. " + fare, "fm", "1", "pf", 1, "sales_tax", 0,
                "bid_values", bidObjs, "btc_bid_values", bidObjs, "is_discount_applied", false, "is_btc_discount_applied", false,
                "distance", String.format(Locale.ROOT, "%.1f", km));
    }

    // ---- socket pushes -------------------------------------------------------------------------

    /** After a partner is assigned: active-trip (PartnerOfferData with the taken offer) and BOOKING_ACCEPTED. */
    void pushAccepted(Store.Trip t) {
        Store.Bid taken = null;
        synchronized (store) {
            for (Store.Bid b : t.bids) if (b.partner == t.partner) taken = b;
        }
        server.sockets.emitToUser(t.userId, "active-trip", Json.obj("bids", List.of(), "dt", System.currentTimeMillis(),
                "service_code", t.serviceCode, "is_discounted", false, "is_auto_accept_allowed", false,
                "offerDetail", taken == null ? null : bidJson(t, taken)));
        push(t, "BOOKING_ACCEPTED", statusMessage(t.status));
        server.sockets.emitToUser(t.userId, "track-notification", ok("OK", "data", trackingJson(t)));
    }

    /** TrackingData of the trip's partner: position, ETA to the pickup and the track so far. */
    JsonObject trackingJson(Store.Trip t) {
        return Json.obj("tid", t.id, "lat", t.partner.lat, "lng", t.partner.lng, "eta", String.valueOf(Store.etaMinutes(t.partner, t.pLat, t.pLng)),
                "result", 1, "track", List.of(Json.obj("lat", t.partner.lat, "lng", t.partner.lng, "status", t.status)));
    }

    void push(Store.Trip t, String event, String message) {
        server.sockets.emitToUser(t.userId, event, bookingEvent(t, message));
        server.sockets.emitToUser(t.userId, "trip-notification", ok(message, "status", t.status, "data", tripJson(t)));
        if (Store.isCash(t.serviceCode)) {
            server.sockets.emitToUser(t.userId, "VALSATO_CASH_BOOKING_UPDATED", Json.obj("trip_id", t.id, "status", t.status, "message", message));
        }
    }

    boolean partnerOffer(String tripId, Integer amount) {
        boolean isPnd;
        synchronized (store) {
            isPnd = store.pnd.containsKey(tripId);
        }
        if (isPnd) return pickAndDrop.partnerOffer(tripId);
        Store.Trip t = store.trip(tripId);
        if (t == null) return false;
        Store.Bid b = store.partnerOffer(t, amount);
        if (b == null) return false;
        List<Object> bids = new ArrayList<>();
        synchronized (store) {
            for (Store.Bid x : t.bids) bids.add(bidJson(t, x));
        }
        // bid-placed carries PartnerOfferData at the top level; its last bid is the new one
        server.sockets.emitToUser(t.userId, "bid-placed", Json.obj("bids", bids, "dt", b.time, "service_code", t.serviceCode,
                "is_discounted", false, "is_auto_accept_allowed", false, "offerDetail", bidJson(t, b)));
        if (t.bids.size() == 1) push(t, "BOOKING_MOVED_LOADBOARD", "Partners are making offers");
        return true;
    }

    boolean partnerAccept(String id) {
        Store.Batch b = store.batch(id);
        if (b != null) {
            if (!store.acceptBatch(b)) return false;
            server.sockets.emitToUser(b.userId, "BATCH_ACCEPTED", Json.obj("batch_id", b.id, "batch_no", b.no, "status", b.status));
            return true;
        }
        Store.Trip t = store.trip(id);
        if (t == null || !store.accept(t, null)) return false;
        pushAccepted(t);
        return true;
    }

    /** What the passenger is told of a trip in a state: its push and the running trip's answer say the same. */
    static String statusMessage(String status) {
        switch (status) {
            case "accepted": return "Partner is on the way";
            case "arrived": return "Your partner has arrived";
            case "started": return "Your trip has started";
            case "finished": return "Your trip has finished";
            default: return "Booking " + status;
        }
    }

    String partnerAdvance(String tripId) {
        Store.Trip t = store.trip(tripId);
        if (t == null) return null;
        String next = store.advance(t);
        if (next == null) return null;
        push(t, "BOOKING_" + next.toUpperCase(Locale.ROOT), statusMessage(next));
        if (t.serviceCode == 39 && "arrived".equals(next)) {
            // ATM cash: at the ATM the partner gets an OTP for the withdrawal; starting the trip means it was verified
            server.sockets.emitToUser(t.userId, "ATM_WITHDRAW_OTP_GENERATED", Json.obj("trip_id", t.id, "code", store.issueAtmOtp(t)));
        } else if (t.serviceCode == 39 && "started".equals(next) && t.atmOtp != null) {
            server.sockets.emitToUser(t.userId, "ATM_WITHDRAW_VERIFICATION_SUCCEEDED", Json.obj("trip_id", t.id, "code", t.atmOtp));
        }
        server.sockets.emitToUser(t.userId, "track-notification", ok("OK", "data", trackingJson(t)));
        // a finished trip waits for the customer's rating
        if ("finished".equals(next)) server.sockets.emitToUser(t.userId, "BOOKING_FEEDBACK", bookingEvent(t, "Please rate your trip"));
        if (t.batchId != null) {
            server.sockets.emitToUser(t.userId, "BATCH_BOOKING_UPDATED", Json.obj("batch_id", t.batchId, "trip_id", t.id, "status", next));
        }
        return next;
    }

    /** The trip's partner stops answering before the pickup; pushed as BOOKING_NO_PARTNER_FOUND and trip-notification. */
    boolean partnerNoShow(String tripId) {
        Store.Trip t = store.trip(tripId);
        if (t == null || !store.noShow(t)) return false;
        push(t, "BOOKING_NO_PARTNER_FOUND", "Your partner is not responding");
        return true;
    }

    /** No partner took the trip (or batch) in time; pushed as BOOKING_EXPIRED / BATCH_EXPIRED. */
    boolean expire(String id) {
        Store.Batch b = store.batch(id);
        if (b != null) {
            if (!store.expireBatch(b)) return false;
            server.sockets.emitToUser(b.userId, "BATCH_EXPIRED", Json.obj("batch_id", b.id, "batch_no", b.no, "message", "No partner was found"));
            return true;
        }
        Store.Trip t = store.trip(id);
        if (t == null || !store.expire(t)) return false;
        push(t, "BOOKING_EXPIRED", "No partner was found");
        return true;
    }

    /** The partner cancels before the start and the booking is rebooked; pushed as BOOKING_ / BATCH_CANCELLED_REBOOKING. */
    boolean partnerCancel(String id) {
        Store.Batch b = store.batch(id);
        if (b != null) {
            if (!store.partnerDrop(b.bookings, "pending")) return false;
            synchronized (store) {
                b.status = "pending";
            }
            server.sockets.emitToUser(b.userId, "BATCH_CANCELLED_REBOOKING", Json.obj("batch_id", b.id, "batch_no", b.no,
                    "message", "Your partner cancelled; finding another"));
            return true;
        }
        Store.Trip t = store.trip(id);
        if (t == null || !store.partnerDrop(List.of(t), "searching")) return false;
        server.sockets.emitToUser(t.userId, "BOOKING_CANCELLED_REBOOKING", bookingEvent(t, "Your partner cancelled; finding another"));
        return true;
    }

    boolean partnerMessage(String tripId, String text) {
        Store.Trip t = store.trip(tripId);
        if (t == null || t.partner == null) return false;
        Store.Conversation c = store.conversation(t.id, t.userId, t.partner.id);
        Store.Message m = store.addMessage(c, t.partner.id, t.partner.name, t.userId, "text", text, null);
        // chat-receiver's data is the app's ReceivedMessage: sender and receiver are user ids
        server.sockets.emitToUser(t.userId, "chat-receiver", ok("New message", "data", Json.obj("_id", m.id,
                "conversationId", c.id, "trip_id", t.id, "message", text, "messageType", "text", "senderId", m.senderId,
                "sender", m.senderId, "receiver", t.userId, "full_name", m.senderName, "is_received", true,
                "created_at", m.time)));
        return true;
    }

    /** With autopilot on, a partner takes the new ride and drives it through its statuses. */
    private void autopilot(Store.Trip t) {
        if (autopilot == null) return;
        autopilot.schedule(() -> {
            if (!partnerAccept(t.id)) return;
            for (int i = 1; i <= 4; i++) {
                autopilot.schedule(() -> partnerAdvance(t.id), 8L * i, TimeUnit.SECONDS);
            }
        }, 3, TimeUnit.SECONDS);
    }

    // ---- routes --------------------------------------------------------------------------------

    private void defineRoutes() {
        // start-up
        on("GET", "api/v1/common/services", false, r -> ok("OK", "data", servicesMap()));
        on("GET", "api/v1/passenger/settings", false, r -> ok("OK", "data", passengerSettings()));
        on("GET", "api/v1/common/settings", false, r -> {
            JsonObject data = passengerSettings();
            data.add("settings", Json.obj("maximum_trip_stops", 3, "region_services_update_time", 180, "user_support_no", SUPPORT_NUMBER,
                    "passenger_misscall_toggle", store.missCallLogin, "passenger_sms_otp_threshold", 1,
                    // the most a bill payment or a mobile top-up may carry (the bill and top-up screen reads both on start)
                    "bill_amount", "50000", "topup_amount", "5000",
                    "bbt_policies", "[{\"title\":\"Waiting\",\"content\":\"Billed by the hour\"}]",
                    "bbt_booking_confirm_text_en", "Booking a %s for %s hours",
                    "referrals_portal_customer_link", base() + "referrals", "pnd_minimum_days_selected_limit_error_msg", "Select at least #day days"));
            // the reasons the feedback screen offers for a low rating, per rating
            data.add("predefine_rating", Json.tree(List.of(Json.obj("_id", "pr1", "message", "Partner was late", "rate", "1"),
                    Json.obj("_id", "pr2", "message", "Rude behaviour", "rate", "2"), Json.obj("_id", "pr3", "message", "Route taken", "rate", "3"))));
            return ok("OK", "data", data, "settings", passengerSettings());
        });
        on("POST", "api/v1/common/UpdateRegId", true, r -> {
            synchronized (store) {
                r.user.regId = r.p("regId");
                r.user.deviceType = r.p("device_type");
            }
            return ok("Registration id updated");
        });
        on("PUT", "api/v1/passengers/update/version", true, r -> {
            synchronized (store) {
                r.user.appVersion = r.p("version");
            }
            return ok("Version updated");
        });
        on("GET", "api/v1/getpassengerrunningtrip", true, r -> {
            Store.Trip t = store.runningTrip(r.user, Store.RUNNING);
            return t == null ? ok("No running trip", "data", null, "count", 0)
                    : ok(statusMessage(t.status), "status", t.status, "count", 1, "data", tripJson(t));
        });

        // authentication
        on("POST", "api/v2/csrf/token", false, r -> ok("OK", "data", Json.obj("csrf_token", store.issueCsrf(r.http.getHeader("phone")))));
        on("GET", "api/v1/common/authenticators", false, r -> {
            List<Object> list = new ArrayList<>();
            String[] names = {"SMS", "CALL", "MISS_CALL"};
            for (int i = 0; i < names.length; i++) {
                list.add(Json.obj("name", names[i], "order", i + 1, "title", names[i], "max_attempts", 3,
                        "options", Json.obj("retry", true, "max_retry_attempts", 3, "auth_timer", 60), "type", names[i].replace("MISS_CALL", "MISCALL")));
            }
            return ok("OK", "data", list, "otp_unblocked_at", Json.obj("passenger", 0), "uuid", store.newId());
        });
        on("GET", "api/v1/available/countries", false, r -> ok("OK", "data", List.of(Json.obj("active", true, "dt", "0", "_id", "pk",
                "name_en", "Pakistan", "name_ur", "Pakistan", "phone_code", 92, "country_code", "PK", "show_countries_dropdown", false,
                "max_length", 11, "min_length", 10, "currency", "PKR", "currency_symbol", "Rs", "flag_url", ""))));
        Function<Req, JsonObject> sendOtp = r -> {
            String phone = r.p("ph", "phone");
            if (Store.normalizePhone(phone).length() < 10) return error(422, "Please enter a valid phone number");
            if (!store.csrfOk(phone, r.http.getHeader("x-csrf-token"))) return error(403, "Invalid request token");
            Store.User known = store.userByPhone(phone);
            int missCallsLeft = known == null ? 2 : known.missCallsLeft;
            if ("miscall".equals(r.p("type"))) {
                // a missed call is placed only while the number has missed-call attempts left
                if (missCallsLeft == 0) return Json.obj("code", 422, "success", false, "subcode", 1106, "message", "No missed-call attempts left, please try another way",
                        "remaining_call_otp_counter", 2, "remaining_misscall_otp_counter", 0);
                if (known != null) synchronized (store) {
                    missCallsLeft = --known.missCallsLeft;
                }
            }
            store.issueOtp(phone);
            return ok("A verification code has been sent to " + Store.normalizePhone(phone), "csrfToken", r.http.getHeader("x-csrf-token"),
                    "remaining_max_otp_counter", 4, "remaining_call_otp_counter", 2, "remaining_misscall_otp_counter", missCallsLeft,
                    "counters", Json.obj("SMS", 4, "CALL", 2, "MISS_CALL", 2, "WhatsApp", 0, "OFFICIAL_WHATSAPP", 0));
        };
        on("POST", "api/v1/users/checkUser", false, sendOtp);
        on("POST", "api/v1/users/checkInternationalUser", false, sendOtp);
        on("POST", "api/v1/users/sendPhonecode", false, sendOtp);
        on("POST", "api/v1/users/verifyUser", false, r -> {
            Store.User u = store.verifyOtp(r.p("ph", "phone"), r.p("code"));
            if (u == null) return error(422, "The code you entered is not valid");
            synchronized (store) {
                if (r.p("regid") != null) u.regId = r.p("regid");
                if (r.p("appVer") != null) u.appVersion = r.p("appVer");
                u.deviceUuid = store.newId();
            }
            return u.registered ? ok("Login successful", "data", userJson(u), "support", "")
                    : Json.obj("code", 201, "success", true, "message", "Please complete your registration", "data", userJson(u));
        });
        on("POST", "api/v1/users/verfiyPincode", false, r -> {
            String issued = store.otpFor(r.p("phone"));
            return issued != null && issued.equals(r.p("phoneCode")) ? ok("Verified") : error(422, "The code you entered is not valid");
        });
        on("POST", "api/v1/users/register", false, r -> {
            Store.User u = r.user != null ? r.user : store.userByPhone(r.p("phone"));
            if (u == null) return error(422, "Please verify your phone number first");
            String name = r.p("full_name");
            if (name == null || name.isBlank()) return error(422, "Please enter your name");
            synchronized (store) {
                u.name = name.trim();
                u.email = r.p("email") == null ? "" : r.p("email");
                u.registered = true;
                if (r.p("reg_id") != null) u.regId = r.p("reg_id");
            }
            return ok("Registered successfully", "data", userJson(u));
        });
        on("POST", "api/v1/users/relogin", false, r -> {
            // one-tap relogin: the number logged in on this device (its user_device_uuid) before
            Store.User u = store.userByPhone(r.p("phone"));
            if (u == null || !u.registered || u.deviceUuid == null || !u.deviceUuid.equals(r.p("user_device_uuid")))
                return error(404, "Please log in with your phone number");
            return ok("Login successful", "data", userJson(u));
        });
        on("PUT", "api/v1/users/updatePassengerDevice", false, r -> {
            // the number's device no longer gets its pushes (it leaves the device's previous-users list)
            Store.User u = store.userByPhone(r.p("phone"));
            if (u == null) return error(404, "User not found");
            synchronized (store) {
                u.regId = "";
            }
            return ok("Device removed");
        });
        on("GET", "api/v1/users/getPassengerProfile", true, r -> ok("OK", "data", userJson(r.user), "support", ""));
        on("POST", "api/v1/users/updatePassengerProfile", true, r -> {
            synchronized (store) {
                if (r.p("full_name") != null) r.user.name = r.p("full_name");
                if (r.p("email") != null) r.user.email = r.p("email");
            }
            return ok("Profile updated", "data", userJson(r.user));
        });
        on("PUT", "api/v1/passengers/update/email", true, r -> {
            String email = r.p("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(422, "Please enter a valid email");
            synchronized (store) {
                r.user.email = email;
            }
            return ok("Email updated", "data", Json.obj("email", email));
        });
        on("GET", "api/v1/passengers/check/email", true, r -> ok("OK", "email_updated", !r.user.email.isEmpty()));
        on("POST", "api/v1/users/logout", true, r -> {
            synchronized (store) {
                r.user.token = store.newId();
            }
            return ok("Logged out");
        });

        // home
        on("GET", "api/v1/users/regions/services", false, r -> {
            List<Object> list = new ArrayList<>();
            int order = 1;
            for (Map.Entry<Integer, Object[]> e : Store.SERVICES.entrySet()) {
                int code = e.getKey();
                String name = (String) e.getValue()[0];
                list.add(Json.obj("service_code", String.valueOf(code), "name", name, "type", code >= 50 && code <= 53 ? "BBT" : "Ride", "order", order,
                        "new_screen_android_order", order, "mobility_sorting", order++, "is_mobility", List.of(23, 70, 44, 45, 48).contains(code),
                        "service_available", true, "dropoff_available", true, "no_of_seats", code == 23 || code == 60 ? 1 : code == 70 || code == 61 || code == 103 ? 3 : 4,
                        "title", List.of(Json.obj("name", "en", "value", name), Json.obj("name", "ur", "value", name)),
                        "new_screen_android_home_icon", "", "service_icon", base() + "files/services/" + code + ".png", "icon", "", "is_cod", code == 22, "is_show_cod", code == 22));
            }
            // the classifieds: hidden from the home, the shops screen's second tab
            list.add(Json.obj("service_code", "6", "name", "Classifieds", "type", "Ride", "order", order, "hide", true,
                    "title", List.of(Json.obj("name", "en", "value", "Classifieds"), Json.obj("name", "ur", "value", "Classifieds"))));
            return ok("OK", "data", list, "lat", r.d("lat"), "lng", r.d("lng"));
        });
        on("GET", "api/v1/users/userPlaces", true, r -> {
            if (r.p("saved_address_limit", "recent_address_limit", "favourite_places") == null) {
                // the old client asks with no query and reads a plain list of the saved places, each with its "address"
                List<Object> list = new ArrayList<>();
                for (Store.Place p : store.places(r.user, true)) {
                    JsonObject o = placeJson(p);
                    o.addProperty("address", p.address);
                    list.add(o);
                }
                return ok("OK", "data", list);
            }
            List<Object> saved = new ArrayList<>(), recent = new ArrayList<>(), all = new ArrayList<>();
            for (Store.Place p : store.places(r.user, true)) saved.add(placeJson(p));
            for (Store.Place p : store.places(r.user, false)) recent.add(placeJson(p));
            all.addAll(saved);
            all.addAll(recent);
            return ok("OK", "data", Json.obj("saved", saved, "recent", recent, "saved_and_recent", all, "places", saved));
        });
        on("GET", "api/v1/settings/banners", false, r -> {
            String city = nearestCity(r.d("lat"), r.d("lng"));
            return ok("OK", "data", List.of(Json.obj("_id", "b1", "img_url", base() + "files/banner.png", "service_code", "23", "tag", "",
                    "url", "", "url_type", "", "type", "image", "city", Json.obj("_id", city.toLowerCase(Locale.ROOT), "name", city))),
                    "settings_version", "1", "lat", r.d("lat"), "lng", r.d("lng"));
        });
        Function<Req, JsonObject> eta = r -> {
            double lat = r.d("pickup_lat"), lng = r.d("pickup_lng");
            int code = r.i("service_code");
            List<Object> list = new ArrayList<>();
            for (Store.Partner p : store.nearbyPartners(lat, lng, code, 5)) {
                list.add(Json.obj("_id", p.id, "lat", p.lat, "lng", p.lng, "current_lat", String.valueOf(p.lat), "current_lng", String.valueOf(p.lng),
                        "service_code", p.serviceCode, "eta", Store.etaMinutes(p, lat, lng), "status", !p.busy));
            }
            int min = list.isEmpty() ? 0 : list.stream().mapToInt(o -> ((JsonObject) o).get("eta").getAsInt()).min().orElse(0);
            return ok("OK", "data", Json.obj("eta", min, "drivers", list, "partners", list));
        };
        on("GET", "api/v1/eta", false, eta);
        on("GET", "api/v2/eta", false, eta);
        on("POST", "api/v1/passenger/rideExist", true, r -> {
            Store.Trip t = store.runningTrip(r.user);
            return ok("OK", "data", Json.obj("count", t == null ? 0 : 1, "trip_id", t == null ? null : t.id,
                    "pickup_address", t == null ? null : t.pAddress, "dropoff_address", t == null ? null : t.dAddress,
                    "allow_multiple_rides", true, "title_en", "You have a booking in progress", "title_ur", "",
                    "current_booking_btn_en", "Current booking", "new_booking_btn_en", "New booking"));
        });
        on("GET", "api/v1/fence/check", false, r -> {
            boolean in = r.d("lat") > 23 && r.d("lat") < 37.5 && r.d("lng") > 60 && r.d("lng") < 78;
            return ok("OK", "inFence", in, "data", Json.obj("inFence", in, "city", in ? "Pakistan" : null));
        });
        on("POST", "api/v2/passenger/inAppRating/acknowledge", true, r -> {
            synchronized (store) {
                r.user.inAppRatingAcks++;
            }
            return ok("Acknowledged");
        });
        on("POST", "api/v1/error/log", false, r -> {
            synchronized (store) {
                store.errorLogs.add(new String(r.body, StandardCharsets.UTF_8));
            }
            return ok("Logged");
        });
        on("GET", "api/v2/customer/userEventLog", false, r -> ok("Logged"));

        // places
        on("POST", "api/v1/users/savePlace", true, r -> savePlace(r, null));
        on("POST", "api/v1/users/updatePlace", true, r -> savePlace(r, r.p("_id", "id", "place_id")));
        on("POST", "api/v1/users/deletePlace", true, r -> store.deletePlace(r.user, r.p("id", "_id", "place_id"))
                ? ok("Place deleted") : error(404, "Place not found"));
        on("GET", "geocode/autoComplete|autoComplete", false, r -> autoComplete(r));
        on("GET", "geocode/getDetail|getDetail", false, r -> placeDetail(r));
        on("GET", "nominatim/reverse", false, r -> {
            double lat = r.d("lat"), lng = r.d("lon");
            String name = Store.reverseGeocode(lat, lng);
            // Unlike Nominatim, which reports the place's own OpenStreetMap identifiers and a
            // split-up address, this answer works differently. It makes place_id from the name's
            // hash, so points with the same name share it, and it always reports osm_type "node".
            // It puts the whole name under "road" and the text after the last comma under "city".
            return Json.obj("display_name", name, "lat", String.valueOf(lat), "lon", String.valueOf(lng), "place_id", Math.abs(name.hashCode()),
                    "osm_type", "node", "licence", "", "address", Json.obj("road", name, "city", name.contains(",") ? name.substring(name.lastIndexOf(',') + 1).trim() : ""));
        });
        on("GET", "(?:maps/)?maps/api/directions/json", false, r -> directions(r));
        on("GET", "geocode/maps/api/distancematrix/json|api/distancematrix", false, r -> distanceMatrix(r));
        on("GET", "api/v1/users/getZones", false, r -> {
            // the zones of the city nearest the point are the localities of its known places; those places are their areas
            String city = nearestCity(r.d("lat"), r.d("lng"));
            Map<String, List<Object>> zones = new LinkedHashMap<>();
            for (Object[] g : Store.GAZETTEER) {
                String[] a = ((String) g[1]).split(", ");
                if (a[1].equals(city)) zones.computeIfAbsent(a[0], k -> new ArrayList<>()).add(area(g));
            }
            List<Object> list = new ArrayList<>();
            zones.forEach((z, areas) -> list.add(Json.obj("_id", z, "zone", z, "urdu_text", z, "areas", areas)));
            return ok("OK", "city", city, "data", list);
        });
        on("GET", "api/v1/users/getZoneAreas", false, r -> {
            List<Object> areas = new ArrayList<>();
            for (Object[] g : Store.GAZETTEER) if (((String) g[1]).startsWith(r.p("zid") + ", ")) areas.add(area(g));
            return ok("OK", "data", List.of(Json.obj("_id", r.p("zid"), "areas", areas)));
        });

        // fares and rides
        on("GET", "api/v3/users/estimation/fare", false, r -> {
            List<double[]> pts = new ArrayList<>();
            pts.add(new double[]{r.d("s_lat"), r.d("s_lng")});
            for (int i = 0; r.p("stops[" + i + "][lat]") != null; i++) pts.add(new double[]{r.d("stops[" + i + "][lat]"), r.d("stops[" + i + "][lng]")});
            if (r.p("e_lat") != null) pts.add(new double[]{r.d("e_lat"), r.d("e_lng")});
            double km = Store.routeKm(pts);
            List<Object> list = new ArrayList<>();
            Matcher codes = Pattern.compile("\\d+").matcher(r.p("service_codes") == null ? "" : r.p("service_codes"));
            while (codes.find()) list.add(fareJson(Integer.parseInt(codes.group()), km, r.i("booking_hours")));
            if (list.isEmpty()) for (int code : List.of(23, 70, 44, 45, 48)) list.add(fareJson(code, km, r.i("booking_hours")));
            return ok("OK", "data", list);
        });
        on("GET", "api/v1/users/getFareEstimation", false, r -> {
            double km = Store.routeKm(List.of(new double[]{r.d("s_lat"), r.d("s_lng")}, new double[]{r.d("e_lat"), r.d("e_lng")}));
            JsonObject f = fareJson(r.i("service_code") == 0 ? 44 : r.i("service_code"), km, 0);
            JsonObject o = ok("OK");
            for (Map.Entry<String, JsonElement> e : f.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        on("GET", "api/v1/customer/paymnent-modes", true, r -> ok("OK", "data", List.of(
                Json.obj("_id", "cash", "name", "Cash", "tag", "cash", "is_default", true, "is_deleted", false, "services", List.of(23, 70, 44, 45, 48, 21, 22, 25)),
                Json.obj("_id", "wallet", "name", "Wallet", "tag", "wallet", "is_default", false, "is_deleted", false, "services", List.of(23, 70, 44, 45, 48)))));
        on("POST", "api/v1/trips/create", true, r -> createTrip(r));
        on("GET", "api/v1/users/getActiveTrip", true, r -> {
            Store.Trip t = r.p("tid") != null ? store.trip(r.p("tid")) : store.runningTrip(r.user);
            if (t == null || !t.userId.equals(r.user.id)) return error(404, "Trip not found");
            return ok("OK", "status", t.status, "data", tripJson(t));
        });
        on("GET", "api/v1/users/getRunningTripDetails", true, r -> {
            Store.Trip t = store.trip(r.p("tid"));
            return t == null ? error(404, "Trip not found") : ok("OK", "data", tripJson(t));
        });
        on("GET", "api/v1/users/getRunningTrips", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Trip t : store.trips(r.user)) if (Store.ACTIVE.contains(t.status)) list.add(tripJson(t));
            return ok("OK", "data", list, "count", list.size());
        });
        // Muqarara (MB) bookings, which the bookings tab appends to its in-progress list: no request of the app
        // creates one here, so none is in progress (the running trips above are already in that list).
        on("GET", "api/v1/users/bookings-inprogress", true, r -> ok("OK", "data", new ArrayList<>(), "count", 0));
        on("GET", "api/v1/users/getTripHistory", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Trip t : store.trips(r.user)) if (!Store.ACTIVE.contains(t.status) && (r.p("trip_id") == null || t.id.equals(r.p("trip_id")))) {
                JsonObject j = tripJson(t); // a TripHistoryData names the trip by "_id", its partner by an object
                j.addProperty("_id", t.id);
                if (t.partner != null) j.add("driver_id", Json.obj("_id", t.partner.id, "current_lat", String.valueOf(t.partner.lat), "current_lng", String.valueOf(t.partner.lng)));
                j.addProperty("cancel_fee", String.valueOf(t.cancelFee));
                list.add(j);
            }
            return ok("OK", "data", list);
        });
        on("PUT", "api/v1/trips/([^/]+)/cancel/customer", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            if (t == null || !t.userId.equals(r.user.id)) return error(404, "Trip not found");
            if (!store.cancel(t, "customer", r.p("reason", "cancel_reason", "message"))) return error(422, "This booking can no longer be cancelled");
            Store.Batch batch = store.batch(t.batchId);
            if (batch != null) server.sockets.emitToUser(t.userId, "BATCH_BOOKING_CANCELLED", Json.obj("batch_id", batch.id,
                    "batch_no", batch.no, "booking_id", t.id, "booking_no", t.no, "message", "Booking cancelled"));
            return ok("Booking cancelled", "data", Json.obj("trip_id", t.id, "status", t.status, "cancel_fee", t.cancelFee));
        });
        on("GET", "api/v2/passenger/cancellation/fees", true, r -> {
            Store.Trip t = store.trip(r.p("trip_id"));
            int fee = store.cancellationFee(t);
            return ok("OK", "data", Json.obj("penalty", fee, "promtMessage", fee > 0 ? "A cancellation fee of Rs. " + fee + " applies" : "",
                    "cancel_reasons", cancelReasons()));
        });
        on("GET", "api/v1/common/cancel/messages", false, r -> ok("OK", "data", "Reason".equals(r.p("type")) ? complaintReasons() : cancelReasons()));
        on("PUT", "api/v1/trips/([^/]+)/dropoff/customer", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            if (t == null || !t.userId.equals(r.user.id)) return error(404, "Trip not found");
            JsonObject info = Json.child(r.json, "dropoff_info");
            double lat = info != null ? Double.parseDouble(Json.str(info, "lat")) : r.d("lat");
            double lng = info != null ? Double.parseDouble(Json.str(info, "lng")) : r.d("lng");
            String addr = info != null ? Json.str(info, "address") : r.p("address");
            if (!store.updateDropoff(t, lat, lng, addr)) return error(422, "Drop-off can no longer be changed");
            JsonObject data = Json.obj("trip_id", t.id, "end_lat", String.valueOf(lat), "end_lng", String.valueOf(lng), "end_address", t.dAddress,
                    "trip_charges", String.valueOf(t.fare));
            server.sockets.emitToUser(t.userId, "BOOKING_UPDATED_DROPOFF", ok("Drop-off updated", "trip_id", t.id, "data", data)); // the app reads trip_id at the top
            return ok("Drop-off updated", "data", data);
        });
        on("GET", "api/v1/passenger/tracking/partner", true, r -> {
            Store.Trip t = store.trip(r.p("trip_id"));
            if (t == null || t.partner == null) return error(404, "No partner on this trip");
            return ok("OK", "data", trackingJson(t));
        });
        on("POST", "api/v1/tripPassengerFeedback", true, r -> {
            Store.Trip t = store.trip(r.p("trips_id", "trip_id"));
            if (t == null || !t.userId.equals(r.user.id)) return error(404, "Trip not found");
            if (!store.feedback(t, r.i("rate"), r.p("feedback_message"))) return error(422, "Feedback is taken after the trip ends");
            return ok("Thank you for your feedback");
        });

        // bidding and offers
        on("GET", "api/v2/bids/([^/]+)", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            if (t == null) return error(404, "Trip not found");
            List<Object> bids = new ArrayList<>();
            synchronized (store) {
                for (Store.Bid b : t.bids) bids.add(bidJson(t, b));
            }
            return ok("OK", "data", Json.obj("bids", bids, "dt", t.createdAt, "service_code", t.serviceCode, "is_discounted", false,
                    "is_auto_accept_allowed", false));
        });
        on("PUT", "api/v1/booking/([^/]+)/accept", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            if (t == null || !t.userId.equals(r.user.id)) return error(404, "Trip not found");
            if ("false".equals(r.p("status"))) {
                synchronized (store) {
                    t.bids.removeIf(b -> b.partner.id.equals(r.p("driver_id")));
                }
                return ok("Offer declined", "data", tripJson(t));
            }
            if (!store.accept(t, r.p("driver_id"))) return error(422, "This offer is no longer available");
            pushAccepted(t);
            return ok("Offer accepted", "data", tripJson(t));
        });
        on("POST", "api/v2/passenger/acknowledged_the_offer", true, r -> ok("Acknowledged"));
        on("POST", "api/v2/customer/reengage", true, r -> ok("OK"));
        on("GET", "bolee_lagao/v1/config", false, r -> {
            Store.Trip t = store.trip(r.p("trip_id"));
            // bid_values are what the passenger may add to the fare (the app shows "+X" and adds it to the minimum fare)
            return ok("OK", "data", Json.obj("bid_values", List.of(10, 20, 50), "durations", List.of(30, 60, 90),
                    "hash", t == null ? "" : t.id));
        });
        on("PUT", "bolee_lagao/v1/bidding", false, r -> {
            Store.Trip t = store.trip(r.p("hash", "trip_id"));
            if (t == null) return error(404, "Trip not found");
            synchronized (store) {
                t.customerBid = (t.customerBid > 0 ? t.customerBid : t.fare) + r.i("bid_amount"); // the raise goes on the fare
            }
            server.sockets.emitToUser(t.userId, "BOOKING_UPDATED", Json.obj("trip_id", t.id, "customer_bid", t.customerBid));
            return ok("Your fare was raised");
        });

        // deliveries and batches
        on("GET", "api/v2/batch/getFareEstimation", false, r -> {
            double sLat = r.d("s_lat"), sLng = r.d("s_lng");
            List<Object> items = new ArrayList<>();
            int total = 0;
            for (double[] d : dropoffs(r)) {
                double km = Store.routeKm(List.of(new double[]{sLat, sLng}, d));
                int f = Store.fare((int) d[2] == 0 ? 21 : (int) d[2], km, 0);
                total += f;
                items.add(Json.obj("lat", d[0], "lng", d[1], "service_code", (int) d[2] == 0 ? 21 : (int) d[2],
                        "isCod", false, "senderWillPay", true, "gpsAddress", Store.reverseGeocode(d[0], d[1]), "name", "", "phone", "",
                        "apartment", "", "parcelValue", 0,
                        "fare", Json.obj("actual", String.valueOf(f), "upper", String.valueOf(f + f / 10), "lower", String.valueOf(f - f / 10),
                                "estimated", String.valueOf(f))));
            }
            return ok("OK", "data", Json.obj("bookings", items, "totalFare", total));
        });
        on("POST", "v2/batch", true, r -> createBatch(r));
        on("GET", "v2/batch/([^/]+)/bookings", true, r -> {
            Store.Batch b = store.batch(r.g(1));
            if (b == null || !b.userId.equals(r.user.id)) return error(404, "Batch not found");
            return batchBookingsJson(b, Math.max(1, r.i("page")), r.i("limit") > 0 ? r.i("limit") : 20);
        });
        on("PUT", "v2/batch/([^/]+)/customer/cancel", true, r -> {
            Store.Batch b = store.batch(r.g(1));
            if (b == null || !b.userId.equals(r.user.id)) return error(404, "Batch not found");
            if (!store.cancelBatch(b, r.p("reason", "cancel_reason"))) return error(422, "This batch can no longer be cancelled");
            server.sockets.emitToUser(b.userId, "BATCH_CANCELLED", Json.obj("batch_id", b.id, "batch_no", b.no, "status", b.status));
            return ok("Batch cancelled");
        });
        on("GET", "api/v1/bookings/([^/]+)", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            if (t == null) return error(404, "Booking not found");
            // The delivery order screen reads the booking's id as _id and its partner as driver.
            JsonObject j = tripJson(t);
            j.addProperty("_id", t.id);
            if (t.partner != null) j.add("driver", Json.obj("_id", t.partner.id, "full_name", t.partner.name, "plate_no", t.partner.plate,
                    "d_rate", String.format(Locale.ROOT, "%.1f", t.partner.rating)));
            return ok("OK", "data", j);
        });

        // bookings (kronos routes of the services map)
        on("GET", "kronos/v1/bookings/customer", true, r -> {
            String state = r.p("state") == null ? "" : r.p("state");
            List<Store.Trip> list = new ArrayList<>();
            for (Store.Trip t : store.trips(r.user)) {
                boolean active = Store.ACTIVE.contains(t.status);
                if (state.isEmpty() || ("inprogress".equals(state) && active) || ("completed".equals(state) && !active)
                        || ("scheduled".equals(state) && t.scheduled)) list.add(t);
            }
            if ("true".equals(r.p("is_count"))) return Json.obj("code", 200, "booking_count", list.size());
            int page = Math.max(1, r.i("page")), limit = r.i("limit") > 0 ? r.i("limit") : 20;
            List<Object> items = new ArrayList<>();
            for (int i = (page - 1) * limit; i < list.size() && i < page * limit; i++) items.add(bookingInfo(list.get(i)));
            return ok("OK", "data", items, "pagination", Json.obj("page", page, "limit", limit, "total", list.size(),
                    "total_pages", (list.size() + limit - 1) / limit));
        });
        on("GET", "kronos/v1/bookings/([^/]+)", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            if (t == null || !t.userId.equals(r.user.id)) return error(404, "Booking not found");
            JsonObject d = bookingInfo(t);
            d.addProperty("id", t.id);
            d.add("customer", Json.obj("id", r.user.id, "name", r.user.name, "rating", "5.0", "image", null, "plate", null));
            d.add("partner", t.partner == null ? null : Json.obj("id", t.partner.id, "name", t.partner.name, "plate", t.partner.plate,
                    "rating", String.format(Locale.ROOT, "%.1f", t.partner.rating), "image", null));
            d.add("invoice", Json.tree(invoice(t)));
            d.add("fare", Json.obj("actual", String.valueOf(t.fare), "estimated", String.valueOf(t.fare),
                    "upper", String.valueOf(t.fare + t.fare / 10), "lower", String.valueOf(t.fare - t.fare / 10)));
            return ok("OK", "data", d);
        });
        on("GET", "kronos/v1/invoice/([^/]+)", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            return t == null ? error(404, "Invoice not found") : ok("OK", "data", invoice(t));
        });
        on("GET", "kronos/v1/batch/([^/]+)/invoice", true, r -> {
            Store.Batch b = store.batch(r.g(1));
            if (b == null) return error(404, "Invoice not found");
            List<Object> items = new ArrayList<>();
            for (Store.Trip t : b.bookings) items.add(invoiceItem(t.no, String.valueOf(t.fare), false));
            return ok("OK", "data", items);
        });
        on("GET", "api/v1/users/getCustomerNo", true, r -> ok("OK", "data", Json.obj("cno", r.user.customerNo)));

        // chat, files, misc
        on("GET", "api/v1/passenger/chat/template", false, r -> ok("OK", "data", List.of(
                Json.obj("code", 1, "lang", "en", "message", "I am at the pickup point"), Json.obj("code", 1, "lang", "ur", "message", "I am at the pickup point"),
                Json.obj("code", 2, "lang", "en", "message", "Please come quickly"), Json.obj("code", 2, "lang", "ur", "message", "Please come quickly"))));
        on("POST", "api/v1/files/upload", false, r -> {
            String id = store.newId();
            String name = r.params.getOrDefault("filename", id);
            synchronized (store) {
                store.files.put(id, r.body);
            }
            return ok("Uploaded", "data", Json.obj("_id", id, "name", name, "url", base() + "files/" + id));
        });
        on("GET", "files/([^/]+)", false, r -> ok("OK", "data", Json.obj("_id", r.g(1), "size", store.files.containsKey(r.g(1)) ? store.files.get(r.g(1)).length : 0)));
        on("GET", "api/v1/promo/check|api/v1/users/promoValidity", true, r -> {
            String used = store.redeemedPromos.get(r.user.id);
            return ok("OK", "data", used == null ? null : Json.obj("code", used, "max_discount_value", "100"));
        });
        on("POST", "api/v1/users/promoRedeem", true, r -> {
            String code = r.p("promocode");
            if (code == null || !code.matches("[A-Za-z0-9]{4,12}")) return error(422, "This promo code is not valid");
            synchronized (store) {
                store.redeemedPromos.put(r.user.id, code.toUpperCase(Locale.ROOT));
            }
            return ok("Promo applied", "data", Json.obj("code", code.toUpperCase(Locale.ROOT), "max_discount_value", "100"));
        });
        on("GET", "api/v2/voucher", true, r -> ok("OK", "data", Json.obj("_id", "voucher", "type", "ride", "name_en", "Voucher", "name_ur", "Voucher",
                "active", store.voucherOn.getOrDefault(r.user.id, false), "actual_fees", 0, "discounted_fees", 0)));
        on("POST", "api/v2/customer/voucher/toggle", true, r -> {
            boolean on = r.p("avail_voucher") != null ? "true".equals(r.p("avail_voucher")) : !store.voucherOn.getOrDefault(r.user.id, false);
            synchronized (store) {
                store.voucherOn.put(r.user.id, on);
            }
            return ok("OK", "data", Json.obj("enabled", on));
        });
        on("GET", "api/v1/users/getWallets", true, r -> {
            // the wallet holds the cancellation fees charged and the user's ledger (refunds, withdrawals), newest first
            List<Object[]> moves = walletMoves(r.user);
            int balance = 0;
            List<Object> list = new ArrayList<>(), rows = new ArrayList<>();
            for (Object[] m : moves) {
                int amount = (Integer) m[4];
                balance += amount;
                rows.add(0, Json.obj("title", m[1], "comments", m[2], "trip_no", m[3], "created_at", new java.text.SimpleDateFormat("dd MMM, hh:mm a", Locale.US).format(m[0]),
                        "transfer", String.valueOf(amount), "total", String.valueOf(amount), "balance", String.valueOf(balance)));
            }
            int page = Math.max(1, r.i("page")), size = 20;
            for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) list.add(rows.get(i));
            return ok("OK", "data", list, "total", (rows.size() + size - 1) / size, "next", rows.size() > page * size ? String.valueOf(page + 1) : null,
                    "total_amount", String.valueOf(balance));
        });
        on("GET", "api/v1/users/purchase/category", false, r -> {
            List<Object> list = new ArrayList<>();
            String[][] cats = PURCHASE_CATEGORIES;
            for (int i = 0; i < cats.length; i++) {
                list.add(Json.obj("order", i + 1, "eName", cats[i][0], "uName", cats[i][0], "google_type", cats[i][1], "icon", base() + "files/" + cats[i][1] + ".png",
                        "isTopUpCategory", false));
            }
            return ok("OK", "data", list, "lat", r.d("lat"), "lng", r.d("lng"), "timeStamp", System.currentTimeMillis());
        });
        on("GET", "api/v2/users/purchase/category/search|geocode/maps/api/place/nearbysearch/json", false, r -> {
            double lat = r.d("lat"), lng = r.d("lng");
            if (r.p("location") != null && r.p("location").contains(",")) {
                lat = Double.parseDouble(r.p("location").split(",")[0].trim());
                lng = Double.parseDouble(r.p("location").split(",")[1].trim());
            }
            // The radius is read in metres, as in Google's Nearby Search, so 1500 gives 1.5 km.
            // When no radius is sent, the search spans 25 km.
            double radiusKm = r.p("radius") == null ? 25 : r.d("radius") / 1000.0;
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Place p : store.places.values()) {
                    // a store added under categories is found only under those (or under any type for "all")
                    boolean typed = p.tag == null || p.tag.isEmpty() || r.p("type") == null || "all".equalsIgnoreCase(r.p("type"))
                            || List.of(p.tag.split(",")).contains(r.p("type"));
                    if (p.userId.equals("poi") && typed && Store.distanceKm(lat, lng, p.lat, p.lng) <= radiusKm) list.add(poiJson(p.name, p.address, p.lat, p.lng, p.placeId));
                }
            }
            // Gazetteer entries are matched by distance alone, whatever "type" asks for. In
            // Google's Nearby Search, a type limits every result. Only the user-added stores above
            // honour the type, and those with no tag match any type.
            for (Object[] g : Store.GAZETTEER) {
                if (Store.distanceKm(lat, lng, (Double) g[2], (Double) g[3]) <= radiusKm) {
                    list.add(poiJson((String) g[0], (String) g[1], (Double) g[2], (Double) g[3], "g" + Math.abs(g[0].hashCode())));
                }
            }
            JsonObject o = ok("OK", "data", list, "results", list);
            o.addProperty("status", list.isEmpty() ? "ZERO_RESULTS" : "OK");
            return o;
        });
        on("POST", "api/v1/point-of-interests", true, r -> {
            // a store that the user adds becomes a point of interest that searches find
            String name = r.p("name", "title");
            if (name == null || r.p("lat") == null) return error(422, "Name and location are required");
            Store.Place p;
            synchronized (store) {
                p = new Store.Place();
                p.id = store.newId();
                p.userId = "poi";
                p.name = name;
                p.address = r.p("address") == null ? Store.reverseGeocode(r.d("lat"), r.d("lng")) : r.p("address");
                p.lat = r.d("lat");
                p.lng = r.d("lng");
                p.placeId = "poi_" + p.id;
                p.tag = Json.array(r.json, "category").toString().replaceAll("[\\[\\]\"]", "");
                // a category posted by its name (as the app posts it) files the store under that category's type
                for (String[] c : PURCHASE_CATEGORIES) p.tag = p.tag.replaceAll("(?i)(^|,)" + c[0] + "(?=,|$)", "$1" + c[1]);
                store.places.put(p.id, p);
            }
            return ok("Store added", "data", poiJson(p.name, p.address, p.lat, p.lng, p.placeId));
        });
        on("GET", "api/v1/passenger/withdrawal", true, r -> ok("OK", "data", Json.obj("bank_details", r.user.bankDetails == null ? null
                : Json.parse(r.user.bankDetails), "mobile_details", r.user.mobileDetails == null ? null : Json.parse(r.user.mobileDetails),
                "withdrawal_fee_slabs", List.of(Json.obj("_id", "s1", "min", 500, "max", 5000, "fees", 25),
                        Json.obj("_id", "s2", "min", 5001, "max", 25000, "fees", 50)))));
        on("PUT", "api/v1/passenger/withdrawal", true, r -> {
            // the payout details sent with a request are kept and shown with the next one
            String method = r.p("payment_method");
            JsonObject details = Json.child(r.json, "bank".equals(method) ? "bank_details" : "mobile_details");
            if (r.i("amount") <= 0 || details == null) return error(422, "Please enter an amount and your account details");
            int balance = 0;
            for (Object[] m : walletMoves(r.user)) balance += (Integer) m[4];
            if (r.i("amount") > balance) return error(422, "Your wallet balance is Rs. " + balance);
            synchronized (store) {
                r.user.ledger.add(new Object[]{System.currentTimeMillis(), "Withdrawal", "bank".equals(method) ? "Bank transfer" : "Mobile wallet", null, -r.i("amount")});
                if ("bank".equals(method)) r.user.bankDetails = details.toString();
                else r.user.mobileDetails = details.toString();
            }
            return ok("Your withdrawal request of Rs. " + r.i("amount") + " has been received");
        });
        on("POST", "api/v1/common/changePin", true, r -> {
            String pin = r.p("newPinCode");
            if (pin == null || !pin.matches("\\d+")) return error(422, "Please enter a PIN of digits");
            synchronized (store) {
                if (r.user.pin != null && !r.user.pin.equals(r.p("oldPinCode"))) return error(422, "The old PIN is not correct");
                r.user.pin = pin;
            }
            return ok("PIN changed");
        });
        on("POST", "api/v1/users/btl_referral", true, r -> {
            String number = Store.normalizePhone(r.p("number"));
            if (number.length() < 10 || number.equals(Store.normalizePhone(r.user.phone))) return error(422, "Please enter a valid number");
            synchronized (store) {
                if (store.btlReferrals.containsKey(number)) return error(422, "This number has already been referred");
                store.btlReferrals.put(number, r.user.id);
                return ok("Referral saved", "_id", store.btlReferrals.size(), "number", number);
            }
        });
        on("GET", "api/v1/show/content", false, r -> ok("OK", "data", Json.obj("_id", r.p("file_name"), "name", r.p("file_name"), "url", base() + "files/" + r.p("file_name"))));
        on("POST", "api/v1/users/trip/refund/([^/]+)", true, r -> {
            Store.Trip t = store.trip(r.g(1));
            boolean refundable = t != null && t.cancelFee > 0;
            synchronized (store) {
                if (refundable && t.feeReversed) {
                    JsonObject refused = error(422, "The fee of this booking was already reversed");
                    refused.addProperty("subcode", 1069); // the app's "reversal already done" notice
                    return refused;
                }
                if (refundable) {
                    t.feeReversed = true;
                    r.user.ledger.add(new Object[]{System.currentTimeMillis(), "Refund", "Trip " + t.no, t.no, t.cancelFee});
                }
            }
            if (!refundable) return error(422, "This booking has no fee to refund"); // the app files a complaint instead
            return ok("OK", "data", Json.obj("is_refundable", true, "amount", t.cancelFee));
        });
        on("POST", "api/v2/customer/pnd/request-partner", true, r -> {
            Store.Batch b = store.batch(r.p("batch_id"));
            Store.Trip one = store.trip(r.p("batch_id"));
            List<Store.Trip> ts = b != null ? b.bookings : one != null ? List.of(one) : List.of();
            if (ts.isEmpty() || !ts.get(0).userId.equals(r.user.id)) return error(404, "Booking not found");
            if (!store.replacePartner(ts)) return error(422, "No other partner is free");
            for (Store.Trip t : ts) if ("accepted".equals(t.status)) pushAccepted(t);
            return ok("A new partner has been requested");
        });
        on("GET", "api/v1/services/list", false, r -> ok("OK", "data", List.of()));

        // the chat SDK's server (its "base_url" setting points at chatsdk/): a profile per app user, the support departments
        on("POST", "chatsdk/api/v1/profile/register", false, r -> {
            if (r.http.getHeader("accessKey") == null || Json.str(r.json, "profileId") == null) return error(401, "Unknown project");
            synchronized (store) {
                store.chatProfiles.put(Json.str(r.json, "profileId").toLowerCase(Locale.ROOT), Json.str(r.json, "name"));
            }
            return Json.obj("otherInfo", "chat-" + Json.str(r.json, "profileId").toLowerCase(Locale.ROOT));
        });
        on("GET", "chatsdk/api/v1/profile/([^/]+)", false, r -> {
            String id = r.g(1).toLowerCase(Locale.ROOT);
            synchronized (store) {
                if (!store.chatProfiles.containsKey(id)) return error(404, "No such profile");
                return Json.obj("profileId", id, "name", store.chatProfiles.get(id), "tokenId", r.http.getHeader("authToken"));
            }
        });
        on("GET", "chatsdk/api/v1/departments", false, r -> {
            if (r.http.getHeader("authToken") == null) return error(401, "Please log in");
            List<Object> list = new ArrayList<>();
            for (String[] d : Store.DEPARTMENTS) list.add(Json.obj("dptId", d[0], "dptName", d[1], "dptType", d[2], "deptTag", d[3], "name_u", d[1]));
            return Json.obj("_array", Json.tree(list));
        });

        // feedback service (raptor) and rule engine
        on("POST", "raptor/v2/signup/customer", false, r -> {
            String token = store.newId();
            synchronized (store) {
                store.raptorTokens.add(token);
            }
            return ok("OK", "data", Json.obj("token", token));
        });
        on("GET", "raptor/v2/authorize/customer", false, r -> {
            synchronized (store) {
                return ok("OK", "data", Json.obj("authorization", store.raptorTokens.contains(r.http.getHeader("x-bb-customer-token"))));
            }
        });
        on("POST", "rule_engine/v1/rules", false, r -> ok("OK", "data", List.of()));
        on("POST", "rule_engine/v1/rules/acknowledge", false, r -> ok("Acknowledged"));

        // test-only: the partner side, and OTP lookup
        on("POST", "test/settings", false, r -> {
            store.missCallLogin = Boolean.parseBoolean(r.p("passenger_misscall_toggle"));
            return ok("Settings updated");
        });
        on("GET", "test/otp", false, r -> {
            String otp = store.otpFor(r.p("ph", "phone"));
            return otp == null ? error(404, "No OTP issued") : ok("OK", "otp", otp);
        });
        on("POST", "test/partner/offer", false, r -> partnerOffer(r.p("trip_id"), r.p("amount") == null ? null : r.i("amount"))
                ? ok("Offer made") : error(422, "No offer possible"));
        on("POST", "test/partner/accept", false, r -> partnerAccept(r.p("trip_id", "batch_id")) ? ok("Accepted") : error(422, "Cannot accept"));
        on("POST", "test/partner/advance", false, r -> {
            String s = partnerAdvance(r.p("trip_id"));
            return s == null ? error(422, "Cannot advance") : ok("OK", "status", s);
        });
        on("POST", "test/partner/noshow", false, r -> partnerNoShow(r.p("trip_id")) ? ok("Not responding") : error(422, "Cannot stop"));
        on("POST", "test/partner/cancel", false, r -> partnerCancel(r.p("trip_id", "batch_id")) ? ok("Cancelled") : error(422, "Cannot cancel"));
        on("POST", "test/expire", false, r -> expire(r.p("trip_id", "batch_id")) ? ok("Expired") : error(422, "Cannot expire"));
        on("POST", "test/partner/message", false, r -> partnerMessage(r.p("trip_id"), r.p("message")) ? ok("Sent") : error(422, "No partner"));
    }

    /** A zone area (Area / ZoneAreaData) from a gazetteer entry. */
    private static JsonObject area(Object[] g) {
        return Json.obj("name", g[0], "urdu", g[0], "loc", List.of(g[2], g[3]));
    }

    /** The city of the known place nearest the point. */
    private static String nearestCity(double lat, double lng) {
        Object[] best = Store.GAZETTEER[0];
        for (Object[] g : Store.GAZETTEER) {
            if (Store.distanceKm(lat, lng, (Double) g[2], (Double) g[3]) < Store.distanceKm(lat, lng, (Double) best[2], (Double) best[3])) best = g;
        }
        String a = (String) best[1];
        return a.substring(a.lastIndexOf(", ") + 2);
    }

    private static JsonObject poiJson(String name, String address, double lat, double lng, String id) {
        return Json.obj("_id", id, "place_id", id, "name", name, "address", address, "vicinity", address, "lat", lat, "lng", lng,
                "geometry", Json.obj("location", Json.obj("lat", lat, "lng", lng)));
    }

    private JsonObject servicesMap() {
        List<Object> list = new ArrayList<>();
        list.add(Json.obj("service_name", "talos", "service_prefix", "", "available_routes", List.of()));
        list.add(Json.obj("service_name", "socket", "service_prefix", "socket.io", "available_routes", List.of()));
        list.add(Json.obj("service_name", "kronos", "service_prefix", "kronos/", "available_routes", List.of(
                Json.obj("path_name", "kronos_get_bookings_for_customer", "path", "v1/bookings/customer"),
                Json.obj("path_name", "kronos_get_bookings_by_id", "path", "v1/bookings/:id"),
                Json.obj("path_name", "kronos_customer_invoice", "path", "v1/invoice/:id"),
                Json.obj("path_name", "kronos_customer_batch_invoice", "path", "v1/batch/:id/invoice"))));
        list.add(Json.obj("service_name", "rule_engine", "service_prefix", "rule_engine/", "available_routes", List.of(
                Json.obj("path_name", "valsato_rule_engine", "path", "v1/rules"),
                Json.obj("path_name", "valsato_rule_engine_acknowledge", "path", "v1/rules/acknowledge"))));
        for (String[] s : new String[][]{{"raptor", "raptor/"}, {"bolee_lagao", "bolee_lagao/"}, {"geocode", "geocode/"},
                {"geocoder", "geocode/"}, {"places", "geocode/"}, {"directions", ""}, {"nominatim", "nominatim/reverse"},
                {"belaz", "belaz/"}}) {
            list.add(Json.obj("service_name", s[0], "service_prefix", s[1], "available_routes", List.of()));
        }
        return Json.obj("base_url", base(), "service_map", list);
    }

    private JsonObject passengerSettings() {
        return Json.obj("socket_app_android_customer", "Terminal", "socket_app_id", "local", "socket_app_secret", "local",
                "google_maps_api_key", "", "google_places_server_api_key", "", "assets_base_url", base() + "files/",
                "customer_client_token", "local", "customer_resource_path", "/", "raptor_app_version", "1",
                "insuranceToggle", false, "recent_address_limit", 5, "saved_address_limit", 5, "settings_version", "1",
                // the account a Pick & Drop payment by bank transfer goes to (the payments card shows it)
                "valsato_account_details", Json.obj("name", "Company Bank", "account_number_title", "Company Pvt Ltd",
                        "account_number", "0000 1234 5678", "icon", "").toString(),
                "predefine_messages", Json.obj("cancel", List.of("I changed my plans", "Booked by mistake", "Partner is too far")));
    }

    /** The reasons a complaint about a trip is filed for; 114 and 119 ask the refund of the trip's fee. */
    private static List<Object> complaintReasons() {
        List<Object> out = new ArrayList<>();
        Object[][] reasons = {{101, "Partner behaviour"}, {114, "I was charged a cancellation fee"}, {119, "Refund my cancellation fee"}};
        for (Object[] r : reasons) out.add(Json.obj("_id", "c" + r[0], "id", "c" + r[0], "code", r[0], "message", r[1], "message_ur", r[1]));
        return out;
    }

    private static List<Object> cancelReasons() {
        List<Object> out = new ArrayList<>();
        String[] reasons = {"Partner asked me to cancel", "Partner is too far", "I changed my plans", "Booked by mistake"};
        for (int i = 0; i < reasons.length; i++) out.add(Json.obj("_id", "r" + i, "id", "r" + i, "code", i + 1, "message", reasons[i], "message_ur", reasons[i]));
        return out;
    }

    private JsonObject savePlace(Req r, String id) {
        String add = r.p("add", "address");
        if (add == null || (r.p("lat") == null && r.p("loc") == null)) return error(422, "Address and location are required");
        Store.Place p = store.savePlace(r.user, id != null ? id : r.p("place_id"), r.p("eName", "name"), add, r.p("tag"),
                r.d("lat"), r.d("lng"), r.p("phone_number"), r.p("user_name"), r.p("apartment"), "true".equals(r.p("is_delivery")));
        synchronized (store) {
            p.eAdd = r.p("eAdd");
        }
        return ok("Place saved", "data", placeJson(p));
    }

    private JsonObject autoComplete(Req r) {
        String input = r.p("input") == null ? "" : r.p("input").toLowerCase(Locale.ROOT).trim();
        double lat = 0, lng = 0;
        if (r.p("loc") != null && r.p("loc").contains(",")) {
            String[] ll = r.p("loc").split(",");
            lat = Double.parseDouble(ll[0].trim());
            lng = Double.parseDouble(ll[1].trim());
        }
        List<Object> preds = new ArrayList<>();
        for (Object[] g : Store.GAZETTEER) {
            String name = (String) g[0], addr = (String) g[1];
            if (!input.isEmpty() && !(name + " " + addr).toLowerCase(Locale.ROOT).contains(input)) continue;
            double km = lat == 0 && lng == 0 ? 0 : Store.distanceKm(lat, lng, (Double) g[2], (Double) g[3]);
            preds.add(Json.obj("description", name + ", " + addr, "place_id", "g" + Math.abs(name.hashCode()), "reference", name,
                    "distance_meters", (int) (km * 1000), "distanceInKms", String.format(Locale.ROOT, "%.1f km", km),
                    "structured_formatting", Json.obj("main_text", name, "secondary_text", addr), "types", List.of("point_of_interest")));
        }
        if (r.user != null) {
            for (Store.Place p : store.places(r.user, true)) {
                if (!input.isEmpty() && !(p.name + " " + p.address).toLowerCase(Locale.ROOT).contains(input)) continue;
                preds.add(Json.obj("description", p.address, "place_id", p.placeId, "reference", p.name,
                        "structured_formatting", Json.obj("main_text", p.name, "secondary_text", p.address), "types", List.of("saved")));
            }
        }
        return ok("OK", "data", Json.obj("predictions", preds, "status", preds.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    private JsonObject placeDetail(Req r) {
        String pid = r.p("pId", "place_id");
        for (Object[] g : Store.GAZETTEER) {
            if (("g" + Math.abs(g[0].hashCode())).equals(pid)) {
                return ok("OK", "data", Json.obj("status", "OK", "results", List.of(Json.obj("formatted_address", g[0] + ", " + g[1],
                        "place_id", pid, "name", g[0], "geometry", Json.obj("location", Json.obj("lat", g[2], "lng", g[3]))))));
            }
        }
        synchronized (store) {
            for (Store.Place p : store.places.values()) {
                if (p.placeId.equals(pid)) {
                    return ok("OK", "data", Json.obj("status", "OK", "results", List.of(Json.obj("formatted_address", p.address,
                            "place_id", pid, "name", p.name, "geometry", Json.obj("location", Json.obj("lat", p.lat, "lng", p.lng))))));
                }
            }
        }
        return ok("OK", "data", Json.obj("status", "NOT_FOUND", "results", List.of()));
    }

    /** A straight route (Google Directions shape) with distance and duration from the points. */
    private JsonObject directions(Req r) {
        // Only origin and destination are read: a waypoints parameter, which Google Directions
        // routes through, has no effect here. Each point must be a "lat,lng" pair. An address or a
        // place id, which Google also accepts, makes latLng return null, and the reply is
        // INVALID_REQUEST.
        double[] a = latLng(r.p("origin")), b = latLng(r.p("destination"));
        if (a == null || b == null) return Json.obj("status", "INVALID_REQUEST", "routes", List.of());
        double km = Store.routeKm(List.of(a, b));
        // Every trip is timed at a constant 25 km/h, where Google derives durations from the roads
        // and their speeds. For 10 km this gives 10 / 25 * 3600 = 1440 seconds, shown as "25 mins"
        // (1440 / 60 + 1).
        int seconds = (int) (km / 25.0 * 3600);
        JsonObject leg = Json.obj("distance", Json.obj("text", String.format(Locale.ROOT, "%.1f km", km), "value", (int) (km * 1000)),
                "duration", Json.obj("text", (seconds / 60 + 1) + " mins", "value", seconds),
                "start_location", Json.obj("lat", a[0], "lng", a[1]), "end_location", Json.obj("lat", b[0], "lng", b[1]),
                "start_address", Store.reverseGeocode(a[0], a[1]), "end_address", Store.reverseGeocode(b[0], b[1]),
                "steps", List.of(Json.obj("start_location", Json.obj("lat", a[0], "lng", a[1]), "end_location", Json.obj("lat", b[0], "lng", b[1]),
                        "polyline", Json.obj("points", polyline(a, b)))));
        // The route is one leg with one step, and its polyline encodes just the two end points, so
        // a map draws a straight line. Google's overview polyline follows the road path instead.
        return Json.obj("status", "OK", "routes", List.of(Json.obj("legs", List.of(leg), "summary", "Direct",
                "overview_polyline", Json.obj("points", polyline(a, b)))));
    }

    private JsonObject distanceMatrix(Req r) {
        // Each parameter is taken as one "lat,lng" pair. Google's Distance Matrix answers several
        // origins or destinations joined by "|" with one row per origin. Here
        // "31.5,74.3|31.6,74.4" splits into three pieces, the middle piece "74.3|31.6" fails to
        // parse, and the reply is INVALID_REQUEST.
        double[] a = latLng(r.p("origins")), b = latLng(r.p("destinations"));
        if (a == null || b == null) return Json.obj("status", "INVALID_REQUEST", "rows", List.of());
        double km = Store.routeKm(List.of(a, b));
        int seconds = (int) (km / 25.0 * 3600);
        return Json.obj("status", "OK", "rows", List.of(Json.obj("elements", List.of(Json.obj("status", "OK",
                "distance", Json.obj("text", String.format(Locale.ROOT, "%.1f km", km), "value", (int) (km * 1000)),
                "duration", Json.obj("text", (seconds / 60 + 1) + " mins", "value", seconds))))));
    }

    private static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        try {
            return p.length < 2 ? null : new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Google's encoded polyline of the two points. */
    static String polyline(double[]... pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] pt : pts) {
            long lat = Math.round(pt[0] * 1e5), lng = Math.round(pt[1] * 1e5);
            encode(lat - pLat, sb);
            encode(lng - pLng, sb);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    /** Drop-offs of a batch fare request: dropoffs[i][lat|lng|service_code] keys or a JSON list. */
    private static List<double[]> dropoffs(Req r) {
        List<double[]> out = new ArrayList<>();
        for (String prefix : new String[]{"dropoffs", "dropoff_info", "bookings", "dropoff"}) {
            for (int i = 0; r.p(prefix + "[" + i + "][lat]") != null; i++) {
                out.add(new double[]{r.d(prefix + "[" + i + "][lat]"), r.d(prefix + "[" + i + "][lng]"), r.d(prefix + "[" + i + "][service_code]")});
            }
            String raw = r.p(prefix);
            if (out.isEmpty() && raw != null && raw.trim().startsWith("[")) {
                JsonElement e = Json.parse(URLDecoder.decode(raw, StandardCharsets.UTF_8));
                if (e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) {
                        JsonObject o = x.getAsJsonObject();
                        out.add(new double[]{Double.parseDouble(Json.str(o, "lat")), Double.parseDouble(Json.str(o, "lng")),
                                Json.str(o, "service_code") == null ? 0 : Double.parseDouble(Json.str(o, "service_code"))});
                    }
                }
            }
        }
        return out;
    }

    private JsonObject createTrip(Req r) {
        JsonObject trip = Json.child(r.json, "trip");
        JsonObject pickup = Json.child(r.json, "pickup_info"), drop = Json.child(r.json, "dropoff_info");
        int code;
        double pLat, pLng, dLat = 0, dLng = 0;
        String pAddr = null, dAddr = null;
        int bid = 0, hours = 0;
        List<Store.Stop> stops = new ArrayList<>();
        if (trip != null) {
            code = Json.str(trip, "service_code") == null ? 25 : (int) Double.parseDouble(Json.str(trip, "service_code"));
            String lat = pickup != null && Json.str(pickup, "lat") != null ? Json.str(pickup, "lat") : Json.str(trip, "lat");
            String lng = pickup != null && Json.str(pickup, "lng") != null ? Json.str(pickup, "lng") : Json.str(trip, "lng");
            pLat = lat == null ? 0 : Double.parseDouble(lat);
            pLng = lng == null ? 0 : Double.parseDouble(lng);
            pAddr = pickup == null ? null : Json.str(pickup, "address");
            if (drop != null && Json.str(drop, "lat") != null) {
                dLat = Double.parseDouble(Json.str(drop, "lat"));
                dLng = Double.parseDouble(Json.str(drop, "lng"));
                dAddr = Json.str(drop, "address");
            }
            bid = Json.str(trip, "customer_bid") == null ? 0 : (int) Double.parseDouble(Json.str(trip, "customer_bid"));
            hours = Json.str(trip, "booking_hours") == null ? 0 : Integer.parseInt(Json.str(trip, "booking_hours"));
            for (JsonElement e : Json.array(trip, "stops")) {
                JsonObject s = e.getAsJsonObject();
                Store.Stop st = new Store.Stop();
                st.lat = Double.parseDouble(Json.str(s, "lat"));
                st.lng = Double.parseDouble(Json.str(s, "lng"));
                st.address = Json.str(s, "address");
                stops.add(st);
            }
        } else {
            // other services (cash, shop-for-me) send flat fields
            code = r.i("service_code", "sType", "s_code") == 0 ? 25 : r.i("service_code", "sType", "s_code");
            pLat = r.d("lat", "pickup_lat", "s_lat");
            pLng = r.d("lng", "pickup_lng", "s_lng");
            pAddr = r.p("pickup_address", "address");
            dLat = r.d("dropoff_lat", "e_lat");
            dLng = r.d("dropoff_lng", "e_lng");
            dAddr = r.p("dropoff_address");
        }
        if (pLat == 0 && pLng == 0) return error(422, "Pickup location is required");
        Store.Trip t = store.createTrip(r.user, code, pLat, pLng, pAddr, dLat, dLng, dAddr, stops, bid, hours, r.http.getHeader("x-request-id"));
        t.voiceNote = Json.str(Json.child(r.json, "extra_info"), "voice_note"); // shop-for-me: the recorded list of items
        autopilot(t);
        return ok("Booking created", "amount", (float) t.fare, "dollar_amount", 0f, "data", Json.obj("trip_id", t.id, "trip_no", t.no,
                "dt", dt(t.createdAt), "link", trackLink(t), "service_code", String.valueOf(t.serviceCode),
                "passenger_id", t.userId, "amount", (float) t.fare, "nc", false));
    }

    private JsonObject createBatch(Req r) {
        JsonObject pickup = Json.child(r.json, "pickup");
        if (pickup == null || Json.str(pickup, "lat") == null) return error(422, "Pickup is required");
        JsonArray bookings = Json.array(r.json, "bookings");
        if (bookings.size() == 0) return error(422, "Add at least one drop-off");
        JsonObject meta = Json.child(r.json, "meta");
        int code = meta != null && Json.str(meta, "service_code") != null ? Integer.parseInt(Json.str(meta, "service_code")) : 21;
        Store.Batch b = store.createBatch(r.user, code, Double.parseDouble(Json.str(pickup, "lat")), Double.parseDouble(Json.str(pickup, "lng")),
                Json.str(pickup, "name"), Json.str(pickup, "phone"), Json.str(pickup, "address"));
        for (JsonElement e : bookings) {
            JsonObject bk = e.getAsJsonObject();
            JsonObject d = Json.child(bk, "dropoff"), det = Json.child(bk, "details"), m = Json.child(bk, "meta");
            if (d == null || Json.str(d, "lat") == null) continue;
            // each booking is priced by its own service (21, or 22 with COD), as the fare estimate was
            int bookingCode = m != null && Json.str(m, "service_code") != null ? Integer.parseInt(Json.str(m, "service_code")) : code;
            Store.Trip t = store.addBooking(b, r.user, bookingCode, Double.parseDouble(Json.str(d, "lat")), Double.parseDouble(Json.str(d, "lng")), Json.str(d, "address"),
                    Json.str(d, "name"), Json.str(d, "phone"), det == null ? null : Json.str(det, "cod_value"), det == null ? null : Json.str(det, "parcel_value"));
            server.sockets.emitToUser(r.user.id, "BATCH_BOOKING_CREATED", Json.obj("batch_id", b.id, "booking_id", t.id, "booking_no", t.no,
                    "message", "Booking added"));
        }
        server.sockets.emitToUser(r.user.id, "pd_batch_created", Json.obj("batch_id", b.id, "batch_no", b.no));
        if (autopilot != null) autopilot.schedule(() -> partnerAccept(b.id), 3, TimeUnit.SECONDS);
        return ok("Batch created", "data", Json.obj("_id", b.id, "batch_no", b.no));
    }
}
