/*
 * Groups settings parsed from one payload: a predefined messages object, a list of predefined
 * ratings and a Settings object. Each field is stored and returned as given, so any of them stays
 * null if the payload omits it.
 */
package com.valsato.pk.models.data;

import java.util.ArrayList;

public class SettingsData {
    private Predefine_messages predefine_messages;

    private ArrayList<PredefineRatingToShow> predefine_rating;

    private Settings  settings;


    public Predefine_messages getPredefine_messages ()
    {
        return predefine_messages;
    }

    public void setPredefine_messages (Predefine_messages predefine_messages)
    {
        this.predefine_messages = predefine_messages;
    }

    public ArrayList<PredefineRatingToShow> getPredefine_rating ()
    {
        return predefine_rating;
    }

    public void setPredefine_rating (ArrayList<PredefineRatingToShow> predefine_rating)
    {
        this.predefine_rating = predefine_rating;
    }

    public Settings getSettings ()
    {
        return settings;
    }

    public void setSettings (Settings settings)
    {
        this.settings = settings;
    }

}
