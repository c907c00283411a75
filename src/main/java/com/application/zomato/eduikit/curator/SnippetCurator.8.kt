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
        if (items.isEmpty()) {
            return
        }
        val horizontalItems = ArrayList<UniversalRvData>()
        // Item widths are adjusted here before the per-item visibleCards assignment below, with a
        // missing layout_config treated as one visible card.
        SnippetLayoutUtils.adjustForVisibleCards(
            items,
            snippetResponse.layout_config?.visible_cards ?: 1f
        )
        items.forEach {
            horizontalItems.add(it as UniversalRvData)
        }
        horizontalItems.forEach { item ->
            val visibleCardsProvider = item as? VisibleCardsProvider
            // Without a layout_config, visibleCards is left untouched on every item.
            snippetResponse.layout_config?.let { layoutConfig ->
                var visibleCards = layoutConfig.visible_cards
                if (visibleCardsProvider != null) {
                    // Zero is passed on as NaN
                    if (visibleCards == 0f) {
                        // A visible_cards of 0 is passed on as NaN rather than 0.
                        visibleCards = Float.NaN
                    }
                    // visibleCards may still be null here if layout_config has no visible_cards
                    // value.
                    visibleCardsProvider.visibleCards = visibleCards
                }
            }
        }

        val horizontalData = EdHorizontalRvData(
            horizontalItems,
            identificationData = IdentificationData(snippetResponse.identity?.id, null)
        )

        // The same identity id is used for both the id and the edType.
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
            backgroundGradientColorData =
                snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
            shouldClipToPadding = true
            shouldAddDecoration = false
            border = snippetResponse.snippet_config?.border?.toImageBorder()?.apply {
                config = snippetResponse.snippet_config?.border_config
                    ?.toBorderConfig(true, true, true, true)
            }
        }

        // Empty or missing spacing strings fall back to "16", and the same goes for vertical.
        val horizontal =
            snippetResponse.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() }
                ?: "16"
        val vertical =
            snippetResponse.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() }
                ?: "16"
        // The constructor takes vertical first, then horizontal.
        val horizontalInterItemSpacing = InterItemSpacing(vertical, horizontal)
        // Offsets the container by the vertical inter-item spacing
        val horizontalSpacingParcel =
            com.zomato.ui.atomiclib.snippets.ItemSpacing(
                additionalSpacingEnd = -(horizontalInterItemSpacing.vertical?.parsePixelSize()
                    ?: 0)
            )
        // Spacing is resolved on a one-item list holding only the container, so the inner items
        // are not spaced by the list curator.
        resolveAndApply(
            items = arrayListOf<UniversalRvData>(horizontalData),
            snippetResponse = snippetResponse,
            listSpacingCurator = ListSpacingCurator.instance,
            elementSpacingParcel = horizontalSpacingParcel
        )
        list.add(horizontalData)
    }

    fun addGridSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        // A missing, zero or negative section_count falls back to one column, so the row checks
        // below never work with a width of zero.
        val sectionCount = snippetResponse.layout_config?.section_count?.takeIf {
            it > 0
        } ?: 1
        val items = buildItems(snippetResponse)
        // When a background image URL is set and the first item is not a SkipBgImageWrap, only
        // that first item is added, wrapped with the image, and the rest of the items are dropped.
        if (snippetResponse.snippet_background?.bg_image?.url?.isNotEmpty() == true &&
            HelperUtils.getSafely(0, items) !is SkipBgImageWrap
        ) {
            // The cast is nullable because getSafely can return null for an empty list, and in
            // that case the wrapper gets a null child.
            val data = HelperUtils.getSafely(0, items) as UniversalRvData?
            list.add(
                SnippetBgImageData(
                    snippetResponse.snippet_background?.bg_image?.toImageData(null),
                    data
                )
            )
            return
        }

        // Items that are not DTBaseSnippetData still get added without grid flags, while items
        // that are not UniversalRvData are skipped, yet they still count toward totalGridItems and
        // the row bounds.
        items.forEachIndexed { index, item ->
            val snippetData = item as? DTBaseSnippetData
            snippetData?.isGridItem = true
            // The first sectionCount items (indices 0 to sectionCount - 1) make up the first row.
            snippetData?.isFirstRowItem = index < sectionCount
            // With 5 items and sectionCount 2, indices 3 and 4 (index >= 5 - 2) are last-row
            // items, so a partial final row still counts as the last row.
            snippetData?.isLastRowItem = (items.size - sectionCount) <= index
            snippetData?.totalGridItems = items.size
            snippetData?.sectionCount = sectionCount
            (item as? UniversalRvData)?.let {
                list.add(it)
            }
        }
    }

    fun addPagerSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        val items = buildItems(snippetResponse)
        if (items.isEmpty()) {
            return
        }

        val magnifyingFactor: Float? = snippetResponse.layout_config?.magnifying_factor?.toFloat()
        // With a positive magnifying factor the height grows by the side margins relative to the usable width
        val pageHeightFractionUsed = if (magnifyingFactor?.takeIf { it > 0f } != null) {
            val horizontalPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra) * 2
            val marginH = AtomicContextHolder.getDimenOffset(R.dimen.dimen_16) * 2
            val screenWidth = ViewUtils2.getScreenWidth()
            // The two 16dp side margins are taken as a fraction of the screen width less twice the
            // extra padding. For example, 64px of margins over a width of 1080 - 48 gives about
            // 0.062, so the factor is about 1.062.
            marginH.toFloat() / (screenWidth - horizontalPadding)
        } else {
            0f
        }
        val factor = 1f + pageHeightFractionUsed
        val wrapHeight = SnippetLayoutUtils.getMaxSnippetHeight(items, factor)

        // The circular variant takes shouldAutoScroll but no selectedPosition or snippetSpacing,
        // and the linear variant takes the reverse.
        val pagerData: PagerCarouselData = if (snippetResponse.layout_config?.is_circular == true) {
            CircularPagerCarouselData(
                productList = items,
                footerBar = snippetResponse.paging_footer.createPagingFooterData(),
                isCircular = snippetResponse.layout_config?.is_circular,
                magnifyingFactor = magnifyingFactor,
                shouldAutoScroll = snippetResponse.layout_config?.should_auto_scroll ?: false,
                shouldShowBlurImage = snippetResponse.paging_config?.should_show_bg_blur_image
                    ?: false,
                blurColor = snippetResponse.paging_config?.blur_gradient?.toGradientColorDataSimple(),
                pagingAnimationType = snippetResponse.paging_config?.animation_type
            )
        } else {
            PagerCarouselData(
                productList = items,
                footerBar = snippetResponse.paging_footer.createPagingFooterData(),
                isCircular = snippetResponse.layout_config?.is_circular,
                magnifyingFactor = magnifyingFactor,
                selectedPosition = snippetResponse.paging_config?.selected_position ?: 0,
                shouldShowBlurImage = snippetResponse.paging_config?.should_show_bg_blur_image
                    ?: false,
                blurColor = snippetResponse.paging_config?.blur_gradient?.toGradientColorDataSimple(),
                pagingAnimationType = snippetResponse.paging_config?.animation_type
            ).also { c ->
                c.snippetSpacing =
                    snippetResponse.snippet_config?.snippet_spacing?.toItemSpacing()
            }
        }
        // Response-level config is applied first, and the gradient assignments that follow then
        // overwrite any gradients it set.
        applyResponseConfig(snippetResponse, pagerData)
        pagerData.boundlessBackgroundGradientColorData =
            snippetResponse.snippet_background?.boundless_gradient?.toGradientColorDataSimple()
        pagerData.backgroundGradientColorData =
            snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        // The pager is given the tallest item's scaled height, so pages of different sizes do not
        // make the carousel resize while paging.
        pagerData.height = wrapHeight
        val itemList = arrayListOf<UniversalRvData>(pagerData)
        resolveAndApply(
            itemList,
            snippetResponse,
            listSpacingCurator = ListSpacingCurator.instance
        )
        list.add(pagerData)
    }

    /**
     * Wraps the response's items in a horizontal staggered container and adds it to [list].
     */
    fun addStaggeredSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        // Unlike the horizontal and pager variants, an empty item list is not returned early, so
        // an empty staggered container is still added.
        val items = buildItems(snippetResponse)
        val staggeredData = DTHorizontalStaggeredData(
            items = items
        )
        applyResponseConfig(snippetResponse, staggeredData)

        staggeredData.setIdentity(
            EdIdentificationData(
                id = snippetResponse.identity?.id,
                edType = snippetResponse.identity?.id
            )
        )

        staggeredData.apply {
            bgColor = snippetResponse.snippet_background?.bg_color?.toColorData()
            gradientColorData =
                snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
            backgroundGradientColorData =
                snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        }

        // Snippet spacing — same defaults as addHorizontalSnippet
        val horizontal =
            snippetResponse.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() }
                ?: "16"
        val vertical =
            snippetResponse.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() }
                ?: "16"
        val horizontalInterItemSpacing = InterItemSpacing(vertical, horizontal)
        val horizontalSpacingParcel =
            com.zomato.ui.atomiclib.snippets.ItemSpacing(
                additionalSpacingEnd = -(horizontalInterItemSpacing.vertical?.parsePixelSize()
                    ?: 0)
            )
        resolveAndApply(
            items = arrayListOf<UniversalRvData>(staggeredData),
            snippetResponse = snippetResponse,
            listSpacingCurator = ListSpacingCurator.instance,
            elementSpacingParcel = horizontalSpacingParcel
        )

        list.add(staggeredData)
    }

    companion object
}
