/*
 * Header states the crystal page posts. CollapseHeader carries nothing and the rest carry the
 * header snippet; only UpdateHeader adds shouldAnimate, which is true unless given.
 */
package com.application.edition.crystal.vm

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

sealed class HeaderState2 {
    data object CollapseHeader : HeaderState2()
    data class ExpandHeader(val headerData: UniversalRvData?) : HeaderState2()
    /**
     * CrystalViewModel posts this with the billboard data of each new overlay.
     */
    data class UpdateHeader(val headerData: UniversalRvData?, val shouldAnimate: Boolean = true) :
        HeaderState2()

    data class PartialUpdateHeader(val headerData: UniversalRvData?) :
        HeaderState2()

    data class UpdateAndCollapseHeader(val headerData: UniversalRvData?) : HeaderState2()
    data class PartialUpdateAndCollapseHeader(val headerData: UniversalRvData?) : HeaderState2()
}
