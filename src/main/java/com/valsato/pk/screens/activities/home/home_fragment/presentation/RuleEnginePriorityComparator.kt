/*
 * Sorts rule engine entries by ascending priority; compareValues puts a null priority before any
 * non-null value.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response.RuleEngineData

class RuleEnginePriorityComparator : Comparator<RuleEngineData> {
    override fun compare(o1: RuleEngineData, o2: RuleEngineData): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
