/*
 * Drives a dining restaurant page. A view model's LiveData streams feed a grid RecyclerView, a
 * header snippet, tabs, navigation icons with a bookmark toggle, a shimmer and an overlay, and
 * bottom and floating containers. onAttach registers two event-bus listeners that reload the page,
 * and onDetach removes them. onStubInflated must run before the other view work: it sets binding
 * and initModel, builds the list, registers renderers and attaches every observer. Taps from tabs,
 * icons and snippets all go through handleClickAction. It handles local action types here and
 * passes the rest to DiningClickActionHandler. Scrolling to an id that is not loaded yet starts
 * loadMoreItems for that tab.
 */
package com.zomato.dining.resPageV2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.application.edition.commons.base.StorageSettingsCallback
import com.application.edition.commons.bottomsheet.remindme.SwitchLambda
import com.application.edition.commons.utils.UiActionLambda
import com.application.edition.crystal.ui.CrystalUiAction
import com.application.edition.login.ui.fragment.FragmentCallback
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.application.zomato.gooutandroid.init.atomic.AtomicUiProviderImpl
import com.google.android.material.tabs.TabLayout
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.bookmark.BookmarkCallbackHolder
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.utils.ApiCallActionHelper
import com.zomato.android.zcommons.utils.GenericBottomSheetEvent
import com.zomato.android.zcommons.utils.SnackbarUtils
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.commons.actions.data.DiningActionEvent
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.databinding.CoordinatorBinding
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.dining.utils.HeaderIconColorUtils
import com.zomato.lifecycle.LifecycleUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getItemAt
import com.zomato.ui.atomiclib.utils.hide
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.LoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundColorItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SpacingConfigItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type44.V4ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteractionListener
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.ActionHandlerListener
import com.zomato.ui.lib.utils.ActionItemCallback
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.ui.lib.utils.setHeight
import com.zomato.ui.lib.utils.setVisible
import kotlinx.coroutines.Job
import ticketnew.android.ui.R
import java.lang.ref.WeakReference
import java.util.Collections

open class ResPageV2Fragment :
    LazyStubFragment(),
    ActionHandlerListener,
    ActionItemCallback,
    GenericFormBottomSheet.FormListener {

    var isAppBarCollapsed: Boolean = false

    /**
     * Rebuilt by each createTabSnippet call, so selectTab always reaches the most recently added
     * tab view.
     */
    var tabSnippet: ZTabSnippetType7? = null

    /**
     * Sent to viewModel.fetchStoryDetailsV2Type17 when a "open_story_collection" action arrives;
     * may still be null then.
     */
    var storySnippetData: V2ImageTextSnippetDataType17? = null

    /**
     * onDetach removes this from the fragment lifecycle, releases it and clears it.
     */
    var mediaVideoObserver: BaseVideoViewModel? = null

    var appBarOffset: Int = 0

    lateinit var binding: CoordinatorBinding

    /**
     * Resolved in onAttach from the parent fragment, or else from the host context; null when
     * neither implements ParentListener.
     */
    var parentListener: ParentListener? = null

    /**
     * Read by calculateOffset and animateHeaders; null counts as 0 in both.
     */
    var headerHeight: Int? = null

    /**
     * Set together with rightToggleButton by bindNavigationActions; updateToggleButton writes
     * isSelected back into it.
     */
    var rightToggleData: ToggleButtonData? = null

    var rightToggleButton: ZButton? = null

    var initModel: ResPageV2InitModel? = null

    var headerHelper: ResPageHeaderHelper? = null

    var recyclerView: RecyclerView? = null

    var headerV2Root: ConstraintLayout? = null

    /** Adapter of the header's image pager (binding.headerV2.viewPager); null while the header shows one image. */
    var dataSource: ImageListAdapter? = null

    var bookmarkHelper: BookmarkCallbackHolder? = null

    var snackbarSnippet: SnackbarSnippetType3? = null

    var smoothScroller: ResPageSmoothScroller? = null

    var headerShowJob: Job? = null

    /** Set while the headers are hidden by a downward scroll. */
    var hasPendingAction = false

    var focusUpdateJob: Job? = null

    /**
     * Starts at -1; updateToggleButton uses activeTextColor for an unbookmarked button only when
     * this equals 1.
     */
    var selectedState = -1

    /** Video playback retries so far; ResPageVideoViewModel gives up after three. */
    var pendingScrollIndex = 0

    /**
     * Holds the same icon views that bindNavigationActions adds to llIcons, so updateButtonsState
     * can recolour them.
     */
    val iconViews = ArrayList<ZIconFontTextView>()

    /**
     * When false, tab clicks do nothing: no click action and no scroll.
     */
    var actionsEnabled = true

    val playbackInfo: PlaybackInfo = PlaybackInfo()

    val miniSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

    /**
     * Pixel spacing added to the floating button offset in calculateOffset.
     */
    val macroSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

    val defaultTextColor: Int = Color.WHITE

    /**
     * Black by default; onStubInflated replaces it with the COLOR_ICON_DEFAULT token only when the
     * host activity is live.
     */
    var activeTextColor: Int = Color.BLACK

    /**
     * Built on first use through createRepository, which reads initModel at that moment.
     */
    private val repository: ResPageRepository by lazy { createRepository() }

    /**
     * First accessed in onStubInflated after initModel is read from arguments; touching it earlier
     * would build the repository with a null initModel.
     */
    val viewModel: ResPageV2ViewModelImpl by lazy { createViewModel() }

    private val loadMoreProvider by lazy { LoadMoreProvider() }

    /**
     * Created with no renderers; onStubInflated adds them before any item can be bound.
     */
    val adapter: UniversalAdapter by lazy { UniversalAdapter(ArrayList<ViewRenderer<*, *>>(), loadMoreProvider) }

    /**
     * Both event listeners do the same thing: they re-request the page with the full-screen
     * shimmer shown.
     */
    private val genericBottomSheetListener = EventObserver { viewModel.updateParams(showFullScreenShimmer = true) }

    private val genericCartListener = EventObserver { viewModel.updateParams(showFullScreenShimmer = true) }

    open fun getActiveIconColor(): Int = activeTextColor

    open fun getDefaultIconColor(): Int = defaultTextColor

    open fun getTrailingRenderers(): List<Any>? = null

    open fun getLeadingRenderers(): List<Any>? = null

    /**
     * Gives the floating button's visible translationY. With a centred button it is half the given
     * height plus macroSpacing: 100 px and 8 px give -58. Otherwise it is headerHeight plus
     * macroSpacing: 200 and 8 give -208. animateHeaders passes the floating button's own height.
     */
    fun calculateOffset(toolbarHeight: Int): Float {
        val offset = if (viewModel.isFloatingButtonCentered == true) {
            toolbarHeight / 2f + macroSpacing
        } else {
            ((headerHeight ?: 0) + macroSpacing).toFloat()
        }
        return -offset
    }

    /**
     * Linear scan that returns the first item whose Identifiable id matches, or -1. A null id also
     * matches an item whose id is null.
     */
    fun indexOfItemWithId(id: String?): Int {
        adapter.items.forEachIndexed { index, item ->
            if (item is Identifiable && item.id == id) {
                return index
            }
        }
        return -1
    }

    /**
     * Besides returning the snippet layout, this sets the header root's bottom padding as a side
     * effect. Horizontal lists get size_12 and other data gets size24.
     */
    open fun getLayoutConfig(data: UniversalRvData): LayoutConfigData =
        if (data is HorizontalRvData) {
            binding.header.root.setPaddingDimens(bottom = R.dimen.size_12)
            LayoutConfigData(
                R.dimen.size_12,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.size24,
            )
        } else if (data is V4ImageTextSnippetDataType44) {
            // This branch leaves the header padding unchanged, so whatever padding an earlier call
            // set stays in place.
            LayoutConfigData(
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
            )
        } else {
            binding.header.root.setPaddingDimens(bottom = R.dimen.size24)
            LayoutConfigData(
                R.dimen.size_12,
                R.dimen.dimen_0,
                R.dimen.size_12,
                R.dimen.size_12,
                R.dimen.size24,
            )
        }

    final override fun onFormDismissed() {}

    open fun getBackgroundColor(): Int =
        ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    /**
     * Container comes from the video widget package. clipToPadding false lets items scroll into
     * the size_80 bottom padding instead of being cut at it.
     */
    open fun createRecyclerView(): RecyclerView = Container(requireContext()).apply {
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setPaddingDimens(bottom = R.dimen.size_80)
        clipToPadding = false
        visibility = View.VISIBLE
    }

    /** The page's fetcher; the repository is built over it as GenericCartLambda kind 10 builds it. */
    val collectionsLazy: Lazy<ResPageV2Fetcher> = lazy { ResPageV2RemoteDataSource(RetrofitHelper.createService(ResPageV2ApiService::class.java, "DiningSdk")) }

    /**
     * Called from the repository lazy; the first access to collectionsLazy creates the Retrofit
     * service.
     */
    open fun createRepository(): ResPageV2Repository =
        ResPageV2Repository(initModel, collectionsLazy.value)

    final override fun onBottomStickySnippetChanged(bottomStickySnippetData: BottomStickySnippetData) {}

    /**
     * ViewModelProvider keys the model to this fragment, so the factory runs only when no instance
     * exists yet. An existing model keeps its first repository.
     */
    open fun createViewModel(): ResPageV2ViewModelImpl =
        ViewModelProvider(this, ResPageV2ViewModelImpl.ViewModelFactory(repository)).get(ResPageV2ViewModelImpl::class.java)

    open fun getPlaceholderColors(): Pair<String, String> {
        return Pair("white", "500")
    }

    open fun createShimmerView(ctx: Context): View = ShimmerView(ctx).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        setShimmerLayout(R.layout.layout_shimmer_respage_v2)
    }

    open fun getSnippetLayout(): SingleSnippetLayout = binding.header.snippet

    open fun createItemDecoration(): ItemDecorationWrapper = ItemDecorationWrapper(ResPageV2SpacingProvider(adapter))

    /**
     * Returns null unless the response's snippet data is TabSnippetType7Data. Otherwise it returns
     * the new tab view paired with false, and the tabs observer puts that view into binding.tabs.
     */
    open fun createTabSnippet(data: SnippetResponseData?): Pair<View, Boolean>? {
        val tabData = data?.snippetData as? TabSnippetType7Data
        return tabData?.let {
            tabSnippet = ZTabSnippetType7(
                requireContext(),
                listener = object : TabSnippetInteraction {
                    // A tab click runs the item's click action and then scrolls to the list item
                    // that has the tab's id. scrollToItemId may trigger a load-more for that tab.
                    override fun onTabSnippetItemClicked(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, pos: Int?) {
                        if (actionsEnabled) {
                            handleClickAction(item?.clickAction, activity)
                            scrollToItemId(item?.id)
                        }
                    }

                    override fun onTabLayoutScrolled(scrollX: Int) {
                    }

                    override fun onTabSnippetItemUnSelected(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {
                    }

                    override fun showTooltip(tooltipData: TooltipActionData, dX: Int, anchorView: View) {
                    }
                },
                layoutConfigData = LayoutConfigData(
                    paddingTop = R.dimen.size_12,
                    paddingBottom = R.dimen.size_12,
                ),
            )
            // Only TabMode.FIXED gives fixed tabs that fill the width. Any other mode, or a
            // missing tab config, gives scrollable tabs gravity-aligned to the start.
            val tabMode = it.tabConfig?.tabMode
            if (tabMode != null) {
                if (tabMode == TabMode.FIXED) {
                    tabSnippet?.setTabMode(TabLayout.MODE_FIXED)
                    tabSnippet?.setTabGravity(TabLayout.GRAVITY_FILL)
                } else {
                    tabSnippet?.setTabMode(TabLayout.MODE_SCROLLABLE)
                    tabSnippet?.setTabGravity(TabLayout.GRAVITY_START)
                }
            } else {
                tabSnippet?.setTabGravity(TabLayout.GRAVITY_START)
                tabSnippet?.setTabMode(TabLayout.MODE_SCROLLABLE)
            }
            tabSnippet?.setData(it)
            Pair(tabSnippet as View, false)
        }
    }

    open fun getTitle(): String? = null

    /**
     * GONE slides the bottom container down by its own height and moves the floating button up by
     * headerHeight plus spacing. Any other value returns the bottom container to 0 and puts the
     * button back at calculateOffset.
     */
    fun animateHeaders(visibility: Int) {
        val spacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        if (visibility == View.GONE) {
            val bottomContainerHeight = binding.bottomContainer.height.toFloat()
            binding.bottomContainer.animate()?.translationY(bottomContainerHeight)?.start()
            val animateOffset = -((headerHeight?.toFloat() ?: 0f) + spacing)
            binding.floatingButton.animate()?.translationY(animateOffset)?.start()
        } else {
            // Measured at call time, so a button not yet laid out gives 0 and calculateOffset uses
            // only macroSpacing when centred.
            val floatingButtonHeight = binding.floatingButton.height
            binding.bottomContainer.animate()?.translationY(0f)?.start()
            binding.floatingButton.animate()?.translationY(calculateOffset(floatingButtonHeight))?.start()
        }
    }

    fun onHeaderButtonClick(data: ButtonData?) {
        // Disabled buttons neither act nor get tracked
        if (data == null || data.isActionDisabled != 1) {
            handleClickAction(data?.clickAction, activity)
            if (co.touchlab.kermit.h_2.b != null) {
                AtomicUiProviderImpl.trackButtonClick(data)
            }
        }
    }

    /**
     * Action types handled locally return early. Any other type, including ones listed here whose
     * data is missing, falls through to DiningClickActionHandler. The list and position parameters
     * are not read.
     */
    open fun handleClickAction(
        actionItemData: ActionItemData?,
        activity: FragmentActivity?,
        list: List<UniversalRvData>? = null,
        position: Int? = null,
    ) {
        // A null action or action type is ignored outright and does not reach the fallback
        // handler.
        if (actionItemData == null || actionItemData.actionType == null) return
        when (actionItemData.actionType) {
            "scroll_to_snippet" -> {
                val scrollData = actionItemData.actionData as? ScrollToItemActionData
                val id = scrollData?.scrollId
                // The app bar collapses even when no item matches, so the list gets the full
                // height for the scroll.
                binding.appbar.setExpanded(false)
                var scrollToIdx = -1
                // Has no early exit, so with duplicate ids the last match wins: for ids [a, b, a],
                // target a scrolls to index 2.
                adapter.items.forEachIndexed { index, item ->
                    if (id == (item as? Identifiable)?.id) {
                        scrollToIdx = index
                    }
                }
                if (scrollToIdx != -1) {
                    smoothScroller?.targetPosition = scrollToIdx
                    recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
                }
                return
            }
            "show_bottom_snackbar" -> {
                SnackbarUtils.showSnackbar(actionItemData.actionData as? ZSnackBarData, context, this)
                return
            }
            "open_map" -> {
                handleDeviceAction(context, actionItemData)
                return
            }
            "call" -> {
                handleDeviceAction(context, actionItemData)
                return
            }
            "open_story_collection" -> {
                viewModel.fetchStoryDetailsV2Type17(storySnippetData)
                return
            }
            "update_snippet" -> {
                val replaceData = actionItemData.actionData as? UpdateSnippetActionData
                val index = indexOfItemWithId(replaceData?.id)
                if (index != -1 && replaceData != null) {
                    val updatedSnippet = replaceData.data
                    if (updatedSnippet != null) {
                        // The replacement snippet is run through the same converter as full lists
                        // and only the first converted item is used. A snippet that converts to
                        // nothing leaves the list unchanged.
                        val updatedItem = getItemAt(
                            0,
                            SnippetLayoutHelper.convertSnippetList(listOf(updatedSnippet)),
                        ) as UniversalRvData?
                        if (updatedItem != null) {
                            adapter.updateItem(index, updatedItem)
                        }
                    }
                }
                return
            }
            "api_call_on_tap" -> {
                val apiCallActionData = actionItemData.actionData as? ApiCallActionData
                if (apiCallActionData != null) {
                    // The API call starts only while the fragment is added and its activity is
                    // neither finishing nor destroyed; otherwise the tap is dropped.
                    val attachedFragment = if (isAdded) this else null
                    if (attachedFragment != null) {
                        val attachedActivity = attachedFragment.activity ?: return
                        if (!attachedActivity.isFinishing && !attachedActivity.isDestroyed) {
                            ApiCallActionHelper.executeApiCall(
                                "DiningSdk",
                                apiCallActionData,
                                activityRef = WeakReference(this.activity),
                                context = requireContext(),
                                callback = ApiCallActionListener(apiCallActionData, this),
                                showLoader = true,
                            )
                        }
                    }
                }
                return
            }
        }
        // Reached only for action types not matched by the when block above.
        DiningClickActionHandler.handleClickAction(actionItemData, activity)
    }

    /**
     * Default handling of "open_map" and "call" goes to the shared click handler; subclasses can
     * override this to use the context.
     */
    open fun handleDeviceAction(context: Context?, clickAction: ActionItemData) {
        DiningClickActionHandler.handleClickAction(clickAction, activity)
    }

    final override fun onFormSubmitted(actionItemData: ActionItemData?) {}

    /**
     * A null argument hides the whole icon row. Otherwise the icons are rebuilt from scratch, the
     * toggle and toggle image are rebound, and icon backgrounds are applied last, after iconViews
     * is refilled.
     */
    fun bindNavigationActions(actions: NavigationActions?) {
        if (actions != null) {
            binding.headerIcons.root.visibility = View.VISIBLE
            val llIcons = binding.headerIcons.llIcons
            // Old icon views are removed from the layout and from iconViews.
            llIcons.removeAllViews()
            // Clearing this with the layout keeps iconViews matching what is on screen, so
            // updateButtonsState never colours detached views.
            iconViews.clear()
            val icons = actions.icons
            if (icons != null) {
                // Each icon is a size_40 square with a size_12 end margin. A click routes its own
                // action through handleClickAction.
                for (iconItem in icons) {
                    llIcons.visibility = View.VISIBLE
                    val iconView = ZIconFontTextView(llIcons.context)
                    iconView.id = View.generateViewId()
                    val params = LinearLayout.LayoutParams(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40),
                    )
                    params.marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    iconView.layoutParams = params
                    iconView.setIconData(iconItem)
                    iconView.gravity = Gravity.CENTER
                    // Falls back to white when the context is null or the icon's colour data gives
                    // no colour.
                    iconView.setTextColor(iconView.context?.let { it.getColorFromData(iconItem.color) ?: Color.WHITE } ?: Color.WHITE)
                    iconView.setOnClickListener { handleClickAction(iconItem.clickAction, activity) }
                    llIcons.addView(iconView)
                    iconViews.add(iconView)
                }
            } else {
                llIcons.visibility = View.GONE
            }
            val toggleButtonData = actions.rightToggleButton
            // A null toggle leaves the container's visibility and the stored rightToggleData as
            // they were from any earlier bind.
            if (toggleButtonData != null) {
                binding.headerIcons.toggleButtonContainer.visibility = View.VISIBLE
                rightToggleData = toggleButtonData
                rightToggleButton = binding.headerIcons.toggleButton
                val button = rightToggleButton
                val toggleListener = object : ToggleInteractionListener {
                    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) {
                        if (data != null) {
                            // For toggle types other than "collection", the button state follows
                            // the data right away. The bookmark update call after this runs for
                            // every type.
                            if (data.toggleType != "collection") {
                                updateToggleButton(data.isSelected)
                            }
                            val communicator: ZCommonsCommunicatorImpl = com.google.gson.internal.c_2.a
                            communicator.updateBookmarkToggle(viewModel)
                        }
                    }
                }
                // Selected state uses the red 600 token and unselected uses sushi_white;
                // updateToggleButton uses the same pair so both paths match.
                ToggleButtonHelper.setupToggleButton(
                    button,
                    toggleButtonData,
                    toggleListener,
                    colorSelected = getColorFromToken(context, ColorToken.COLOR_BASE_RED_600),
                    colorUnselected = ResourceUtils.getColor(rightToggleButton?.context, R.color.sushi_white),
                    shouldAnimate = true,
                )
            }

            // Old toggle-image views are cleared before rebinding, so repeated binds do not stack
            // images.
            binding.headerIcons.toggleImage.removeAllViews()
            val toggleImage = actions.toggleImage
            if (toggleImage != null) {
                bindToggleImage(toggleImage)
                binding.headerIcons.toggleImage.setVisible()
            } else {
                binding.headerIcons.toggleImage.hide()
            }
            // Runs after iconViews is rebuilt, so the new icons get backgrounds from the header
            // config.
            updateButtonsState(true)
        } else {
            binding.headerIcons.root.visibility = View.GONE
        }
    }

    /**
     * Changes the passed overlay data in place, replacing its background colour with this page's
     * background.
     */
    open fun showOverlay(data: NitroOverlayData) {
        val overlay = binding.nitroOverlay
        data.backgroundColor = getBackgroundColor()
        overlay.setItem(data)
        // Overlay type 1 also empties the list, so old snippets do not stay under that overlay.
        if (data.overlayType == 1) {
            adapter.clearItems()
        }
    }

    open fun selectTab(id: String?) {
        tabSnippet?.selectTabWithId(id)
    }

    /**
     * A null height falls back to size_38 in pixels.
     */
    open fun setTabsHeight(height: Int?) {
        binding.tabs.setHeight(height ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_38))
    }

    /**
     * Forwards the header config, the visibility flag and the back, toggle and icon views to
     * HeaderIconColorUtils, which decides the colours.
     */
    open fun updateButtonsState(isVisible: Boolean) {
        HeaderIconColorUtils.applyIconBackgroundColor(
            viewModel.headerConfig,
            isVisible,
            context,
            binding.headerIcons.backButton,
            binding.headerIcons.toggleButtonContainer,
            iconViews,
        )
    }

    /**
     * Renders only the first item of the list into the header snippet. A null or empty list hides
     * the snippet.
     */
    open fun bindHeader(list: List<UniversalRvData>?) {
        val header = if (list != null) getItemAt(0, list) as UniversalRvData? else null
        val attachedFragment = if (isAdded) this else null
        // Returns when the fragment is not added; a finishing or destroyed activity also skips the
        // binding below.
        val attachedActivity = attachedFragment?.activity ?: return
        if (!attachedActivity.isFinishing && !attachedActivity.isDestroyed) {
            if (header != null) {
                binding.header.snippet.visibility = View.VISIBLE
                binding.header.snippet.renderSnippet(header, getLayoutConfig(header))
            } else {
                binding.header.snippet.visibility = View.GONE
            }
        }
    }

    open fun bindBottomButton(data: ButtonData?) {}

    open fun bindBottomSnippets(list: List<UniversalRvData>?) {}

    // Empty hook: AppBarOffsetListener calls it while the header collapses; no line gives its effect.
    open fun onHeaderOffsetChanged() {}

    final override fun onActionItemClicked(actionItemData: ActionItemData?) {
        handleClickAction(actionItemData, activity)
    }

    /**
     * Stores the state in rightToggleData, restyles the button, then sets text colour. An
     * unbookmarked button gets activeTextColor when selectedState is 1 and defaultTextColor
     * otherwise. A bookmarked one keeps the helper's colour. Without toggle data the type defaults
     * to "bookmark".
     */
    fun updateToggleButton(isBookmarked: Boolean) {
        rightToggleData?.isSelected = isBookmarked
        ToggleButtonHelper.updateToggleButtonState(
            rightToggleButton,
            isBookmarked,
            rightToggleData?.toggleType ?: "bookmark",
            colorSelected = getColorFromToken(context, ColorToken.COLOR_BASE_RED_600),
            colorUnselected = ResourceUtils.getColor(rightToggleButton?.context, R.color.sushi_white),
        )
        if (selectedState == 1 && !isBookmarked) {
            rightToggleButton?.setTextColor(activeTextColor)
        } else if (!isBookmarked) {
            rightToggleButton?.setTextColor(defaultTextColor)
        }
    }

    final override fun createBinding(inflatedView: View): ViewBinding = CoordinatorBinding.bind(inflatedView)

    /**
     * Registration here pairs with unregistration in onDetach, so the event listeners live exactly
     * as long as the attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the context. If the parent exists but does not
        // implement ParentListener, the result is null even when the activity does.
        parentListener = (parentFragment ?: context) as? ParentListener
        EventBus.register(DiningActionEvent, genericCartListener)
        EventBus.register(GenericBottomSheetEvent, genericBottomSheetListener)
    }

    /**
     * Releases the video model and detaches the bookmark helper in addition to unregistering the
     * events.
     */
    override fun onDetach() {
        super.onDetach()
        EventBus.unregister(DiningActionEvent, genericCartListener)
        EventBus.unregister(GenericBottomSheetEvent, genericBottomSheetListener)
        mediaVideoObserver?.let {
            lifecycle.removeObserver(it)
        }
        mediaVideoObserver?.release()
        mediaVideoObserver = null
        bookmarkHelper?.detach()
    }

    final override fun getLayoutResId(): Int = R.layout.fragment_respage_v2

    /**
     * The steps here have a fixed order. Binding and initModel come first, because the first
     * viewModel access builds the repository from initModel. The adapter gets renderers before
     * observers can post items. Observers use viewLifecycleOwner, so they stop with the view.
     */
    override fun onStubInflated(view: View, bundle: Bundle?) {
        val viewBinding = getBinding() as CoordinatorBinding? ?: return
        binding = viewBinding
        // Read before the first viewModel access on the next lines; a missing or wrongly typed
        // argument leaves initModel null.
        initModel = arguments?.getSerializable("init_model") as? ResPageV2InitModel
        // Cleared first so that a repeated inflation does not stack a second shimmer view.
        binding.shimmerContainer.removeAllViews()
        context?.let {
            binding.shimmerContainer.addView(createShimmerView(it))
        }
        // Shows the shimmer container at once; the overlayVisibleEvent observer below later hides
        // it when it receives false.
        viewModel.overlayVisibleEvent.postValue(true)
        viewModel.updateParams(showFullScreenShimmer = true)
        headerV2Root = binding.header.root
        binding.headerIcons.backButton.setOnClickListener { activity?.onBackPressed() }
        // Detaches any previous helper before attaching a new one, so only one is attached to the
        // view model.
        bookmarkHelper?.detach()
        bookmarkHelper = BookmarkCallbackHolder(viewModel).also { it.attach() }

        // The new RecyclerView is also stored in recyclerView, which the scroll helpers use;
        // before this they find it null and do nothing.
        recyclerView = createRecyclerView()
        binding.recyclerViewContainer.addView(recyclerView)
        recyclerView?.let { rv ->
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
            // The smooth scroller is bound to this list and reused by every scroll call, which
            // only changes its targetPosition.
            smoothScroller = ResPageSmoothScroller(this, rv, rv.context)
            rv.adapter = adapter
            rv.layoutManager = SpanLayoutConfigGridLayoutManager(
                rv.context,
                spanLayoutConfigProvider = ResPageSpanSizeLookup(this),
            )
            // Three decorations are added in order: the spacing provider, the spacing config, then
            // item background colours.
            rv.addItemDecoration(createItemDecoration())
            rv.addItemDecoration(SpacingConfigItemDecoration(ResPageSpacingConfigProvider(rv, this)))
            val backgroundProvider = ResPageBackgroundColorProvider(rv, this)
            val rvContext = rv.context
            val backgroundColor = getColorFromToken(rv.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            rv.addItemDecoration(
                BackgroundColorItemDecoration(
                    backgroundProvider,
                    bgColor = backgroundColor,
                    context = rvContext,
                ),
            )
        }

        // The factory mixes renderer kinds. ViewRenderer instances feed the list adapter, and
        // SnippetViewRenderer instances are shared by the header, the second header and the
        // snackbar snippet layouts.
        val hostActivity = requireActivity()
        val viewRendererList = SnippetRendererFactory.buildSnippetRenderers(
            object : DiningSnippetInteractionProvider(hostActivity) {},
            getLeadingRenderers(),
            getTrailingRenderers(),
        )
        viewRendererList.filterIsInstance<ViewRenderer<*, *>>().forEach(adapter::addRenderer)
        adapter.addRenderer(ImageTextViewRendererType30(object : DiningSnippetInteractionProvider(hostActivity) {}))
        val snippetRenderers = viewRendererList.filterIsInstance<SnippetViewRenderer>()
        getSnippetLayout().setViewRendererList(snippetRenderers)
        binding.headerV2.headerSnippet.setViewRendererList(snippetRenderers)
        binding.snackbarSnippet.setViewRendererList(snippetRenderers)

        // Resolving the colour token needs a live activity; otherwise activeTextColor stays black.
        val attachedFragment = if (isAdded) this else null
        val attachedActivity = attachedFragment?.activity
        if (attachedActivity != null && !attachedActivity.isFinishing && !attachedActivity.isDestroyed) {
            activeTextColor = getColorFromToken(context, ColorToken.COLOR_ICON_DEFAULT)
        }
        getTitle()?.let {
            binding.headerIcons.backButton.text = it
        }
        // AppBarOffsetListener receives this fragment so it can react to app bar offset changes.
        binding.appbar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // Each stream of the view model gets one observer. Most call a bind method of this
        // fragment, so subclasses change behaviour by overriding those methods and not by changing
        // the observers.
        LifecycleUtils.observe(viewModel.overlayEvent, viewLifecycleOwner, Observer { it?.let { data -> showOverlay(data) } })
        LifecycleUtils.observe(viewModel.pageLoadActionEvent, viewLifecycleOwner, Observer { handleClickAction(it, activity) })
        LifecycleUtils.observe(viewModel.headerLiveData, viewLifecycleOwner, Observer { bindHeader(it) })
        LifecycleUtils.observe(viewModel.snippetsLiveData, viewLifecycleOwner, Observer { bindBottomSnippets(it) })
        LifecycleUtils.observe(viewModel.bottomButtonLiveData, viewLifecycleOwner, Observer { bindBottomButton(it) })
        LifecycleUtils.observe(viewModel.items, viewLifecycleOwner, Observer(StorageSettingsCallback(this, 9)::invoke))
        LifecycleUtils.observe(viewModel.bottomContainer, viewLifecycleOwner, Observer(FragmentCallback(this, 6)::invoke))
        LifecycleUtils.observe(viewModel.floatingButtonContainer, viewLifecycleOwner, Observer(SwitchLambda(this, 7)::invoke))
        LifecycleUtils.observe(viewModel.blockerItems, viewLifecycleOwner, Observer(UiActionLambda(this, 6)::invoke))
        LifecycleUtils.observe(viewModel.pagingLoadingEvent, viewLifecycleOwner, Observer(CrystalUiAction(this, 5)::invoke))
        LifecycleUtils.observe(viewModel.navigationActionsLiveData, viewLifecycleOwner, Observer { bindNavigationActions(it) })
        // A null or non-tab response leaves the current tab view in place; only a new view
        // replaces it.
        LifecycleUtils.observe(
            viewModel.tabSnippet,
            viewLifecycleOwner,
            Observer { data ->
                createTabSnippet(data)?.first?.let { tabView ->
                    binding.tabs.removeAllViews()
                    binding.tabs.addView(tabView)
                }
            },
        )
        viewModel.selectedTabEvent.observe(viewLifecycleOwner, Observer { selectTab(it) })
        LifecycleUtils.observe(
            viewModel.overlayVisibleEvent,
            viewLifecycleOwner,
            Observer { binding.shimmerContainer.visibility = if (it == true) View.VISIBLE else View.GONE },
        )
        // The value is passed to animateHeaders as a View visibility constant; null is ignored.
        LifecycleUtils.observe(
            viewModel.bottomContainerVisibilityEvent,
            viewLifecycleOwner,
            Observer { it?.let { visibility -> animateHeaders(visibility) } },
        )
        // The page config's bgColor wins; a null config or unparseable colour falls back to
        // getBackgroundColor.
        LifecycleUtils.observe(
            viewModel.pageConfig,
            viewLifecycleOwner,
            Observer { config ->
                binding.root.setBackgroundColor(context?.getColorFromData(config?.bgColor) ?: getBackgroundColor())
            },
        )
        LifecycleUtils.observe(viewModel.tabsHeightLiveData, viewLifecycleOwner, Observer { setTabsHeight(it) })
        LifecycleUtils.observe(viewModel.scrollToItemEvent, viewLifecycleOwner, Observer { scrollToItemId(it) })
        LifecycleUtils.observe(
            viewModel.bookmarkStateLiveData,
            viewLifecycleOwner,
            Observer { it?.let { isBookmarked -> updateToggleButton(isBookmarked) } },
        )
        // The listener hands back the insets as received and applies no padding itself.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> insets }
    }

    open fun bindToggleImage(toggleImageData: ZToggleImageData) {}

    /**
     * Scrolls to the item with the given id. If none is loaded and the list is not empty, it
     * scrolls to the last item and loads more for that tab. On an empty list nothing happens.
     */
    fun scrollToItemId(id: String?) {
        // Like the scroll action in handleClickAction, the last matching index wins, while
        // indexOfItemWithId returns the first.
        var scrollToIdx = -1
        adapter.items.forEachIndexed { index, item ->
            if (id == (item as? Identifiable)?.id) {
                scrollToIdx = index
            }
        }
        // Item not loaded yet: scroll to the end and fetch the next page for this tab
        if (scrollToIdx == -1 && adapter.items.size - 1 != -1) {
            // Scrolling to the end brings the load-more footer into view while the next page for
            // the tab is requested.
            smoothScroller?.targetPosition = adapter.items.size - 1
            recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
            loadMoreItems(id)
        } else if (scrollToIdx != -1) {
            smoothScroller?.targetPosition = scrollToIdx
            recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Marks the request as a load-more, shows a progress footer tinted with the page colour, and
     * requests more items. With a tab id the only param is tab_id; without one it sends an empty
     * map.
     */
    fun loadMoreItems(tabId: String?) {
        viewModel.requestType = RequestType.LOAD_MORE
        val ctx = context
        // The page config's bgColor wins; a missing context, config or colour falls back to the
        // primary background token.
        val loaderColor = if (ctx != null) {
            ctx.getColorFromData(viewModel.pageConfig.value?.bgColor)
                ?: getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        } else {
            getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        }
        adapter.setLoadMoreState(
            UniversalAdapter.LoadMoreRequestState.STARTED,
            DiningHomeLoadMoreViewHolder.PayloadLoadingView.PROGRESS(loaderColor),
        )
        if (tabId != null) {
            val params = LinkedHashMap<String, String>()
            params["tab_id"] = tabId
            viewModel.updateParams(params, false)
        } else {
            viewModel.updateParams(Collections.emptyMap(), false)
        }
    }

    companion object

    interface ParentListener {
        fun onPageRefresh()
    }

    /**
     * Connects the adapter's paging to this fragment. The view model supplies the threshold and
     * whether more pages exist, and loads run only while the fragment is attached to a live
     * activity.
     */
    inner class LoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        override fun createLoadMoreViewHolder(context: Context): LoadMoreViewHolder =
            DiningHomeLoadMoreViewHolder(context, this)

        /**
         * Passes the view model's prefetchCount straight to the adapter as the load-more offset.
         */
        override fun getLoadMoreOffset(): Int = viewModel.prefetchCount

        /**
         * Paging loads carry no tab id, so they request the next page of the page as a whole.
         */
        override fun onLoadMore(payload: Any?) {
            val fragment = this@ResPageV2Fragment
            val attachedFragment = if (fragment.isAdded) fragment else null
            val attachedActivity = attachedFragment?.activity ?: return
            if (!attachedActivity.isFinishing && !attachedActivity.isDestroyed) {
                fragment.loadMoreItems(null)
            }
        }

        override fun hasMore(): Boolean = viewModel.hasMore
    }
}
