/*
 * Holds the cart, cart status, order status, user and user type identifiers of a status record as
 * primitive ints. Because an int cannot be null, an absent value reads as 0, so callers cannot
 * tell a missing id from a real id of 0.
 */
package com.valsato.pk.models.data;

public class StatusData {

    private int cart_id;

    private int cart_status_id;

    private int order_status_id;

    private int user_id;

    private int user_type_id;

    public int getCart_id ()
    {
        return cart_id;
    }

    public void setCart_id (int cart_id)
    {
        this.cart_id = cart_id;
    }

    public int getCart_status_id ()
    {
        return cart_status_id;
    }

    public void setCart_status_id (int cart_status_id)
    {
        this.cart_status_id = cart_status_id;
    }

    public int getOrder_status_id ()
    {
        return order_status_id;
    }

    public void setOrder_status_id (int order_status_id)
    {
        this.order_status_id = order_status_id;
    }

    public int getUser_id ()
    {
        return user_id;
    }

    public void setUser_id (int user_id)
    {
        this.user_id = user_id;
    }

    public int getUser_type_id ()
    {
        return user_type_id;
    }

    public void setUser_type_id (int user_type_id)
    {
        this.user_type_id = user_type_id;
    }
}
