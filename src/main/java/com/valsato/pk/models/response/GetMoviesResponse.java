/*
 * Gson fills data with the movie list. A reply without data leaves it null, so callers must check
 * before using it.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.MoviesData;
import java.util.ArrayList;

/**
 * Movies showing in a city.
 */
public class GetMoviesResponse extends BaseResponse {

    private ArrayList<MoviesData> data;

    public ArrayList<MoviesData> getData() {
        return data;
    }

    public void setData(ArrayList<MoviesData> data) {
        this.data = data;
    }
}
