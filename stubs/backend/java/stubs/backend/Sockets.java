// Stand-in for the app's backend server (test and development use only): the Socket.IO side,
// on io.socket:socket.io-server (Engine.IO v4 / Socket.IO v4, the protocol of the app's client
// io.socket:socket.io-client 2.x), carried by Jetty WebSockets and long-polling.
package stubs.backend;

import com.google.gson.JsonObject;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.ee10.websocket.server.JettyWebSocketServlet;
import org.eclipse.jetty.ee10.websocket.server.JettyWebSocketServletFactory;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Authenticates each socket by its query (client_id, client_token) and answers the app's events. */
final class Sockets {

    private final Store store;
    final EngineIoServer engineIo;
    private final SocketIoNamespace ns;

    Sockets(Store store) {
        this.store = store;
        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        options.setAllowedCorsOrigins(EngineIoServerOptions.ALLOWED_CORS_ORIGIN_ALL);
        engineIo = new EngineIoServer(options);
        ns = new SocketIoServer(engineIo).namespace("/");
        ns.on("connection", args -> onConnection((SocketIoSocket) args[0]));
    }

    private void onConnection(SocketIoSocket socket) {
        Map<String, String> q = socket.getInitialQuery();
        Store.User user = store.auth(q.get("client_id"), q.get("client_token"));
        if (user == null) {
            socket.send("AUTH_FAILED", payload(Json.obj("code", 401, "message", "Invalid user or token")));
            return;
        }
        socket.joinRoom(user.id);
        socket.send("AUTH_SUCCESS", payload(Json.obj("code", 200, "message", "Socket ID updated.", "socket_id", socket.getId())));

        socket.on("get-my-conversation", args -> {
            JsonObject in = in(args);
            String tripId = Json.str(in, "tid");
            Store.Trip trip = store.trip(tripId);
            String driverId = Json.str(in, "driver_id");
            if (driverId == null && trip != null && trip.partner != null) driverId = trip.partner.id;
            Store.Conversation c = store.conversation(tripId, user.id, driverId);
            socket.send("get-my-conversation", payload(Json.obj("code", 200, "message", "OK", "conversation_id", c.id, "conversationId", c.id,
                    "data", Json.obj("conversation_id", c.id, "trip_id", tripId))));
        });
        socket.on("get-conversation-info", args -> {
            Store.Conversation c = store.conversationById(Json.str(in(args), "conversation_id"));
            if (c == null) {
                socket.send("get-conversation-info", payload(Json.obj("code", 404, "message", "Conversation not found")));
                return;
            }
            List<Object> msgs = new java.util.ArrayList<>();
            synchronized (store) {
                for (Store.Message m : c.messages) msgs.add(message(m, user.id));
            }
            socket.send("get-conversation-info", payload(Json.obj("code", 200, "message", "OK", "conversation_id", c.id, "data", msgs)));
        });
        socket.on("send-message", args -> {
            JsonObject in = in(args);
            Store.Conversation c = store.conversationById(Json.str(in, "conversation_id"));
            if (c == null) c = store.conversation(Json.str(in, "tid"), user.id, Json.str(in, "receiver_id"));
            Store.Message m = store.addMessage(c, user.id, user.name, Json.str(in, "receiver_id"), Json.str(in, "message_type"),
                    Json.str(in, "message"), Json.str(in, "audio_url"));
            socket.send("send-message", payload(Json.obj("code", 200, "message", "Message sent", "data", message(m, user.id))));
        });
        socket.on("conversion-no-selected", args -> {
            JsonObject in = in(args);
            Store.Trip t = store.trip(Json.str(in, "convert_from"));
            ack(args, Json.obj("status", t != null ? "success" : "failed", "message", t != null ? "OK" : "Trip not found"));
        });
        socket.on("socket-acknowledgment", args -> ack(args, Json.obj("status", "success")));
        socket.on("update-delivery-data", args -> {
            JsonObject in = in(args);
            Store.Trip t = store.trip(Json.str(in, "trip_id"));
            if (t != null) {
                synchronized (store) {
                    if (Json.str(in, "rec_no") != null) t.receiverPhone = Json.str(in, "rec_no");
                    if (Json.str(in, "recName") != null) t.receiverName = Json.str(in, "recName");
                }
            }
            socket.send("update-delivery-data", payload(Json.obj("code", t != null ? 200 : 404,
                    "message", t != null ? "Updated" : "Trip not found")));
        });
        for (String call : new String[]{"call-driver-2", "next-call-2"}) {
            socket.on(call, args -> {
                Store.Trip t = store.trip(Json.str(in(args), "tid"));
                boolean ok = t != null && t.partner != null;
                socket.send(call, payload(Json.obj("code", ok ? 200 : 404, "message", ok ? "Calling" : "No partner",
                        "data", ok ? Json.obj("phone", t.partner.phone, "name", t.partner.name) : null)));
            });
        }
    }

    /** A message's time in the form the app stamps its own (UTC, ChatActivityNew's TIMESTAMP_FORMAT). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

    private static Object message(Store.Message m, String viewerId) {
        return Json.obj("_id", m.id, "conversation_id", m.conversationId, "trip_id", m.tripId, "message", m.text,
                "message_type", m.type, "messageType", m.type, "audio_url", m.audioUrl, "audioUrl", m.audioUrl, "sender_id", m.senderId, "senderId", m.senderId, "receiver_id", m.receiverId,
                "sender", Json.obj("_id", m.senderId, "full_name", m.senderName),
                "is_received", !m.senderId.equals(viewerId), "created_at", m.time, "dt", m.time,
                "time", TIME.format(Instant.ofEpochMilli(m.time)));
    }

    private static JsonObject in(Object[] args) {
        for (Object a : args) {
            if (a instanceof JSONObject || a instanceof String) {
                com.google.gson.JsonElement e = Json.parse(a.toString());
                if (e.isJsonObject()) return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static void ack(Object[] args, JsonObject reply) {
        if (args.length > 0 && args[args.length - 1] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
            ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) args[args.length - 1]).sendAcknowledgement(payload(reply));
        }
    }

    static JSONObject payload(JsonObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the event to every socket of the user. */
    void emitToUser(String userId, String event, JsonObject data) {
        if (userId != null) ns.broadcast(userId, event, payload(data));
    }

    void stop() {
        engineIo.shutdown();
    }

    // ---- transport: Jetty servlet for long-polling and WebSocket upgrades ----------------------

    /** Serves /socket.io/: upgrades go to {@link WsAdapter}, other requests to Engine.IO polling. */
    static final class Servlet extends JettyWebSocketServlet {
        private final EngineIoServer server;

        Servlet(EngineIoServer server) {
            this.server = server;
        }

        @Override
        protected void configure(JettyWebSocketServletFactory factory) {
            factory.setIdleTimeout(Duration.ofMinutes(2));
            factory.addMapping("/*", (req, resp) -> {
                Map<String, String> query = new HashMap<>();
                req.getParameterMap().forEach((k, v) -> query.put(k, v.isEmpty() ? "" : v.get(0)));
                return new WsAdapter(server, query, req.getHeaders());
            });
        }

        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            server.handleRequest(req, resp);
        }

        @Override
        protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            server.handleRequest(req, resp);
        }

        @Override
        protected void doOptions(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            server.handleRequest(req, resp);
        }
    }
}
