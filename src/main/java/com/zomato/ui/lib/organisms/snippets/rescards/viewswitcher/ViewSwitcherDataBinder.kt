/*
 * Interface whose bindData accepts bottom-section data and by default does nothing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import com.zomato.ui.lib.organisms.snippets.rescards.BottomSectionData

interface ViewSwitcherDataBinder<U> {
    fun bindData(sectionData: BottomSectionData?) {}
}
