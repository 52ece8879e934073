package com.valsato.pk.models.request;

/**
 * Body of the delete-place call: the id of the saved place to remove.
 */
public class DeletePlaceRequest {

    private String id;

    public DeletePlaceRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
