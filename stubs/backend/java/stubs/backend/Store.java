// Stand-in for the app's backend server (test and development use only): the in-memory state
// (users, OTPs, places, partners, trips, batches, conversations) and the work done on it.
package stubs.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** All state lives here; methods that read or change it synchronize on the store. */
final class Store {

    static final List<String> ACTIVE = List.of("searching", "open", "pending", "accepted", "no_partner_found", "arrived", "started");
    /** The passenger's running trip: an active one, or one that ended and that the passenger has not rated yet. */
    static final List<String> RUNNING = List.of("searching", "open", "pending", "accepted", "no_partner_found", "arrived", "started", "finished", "feedback");

    static final class User {
        String id, token, phone, name = "", email = "", regId = "", deviceType = "", appVersion = "", city = "Karachi";
        String pin, bankDetails, mobileDetails, deviceUuid;
        boolean registered;
        int customerNo, inAppRatingAcks, missCallsLeft = 2;
        long createdAt = System.currentTimeMillis();
        /** Wallet moves besides the cancellation fees: {time, title, comments, trip no, amount} (refunds, withdrawals). */
        final List<Object[]> ledger = new ArrayList<>();
    }

    static final class Place {
        String id, userId, name, address, tag, phone, userName, apartment, placeId, eAdd;
        double lat, lng;
        boolean saved, favourite, delivery;
        int frequency = 1;
        long createdAt = System.currentTimeMillis();
    }

    static final class Partner {
        String id, name, phone, plate, make, model, color;
        int serviceCode;
        double lat, lng, rating = 4.8;
        int trips;
        boolean busy;
    }

    static final class Bid {
        Partner partner;
        int amount;
        long time = System.currentTimeMillis();
    }

    static final class Stop {
        double lat, lng;
        String address;
    }

    static final class Trip {
        String id, no, userId, status = "searching", cancelBy, cancelReason, batchId, requestId, receiverName, receiverPhone;
        int serviceCode, fare, customerBid, cancelFee, rating;
        double pLat, pLng, dLat, dLng;
        String pAddress, dAddress, feedback, voiceNote;
        double distanceKm;
        List<Stop> stops = new ArrayList<>();
        List<Bid> bids = new ArrayList<>();
        Partner partner;
        long createdAt = System.currentTimeMillis(), updatedAt = createdAt;
        boolean scheduled;
        String codValue, parcelValue;
        String atmOtp; // ATM cash (39): the code the partner withdraws with, issued when the partner arrives
        boolean feeReversed; // a cancellation fee is reversed once, on the passenger's refund request
    }

    static final class Batch {
        String id, no, userId, status = "pending", pickupName, pickupPhone, pickupAddress;
        int serviceCode;
        double lat, lng;
        List<Trip> bookings = new ArrayList<>();
        long createdAt = System.currentTimeMillis();
    }

    static final class Message {
        String id, conversationId, senderId, senderName, receiverId, type, text, audioUrl, tripId;
        long time = System.currentTimeMillis();
    }

    static final class Conversation {
        String id, tripId, passengerId, driverId;
        List<Message> messages = new ArrayList<>();
    }

    /** A monthly Pick & Drop commute booking and the partners' offers on it. */
    static final class PndBooking {
        String id, no, userId, pickupAddress, pickupLabel, dropoffAddress, dropoffLabel, pickupTime, dropoffTime, startDate,
                preference, type, status = "searching";
        double pLat, pLng, dLat, dLng;
        int serviceCode, seats = 1, farePerTrip;
        List<Integer> weekdays = new ArrayList<>();
        List<PndOffer> offers = new ArrayList<>();
        List<String> cancelledDates = new ArrayList<>();
        boolean renew = true;
        long createdAt = System.currentTimeMillis();
    }

    static final class PndOffer {
        String id, state = "pending", paymentType;
        Partner partner;
        int amount;
        long createdAt = System.currentTimeMillis(), updatedAt = createdAt;
    }

    final Map<String, PndBooking> pnd = new LinkedHashMap<>();

    /** Trips in a month of the booking's weekdays (two a day: there and back). */
    static int tripsPerMonth(List<Integer> weekdays) {
        return Math.max(1, weekdays.size()) * 4 * 2;
    }

    synchronized PndOffer pndOffer(PndBooking b) {
        if (!"searching".equals(b.status) && !"offered".equals(b.status)) return null;
        for (Partner p : nearbyPartners(b.pLat, b.pLng, b.serviceCode, 10)) {
            boolean offered = false;
            for (PndOffer o : b.offers) offered |= o.partner == p;
            if (offered) continue;
            PndOffer o = new PndOffer();
            o.id = newId();
            o.partner = p;
            o.amount = b.farePerTrip * tripsPerMonth(b.weekdays);
            b.offers.add(o);
            b.status = "offered";
            return o;
        }
        return null;
    }

    /** Per service: name, base fare, rate per km, minimum fare. */
    static final Map<Integer, Object[]> SERVICES = new LinkedHashMap<>();

    static {
        SERVICES.put(23, new Object[]{"Bike", 40, 18, 80});
        SERVICES.put(70, new Object[]{"Rickshaw", 60, 28, 120});
        SERVICES.put(44, new Object[]{"Mini", 90, 42, 200});
        SERVICES.put(45, new Object[]{"AC Car", 110, 52, 250});
        SERVICES.put(48, new Object[]{"Business", 200, 80, 450});
        SERVICES.put(21, new Object[]{"Delivery", 70, 22, 120});
        SERVICES.put(22, new Object[]{"COD", 80, 24, 140});
        SERVICES.put(25, new Object[]{"Shop", 80, 25, 150});
        SERVICES.put(50, new Object[]{"Book by time", 300, 40, 600});
        // Pick & Drop monthly commute (60-63 bike to AC car, 103-105 the larger ones)
        SERVICES.put(60, new Object[]{"P&D Bike", 40, 18, 80});
        SERVICES.put(61, new Object[]{"P&D Rickshaw", 60, 28, 120});
        SERVICES.put(62, new Object[]{"P&D Mini", 90, 42, 200});
        SERVICES.put(63, new Object[]{"P&D AC Car", 110, 52, 250});
        SERVICES.put(103, new Object[]{"P&D Rickshaw XL", 70, 32, 140});
        SERVICES.put(104, new Object[]{"P&D Mini XL", 100, 48, 230});
        SERVICES.put(105, new Object[]{"P&D AC Car XL", 130, 60, 290});
    }

    /** The chat server's support departments: id, name, type ("1" chat at once, "2" pick a booking or a reason), tag. */
    static final String[][] DEPARTMENTS = {
            {"d1", "Customer support", "1", "customer_support"},
            {"d2", "Trip complaints", "2", "trip_history_customer"},
            {"d3", "Payments and wallet", "2", "payments_customer"},
    };

    /** Chat profiles by id: the user's name. */
    final Map<String, String> chatProfiles = new LinkedHashMap<>();

    /** A small gazetteer for place search and reverse geocoding. */
    static final Object[][] GAZETTEER = {
            {"Dolmen Mall Clifton", "Block 4 Clifton, Karachi", 24.8021, 67.0298},
            {"Jinnah International Airport", "Airport Road, Karachi", 24.9065, 67.1608},
            {"Karachi Cantt Station", "Saddar, Karachi", 24.8445, 67.0416},
            {"Sea View", "DHA Phase 6, Karachi", 24.7900, 67.0650},
            {"Lucky One Mall", "Rashid Minhas Road, Karachi", 24.9326, 67.0872},
            {"Tariq Road", "PECHS, Karachi", 24.8728, 67.0640},
            {"Badshahi Mosque", "Walled City, Lahore", 31.5882, 74.3095},
            {"Liberty Market", "Gulberg III, Lahore", 31.5102, 74.3441},
            {"Emporium Mall", "Johar Town, Lahore", 31.4672, 74.2660},
            {"Faisal Mosque", "Shah Faisal Avenue, Islamabad", 33.7295, 73.0372},
            {"Centaurus Mall", "F-8, Islamabad", 33.7077, 73.0498},
    };

    private static final String[] NAMES = {"Ahmed", "Bilal", "Usman", "Hamza", "Imran", "Kashif", "Nadeem", "Rizwan", "Saad", "Tariq"};

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> otpByPhone = new LinkedHashMap<>();
    final Map<String, String> csrfByPhone = new LinkedHashMap<>();
    final Map<String, Place> places = new LinkedHashMap<>();
    final Map<String, Partner> partners = new LinkedHashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final Map<String, Batch> batches = new LinkedHashMap<>();
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> redeemedPromos = new LinkedHashMap<>();
    final Map<String, Boolean> voucherOn = new LinkedHashMap<>();
    final Map<String, String> btlReferrals = new LinkedHashMap<>();
    final java.util.Set<String> raptorTokens = new java.util.HashSet<>();
    final List<String> errorLogs = new ArrayList<>();
    String lastOtp;
    /** The passenger_misscall_toggle setting: login by missed call is offered. */
    volatile boolean missCallLogin;

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger seq = new AtomicInteger(1000);

    String newId() {
        StringBuilder sb = new StringBuilder(24);
        for (int i = 0; i < 24; i++) sb.append("0123456789abcdef".charAt(random.nextInt(16)));
        return sb.toString();
    }

    int nextNo() {
        return seq.incrementAndGet();
    }

    // ---- auth ----------------------------------------------------------------------------------

    static String normalizePhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("92") && digits.length() == 12) digits = "0" + digits.substring(2);
        if (digits.length() == 10 && digits.startsWith("3")) digits = "0" + digits;
        return digits;
    }

    synchronized String issueCsrf(String phone) {
        String token = newId();
        csrfByPhone.put(normalizePhone(phone), token);
        return token;
    }

    /** True when no token was issued for the number yet or the token matches the issued one. */
    synchronized boolean csrfOk(String phone, String token) {
        String issued = csrfByPhone.get(normalizePhone(phone));
        return issued == null || issued.isEmpty() || issued.equals(token) || token == null || token.isEmpty();
    }

    synchronized String issueOtp(String phone) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otpByPhone.put(normalizePhone(phone), code);
        lastOtp = code;
        return code;
    }

    synchronized String otpFor(String phone) {
        return otpByPhone.get(normalizePhone(phone));
    }

    /** Checks and consumes the OTP; returns the user (created unregistered when new) or null. */
    synchronized User verifyOtp(String phone, String code) {
        String p = normalizePhone(phone);
        String issued = otpByPhone.get(p);
        if (issued == null || code == null || !issued.equals(code.trim())) return null;
        otpByPhone.remove(p);
        User u = userByPhone(p);
        if (u == null) {
            u = new User();
            u.id = newId();
            u.phone = p;
            u.customerNo = nextNo();
            users.put(u.id, u);
        }
        u.token = newId();
        return u;
    }

    synchronized User userByPhone(String phone) {
        String p = normalizePhone(phone);
        for (User u : users.values()) if (u.phone.equals(p)) return u;
        return null;
    }

    synchronized User auth(String id, String token) {
        if (id == null || token == null) return null;
        User u = users.get(id);
        return u != null && token.equals(u.token) ? u : null;
    }

    // ---- places --------------------------------------------------------------------------------

    synchronized Place savePlace(User u, String id, String name, String address, String tag, double lat, double lng,
                                 String phone, String userName, String apartment, boolean delivery) {
        Place p = id != null ? places.get(id) : null;
        if (p == null || !u.id.equals(p.userId)) {
            p = new Place();
            p.id = newId();
            p.userId = u.id;
            places.put(p.id, p);
        }
        p.name = name;
        p.address = address;
        p.tag = tag;
        p.lat = lat;
        p.lng = lng;
        p.phone = phone;
        p.userName = userName;
        p.apartment = apartment;
        p.delivery = delivery;
        p.saved = true;
        p.placeId = "pl_" + p.id;
        return p;
    }

    synchronized boolean deletePlace(User u, String id) {
        Place p = places.get(id);
        if (p == null || !u.id.equals(p.userId)) return false;
        places.remove(id);
        return true;
    }

    synchronized List<Place> places(User u, boolean saved) {
        List<Place> out = new ArrayList<>();
        for (Place p : places.values()) if (p.userId.equals(u.id) && p.saved == saved) out.add(p);
        out.sort(Comparator.comparingLong((Place p) -> -p.createdAt));
        return out;
    }

    /** A drop-off used in a trip becomes (or refreshes) a recent place of the user. */
    synchronized void addRecent(User u, String address, double lat, double lng) {
        if (address == null) return;
        for (Place p : places.values()) {
            if (p.userId.equals(u.id) && !p.saved && distanceKm(p.lat, p.lng, lat, lng) < 0.05) {
                p.frequency++;
                p.createdAt = System.currentTimeMillis();
                return;
            }
        }
        Place p = new Place();
        p.id = newId();
        p.userId = u.id;
        p.name = address;
        p.address = address;
        p.lat = lat;
        p.lng = lng;
        p.placeId = "pl_" + p.id;
        places.put(p.id, p);
    }

    // ---- geography, fares and partners ---------------------------------------------------------

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Road distance is taken as 1.3 times the straight line through all points in order. */
    static double routeKm(List<double[]> points) {
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            km += distanceKm(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]);
        }
        return km * 1.3;
    }

    static int fare(int serviceCode, double km, int hours) {
        Object[] s = SERVICES.getOrDefault(serviceCode, SERVICES.get(44));
        int base = (Integer) s[1], perKm = (Integer) s[2], min = (Integer) s[3];
        double f = base + perKm * km + (hours > 0 ? hours * 300 : 0);
        return (int) Math.max(min, Math.round(f / 5.0) * 5);
    }

    /** Cash services: bill payment, bank transfer, mobile wallet, top-up (30..27) and 38..40 (the app's cash icon; 39 is ATM cash). */
    static boolean isCash(int code) {
        return (code >= 27 && code <= 30) || (code >= 38 && code <= 40);
    }

    synchronized String issueAtmOtp(Trip t) {
        t.atmOtp = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        return t.atmOtp;
    }

    static String serviceName(int code) {
        Object[] s = SERVICES.get(code);
        return s == null ? "Ride" : (String) s[0];
    }

    /** Nearest gazetteer entry within 3 km, otherwise a coordinate address. */
    static String reverseGeocode(double lat, double lng) {
        Object[] best = null;
        double bestKm = 3;
        for (Object[] g : GAZETTEER) {
            double d = distanceKm(lat, lng, (Double) g[2], (Double) g[3]);
            if (d < bestKm) {
                bestKm = d;
                best = g;
            }
        }
        return best != null ? "Near " + best[0] + ", " + best[1]
                : String.format(Locale.ROOT, "%.5f, %.5f", lat, lng);
    }

    /** Partners of the service near the point; a region with none gets a few, and they stay. */
    synchronized List<Partner> nearbyPartners(double lat, double lng, int serviceCode, double radiusKm) {
        List<Partner> out = new ArrayList<>();
        for (Partner p : partners.values()) {
            if ((serviceCode == 0 || p.serviceCode == serviceCode) && distanceKm(lat, lng, p.lat, p.lng) <= radiusKm) out.add(p);
        }
        if (out.isEmpty()) {
            int[] codes = serviceCode == 0 ? new int[]{23, 70, 44, 45, 48, 21} : new int[]{serviceCode};
            for (int code : codes) {
                for (int i = 0; i < 3; i++) {
                    Partner p = new Partner();
                    p.id = newId();
                    p.serviceCode = code;
                    p.name = NAMES[random.nextInt(NAMES.length)] + " " + (char) ('A' + random.nextInt(26)) + ".";
                    p.phone = String.format(Locale.ROOT, "0300%07d", random.nextInt(10_000_000));
                    p.plate = String.format(Locale.ROOT, "K%s-%03d", (char) ('A' + random.nextInt(26)), random.nextInt(1000));
                    p.make = code == 23 ? "Honda" : code == 70 ? "Sazgar" : "Suzuki";
                    p.model = code == 23 ? "CD 70" : code == 70 ? "Rickshaw" : code == 48 ? "Corolla" : "Alto";
                    p.color = new String[]{"White", "Silver", "Black", "Red"}[random.nextInt(4)];
                    p.lat = lat + (random.nextDouble() - 0.5) * 0.02;
                    p.lng = lng + (random.nextDouble() - 0.5) * 0.02;
                    p.trips = 100 + random.nextInt(900);
                    partners.put(p.id, p);
                    out.add(p);
                }
            }
        }
        out.sort(Comparator.comparingDouble(p -> distanceKm(lat, lng, p.lat, p.lng)));
        return out;
    }

    /** Minutes for a partner to reach the point at 25 km/h, at least one. */
    static int etaMinutes(Partner p, double lat, double lng) {
        return Math.max(1, (int) Math.ceil(distanceKm(p.lat, p.lng, lat, lng) * 1.3 / 25.0 * 60));
    }

    // ---- trips ---------------------------------------------------------------------------------

    synchronized Trip createTrip(User u, int serviceCode, double pLat, double pLng, String pAddr, double dLat, double dLng,
                                 String dAddr, List<Stop> stops, int customerBid, int hours, String requestId) {
        if (requestId != null) {
            for (Trip t : trips.values()) if (requestId.equals(t.requestId) && u.id.equals(t.userId)) return t;
        }
        Trip t = new Trip();
        t.id = newId();
        t.no = "T" + nextNo();
        t.userId = u.id;
        t.serviceCode = serviceCode;
        t.pLat = pLat;
        t.pLng = pLng;
        t.pAddress = pAddr != null ? pAddr : reverseGeocode(pLat, pLng);
        t.dLat = dLat;
        t.dLng = dLng;
        t.dAddress = dAddr != null ? dAddr : (dLat != 0 || dLng != 0 ? reverseGeocode(dLat, dLng) : null);
        t.stops.addAll(stops);
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{pLat, pLng});
        for (Stop s : stops) pts.add(new double[]{s.lat, s.lng});
        if (dLat != 0 || dLng != 0) pts.add(new double[]{dLat, dLng});
        t.distanceKm = routeKm(pts);
        t.fare = fare(serviceCode, t.distanceKm, hours);
        t.customerBid = customerBid > 0 ? customerBid : t.fare;
        t.requestId = requestId;
        trips.put(t.id, t);
        if (t.dAddress != null) addRecent(u, t.dAddress, dLat, dLng);
        return t;
    }

    synchronized Trip runningTrip(User u) {
        return runningTrip(u, ACTIVE);
    }

    /** The user's latest trip in one of [statuses]. */
    synchronized Trip runningTrip(User u, List<String> statuses) {
        Trip latest = null;
        for (Trip t : trips.values()) {
            if (t.userId.equals(u.id) && statuses.contains(t.status) && (latest == null || t.createdAt >= latest.createdAt)) latest = t;
        }
        return latest;
    }

    synchronized List<Trip> trips(User u) {
        List<Trip> out = new ArrayList<>();
        for (Trip t : trips.values()) if (t.userId.equals(u.id)) out.add(t);
        out.sort(Comparator.comparingLong((Trip t) -> -t.createdAt));
        return out;
    }

    synchronized Trip trip(String id) {
        if (id == null) return null;
        Trip t = trips.get(id);
        if (t == null) for (Trip x : trips.values()) if (id.equals(x.no)) return x;
        return t;
    }

    /** The nearest free partner of the service offers a fare; null when the trip takes no offers. */
    synchronized Bid partnerOffer(Trip t, Integer amount) {
        if (!"searching".equals(t.status) && !"open".equals(t.status)) return null;
        t.status = "open";
        for (Partner p : nearbyPartners(t.pLat, t.pLng, t.serviceCode, 10)) {
            boolean offered = false;
            for (Bid b : t.bids) offered |= b.partner == p;
            if (p.busy || offered) continue;
            Bid b = new Bid();
            b.partner = p;
            b.amount = amount != null ? amount : Math.max(t.customerBid, t.fare);
            t.bids.add(b);
            t.updatedAt = System.currentTimeMillis();
            return b;
        }
        return null;
    }

    /** Assigns the partner (the one whose bid the customer accepts, or the nearest free one). */
    synchronized boolean accept(Trip t, String partnerId) {
        if (!"searching".equals(t.status) && !"open".equals(t.status)) return false;
        Partner chosen = null;
        for (Bid b : t.bids) {
            if (partnerId == null || b.partner.id.equals(partnerId)) {
                chosen = b.partner;
                t.fare = b.amount;
                if (partnerId != null) break;
            }
        }
        if (chosen == null && partnerId == null) {
            for (Partner p : nearbyPartners(t.pLat, t.pLng, t.serviceCode, 10)) {
                if (!p.busy) {
                    chosen = p;
                    break;
                }
            }
        }
        if (chosen == null) return false;
        chosen.busy = true;
        t.partner = chosen;
        t.status = "accepted";
        t.updatedAt = System.currentTimeMillis();
        return true;
    }

    /** Moves an accepted trip one step on: arrived, started, finished, feedback. Returns the new status or null. */
    synchronized String advance(Trip t) {
        String next;
        switch (t.status) {
            case "accepted": next = "arrived"; break;
            case "arrived": next = "started"; break;
            case "started": next = "finished"; break;
            case "finished": next = "feedback"; break; // the partner has rated; the customer's turn
            default: return null;
        }
        t.status = next;
        t.updatedAt = System.currentTimeMillis();
        if (t.partner != null) {
            if ("arrived".equals(next)) {
                t.partner.lat = t.pLat;
                t.partner.lng = t.pLng;
            } else if ("finished".equals(next)) {
                t.partner.lat = t.dLat != 0 ? t.dLat : t.pLat;
                t.partner.lng = t.dLng != 0 ? t.dLng : t.pLng;
                t.partner.busy = false;
                t.partner.trips++;
            }
        }
        return next;
    }

    /** A cancellation once a partner has accepted the trip costs a fee (the app warns of it from then on). */
    synchronized int cancellationFee(Trip t) {
        if (t == null) return 0;
        return List.of("accepted", "arrived", "started").contains(t.status) ? Math.min(100, t.fare / 5) : 0;
    }

    synchronized boolean cancel(Trip t, String by, String reason) {
        if (!ACTIVE.contains(t.status)) return false;
        t.cancelFee = "customer".equals(by) ? cancellationFee(t) : 0;
        t.status = "cancelled";
        t.cancelBy = by;
        t.cancelReason = reason;
        t.updatedAt = System.currentTimeMillis();
        if (t.partner != null) t.partner.busy = false;
        return true;
    }

    /** No partner took the trip in time. */
    synchronized boolean expire(Trip t) {
        if (!List.of("searching", "open", "pending").contains(t.status)) return false;
        t.status = "expired";
        t.updatedAt = System.currentTimeMillis();
        return true;
    }

    /** The accepted trip's partner stops answering before the pickup: the trip waits for the customer to ask for another. */
    synchronized boolean noShow(Trip t) {
        if (t.partner == null || !"accepted".equals(t.status)) return false;
        t.status = "no_partner_found";
        t.updatedAt = System.currentTimeMillis();
        return true;
    }

    /** The customer asks for another partner: the nearest other free one takes over the trips of the old one. */
    synchronized boolean replacePartner(List<Trip> ts) {
        Trip first = null;
        for (Trip t : ts) if (first == null && t.partner != null && List.of("accepted", "no_partner_found", "arrived").contains(t.status)) first = t;
        if (first == null) return false;
        Partner old = first.partner;
        for (Partner p : nearbyPartners(first.pLat, first.pLng, first.serviceCode, 10)) {
            if (p.busy || p == old) continue;
            old.busy = false;
            p.busy = true;
            for (Trip t : ts) {
                if (t.partner != old || !List.of("accepted", "no_partner_found", "arrived").contains(t.status)) continue;
                t.partner = p;
                t.status = "accepted";
                t.updatedAt = System.currentTimeMillis();
            }
            return true;
        }
        return false;
    }

    /** The partner drops the trips before starting; they wait for a partner again (status: searching or pending). */
    synchronized boolean partnerDrop(List<Trip> ts, String status) {
        boolean dropped = false;
        for (Trip t : ts) {
            if (t.partner == null || !List.of("accepted", "arrived").contains(t.status)) continue;
            t.partner.busy = false;
            t.partner = null;
            t.status = status;
            t.updatedAt = System.currentTimeMillis();
            dropped = true;
        }
        return dropped;
    }

    synchronized boolean feedback(Trip t, int rating, String message) {
        if (!"finished".equals(t.status) && !"feedback".equals(t.status)) return false;
        t.rating = rating;
        t.feedback = message;
        t.status = "completed";
        if (t.partner != null) t.partner.rating = (t.partner.rating * 9 + rating) / 10.0;
        return true;
    }

    synchronized boolean updateDropoff(Trip t, double lat, double lng, String address) {
        if (!ACTIVE.contains(t.status)) return false;
        t.dLat = lat;
        t.dLng = lng;
        t.dAddress = address != null ? address : reverseGeocode(lat, lng);
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{t.pLat, t.pLng});
        for (Stop s : t.stops) pts.add(new double[]{s.lat, s.lng});
        pts.add(new double[]{lat, lng});
        t.distanceKm = routeKm(pts);
        t.fare = fare(t.serviceCode, t.distanceKm, 0);
        t.updatedAt = System.currentTimeMillis();
        return true;
    }

    // ---- batches (deliveries) ------------------------------------------------------------------

    synchronized Batch createBatch(User u, int serviceCode, double lat, double lng, String name, String phone, String address) {
        Batch b = new Batch();
        b.id = newId();
        b.no = "B" + nextNo();
        b.userId = u.id;
        b.serviceCode = serviceCode;
        b.lat = lat;
        b.lng = lng;
        b.pickupName = name;
        b.pickupPhone = phone;
        b.pickupAddress = address != null ? address : reverseGeocode(lat, lng);
        batches.put(b.id, b);
        return b;
    }

    synchronized Trip addBooking(Batch b, User u, int serviceCode, double lat, double lng, String address, String receiverName,
                                 String receiverPhone, String cod, String parcelValue) {
        Trip t = createTrip(u, serviceCode, b.lat, b.lng, b.pickupAddress, lat, lng, address, List.of(), 0, 0, null);
        t.batchId = b.id;
        t.status = "pending";
        t.receiverName = receiverName;
        t.receiverPhone = receiverPhone;
        t.codValue = cod;
        t.parcelValue = parcelValue;
        b.bookings.add(t);
        return t;
    }

    synchronized boolean cancelBatch(Batch b, String reason) {
        if ("cancelled".equals(b.status) || "completed".equals(b.status)) return false;
        b.status = "cancelled";
        for (Trip t : b.bookings) cancel(t, "customer", reason);
        return true;
    }

    synchronized boolean expireBatch(Batch b) {
        if (!"pending".equals(b.status)) return false;
        b.status = "expired";
        for (Trip t : b.bookings) expire(t);
        return true;
    }

    /** A partner takes every booking of the batch. */
    synchronized boolean acceptBatch(Batch b) {
        if (!"pending".equals(b.status)) return false;
        List<Partner> near = nearbyPartners(b.lat, b.lng, b.serviceCode, 10);
        Partner p = null;
        for (Partner x : near) if (!x.busy) { p = x; break; }
        if (p == null) return false;
        p.busy = true;
        b.status = "accepted";
        for (Trip t : b.bookings) {
            t.partner = p;
            t.status = "accepted";
        }
        return true;
    }

    synchronized Batch batch(String id) {
        return id == null ? null : batches.get(id);
    }

    // ---- chat ----------------------------------------------------------------------------------

    synchronized Conversation conversation(String tripId, String passengerId, String driverId) {
        for (Conversation c : conversations.values()) if (c.tripId != null && c.tripId.equals(tripId)) return c;
        Conversation c = new Conversation();
        c.id = newId();
        c.tripId = tripId;
        c.passengerId = passengerId;
        c.driverId = driverId;
        conversations.put(c.id, c);
        return c;
    }

    synchronized Conversation conversationById(String id) {
        return id == null ? null : conversations.get(id);
    }

    synchronized Message addMessage(Conversation c, String senderId, String senderName, String receiverId, String type,
                                    String text, String audioUrl) {
        Message m = new Message();
        m.id = newId();
        m.conversationId = c.id;
        m.senderId = senderId;
        m.senderName = senderName;
        m.receiverId = receiverId;
        m.type = type == null ? "text" : type;
        m.text = text;
        m.audioUrl = audioUrl;
        m.tripId = c.tripId;
        c.messages.add(m);
        return m;
    }
}
