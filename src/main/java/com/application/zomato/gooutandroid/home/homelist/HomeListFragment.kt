/*
 * Drives a home screen made of a collapsing header with media, tabs, a search bar, a sticky header
 * and a paged snippet list fed by HomeListViewModel. Views are inflated in onCreateView, wired in
 * onViewCreated, and updated only through observers and flow collectors bound to the view
 * lifecycle, so all view access goes through the nullable binding. Event-bus observers are
 * registered in onAttach and removed in onDetach. Loading depends on the activity-wide
 * PreHomeViewModel: home data is fetched only once location loading has succeeded, and otherwise
 * location is requested again. Tab switches fade the list out, ask the view model for the new tab,
 * and fade it back in when the switch event arrives.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.animation.AnimatorSet
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.app_theme.AppThemeSwitchFunction
import com.application.edition.login.ui.fragment.MultiActionCallback
import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker
import com.application.edition.commons.filters.FilterSheetListener
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.utils.IdentifierProvider
import com.application.edition.commons.utils.StoredPropertyUtils
import com.application.edition.commons.utils.header.setupCollapsingHeader
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.accordiansnippet.type4.LambdaDispatcher
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.lifecycle.AdapterLifecycleHelper
import com.application.zomato.eduikit.custom.TabSelectionHost
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.SearchBarDataMapper
import com.application.zomato.eduikit.utils.AppBarThresholdStateChangeListener
import com.application.zomato.eduikit.utils.EduEventKeyM
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.LongPressEventKey
import com.application.zomato.eduikit.utils.PageEventKey
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.gooutandroid.clickaction.ClickActionHandler
import com.application.zomato.gooutandroid.databinding.CollapsingToolbarBinding
import com.application.zomato.gooutandroid.location.PreHomeViewModel
import com.quavaren.snippetregistrykt.protos.AppStoredProperty
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.utils.LayoutUtils
import kotlinx.coroutines.launch
import ticketnew.android.ui.R
import java.lang.ref.WeakReference
import javax.inject.Inject

class HomeListFragment : Hilt_HomeListFragment(), FilterSheetListener, BackPressHandler, IdentifierProvider {

    companion object {
        /** A home list for [layoutType], which the fragment reads back from its arguments. */
        fun newInstance(layoutType: String?): HomeListFragment = HomeListFragment().apply {
            // The layout type is stored under "layout_type"; a null value is stored as is.
            arguments = Bundle().apply { putString("layout_type", layoutType) }
        }

        /** The list's load-more and snippet-action handlers, as callers name them through the fragment. */
        fun LoadMoreCallback(fragment: HomeListFragment) =
            com.application.zomato.gooutandroid.home.homelist.LoadMoreCallback(fragment)

        /**
         * The cast only widens the generic type; because of type erasure it is not checked at
         * runtime, so a reference holding null passes through unchanged.
         */
        @Suppress("UNCHECKED_CAST")
        fun SnippetActionListener(fragment: HomeListFragment, activity: WeakReference<out FragmentActivity?>) =
            com.application.zomato.gooutandroid.home.homelist.SnippetActionListener(
                fragment, activity as WeakReference<FragmentActivity>
            )

        /** The list's offline-content view interaction: a retry reloads the home list. */
        fun OfflineContentInteraction(fragment: HomeListFragment) = ReloadCallback(fragment)

        /**
         * Runs the same location-gated load as pull to refresh, so the first load waits for
         * location in the same way.
         */
        fun loadInitialHomeList(fragment: HomeListFragment) = fragment.reload()

        /**
         * Styles the scroll-to-top tag. The corner radius comes from the tag data in dp and
         * otherwise from the size32 dimension. The background and border colours fall back to
         * colour tokens when the data has none. A null tag skips all styling and the elevation.
         */
        fun styleScrollTopTag(tag: ZTag?, data: TagData) {
            val cornerRadius = data.cornerRadius
            val radius: Float = if (cornerRadius != null) {
                // For example, a cornerRadius of 16 becomes 16 dp converted to pixels for the
                // current density.
                ViewUtils2.dpToPxFloat(cornerRadius)
            } else {
                ResourceUtils.getDimension(R.dimen.size32)
            }
            tag?.setZTagData(data, maxLines = 2)
            val horizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
            val verticalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            tag?.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            if (tag != null) {
                val backgroundColor = ViewUtils2.getColorFromData(tag.context, data.tagColorData)
                    ?: ViewUtils2.getColorFromToken(tag.context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                // The same radius is repeated for all eight entries, so every corner is rounded
                // equally.
                val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                val borderColor = ViewUtils2.getColorFromData(tag.context, data.borderColor)
                    ?: ViewUtils2.getColorFromToken(tag.context, ColorToken.COLOR_BORDER_INTENSE)
                val borderWidthDp = data.border?.width
                // A border width from the data is in dp. Without one, the border_stroke_width
                // dimension is used, read through the atomic context rather than the tag's
                // context.
                val borderWidth: Int = if (borderWidthDp != null) {
                    ViewUtils2.dpToPxInt(borderWidthDp)
                } else {
                    ViewUtils2.getDimensionPixelOffset(R.dimen.border_stroke_width, AtomicContextHolder.context)
                }
                ViewUtils2.setRoundedBackground(tag, backgroundColor, radii, borderColor, borderWidth, null, null)
            }
            if (tag != null) {
                ViewUtils2.setElevation(tag, AtomicContextHolder.context.resources.getDimension(R.dimen.dimen_12), null, null)
            }
        }

        // Slides the scroll-to-top button in from above, or back out again.
        fun animateScrollTopVisibility(show: Boolean, layout: FrameLayout?) {
            // Clears any earlier view animation so a show or hide that starts mid-animation does
            // not inherit its state.
            layout?.clearAnimation()
            // With no layout, the height is zero, and neither branch touches a view.
            val height: Float = layout?.height?.toFloat() ?: 0.0f
            if (show) {
                layout?.alpha = 0.0f
                // Starts the view half its own height above its resting place. A 96 px tall button
                // begins at -48 px and slides down to 0 over 300 ms.
                layout?.translationY = -height / 2
                // animate() hands back the same animator for a view each time, so
                // setListener(null) drops any listener left over from an earlier run.
                layout?.animate()
                    ?.translationY(0.0f)
                    ?.alpha(1.0f)
                    ?.setDuration(300L)
                    ?.setListener(null)
                    ?.withStartAction { layout.visibility = View.VISIBLE }
                    ?.start()
            } else if (layout != null) {
                // Hiding reverses the slide over 200 ms. The view only becomes GONE when the
                // animation ends, so it stays visible while fading.
                layout.animate()
                    ?.translationY(-height / 2)
                    ?.alpha(0.0f)
                    ?.setDuration(200L)
                    ?.setListener(null)
                    ?.withEndAction { layout.visibility = View.GONE }
                    ?.start()
            }
        }

        /**
         * Alias that runs the same slide animation for any frame layout.
         */
        fun animateLayoutVisibility(show: Boolean, layout: FrameLayout?) = animateScrollTopVisibility(show, layout)
    }

    @Inject
    lateinit var clickActionHandler: ClickActionHandler

    /**
     * Resolved only when value is first read in onViewCreated, to decide whether the stored
     * property is applied.
     */
    @Inject
    lateinit var notificationBlockerHelper: Lazy<NotificationBlockerHelper>

    var collapseFraction: Float = 0.0f
    /**
     * Cancelled together with its listeners whenever the header media is cleared.
     */
    var animatorSet: AnimatorSet? = null
    var smoothScroller: HomeListSmoothScroller? = null
    var scrollOffset: Int = 0
    /**
     * Non-null only from onCreateView until onDestroyView, which is why every view access goes
     * through a null check.
     */
    var binding: CollapsingToolbarBinding? = null

    /**
     * Scoped to this fragment. The location view model is shared with the host activity, so
     * location state outlives tab and fragment changes.
     */
    val viewModel: HomeListViewModel by viewModels()
    val locationViewModel: PreHomeViewModel by activityViewModels()

    val stickyHelper: StickyHelper = StickyHelper()
    /**
     * These observers are created with the fragment, so onAttach and onDetach register and
     * unregister the very same instances.
     */
    val eventListener: HomeListEventObserver = HomeListEventObserver(this)
    val sharedEventListener: AerobarUpdateObserver = AerobarUpdateObserver(this)
    val tabEventListener: ToggleStateObserver = ToggleStateObserver(this)

    /**
     * Built on first use, which is onCreateView, where it receives a weak reference to the
     * adapter.
     */
    val rendererList: BaseActionHandler by lazy { LambdaDispatcher(this, 4).invoke() as BaseActionHandler }

    val universalAdapter: UniversalAdapter by lazy {
        // Created lazily on first use. onCreateView reads it first, and from then on the same
        // adapter instance backs the list, the sticky helper and the lifecycle updates.
        AppThemeSwitchFunction(this, 2).invoke() as UniversalAdapter
    }

    /**
     * Added to the app bar in onCreateView next to the threshold listener, so both see every
     * offset change.
     */
    val appBarOffsetListener: AppBarOffsetObserver = AppBarOffsetObserver(this)

    // Plays or pauses the header media and list videos depending on how far the app bar is collapsed.
    val appBarThresholdListener = object : AppBarThresholdStateChangeListener(0.35) {
        // Runs on each threshold change and again from onResume with the last known state, so
        // media playback is restored after a pause. Pull to refresh is re-evaluated first on every
        // change.
        override fun onStateChanged(state: AppBarThresholdStateChangeListener.State?) {
            updateSearchBarEnabled(state)
            when (state) {
                // Once collapsed, the header media is out of view: it is paused and list videos
                // may play.
                AppBarThresholdStateChangeListener.State.COLLAPSED -> {
                    binding?.headerMediaContainer?.pause()
                    binding?.recyclerView?.setDisableVideos(false)
                }
                // Near the threshold, header video stays paused while other header media keeps
                // playing.
                AppBarThresholdStateChangeListener.State.MET_THRESHOLD -> {
                    binding?.recyclerView?.setDisableVideos(false)
                    val currentBinding = binding
                    if (currentBinding != null) {
                        if (currentBinding.headerMediaContainer.getMediaType() == MediaType.MEDIA_TYPE_VIDEO) {
                            binding?.headerMediaContainer?.pause()
                        } else {
                            binding?.headerMediaContainer?.play()
                        }
                    }
                }
                else -> {
                    // When expanded, the header always plays, and list videos are disabled while
                    // the header shows a video, so the two never play together.
                    val currentBinding = binding
                    if (currentBinding != null) {
                        val headerMedia = currentBinding.headerMediaContainer
                        headerMedia.play()
                        binding?.recyclerView?.setDisableVideos(headerMedia.getMediaType() == MediaType.MEDIA_TYPE_VIDEO)
                    }
                }
            }
        }
    }

    /**
     * Three separate drawables of the same colour are kept, one per background. A Drawable holds
     * one set of bounds and one callback, so a single instance shared between views would
     * conflict. They are lazy because the context is only available once the fragment is attached.
     */
    private val backgroundDrawable: ColorDrawable by lazy {
        ColorDrawable(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }
    private val overlayDrawable: ColorDrawable by lazy {
        ColorDrawable(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }
    private val headerDrawable: ColorDrawable by lazy {
        ColorDrawable(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }
    /**
     * Lazy so it is created once per fragment and can be removed and re-added across view
     * recreations.
     */
    private val scrollListener: ScrollToTopListener by lazy { ScrollToTopListener(this) }

    // Loads the home data once a location is available, otherwise retries the location lookup.
    fun reload() {
        // Only a Success state counts as having a location. Loading or error states trigger a new
        // location lookup, and locationCheck or defaultLocationData then start the fetch.
        if (locationViewModel.locationLoading.value == NoContentView.NCVState.Success) {
            viewModel.fetchHomeData("initial")
        } else {
            locationViewModel.fetchLocation()
        }
    }

    /** Handles a proto click action the way page-load actions are handled (tab switch or action flow). */
    fun handleAction(action: ClickAction?) = viewModel.handlePageLoadAction(action)

    /**
     * Removing the media listener and the animator listeners before cancelling keeps teardown from
     * firing callbacks into half-cleared state. The container is then collapsed to zero height and
     * emptied. Runs when the header data flow emits null.
     */
    fun clearHeaderMedia() {
        binding?.headerMediaContainer?.setMediaListener(null)
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        binding?.headerMediaContainer?.let { LayoutUtils.setHeight(it, 0) }
        binding?.headerMediaContainer?.setData(null, null)
    }

    /**
     * A null switch does nothing. Otherwise the header is restyled for the current tab configs
     * before the list fades, so the new header colours show during the transition.
     */
    fun animateTabSwitch(switchTabActionData: SwitchTabActionData?) {
        if (switchTabActionData == null) {
            return
        }
        updateHeaderConfig(viewModel.tabConfigsFlow.value)
        // The list shrinks to 95% and fades out over 300 ms. onSwitchTab is only called once the
        // list is hidden, and the tabSwitchEventFlow collector restores its scale and alpha.
        binding?.recyclerView?.animate()
            ?.scaleX(0.95f)
            ?.scaleY(0.95f)
            ?.alpha(0.0f)
            ?.setDuration(300L)
            ?.withEndAction { viewModel.onSwitchTab(switchTabActionData) }
        // The sticky header drops by 2.5% of the list height while fading. For a 2000 px list that
        // is 50 px. Its properties are reset at the end because the same container is reused for
        // the next tab.
        val listHeight = binding?.recyclerView?.height ?: 0
        binding?.stickyHeadContainer?.animate()
            ?.alpha(0.0f)
            ?.scaleX(0.95f)
            ?.scaleY(0.95f)
            ?.translationY(listHeight * 0.025f)
            ?.setDuration(300L)
            ?.withEndAction {
                binding?.stickyHeadContainer?.apply {
                    alpha = 1.0f
                    scaleX = 1.0f
                    scaleY = 1.0f
                    translationY = 0.0f
                }
            }
        // Marks the scroll-to-top button as hidden and flags the switch in progress so the scroll
        // listener does not show it again during the switch. The button is also hidden at once,
        // without the slide animation.
        scrollListener.scrollTopVisible = false
        scrollListener.isTabSwitchInProgress = true
        val fragment = scrollListener.fragment
        if (fragment.binding?.flScrollTop?.visibility == View.VISIBLE) {
            fragment.binding?.flScrollTop?.visibility = View.GONE
        }
    }

    // Goes back to the first tab before leaving the screen.
    override fun onBackPressed(): Boolean {
        // No tabs view reads as position 0, which falls through to the normal exit path.
        val selectedTabPosition = binding?.singleSnippetTabs?.getSelectedTabPosition() ?: 0
        if (selectedTabPosition > 0) {
            val currentBinding = binding
            if (currentBinding != null) {
                val tabsView = currentBinding.singleSnippetTabs.getView() as? TabSelectionHost
                tabsView?.getSelectedTab()?.select()
            }
            // Returning true consumes the back press, so the screen stays open.
            return true
        }
        // Leaving the screen tracks a page dismiss when the response carries common API data.
        // Returning false lets the host handle the back press.
        viewModel.homeResponse?.api_common_data?.let { TrackingHelper.trackPageDismiss(it) }
        return false
    }

    override fun onPostAction(postKey: String) {
    }

    // Pull to refresh is only allowed while content is shown and the app bar is fully expanded.
    fun updateSearchBarEnabled(state: AppBarThresholdStateChangeListener.State?) {
        // Runs on each app bar state change and on each NCV state emission, so either change can
        // switch pull to refresh on or off.
        if (viewModel.ncvStateLiveData.value == NoContentView.NCVState.Success &&
            state == AppBarThresholdStateChangeListener.State.EXPANDED
        ) {
            binding?.pullToRefresh?.isEnabled = true
        } else {
            binding?.pullToRefresh?.isEnabled = false
        }
    }

    /**
     * Restyles the app bar, the overlay and the search bar for the selected tab. A null map leaves
     * the header unchanged.
     */
    fun updateHeaderConfig(tabConfigs: Map<String, HomeResponse.TabBasedConfig>?) {
        if (tabConfigs == null) {
            return
        }
        val tabId = viewModel.getSelectedTabId() ?: ""
        // A tab with no config or no gradient yields null here, which selects the plain solid
        // backgrounds below.
        val themedGradientData = tabConfigs[tabId]?.header_config?.bg_gradient
            ?.toGradientColorDataSimple()?.themedGradientData
        val gradientDrawable = GradientBackgroundUtils.createDrawable(requireContext(), themedGradientData, 1.0f)
        // LayerDrawable draws in array order, so the gradient is painted over the solid primary
        // background.
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(backgroundDrawable, gradientDrawable))
        if (themedGradientData != null) {
            binding?.appbarLayout?.background = layerDrawable
            binding?.overlay?.background = LayerDrawable(arrayOf<Drawable>(headerDrawable, gradientDrawable))
        } else {
            binding?.appbarLayout?.background = backgroundDrawable
            binding?.overlay?.background = headerDrawable
        }
        tabConfigs[tabId]?.header_config?.bg_gradient?.toGradientColorDataSimple()?.themedGradientData
        val searchBar = tabConfigs[tabId]?.header_config?.search_bar
        // A tab without search bar config passes null, so the search bar is given empty data
        // rather than keeping the previous tab's.
        val searchBarData: DTSearchBarData? = if (searchBar != null) {
            SearchBarDataMapper.toSearchBarData(searchBar)
        } else {
            null
        }
        binding?.searchBar?.setSearchBarData(searchBarData)
    }

    /**
     * Hides the full-page animation and stops it so it does not keep running while invisible.
     * Called when loading ends and on every API response.
     */
    fun hideFullPageLottie() {
        binding?.fullPageLottie?.visibility = View.GONE
        binding?.fullPageLottie?.cancelAnimation()
    }

    /**
     * Clears the selections for the filter manager's own layout type, then notifies its listener,
     * if any, that the filters changed.
     */
    override fun onFiltersCleared() {
        val filterManager = viewModel.filterManager
        filterManager.clearSelections(filterManager.layoutType)
        filterManager.listener?.onFiltersChanged()
    }

    /**
     * Exposes the single list adapter through the base handler interface.
     */
    override fun getCurrentAdapter(): List<UniversalAdapter> = listOf(universalAdapter)

    override fun getTrackingName(): String = viewModel.pageId

    override fun onFilterSelectionChanged(selectedFilters: LinkedHashSet<String>, modalKey: String) {
        // Hands the adapter along with the selected keys so the modal selection can be applied
        // against the current list content.
        viewModel.filterManager.applyModalSelection(universalAdapter, selectedFilters, modalKey)
    }

    override fun onFilterTextChanged(query: String) {
    }

    /**
     * Registration is paired one-to-one with onDetach. Unregistering relies on
     * getBaseEventObserver() returning the same observer it returned here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.register(EduEventKeyM, eventListener)
        EventBus.register(ImpressionEventKey, sharedEventListener)
        EventBus.register(LongPressEventKey, tabEventListener)
        EventBus.register(PageEventKey, getBaseEventObserver())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        val inflatedBinding = CollapsingToolbarBinding.inflate(inflater, null, false)
        binding = inflatedBinding
        // Both app bar listeners are added once per view. Since the app bar is discarded with the
        // view, they go away with it.
        inflatedBinding.appbarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        binding?.appbarLayout?.addOnOffsetChangedListener(appBarThresholdListener)
        // First use of both lazy values. The handler only holds the adapter weakly, so it does not
        // keep it alive.
        rendererList.adapterRef = WeakReference(universalAdapter)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. Callbacks that arrive later see null and change nothing.
        binding = null
    }

    override fun onDetach() {
        EventBus.unregister(EduEventKeyM, eventListener)
        EventBus.unregister(ImpressionEventKey, sharedEventListener)
        EventBus.unregister(LongPressEventKey, tabEventListener)
        EventBus.unregister(PageEventKey, getBaseEventObserver())
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Stops search-bar flipping and header playback, and moves the adapter's items back to
        // STARTED so their media can pause too.
        binding?.searchBar?.setFlipping(false)
        binding?.headerMediaContainer?.pause()
        AdapterLifecycleHelper.setLifecycleState(universalAdapter, Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        // Moves the items back to RESUMED before media state is replayed, then restarts flipping.
        AdapterLifecycleHelper.setLifecycleState(universalAdapter, Lifecycle.State.RESUMED)
        appBarThresholdListener.onStateChanged(appBarThresholdListener.currentState)
        binding?.searchBar?.setFlipping(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes insets through unchanged, replacing any default insets handling on this root
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> insets }
        arguments?.getString("layout_type")
        binding?.let { setupCollapsingHeader(it.appbarLayout, it.toolBarSnippet) }
        binding?.headerMediaContainer?.setViewRendererList(
            SnippetListBuilder.getRendererList(BaseActionHandler(WeakReference(activity)))
                .filterIsInstance<BaseViewRenderer<*>>()
        )
        // The no-content view shows the shimmer_home_list layout while loading, and its actions go
        // to the fragment-bound listener.
        binding?.ncv?.setupNcv(R.layout.shimmer_home_list, HomeListNcvListener(this))
        binding?.searchBar?.setOnClickListenerWithEditDisabled { IndexedSecondaryInvoker(this, 2).invoke() }
        binding?.stickyHeadContainer?.background = overlayDrawable
        // The aerobar is tied to the list so it can react to the list's scrolling.
        binding?.aerobar?.let { aerobar ->
            aerobar.init(this, HomeListAerobarCallback(this))
            aerobar.attachToRecyclerView(binding?.recyclerView)
        }
        binding?.singleSnippetTabs?.setViewRendererList(
            SnippetListBuilder.getRendererList(rendererList).filterIsInstance<BaseViewRenderer<*>>()
        )
        universalAdapter
        binding?.recyclerView?.setItemAnimator(null)
        binding?.recyclerView?.setupRecyclerView(context, universalAdapter)
        binding?.recyclerView?.setAsyncAllowed(true)
        binding?.recyclerView?.setLifecycleOwner(viewLifecycleOwner)
        // Uses non-null assertions: binding was set in onCreateView, so the list and sticky
        // container exist here, and a missing view would throw.
        stickyHelper.attach(
            HomeListStickyCallback(this),
            binding?.recyclerView!!,
            universalAdapter,
            binding?.stickyHeadContainer!!
        )
        // Removing first keeps a single registration even if this runs twice for the same list.
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        binding?.recyclerView?.addOnScrollListener(scrollListener)
        // The context is cast to ContextWrapper; a context of any other type would throw here.
        smoothScroller = HomeListSmoothScroller(this, context as ContextWrapper?)
        // Observers are registered before the API response collectors start, so list and state
        // updates are already wired when responses arrive.
        setObservers()
        binding?.pullToRefresh?.setOnRefreshListener { reload() }
        binding?.pullToRefresh?.isEnabled = true
        // Tapping the button smooth-scrolls the list back to its first item.
        binding?.flScrollTop?.setOnClickListener { binding?.recyclerView?.smoothScrollToPosition(0) }
        val scrollTopIcon = IconData("e85b")
        val scrollTopText = TextData(
            "Back to top",
            ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_TEXT_PRIMARY)),
            null,
            scrollTopIcon
        )
        // The tag is medium size and carries the text with its leading icon. The nulls leave the
        // remaining tag fields unset, so styleScrollTopTag applies its defaults.
        val scrollTopTagData = TagData(scrollTopText, null, null, null, null, TagDataSize.SIZE_MEDIUM)
        styleScrollTopTag(binding?.scrollTopTag, scrollTopTagData)
        setupApiResponseFlowCollector()
        // Applies a session-scoped boolean property named APP_THEME_INTRODUCTION_BOTTOM_SHEET, but
        // only when the notification blocker can show for this activity.
        if (notificationBlockerHelper.value.canShowBlocker(WeakReference(activity), null)) {
            StoredPropertyUtils.applyStoredProperty(
                AppStoredProperty(
                    storage_type = AppStoredProperty.StorageType.STORAGE_TYPE_SESSION,
                    property_ = AppStoredProperty.Property(
                        AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_BOOLEAN,
                        "APP_THEME_INTRODUCTION_BOTTOM_SHEET"
                    )
                )
            )
        }
        // When the fragment is recreated from saved state, the home data is fetched directly
        // instead of waiting for a new location result.
        if (savedInstanceState != null) {
            viewModel.fetchHomeData("initial")
        }
    }

    private fun setObservers() {
        // Each NCV state update also re-evaluates pull to refresh, because refresh is only allowed
        // once content is shown.
        viewModel.ncvStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            state?.let { binding?.ncv?.updateState(it, universalAdapter) }
            updateSearchBarEnabled(appBarThresholdListener.currentState)
        })
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { items ->
            universalAdapter.setData(items)
        })
        // Flow collectors run only while the view is at least STARTED, whereas LiveData observers
        // follow the view lifecycle owner's usual active states.
        collectWithLifecycleStarted(viewLifecycleOwner, { tabsData ->
            binding?.singleSnippetTabs?.setData(tabsData)
        }, viewModel.tabsDataFlow)
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner, Observer {
            binding?.recyclerView?.scrollToPosition(0)
        })
        collectWithLifecycleStarted(viewLifecycleOwner, { config ->
            ScrollToTopCollector(this).invoke(config)
        }, viewModel.scrollToTopConfigFlow)
        // A null header state tears down the header media. Otherwise the billboard snippet data is
        // shown.
        collectWithLifecycleStarted(viewLifecycleOwner, { headerData ->
            if (headerData == null) {
                clearHeaderMedia()
            } else {
                binding?.headerMediaContainer?.setData(headerData.billboardSnippetData, null)
            }
        }, viewModel.headerDataStateFlow)
        collectWithLifecycleStarted(viewLifecycleOwner, { switchTabActionData ->
            animateTabSwitch(switchTabActionData)
        }, viewModel.switchTabFlow)
        // The tab switch's start and its load bring back the list that animateTabSwitch faded out.
        collectWithLifecycleStarted(viewLifecycleOwner, {
            binding?.recyclerView?.apply { scaleX = 1f; scaleY = 1f; alpha = 1f }
        }, viewModel.tabSwitchEventFlow)
        // Page-load actions (and those GlobalApiDelayHandler delivers) go to the renderer list's handler.
        collectWithLifecycleStarted(viewLifecycleOwner, { actionData ->
            ActionItemCollector(this).invoke(actionData)
        }, viewModel.pageLoadActionFlow)
        // Only an explicit false hides the lottie animation; true or null leave it as is.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading == false) {
                hideFullPageLottie()
            }
        })
        // The header is restyled on each new config map, as well as at the start of every tab
        // switch.
        collectWithLifecycleStarted(viewLifecycleOwner, { tabConfigs ->
            updateHeaderConfig(tabConfigs)
        }, viewModel.tabConfigsFlow)
        collectWithLifecycleStarted(viewLifecycleOwner, { position ->
            binding?.recyclerView?.scrollToPosition(position)
        }, viewModel.scrollPositionFlow)
        // Filter results replace the whole list, while load-more results below are appended to it.
        viewModel.filterResults.observe(viewLifecycleOwner, Observer { items ->
            universalAdapter.setData(items)
        })
        viewModel.loadMoreResults.observe(viewLifecycleOwner, Observer { items ->
            universalAdapter.addAll(items)
        })
        viewModel.pageConfigLiveData.observe(viewLifecycleOwner, Observer { pageConfig ->
            MultiActionCallback(this, 1).invoke(pageConfig)
        })
        viewModel.shimmerVisible.observe(viewLifecycleOwner, Observer { isVisible ->
            binding?.ncv?.setShimmerVisible(isVisible)
        })
        collectWithLifecycleStarted(viewLifecycleOwner, { modalFilter ->
            ShowModalFilterAction(this).invoke(modalFilter)
        }, viewModel.modalFilterFlow)
        // Messages from the UI event handler are shown as short toasts.
        viewModel.uiEventHandler.snackBarLiveData.observe(viewLifecycleOwner, Observer { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        })
        // Location loading drives the same NCV without the adapter, so a failed location lookup
        // shows as the page's no-content state.
        collectWithLifecycleStarted(viewLifecycleOwner, { state ->
            state?.let { binding?.ncv?.updateState(it) }
        }, locationViewModel.locationLoading)
        // Collected from CREATED rather than STARTED. Each default location emission starts an
        // initial home fetch even while the view is not yet started.
        locationViewModel.defaultLocationData.collectWithLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) {
            viewModel.fetchHomeData("initial")
        }
        // Each location check goes through reload, so a fetch only happens once location loading
        // has reached Success.
        locationViewModel.locationCheck.observe(viewLifecycleOwner, Observer {
            reload()
        })
        // Compiled body of this observer: HomeListCallback kind 0.
        viewModel.headerMediaLiveData.observe(viewLifecycleOwner, Observer { headerMedia ->
            HomeListCallback(this, 0).invoke(headerMedia)
        })
    }

    /**
     * collect suspends until its flow completes, so each collection gets its own coroutine. Both
     * run in the view lifecycle scope and are cancelled when the view is destroyed.
     */
    private fun setupApiResponseFlowCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.apiResponseFlow.collect {
                hideFullPageLottie()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectApiResponseFlow()
        }
    }

    /**
     * Identifies the fragment by its selected tab, which is null when no tab is selected.
     */
    override fun getIdentifier(): String? = viewModel.getSelectedTabId()
}
