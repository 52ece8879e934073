// Stand-in for the app's backend server (test and development use only): the service requests of
// the older screens (insurance plans, movie tickets at the cinemas of the passenger's city, problem
// reports about a trip), kept in memory.
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Insurance, cinema and problem-report routes; each request that is taken is kept per user. */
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
    }
}
