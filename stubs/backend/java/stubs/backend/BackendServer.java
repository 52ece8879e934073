// Stand-in for the app's backend server (test and development use only). It answers, on this
// machine's loopback, the REST endpoints and Socket.IO events that the app calls, with in-memory
// state. GET api/v1/common/services points every other base URL of the app back at this server.
package stubs.backend;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.websocket.server.config.JettyWebSocketServletContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import java.net.InetAddress;

/**
 * Starts with {@link #start(int)} (0 picks a free port) and listens on 127.0.0.1 only.
 * Test-only helpers: {@link #lastOtp(String)}, {@link #partnerOffer(String)}, {@link #partnerAccept(String)},
 * {@link #partnerAdvance(String)}, {@link #partnerMessage(String, String)}; the same are served under
 * {@code test/...} paths (see {@link Rest}).
 */
public final class BackendServer {

    private static volatile BackendServer latest;

    private final Server jetty;
    final Store store = new Store();
    final Sockets sockets;
    final Rest rest;
    private final int port;

    private BackendServer(int requestedPort, boolean autopilot) throws Exception {
        sockets = new Sockets(store);
        rest = new Rest(this, autopilot);
        jetty = new Server();
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost(InetAddress.getLoopbackAddress().getHostAddress());
        connector.setPort(requestedPort);
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        JettyWebSocketServletContainerInitializer.configure(context, null);
        context.addServlet(new ServletHolder(new Sockets.Servlet(sockets.engineIo)), "/socket.io/*");
        context.addServlet(new ServletHolder(rest), "/*");
        jetty.setHandler(context);
        jetty.start();
        port = connector.getLocalPort();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. Partners act only when told to. */
    public static BackendServer start(int port) {
        return start(port, false);
    }

    /**
     * With autopilot on, a simulated partner offers, accepts and drives each new ride and batch on
     * its own every few seconds, for a person trying the app by hand.
     */
    public static BackendServer start(int port, boolean autopilot) {
        try {
            BackendServer server = new BackendServer(port, autopilot);
            latest = server;
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start on port " + port, e);
        }
    }

    /** The base URL with a trailing slash, e.g. http://127.0.0.1:8089/ */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/";
    }

    public int port() {
        return port;
    }

    public void stop() {
        try {
            rest.stop();
            sockets.stop();
            jetty.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            if (latest == this) latest = null;
        }
    }

    /** The server started last, or null. */
    public static BackendServer latest() {
        return latest;
    }

    // ---- test-only lookups and partner actions ---------------------------------------------------

    /** The OTP issued last to the number and not used yet, or null (test-only). */
    public String lastOtp(String phone) {
        return store.otpFor(phone);
    }

    /** The OTP issued last to the number by the server started last (test-only). */
    public static String lastIssuedOtp(String phone) {
        BackendServer s = latest;
        return s == null ? null : s.lastOtp(phone);
    }

    /** The nearest free partner offers a fare on the trip; pushed as bid-placed. True if an offer was made. */
    public boolean partnerOffer(String tripId) {
        return rest.partnerOffer(tripId, null);
    }

    /** A partner takes the trip (or the batch, by its id) without bidding; pushed as BOOKING_ACCEPTED / BATCH_ACCEPTED. */
    public boolean partnerAccept(String tripOrBatchId) {
        return rest.partnerAccept(tripOrBatchId);
    }

    /** The trip's partner moves it on: arrived, started, finished, then feedback (the partner has rated); pushed as BOOKING_* and trip-notification. */
    public String partnerAdvance(String tripId) {
        return rest.partnerAdvance(tripId);
    }

    /** The partner cancels the trip (or the batch, by its id) before the start and it is rebooked; pushed as
     * BOOKING_CANCELLED_REBOOKING / BATCH_CANCELLED_REBOOKING. */
    public boolean partnerCancel(String tripOrBatchId) {
        return rest.partnerCancel(tripOrBatchId);
    }

    /** The accepted trip's partner stops answering before the pickup (status no_partner_found); pushed as
     * BOOKING_NO_PARTNER_FOUND and trip-notification. */
    public boolean partnerNoShow(String tripId) {
        return rest.partnerNoShow(tripId);
    }

    /** No partner took the trip (or the batch, by its id) in time; pushed as BOOKING_EXPIRED / BATCH_EXPIRED. */
    public boolean expire(String tripOrBatchId) {
        return rest.expire(tripOrBatchId);
    }

    /** The trip's partner writes a chat message; pushed as chat-receiver. */
    public boolean partnerMessage(String tripId, String text) {
        return rest.partnerMessage(tripId, text);
    }

    /** The server asks the user to rate the app; pushed as CUSTOMER_IN_APP_RATING. False for an unknown number. */
    public boolean askInAppRating(String phone) {
        Store.User u = store.userByPhone(phone);
        if (u != null) sockets.emitToUser(u.id, "CUSTOMER_IN_APP_RATING", new com.google.gson.JsonObject());
        return u != null;
    }

    /** How often the user acknowledged an in-app rating prompt (api/v2/passenger/inAppRating/acknowledge; test-only). */
    public int inAppRatingAcks(String phone) {
        Store.User u = store.userByPhone(phone);
        return u == null ? 0 : u.inAppRatingAcks;
    }

    /** Sets the passenger_misscall_toggle setting (login by missed call), as an operator of the backend does; also served
     * at POST test/settings. */
    public void setMissCallLogin(boolean on) {
        store.missCallLogin = on;
    }

    /** The id of the user's running trip, or null (test-only). */
    public String runningTripId(String phone) {
        Store.User u = store.userByPhone(phone);
        Store.Trip t = u == null ? null : store.runningTrip(u);
        return t == null ? null : t.id;
    }

    /** Runs on 127.0.0.1; args: [port (default 8089)] [--autopilot]. */
    public static void main(String[] args) throws Exception {
        int port = 8089;
        boolean autopilot = false;
        for (String a : args) {
            if ("--autopilot".equals(a)) autopilot = true;
            else port = Integer.parseInt(a);
        }
        BackendServer server = start(port, autopilot);
        System.out.println("Backend stand-in listening at " + server.baseUrl() + (autopilot ? " (autopilot)" : ""));
        server.jetty.join();
    }
}
