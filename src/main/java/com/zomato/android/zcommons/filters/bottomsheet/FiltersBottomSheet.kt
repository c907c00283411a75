/*
 * Shows a bottom sheet of filter pills arranged in horizontal rows inside a RecyclerView, and
 * reports taps, counts and closes to a host listener. onCreate copies the fragment arguments into
 * the view model. onCreateView inflates the layout and builds the adapter. onViewCreated themes
 * the views, loads the rows that the view model converts from the filter container, expands the
 * sheet and asks the listener for an initial result count and a disabled-filter set. Taps arrive
 * at handleFilterItemTap, which flips pill state in place, pushes (row, pill) positions through
 * viewModel.sizeLiveData for single-pill redraws, and restarts the disabled-filter coroutine held
 * in filterJob, which dismiss cancels.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.decorations.FilterDecoration
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.utils.getThemedContext
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.lifecycle.observeLiveData
import com.zomato.sushilib.utils.theme.getColorFromAttr
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorForToken
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.setPaddingTopBottom
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.utils.getUniversalRenderers
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

/**
 * Needs a commons tag, either from a BaseAppCompactActivity host or from the KeyCommonsTag
 * argument, or onCreate throws. bottomSheetListener should be set before the view is created,
 * because every count, disable and tracking call is skipped while it is null.
 */
class FiltersBottomSheet : BaseBottomSheetProviderFragment() {

    /**
     * Stays null when onCreateView runs while the fragment is not added or the activity is
     * finishing. Every use is null-safe, so the sheet then shows an empty list instead of failing.
     */
    var adapter: UniversalAdapter? = null
    private var closeButtonContainer: FrameLayout? = null
    private var headerTextView: ZTextView? = null
    private var filtersRecyclerView: RecyclerView? = null
    private var bottomContainer: LinearLayout? = null
    private var leftButton: ZButton? = null
    private var rightButton: ZButton? = null
    private var topDivider: View? = null
    private var bottomDivider: View? = null
    /**
     * Supplies result counts and disabled filters and receives all tracking events. It is read
     * each time it is needed, so replacing it affects later calls only.
     */
    var bottomSheetListener: FiltersBottomSheetInteraction? = null
    /**
     * Holds the single in-flight disabled-filter computation. handleFutureDisabledFilters cancels
     * the previous job before it launches a new one, so only the result for the latest pill state
     * gets applied.
     */
    private var filterJob: Job? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this). The first access happens in
     * onCreate, which fills its fields before the view reads them.
     */
    val viewModel: FiltersBottomSheetViewModel by lazy {
        ViewModelProvider(this)[FiltersBottomSheetViewModel::class.java]
    }

    /**
     * Resolved at the end of onCreate and passed to CommonsSnippetInteractionProvider in
     * onCreateView. It is not read anywhere else in this class.
     */
    private var commonsTag = ""
    private var isDarkMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments Bundle, isDarkMode stays false and every view-model field below is set
        // to null.
        arguments?.let {
            isDarkMode = it.getBoolean(IS_DARK_MODE)
        }
        /** extract the filter model for creation of filter data**/
        viewModel.filterContainer = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(INIT_MODEL, FilterObject.FilterContainer::class.java)
        } else {
            arguments?.getSerializable(INIT_MODEL)
        }) as? FilterObject.FilterContainer?

        // color config
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(COLOR_CONFIG, FilterObject.RailFilterColorConfig::class.java)
        } else {
            arguments?.getSerializable(COLOR_CONFIG)
        } as? FilterObject.RailFilterColorConfig)?.let {
            viewModel.colorConfig = it
        }

        /** setup parent tapped filters **/
        viewModel.selectedFilterIds = arguments?.getStringArrayList(APPLIED_FILTERS_FROM_PARENT)

        viewModel.trackingPageId = arguments?.getString(FILTER_BOTTOM_SHEET_RES_ID)

        viewModel.sourceName = arguments?.getString(FILTER_ANALYTICS_SOURCE)

        /** setup parent applied sorting **/
        viewModel.sortingType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(APPLIED_SORTING_FROM_PARENT, FilterSortingType::class.java)
        } else {
            arguments?.getSerializable(APPLIED_SORTING_FROM_PARENT) as? FilterSortingType?
        }

        // setStyle has to run before the dialog is created, which is why the theme is chosen here
        // in onCreate and not in onCreateView.
        if (isDarkMode) {
            setStyle(STYLE_NORMAL, R.style.EditTextDarkBottomSheet)
        } else {
            setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        }
        // The activity's tag wins over the argument. If both are null, the fragment cannot be
        // created.
        commonsTag = ((activity as? BaseAppCompactActivity)?.commonsTag)
            ?: this.arguments?.getString(KEY_COMMONS_TAG)
            ?: throw Exception("tag not registered")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a context themed with AppTheme, so the layout's theme attributes resolve
        // against that theme and not against the dialog theme set in onCreate.
        val layoutView = View.inflate(
            getThemedContext(R.style.AppTheme, activity),
            R.layout.sheet_filters_quick_links,
            container
        )
        closeButtonContainer = layoutView.findViewById(R.id.closeButtonContainer)
        headerTextView = layoutView.findViewById(R.id.tv_header)
        filtersRecyclerView = layoutView.findViewById(R.id.rv_filters)
        leftButton = layoutView.findViewById(R.id.btn_left)
        rightButton = layoutView.findViewById(R.id.btn_right)
        topDivider = layoutView.findViewById(R.id.top_divider)
        bottomDivider = layoutView.findViewById(R.id.bottom_divider)
        bottomContainer = layoutView.findViewById(R.id.bottom_container)
        // The adapter is built only while the fragment is attached and its activity is neither
        // finishing nor destroyed. The custom HorizontalListVR renders pill rows with a
        // PillRenderer whose listener is given this fragment.
        takeIf { isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            @Suppress("UNCHECKED_CAST")
            val items = arrayListOf(
                HorizontalListVR(
                    listOf(PillRenderer(FilterPillListener(this))) as List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>
                )
            )

            // Combines the shared universal renderers with the pill row renderer and an
            // EmptySnippetVR appended last. Rows of any other type that come from the view model's
            // conversion can still be bound.
            adapter = UniversalAdapter(
                getUniversalRenderers(
                    CommonsSnippetInteractionProvider(
                        commonsTag,
                        activity,
                        INTERACTION_SOURCE_KEY
                    ),
                    customRenderers = items
                ).apply { add(EmptySnippetVR()) }
            )
        }
        filtersRecyclerView?.adapter = adapter

        // The span layout is decided per position from the adapter item. The lambda reads adapter
        // each time, so it returns null while the adapter is null.
        val gridLayoutManager =
            SpanLayoutConfigGridLayoutManager(
                layoutView.context,
                spanLayoutConfigProvider = { position: Int -> adapter?.getItem(position) }
            )
        filtersRecyclerView?.layoutManager = gridLayoutManager

        closeButtonContainer?.setOnClickListener {
            dismiss()
        }
        closeButtonContainer?.visibility = View.VISIBLE

        // Both decorations look up items through the adapter at draw time. They therefore follow
        // later clear and addAll calls without being re-added.
        filtersRecyclerView?.addItemDecoration(
            FilterDecoration(adapter)
        )
        filtersRecyclerView?.addItemDecoration(
            SnippetSpacingDecoration(object : SnippetSpacingDecoration.SpacingProvider {
                override fun getItemData(position: Int): Any? = adapter?.getItem(position)
            })
        )

        // Loads the falling layout animation and sets its duration to 300 ms. It plays only when
        // onViewCreated calls scheduleLayoutAnimation after the rows are loaded.
        filtersRecyclerView?.let {
            val imageAnimation =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall)
            imageAnimation.animation.duration = 300L
            it.layoutAnimation = imageAnimation
        }

        // In this class both footer buttons only dismiss. The overridden dismiss records the close
        // event before the sheet goes away.
        leftButton?.setOnClickListener {
            dismiss()
        }

        rightButton?.setOnClickListener {
            dismiss()
        }

        return layoutView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the base spacing as top padding to the header and sets its bottom padding to 0.
        setPaddingTopBottom(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), 0, headerTextView)
        val data = viewModel.filterContainer
        // With no filter container, an error is tracked and no theming, header, buttons or rows
        // are set up. The observer and the count and disable calls below still run against an
        // empty or null item list.
        if (data == null) {
            bottomSheetListener?.trackBottomSheetFiltersError(
                type = "error_filter_data_not_found_set_data",
                source = viewModel.sourceName ?: "source_not_found"
            )
        } else {
            // Dark mode uses fixed night, grey and black colors. Light mode resolves theme
            // attributes and color tokens, and wraps the attribute lookups in context?.let because
            // they need a non-null context.
            if (isDarkMode) {
                headerTextView?.setBackgroundColor(
                    ResourceUtils.getColor(context, R.color.sushi_night_100)
                )
                filtersRecyclerView?.setBackgroundColor(
                    ResourceUtils.getColor(context, R.color.sushi_night_100)
                )
                topDivider?.setBackgroundColor(
                    ResourceUtils.getColor(context, R.color.sushi_grey_700)
                )
                bottomDivider?.setBackgroundColor(
                    ResourceUtils.getColor(context, R.color.sushi_grey_700)
                )
                bottomContainer?.setBackgroundColor(
                    ResourceUtils.getColor(context, R.color.sushi_black)
                )
            } else {
                context?.let {
                    headerTextView?.setBackgroundColor(
                        getColorFromAttr(
                            R.attr.color_background_primary,
                            it
                        )
                    )
                }
                context?.let {
                    filtersRecyclerView?.setBackgroundColor(
                        getColorFromAttr(
                            R.attr.color_background_secondary,
                            it
                        )
                    )
                }
                topDivider?.setBackgroundColor(
                    getColorForToken(context, ColorToken.COLOR_BORDER_SUBTLE)
                )
                bottomDivider?.setBackgroundColor(
                    getColorForToken(context, ColorToken.COLOR_BORDER_SUBTLE)
                )
                context?.let {
                    bottomContainer?.setBackgroundColor(
                        getColorFromAttr(
                            R.attr.color_background_primary,
                            it
                        )
                    )
                }
            }

            headerTextView?.let {
                setTextData(it, ZTextData.create(46, data.textData))
            }

            leftButton?.let {
                // The first action button gets its data with a dimension of 0. The second is bound
                // through bindButtonData, and its text is rewritten later by updateButtonCount.
                it.setButtonData(
                    data.actionButton, R.dimen.dimen_0
                )
            }

            rightButton?.let {
                it.bindButtonData(data.actionButton2)
            }

            // Rows are built from the sectional filter list. clear runs before addAll so that
            // recreating the view does not append a second copy of the rows.
            val list = viewModel.convertFilterToAdapterList(data.sectionalFilterList, bottomSheetListener)
            adapter?.clear()
            adapter?.addAll(list)
            // The sheet is expanded immediately. Then a posted block, which runs on a later
            // main-loop pass, stretches the sheet container to MATCH_PARENT and expands it again
            // so the enlarged sheet ends fully open.
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                bottomSheet.post {
                    bottomSheet.updateLayoutParams {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // Plays the 300 ms fall animation over the freshly added rows.
            filtersRecyclerView?.scheduleLayoutAnimation()
        }

        // Each emitted Pair has the row index first and the pill index within that row second. For
        // example, Pair(2, 0) becomes notifyItemChanged(2, payload(0)), so HorizontalListVR can
        // rebind one pill without redrawing the whole row.
        viewModel.sizeLiveData.observeLiveData(viewLifecycleOwner) { position ->
            adapter?.notifyItemChanged(
                position.first,
                HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(position.second)
            )
        }

        // Sets the initial count without an API call. A null result from the listener leaves the
        // button text as bound.
        bottomSheetListener?.getBottomSheetFilterResultCount(
            selectedFilters = viewModel.collectFilterItems(
                adapter?.items
            ),
            appliedFilters = viewModel.collectAppliedPillItems(adapter?.items),
            isApiCallRequired = false
        )?.let { updateButtonCount(it) }

        // Runs the first disabled-filter pass with no follow-up callback, so pills that cannot
        // combine with the parent's selections start out disabled.
        handleFutureDisabledFilters(
            viewModel.collectFilterItems(adapter?.items),
            viewModel.collectAppliedPillItems(adapter?.items),
            null
        )
        // The apply button stays disabled until a tap gets past the shouldToggleFilter check in
        // handleFilterItemTap.
        rightButton?.isEnabled = false
    }

    /**
     * The close event is tracked before super.dismiss() runs, and the pending job is cancelled
     * afterwards so a late result cannot update pills after closing.
     */
    override fun dismiss() {
        bottomSheetListener?.trackBottomSheetFilterClosed(
            resId = viewModel.trackingPageId,
            source = viewModel.sourceName ?: "source_not_found"
        )

        super.dismiss()

        if (filterJob?.isActive == true) {
            filterJob?.cancel()
        }
        filterJob = null
    }

    /**
     * Asks the listener, off the main thread, which filters would become unavailable, then marks
     * matching pills disabled and re-enables the others. postDisabledCalculation runs after that
     * update with the list the listener returned.
     */
    private fun handleFutureDisabledFilters(
        availableFilters: List<FilterObject.FilterItem>?, appliedFilters: List<FilterObject.FilterItem>?,
        postDisabledCalculation: ((disabledFilters: List<String>?) -> Unit)?
    ) {
        if (filterJob?.isActive == true) {
            filterJob?.cancel()
        }

        // Runs in the activity's lifecycleScope, so it is not tied to the sheet's view and relies
        // on dismiss to cancel it. If the host is not an AppCompatActivity, nothing runs and
        // postDisabledCalculation is never called. The empty exception handler swallows listener
        // failures, which also skips the callback.
        filterJob = (activity as? AppCompatActivity)?.lifecycleScope?.launch(
            context = Dispatchers.IO + CoroutineExceptionHandler { _, _ -> },
        ) {
            // The listener call happens on Dispatchers.IO. The listener may therefore block, but
            // it must not touch views.
            val disabledFilters =
                bottomSheetListener?.getDisbledFiltersAfterApply(
                    availableFilters = availableFilters,
                    appliedFilters = appliedFilters
                )
            withContext(Dispatchers.Main) {
                // Pills and the adapter are touched only on the main thread, and only while the
                // fragment is still attached to a live activity.
                if (!isAdded || activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return@withContext

                // Disable the pills whose filters are in the disabled list and re-enable the rest
                disabledFilters?.let {
                    adapter?.items?.forEachIndexed { index, universalRvData ->

                        if (universalRvData != null && universalRvData is HorizontalListData &&
                            (getSafely(0, universalRvData.horizontalListItems) is PillRenderer.PillData)
                        ) {
                            val horizontalRv =
                                adapter?.getItem(index) as? HorizontalRvData
                            val horizontalListItems = horizontalRv?.horizontalListItems
                            horizontalListItems?.forEachIndexed { index2, _ ->
                                val filterId =
                                    ((getSafely(index2, horizontalListItems) as? PillRenderer.PillData)?.data
                                            as? FilterObject.FilterItem)?.filterID
                                // For example, with ["veg"] returned, an enabled "veg" pill
                                // becomes disabled and an already disabled "fast" pill becomes
                                // enabled. Only pills whose flag actually changes get a
                                // notifyItemChanged payload.
                                if (filterId != null && filterId in it) {
                                    if ((getSafely(index2, horizontalListItems) as? PillRenderer.PillData)
                                            ?.isDisabled == false
                                    ) {
                                        (getSafely(index2, horizontalListItems) as? PillRenderer.PillData)
                                            ?.isDisabled = true
                                        adapter?.notifyItemChanged(
                                            index,
                                            HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(
                                                index2
                                            )
                                        )
                                    }
                                } else {
                                    if ((getSafely(index2, horizontalListItems) as? PillRenderer.PillData)
                                            ?.isDisabled == true
                                    ) {
                                        (getSafely(index2, horizontalListItems) as? PillRenderer.PillData)
                                            ?.isDisabled = false
                                        adapter?.notifyItemChanged(
                                            index,
                                            HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(
                                                index2
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Invoked after every pill has been updated, so the callback sees the final
                // disabled state.
                postDisabledCalculation?.invoke(disabledFilters)
            }
        }
    }

    /**
     * Handles a pill tap: it runs any attached action, toggles the pill (sort pills as a single
     * choice), updates the count and the disabled pills, and tracks the tap. The action is picked
     * from isApplied before the toggle, so an applied pill triggers selectedActionData.
     */
    fun handleFilterItemTap(filterItem: FilterObject.FilterItem, isPillDeselection: Boolean) {
        val actionData = if (filterItem.isApplied) {
            filterItem.selectedActionData
        } else {
            filterItem.unSelectedActionData
        }
        // When action data exists, the tap stops after the action runs unless shouldToggleFilter
        // is exactly true. With no action data, the pill always toggles.
        var shouldIgnoreTap = false
        actionData?.let {
            takeIf { isAdded }?.activity?.takeUnless { activity ->
                activity.isFinishing
            }?.takeUnless { activity ->
                activity.isDestroyed
            }?.let { activity ->
                com.google.gson.internal.c_2.a.handleAction(
                    data = it,
                    activity = activity,
                    context = activity,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
            shouldIgnoreTap = it.shouldToggleFilter != true
        }

        if (shouldIgnoreTap) return

        // This is the first place the apply button becomes enabled after onViewCreated disabled
        // it.
        rightButton?.isEnabled = true
        // This snapshot is taken before any toggle. It is reported as selectedFilters, meaning the
        // pills that were applied before this tap.
        val filtersList = viewModel.collectAppliedPillItems(adapter?.items)

        // Sort pills behave as a single choice. The tapped pill flips and every other applied sort
        // pill is cleared. For example, with A applied, tapping B leaves only B applied, and
        // tapping B again leaves none applied.
        val isSortingPill = filterItem.parentID == SORT_BY
        if (isSortingPill) {
            val items = adapter?.items
            if (items != null) {
                val sortingSectionIndex = items.indexOfFirst {
                    it is HorizontalRvData && it.listType == SORT_BY
                }
                if (sortingSectionIndex != -1) {
                    (getSafely(sortingSectionIndex, items) as? HorizontalRvData)
                        ?.horizontalListItems?.forEachIndexed { pillIndex, pill ->
                            val pillFilterItem =
                                (pill as? PillRenderer.PillData)?.data as? FilterObject.FilterItem
                            if (pillFilterItem != null) {
                                if (pillFilterItem.filterID != null && pillFilterItem.filterID == filterItem.filterID) {
                                    pillFilterItem.isApplied = !pillFilterItem.isApplied
                                    // setValue delivers synchronously on the main thread, so each
                                    // changed sort pill is redrawn through the observer in
                                    // onViewCreated.
                                    viewModel.sizeLiveData.setValue(Pair(sortingSectionIndex, pillIndex))
                                } else if (pillFilterItem.isApplied) {
                                    pillFilterItem.isApplied = false
                                    viewModel.sizeLiveData.setValue(Pair(sortingSectionIndex, pillIndex))
                                }
                            }
                        }
                }
            }

            // Sort taps are tracked right away. They do not call onFilterItemClicked, refresh the
            // count or recompute disabled filters.
            val appliedFilter = viewModel.collectAppliedPillItems(adapter?.items)
            if (filterItem.filterID != null)
                bottomSheetListener?.trackBottomSheetFilterTapEvent(
                    resId = viewModel.trackingPageId,
                    selectedFilters = viewModel.extractFilterIds(
                        filtersList
                    ),
                    appliedFilters = viewModel.extractFilterIds(appliedFilter),
                    subAppliedFilters = null,
                    action = filterItem.filterID!!,
                    isSelected = isPillDeselection,
                    source = viewModel.sourceName ?: "source_not_found"
                )
        } else {

            // The FilterItem is flipped in place. The pill data in the adapter holds the same
            // object, so the collect methods below already see the new state.
            filterItem.isApplied = !filterItem.isApplied

            val items = adapter?.items
            if (items != null) {
                // The row is found by comparing its listType with the item's parentID.
                // indexOfFirst gives -1 when no row matches.
                val parentIndex = items.indexOfFirst {
                    it is HorizontalRvData && it.listType == filterItem.parentID
                }
                val horizontalListItems =
                    (getSafely(parentIndex, items) as? HorizontalRvData)?.horizontalListItems
                if (horizontalListItems != null) {
                    val selectedIndex = horizontalListItems.indexOfFirst {
                        it is PillRenderer.PillData &&
                                (it.data as? FilterObject.FilterItem)?.filterID == filterItem.filterID
                    }
                    // Posts the (row, pill) position so the observer redraws only the tapped pill.
                    viewModel.sizeLiveData.setValue(Pair(parentIndex, selectedIndex))
                }
            }

            bottomSheetListener?.onFilterItemClicked(filterItem)

            // The count is recomputed from the post-tap state without an API call.
            val resultCount = bottomSheetListener?.getBottomSheetFilterResultCount(
                selectedFilters = viewModel.collectFilterItems(adapter?.items),
                appliedFilters = viewModel.collectAppliedPillItems(adapter?.items),
                isApiCallRequired = false
            )
            resultCount?.let { updateButtonCount(it) }

            // Tracking is deferred until the disabled set has been applied, so appliedFilters
            // reflects the state after this tap. If a later tap or dismiss cancels the job, this
            // tap is not tracked.
            handleFutureDisabledFilters(
                viewModel.collectFilterItems(adapter?.items),
                viewModel.collectAppliedPillItems(adapter?.items)
            ) {
                filterItem.filterID?.let { filterId ->
                    bottomSheetListener?.trackBottomSheetFilterTapEvent(
                        resId = viewModel.trackingPageId,
                        selectedFilters = viewModel.extractFilterIds(filtersList),
                        appliedFilters = viewModel.extractFilterIds(
                            viewModel.collectAppliedPillItems(adapter?.items)
                        ),
                        subAppliedFilters = null,
                        action = filterId,
                        isSelected = isPillDeselection,
                        source = viewModel.sourceName ?: "source_not_found"
                    )
                }
            }
        }
    }

    /**
     * Fills the "{count}" placeholder in the second button's template text. The template is read
     * from the container on every call, so repeated updates keep working. For example, "Show
     * {count} results" with 12 becomes "Show 12 results". Text without the placeholder is left as
     * bound, and null text is tracked as an error.
     */
    private fun updateButtonCount(count: Int) {
        val data = viewModel.filterContainer?.actionButton2
        val rightButtonText2 = data?.text
        if (rightButtonText2 != null) {
            if (rightButtonText2.contains("{count}")) {
                rightButton?.text = rightButtonText2.replace("{count}", count.toString())
            }
        } else {
            bottomSheetListener?.trackBottomSheetFiltersError(
                type = "error_filter_button_text_not_found",
                source = viewModel.sourceName ?: "source_not_found"
            )
        }
    }

    /**
     * The private keys name the arguments read in onCreate. SORT_BY is public and is compared with
     * both a pill's parentID and a row's listType.
     */
    companion object {
        private const val IS_DARK_MODE = "is_dark_mode"
        private const val INIT_MODEL = "init_model"
        private const val COLOR_CONFIG = "color_config"
        private const val APPLIED_FILTERS_FROM_PARENT = "applied_filters_from_parent"
        private const val FILTER_BOTTOM_SHEET_RES_ID = "res_id"
        private const val FILTER_ANALYTICS_SOURCE = "source"
        private const val APPLIED_SORTING_FROM_PARENT = "applied_sorting_from_parent"
        private const val KEY_COMMONS_TAG = "KeyCommonsTag"
        private const val INTERACTION_SOURCE_KEY = "key_interaction_source_menu_quick_links_filter"
        const val SORT_BY = "sort_by"
    }
}
