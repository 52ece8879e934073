/*
 * Holds one insurance entry and the list of plans it offers, with plain getters and setters and no
 * checks. Every value except checked is kept as a String or a list as received, so whoever reads
 * is_deleted or created_at must parse them. checked is a local selection flag that callers set and
 * read; it starts false.
 */
package com.valsato.pk.models.data;

import java.util.ArrayList;

public class InsuranceData {

    private String created_at;

    private String details;

    private String is_deleted;

    private String link;

    private String name;

    private ArrayList<InsurancePlans> plans;

    private String _id;
    /**
     * Not part of toString, so two objects that differ only in selection print the same text.
     */
    private boolean checked;

    public String getCreated_at() {
        return created_at;
    }

    public String getDetails() {
        return details;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, or null if setPlans was never called.
     */
    public ArrayList<InsurancePlans> getPlans() {
        return plans;
    }

    public String get_id() {
        return _id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlans(ArrayList<InsurancePlans> plans) {
        this.plans = plans;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "ClassPojo [plans = " + plans + ", is_deleted = " + is_deleted + ", details = " + details + ", _id = " + _id + ", link = " + link + ", name = " + name + ", created_at = " + created_at + "]";
    }
}
