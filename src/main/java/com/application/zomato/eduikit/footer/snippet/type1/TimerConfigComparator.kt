/*
 * Orders TimerConfig entries by applyTime, ascending, using compareValues.
 */
package com.application.zomato.eduikit.footer.snippet.type1

class TimerConfigComparator : Comparator<FooterSnippetDataType1.TimerConfig> {
    override fun compare(o1: FooterSnippetDataType1.TimerConfig, o2: FooterSnippetDataType1.TimerConfig) =
            compareValues(o1.applyTime, o2.applyTime)
}
