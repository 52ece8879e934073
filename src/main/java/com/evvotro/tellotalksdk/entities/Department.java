/*
 * Room entity for the departments table: each field maps to a column of the same name, with a
 * getter and setter pair for each.
 */
package com.evvotro.tellotalksdk.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A support department of the chat project: id, name (and its Urdu name_u), type ("1" or "2"),
 * image and tag.
 */
@Entity(tableName = "departments")
public class Department {
    /**
     * Starts as an empty string so a new Department already has a non-null primary key before
     * setDptId runs.
     */
    @PrimaryKey
    @NonNull
    private String dptId = "";
    /**
     * There is no declared constructor, so Room uses the implicit no-argument one and fills each
     * column through the setters.
     */
    private String dptName;
    private String dptType;
    private String dptImage;
    private String deptTag;
    private String name_u;

    public String getDptId() {
        return dptId;
    }

    public void setDptId(String dptId) {
        this.dptId = dptId;
    }

    public String getDptName() {
        return dptName;
    }

    public void setDptName(String dptName) {
        this.dptName = dptName;
    }

    public String getDptType() {
        return dptType;
    }

    public void setDptType(String dptType) {
        this.dptType = dptType;
    }

    public String getDptImage() {
        return dptImage;
    }

    public void setDptImage(String dptImage) {
        this.dptImage = dptImage;
    }

    public String getDeptTag() {
        return deptTag;
    }

    public void setDeptTag(String deptTag) {
        this.deptTag = deptTag;
    }

    public String getName_u() {
        return name_u;
    }

    public void setName_u(String name_u) {
        this.name_u = name_u;
    }
}
