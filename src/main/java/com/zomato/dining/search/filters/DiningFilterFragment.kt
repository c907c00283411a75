/*
 * Shows a bottom-sheet filter dialog with a left list of filter containers and a right pane that
 * draws the chosen container as a checkbox or radio list, a vertical range bar, an optional search
 * bar and an optional footer button. The lifecycle sets things up in order. onCreate reads the
 * wanted model id, onCreateView inflates and may cap the height, and onViewCreated binds views and
 * sets the header. onActivityCreated copies the view model's dialog object, builds both adapters
 * and selects the matching container. From then on, onFilterContainerSelected and
 * renderFilterContainer redraw the right pane, and range moves and the remove action push keys
 * into the filter controller. The adapters are lateinit and are only assigned when the dialog
 * object loads, so every method that touches them must run after that.
 */
package com.zomato.dining.search.filters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.application.edition.commons.gallery.ui.GalleryLazyAction
import com.google.gson.internal.c_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer
import com.zomato.android.zcommons.filters.data.FilterObject.FilterDisplayType
import com.zomato.android.zcommons.filters.data.FilterObject.FilterItem
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.interfaces.FilterController
import com.zomato.android.zcommons.filters.interfaces.FilterTrackingListener
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterContainerItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.android.zcommons.filters.viewholders.FilterContainerViewHolder
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.utils.EventKeys
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.tracking.DiningFilterTracker
import com.zomato.dining.search.viewmodels.DiningFilterVM
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.percentOf
import com.zomato.ui.atomiclib.utils.rv.ActionItemClickListener
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData
import ticketnew.android.ui.R

/**
 * Acts as the container rows' listener through onFilterContainerSelected, and as the action
 * listener through the public onActionItemClicked, which forwards to the private overload of the
 * same name.
 */
class DiningFilterFragment :
    BaseBottomSheetProviderFragment(),
    FilterContainerViewHolder.FilterContainerListener,
    ActionItemClickListener {

    var selectedFilterItem: FilterItem? = null

    /**
     * Left-pane adapter holding one FilterContainerItemRenderer.Data per container. It is assigned
     * only inside onActivityCreated's success path, so reading it earlier, or after a failed load,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var containerAdapter: UniversalAdapter

    /**
     * Right-pane adapter with checkbox and radio renderers bound to filterController.
     * renderFilterContainer replaces its rows for list types and then appends the footer rows, and
     * the search bar snapshots its items.
     */
    lateinit var paramDataAdapter: UniversalAdapter

    /**
     * Container currently shown on the right. Only onFilterContainerSelected assigns it, and it
     * also flips the isSelectedByUser flags so that exactly this container carries true.
     */
    var selectedContainer: FilterContainer? = null

    /**
     * Model id read from the fragment arguments. It is the key used to match containers, rail
     * filters, button states and the controller's item lists.
     */
    var selectedModelId: String? = null

    /**
     * Supplies item lists per model, applied keys and range updates. Every use goes through ?. so,
     * when it is null, those steps do nothing.
     */
    var filterController: FilterController? = null

    /**
     * Source of the applied and pending key sets reported by trackFilterAction.
     */
    var trackingListener: FilterTrackingListener? = null

    /**
     * Also read through a cast to FilterDialogHost for the tracking pair and the height
     * percentage. Both fall back when the cast fails.
     */
    var viewModel: DiningFilterVM? = null

    /**
     * Loaded in onCreateView from the themed context.
     */
    var typeface: Typeface? = null
    /**
     * True while the search bar has focus. hasSelectedSection reports false during that time, so
     * the selected section is neither built nor stripped while the user types.
     */
    var isSelectionLocked = false

    var lastRangeStart = Int.MIN_VALUE
    var lastRangeEnd = Int.MIN_VALUE
    var rangeStartIndex = -1
    var rangeEndIndex = -1

    /**
     * Builds one grey header row titled from selectedContainer's selected-section config, followed
     * by one checkbox row per item the controller lists under the given model id, or under
     * selectedModelId when the argument is null. For example, two listed items give three rows.
     * The result is empty when there is no controller or no entry for the id.
     */
    fun buildCheckBoxSection(selectedModelId: String?): ArrayList<UniversalRvData> {
        val list = ArrayList<UniversalRvData>()
        val items = filterController?.itemsByModel?.get(
            selectedModelId ?: this.selectedModelId,
        ) ?: return list
        // hasSelectedSection is checked again here, so a call made while the search field is
        // focused yields nothing even if the caller skipped that check.
        if (items.isEmpty() || !hasSelectedSection()) return list
        val container = selectedContainer
        // The title comes from selectedContainer, not from the container whose id was passed in,
        // so both must refer to the same model for the header to fit.
        val headerData = ZTextData.createFromTextData(
            43,
            container?.selectedFilterSectionConfig?.title,
            fontColor = R.color.sushi_grey_500,
        )
        // Uses the same layout values as the section headers in renderFilterContainer, so this
        // header lines up with them.
        list.add(
            ZTextViewItemRendererData(
                ZTextViewItemData(
                    textData = headerData,
                    layoutConfigData = LayoutConfigData(
                        0,
                        0,
                        0,
                        0,
                        R.dimen.sushi_spacing_loose,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.dimen_15,
                    ),
                ),
            ),
        )
        items.forEach { item ->
            list.add(FilterCheckBoxItemRenderer.Data(paramData = item))
        }
        return list
    }

    var containerLinearLayout: LinearLayout? = null

    var containerRecyclerView: RecyclerView? = null

    var containerRecyclerWrapper: LinearLayout? = null

    var containerTouchLayer: View? = null

    var crossButton: ZIconFontTextView? = null

    var crossButtonContainer: FrameLayout? = null

    var applyButton: ZButton? = null

    var clearButton: ZButton? = null

    var divider: View? = null

    var verticalSeparator: View? = null

    var headerTitle: ZTextView? = null

    var paramDataRecyclerView: RecyclerView? = null

    var searchBar: VSearchBar? = null

    var rangeBarLayout: LinearLayout? = null

    var rangeBar: ZVerticalRangeBar? = null

    var rangeBarLabel: ZTextView? = null

    var rangeBarTitle: ZTextView? = null

    var containerLayout: ConstraintLayout? = null

    /**
     * A null shouldShowSelectedSection counts as false. A missing selectedContainer or config also
     * gives false.
     */
    fun hasSelectedSection(): Boolean {
        val config = selectedContainer?.selectedFilterSectionConfig ?: return false
        return (config.shouldShowSelectedSection ?: false) && !isSelectionLocked
    }

    /**
     * Joins the host's tracking pair with a comma, so ("a", "b") becomes "a,b". Returns null when
     * the view model is not a FilterDialogHost or has no pair.
     */
    fun getFilterTrackingKey(): String? {
        val data = (viewModel as? FilterDialogHost)?.filterTrackingData
        if (data != null) {
            return data.first + "," + data.second
        } else {
            return null
        }
    }

    /**
     * Combines four sources. Every rail filter whose parentModelID matches overwrites the result,
     * so the last match wins and a null flag counts as false. The trailing and leading button
     * states can only turn it to true, and a matching filter button state returns true at once.
     * Example: rail says true, trailing says false, and the result stays true.
     */
    fun shouldHideLeftPane(): Boolean {
        val vm = viewModel
        var result = false
        vm
            ?.currentFilterInfo
            ?.railFilters
            ?.forEach {
                if (it.parentModelID == selectedModelId) {
                    result = it.shouldHideLeftPane ?: false
                }
            }
        val filterDialogObject = vm?.currentFilterInfo?.filterDialogObject
        val trailing = filterDialogObject?.trailingFilterButtonState
        if (trailing?.modalKey == selectedModelId && trailing?.shouldHideLeftPane == true) {
            result = true
        }
        val leading = filterDialogObject?.leadingFilterButtonState
        if (leading?.modalKey == selectedModelId && leading?.shouldHideLeftPane == true) {
            result = true
        }
        val filterButton = filterDialogObject?.filterButtonState
        if (filterButton?.modalKey == selectedModelId && filterButton?.shouldHideLeftPane == true) {
            return true
        }
        return result
    }

    /**
     * Sources are checked in a fixed order: rail filter headers, then the trailing, leading and
     * main button states, then the matching container's text. A match assigns the title even when
     * that source's text is null. The dialog's own title is used only if everything left the title
     * null.
     */
    fun updateHeaderTitle(selectionCount: Int) {
        // Each later source overrides the title found so far
        var title: String? = null
        viewModel
            ?.currentFilterInfo
            ?.railFilters
            ?.forEach {
                if (it.parentModelID == selectedModelId) {
                    title = it.modalHeader?.title?.text
                }
            }
        val filterDialogObject = viewModel?.currentFilterInfo?.filterDialogObject
        val trailing = filterDialogObject?.trailingFilterButtonState
        if (trailing?.modalKey == selectedModelId) {
            title = trailing?.modalHeader?.title?.text
        }
        val leading = filterDialogObject?.leadingFilterButtonState
        if (leading?.modalKey == selectedModelId) {
            title = leading?.modalHeader?.title?.text
        }
        val filterButton = filterDialogObject?.filterButtonState
        if (filterButton?.modalKey == selectedModelId) {
            title = filterButton?.modalHeader?.title?.text
        }
        val container = filterDialogObject?.filterContainerList?.firstOrNull {
            it.modelID == selectedModelId
        }
        if (container != null) {
            title = container.textData?.text
        }
        if (title == null) {
            title = filterDialogObject?.title?.text
        }
        val selectedContainer = selectedContainer
        // With a count-append config and a non-null base title, the base title replaces anything
        // found above. For example, base "Cuisines" with count 3 is formatted through
        // text_with_number, while count 0 leaves "Cuisines" alone. A null base title keeps the
        // earlier result.
        if (selectedContainer?.modelTitleAppendConfig?.shouldShowSelectionCount == true) {
            val baseTitle = selectedContainer.modelTitleAppendConfig?.title?.text
            if (baseTitle != null) {
                title = baseTitle
                if (selectionCount > 0) {
                    title = ResourceUtils.getFormattedString(R.string.text_with_number, title, selectionCount)
                }
            }
        }
        ViewUtils.setTextData(
            headerTitle,
            ZTextData.createFromTextData(
                26,
                text = title,
                fontColorAttr = R.attr.color_text_default,
            ),
        )
    }

    /**
     * Stateless helpers that take the fragment as a parameter and reach into its views and
     * controller.
     */
    companion object {

        /**
         * Indices outside the list, or items without text, contribute an empty string. For
         * example, items [a, b, c] with indices 0 and 2 format filter_cft_subtitle with "a" and
         * "c".
         */
        fun rangeSubtitle(index: Int, endIndex: Int, items: List<FilterItem>?): String {
            val startText = items?.getOrNull(index)?.textData?.text ?: ""
            val endText = items?.getOrNull(endIndex)?.textData?.text ?: ""
            return ResourceUtils.getFormattedString(R.string.filter_cft_subtitle, startText, endText)
        }

        /**
         * Callers pass the list size as endIndex, so the first branch means the last item is
         * chosen and shows that item's text alone, or the "none" string if it has no text. For
         * example, with 4 items, index 3 shows item 3's text, and index 1 formats
         * filter_discount_subtitle with item 1's text.
         */
        fun discountSubtitle(index: Int, endIndex: Int, items: List<FilterItem>?): String {
            return if (index == endIndex - 1) {
                items?.getOrNull(index)?.textData?.text
                    ?: ResourceUtils.getString(R.string.filter_discount_subtitle_none)
            } else {
                val text = items?.getOrNull(index)?.textData?.text ?: ""
                ResourceUtils.getFormattedString(R.string.filter_discount_subtitle, text)
            }
        }

        /**
         * A null container gives "". Checkbox and radio types are summarised, and every other type
         * gives "".
         */
        fun getSelectionSummary(container: FilterContainer?): String {
            container ?: return ""
            return when (container.filterType) {
                "checkbox" -> {
                    // Sections are counted only when the flat list is null. A flat list that
                    // exists but is empty gives 0 without looking at the sections.
                    val count =
                        container.filterItemList
                            ?.count { it.isApplied }
                            ?: container.sectionalFilterList?.sumOf { section ->
                                section.filterItemList?.count { it.isApplied } ?: 0
                            }
                            ?: 0

                    if (count > 0) {
                        // label_selected is formatted with the count, for example 2 applied items
                        // gives the resource's text for 2. A zero count gives an empty string,
                        // which disables the footer button.
                        ResourceUtils.getAppContext().resources.getString(
                            R.string.label_selected,
                            count,
                        )
                    } else {
                        ""
                    }
                }
                "radio" -> {
                    // A non-null flat list decides alone: its first applied item's text, or ""
                    // when none is applied or that item has no text.
                    if (container.filterItemList != null) {
                        container.filterItemList
                            ?.firstOrNull { it.isApplied }
                            ?.textData
                            ?.text
                            ?: ""
                    } else {
                        // Each section with an applied item sets the summary, so the last such section decides
                        var summary = ""
                        container.sectionalFilterList?.forEach { section ->
                            section.filterItemList
                                ?.firstOrNull { it.isApplied }
                                ?.textData
                                ?.text
                                ?.let { summary = it }
                        }
                        summary
                    }
                }
                else -> ""
            }
        }

        /**
         * Reads both thumbs, writes the header subtitle and swaps the controller's range keys for
         * the keys at the two ends.
         */
        @SuppressLint("SetTextI18n")
        fun onRangeChanged(
            filterFragment: DiningFilterFragment,
            items: List<FilterItem>?,
        ) {
            filterFragment.rangeBar?.let {
                // The bar's real values start at 1 while the item list starts at 0, so real values
                // 2 and 5 select items 1 and 4.
                val startIndex = it.realStartValue - 1
                val endIndex = it.realEndValue - 1

                filterFragment.rangeBarTitle?.text = rangeSubtitle(startIndex, endIndex, items)

                // Replace the existing range keys with the current endpoints
                filterFragment.filterController?.let { ctrl ->
                    val newKeys = HashSet<String>()
                    // The set collapses equal keys, so thumbs on the same item send one key.
                    // Out-of-range ends or keyless items add nothing, and replaceRange can receive
                    // an empty set.
                    items?.getOrNull(startIndex)?.key?.let { newKeys.add(it) }
                    items?.getOrNull(endIndex)?.key?.let { newKeys.add(it) }
                    ctrl.replaceRange(newKeys)
                }
            }
        }

        /**
         * Same as onRangeChanged, but the subtitle depends only on the end thumb, and the keys go
         * to replaceDiscount.
         */
        @SuppressLint("SetTextI18n")
        fun onDiscountRangeChanged(
            filterFragment: DiningFilterFragment,
            items: List<FilterItem>?,
        ) {
            filterFragment.rangeBar?.let {
                val startIndex = it.realStartValue - 1
                val endIndex = it.realEndValue - 1

                // Passing the list size as the second argument makes discountSubtitle treat an end
                // thumb on the last item as the single-value case.
                filterFragment.rangeBarTitle?.text = discountSubtitle(endIndex, items?.size ?: 0, items)

                filterFragment.filterController?.let { ctrl ->
                    val newKeys = HashSet<String>()
                    items?.getOrNull(startIndex)?.key?.let { newKeys.add(it) }
                    items?.getOrNull(endIndex)?.key?.let { newKeys.add(it) }
                    ctrl.replaceDiscount(newKeys)
                }
            }
        }
    }

    /**
     * The percentage of screen height comes from the host's dialogFixedMaxHeight, or 80 when the
     * view model is not a FilterDialogHost or the value is null.
     */
    fun getDialogMaxHeight(): Int {
        val height = ViewUtils.getScreenHeight()
        return height.percentOf((viewModel as? FilterDialogHost)?.dialogFixedMaxHeight ?: 80)
    }

    /**
     * Hides both right-pane views first, then shows the one that fits filterType. A null container
     * returns before anything is hidden, and an unknown type leaves both hidden. List types
     * replace the adapter rows, but slider types leave them as they were.
     */
    @SuppressLint("SetTextI18n")
    fun renderFilterContainer(
        container: FilterContainer?,
    ) {
        container ?: return

        paramDataRecyclerView?.visibility = View.GONE
        rangeBarLayout?.visibility = View.GONE

        val horizontalPadding = R.dimen.sushi_spacing_page_side

        val renderCalls: ArrayList<UniversalRvData> = ArrayList()
        when (container.filterType) {
            "rating_slider" -> {
                rangeBarLayout?.visibility = View.VISIBLE
                // Queued with post, so the subtitle and range keys are computed after this call
                // returns instead of during it.
                rangeBar?.post {
                    onRangeChanged(
                        this,
                        container.filterItemList,
                    )
                }
            }
            "slider" -> {
                // Handled exactly like rating_slider.
                rangeBarLayout?.visibility = View.VISIBLE
                rangeBar?.post {
                    onRangeChanged(
                        this,
                        container.filterItemList,
                    )
                }
            }
            "radio" -> {
                // Flat items come first. Then each section adds its header, only when it has a
                // title, followed by its items.
                container
                    .filterItemList
                    ?.forEach {
                        renderCalls.add(FilterRadioButtonItemRenderer.Data(it))
                    }
                container
                    .sectionalFilterList
                    ?.forEach { filterSections ->
                        filterSections.title?.let {
                            val sectionHeaderData =
                                ZTextData.createFromTextData(
                                    43,
                                    it,
                                    fontColor = R.color.sushi_grey_500,
                                )
                            val headerExtraData =
                                ZTextViewItemData(
                                    textData = sectionHeaderData,
                                    layoutConfigData = LayoutConfigData(
                                        0,
                                        0,
                                        0,
                                        0,
                                        R.dimen.sushi_spacing_loose,
                                        horizontalPadding,
                                        R.dimen.dimen_15,
                                    ),
                                )
                            renderCalls.add(
                                ZTextViewItemRendererData(headerExtraData),
                            )
                        }
                        filterSections.filterItemList?.forEach {
                            renderCalls.add(FilterRadioButtonItemRenderer.Data(it))
                        }
                    }
                // setData replaces all rows, so any earlier footer or search rows are dropped
                // before the footer is added again below.
                paramDataAdapter.setData(renderCalls)
                paramDataRecyclerView?.visibility = View.VISIBLE
            }
            "discount_slider" -> {
                rangeBarLayout?.visibility = View.VISIBLE
                // Queued the same way as the other sliders, but routes keys through the discount
                // path.
                rangeBar?.post {
                    onDiscountRangeChanged(
                        this,
                        container.filterItemList,
                    )
                }
            }

            "checkbox" -> {
                // The selected section goes at the top, so its header is row 0, which the search
                // snapshot below relies on.
                if (hasSelectedSection()) {
                    renderCalls.addAll(buildCheckBoxSection(container.modelID))
                }
                container
                    .filterItemList
                    ?.forEach {
                        renderCalls.add(FilterCheckBoxItemRenderer.Data(it))
                    }
                container
                    .sectionalFilterList
                    ?.forEach { filterSections ->
                        filterSections.title?.let {
                            val sectionHeaderData =
                                ZTextData.createFromTextData(
                                    43,
                                    it,
                                    fontColor = R.color.sushi_grey_500,
                                )
                            val headerExtraData =
                                ZTextViewItemData(
                                    textData = sectionHeaderData,
                                    layoutConfigData = LayoutConfigData(
                                        0,
                                        0,
                                        0,
                                        0,
                                        R.dimen.sushi_spacing_loose,
                                        horizontalPadding,
                                        R.dimen.dimen_15,
                                    ),
                                )
                            renderCalls.add(
                                ZTextViewItemRendererData(headerExtraData),
                            )
                        }
                        filterSections.filterItemList?.forEach {
                            renderCalls.add(FilterCheckBoxItemRenderer.Data(it))
                        }
                    }
                paramDataAdapter.setData(renderCalls)
                paramDataRecyclerView?.visibility = View.VISIBLE
            }
        }

        // Footer action button, enabled only while the container has a non-blank selection summary
        val subTitle = container.subTitle
        // The footer is added only when the container has both a non-null subtitle and an action
        // button. A blank subtitle still adds the button, but disabled. Without its own color the
        // button uses ColorData("theme", "400").
        if (subTitle != null) {
            val shouldAddBoxTypeFooter = subTitle.isNotBlank()
            val buttonData = container.actionButton
            if (buttonData != null) {
                val text = buttonData.text ?: ""
                val textData = TextData(text)
                val rendererData =
                    ZButtonItemRendererData(
                        ZButtonItemData(
                            width = -1,
                            height = -2,
                            buttonType = buttonData.type,
                            size = buttonData.size,
                            text = textData,
                            prefixIcon = buttonData.prefixIcon,
                            suffixIcon = buttonData.suffixIcon,
                            clickAction = buttonData.clickAction,
                            colorData =
                                buttonData.color
                                    ?: ColorData("theme", "400"),
                            layoutConfigData =
                                LayoutConfigData(
                                    0,
                                    0,
                                    horizontalPadding,
                                    horizontalPadding,
                                ),
                            isEnabled = shouldAddBoxTypeFooter,
                        ),
                    )
                // A separator and the button are appended after the rows set above.
                // updateContainerItem later finds the button by its renderer type.
                HelperAdapter.addItem(paramDataAdapter, SeparatorItemData())
                HelperAdapter.addItem(paramDataAdapter, rendererData)
            }
        }

        // The search snapshot is taken after the footer rows were appended, so it includes the
        // separator and button rows. When searchData is null the bar is hidden and no listeners
        // are set.
        searchBar?.let {
            val searchData = container.searchData
            val showSearchBar =
                if (searchData != null) {
                    // A zero debounce delay reports each text change without waiting.
                    it.debounceDelay = 0L
                    it.setHint(searchData.placeholder ?: "")
                    val items =
                        (
                            if (hasSelectedSection()) {
                                // The snapshot is stripped only when the selected section is shown
                                // and the controller has items for the container's model, or for
                                // selectedModelId when the container has no id. Otherwise the full
                                // adapter list is copied.
                                val sectionItems = filterController?.itemsByModel
                                    ?.get(selectedContainer?.modelID ?: selectedModelId)
                                if (sectionItems != null && sectionItems.isNotEmpty()) {
                                    // Strip selected section data rows
                                    val currentItems = ArrayList(paramDataAdapter.items)
                                    // Drops row 0, which is the selected-section header added
                                    // first in the checkbox branch, then removes every checkbox
                                    // row whose item is marked SELECTED.
                                    if (currentItems.size > 0) currentItems.removeAt(0)
                                    val filtered =
                                        currentItems.filter { data ->
                                            !(
                                                data is FilterCheckBoxItemRenderer.Data &&
                                                    data.paramData?.filterDisplayType == FilterDisplayType.SELECTED
                                            )
                                        }
                                    ArrayList<UniversalRvData>(filtered)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        ) ?: ArrayList(paramDataAdapter.items)
                    val searchableItems = ArrayList(items)
                    // Focus toggles isSelectionLocked, which turns off the selected section in
                    // later renders until focus leaves.
                    searchBar?.setOnFocusChangeListener { _, hasFocus ->
                        isSelectionLocked = hasFocus
                    }
                    searchBar?.setOnTextChangeListener(SearchQueryListener(this, searchableItems))
                    View.VISIBLE
                } else {
                    View.GONE
                }
            it.visibility = showSearchBar
        }
    }

    /**
     * Recomputes the container's subtitle from its applied items and enables the footer button
     * only when that text is not blank. The button row is refreshed only when its state changes.
     * position is the container's row in containerAdapter and is refreshed every time.
     */
    fun updateContainerItem(
        container: FilterContainer?,
        position: Int,
    ) {
        container ?: return
        container.subTitle = getSelectionSummary(container)
        val text = container.subTitle
        if (container.actionButton != null && text != null) {
            val buttonIndex =
                paramDataAdapter
                    .items
                    .indexOfFirst { it is ZButtonItemRendererData }
            // With no button row, indexOfFirst returns -1 and getOrNull gives null, so the button
            // step is skipped.
            val buttonRendererData = paramDataAdapter.items.getOrNull(buttonIndex) as? ZButtonItemRendererData
            val pData = buttonRendererData?.zButtonItemData
            if (pData != null && pData.isEnabled != text.isNotBlank()) {
                pData.isEnabled = text.isNotBlank()
                paramDataAdapter.notifyItemChanged(buttonIndex)
            }
        }
        containerAdapter.notifyItemChanged(position)
    }

    private fun onActionItemClicked(itemData: ActionItemData) {
        // remove_filter clears every applied item in the shown container, both flat and sectioned,
        // and collects their keys.
        if ("remove_filter" == itemData.actionType) {
            selectedContainer?.let { container ->
                val selectedKeys = ArrayList<String>()
                container
                    .filterItemList
                    ?.forEachIndexed { index, filterItem ->
                        if (filterItem.isApplied) {
                            filterItem.isApplied = false
                            filterItem.key?.let { selectedKeys.add(it) }
                            // The whole list is refreshed once per cleared item, not once in
                            // total.
                            paramDataAdapter.notifyDataSetChanged()
                        }
                    }
                container
                    .sectionalFilterList
                    ?.forEachIndexed { index, filterSection ->
                        filterSection
                            .filterItemList
                            ?.forEachIndexed { subIndex, filterItem ->
                                if (filterItem.isApplied) {
                                    filterItem.isApplied = false
                                    filterItem.key?.let { selectedKeys.add(it) }
                                    paramDataAdapter.notifyDataSetChanged()
                                }
                            }
                    }
                // The collected keys are removed from the controller's applied set, then it is
                // told the filters changed.
                filterController?.let {
                    it.appliedKeys.removeAll(selectedKeys)
                    it.notifyFiltersChanged()
                }
                // The container row to refresh is the one flagged isSelectedByUser, which
                // onFilterContainerSelected keeps in step with selectedContainer.
                val selectedByUserIndex =
                    containerAdapter.items.indexOfFirst {
                        val data = it as? FilterContainerItemRenderer.Data ?: return@indexOfFirst false
                        data.container?.isSelectedByUser == true
                    }
                updateContainerItem(container, selectedByUserIndex)
            }
        } else if (itemData.actionData is DeeplinkActionData) {
            // Any other action whose data is a DeeplinkActionData passes the context and url to
            // h_2.b's openDeeplink. Nothing happens when the fragment has no context or the action
            // has no url.
            context?.let { context ->
                (itemData.actionData as? DeeplinkActionData)?.url?.let { url ->
                    h_2.b?.openDeeplink(context, url)
                }
            }
        }
    }

    /**
     * Does nothing without a view model or when shouldTrackFilterModel is false. Otherwise it
     * builds and records one FilterModalAction event carrying the tracking key, the current place,
     * the action name and the key sets.
     */
    fun trackFilterAction(action: DiningFilterTracker.FilterAction) {
        viewModel?.let { vm ->
            if (!vm.shouldTrackFilterModel()) return
            val trackingKey = getFilterTrackingKey()
            val listener = trackingListener
            JumboEventFactory.newBuilder().apply {
                eventName = "FilterModalAction"
                this.trackingKey = trackingKey
                placeId = ZomatoLocationManager.getPlace()?.placeId
                placeType = ZomatoLocationManager.getPlace()?.placeType
                this.action = action.name
                // An empty or missing applied set is sent as "" rather than as an empty
                // collection's text.
                appliedFilters =
                    listener?.keysProvider?.appliedKeys()?.takeIf { it.isNotEmpty() }?.toString() ?: ""
                // Params 7 and 8 carry the pending and applied keys combined with +, in opposite
                // orders. Either one is "" when the combination is empty or there is no keys
                // provider.
                setParam(
                    7,
                    listener?.keysProvider?.let { it.pendingKeys() + it.appliedKeys() }
                        ?.takeIf { it.isNotEmpty() }?.toString() ?: "",
                )
                setParam(
                    8,
                    listener?.keysProvider?.let { it.appliedKeys() + it.pendingKeys() }
                        ?.takeIf { it.isNotEmpty() }?.toString() ?: "",
                )
                Jumbo.trackEventRecord(build())
            }
        }
    }

    /** The dialog the cross button above the sheet's content belongs to. */
    val snippetBinderHost: Dialog?
        get() = dialog

    /** With the left pane hidden, the param list and the range bar take the container's whole width. */
    fun updateRightViewWidth() {
        // Returns early while the container layout is unbound.
        val width = containerLinearLayout?.width ?: return
        ViewUtils.setWidth(paramDataRecyclerView, width)
        ViewUtils.setWidth(rangeBarLayout, width)
    }

    /** Hands the selection made in the sheet to the filter controller, which reports it through its listener. */
    fun onApplyButtonClicked() {
        filterController?.applySelection()
    }

    /** Clear all: tracked, the filters are cleared through the view model and the sheet closes. */
    fun onClearButtonClicked() {
        ChatbotSwitchClickListener(this, 8).onClick(clearButton)
    }

    /** The cross button: tracks the close and closes the sheet. */
    fun onSnippetsMore(): Any? = GalleryLazyAction(this, 10).invoke()

    /**
     * Closes the sheet. onFilterLoadFailed uses it as its exit path.
     */
    fun dismissFilters() {
        dismiss()
    }

    fun onFilterLoadFailed() {
        // The sheet event is published with true before the dismiss.
        EventBus.instance.publish(Event(EventKeys.FILTER_SHEET_EVENT, true))
        dismissFilters()
    }

    /**
     * The old container's flag is cleared before the new one is set, so selecting the current
     * container again leaves it flagged. The whole left list is refreshed, then the right pane is
     * rebuilt.
     */
    override fun onFilterContainerSelected(container: FilterContainer) {
        selectedContainer?.isSelectedByUser = false
        container.isSelectedByUser = true
        selectedContainer = container
        containerAdapter.notifyDataSetChanged()
        renderFilterContainer(container)
    }

    /**
     * The disabled flag is ignored, and every click is handled the same way.
     */
    override fun onActionItemClicked(
        dm: ActionItemData,
        disabled: Boolean,
    ) {
        onActionItemClicked(dm)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on a successful load. It creates both adapters, so on the failure path they
        // stay unassigned.
        val onFilterLoaded = { filterDialogObject: SearchData.FilterDialogObject ->
            containerAdapter = UniversalAdapter(listOf(FilterContainerItemRenderer(this)))
            paramDataAdapter = UniversalAdapter(
                listOf(
                    FilterCheckBoxItemRenderer(filterController),
                    FilterRadioButtonItemRenderer(filterController),
                ),
            )
            containerRecyclerView?.adapter = containerAdapter
            paramDataRecyclerView?.adapter = paramDataAdapter

            val containers = filterDialogObject.filterContainerList.orEmpty()
            containerAdapter.setData(
                containers.map { item ->
                    FilterContainerItemRenderer.Data(item)
                },
            )
            containers.firstOrNull { it.modelID == selectedModelId }?.let {
                // The first container is selected only if its modelID equals selectedModelId.
                // Otherwise the right pane stays empty until the user picks a container.
                onFilterContainerSelected(it)
            }
        }

        // The dialog object is copied through JSON so edits here do not touch the view model's copy
        val filterDialogObject =
            viewModel?.currentFilterInfo?.filterDialogObject?.run {
                // A null or empty container list is treated like a missing dialog object and leads
                // to onFilterLoadFailed.
                if (!ListUtils.isNullOrEmpty(filterContainerList)) this else null
            }?.run {
                // Any exception thrown while writing or reading the JSON yields null, which also
                // takes the failure path.
                runCatching {
                    val serialized = c_2.a.getGson()
                        .toJson(this, SearchData.FilterDialogObject::class.java)
                    c_2.a.getGson()
                        .fromJson(serialized, SearchData.FilterDialogObject::class.java)
                }.getOrNull()
            }

        if (filterDialogObject != null) {
            onFilterLoaded(filterDialogObject)
        } else {
            onFilterLoadFailed()
        }
        // Published with false after both the success and the failure branch.
        EventBus.instance.publish(Event(EventKeys.FILTER_SHEET_EVENT, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without this key, selectedModelId stays null and no container is
        // selected on load.
        selectedModelId = arguments?.getString("KEY_SELECTED_MODEL_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Bundle?,
    ): View? {
        // The layout is inflated from a context themed with R.style.AppTheme, and the font is
        // loaded from the same context.
        val context = AppThemeUtils.createThemedContext(R.style.AppTheme, requireActivity())
        typeface = ResourcesCompat.getFont(context, R.font.okra_regular)
        val inflatedView: View? =
            View.inflate(
                context,
                R.layout.fragment_dining_filter,
                container,
            )
        // The height is set in a posted block because a view's layoutParams are assigned only once
        // it is attached to a parent. A null lp is skipped by the safe call.
        if (viewModel?.shouldFixSheetHeight() == true && inflatedView != null) {
            inflatedView.post {
                val lp = inflatedView.layoutParams
                lp?.height = getDialogMaxHeight()
                inflatedView.layoutParams = lp
            }
        }
        return inflatedView
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        EventBus.instance.publish(Event(EventKeys.FILTER_SHEET_EVENT, true))
    }

    /**
     * Binds every view reference, then sets the header title.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        containerLinearLayout = view.findViewById(R.id.containerLinearLayout)
        containerRecyclerView = view.findViewById(R.id.containerRV)
        containerRecyclerWrapper = view.findViewById(R.id.containerRVWrapper)
        containerTouchLayer = view.findViewById(R.id.containerTouchLayer)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        applyButton = view.findViewById(R.id.filterDialogApplyButton)
        clearButton = view.findViewById(R.id.filterDialogClearButton)
        divider = view.findViewById(R.id.filterDivider2)
        verticalSeparator = view.findViewById(R.id.filter_vertical_separator)
        headerTitle = view.findViewById(R.id.headerTitle)
        paramDataRecyclerView = view.findViewById(R.id.paramDataRV)
        searchBar = view.findViewById(R.id.paramFilterSearchBar)

        rangeBarLayout = view.findViewById(R.id.rangeBarLayout)
        // The range bar's views are looked up inside rangeBarLayout rather than the whole fragment
        // view.
        rangeBar = rangeBarLayout?.findViewById(R.id.filterVerticalRangeBar)
        rangeBarLabel = rangeBarLayout?.findViewById(R.id.rangeBarHeaderLabel)
        rangeBarTitle = rangeBarLayout?.findViewById(R.id.rangeBarHeaderTitle)

        containerLayout = view.findViewById(R.id.v14FilterContainer)

        // The controller's indexOfModel result, or 0 without a controller, is passed as the
        // selection count. selectedContainer is assigned only in onFilterContainerSelected, so
        // unless that has already run, the count branch of updateHeaderTitle does not apply here.
        val position =
            filterController?.indexOfModel(
                selectedContainer?.modelID ?: selectedModelId,
            ) ?: 0
        updateHeaderTitle(position)
    }
}
