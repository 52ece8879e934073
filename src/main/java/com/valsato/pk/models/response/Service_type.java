package com.valsato.pk.models.response;

/**
 * A courier service type offered on the rates screen.
 */
public class Service_type {

    private String id;

    private String name_service;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName_service() {
        return name_service;
    }

    public void setName_service(String name_service) {
        this.name_service = name_service;
    }
}
