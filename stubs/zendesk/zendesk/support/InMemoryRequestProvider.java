// Part of the Zendesk Support stand-in: keeps each identity's requests in process memory and answers on the
// main thread; without an identity set on Zendesk every call fails, as the service would refuse it.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import zendesk.core.Identity;
import zendesk.core.Zendesk;

final class InMemoryRequestProvider implements RequestProvider {
    private static final Map<Identity, List<Request>> REQUESTS = new HashMap<>();
    private static final Map<String, Request> BY_ID = new HashMap<>();

    private final Zendesk zendesk;
    private final Handler main = new Handler(Looper.getMainLooper());

    InMemoryRequestProvider(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    static Request find(String id) {
        synchronized (REQUESTS) {
            return BY_ID.get(id);
        }
    }

    private ErrorResponse check() {
        if (zendesk == null || !zendesk.isInitialized()) return () -> "Zendesk is not initialised";
        if (zendesk.getIdentity() == null) return () -> "No identity set";
        return null;
    }

    @Override
    public void createRequest(CreateRequest create, ZendeskCallback<Request> callback) {
        final ErrorResponse error = check();
        if (error == null && (create == null || create.getDescription() == null || create.getDescription().trim().isEmpty())) {
            deliverError(callback, () -> "A request needs a description");
            return;
        }
        if (error != null) {
            deliverError(callback, error);
            return;
        }
        // The id is a random UUID made on the device, and the request lives only until the process
        // ends, while the real service assigns request ids and keeps requests on its servers.
        final Request request = new Request(UUID.randomUUID().toString(), create, new Date());
        synchronized (REQUESTS) {
            REQUESTS.computeIfAbsent(zendesk.getIdentity(), k -> new ArrayList<>()).add(request);
            BY_ID.put(request.getId(), request);
        }
        if (callback != null) main.post(() -> callback.onSuccess(request));
    }

    @Override
    public void getAllRequests(ZendeskCallback<List<Request>> callback) {
        final ErrorResponse error = check();
        if (error != null) {
            deliverError(callback, error);
            return;
        }
        final List<Request> copy;
        synchronized (REQUESTS) {
            List<Request> mine = REQUESTS.get(zendesk.getIdentity());
            copy = mine == null ? new ArrayList<>() : new ArrayList<>(mine);
        }
        if (callback != null) main.post(() -> callback.onSuccess(copy));
    }

    private void deliverError(ZendeskCallback<?> callback, ErrorResponse error) {
        if (callback != null) main.post(() -> callback.onError(error));
    }
}
