// Part of the Zendesk Support stand-in: lets the request screen find a request kept by the in-memory provider.
package zendesk.support;

public final class RequestLookup {
    private RequestLookup() {
    }

    public static Request find(String id) {
        return id == null ? null : InMemoryRequestProvider.find(id);
    }
}
