/*
 * Keeps a Class token for a BaseResponse subtype, which makes the erased type parameter available
 * at runtime through getGenericClass.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class GenericClass<T extends BaseResponse> {
    private final Class<T> typeParameterClass;

    public GenericClass(Class<T> typeParameterClass) {
        this.typeParameterClass = typeParameterClass;
    }

    public Class<T> getGenericClass() {
        return typeParameterClass;
    }
}
