/*
 * Sorts items by the position of their identification id in the section list. An item that is not
 * IdentifiableData, or whose id matches no section, gets index -1 and sorts before all matched
 * items.
 */
package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.Section
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SectionOrderComparator<T>(private val sections: List<Section>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val data1 = o1 as UniversalRvData
        val index1 = sections.indexOfFirst { (data1 as? IdentifiableData)?.identificationData?.id == it.id }
        val data2 = o2 as UniversalRvData
        val index2 = sections.indexOfFirst { (data2 as? IdentifiableData)?.identificationData?.id == it.id }
        return index1.compareTo(index2)
    }

}
