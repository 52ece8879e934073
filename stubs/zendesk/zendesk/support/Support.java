// Stand-in for zendesk.support.Support (Zendesk Support SDK): after init, provides the in-memory request provider.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private volatile ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        final InMemoryRequestProvider provider = new InMemoryRequestProvider(zendesk);
        providerStore = () -> provider;
    }

    /** Null until init has run. */
    public ProviderStore provider() {
        return providerStore;
    }
}
