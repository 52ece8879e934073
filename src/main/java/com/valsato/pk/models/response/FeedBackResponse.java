/*
 * Adds credits, rating and a TripDetails payload to BaseResponse, each stored as given and reached
 * through plain accessors.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;

public class FeedBackResponse extends BaseResponse
{
    /**
     * The field is credits, but its accessors are getCredit and setCredit in the singular.
     */
    private String credits;
    private TripDetails data;
    /**
     * Rating is stored as text, not as a number, so callers parse it before comparing.
     */
    private String rating;


    public String getCredit ()
    {
        return credits;
    }

    public void setCredit (String credit)
    {
        this.credits = credit;
    }

    public TripDetails getData ()
    {
        return data;
    }

    public void setData (TripDetails data)
    {
        this.data = data;
    }

    public String getRating ()
    {
        return rating;
    }

    public void setRating (String rating)
    {
        this.rating = rating;
    }
}
