/*
 * Shows an event description screen in a dark theme on top of HomeListGenericHeaderFragment,
 * replacing the base fragment's loading, error, bottom-button and list-spacing behaviour. A
 * shimmer inflated in onStubInflated covers the first load. showLoader, showError,
 * onResourceChanged and hideShimmer all act on the shared shimmerLayout to switch between that
 * shimmer and the swipe-refresh spinner. setupItemDecoration stacks three RecyclerView decorations
 * that look up mainAdapter's dataList by position and pick margins, radii, background and border
 * colours from the data interfaces each item implements. The nested ImagePreloadCurator turns the
 * raw response into list items, and onPause and onResume push a lifecycle state to the items that
 * listen for one.
 */
package com.zomato.dining.zomatoLive

import android.graphics.PathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import co.touchlab.kermit.h_2
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ButtonClickListener
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericSnippetCurator
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.LeftContainerHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getButtonCornerRadiusDimen
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenFloat
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerStyle
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.atomiclib.utils.setButtonClickListeners
import com.zomato.ui.atomiclib.utils.setupButton
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.ShaderData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.utils.hideView
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.showView
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class ZLiveEventDescriptionFragment : HomeListGenericHeaderFragment() {

    /**
     * Null until onStubInflated finds it, so earlier calls to showLoader or hideShimmer change
     * nothing on screen.
     */
    private var shimmerLayout: FrameLayout? = null

    override fun showError() {
        // Stops any pull-to-refresh spinner so it does not keep turning behind the error state.
        binding?.swipeRefresh?.isRefreshing = false
        updateOverlay(1, R.color.sushi_night_100, true)
        // The shimmer may still be visible from a full-page load, so it is hidden here as well.
        hideShimmer()
    }

    override fun showLoader() {
        // A full-page load shows the shimmer. Any other load, such as a pull-to-refresh, shows the
        // spinner instead and hides the shimmer so both are never shown together.
        if (getViewModel().shouldShowFullPageLoader) {
            shimmerLayout?.visibility = View.VISIBLE
        } else {
            binding?.swipeRefresh?.apply {
                // Setting isRefreshing is skipped when the spinner is already running.
                if (!isRefreshing) {
                    isRefreshing = true
                }
            }
            hideShimmer()
        }
    }

    /**
     * Hides the shimmer after every resource update that holds data or an error, so the shimmer
     * never outlasts the first response. A loading state leaves the shimmer as showLoader set it.
     */
    override fun onResourceChanged(it: Resource<out List<UniversalRvData>>) {
        super.onResourceChanged(it)
        if (it.status != Resource.Status.LOADING) {
            hideShimmer()
        }
    }

    override fun setupBackArrow() {
        // Runs the base setup first and then overrides its colours, so the back icon is white on
        // the night background.
        super.setupBackArrow()
        binding?.backIcon?.setTextColor(ResourceUtils.getColorFromContext(context, R.color.sushi_white))
        binding?.rootLayout?.setBackgroundColor(ResourceUtils.getColorFromContext(context, R.color.sushi_night_100))
        binding?.appBar?.setBackgroundColor(ResourceUtils.getColorFromContext(context, R.color.sushi_night_100))
        // Only the top padding is replaced, with the macro spacing; the start, end and bottom
        // padding keep their current values.
        binding?.listRecycler?.apply {
            setPadding(
                paddingStart,
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                paddingEnd,
                paddingBottom
            )
        }
    }

    override fun setBottomButtonData(buttonData: ButtonData) {
        binding?.actionButton?.let { button ->

            val radius = getDimenFloat(getButtonCornerRadiusDimen(buttonData.size), button.context)

            // Resolves the colour from the button data and falls back to grey 700 when the data
            // colour does not resolve. The result is null only when the button has no context, and
            // in that case the button is hidden rather than drawn without a colour.
            val color = button.context?.let { getColorFromData(it, buttonData.color) }
                ?: button.context?.resources?.getColor(R.color.sushi_grey_700)

            if (color != null) {
                showView(button)
                // The same colour and radius are also passed as one-element arrays.
                setupButton(
                    button,
                    buttonData.text,
                    color,
                    buttonData.suffixIcon?.code,
                    buttonData.prefixIcon?.code,
                    radius,
                    true,
                    intArrayOf(color),
                    floatArrayOf(radius)
                )

                // The first lambda supplies the same buttonData to the listener helper, and a tap
                // goes through handleButtonClick.
                setButtonClickListeners(
                    button,
                    { buttonData },
                    { handleButtonClick(buttonData) }
                )
            } else {
                hideView(binding?.actionButton)
            }
        }
    }

    /** The base screen's bottom-button click (ButtonClickListener mode 0): track, then run the click action. */
    fun handleButtonClick(buttonData: ButtonData) {
        ButtonClickListener(0, buttonData, this).onClick(binding?.actionButton)
    }

    override fun setupItemDecoration() {
        // Clears the swipe-refresh padding so the list's own padding and the decorations below
        // control spacing alone.
        binding?.swipeRefresh?.apply {
            setPadding(0, 0, 0, 0)
        }

        // Three decorations are added in this order. RecyclerView adds up the item offsets from
        // every decoration and draws them in the order they were added, so the margins set here
        // and below stack on top of each other.
        homeRecyclerView?.addItemDecoration(ItemDecorationWrapper(ZomatoLiveSpacingProvider(adapter = mainAdapter)))

        homeRecyclerView?.addItemDecoration(SnippetSpacingDecoration(object : SnippetSpacingDecoration.SpacingProvider {
            override fun getGradientData(position: Int): GradientColorHolder? {
                return null
            }

            override fun getMarginProvider(): SnippetSpacingDecoration.MarginProvider {
                return object : SnippetSpacingDecoration.MarginProvider {
                    override fun getTopMargin(position: Int): Int? {
                        // Every lookup uses getListItemOrNull, so an out-of-range position,
                        // including -1 for the first row, yields null and falls through to the
                        // defaults.
                        val currentItem = getListItemOrNull(position, mainAdapter.dataList)
                        val previousItem = getListItemOrNull(position - 1, mainAdapter.dataList)
                        return when {
                            // This branch is checked first: a section header directly after a
                            // staggered horizontal list gets null even if the header has a
                            // background colour.
                            previousItem is StaggeredHorizontalData && currentItem is SectionHeaderType5Data -> null
                            // A section header with a background colour gets loose spacing after
                            // an ImageTextSnippetDataType3 and zero spacing after anything else.
                            // For example, a coloured header after a MultilineTextSnippetDataType5
                            // sits flush against it.
                            currentItem is SectionHeaderType5Data && (currentItem as? BgColorHolder)?.bgColor != null -> {
                                when (previousItem) {
                                    is ImageTextSnippetDataType3 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                                }
                            }
                            else -> null
                        }
                    }

                    override fun getBottomMargin(position: Int): Int? {
                        return null
                    }

                    override fun getLeftMargin(position: Int): Int? {
                        val currentItem = getListItemOrNull(position, mainAdapter.dataList)
                        val previousItem = getListItemOrNull(position - 1, mainAdapter.dataList)
                        // Coloured items are inset by the page-side spacing in three cases: a
                        // multiline text snippet, a snippet that sets shouldAddOffset, or a
                        // separator-type item right after a snippet that sets shouldAddOffset. The
                        // third case makes a coloured separator line up with the inset card above
                        // it. Every other item gets 0.
                        return when {
                            currentItem is MultilineTextSnippetDataType5 && currentItem.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            currentItem is BgColorHolder && currentItem.bgColor != null && (currentItem as? BaseSnippetData)?.shouldAddOffset == true -> ResourceUtils.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_page_side
                            )
                            currentItem is BgColorHolder && currentItem.bgColor != null && currentItem is SnippetConfigSeparatorType && (previousItem as? BaseSnippetData)?.shouldAddOffset == true -> ResourceUtils.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_page_side
                            )
                            else -> 0
                        }
                    }

                    override fun getRightMargin(position: Int): Int? {
                        val currentItem = getListItemOrNull(position, mainAdapter.dataList)
                        val previousItem = getListItemOrNull(position - 1, mainAdapter.dataList)
                        // Mirrors getLeftMargin, so an inset item gets the same page-side spacing
                        // on both sides.
                        return when {
                            currentItem is MultilineTextSnippetDataType5 && currentItem.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            currentItem is BgColorHolder && currentItem.bgColor != null && (currentItem as? BaseSnippetData)?.shouldAddOffset == true -> ResourceUtils.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_page_side
                            )
                            currentItem is BgColorHolder && currentItem.bgColor != null && currentItem is SnippetConfigSeparatorType && (previousItem as? BaseSnippetData)?.shouldAddOffset == true -> ResourceUtils.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_page_side
                            )
                            else -> 0
                        }
                    }
                }
            }

            override fun getTopRadius(position: Int): Float? {
                // EmptySnippetData never gets a top radius, even if it carries one. Every other
                // item uses the top radius of its CornerRadiusHolder data.
                if (mainAdapter.getItem(position) is EmptySnippetData) {
                    return null
                }
                return (getListItemOrNull(position, mainAdapter.dataList) as? CornerRadiusHolder)?.topRadius
            }

            override fun getShowDivider(position: Int): Boolean? {
                return null
            }

            override fun getHighlightAlignment(position: Int): String? {
                val item = getListItemOrNull(position, mainAdapter.dataList) as? RvItemStateHolder

                // The alignment comes from the item's highlightData; it is null when the item has
                // no highlight or is not an RvItemStateHolder.
                return item?.highlightData?.highlightAlignment
            }

            override fun getBottomRadius(position: Int): Float? {
                return (getListItemOrNull(position, mainAdapter.dataList) as? CornerRadiusHolder)?.bottomRadius
            }

            override fun getShadowData(position: Int): ShaderData? {
                return null
            }

            override fun getHighlightColor(position: Int): Int? {
                val item = getListItemOrNull(position, mainAdapter.dataList) as? RvItemStateHolder

                return item?.highlightData?.highlightColor?.let { color ->
                    context?.let { getColorFromData(it, color) }
                }
            }

            override fun getDividerStyle(position: Int): DividerStyle? {
                return null
            }

            override fun getBackgroundColor(position: Int): Int? {
                val data = getListItemOrNull(position, mainAdapter.dataList)
                // V2ImageTextSnippetType60Data is left without a background here even if it holds
                // a background colour.
                if (data is V2ImageTextSnippetType60Data) {
                    return null
                }
                val item = data as? BgColorHolder

                // The colour is resolved only while the fragment has a context; when the fragment
                // is detached, this returns null.
                return item?.bgColor?.let { color ->
                    context?.let { getColorFromData(it, color) }
                }
            }

            override fun getCornerRadius(position: Int): CornerRadiusData? {
                return null
            }
        }, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose), getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY), context))

        homeRecyclerView?.addItemDecoration(BorderDecoration(object : BorderDecoration.BorderProvider {
            override fun getBorderWidth(position: Int): Float? {
                // Border width and radius are stored in dp and converted to pixels here; for
                // example, a width of 1 becomes one dp's worth of pixels on the current screen.
                return (mainAdapter.getItem(position) as? BorderedData)?.border?.width?.let { dpToPx(it).toFloat() }
            }

            override fun getBorderColor(position: Int): Int {
                // Uses only the first border colour. When there is no context, or no colour
                // resolves, the border falls back to transparent.
                return context?.let {
                    getColorFromData(
                        it,
                        (mainAdapter.getItem(position) as? BorderedData)?.border?.colors?.let { colors -> getListItemOrNull(0, colors) }
                    )
                } ?: ResourceUtils.getColorFromContext(
                    homeRecyclerView?.context,
                    R.color.color_transparent
                )
            }

            override fun getGradientColors(position: Int): MutableList<Int>? {
                // Returns a gradient only when the border has two or more colours. A single-colour
                // border gets null here and is drawn with the solid colour from getBorderColor.
                return (mainAdapter.getItem(position) as? BorderedData)?.border?.colors?.takeIf { it.size > 1 }
                    ?.mapNotNull { color -> context?.let { getColorFromData(it, color) } }?.toMutableList()
            }

            override fun getBorderRadius(position: Int): Float? {
                return (mainAdapter.getItem(position) as? BorderedData)?.border?.radius?.let { dpToPx(it).toFloat() }
            }

            override fun getBorderStyle(position: Int): DividerStyle? {
                return null
            }

            override fun getBorderConfig(position: Int): Border.Config? {
                return (mainAdapter.getItem(position) as? BorderedData)?.border?.config
            }

            override fun getPathEffect(position: Int): PathEffect? {
                return null
            }

            override fun getMarginSource(): BorderDecoration.MarginSource? {
                return object : BorderDecoration.MarginSource {
                    override fun getTopMargin(position: Int): Int {

                        val currentItem: UniversalRvData? = mainAdapter.getItem(position)

                        // For position 0 this reads index -1. It relies on getItem
                        // returning null rather than throwing.
                        val previousItem: UniversalRvData? = mainAdapter.getItem(position - 1)
                        // Adds a size24 top gap only when the item above has a background colour
                        // and this item's border config has top set. For example, a bordered card
                        // with top set that follows a coloured banner is pushed down, while the
                        // same card after an uncoloured item gets 0.
                        return when {
                            (previousItem as? BgColorHolder)?.bgColor != null && (currentItem as? BorderedData)?.border?.config?.top == true -> ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                            else -> 0
                        }
                    }

                    override fun getBottomMargin(position: Int): Int {
                        return 0
                    }

                    override fun getLeftMargin(position: Int): Int {
                        // The left and right border margins are always the page-side spacing,
                        // whatever the item is.
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }

                    override fun getRightMargin(position: Int): Int {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                }
            }
        }))
    }

    override fun onDataBound() {
        // Runs after data is bound and replaces all padding with a size_170 bottom inset, which
        // leaves empty space after the last item.
        homeRecyclerView?.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.size_170))
    }

    fun hideShimmer() {
        // The shimmer is hidden 300 ms after the call. The coroutine runs in the fragment's
        // lifecycleScope, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(300)
            shimmerLayout?.visibility = View.GONE
        }
    }

    override fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.NIGHT

    override fun onPause() {
        super.onPause()
        // Pausing maps to STARTED rather than CREATED, and resuming maps back to RESUMED.
        dispatchLifecycleState(mainAdapter, Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        dispatchLifecycleState(mainAdapter, Lifecycle.State.RESUMED)
    }

    companion object {
        /** The page's api call, the back arrow flag and the dining kit's tag, under the keys the base fragment reads. */
        fun newInstance(actionData: GenericFragmentConfig?, showBackArrow: Boolean) =
            ZLiveEventDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("api_action_data", actionData)
                    putBoolean("should_show_back_arrow", showBackArrow)
                    putString("KeyCommonsTag", "DiningSdk")
                }
            }

        fun dispatchLifecycleState(adapter: UniversalAdapter?, state: Lifecycle.State) {
            // First collects the positions of items that implement LifecycleStateListenerData,
            // then updates each position. A null adapter or null list does nothing.
            adapter?.dataList
                ?.mapIndexedNotNull { index, item ->
                    if (item is LifecycleStateListenerData) index else null
                }?.forEach {
                    adapter.updateLifecycleState(it, state)
                }
        }
    }

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        super.onStubInflated(view, savedInstanceState)
        // Must run before any loader or result callback can show or hide the shimmer.
        shimmerLayout = view.findViewById(R.id.shimmerLayout)

        // Inflates the shimmer layout straight into the container, because attachToRoot is true.
        LayoutInflater.from(context).inflate(
            R.layout.layout_zomato_live_home_shimmer,
            shimmerLayout,
            true
        )

        // The shimmer starts visible and the nitro overlay starts hidden, so the first load shows
        // only the shimmer until hideShimmer runs.
        shimmerLayout?.visibility = View.VISIBLE
        nitroOverlay?.visibility = View.GONE
        shimmerLayout?.apply {
            translationZ
        }
    }

    override fun createSnippetCurator(): HomeListGenericSnippetCurator {
        // Replaces the base curator, so every response goes through ImagePreloadCurator.curate.
        return ImagePreloadCurator()
    }

    /**
     * Creating one reads c_2.communicator before the preload flag is set.
     */
    class ImagePreloadCurator : HomeListGenericSnippetCurator() {
        private val shouldPreloadImages: Boolean

        init {
            // Fails fast when the communicator has not been initialised yet.
            c_2.communicator
            shouldPreloadImages = false
        }

        override fun curate(rawData: HomeListGenericResponse?): List<UniversalRvData> {
            // When h_2.b is null, no curation runs and curate returns an empty list. Null entries
            // in the results are removed before curation.
            val listData: List<UniversalRvData>? = h_2.b?.let {
                ClickActionDispatch.curateSnippets(it, rawData?.results?.filterNotNull(), { }, 474)
            }
            // Each curated item is visited once, in list order.
            listData?.forEach { universalRvData ->
                when (universalRvData) {
                    is HorizontalRvData -> {
                        // Horizontal lists are set to clip to their padding. Their child items,
                        // not the container, are passed to preloadImages.
                        universalRvData.shouldClipToPadding = true
                        universalRvData.horizontalListItems?.forEach {
                            preloadImages(it)
                        }
                    }
                    is ImageBackgroundData, is LeftContainerHolder -> preloadImages(
                        universalRvData
                    )
                    else -> {
                    }
                }
            }
            // Always returns a list, never null.
            return listData ?: mutableListOf()
        }

        /**
         * Prefetches the background image of an ImageBackgroundData item and the left-container
         * image of a LeftContainerHolder item; an item that is both gets both prefetched. Nothing
         * is fetched unless shouldPreloadImages is true.
         */
        fun preloadImages(it: UniversalRvData) {
            if (!shouldPreloadImages) {
                return
            }
            (it as? ImageBackgroundData)?.apply {
                imageData?.apply {
                    ZImageLoader.prefetchImage(url, 7, ImageView.ScaleType.FIT_CENTER, null)
                }
            }
            (it as? LeftContainerHolder)?.apply {
                leftContainer?.imageData?.apply {
                    ZImageLoader.prefetchImage(url, 7, ImageView.ScaleType.FIT_CENTER, null)
                }
            }
        }
    }
}
