/*
 * Holds four strings for one provider entry: provider name, service name, rate and package type,
 * all given to the constructor and each changeable through a setter.
 */
package com.valsato.pk.models.response;

public class Data {

    String provider_name;

    String name_service;

    /**
     * Rate is kept as text, so any arithmetic needs parsing by the caller first.
     */
    String rate;

    String name_package_type;

    /**
     * Argument order differs from field order, being provider, package type, rate, then service;
     * since all four are strings, swapping two arguments compiles and silently stores values in
     * the wrong fields.
     */
    public Data(String provider_name,String name_package_type,String rate,String name_service)
    {
        this.provider_name = provider_name;
        this.name_package_type=name_package_type;
        this.rate = rate;
        this.name_service=name_service;
    }

    public String getName_package_type() {
        return name_package_type;
    }

    public String getName_service() {
        return name_service;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public String getRate() {
        return rate;
    }

    public void setName_package_type(String name_package_type) {
        this.name_package_type = name_package_type;
    }

    public void setName_service(String name_service) {
        this.name_service = name_service;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
