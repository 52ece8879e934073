// Stand-in for the app's backend server (test and development use only): the service requests of
// the older screens (insurance plans, movie tickets at the cinemas of the passenger's city, bus, train
// and flight tickets between the ticket cities, problem reports about a trip), kept in memory.
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Insurance, cinema, ticket and problem-report routes; each request that is taken is kept per user. */
final class Services {

    /** id, name, centre; the passenger's city is the nearest centre. */
    static final Object[][] CITIES = {{"city1", "Karachi", 24.8607, 67.0011}, {"city2", "Lahore", 31.5204, 74.3587},
            {"city3", "Islamabad", 33.6844, 73.0479}};
    /** city id, cinema name. */
    static final String[][] CINEMAS = {{"city1", "Seaview Cinema"}, {"city1", "Clifton Screens"}, {"city2", "Mall Road Cinema"},
            {"city3", "Capital Cineplex"}};
    static final String[] MOVIES = {"The Long Road", "Harbour Lights", "Mountain Echo", "City of Kites"};
    /** insurance id, name, then plan name and price pairs. */
    static final String[][] INSURANCES = {{"ins1", "Health cover", "Basic", "500", "Family", "1200"},
            {"ins2", "Bike cover", "Theft", "300", "Full", "800"}};

    /** ticket cities: name, airport code; their bus code is their place in this list, from 1. */
    static final Object[][] TICKET_CITIES = {{"Karachi", "KHI", 24.8607, 67.0011}, {"Lahore", "LHE", 31.5204, 74.3587},
            {"Islamabad", "ISB", 33.6844, 73.0479}, {"Multan", "MUX", 30.1575, 71.5249}};
    static final String[] BUS_OPERATORS = {"Green Line Coaches", "Northern Express", "Valley Travels"};
    static final String[] TRAINS = {"Coastal Express", "Hill Mail"};

    private static int ticketCity(String name) {
        for (int i = 0; i < TICKET_CITIES.length; i++) if (TICKET_CITIES[i][0].equals(name)) return i;
        return -1;
    }

    /** Hours on the road between two ticket cities at the given speed, at least one. */
    private static int travelHours(int from, int to, int kmPerHour) {
        double km = Store.routeKm(List.of(new double[]{(double) TICKET_CITIES[from][2], (double) TICKET_CITIES[from][3]},
                new double[]{(double) TICKET_CITIES[to][2], (double) TICKET_CITIES[to][3]}));
        return Math.max(1, (int) Math.round(km / kmPerHour));
    }

    static final String[] AIRLINES = {"PK", "PA", "ER"};
    private final Map<String, Map<String, String>> airSearches = new LinkedHashMap<>();

    /** The search's date as the app sends it (dd/MM/yyyy or yyyy-MM-dd); null when it has none. */
    private static LocalDate airDate(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return text.contains("/") ? LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy")) : LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            return LocalDate.now().plusDays(1);
        }
    }

    private static JsonObject leg(String airline, int number, int from, int to, LocalDate day, int hour, int hours) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        LocalDateTime dep = (day == null ? LocalDate.now().plusDays(1) : day).atTime(hour, 0);
        return Json.obj("stops", "0", "flightDetails", Json.obj("flightAirlineCode", airline, "flightNumber", String.valueOf(number),
                "flightOrigin", TICKET_CITIES[from][0], "flightOriginCode", TICKET_CITIES[from][1],
                "flightDestination", TICKET_CITIES[to][0], "flightDestinationCode", TICKET_CITIES[to][1],
                "flightDepartureDate", dep.format(f), "flightArrivalDate", dep.plusHours(hours).format(f), "flightClass", "Economy"));
    }

    private final Store store;
    final List<JsonObject> requests = new ArrayList<>();

    Services(Store store) {
        this.store = store;
    }

    /** A cinema shows a movie on the days whose number, with both indexes, is not a multiple of three. */
    static boolean shows(int cinema, int movie, LocalDate date) {
        return (cinema + movie + date.getDayOfYear()) % 3 != 0;
    }

    private static int cinemaIndex(String cityId, String name) {
        for (int i = 0; i < CINEMAS.length; i++) if (CINEMAS[i][0].equals(cityId) && CINEMAS[i][1].equals(name)) return i;
        return -1;
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? LocalDate.now() : LocalDate.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject keep(Rest.Req r, String type, String message) {
        JsonObject request = r.json.deepCopy();
        request.addProperty("type", type);
        request.addProperty("user", r.user.id);
        synchronized (requests) {
            requests.add(request);
        }
        return Rest.ok(message, "data", Json.obj("request_no", requests.size()));
    }

    void define(Rest.RouteSink on) {
        on.add("GET", "api/v1/getInsurancePlan", false, r -> {
            List<Object> list = new ArrayList<>();
            for (String[] ins : INSURANCES) {
                List<Object> plans = new ArrayList<>();
                for (int i = 2; i < ins.length; i += 2) plans.add(Json.obj("_id", ins[0] + "-" + i / 2, "plan_name", ins[i], "price", ins[i + 1]));
                list.add(Json.obj("_id", ins[0], "name", ins[1], "details", ins[1], "link", "", "plans", plans));
            }
            return Rest.ok("OK", "data", list);
        });
        on.add("POST", "api/v1/users/insurance", true, r -> {
            for (String[] ins : INSURANCES) {
                if (!ins[0].equals(r.p("cat_id"))) continue;
                for (int i = 2; i < ins.length; i += 2) {
                    if (ins[i].equals(r.p("plan")) && ins[i + 1].equals(r.p("price"))) return keep(r, "insurance", "Your insurance request is received");
                }
            }
            return Rest.error(422, "No such insurance plan");
        });
        on.add("POST", "api/v1/admin/cinemas-by-city", false, r -> {
            Object[] city = CITIES[0];
            double best = Double.MAX_VALUE;
            for (Object[] c : CITIES) {
                double dLat = (double) c[2] - r.d("lat"), dLng = (double) c[3] - r.d("lng"), d = dLat * dLat + dLng * dLng;
                if (d < best) {
                    best = d;
                    city = c;
                }
            }
            List<Object> cinemas = new ArrayList<>();
            for (int i = 0; i < CINEMAS.length; i++) if (CINEMAS[i][0].equals(city[0])) cinemas.add(Json.obj("_id", "cinema" + i, "name", CINEMAS[i][1]));
            return Rest.ok("OK", "city", Json.obj("_id", city[0], "name", city[1]), "data", cinemas);
        });
        on.add("GET", "api/v1/admin/movies", false, r -> {
            int cinema = cinemaIndex(r.p("city_id"), r.p("cinema"));
            LocalDate day = date(r.p("date"));
            if (cinema < 0 || day == null) return Rest.error(422, "No such cinema or date");
            List<Object> list = new ArrayList<>();
            for (int m = 0; m < MOVIES.length; m++) {
                if (shows(cinema, m, day)) list.add(Json.obj("_id", "movie" + m, "name", MOVIES[m], "details", MOVIES[m], "image", ""));
            }
            return Rest.ok("OK", "data", list);
        });
        on.add("POST", "api/v1/users/movie-ticket", true, r -> {
            int cinema = cinemaIndex(r.p("city_id"), r.p("cinema"));
            LocalDate day = date(r.p("date"));
            String movieId = r.p("movie_id");
            int movie = movieId != null && movieId.startsWith("movie") ? Integer.parseInt(movieId.substring(5)) : -1;
            if (cinema < 0 || day == null || movie < 0 || movie >= MOVIES.length || !shows(cinema, movie, day)) {
                return Rest.error(422, "This movie is not showing there on that day");
            }
            return keep(r, "movie_ticket", "Your ticket request is received");
        });
        on.add("POST", "api/v1/driver/sendProblemEmail", true, r -> {
            Store.Trip t = store.trip(r.p("trip_id"));
            if (t == null || !t.userId.equals(r.user.id)) return Rest.error(404, "Trip not found");
            if (r.p("reason") == null) return Rest.error(422, "A reason is required");
            for (String k : r.params.keySet()) r.json.addProperty(k, r.params.get(k));
            return keep(r, "problem", "Your problem is reported");
        });
        // ---- tickets: the cities each ticket type serves, bus and train timetables, flights ----
        on.add("GET", "api/v1/serviceCities", false, r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < TICKET_CITIES.length; i++) {
                Object[] c = TICKET_CITIES[i];
                list.add(Json.obj("_id", "tc" + (i + 1), "name", c[0], "code", String.valueOf(i + 1), "city_code", c[1],
                        "is_from", true, "is_to", true));
            }
            return Rest.ok("OK", "data", list, "type", r.p("type"));
        });
        on.add("POST", "api/v1/tickets/bus", true, r -> {
            int from = r.i("departure") - 1, to = r.i("arrival") - 1;
            List<Object> list = new ArrayList<>();
            if (from >= 0 && to >= 0 && from < TICKET_CITIES.length && to < TICKET_CITIES.length && from != to && date(r.p("date")) != null) {
                int hours = travelHours(from, to, 70);
                for (int i = 0; i < BUS_OPERATORS.length; i++) {
                    int dep = 7 + i * 5;
                    list.add(Json.obj("service_provider", BUS_OPERATORS[i], "bus_type", i == 0 ? "Executive" : "Standard",
                            "departure", TICKET_CITIES[from][0], "arrival", TICKET_CITIES[to][0], "reservation_date", r.p("date"),
                            "departure_time", String.format("%02d:00", dep), "arrival_time", String.format("%02d:00", (dep + hours) % 24),
                            "fare", String.valueOf(hours * (i == 0 ? 220 : 160)), "seats_available", 20 - i * 3, "total_seats", 40,
                            "route", TICKET_CITIES[from][0] + " - " + TICKET_CITIES[to][0], "trip_status", "open"));
                }
            }
            return Json.obj("status", list.isEmpty() ? 404 : 200, "data", list);
        });
        on.add("POST", "api/v1/tickets/train", true, r -> {
            int from = ticketCity(r.p("departure")), to = ticketCity(r.p("arrival"));
            if (from < 0 || to < 0 || from == to || date(r.p("date")) == null) return Rest.error(404, "No trains on this route");
            int hours = travelHours(from, to, 60);
            List<Object> trains = new ArrayList<>();
            for (int i = 0; i < TRAINS.length; i++) {
                int dep = 6 + i * 8, fare = hours * 120;
                trains.add(Json.obj("name", TRAINS[i], "departure", String.format("%02d:00", dep), "arrival", String.format("%02d:00", (dep + hours) % 24),
                        "date", r.p("date"), "departureCity", TICKET_CITIES[from][0], "arrivalCity", TICKET_CITIES[to][0],
                        "duration", hours + " h", "stops", 2 + i, "minfare", String.valueOf(fare),
                        "fares", List.of(Json.obj("name", "Economy Seat", "fare", String.valueOf(fare)),
                                Json.obj("name", "AC Sleeper", "fare", String.valueOf(fare * 3)))));
            }
            return Rest.ok("OK", "trains", trains, "source", TICKET_CITIES[from][0], "destination", TICKET_CITIES[to][0], "date", r.p("date"));
        });
        on.add("GET", "api/v1/tickets/air(/poll)?", true, r -> {
            // a new search keeps its query under a session; the first reply holds the first airline's
            // flights and is "incomplete", a poll of the session gives them all and is "complete"
            boolean poll = r.m.group(1) != null;
            Map<String, String> q;
            String session = r.p("session");
            synchronized (airSearches) {
                if (!poll) {
                    session = "air" + (airSearches.size() + 1);
                    airSearches.put(session, new LinkedHashMap<>(r.params));
                }
                q = airSearches.get(session);
            }
            if (q == null) return Rest.error(404, "No such search");
            int from = -1, to = -1;
            for (int i = 0; i < TICKET_CITIES.length; i++) {
                if (TICKET_CITIES[i][1].equals(q.get("from"))) from = i;
                if (TICKET_CITIES[i][1].equals(q.get("to"))) to = i;
            }
            if (from < 0 || to < 0 || from == to) return Rest.ok("OK", "data", new ArrayList<>(), "session", session, "result", "complete");
            int hours = Math.max(1, travelHours(from, to, 700)), pax = Math.max(1, Integer.parseInt(q.getOrDefault("adults", "1")));
            LocalDate out = airDate(q.get("depart")), back = airDate(q.get("return"));
            boolean oneWay = !"false".equals(q.get("one_way"));
            List<Object> flights = new ArrayList<>();
            for (int a = 0; a < (poll ? AIRLINES.length : 1); a++) {
                for (int dep = 8; dep <= 18; dep += 10) {
                    JsonObject flight = Json.obj("price", String.valueOf((9000 + travelHours(from, to, 100) * 800 + a * 700) * pax), "url", "",
                            "outboundLeg", leg(AIRLINES[a], 300 + a * 10 + dep, from, to, out, dep, hours));
                    if (!oneWay && back != null) flight.add("inboundLeg", leg(AIRLINES[a], 301 + a * 10 + dep, to, from, back, dep, hours));
                    flights.add(flight);
                }
            }
            return Rest.ok("OK", "data", flights, "session", session, "result", poll ? "complete" : "incomplete");
        });
        on.add("POST", "api/v1/tickets/(bus|train|air)/book", true, r -> keep(r, r.g(1) + "_ticket", "Your ticket request is received"));
    }
}
