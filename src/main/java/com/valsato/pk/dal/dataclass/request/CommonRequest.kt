/*
 * Base request class whose nullable id, token and latitude/longitude strings default to null and
 * are inherited by subclasses.
 */
package com.valsato.pk.dal.dataclass.request

open class CommonRequest(
        public var _id: String? = null,
        public var token_id: String? = null,
        public var lat: String? = null,
        public var lng: String? = null
)
