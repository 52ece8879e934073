/*
 * Adds nothing, so it has exactly the shape of MuqararaHistoryResponse, including its data list.
 */
package com.valsato.pk.models.response;

public class MojoodaResponse extends MuqararaHistoryResponse {}
