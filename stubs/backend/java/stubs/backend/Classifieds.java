// Stand-in for the app's backend server (test and development use only): the classified ads of the shops
// screen's Classifieds tab (their categories, the ads of a category by title and page, and ads that users
// post), kept in memory.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Classified-ad routes; a posted ad is listed under its category at once. */
final class Classifieds {

    /** id, name; "All" lists the ads of every category. */
    static final String[][] CATEGORIES = {{"all", "All"}, {"cat1", "Electronics"}, {"cat2", "Furniture"}, {"cat3", "Vehicles"}};
    static final int PAGE_SIZE = 10;

    /** An ad: its category id and the fields the app reads (lat and lng as text). */
    record Ad(String id, String catId, String title, String details, String price, String number, String lat, String lng,
              String address) {
    }

    private final List<Ad> ads = new ArrayList<>();

    Classifieds() {
        ads.add(new Ad("ad1", "cat1", "Used laptop", "Four years old, works well", "35000", "03001234567", "24.8650", "67.0100", "Saddar, Karachi"));
        ads.add(new Ad("ad2", "cat1", "Phone charger", "Fast charger, boxed", "1500", "03007654321", "24.8700", "67.0250", "Clifton, Karachi"));
        ads.add(new Ad("ad3", "cat2", "Dining table", "Six seats, teak", "28000", "03001112223", "24.8800", "67.0400", "PECHS, Karachi"));
    }

    private static List<Object> categories() {
        List<Object> list = new ArrayList<>();
        for (String[] c : CATEGORIES) list.add(Json.obj("_id", c[0], "name", c[1], "value", c[1]));
        return list;
    }

    private static Object json(Ad ad) {
        return Json.obj("_id", ad.id, "title", ad.title, "details", ad.details, "price", ad.price, "number", ad.number,
                "image", "", "link", "", "lat", ad.lat, "lng", ad.lng, "address", ad.address);
    }

    void define(Rest.RouteSink on) {
        on.add("GET", "api/v1/admin/ad-categories", false, r -> Rest.ok("OK", "data", categories(), "lat", r.d("lat"), "lng", r.d("lng"),
                "timeStamp", System.currentTimeMillis(), "ads_whatsapp_number", Rest.SUPPORT_NUMBER));
        on.add("GET", "api/v1/admin/ad-categories-backoffice", false, r -> Rest.ok("OK", "data", categories(),
                "timeStamp", System.currentTimeMillis(), "ads_whatsapp_number", Rest.SUPPORT_NUMBER));
        on.add("GET", "api/v1/getAdCategoryProducts", false, r -> {
            String category = r.p("category"), title = r.p("title");
            List<Object> found = new ArrayList<>();
            synchronized (ads) {
                for (Ad ad : ads) {
                    if (category != null && !"All".equalsIgnoreCase(category) && !ad.catId.equals(category)) continue;
                    if (title != null && !ad.title.toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
                    found.add(json(ad));
                }
            }
            int pages = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE), page = Math.max(1, r.i("page"));
            List<Object> shown = found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE));
            return Rest.ok(shown.isEmpty() ? "No ads found" : "OK", "data", shown, "next", page < pages ? page + 1 : 0, "total", pages);
        });
        on.add("POST", "api/v1/users/classifieds", true, r -> {
            String catId = r.p("catId");
            boolean known = false;
            for (String[] c : CATEGORIES) known |= !"all".equals(c[0]) && c[0].equals(catId);
            if (!known || r.p("title") == null) return Rest.error(422, "Please select a category and a title");
            synchronized (ads) {
                ads.add(new Ad("ad" + (ads.size() + 1), catId, r.p("title"), r.p("details"), r.p("price"), r.p("number"), r.p("lat"),
                        r.p("lng"), r.p("address")));
            }
            return Rest.ok("Your ad is posted");
        });
    }
}
