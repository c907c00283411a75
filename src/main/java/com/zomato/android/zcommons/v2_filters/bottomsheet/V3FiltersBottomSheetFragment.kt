/*
 * Runs a filters bottom sheet in which a side panel of section entries stays linked to the main
 * filter list. Tapping a side panel entry, or a section id emitted by the view model, goes through
 * selectSidePanelItem, which scrolls the main list to that section and marks the entry selected.
 * Scrolling the main list by hand runs the opposite way: scrollListener2 works out which section
 * has reached the top and selects its side panel entry. The isSmoothScrolling flag is shared by
 * both paths and keeps the listener quiet during programmatic scrolls until the user touches the
 * touch layer again.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.android.zcommons.v2_filters.decorations.FiltersDefaultSpacingProvider
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.android.zcommons.v2_filters.view.V3FiltersSidePanelVR
import com.zomato.android.zcommons.v2_filters.viewmodel.UpdateHeaderAndFooterState
import com.zomato.android.zcommons.v2_filters.viewmodel.V3FiltersBottomSheetViewModel
import com.zomato.android.zcommons.v2_filters.viewmodel.V3FiltersBottomSheetViewModelImpl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.Selectable
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import ticketnew.android.ui.R
import kotlin.math.abs

/**
 * Extends the V2 sheet with a side panel and a top-right clear button, and handles generic form
 * actions through onActionClicked.
 */
class V3FiltersBottomSheetFragment : V2FiltersBottomSheetFragment(), GenericFormBottomSheet.ActionListener {
    var sidePanelRecyclerView: ZTouchInterceptRecyclerView? = null
    var sidePanelSeparator: View? = null
    var topRightButton: ZButton? = null
    var sidePanelAdapter: UniversalAdapter? = null

    var touchLayer: View? = null
    /**
     * While true, scrollListener2 ignores scroll events; selectSidePanelItem sets it and only a
     * touch on touchLayer clears it.
     */
    var isSmoothScrolling = false
    val scrollHandler = Handler(Looper.getMainLooper())
    val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Stays false until the first touch on touchLayer, so selections before the user touches the
     * sheet cause no vibration.
     */
    var isHapticEnabled = false

    // State tracking for bi-directional scrolling
    val sectionScrollRatios = HashMap<String?, Float>()
    /**
     * The last section picked by scrollListener2; it is kept between events, so the previous pick
     * is reused when no visible section qualifies.
     */
    var selectedSectionId: String? = null

    /**
     * Does nothing for a null entry, an entry without an id, or an entry missing from the side
     * panel adapter.
     */
    fun selectSidePanelItem(data: V3FiltersSidePanelData?, withAnimation: Boolean) {
        if (data == null) return
        val id = data.id ?: return
        // Suppresses scrollListener2 so the programmatic scroll below cannot select a section
        // other than the tapped one.
        isSmoothScrolling = true
        // Cancels anything still pending on delayHandler before the new selection starts.
        delayHandler.removeCallbacksAndMessages(null)
        val selectedIndex = sidePanelAdapter?.items?.indexOf(data)
        if (selectedIndex != null && selectedIndex != -1) {
            (viewModel as? V3FiltersBottomSheetViewModel)?.setSelectedSectionId(id)
            // The main list item is found by matching its Identifiable id to the side panel id; if
            // none matches, neither list scrolls but the selection flags below are still updated.
            val matchingItem = adapter?.items?.firstOrNull { (it as? Identifiable)?.id == id }
            val finalListPos = adapter?.items?.indexOf(matchingItem)
            if (finalListPos != null && finalListPos != -1) {
                recyclerView?.let { rv ->
                    ViewUtils.touchScrollAction(rv) {
                        if (withAnimation) {
                            rv.smoothScrollToPosition(finalListPos)
                        } else {
                            rv.scrollToPosition(finalListPos)
                        }
                        // The side panel scrolls only when the target entry is currently
                        // off-screen; see scrollToPosition.
                        scrollToPosition(sidePanelRecyclerView, selectedIndex, withAnimation)
                    }
                }
            }
            // Exactly one entry, the one whose id matches, ends up selected, and every row is
            // rebound to show it.
            sidePanelAdapter?.items?.forEach { item ->
                (item as? V3FiltersSidePanelData)?.isSelected = (item as? Identifiable)?.id == id
            }
            sidePanelAdapter?.let { it.notifyItemRangeChanged(0, it.items.size) }
        }
    }

    /**
     * Returns false without scrolling when the list has no LinearLayoutManager or no visible
     * items, or when position already lies between the first and last visible items; otherwise it
     * scrolls and returns true.
     */
    fun scrollToPosition(recyclerView: RecyclerView?, position: Int, withAnimation: Boolean): Boolean {
        val firstVisible = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        if (firstVisible == -1) return false

        val lastVisible = (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        if (lastVisible == -1) return false
        if (position in firstVisible..lastVisible) return false

        recyclerView?.let { rv ->
            ViewUtils.touchScrollAction(rv) {
                if (withAnimation) rv.smoothScrollToPosition(position) else rv.scrollToPosition(position)
            }
        }
        return true
    }

    // Keeps the side panel selection in sync with the section visible in the filter list
    val scrollListener2 = object : RecyclerView.OnScrollListener() {
        // Each visible section wrapper is compared against how far the list has scrolled, and the
        // matching side panel entry is then selected.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isSmoothScrolling) return
            val listView = this@V3FiltersBottomSheetFragment.recyclerView ?: return
            val layoutManager = listView.layoutManager as LinearLayoutManager
            val universalAdapter = listView.adapter as? UniversalAdapter

            val sectionIdToSelect = if (universalAdapter != null && universalAdapter.itemCount != 0) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                val verticalScrollOffset = listView.computeVerticalScrollOffset()
                val verticalScrollRange = listView.computeVerticalScrollRange()
                val verticalScrollExtent = listView.computeVerticalScrollExtent()
                if (firstVisibleItem != -1 && lastVisibleItem != -1) {
                    // Scrolled distance as a percentage of the scrollable distance; for example,
                    // an offset of 300, a range of 2000 and an extent of 1000 give 300 / 1000 *
                    // 100 = 30. When range equals extent the divisor is -1, and abs keeps the
                    // result non-negative.
                    val topScrollArea = abs(verticalScrollOffset.toFloat() /
                        (if (verticalScrollRange != verticalScrollExtent) verticalScrollRange - verticalScrollExtent else -1) * 100)
                    for (i in firstVisibleItem..lastVisibleItem) {
                        val childView = layoutManager.findViewByPosition(i) ?: continue
                        val item = universalAdapter.getItem(i)
                        if (item is ZFilterContainerWrapperData) {
                            // The section's top as a fraction of the whole content height; a top
                            // of 200 with an offset of 300 and a range of 2000 gives 0.25, and
                            // because 30 >= 25 that section qualifies.
                            val percentage = (childView.top + verticalScrollOffset).toFloat() / verticalScrollRange
                            sectionScrollRatios[item.sectionId] = percentage
                            // Every qualifying section overwrites the pick, so the lowest visible
                            // section whose top has been passed wins; at offset 0 the first
                            // section wrapper is taken and the loop stops.
                            if (verticalScrollOffset == 0 || topScrollArea >= percentage * 100f) {
                                selectedSectionId = item.sectionId
                                if (verticalScrollOffset == 0) break
                            }
                        }
                    }
                    selectedSectionId
                } else null
            } else null

            sectionIdToSelect?.let { targetId ->
                sidePanelAdapter?.items?.forEachIndexed { index, it ->
                    val selectable = it as? Selectable
                    // Deselects any other entry that is still selected, so only the target stays
                    // highlighted.
                    if (selectable?.isSelected == true && (it as? Identifiable)?.id != targetId) {
                        selectable?.isSelected = false
                        sidePanelAdapter?.notifyItemChanged(index)
                    } else if ((it as? Identifiable)?.id == targetId) {
                        // Vibrates only when the target changes from unselected to selected and
                        // the user has touched the sheet.
                        if (selectable?.isSelected != true && isHapticEnabled) {
                            sidePanelRecyclerView?.performHapticFeedback(
                                HapticFeedbackConstants.KEYBOARD_TAP,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                            )
                        }
                        selectable?.isSelected = true
                        sidePanelAdapter?.notifyItemChanged(index)
                        // Brings the newly selected entry into view with animation if it is
                        // off-screen.
                        scrollToPosition(sidePanelRecyclerView, index, true)
                        (viewModel as? V3FiltersBottomSheetViewModel)?.setSelectedSectionId(targetId)
                    }
                }
            }
        }
    }

    override fun setupViewModel() {

        // No view model is created when initModel is null; activity must be attached, because `!!`
        // throws otherwise.
        initModel?.let { initialData ->
            val vmFactory = V3FiltersBottomSheetViewModelImpl.ViewModelFactory(
                    initialData,
                    CommonsSnippetInteractionProvider(commonsTag, activity!!, "key_interaction_source_search"),
                    null,
                    V2FiltersRepositoryImpl()
                )
            viewModel = ViewModelProvider(this, vmFactory).get(V3FiltersBottomSheetViewModelImpl::class.java)
        }
    }

    override fun updateHeaderAndFooter(state: UpdateHeaderAndFooterState) {
        super.updateHeaderAndFooter(state)
        // The clear button is always enabled here, while the top-right button follows the state's
        // isClearButtonEnabled.
        clearButton?.isEnabled = true
        topRightButton?.isEnabled = state.isClearButtonEnabled
    }

    override fun onSheetDismissed() {
    }
    
    override fun onStickySnippetShown(bottomStickySnippetData: BottomStickySnippetData) {    }

    override fun onActionClicked(actionItemData: ActionItemData?) {
        // Apply triggers the existing apply button's click handler, discard closes the sheet, and
        // any other non-null action goes to the view model with false.
        when (actionItemData?.actionType) {
            "apply_changes_v2_filters" -> applyButton?.callOnClick()

            "discard_changes_v2_filters" -> closeSheet()
            else -> actionItemData?.let {
                viewModel?.onActionItemClicked(it, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = AppThemeUtils.createThemedContext(R.style.AppTheme, activity)
        // Inflated with a themed context, so the layout's attributes resolve against AppTheme.
        val inflatedView = View.inflate(context, R.layout.layout_fragment_v3_filters, container)
        ViewUtils.setStartEndPadding(ResourceUtils.getDimension4(R.dimen.sushi_spacing_base), 0, inflatedView)
        // Posted to run after this call returns, so the listener is added to recyclerView only
        // once the view setup has continued past onCreateView.
        inflatedView?.post {
            recyclerView?.addOnScrollListener(scrollListener2)
        }

        return inflatedView
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener and clearing both handlers stops queued callbacks and scroll
        // events from reaching views that are being torn down.
        recyclerView?.removeOnScrollListener(scrollListener2)
        scrollHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sidePanelRecyclerView = view.findViewById(R.id.sidePanelRecyclerView)
        sidePanelSeparator = view.findViewById(R.id.sidePanelRvSeparator)
        topRightButton = view.findViewById(R.id.filterDialogTopRightButton)
        touchLayer = view.findViewById(R.id.containerTouchLayer)
        (recyclerView as? ZTouchInterceptRecyclerView)?.flingVelocityMultiplier = 0.7f
        val sidePanelAdapter = UniversalAdapter(
            arrayListOf(
                V3FiltersSidePanelVR { item ->
                    selectSidePanelItem(item, true)
                }
            )
        )
        this.sidePanelAdapter = sidePanelAdapter
        // optimiseUpdates is enabled on the side panel adapter before it is attached to the list.
        sidePanelAdapter.optimiseUpdates = true
        sidePanelRecyclerView?.let {
            val layoutParams = it.layoutParams
            // Panel width is size_36 plus 10% of the screen width; on a 1080 px wide screen that
            // is size_36 + 108 px.
            layoutParams?.width = ResourceUtils.getDimensionPixelOffset(R.dimen.size_36) + (ViewUtils.getScreenWidth() * 0.1).toInt()
            it.layoutParams = layoutParams
        }
        sidePanelRecyclerView?.addItemDecoration(ItemDecorationWrapper(FiltersDefaultSpacingProvider(adapter = sidePanelAdapter)))
        sidePanelRecyclerView?.adapter = sidePanelAdapter
        sidePanelRecyclerView?.layoutManager = LinearLayoutManager(context)
        sidePanelRecyclerView?.setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
        // Returning false lets the touch continue to the views underneath, while the touch itself
        // re-enables scroll syncing and haptics.
        touchLayer?.setOnTouchListener { _, _ ->
            isSmoothScrolling = false
            isHapticEnabled = true
            false
        }
        topRightButton?.let {
            // The top-right button and the clear button both clear all filters and differ only in
            // their button data.
            ViewUtils.setupButton({ viewModel?.onClearAllClicked() }, it, initModel?.topRightActionButtonData)
        }
        clearButton?.let {
            ViewUtils.setupButton({ viewModel?.onClearAllClicked() }, it, initModel?.secondaryActionButtonData)
        }
        (viewModel as? V3FiltersBottomSheetViewModel)?.sidePanelListLD?.observe(viewLifecycleOwner) {
            it?.let { list ->
                this.sidePanelAdapter?.updateList(list)
            }
        }

        (viewModel as? V3FiltersBottomSheetViewModel)?.smoothScrollToSection?.observe(viewLifecycleOwner) { sectionId ->
            val panelItem = this.sidePanelAdapter?.items?.firstOrNull { (it as? Identifiable)?.id == sectionId }
            // An id with no matching side panel entry becomes null, which selectSidePanelItem
            // ignores.
            selectSidePanelItem(panelItem as? V3FiltersSidePanelData, true)
        }
        (viewModel as? V3FiltersBottomSheetViewModel)?.setSidePanelData()
    }

    override fun createShowMoreFragment(data: ShowMoreV2FiltersInitModel): ShowMoreV2FiltersFragment {
        val fragment = ShowMoreV3FiltersFragment()
        // The show-more fragment reads its model from the "init_model" argument.
        fragment.arguments = Bundle().apply { putSerializable("init_model", data) }
        return fragment
    }

    override fun getPeekHeight(): Int {
        // The peek height is 85% of the screen height; for example, a 2000 px screen gives 1700
        // px.
        return ViewUtils3.percentOf(ViewUtils.getScreenHeight(), 85)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
