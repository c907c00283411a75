/*
 * Checks that SectionOrderComparator orders items by where their identification id appears in the
 * Section list. Ids missing from the list, including a null id, come before all listed ones and
 * keep their existing order among themselves, because sortWith is a stable sort.
 */
package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.Section
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Test

class SectionOrderComparatorTest {

    /**
     * The id feeds the comparator; name is only used to read back the order.
     */
    private class Item(id: String?, val name: String) : UniversalRvData, IdentifiableData {
        override val identificationData = IdentificationData(id)
    }

    @Test
    fun snippetsFollowTheSectionOrderAndUnlistedOnesComeFirstInTheirOwnOrder() {
        val sections = listOf(Section(id = "hero"), Section(id = "offers"), Section(id = "footer"))
        val items = mutableListOf(
            Item("footer", "f"), Item("offers", "o"), Item("other", "x1"), Item("hero", "h"), Item(null, "x2"),
        )
        items.sortWith(SectionOrderComparator(sections))
        // The unlisted x1 and x2 lead in their input order, then hero, offers and footer follow
        // the section order.
        assertEquals("x1 x2 h o f", items.joinToString(" ") { it.name })
    }
}
