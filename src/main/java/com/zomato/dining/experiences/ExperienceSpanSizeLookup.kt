/*
 * Gives the grid layout manager per-position span configuration by returning the fragment
 * adapter's item at each index.
 */
package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ExperienceSpanSizeLookup(val fragment: ExperiencePageFragment) : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
        override fun getSpanSize(i: Int): Any? {
            return fragment.adapter.getItem(i)
        }
    }
