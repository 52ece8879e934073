// Stand-in for zendesk.support.CreateRequest (Zendesk Support SDK), written from the app's calls.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Request fields holder; a null custom-field list is replaced by an empty one, keeping
 * getCustomFields non-null.
 */
public class CreateRequest {
    private String subject;
    private String description;
    private List<CustomField> customFields = new ArrayList<>();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields != null ? customFields : new ArrayList<>();
    }
}
