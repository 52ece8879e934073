/*
 * Holds the opening hours of one restaurant, with Gson mapping res_id to resID and the open array
 * to a list of RestaurantTimes; the getter returns the stored list itself.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RestaurantTimingData {
     @SerializedName("res_id")
     private String resID;

     @SerializedName("open")
     private ArrayList<RestaurantTimes> restaurantTimes;

     public String getResID() {
          return resID;
     }

     public void setResID(String resID) {
          this.resID = resID;
     }

     public ArrayList<RestaurantTimes> getRestaurantTimes() {
          return restaurantTimes;
     }

     public void setRestaurantTimes(ArrayList<RestaurantTimes> restaurantTimes) {
          this.restaurantTimes = restaurantTimes;
     }
}
