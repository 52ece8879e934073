/*
 * Describes a file by its string _id, url and name, all non-null.
 */
package com.valsato.pk.dal.dataclass.response

data class FileData(
        val _id: String,
        val url: String,
        val name: String
)
