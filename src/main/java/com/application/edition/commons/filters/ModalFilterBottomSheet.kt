/*
 * Runs a bottom sheet dialog of filters, with sections in a left list, the filters of one section
 * in a right list, a search bar, and apply and clear buttons. newInstance puts a ModalFiltersData
 * into the arguments, and onViewCreated reads it back, seeds the view model's selectedFilters,
 * builds the left list and fills the right list. A section tap goes through SectionSelectListener,
 * which moves viewModel.selectedCount, rebuilds the right list and repaints the left rows.
 * Checkbox and radio taps go through FilterSnippetInteraction into viewModel.selectedFilters.
 * filterRightItems, updateSearchBarVisibility and updateRightLayoutCorners all read the section
 * index in selectedCount, so it must be set before they run.
 */
package com.application.edition.commons.filters

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.application.edition.commons.BlurBottomSheetDialogFragment
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.databinding.SearchBinding
import com.application.edition.commons.filters.ModalFilterItemFactory.buildFilteredModalItems
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.decoration.ColorItemDecoration
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewData
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewVR
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioData
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.dimenOffset
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadius
import com.zomato.ui.atomiclib.utils.bindTextData
import java.io.Serializable
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ModalFilterBottomSheet : BlurBottomSheetDialogFragment() {

    /**
     * Created in onViewCreated for this sheet and its root view, then added to that view's tree
     * observer as a global layout listener.
     */
    var layoutListener: BottomSheetLayoutListener? = null
    var binding: SearchBinding? = null
    val viewModel: ModalFiltersViewModel by viewModels()

    /**
     * Replaced in onViewCreated by the ids from the arguments, which may be null, and then used
     * only to seed viewModel.selectedFilters.
     */
    var selectedFilterIds: Set<String>? = mutableSetOf()

    /**
     * Computed again in onCreateView once a context exists; used as the right container's
     * background and as the left list's item decoration color.
     */
    @ColorInt
    var surfaceColor = getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, when the fragment has an
     * activity to wrap in the weak reference.
     */
    val leftAdapter: UniversalAdapter by lazy {
        UniversalAdapter(SnippetListBuilder.buildSnippetList(SectionSelectListener(this, WeakReference(activity))))
    }

    val rightAdapter: UniversalAdapter by lazy {
        UniversalAdapter(SnippetListBuilder.buildSnippetList(FilterSnippetInteraction(this, WeakReference(activity))))
    }

    /**
     * Handler of the left (section) list; ModalFilterDeferredFactory case 0 builds the same adapter.
     */
    class SectionSelectListener(
        val sheet: ModalFilterBottomSheet,
        activity: WeakReference<FragmentActivity?>,
    ) : BaseActionHandler(activity) {
        /**
         * The id is a section title text. With titles [Genre, Language] and id Language,
         * selectedCount becomes 1. An id matching no title gives -1, and the fallback 0 applies
         * only when there are no sections.
         */
        override fun onSectionSelected(id: String) {
            sheet.viewModel.selectedCount = sheet.modalFilterItem?.filter_sections?.indexOfFirst {
                it.title?.text == id
            } ?: 0

            // Runs after selectedCount changes because visibility is read from the section at that
            // index.
            sheet.updateSearchBarVisibility()
            val filteredRightData =
                sheet.modalFilterItem?.filter_sections?.find { it.title?.text == id }
            // Rebuilds the right list for the chosen section with an empty query, passing the view
            // model's selected ids so earlier choices stay marked.
            sheet.rightAdapter.models =
                buildFilteredModalItems(
                    filterItems = filteredRightData?.filters,
                    selectedIds = sheet.viewModel.selectedFilters,
                    selectionType = filteredRightData?.selection_type,
                    searchQuery = ""
                )
            // Every left row gets a background payload, true only for the row whose id matches, so
            // each row rebinds its color instead of fully rebinding. Only the matching row's index
            // reshapes the right container corners.
            sheet.leftAdapter.models.forEachIndexed { index, it ->
                if (it is ModalFilterLeftViewData && it.identity?.id == id) {
                    sheet.leftAdapter.notifyItemChanged(
                        index,
                        ModalFilterLeftViewVR.BGColorPayload(true)
                    )
                    sheet.updateRightLayoutCorners(index)
                } else {
                    sheet.leftAdapter.notifyItemChanged(
                        index,
                        ModalFilterLeftViewVR.BGColorPayload(false)
                    )
                }
            }
        }
    }

    /**
     * Handler of the right (filter) list; ValueProvider case 2 builds the same adapter.
     */
    class FilterSnippetInteraction(
        val sheet: ModalFilterBottomSheet,
        activity: WeakReference<FragmentActivity?>,
    ) : BaseActionHandler(activity) {
        /**
         * A checked box adds its id and an unchecked one removes it; data or an id that is null
         * changes nothing.
         */
        override fun onModalFilterChanged(
            data: ModalFilterCheckBoxData?,
            isChecked: Boolean
        ) {
            sheet.viewModel.selectedFilters.apply {
                data?.identity?.id?.let { modelId ->
                    if (isChecked) add(modelId)
                    else remove(modelId)
                }
            }
        }

        /**
         * Single choice over the current right list: the tapped radio's id is added and marked
         * selected, while every other radio in this list is unmarked and its id removed. Ids from
         * other sections are left alone. Rows that are not radios skip the id and flag steps but
         * are still notified.
         */
        override fun onRadioSelected(id: String) {
            sheet.rightAdapter.models.forEachIndexed { index, it ->
                val radioData = it as? ModalFilterRadioData
                if (radioData?.identity?.id == id) {
                    radioData?.identity?.id?.let { modelId -> sheet.viewModel.selectedFilters.add(modelId) }
                    radioData?.isSelected = true
                    // The refresh is posted to the right list, so it runs after the current tap
                    // handling returns rather than during it.
                    sheet.binding?.secondList?.post(Runnable {
                        sheet.rightAdapter.notifyItemChanged(index)
                    })
                } else {
                    radioData?.identity?.id?.let { modelId -> sheet.viewModel.selectedFilters.remove(modelId) }
                    radioData?.isSelected = false
                    sheet.binding?.secondList?.post(
                        Runnable { sheet.rightAdapter.notifyItemChanged(index) }
                    )
                }
            }
        }
    }

    /**
     * Passed to the right list's setup; both of its values are 16dp offsets.
     */
    val spacingConfig = ModalFilterSpacingConfig()

    class ModalFilterSpacingConfig : BaseSpacingConfigurationProvider(
        { dimenOffset(R.dimen.dimen_16) },
        { dimenOffset(R.dimen.dimen_16) }
    )

    /**
     * Serializable so it can be stored in the fragment's argument Bundle. selectedId is matched
     * against section title texts to choose the opening section.
     */
    data class ModalFiltersData(
        val modalFilter: FilterData.ModalFilterItem? = null,
        val selectedFilters: Set<String>? = null,
        val selectedId: String? = null
    ) : Serializable

    companion object Factory {

        /**
         * The data is stored under the key "modal", the same key onViewCreated reads on older
         * SDKs. Null data is allowed and leaves the sheet with no sections or selections.
         */
        fun newInstance(data: ModalFiltersData?): ModalFilterBottomSheet {
            val fragment = ModalFilterBottomSheet()
            val args = Bundle()
            args.putSerializable("modal", data)
            fragment.arguments = args
            return fragment
        }
    }

    var filtersData: ModalFiltersData? = null

    var modalFilterItem: FilterData.ModalFilterItem? = null

    /**
     * Shows the bar only when the section at selectedCount exists and its should_show_search_bar
     * is true. A missing section list or an index out of range hides it.
     */
    fun updateSearchBarVisibility() {
        binding?.searchBar?.isVisible =
            modalFilterItem?.filter_sections?.let {
                getListItemOrNull(viewModel.selectedCount, it)
            }?.should_show_search_bar == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and not attached, so the returned root becomes the
        // fragment's view.
        val themeInflater = createThemedInflater(inflater)
        binding =
            SearchBinding.inflate(themeInflater, null, false)
        surfaceColor = getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetContainer = requireView()
        ViewCompat.setOnApplyWindowInsetsListener(
            bottomSheetContainer,
            androidx.camera.view.v(this)
        )
        // Stored in the field so the same listener instance is the one added to the observer.
        layoutListener = BottomSheetLayoutListener(this, view)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // On Android 13 (TIRAMISU) and above the arguments are read through ModalFiltersArgs;
        // below that the key "modal" is read directly. A failed cast leaves filtersData null.
        filtersData =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                arguments?.let { ModalFiltersArgs.getModalFilters(it) as? ModalFiltersData }
            else arguments?.getSerializable("modal") as? ModalFiltersData
        modalFilterItem = filtersData?.modalFilter
        selectedFilterIds = filtersData?.selectedFilters

        // Seeds the view model so ids chosen before opening show as checked when the right list is
        // built.
        selectedFilterIds?.let { viewModel.selectedFilters.addAll(it) }

        // Close icon, tinted with the primary icon color; tapping it dismisses the sheet.
        binding?.iconView?.run {
            StaticViewUtils.bindIcon(
                this,
                IconData(code = "E8A4", fontWeight = "300"),
                getColorFromToken(context, ColorToken.COLOR_ICON_PRIMARY)
            )
            setOnClickListener {
                dismiss()
            }
        }
        binding?.firstList?.apply {
            setupRecyclerView(
                this@ModalFilterBottomSheet.context,
                leftAdapter
            )
            // Left rows are decorated using the adapter and the surface color computed in
            // onCreateView.
            addItemDecoration(ColorItemDecoration(leftAdapter, surfaceColor))

        }
        // Apply is a large solid button and clear is a large button of default type. Each is null
        // when the item has no such button.
        val button1ButtonData = modalFilterItem?.apply_button?.toButtonData(
            buttonType = Button.ButtonType.SOLID,
            buttonSize = "large"
        )
        val button2ButtonData = modalFilterItem?.clear_button?.toButtonData(
            buttonSize = "large"
        )
        binding?.secondList?.apply {
            setupRecyclerView(
                this@ModalFilterBottomSheet.context,
                rightAdapter,
                spacingConfig
            )
        }
        binding?.primaryButton?.setButtonData(button1ButtonData)
        binding?.secondaryButton?.setButtonData(button2ButtonData)
        // Apply hands the selection to the FilterSheetListener and closes (ClickRouter 0); clear
        // empties it, tells the listener and closes (ClickDispatcher 0).
        binding?.primaryButton?.setTrackingClickListener(
            {
                button1ButtonData
            },
            ClickRouter(this, 0)
        )
        binding?.secondaryButton?.setTrackingClickListener(
            {
                button2ButtonData
            },
            ClickDispatcher(this, 0)
        )

        // Search input is wired to FilterSearchCallback with this sheet; visibility is set from
        // the opening section.
        binding?.searchBar?.setDtSearchBarListener(FilterSearchCallback(this))
        updateSearchBarVisibility()
        binding?.searchBar?.setSearchBarData(DTSearchBarData(false))
        // A null title still reaches bindTextData, because let runs on the null result too.
        binding?.title?.run {
            modalFilterItem?.title?.toZTextData(
                textSize = 35,
                colorAttr = R.attr.color_text_primary,
            ).let {
                bindTextData(
                    it
                )
            }
        }
        // Section whose title matches the selected id; 0 when no id is given.
        viewModel.selectedCount = modalFilterItem?.filter_sections
            ?.takeIf { !TextUtils.isEmpty(filtersData?.selectedId) }
            ?.indexOfFirst { it.title?.text == filtersData?.selectedId }?.coerceAtLeast(0) ?: 0

        val selectedId = filtersData?.selectedId
        // The last section whose id matches the selected id is preselected, else the first one.
        var selectedIndex = 0
        // Example: for titles [A, B, A] and selectedId A, this loop gives 2, while selectedCount
        // above gives 0.
        modalFilterItem?.filter_sections?.forEachIndexed { index, it ->
            if (selectedId != null && it.title?.text == selectedId) selectedIndex = index
        }
        leftAdapter.apply {
            // Row identity is the section title text, the same value onSectionSelected compares
            // ids against. No sections give an empty list.
            models = modalFilterItem?.filter_sections?.mapIndexed { index, it ->
                ModalFilterLeftViewData(
                    title = it.title?.toZTextData(textSize = 23),
                    isSelected = index == selectedIndex,
                    identity = EdIdentificationData(it.title?.text)
                )
            } ?: mutableListOf()
        }
        // Fills the right list for the section at selectedCount with no search term.
        filterRightItems("")

        // Shapes the right container for the opening section index.
        updateRightLayoutCorners(viewModel.selectedCount)
    }

    /** The sheet's apply tap, as its primary button runs it (ClickRouter kind 0). */
    fun handleButtonClick() {
        // Does nothing when the binding or the primary button is missing.
        ClickRouter(this, 0).onClick(binding?.primaryButton ?: return)
    }

    /**
     * Rebuilds the right list from the section at selectedCount. Items are matched against
     * searchTerm, and a null term counts as empty. Selection state and selection type come from
     * the view model and the section.
     */
    fun filterRightItems(searchTerm: String?) {
        val filteredItems = buildFilteredModalItems(
            modalFilterItem?.filter_sections?.let {
                getListItemOrNull(viewModel.selectedCount, it)
            }?.filters,
            viewModel.selectedFilters,
            selectionType = modalFilterItem?.filter_sections?.let {
                getListItemOrNull(viewModel.selectedCount, it)
            }?.selection_type,
            searchQuery = searchTerm.orEmpty()
        )
        // An empty result clears the adapter, and any other result, null included, is assigned as
        // the models.
        if (filteredItems?.isEmpty() == true) {
            rightAdapter.clear()
        } else {
            rightAdapter.apply { models = filteredItems }
        }
    }

    /**
     * Index 0 sets only the third corner flag. Any other index also sets the first, both with a
     * 16dp radius and the surface color.
     */
    fun updateRightLayoutCorners(selectedCount: Int) {
        if (selectedCount == 0) {
            binding?.listContainer?.setBackgroundWithCornerRadius(
                surfaceColor, CornerRadiusData(
                    false,
                    false,
                    true,
                    false,
                    cornerRadius = dimenOffset(R.dimen.dimen_16)
                )
            )
        } else {
            binding?.listContainer?.setBackgroundWithCornerRadius(
                surfaceColor,
                CornerRadiusData(
                    true,
                    false, true, false, cornerRadius = dimenOffset(R.dimen.dimen_16)
                )
            )
        }
    }
}
