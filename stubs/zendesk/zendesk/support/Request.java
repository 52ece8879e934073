// Stand-in for zendesk.support.Request (Zendesk Support SDK): a ticket as kept by the in-memory provider.
package zendesk.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Built from a CreateRequest and starting as New, unlike the SDK's Request, which is filled in
 * from the server's response.
 */
public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final List<CustomField> customFields;
    private final Date createdAt;
    private volatile RequestStatus status = RequestStatus.New;

    Request(String id, CreateRequest create, Date createdAt) {
        this.id = id;
        this.subject = create.getSubject();
        this.description = create.getDescription();
        this.customFields = Collections.unmodifiableList(new ArrayList<>(create.getCustomFields()));
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public Date getCreatedAt() {
        return createdAt == null ? null : new Date(createdAt.getTime());
    }
}
