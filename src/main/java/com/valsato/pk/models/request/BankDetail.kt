/*
 * Holds an IBAN, name, title and CNIC as immutable strings.
 */
package com.valsato.pk.models.request

data class BankDetail(val iban: String, val name: String, val title: String, val cnic: String)
