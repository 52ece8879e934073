// Stand-in for com.zendesk.service.ErrorResponse (Zendesk SDK).
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
