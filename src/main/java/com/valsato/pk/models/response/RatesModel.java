/*
 * Gathers lists of Pick, Drop, Package_Type and Service_type entries with an int status, without
 * extending BaseResponse. Each getter returns the stored list itself, which is null until set.
 */
package com.valsato.pk.models.response;

import java.util.List;

public class RatesModel {


    private List<Pick> pick;

    private List<Drop> drop;

    private List<Package_Type> package_type;

    private List<Service_type> service_type;

    /**
     * An int status here, while Pick and Package_Type keep their own status as strings.
     */
    private int status;

    public List<Drop> getDrop() {
        return drop;
    }

    public List<Package_Type> getPackage_type() {
        return package_type;
    }

    public List<Pick> getPick() {
        return pick;
    }

    public List<Service_type> getService_type() {
        return service_type;
    }

    public void setDrop(List<Drop> drop) {
        this.drop = drop;
    }

    public void setPackage_type(List<Package_Type> package_type) {
        this.package_type = package_type;
    }

    public void setPick(List<Pick> pick) {
        this.pick = pick;
    }

    public void setService_type(List<Service_type> service_type) {
        this.service_type = service_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
