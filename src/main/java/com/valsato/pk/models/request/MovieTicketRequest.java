/*
 * Carries one movie ticket request as flat fields that Gson writes under their own names. Setters
 * fill it, and only _id and movie can be read back. The city and the movie each appear both by
 * name and by id, and the class keeps no link between a name and its id. A caller must therefore
 * set both so they match.
 */
package com.valsato.pk.models.request;

/**
 * A movie ticket that the passenger asks for at a cinema on a date; sent as the JSON body of the
 * movie ticket post.
 */
public class MovieTicketRequest {

    private String _id;

    private String token_id;

    private String user_number;

    private String name;

    /**
     * A primitive int, so status_code is sent as 0 unless it is set.
     */
    private int status_code;

    private String persons;

    private String cinema;

    private String city;

    private String date;

    private String city_id;

    private String movie_id;

    private String movie;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setMovie_id(String movie_id) {
        this.movie_id = movie_id;
    }

    public String getMovie() {
        return movie;
    }

    public void setMovie(String movie) {
        this.movie = movie;
    }
}
