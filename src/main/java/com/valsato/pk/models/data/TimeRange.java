package com.valsato.pk.models.data;

/**
 * A daily time window, as "H:mm" start and end texts.
 */
public class TimeRange {

    private String start;

    private String end;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
