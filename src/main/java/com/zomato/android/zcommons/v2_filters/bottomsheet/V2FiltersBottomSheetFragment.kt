/*
 * Hosts a filter list inside a bottom sheet, with a view model supplying the rows, header, footer
 * state and partial-update events. onCreate restores the init model and commons tag. onViewCreated
 * binds the views, builds the view model and adapter, subscribes to every view model stream, then
 * starts loading with setInitialData. A "show more" child fragment can be pushed onto the child
 * back stack under the tag "ShowMoreV2FiltersFragment". refresh pops that child when present and
 * otherwise closes the sheet. Opening the sheet publishes TabChangeEventKey with false on the
 * EventBus, and closeSheet publishes it with true.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.utils.TabChangeEventKey
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.decorations.FiltersDefaultSpacingProvider
import com.zomato.android.zcommons.v2_filters.decorations.FiltersSpacingProvider
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.android.zcommons.v2_filters.view.ZFilterContainerWrapperVR
import com.zomato.android.zcommons.v2_filters.viewmodel.UpdateHeaderAndFooterState
import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.Refreshable
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.utils.addEndDrawableMargin
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getColorResource
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getMaxScreenHeight
import com.zomato.ui.atomiclib.utils.getRealScreenHeight
import com.zomato.ui.atomiclib.utils.getViewHeight
import com.zomato.ui.atomiclib.utils.percentOf
import com.zomato.ui.atomiclib.utils.setViewSpacing
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.updateItems
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.utils.FilterSnippetBinder
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRenderer
import ticketnew.android.ui.R

/**
 * Implements Refreshable, so a refresh request means "go back one level": it leaves the show-more
 * page if one is open, else it dismisses the sheet.
 */
open class V2FiltersBottomSheetFragment : BaseBottomSheetProviderFragment(), Refreshable {
    var coordinatorLayout: CoordinatorLayout? = null
    var recyclerView: RecyclerView? = null
    var crossButton: ZIconFontTextView? = null
    var crossButtonContainer: FrameLayout? = null
    var bottomSheetLayout: LinearLayout? = null
    var headerContainer: LinearLayout? = null
    var applyButton: ZButton? = null
    var clearButton: ZButton? = null
    var buttonLoader: ProgressBar? = null
    var divider1: View? = null
    var divider2: View? = null
    var headerTitle: StaticTextView? = null
    var backButton: ZIconFontTextView? = null
    var dataContainer: ConstraintLayout? = null
    var showMoreContainer: FrameLayout? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var initialDataLoaded = false

    var viewModel: V2FiltersBottomSheetViewModelImpl? = null

    var initModel: V2FiltersBottomSheetInitModel? = null

    var adapter: UniversalAdapter? = null

    var commonsTag: String = ""

    /**
     * When scrolling stops, the first visible adapter position is stored in the view model. The
     * cast requires the RecyclerView's layout manager to extend LinearLayoutManager; any other
     * type throws ClassCastException here.
     */
    val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()
                    viewModel?.setScrollPosition(position)
                }
            }
        }

    /**
     * Leaves viewModel null when initModel is null, and throws if the fragment has no activity.
     * Because the provider is scoped to this fragment, the factory only runs when no instance
     * exists yet, so a recreated view reuses the existing view model and its state.
     */
    open fun setupViewModel() {
        val initModel = initModel ?: return

        val provider = CommonsSnippetInteractionProvider(
            commonsTag,
            activity!!,
            "key_interaction_source_search"
        )
        val impl = V2FiltersRepositoryImpl()
        val factory =
            V2FiltersBottomSheetViewModelImpl.ViewModelFactory(initModel, provider, null, impl)
        viewModel = ViewModelProvider(this, factory)[V2FiltersBottomSheetViewModelImpl::class.java]
    }

    /**
     * Replaces children of the nested horizontal list shown at adapter position index. Each change
     * is sent as a ReplaceItemPayload, so only that child is rebound rather than the whole row. A
     * child is replaced only where getListItemOrNull returns an item from newList. For example,
     * with 5 old children and 3 new ones, children 0 to 2 change and 3 to 4 stay as they were.
     */
    fun updateListItems(
        index: Int,
        list: MutableList<UniversalRvData>?,
        newList: List<UniversalRvData>?,
        ignoreScreenRefresh: Boolean?
    ) {
        if (ignoreScreenRefresh == true) {
            list?.forEachIndexed { subIndex, it ->
                newList?.let { items -> getListItemOrNull(subIndex, items) }?.also { subItem ->
                    list[subIndex] = subItem
                    adapter?.notifyItemChanged(
                        index,
                        HorizontalListVR.HorizontalVRPayload.ReplaceItemPayload(subIndex, subItem)
                    )
                }
            }
        } else {
            // In this branch every child's data is still replaced. A redraw is sent only when the
            // old child was not applied or was disabled, so an applied, enabled chip keeps its
            // current view.
            list?.forEachIndexed { subIndex, it ->
                val listItem = it as? BaseFilterItem
                newList?.let { items -> getListItemOrNull(subIndex, items) }?.also { subItem ->
                    list[subIndex] = subItem
                    if ((listItem?.isApplied != true) || listItem?.isDisabled == true) {
                        adapter?.notifyItemChanged(
                            index,
                            HorizontalListVR.HorizontalVRPayload.ReplaceItemPayload(subIndex, subItem)
                        )
                    }
                }
            }
        }
    }

    /**
     * Overwrites adapter rows startPosition..endPosition inclusive, reading newList from offset
     * index - startPosition. For start 4 and end 6, rows 4, 5 and 6 take newList[0], [1] and [2].
     * endPosition must be a valid index in baseList, or the assignment throws.
     */
    fun updateItemsRange(
        startPosition: Int,
        endPosition: Int,
        newList: List<UniversalRvData>,
        baseList: ArrayList<UniversalRvData>,
        ignoreScreenRefresh: Boolean?,
    ) {
        if (ignoreScreenRefresh == true) {
            (startPosition..endPosition).forEach { index ->
                getListItemOrNull((index - startPosition), newList)?.also { item ->
                    baseList[index] = item
                    adapter?.notifyItemChanged(index)
                }
            }
        } else {
            (startPosition..endPosition).forEach { index ->
                getListItemOrNull((index - startPosition), newList)?.also { item ->
                    val previousItem = baseList[index] as? BaseFilterItem
                    baseList[index] = item
                    if ((previousItem?.isApplied != true) || previousItem?.isDisabled == true) {
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the list's space in the layout while a tab section covers
     * it.
     */
    fun setRecyclerViewVisible(isVisible: Boolean?) {
        if (isVisible == true) {
            recyclerView?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.INVISIBLE
        }
    }

    /**
     * The header title's end margin shrinks to the smaller spacing when the back arrow is shown
     * beside it.
     */
    fun setBackButtonVisible(isVisible: Boolean?) {
        if (isVisible == true) {
            headerTitle?.addEndDrawableMargin(R.dimen.sushi_spacing_femto)
            backButton?.visibility = View.VISIBLE
        } else {
            headerTitle?.addEndDrawableMargin(R.dimen.sushi_spacing_base)
            backButton?.visibility = View.GONE
        }
    }

    fun setHeader(headerData: Header?) {
        // A header with a null or empty title leaves the current title text unchanged.
        val header = headerData?.takeIf { it.title?.text.isNullOrEmpty().not() } ?: return
        headerTitle?.text = header.title?.text
    }

    /**
     * The show-more page has its own section header. When that child fragment is present,
     * sectionHeader is shown instead of the main header.
     */
    open fun updateHeaderAndFooter(data: UpdateHeaderAndFooterState) {
        clearButton?.isEnabled = data.isClearButtonEnabled
        applyButton?.isEnabled = data.isApplyButtonEnabled
        applyButton?.isClickable = data.isApplyButtonClickable
        // A null applyButtonText keeps the button's current label.
        data.applyButtonText?.also { applyButton?.text = it }
        setHeader(if (childFragmentManager.findFragmentByTag("ShowMoreV2FiltersFragment") != null) data.sectionHeader else data.header)
        buttonLoader?.visibility = if (data.showLoader) View.VISIBLE else View.GONE
    }

    /**
     * Passes the payload to the adapter's updateItems helper, which reports each updated item back
     * through viewModel.onItemsUpdated. Does nothing for a null payload or before the adapter and
     * view model exist.
     */
    fun updateItems(payload: Any?) {
        payload ?: return
        viewModel?.also { viewModel ->
            adapter?.also { adapter ->
                adapter.updateItems(payload) { item ->
                    viewModel.onItemsUpdated(item)
                }
            }
        }
    }

    /**
     * While the show-more child is open, this pops it, hides the back arrow, restores the main
     * header from the last footer state and notifies the view model. Otherwise it closes the whole
     * sheet.
     */
    final override fun refresh() {
        val fragment = childFragmentManager.findFragmentByTag("ShowMoreV2FiltersFragment")
        if (fragment is ShowMoreV2FiltersFragment) {
            childFragmentManager.popBackStack()
            setBackButtonVisible(false)
            viewModel?.updateHeaderAndFooterStateLD?.value?.header?.also {
                setHeader(it)
            }
            viewModel?.onBackButtonClicked()
        } else {
            closeSheet()
        }
    }

    /**
     * Saved state is used only if it actually holds "init_model"; otherwise the fragment arguments
     * are read. A missing or wrong-typed model leaves initModel null, which onViewCreated treats
     * as a reason to close.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var args: Bundle? = savedInstanceState
        if (args?.containsKey("init_model") != true) args = arguments
        initModel = args?.getSerializable("init_model")
                as? V2FiltersBottomSheetInitModel
        setStyle(STYLE_NORMAL, R.style.EditTextBottomSheet)
        // The tag comes from the host activity, else from the arguments. With neither, the
        // fragment fails immediately with an exception.
        commonsTag = (activity as? BaseAppCompactActivity)?.commonsTag
            ?: arguments?.getString("KeyCommonsTag")
            ?: throw Exception("tag not registered")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with an AppTheme context, so its styling does not depend on the
        // host activity's theme.
        val themedContext = AppThemeUtils.createThemedContext(R.style.AppTheme, activity)
        val view = View.inflate(
            themedContext, R.layout.layout_fragment_v2_filters, container
        )

        setViewSpacing(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base), 0, view)
        view?.post {
            // Limit the content to the sheet's peek height once the view is laid out
            dataContainer?.updateLayoutParams<ViewGroup.LayoutParams> {
                height = getPeekHeight()
            }
        }
        return view
    }

    /**
     * The scroll listener is detached with the view so the old RecyclerView does not keep
     * reporting to the view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    /**
     * Re-applies the last shimmer payload when returning to the screen, so rows still show their
     * latest loading state.
     */
    final override fun onResume() {
        super.onResume()

        viewModel?.updateShimmerItemEvent?.value?.also {
            updateItems(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an init model there is nothing to render or build a view model from, so the
        // sheet dismisses itself.
        if (initModel == null) {
            closeSheet()
            return
        }

        coordinatorLayout = view.findViewById(R.id.filtersV2CoordinatorLayout)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        bottomSheetLayout = view.findViewById(R.id.bottom_sheet_ll)
        headerContainer = view.findViewById(R.id.headerContainer)
        recyclerView = view.findViewById(R.id.recyclerView)
        applyButton = view.findViewById(R.id.filterDialogApplyButton)
        clearButton = view.findViewById(R.id.filterDialogClearButton)
        buttonLoader = view.findViewById(R.id.button_loader)
        divider1 = view.findViewById(R.id.filterDivider1)
        divider2 = view.findViewById(R.id.filterDivider2)
        backButton = view.findViewById(R.id.arrow_back)
        headerTitle = view.findViewById(R.id.headerTitle)
        dataContainer = view.findViewById(R.id.dataContainer)
        showMoreContainer = view.findViewById(R.id.showMoreFragmentContainer)
        overlay = view.findViewById(R.id.overlay)

        // Must run before the renderers below, which dereference viewModel with !!.
        setupViewModel()

        val defaultRenderers =
            arrayListOf(
                EmptySnippetVR(),
                TabSnippetViewRenderer(
                    actionHandler = viewModel
                ),
                ZFilterContainerWrapperVR(),
            )

        val renderers =
            RendererUtils.getRenderers(
                dispatcher = viewModel!!,
                baseRenderers = defaultRenderers
            )
        adapter = UniversalAdapter(renderers)
        // Uses a 12-column grid, and V2FiltersSpanSizeLookup decides how many columns each row
        // spans. Predictive item animations are disabled for this layout manager.
        recyclerView?.layoutManager =
            object : SpanLayoutConfigGridLayoutManager(
                context,
                12,
                spanLookup = V2FiltersSpanSizeLookup(this@V2FiltersBottomSheetFragment)
            ) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
        // With shouldIgnoreDecoration the list drops its padding, uses FiltersSpacingProvider and
        // skips the snippet spacing decoration below. Otherwise the default spacing provider and
        // the snippet decoration are both used.
        val spacingConfiguration : BaseSpacingConfigurationProvider = if(initModel?.shouldIgnoreDecoration == true){
            recyclerView?.setPadding(0, 0, 0, 0)
            FiltersSpacingProvider(adapter = adapter)
        } else {
            FiltersDefaultSpacingProvider(adapter = adapter)
        }
        recyclerView?.addItemDecoration(ItemDecorationWrapper(spacingConfiguration))
        if (initModel?.shouldIgnoreDecoration == true){
            // do nothing
        } else {
            recyclerView?.addItemDecoration(SnippetSpacingDecoration(FiltersSnippetDataProvider(this)))
        }
        recyclerView?.adapter = adapter
        setRecyclerViewVisible(true)
        recyclerView?.also {
            // Rows slide in from the bottom over 450 ms when the list first lays out.
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_from_bottom)
            controller.animation.duration = 450L
            it.layoutAnimation = controller
        }
        // The listener is removed before it is added, so it is never registered twice on the same
        // RecyclerView.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)
        // A background color given by the init model is used when it resolves; otherwise the
        // secondary background token is used.
        recyclerView?.setBackgroundColor(
            context?.getColorResource(initModel?.bgColor)
                ?: context.getColor(ColorToken.COLOR_BACKGROUND_SECONDARY)
        )

        // A tap on the coordinator area outside the sheet content closes the sheet.
        coordinatorLayout?.setOnClickListener { closeSheet() }
        applyButton?.setOnClickListener { viewModel?.onApplyButtonClicked() }
        clearButton?.setOnClickListener { viewModel?.onClearButtonClicked() }
        backButton?.setOnClickListener {
            viewModel?.onBackButtonClicked()
        }
        FilterSnippetBinder.setupCrossButton(
            host = this,
            dataContainer = dataContainer,
            crossButtonContainer = crossButtonContainer,
            crossButton = crossButton,
            onClose = { closeSheet() }
        )
        setBackButtonVisible(false)
        showMoreContainer?.visibility = View.GONE
        viewModel?.headerLD?.apply {
            observe(viewLifecycleOwner, ::setHeader)
        }

        viewModel?.filterSectionListLD?.observe(viewLifecycleOwner) {
            adapter?.setData(it)
        }
        viewModel?.universalListUpdateEvent?.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }
        viewModel?.baseTabSectionUnSelectedLD?.observe(viewLifecycleOwner) {
            setRecyclerViewVisible(true)
        }
        viewModel?.baseTabSectionSelectedLD?.observe(viewLifecycleOwner) {
            setRecyclerViewVisible(false)
        }
        viewModel?.showToastLD?.apply {
            observe(viewLifecycleOwner) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel?.updateHeaderAndFooterStateLD?.apply {
            observe(viewLifecycleOwner, ::updateHeaderAndFooter)
        }
        // Range updates are skipped entirely while the adapter is null, through the early return
        // inside the observer.
        viewModel?.updateItemEvent?.apply {
            observe(viewLifecycleOwner) { data ->
                data?.also {
                    updateItemsRange(
                        startPosition = it.startPosition,
                        endPosition = it.endPosition,
                        newList = it.itemList.orEmpty(),
                        baseList = adapter?.items ?: return@observe,
                        ignoreScreenRefresh = it.ignoreScreenRefresh
                    )
                }
            }
        }

        // Updates inside a single horizontal row go through updateListItems, so that row is
        // patched by payload instead of being rebound.
        viewModel?.updateSectionItemsEvent?.apply {
            observe(viewLifecycleOwner) { data ->
                data?.also {
                    updateListItems(
                        index = it.index,
                        list = it.list,
                        newList = it.newList,
                        ignoreScreenRefresh = it.ignoreScreenRefresh
                    )
                }
            }
        }

        viewModel?.updateShimmerItemEvent?.apply {
            observe(viewLifecycleOwner, ::updateItems)
        }

        // The child is added with the same tag that refresh and updateHeaderAndFooter look up, and
        // it goes onto the back stack so it can be popped back to the main list.
        viewModel?.openShowMoreV2FiltersLD?.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            showMoreContainer?.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .add(R.id.showMoreFragmentContainer, createShowMoreFragment(data), "ShowMoreV2FiltersFragment")
                .addToBackStack(null)
                .commit()
            setBackButtonVisible(true)
        }
        viewModel?.overlayLD?.observe(viewLifecycleOwner) {
            overlay?.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        // Scrolls smoothly to a position the view model requests, and ignores null positions.
        viewModel?.moveToScrollPosition?.observe(viewLifecycleOwner){ position->
            position?.also {
                recyclerView?.smoothScrollToPosition(it)
            }
        }
        // Loading starts only after every observer above is attached. The false tab-change event
        // sent next pairs with the true event sent in closeSheet.
        viewModel?.setInitialData()
        EventBus.publish(Event(TabChangeEventKey, false))
    }

    /**
     * Publishes the tab-change event before dismissing. dismissAllowingStateLoss allows closing
     * even after the fragment's state has been saved, where a plain dismiss would throw.
     */
    fun closeSheet() {
        EventBus.publish(Event(TabChangeEventKey, true))
        dismissAllowingStateLoss()
    }

    /**
     * Gives 95 percent of the usable screen height, falling back to the real screen height without
     * a context. For example, a 2000 px screen yields 1900 px, which onCreateView applies to
     * dataContainer.
     */
    open fun getPeekHeight(): Int {
        return (context?.getMaxScreenHeight() ?: getRealScreenHeight()).percentOf(95)
    }

    /**
     * Passes the show-more model under the same "init_model" key that this fragment itself reads.
     */
    open fun createShowMoreFragment(initModelShowMore: ShowMoreV2FiltersInitModel): ShowMoreV2FiltersFragment {
        return ShowMoreV2FiltersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "init_model", initModelShowMore
                )
            }
        }
    }

    companion object {
        /**
         * Returns 0 for views that are GONE or INVISIBLE, so hidden views add nothing to height
         * calculations.
         */
        @JvmStatic
        fun getVisibleHeight(view: View): Int =
            if (view.visibility == View.VISIBLE) view.getViewHeight() else 0
    }
}
