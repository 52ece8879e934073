// Stand-in for the app's backend server (test and development use only): the Pick & Drop monthly
// commute service ("belaz" in the services map) and its fare estimate.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Routes under belaz/api/v1/..., answered from {@link Store#pnd}. */
final class PickAndDrop {

    private final Rest rest;
    private final Store store;

    PickAndDrop(Rest rest, Store store) {
        this.rest = rest;
        this.store = store;
    }

    void define(Rest.RouteSink on) {
        on.add("GET", "api/v2/customer/FareEstimation", false, r -> {
            double km = Store.routeKm(List.of(new double[]{r.d("s_lat"), r.d("s_lng")}, new double[]{r.d("e_lat"), r.d("e_lng")}));
            int code = r.i("service_code") == 0 ? 44 : r.i("service_code");
            int perTrip = Store.fare(code, km, 0); // per trip per person, as the app labels it
            int days = Math.max(1, weekdays(r.p("weekdays")).size()) * 4;
            int monthly = perTrip * Math.max(1, r.i("no_seats")) * days * 2;
            return Rest.ok("OK", "actual", perTrip, "data", perTrip, "customer_bid", perTrip, "discountedActualFare", perTrip,
                    "minimum_fare", perTrip - perTrip / 10, "monthlyActualAmount", monthly, "mstr", "Rs. " + perTrip,
                    "mstr_ur", "Rs. " + perTrip, "totalBookingDays", days, "calldata", new JsonObject());
        });
        on.add("POST", "belaz/api/v1/booking", true, r -> {
            JsonObject p = Json.child(r.json, "pickup"), d = Json.child(r.json, "dropoff");
            if (p == null || d == null) return Rest.error(422, "Pickup and drop-off are required");
            Store.PndBooking b = new Store.PndBooking();
            synchronized (store) {
                b.id = store.newId();
                b.no = "P" + store.nextNo();
                b.userId = r.user.id;
                b.pLat = p.get("lat").getAsDouble();
                b.pLng = p.get("lng").getAsDouble();
                b.pickupAddress = Json.str(p, "address");
                b.pickupLabel = Json.str(p, "label");
                b.dLat = d.get("lat").getAsDouble();
                b.dLng = d.get("lng").getAsDouble();
                b.dropoffAddress = Json.str(d, "address");
                b.dropoffLabel = Json.str(d, "label");
                b.pickupTime = Json.str(r.json, "pickup_time");
                b.dropoffTime = Json.str(r.json, "dropoff_time");
                b.startDate = Json.str(r.json, "start_date");
                b.preference = Json.str(r.json, "preference");
                b.type = Json.str(r.json, "type");
                b.serviceCode = Json.str(r.json, "service_code") == null ? 44 : r.json.get("service_code").getAsInt();
                JsonObject seats = Json.child(r.json, "seats");
                if (seats != null) b.seats = Math.max(1, seats.get("male").getAsInt() + seats.get("female").getAsInt());
                for (JsonElement e : Json.array(r.json, "weekdays")) b.weekdays.add(e.getAsInt());
                double km = Store.routeKm(List.of(new double[]{b.pLat, b.pLng}, new double[]{b.dLat, b.dLng}));
                b.farePerTrip = Store.fare(b.serviceCode, km, 0) * b.seats;
                store.pnd.put(b.id, b);
            }
            return Rest.ok("Your request has been sent to partners", "data", Json.obj("booking_id", b.id, "booking_no", b.no));
        });
        on.add("GET", "belaz/api/v1/getActiveBookings", true, r -> {
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.PndBooking b : store.pnd.values()) {
                    if (b.userId.equals(r.user.id) && !"cancelled".equals(b.status)) list.add(bookingJson(b));
                }
            }
            return Rest.ok("OK", "data", list);
        });
        on.add("GET", "belaz/api/v1/offers/(?:[^/]+/)?([^/]+)", true, r -> {
            Store.PndBooking b = booking(r.g(1), r.user);
            if (b == null) return Rest.error(404, "Booking not found");
            List<Object> offers = new ArrayList<>();
            synchronized (store) {
                for (Store.PndOffer o : b.offers) if (!"cancelled".equals(o.state) && !"rejected".equalsIgnoreCase(o.state)) offers.add(offerJson(b, o));
            }
            return Rest.ok("OK", "offers", offers, "displayMessage", offers.isEmpty()
                    ? Json.obj("english", "Partners will send offers soon", "urdu", "Partners will send offers soon", "color", null) : null);
        });
        on.add("PUT", "belaz/api/v1/offers/([^/]+)", true, r -> {
            String state = r.p("state");
            synchronized (store) {
                for (Store.PndBooking b : store.pnd.values()) {
                    for (Store.PndOffer o : b.offers) {
                        if (!o.id.equals(r.g(1)) || !b.userId.equals(r.user.id)) continue;
                        if (state == null) return Rest.error(422, "State is required");
                        o.state = state;
                        o.updatedAt = System.currentTimeMillis();
                        if ("accepted".equalsIgnoreCase(state)) {
                            b.status = "accepted";
                            for (Store.PndOffer x : b.offers) if (x != o && "pending".equals(x.state)) x.state = "rejected";
                        }
                        return Rest.ok("Offer " + state, "data", offerJson(b, o));
                    }
                }
            }
            return Rest.error(404, "Offer not found");
        });
        on.add("PUT", "belaz/api/v1/bookings/([^/]+)", true, r -> {
            Store.PndBooking b = booking(r.g(1), r.user);
            if (b == null) return Rest.error(404, "Booking not found");
            synchronized (store) {
                b.status = "cancelled";
                for (Store.PndOffer o : b.offers) {
                    // a month paid for and not ridden goes back to the wallet
                    if ("paid".equals(o.state)) r.user.ledger.add(new Object[]{System.currentTimeMillis(), "Pick & Drop refund", "Booking " + b.no, b.no, o.amount});
                    o.state = "cancelled";
                }
            }
            return Rest.ok("Booking cancelled", "data", Json.obj("booking_id", b.id, "state", b.status));
        });
        on.add("PUT", "belaz/api/v1/request/partner/([^/]+)", true, r -> {
            Store.PndBooking b = booking(r.g(1), r.user);
            if (b == null) return Rest.error(404, "Booking not found");
            synchronized (store) {
                for (Store.PndOffer o : b.offers) o.state = "cancelled";
                b.status = "searching";
            }
            return Rest.ok("A new partner has been requested");
        });
        on.add("POST", "belaz/api/v1/customer/renew", true, r -> {
            Store.PndBooking b = booking(r.p("booking_id"), r.user);
            if (b == null) return Rest.error(404, "Booking not found");
            synchronized (store) {
                b.renew = !"false".equals(r.p("renew_booking"));
            }
            return Rest.ok(b.renew ? "Your booking will renew next month" : "Your booking will not renew");
        });
        on.add("POST", "belaz/api/v1/booking/schedule", true, r -> {
            List<Object> days = new ArrayList<>();
            for (JsonElement e : Json.array(r.json, "booking_ids")) {
                Store.PndBooking b = booking(e.getAsString(), r.user);
                if (b != null) days.addAll(schedule(b));
            }
            return Rest.ok("OK", "data", Json.obj("scheduledDays", days));
        });
        on.add("POST", "belaz/api/v1/booking/cancel/([^/]+)", true, r -> {
            Store.PndBooking b = booking(r.g(1), r.user);
            String date = r.p("date");
            if (b == null || date == null) return Rest.error(422, "Booking and date are required");
            synchronized (store) {
                b.cancelledDates.add(date + "|" + (r.p("location") == null ? "both" : r.p("location")));
            }
            return Rest.ok("Cancelled", "data", Json.obj("code", 200, "cancelled", Json.obj("booking_id", b.id, "date", date,
                    "id", b.cancelledDates.size(), "location", r.p("location"))));
        });
        on.add("POST", "belaz/api/v1/booking/payment", true, r -> {
            // the month of an accepted offer, or of the offer being accepted (offer_id), that is not paid yet: half of
            // it now, or all of it (picked)
            Store.PndBooking due = null;
            Store.PndOffer offer = null;
            String accepting = Json.str(r.json, "offer_id");
            synchronized (store) {
                for (Store.PndBooking b : store.pnd.values()) {
                    if (!b.userId.equals(r.user.id)) continue;
                    for (Store.PndOffer o : b.offers) if ("accepted".equalsIgnoreCase(o.state) || o.id.equals(accepting) && "pending".equals(o.state)) { due = b; offer = o; }
                }
            }
            int wallet = 0;
            for (Object[] m : rest.walletMoves(r.user)) wallet += (Integer) m[4];
            if (offer == null) return Rest.ok("OK", "data", Json.obj("walletAmount", wallet,
                    "displayMessage", Json.obj("english", "No payment is due", "urdu", "No payment is due", "color", null)));
            String start = due.startDate, end = LocalDate.parse(start, java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"))
                    .plusMonths(1).minusDays(1).toString();
            return Rest.ok("OK", "data", Json.obj("walletAmount", wallet, "paymentDetailWithDateRange", Json.obj(
                    "partialPaymentDetail", Json.obj("startDate", start, "endDate", end, "amount", offer.amount / 2, "isChecked", false, "offerId", offer.id),
                    "fullPaymentDetail", Json.obj("startDate", start, "endDate", end, "amount", offer.amount, "isChecked", true, "offerId", offer.id))));
        });
        on.add("POST", "belaz/api/v1/customer/pay", true, r -> {
            synchronized (store) {
                for (Store.PndBooking b : store.pnd.values()) {
                    for (Store.PndOffer o : b.offers) {
                        if (o.id.equals(r.p("offer_id")) && b.userId.equals(r.user.id)) {
                            o.state = "paid";
                            o.paymentType = r.p("payment_type");
                            b.status = "confirmed";
                            return Rest.ok("Payment received");
                        }
                    }
                }
            }
            return Rest.error(404, "Offer not found");
        });
    }

    private Store.PndBooking booking(String id, Store.User u) {
        synchronized (store) {
            Store.PndBooking b = id == null ? null : store.pnd.get(id);
            return b != null && b.userId.equals(u.id) ? b : null;
        }
    }

    /** A partner offers on the Pick & Drop booking; false when none can. */
    boolean partnerOffer(String bookingId) {
        Store.PndBooking b;
        synchronized (store) {
            b = store.pnd.get(bookingId);
        }
        if (b == null || store.pndOffer(b) == null) return false;
        rest.server().sockets.emitToUser(b.userId, "pd_offer_received", Json.obj("booking_id", b.id, "booking_no", b.no));
        return true;
    }

    private static List<Integer> weekdays(String raw) {
        List<Integer> out = new ArrayList<>();
        if (raw == null) return out;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(raw);
        while (m.find()) out.add(Integer.parseInt(m.group()));
        return out;
    }

    private JsonObject bookingJson(Store.PndBooking b) {
        Store.PndOffer taken = null;
        for (Store.PndOffer o : b.offers) if ("accepted".equalsIgnoreCase(o.state) || "paid".equals(o.state)) taken = o;
        List<String> dayNames = new ArrayList<>();
        for (int d : b.weekdays) dayNames.add(DayOfWeek.of(((d + 6) % 7) + 1).getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH));
        return Json.obj("bookingId", b.id, "bookingNumber", b.no,
                // the app's word for a request still open to partners' offers
                "bookingStatus", "searching".equals(b.status) || "offered".equals(b.status) ? "OPEN" : b.status, "bookingType", b.type,
                "daysOfWeek", b.weekdays, "daysOfWeekText", dayNames, "startingDate", b.startDate, "startingTime", b.pickupTime,
                "endTime", b.dropoffTime, "serviceCode", b.serviceCode, "preference", b.preference,
                "perTripAmount", String.valueOf(b.farePerTrip), "totalAmount", String.valueOf(b.farePerTrip * Store.tripsPerMonth(b.weekdays)),
                "pickup", Json.obj("address", b.pickupAddress, "label", b.pickupLabel, "lat", b.pLat, "lng", b.pLng),
                "dropoff", Json.obj("address", b.dropoffAddress, "label", b.dropoffLabel, "lat", b.dLat, "lng", b.dLng),
                "ralteLorLocation", Json.obj("startDestinationLabel", b.pickupLabel, "destinationDestinationLabel", b.dropoffLabel),
                "partnerId", taken == null ? null : taken.partner.id, "offerId", taken == null ? null : taken.id,
                // the request's menu: its code is the option the app acts on
                "menuItems", List.of(Json.obj("code", "CANCEL_BOOKING", "english", "Cancel booking", "urdu", "Cancel booking")),
                "driverDetails", taken == null ? null : driverJson(taken.partner), "isOfferExpired", false,
                "paymentStatus", Json.obj("status", taken != null && "paid".equals(taken.state) ? "CUSTOMER_PAID" : "CUSTOMER_PENDING", "type", taken == null ? null : taken.paymentType,
                        "paymentMessageEng", taken == null ? null : "paid".equals(taken.state) ? "Paid" : "Payment due",
                        "paymentMessageUr", taken == null ? null : "paid".equals(taken.state) ? "Paid" : "Payment due"));
    }

    private static JsonObject driverJson(Store.Partner p) {
        return Json.obj("driverName", p.name, "driverRating", p.rating, "driverTrips", String.valueOf(p.trips), "numberPlate", p.plate,
                "phoneNumber", p.phone, "model", p.model, "vehicle", Json.obj("make", p.make, "model", p.model, "color", p.color));
    }

    private static JsonObject offerJson(Store.PndBooking b, Store.PndOffer o) {
        return Json.obj("id", o.id, "amount", o.amount, "booking_id", b.id, "booking_state", b.status, "customer_id", b.userId,
                "fare_per_month", String.valueOf(o.amount), "offer_created_at", String.valueOf(o.createdAt), "offer_state", o.state,
                "offer_updated_at", String.valueOf(o.updatedAt), "partner_id", o.partner.id, "partner_details", driverJson(o.partner),
                "payment_type", o.paymentType, "start_date", b.startDate, "startDateDisplay", b.startDate, "created_at", String.valueOf(o.createdAt),
                "state", o.state, "updated_at", String.valueOf(o.updatedAt), "service_code", b.serviceCode, "partial_amount", 0.0);
    }

    /** "9:0" (the app's 24-hour "H:M") as "09:00 AM"; null for a leg with no time. */
    private static String clock(String time) {
        if (time == null || !time.matches("\\d{1,2}:\\d{1,2}")) return null;
        String[] hm = time.split(":");
        return java.time.LocalTime.of(Integer.parseInt(hm[0]), Integer.parseInt(hm[1])).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
    }

    /** Four weeks of the booking's weekdays from its start date, with the days the customer cancelled. */
    private List<Object> schedule(Store.PndBooking b) {
        List<Object> out = new ArrayList<>();
        LocalDate day = LocalDate.parse(b.startDate, java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"));
        for (int i = 0; i < 28; i++, day = day.plusDays(1)) {
            int weekday = day.getDayOfWeek().getValue() % 7; // 0 = Sunday
            if (!b.weekdays.isEmpty() && !b.weekdays.contains(weekday)) continue;
            String date = day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.ENGLISH)); // the app reads "dd-MMMM-yyyy"
            boolean pickupOff, dropoffOff;
            synchronized (store) {
                pickupOff = b.cancelledDates.contains(date + "|pickup") || b.cancelledDates.contains(date + "|both");
                dropoffOff = b.cancelledDates.contains(date + "|dropoff") || b.cancelledDates.contains(date + "|both");
            }
            out.add(Json.obj("date", date, "dateToDisplay", day.getDayOfMonth() + " " + day.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH),
                    "deleted", pickupOff && dropoffOff, "booking_id", b.id,
                    // each leg's card shows its time under labelPickup
                    "pickup", Json.obj("labelPickup", clock(b.pickupTime), "labelDropoff", b.dropoffLabel, "deleted", pickupOff, "completed", false, "show_cash_tag", false),
                    "dropoff", Json.obj("labelPickup", clock(b.dropoffTime), "labelDropoff", b.pickupLabel, "deleted", dropoffOff, "completed", false, "show_cash_tag", false)));
        }
        return out;
    }
}
