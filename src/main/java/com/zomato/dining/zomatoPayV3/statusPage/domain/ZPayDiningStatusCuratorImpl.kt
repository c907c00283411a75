/*
 * Adjusts status-page list items for display by giving each one card styling or margin settings
 * according to its concrete snippet type, and restyles the crystal-type children inside carousel
 * items. Only the list is copied; the items are the same objects, so the caller's items are
 * modified too.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.interfaces.CardUIDataHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import ticketnew.android.ui.R

class ZPayDiningStatusCuratorImpl : ItemCurator {
    /**
     * A null input yields an empty list. Order and size are kept, and items matching no checked
     * type pass through unchanged.
     */
    override fun curate(rvDataList: List<UniversalRvData>?): ArrayList<UniversalRvData> {
        val items = ArrayList(rvDataList.orEmpty())

        items.forEach {
            // Checked before the general CardUIDataHolder branch, so the else-if keeps this type
            // from also receiving the three-argument card below.
            if (it is MultilineTextSnippetDataType2) {
                val cardUIData =
                    CardUIData(
                        ResourceUtils.getDimension(R.dimen.size_10_point_five),
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_femto),
                    )
                it.setCardUIData(cardUIData)
            } else if (it is CardUIDataHolder) {
                ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
                val cardUIData =
                    CardUIData(
                        ResourceUtils.getDimension(R.dimen.size_10_point_five),
                        null,
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_pico),
                    )
                it.setCardUIData(cardUIData)
            }

            // These type checks are independent ifs rather than else-ifs, so one item can receive
            // both a card and a layout config.
            if (it is ImageTextSnippetDataType37) {
                // Margins here are passed as dimension resource ids, while the CardUIData calls
                // pass values resolved through ResourceUtils.getDimension.
                it.layoutConfigData =
                    LayoutConfigData(
                        marginTop = R.dimen.sushi_spacing_page_side,
                        marginBottom = R.dimen.sushi_spacing_page_side,
                        marginStart = R.dimen.sushi_spacing_page_side,
                        marginEnd = R.dimen.sushi_spacing_page_side,
                    )
            }
            // Unlike type 37, this type gets femto spacing instead of page-side spacing for its
            // start and end margins.
            if (it is CrystalSnippetDataType1) {
                it.layoutConfigData =
                    LayoutConfigData(
                        marginTop = R.dimen.sushi_spacing_page_side,
                        marginBottom = R.dimen.sushi_spacing_page_side,
                        marginStart = R.dimen.sushi_spacing_femto,
                        marginEnd = R.dimen.sushi_spacing_femto,
                    )
            }

            if (it is ZCarouselGalleryRvData) {
                // A null itemList skips this step. Only children whose type string is
                // crystal_type_1 and whose vrData casts successfully are restyled; the rest are
                // left unchanged.
                it.itemList?.forEach { item ->
                    if (item.type == "crystal_type_1") {
                        (item.vrData as? CrystalSnippetDataType1)?.cardUIData =
                            CardUIData(ResourceUtils.getDimension(R.dimen.sushi_spacing_extra))
                    }
                }
            }
        }
        return items
    }
}
