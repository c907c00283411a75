/*
 * Extends the V2 filters bottom-sheet view model with a side panel of filter sections and a
 * section to scroll to. The shared state is the init model held in the inherited LiveData. Its
 * sections carry config selection flags, and setSidePanelData reads them to build the panel list.
 * It measures every title word and shrinks all panel titles when the widest word is too wide.
 * Initial setup, modal updates and refreshes run the base logic first, and updates and refreshes
 * then rebuild the panel. A snippet click that opens a time-slot selector goes to a scheduling
 * sheet, whose callback starts the filter API call.
 */
package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.internal.CommunicatorHolder
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.utils.FiltersUtils
import com.zomato.android.zcommons.v2_filters.data.UpdateDynamicFiltersActionData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.android.zcommons.v2_filters.helper.FiltersVersionHelper
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class V3FiltersBottomSheetViewModelImpl(
    initModel: V2FiltersBottomSheetInitModel? = null,
    snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    filterUtils: FiltersUtils?,
    filterRepo: V2FiltersRepositoryImpl
) : V2FiltersBottomSheetViewModelImpl(initModel, snippetInteractionProvider, filterUtils, filterRepo),
    V3FiltersBottomSheetViewModel {

    companion object {}

    override val sidePanelListLD: MutableLiveData<List<UniversalRvData>> = MutableLiveData()

    override val smoothScrollToSection: MutableLiveData<String> = MutableLiveData()

    /**
     * Returns the init model's top-right action button, or null when the LiveData holds no init
     * model.
     */
    override fun getClearButtonActionData(): ButtonData? {
        (getV2FiltersInitModelLD().value as? V2FiltersBottomSheetInitModel)?.let {
            return it.topRightActionButtonData
        }
        return null
    }

    /**
     * Builds a fresh request body from the action data and signals the start of the call. It then
     * calls the action's URL with the item-click callback. The URL is null when data is null.
     */
    private fun handleApiCallOnTapForScheduleTypeFilterItem(item: BaseFilterItem, data: ApiCallActionData?) {
        val requestBody = HashMap<String, Any>()
        createRequestBodyMap(requestBody, data)
        handleStartedApiCallAction()
        getFilterRepo().makeApiCall(data?.url, requestBody, getDynamicDishFiltersApiCallBackOnFilterItemClick(item))
    }

    override fun handleClickActionOnFilterSnippetItemClicked(item: BaseFilterItem?) {
        // Items without a click action are ignored entirely, and the base class never sees them.
        if (item?.clickAction != null) {
            if (item.clickAction?.actionType == "open_time_slot_selector") {
                // The action data is copied with a success action that dismisses the scheduling
                // sheet. The lambda gets the data chosen there and starts the filter call. Null is
                // passed if the action data is not ApiCallActionData.
                getSnippetInteractionProvider().openSchedulingBottomSheetForV2Filters(
                    (item.clickAction?.actionData as? ApiCallActionData)?.copy(
                        successAction = ActionItemData(
                            actionType = "dismiss_scheduling_bottom_sheet_v2_filters"
                        )
                    )
                ) { apiCallActionData ->
                    handleApiCallOnTapForScheduleTypeFilterItem(item, apiCallActionData)
                }
            } else {
                super.handleClickActionOnFilterSnippetItemClicked(item)
            }
        }
    }

    override fun setInitialData() {
        // The version is set before base setup runs. The scroll target is posted only after base
        // setup.
        FiltersVersionHelper.version = (getV2FiltersInitModelLD().value as? V2FiltersBottomSheetInitModel)?.version
        super.setInitialData()
        smoothScrollToSection.value = (getV2FiltersInitModelLD().value as? V2FiltersBottomSheetInitModel)?.scrollToSectionId
    }

    /**
     * Selects only the sections whose id matches and clears the others; sections with a null
     * config are skipped. The panel shows the change only after setSidePanelData runs again.
     */
    override fun setSelectedSectionId(id : String) {
        (getV2FiltersInitModelLD().value as? V2FiltersBottomSheetInitModel)?.also { initmodel ->
            initmodel.filterSections?.forEach { section ->
                section.config?.isSelected = section.id == id
            }
        }
    }

    override fun setSidePanelData() {
        val models = (getV2FiltersInitModelLD().value as? V2FiltersBottomSheetInitModel)?.filterSections
        // Fails if the communicator has not been set
        CommunicatorHolder.communicator
        val isNewFeatureEnabled: Boolean? = true

        val data : MutableList<UniversalRvData> = mutableListOf()
        var maxTextWidth = 0
        models?.forEach { section ->
            val sectionId = section.config?.id ?: section.id
            section.sectionData?.sidePanelData?.let { sidePanelData ->
                sidePanelData.id = sectionId
                sidePanelData.isSelected = section.config?.isSelected == true

                // textWidth is the widest single word of the title, since the text is split on
                // spaces. Selected items are measured at font size 31 and others at 21. For
                // example, "Cuisine Type" measures "Cuisine" and "Type" and keeps the larger
                // width.
                var textWidth = 0
                val isActive = sidePanelData.isSelected == true
                sidePanelData.title?.run {
                    text?.let { txt ->
                        txt.split(' ').forEach {
                            textWidth = maxOf(textWidth, ViewUtils2.measureTextWidth(TextData(it), fontSize = if(isActive) 31 else 21))
                        }
                    }
                }
                // The widest word across all sections decides the font for the whole panel.
                maxTextWidth = maxOf(maxTextWidth, textWidth)
                data.add(sidePanelData)
            }
        }
        val horizontalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_mini) * 2
        // The allowed width is size_36 plus ten percent of the screen width, minus mini spacing on
        // both sides. On a 1080-pixel-wide screen the percentage part is 108.
        val maxAllowedWidth = ResourceUtils.getDimensionPixelSize(R.dimen.size_36) + (ViewUtils2.getScreenWidth() * 0.1).toInt() - horizontalPadding
        // Font size logic
        if(maxTextWidth > maxAllowedWidth && isNewFeatureEnabled == true) {
            data.forEach {
                if(it is V3FiltersSidePanelData) {
                    if(it.isSelected == true) {
                        it.title?.font = TextSizeData(
                            weight = "semibold",
                            size = "050"
                        )
                    } else {
                        it.title?.font = TextSizeData(
                            weight = "medium",
                            size = "050"
                        )
                    }
                }
            }
        }
        // The list is published even when it is empty or the init model is missing.
        sidePanelListLD.value = data
    }

    override fun updateV2ModalFilters(data: UpdateDynamicFiltersActionData?) {
        // The panel is rebuilt only after the base update, from whatever init model that update
        // leaves.
        super.updateV2ModalFilters(data)
        setSidePanelData()
    }

    override fun refreshBottomSheet(data: UpdateDynamicFiltersActionData?) {
        // Same order as updates: base refresh first, then the panel rebuild.
        super.refreshBottomSheet(data)
        setSidePanelData()
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(
        private val initModel: V2FiltersBottomSheetInitModel,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        private val filterUtils: FiltersUtils?,
        private val filterRepo: V2FiltersRepositoryImpl
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass, always builds this view model, and casts it unchecked to the
         * requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return V3FiltersBottomSheetViewModelImpl(
                initModel, snippetInteractionProvider, filterUtils, filterRepo
            ) as T
        }
    }
}
