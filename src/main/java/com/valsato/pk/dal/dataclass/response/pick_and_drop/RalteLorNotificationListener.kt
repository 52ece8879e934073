/*
 * Base listener whose one callback does nothing by default, so subclasses override it only when
 * needed.
 */
package com.valsato.pk.dal.dataclass.response.pick_and_drop

import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorNotificationData

abstract class RalteLorNotificationListener {
    open fun ralteLorNotificationListing(ralteLorNotificationData: RalteLorNotificationData) {}
}
