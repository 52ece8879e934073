/*
 * Holds a single int, cno, which stays 0 until it is set.
 */
package com.valsato.pk.models.response;

public class CustomerNumberData {

    int cno;

    public CustomerNumberData() {
    }

    public int getCno() {
        return cno;
    }

    public void setCno(int cno) {
        this.cno = cno;
    }
}
