/*
 * Empty subclass reusing every GetAdsCategoriesResponse field under its own type.
 */
package com.valsato.pk.models.response;

public class ClassifiedCategoriesWithoutFenceApiResponse extends GetAdsCategoriesResponse {
}
