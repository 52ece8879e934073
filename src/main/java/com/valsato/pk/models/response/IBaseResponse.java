package com.valsato.pk.models.response;

/**
 * Code and message that every response of the older REST layer carries: those of
 * {@link ICommonResponse}, under the name the restaurant responses use.
 */
public class IBaseResponse extends ICommonResponse {
}
