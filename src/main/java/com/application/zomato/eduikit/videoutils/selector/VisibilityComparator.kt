/*
 * Swapping o1 and o2 gives a descending order, and the values come from the selector's map, so the
 * order only means something while that map is filled.
 */
package com.application.zomato.eduikit.videoutils.selector

import com.application.zomato.eduikit.videoutils.DtPlayer

/**
 * Orders players by visible area, most visible first.
 */
class VisibilityComparator(val selector: VideoSelectorImpl) : Comparator<DtPlayer> {
    override fun compare(o1: DtPlayer, o2: DtPlayer): Int {
        val a = selector.areaByPlayer[o2]
        val b = selector.areaByPlayer[o1]
        return compareValues(a, b)
    }
}
