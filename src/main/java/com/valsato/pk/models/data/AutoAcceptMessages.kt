/*
 * Holds two optional text fields, en and ur, each defaulting to null.
 */
package com.valsato.pk.models.data

data class AutoAcceptMessages (

	val en : String? = null,
	val ur : String? = null
)
