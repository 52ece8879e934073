// Stand-in for zendesk.support.ProviderStore (Zendesk Support SDK).
package zendesk.support;

public interface ProviderStore {
    RequestProvider requestProvider();
}
