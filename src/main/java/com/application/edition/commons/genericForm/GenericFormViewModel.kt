/*
 * Turns a GenericFormListingsResponse into header data, list items, a form config and primary
 * button data for a form screen, and hands form state to the injected GenericFormController
 * through delegation. buildItems fills listings and dismissAction, and buildButtonData reads
 * listings, so preselected values reach the controller only if buildItems has already run for the
 * same response. buildButtonData also stores buttonState, which buttonDataFlow reads each time the
 * controller's submit state emits. Requests come from initModel, so it must be set before
 * buildRequest or getLayoutType are useful.
 */
package com.application.edition.commons.genericForm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.genericListing.GenericListingViewModel2
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_CHECKBOX
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_RADIO
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_TEXT
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GenericFormViewModel(
    repository: GenericFormRepository,
    genericFormHandler : GenericFormController,
) : GenericListingViewModel2(repository),
    GenericFormController by genericFormHandler {

    /**
     * Replaced as a whole by each buildItems call; buildButtonData scans it for selected
     * SelectableFormItems.
     */
    var listings: ArrayList<UniversalRvData> = ArrayList()
    var buttonState: ButtonState? = null
    var dismissAction: ActionItemData? = null
    var initModel: GenericFormListingFragment.InitModel? = null
    val formHandler = genericFormHandler
    override fun buildButtonData(data: Any?): ButtonData? {
        val response = data as GenericFormListingsResponse?
        val buttonState = response?.form_config?.primary_button_state
        // Kept so buttonDataFlow can map later submit states to valid or invalid button data;
        // stays null when the response has no primary_button_state.
        this.buttonState = buttonState?.let {
            ButtonState(
                it.valid_state?.toButtonData(),
                it.invalid_state?.toButtonData()
            )
        }

        // Seeds the controller with each selected item's key and value; return@forEach only skips
        // an item that lacks either, and the loop goes on.
        listings.forEach {
            if (it is SelectableFormItem) {
                if (it.isSelected) {
                    val key = it.formKey ?: return@forEach
                    val value = it.formValue ?: return@forEach
                    formHandler.setFieldValue(key,value)
                }
            }
        }
        // applyConfig receives null when the response or its form_config is null.
        formHandler.applyConfig(response?.form_config?.run {
            // Unspecified types map to null and are dropped by mapNotNull, so they never reach the
            // config.
            val validations = validations.mapNotNull { validation ->
                when (validation.type) {
                    VALIDATION_TYPE_TEXT -> {
                        TextValidation(validation.id,validation.text_validation?.can_be_empty)
                    }

                    // Radio validations built here are always marked required, so an empty
                    // selection fails.
                    VALIDATION_TYPE_RADIO -> {
                        RadioValidation(validation.id,validation.radio_validation?.item_validations?.map {
                            RadioValidation.ItemValidation(id = it.radio_id, validationIds =  it.validationIds )
                        }, true)
                    }
                    VALIDATION_TYPE_CHECKBOX -> {
                        // A max_selection of 0 or less becomes null, for example 0 gives null and
                        // 3 stays 3.
                        CheckboxValidation(
                            validation.id,
                            validation.checkbox_validation?.min_selection
                            , validation.checkbox_validation?.max_selection?.takeIf { it > 0 }
                        )
                    }
                    VALIDATION_TYPE_UNSPECIFIED -> null
                }
            }
            GenericFormConfig(validations, primary_button_state?.validations)
        })
        // Always null; button data is exposed through buttonDataFlow instead.
        return null
    }

    override fun buildHeaderData(data: Any?): GenericHeaderData {
        val response = data as GenericFormListingsResponse?
        val billboardData = SnippetCurator.instance.buildBillboardData(response?.header_data?.billboard_snippet)
        return GenericHeaderData(
            SnippetCurator.instance.buildNavigationHeaderData(response?.header_data?.navigation_header_snippet),
            billboardData,
            SearchToolbarData.fromHeader(response?.header_data, false)
        )
    }

    override fun buildItems(data: Any?): List<UniversalRvData> {
        val response = data as GenericFormListingsResponse?
        dismissAction = response?.page_dismiss_click_action?.let { ActionItemMapper.toActionItemData(it) }
        listings = SnippetCurator.instance.buildSnippets(response?.results)
        return listings
    }

    /**
     * With params, initModel's request is copied with post_body replaced by them; with no params,
     * that request is used as is; if initModel or its request is null, a default request is built
     * and any params are not used.
     */
    override fun buildRequest(params: Map<String, String>?): GenericFormListingsRequest {
        return params?.let {
            initModel?.request?.copy(
                post_body = it
            )
        } ?: initModel?.request ?: GenericFormListingsRequest()
    }

    override fun getLayoutType(): String? = initModel?.url

    /**
     * Starts eagerly in viewModelScope; since buttonState is still null when this initializer
     * runs, the first value is null. A submit state of true maps to the valid button, and false or
     * null maps to the invalid one.
     */
    val buttonDataFlow: StateFlow<ButtonData?> =
        genericFormHandler.observeSubmitState().map {
            if (it == true) buttonState?.validState else buttonState?.invalidState
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly, buttonState?.invalidState
        )

    private val pageLoadActions = MutableLiveData<List<PageLoadAction>>()
    val pageLoadActionsView: LiveData<List<PageLoadAction>> = pageLoadActions
    /**
     * Publishes the response's page load actions through pageLoadActionsView as a side effect;
     * LiveData's value setter must be called on the main thread.
     */
    override fun extractCommonData(data: Any?): ApiCommonData? {
        val response = data as GenericFormListingsResponse?
        pageLoadActions.value = response?.api_common_data?.page_load_action
        return response?.api_common_data
    }
}
