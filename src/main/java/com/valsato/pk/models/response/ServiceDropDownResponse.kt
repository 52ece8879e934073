/*
 * Adds a list of ServiceDropDown entries as data to what BaseResponse carries.
 */
package com.valsato.pk.models.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.models.data.ServiceDropDown

data class ServiceDropDownResponse (
    val data : List<ServiceDropDown>
) : BaseResponse()
