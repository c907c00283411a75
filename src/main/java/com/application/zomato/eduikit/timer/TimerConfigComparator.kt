/*
 * Orders timer configs by applyTimeInSeconds, ascending.
 */
package com.application.zomato.eduikit.timer

import java.util.Comparator

class TimerConfigComparator : Comparator<DTTimerSnippetType1Data.TimerConfigData> {
    override fun compare(o1: DTTimerSnippetType1Data.TimerConfigData, o2: DTTimerSnippetType1Data.TimerConfigData): Int {
        // compareValues places null before any non-null value.
        return compareValues(o1.applyTimeInSeconds, o2.applyTimeInSeconds)
    }
}
