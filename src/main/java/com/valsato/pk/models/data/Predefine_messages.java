package com.valsato.pk.models.data;

import java.util.Map;

/**
 * Predefined message lists from the settings: the general cancel reasons, the reasons asked when a
 * specific reason is required, and per-service lists keyed by trip status code.
 */
public class Predefine_messages {

    private String[] cancel;

    private String[] cancel_reason;

    private Map<String, String[]> vertical_specific_cancel;

    public String[] getCancel() {
        return cancel != null ? cancel : new String[0];
    }

    public void setCancel(String[] cancel) {
        this.cancel = cancel;
    }

    public String[] getCancel_reason() {
        return cancel_reason != null ? cancel_reason : new String[0];
    }

    public void setCancel_reason(String[] cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    /**
     * The list for the service of the given trip status code; the general list when none is set
     * for it.
     */
    public String[] getVertical_specific_cancel(int tripStatusCode) {
        String[] reasons = vertical_specific_cancel != null ? vertical_specific_cancel.get(String.valueOf(tripStatusCode)) : null;
        return reasons != null ? reasons : getCancel();
    }

    public void setVertical_specific_cancel(Map<String, String[]> vertical_specific_cancel) {
        this.vertical_specific_cancel = vertical_specific_cancel;
    }
}
