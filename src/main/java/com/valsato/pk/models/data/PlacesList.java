/*
 * Holds a page of Place results with its status and next_page_token.
 */
package com.valsato.pk.models.data;

import java.util.ArrayList;

public class PlacesList {

    public ArrayList<Place> results;
    public String status;
    public String next_page_token;

}
