package com.valsato.pk.models.data;

/**
 * A restaurant's opening hours on one day, as shown.
 */
public class RestaurantTimes {

    private String day;

    private String time;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
