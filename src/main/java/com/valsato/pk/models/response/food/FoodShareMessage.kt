/*
 * Holds a URL, method, share text and title, each nullable and reassignable.
 */
package com.valsato.pk.models.response.food

data class FoodShareMessage(var URL: String?, var method: String?, var shareText : String? , var title : String?)
