/*
 * Record of a package type with id, name, weight and status, all strings, built either empty and
 * filled by setters or in one step by the four-argument constructor.
 */
package com.valsato.pk.models.response;

public class Package_Type {

    private String id;

    private String name_package_type;

    private String weight;

    private String status;

    public Package_Type() { }

    public String getId ()
    {
        return id;
    }

    public String getName_package_type ()
    {
        return name_package_type;
    }

    public String getStatus ()
    {
        return status;
    }

    public String getWeight ()
    {
        return weight;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public void setName_package_type (String name_package_type)
    {
        this.name_package_type = name_package_type;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public void setWeight (String weight)
    {
        this.weight = weight;
    }
    /**
     * Takes the name first and the id second, unlike the field order: new Package_Type(a, b, c, d)
     * gives name a, id b, weight c and status d.
     */
    public Package_Type(String name_package_type,String id, String weight,String status) {
        this.name_package_type = name_package_type;
        this.id=id;
        this.weight=weight;
        this.status=status;
    }
}
