/*
 * Describes a restaurant order body for Gson: customer and address details, price figures as
 * whole-number Ints, and nested lists of ordered items, their sub-items and order-level extras.
 * Callers fill the mutable properties, and the class computes nothing, so figures such as
 * total_price are sent exactly as set and are not checked against item prices.
 */
package com.valsato.pk.models.request

import com.google.gson.annotations.SerializedName

class RestaurantOrderRequest {
    @SerializedName("billing_address")
    var billingAddress: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("customer_email")
    var customerEmail: String? = null

    @SerializedName("customer_mobile")
    var customerMobile: String? = null

    @SerializedName("customer_name")
    var customerName: String? = null

    @SerializedName("lat")
    var lat: String? = null

    @SerializedName("lng")
    var lng: String? = null

    @SerializedName("shipping_address")
    var shippingAddress: String? = null

    @SerializedName("zone")
    var zone: String? = null

    /**
     * Numeric fields default to 0 rather than null, so an unset value is sent as 0 instead of
     * being left out, since Gson drops null fields by default.
     */
    @SerializedName("res_id")
    var resID: Int? = 0

    @SerializedName("customer_id")
    var customerID: Int? = 0

    @SerializedName("tax")
    var tax: Int? = 0

    @SerializedName("discount")
    var discount: Int? = 0

    @SerializedName("item_price")
    var itemPrice: Int? = 0

    @SerializedName("total_price")
    var totalPrice: Int? = 0

    @SerializedName("delivery_charges")
    var deliveryCharges: Int? = 0

    @SerializedName("delivery_note")
    var deliveryNotes: String? = ""

    @SerializedName("order_items")
    var orderItems: MutableList<OrderItemRequest>? = mutableListOf()

    @SerializedName("extras")
    var extras: MutableList<ExtrasRequest>? = mutableListOf()


    class OrderItemRequest{
        // With no @SerializedName here, Gson uses the property name id as the JSON key.
        var id: Int = 0

        @SerializedName("qty")
        var quantityCount: Int = 0

        @SerializedName("name")
        var itemName: String? = ""

        @SerializedName("item_note")
        var itemNotes: String = ""

        @SerializedName("price")
        var itemPrice: Int  = 0

        @SerializedName("sub_items")
        var subItems: MutableList<SubItemsRequest>? = mutableListOf()
    }
    class SubItemsRequest{
        var id: Int = 0

        @SerializedName("price")
        var itemPrice: Int = 0
    }
    class ExtrasRequest{
        var id: Int = 0

        @SerializedName("qty")
        var quantityCount: Int = 0

        @SerializedName("price")
        var itemPrice: Int = 0
    }

}
