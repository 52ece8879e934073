// Stand-in for zendesk.support.RequestProvider (Zendesk Support SDK).
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

/**
 * Fewer methods than the SDK interface.
 */
public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);

    void getAllRequests(ZendeskCallback<List<Request>> callback);
}
