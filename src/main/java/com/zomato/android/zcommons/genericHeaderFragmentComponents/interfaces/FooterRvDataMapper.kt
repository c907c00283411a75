package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.footer.FooterTypeData

/** Turns a page footer into the list row that shows it, or null for a footer it does not show. */
interface FooterRvDataMapper {
    fun getRvDataFromFooterTypes(footerData: FooterTypeData?): UniversalRvData?
}
