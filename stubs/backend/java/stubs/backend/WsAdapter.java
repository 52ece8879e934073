// Stand-in for the app's backend server (test and development use only): carries one Engine.IO
// connection over a Jetty WebSocket session. Public because Jetty calls its listener methods
// through method handles.
package stubs.backend;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;

import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/** Bridges one Jetty WebSocket session to Engine.IO. */
public final class WsAdapter extends EngineIoWebSocket implements Session.Listener.AutoDemanding {
    private final EngineIoServer server;
    private final Map<String, String> query;
    private final Map<String, List<String>> headers;
    private volatile Session session;

    WsAdapter(EngineIoServer server, Map<String, String> query, Map<String, List<String>> headers) {
        this.server = server;
        this.query = query;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getQuery() {
        return query;
    }

    @Override
    public Map<String, List<String>> getConnectionHeaders() {
        return headers;
    }

    @Override
    public synchronized void write(String message) throws IOException {
        Session s = session;
        if (s == null || !s.isOpen()) throw new IOException("WebSocket closed");
        s.sendText(message, Callback.NOOP);
    }

    @Override
    public synchronized void write(byte[] message) throws IOException {
        Session s = session;
        if (s == null || !s.isOpen()) throw new IOException("WebSocket closed");
        s.sendBinary(ByteBuffer.wrap(message), Callback.NOOP);
    }

    @Override
    public void close() {
        Session s = session;
        if (s != null) s.close();
    }

    @Override
    public void onWebSocketOpen(Session s) {
        session = s;
        server.handleWebSocket(this);
    }

    @Override
    public void onWebSocketText(String message) {
        emit("message", message);
    }

    @Override
    public void onWebSocketBinary(ByteBuffer payload, Callback callback) {
        byte[] bytes = new byte[payload.remaining()];
        payload.get(bytes);
        emit("message", (Object) bytes);
        callback.succeed();
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        emit("close");
        session = null;
    }

    @Override
    public void onWebSocketError(Throwable cause) {
        emit("error", "write error", cause.getMessage());
    }
}
