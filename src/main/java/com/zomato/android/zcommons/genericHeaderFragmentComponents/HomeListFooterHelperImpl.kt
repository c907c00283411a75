/*
 * Maps footer data to a single image row for a RecyclerView, and only FooterSnippetType1Data is
 * mapped; null and every other footer type yield null. The image box has a fixed width taken from
 * a dimension resource and a height derived from the footer image's aspect ratio. The result is
 * wrapped in a ZImageViewItemRendererData.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces.FooterRvDataMapper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.footer.FooterTypeData
import ticketnew.android.ui.R

class HomeListFooterHelperImpl: FooterRvDataMapper {

    override fun getRvDataFromFooterTypes(footerData: FooterTypeData?): UniversalRvData? =
        when (footerData) {
            is FooterSnippetType1Data -> {
                val containerWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.size_140).toFloat()
                // A ratio that is missing or at most 0.01 falls back to 1, which keeps the
                // division finite and gives a square box.
                val imageAspectRatio = (footerData.footerImage?.aspectRatio?.takeIf { ar -> ar > 0.01f } ?: 1f)
                // Height is width divided by the ratio, truncated: if the width resolves to 280 px
                // and the ratio is 1.75, the height is 160.
                val containerHeight = (containerWidth/imageAspectRatio).toInt()
                ZImageViewItemRendererData(
                    ZImageViewItemData(
                        widthType = -2,
                        heightType = -2,
                        imageUrl = footerData.footerImage?.themedImageData?.url ?: "",
                        bgColor = ColorData("white", "100"),
                        layoutConfigData = LayoutConfigData(
                            R.dimen.dimen_0,
                            R.dimen.size_150,
                            R.dimen.sushi_spacing_base,
                        ),
                        width = containerWidth.toInt(),
                        height = containerHeight,
                        parentWidthType = -1
                    )
                )
            }
            else -> null
        }
}
