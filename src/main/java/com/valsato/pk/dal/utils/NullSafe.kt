package com.valsato.pk.dal.utils

object NullSafe {

    // Executes a block of code if two objects are not null

    fun <T1 : Any, T2 : Any, R : Any> letIfNonNull2(
        obj1: T1?,
        obj2: T2?,
        block: (T1, T2) -> R
    ): R? {
        // block runs only when every argument is non-null and receives them already smart-cast.
        return if (obj1 != null && obj2 != null) {
            block(obj1, obj2)
        } else {
            null
        }
    }

    // Executes a block of code if three objects are not null
    fun <T1 : Any, T2 : Any, T3 : Any, R : Any> letIfNonNull3(
        obj1: T1?,
        obj2: T2?,
        obj3: T3?,
        block: (T1, T2, T3) -> R
    ): R? {
        return if (obj1 != null && obj2 != null && obj3 != null) {
            block(obj1, obj2, obj3)
        } else {
            null
        }
    }

    // Executes a block of code if four objects are not null
    fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> letIfNonNull4(
        obj1: T1?,
        obj2: T2?,
        obj3: T3?,
        obj4: T4?,
        block: (T1, T2, T3, T4) -> R
    ): R? {
        return if (obj1 != null && obj2 != null && obj3 != null && obj4 != null) {
            block(obj1, obj2, obj3, obj4)
        } else {
            null
        }
    }

    // Executes a block of code if five objects are not null
    fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> letIfNonNull5(
        obj1: T1?,
        obj2: T2?,
        obj3: T3?,
        obj4: T4?,
        obj5: T5?,
        block: (T1, T2, T3, T4, T5) -> R
    ): R? {
        return if (obj1 != null && obj2 != null && obj3 != null && obj4 != null && obj5 != null) {
            block(obj1, obj2, obj3, obj4, obj5)
        } else {
            null
        }
    }
}
