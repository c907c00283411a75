/*
 * Turns one SnippetResponse into a single horizontal-list container entry and appends it to a
 * caller-owned list. The children come from buildItems, are sized by SnippetLayoutUtils for the
 * configured visible-card count, and then receive that count directly if they implement
 * VisibleCardsProvider. Next they are wrapped in EdHorizontalRvData, which gets identity,
 * background and border from the response. resolveAndApply then applies spacing with a negative
 * end offset, and only after that is the container added to the list.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SkipBgImageWrap
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.base.staggered.DTHorizontalStaggeredData
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.parsePixelSize
import com.application.zomato.eduikit.utils.toBorderConfig
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toItemSpacing
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

open class SnippetCurator {

    /**
     * Wraps the response's items in a horizontal list container and adds it to [list].
     */
    fun addHorizontalSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        val items = buildItems(snippetResponse)
        // With no children, nothing is appended, so an empty response leaves the caller's list
        // unchanged.
        if (items.isEmpty()) {
            return
        }
        val horizontalItems = ArrayList<UniversalRvData>()
        // A missing layout_config or visible_cards falls back to 1f here, but the per-item loop
        // below does not apply that fallback.
        SnippetLayoutUtils.adjustForVisibleCards(
            items,
            snippetResponse.layout_config?.visible_cards ?: 1f
        )
        // Each item is hard-cast, so an item that is not a UniversalRvData throws a
        // ClassCastException.
        items.forEach {
            horizontalItems.add(it as UniversalRvData)
        }
        horizontalItems.forEach { item ->
            val visibleCardsProvider = item as? VisibleCardsProvider
            // When layout_config is null, no provider is touched and items keep whatever
            // visibleCards they already had.
            snippetResponse.layout_config?.let { layoutConfig ->
                var visibleCards = layoutConfig.visible_cards
                if (visibleCardsProvider != null) {
                    // Zero is passed on as NaN
                    if (visibleCards == 0f) {
                        visibleCards = Float.NaN
                    }
                    visibleCardsProvider.visibleCards = visibleCards
                }
            }
        }

        // The identity id serves as both id and edType in the EdIdentificationData set just below.
        val horizontalData = EdHorizontalRvData(
            horizontalItems,
            identificationData = IdentificationData(snippetResponse.identity?.id, null)
        )

        horizontalData.setIdentity(
            EdIdentificationData(
                id = snippetResponse.identity?.id,
                edType = snippetResponse.identity?.id
            )
        )

        horizontalData.apply {
            bgColor = snippetResponse.snippet_background?.bg_color?.toColorData()
            gradientColorData =
                snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
            boundlessBackgroundGradientColorData =
                snippetResponse.snippet_background?.boundless_gradient?.toGradientColorDataSimple()
            // backgroundGradientColorData and gradientColorData are both built from the same
            // bg_gradient.
            backgroundGradientColorData =
                snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
            shouldClipToPadding = true
            shouldAddDecoration = false
            // The border stays null unless snippet_config carries one, and border_config is
            // converted with true for all four flags.
            border = snippetResponse.snippet_config?.border?.toImageBorder()?.apply {
                config = snippetResponse.snippet_config?.border_config
                    ?.toBorderConfig(true, true, true, true)
            }
        }

        // A missing or empty spacing string falls back to "16" on each axis independently.
        val horizontal =
            snippetResponse.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() }
                ?: "16"
        val vertical =
            snippetResponse.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() }
                ?: "16"
        val horizontalInterItemSpacing = InterItemSpacing(vertical, horizontal)
        // Offsets the container by the vertical inter-item spacing
        val horizontalSpacingParcel =
            com.zomato.ui.atomiclib.snippets.ItemSpacing(
                additionalSpacingEnd = -(horizontalInterItemSpacing.vertical?.parsePixelSize()
                    ?: 0)
            )
        // The container is passed alone, so the spacing applies to the list as a whole. For
        // example, if parsePixelSize returns 48, additionalSpacingEnd is -48, and an unparsable
        // value gives 0.
        resolveAndApply(
            items = arrayListOf<UniversalRvData>(horizontalData),
            snippetResponse = snippetResponse,
            listSpacingCurator = ListSpacingCurator.instance,
            elementSpacingParcel = horizontalSpacingParcel
        )
        // Appended last, so exactly one container is added per non-empty call.
        list.add(horizontalData)
    }

}
