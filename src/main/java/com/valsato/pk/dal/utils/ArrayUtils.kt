package com.valsato.pk.dal.utils

object ArrayUtils {

    // Filters an ArrayList based on a predicate and returns a new ArrayList
    fun <T, R> filter(list: ArrayList<T>, predicate: (T) -> Boolean): ArrayList<R> {
        val filteredList = ArrayList<R>()
        for (item in list) {
            if (predicate(item)) {
                filteredList.add(item as R)
            }
        }
        return filteredList
    }

    // Finds the first element in an ArrayList matching a predicate and returns it
    fun <T, R> find(list: ArrayList<T>, predicate: (T) -> Boolean): R? {
        for (item in list) {
            if (predicate(item)) {
                return item as R
            }
        }
        return null
    }

    // Maps elements in an ArrayList and returns a new ArrayList with the mapped values
    fun <T, R> map(list: ArrayList<T>, transform: (T) -> R): ArrayList<R> {
        // Presized to the source length because map adds exactly one element per input.
        val mappedList = ArrayList<R>(list.size)
        for (item in list) {
            mappedList.add(transform(item))
        }
        return mappedList
    }

}
