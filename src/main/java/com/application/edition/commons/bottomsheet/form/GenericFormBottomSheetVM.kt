/*
 * Holds the state of a form bottom sheet and exposes it as StateFlows for the screen to collect.
 * handleResponse either applies results already inside the form data or, when there are none and
 * an API URL is given, fetches them off the main thread and then applies the response through the
 * same applyResults path. applyResults fills the header, buttons, list and required-field flags
 * and recomputes validity, while updateSelection keeps selections and validity current as items
 * are picked. postBody and postbackParams are shared between both paths and feed the next fetch.
 */
package com.application.edition.commons.bottomsheet.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.FormConfig
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData
import com.squareup.wire.internal.newMutableMap
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GenericFormBottomSheetVM(
  val repository: FormServiceHolder
) : ViewModel() {

  /**
   * Each pair below is a mutable flow that this class sets and a read-only StateFlow view of the
   * same object for observers.
   */
  val headerState = MutableStateFlow<GenericBottomSheetHeaderData?>(null)
  val header: StateFlow<GenericBottomSheetHeaderData?> = headerState

  val resultsState = MutableStateFlow<List<UniversalRvData>?>(null)
  val results: StateFlow<List<UniversalRvData>?> = resultsState

  val bottomButtonState = MutableStateFlow<ButtonData?>(null)
  val bottomButton: StateFlow<ButtonData?> = bottomButtonState

  val verticalButtonState = MutableStateFlow<ButtonData?>(null)
  val verticalButton: StateFlow<ButtonData?> = verticalButtonState

  val secondaryButtonState = MutableStateFlow<ButtonData?>(null)
  val secondaryButton: StateFlow<ButtonData?> = secondaryButtonState

  var data: GenericFormBottomSheetData? = null
  var actionOnDismiss: ActionItemData? = null

  /**
   * Maps a parent field id to its chosen item ids; updateSelection stores at most one id per key.
   */
  val selections = mutableMapOf<String, List<String>>()

  val validState = MutableStateFlow<Boolean?>(null)
  val valid = validState.asStateFlow()
  var formConfig: FormConfig? = null

  val ncvState = MutableStateFlow<NCVState?>(null)
  val ncv: StateFlow<NCVState?> = ncvState

  val loadMoreNcvState = MutableStateFlow<NCVState?>(null)
  val loadMoreNcv: StateFlow<NCVState?> = loadMoreNcvState

  var postbackParams: String? = null
  var postBody: Map<String, String>? = null
  var pageId = ""

  var hasMore = false
  var fetchJob: Job? = null

  /**
   * Parent ids of snippets seen in applyResults; a required_item_config entry is enforced only
   * when its id is flagged here. Entries are never removed, so they build up across refreshes and
   * load-more pages.
   */
  val requiredFieldFlags: MutableMap<String, Boolean> = newMutableMap()
  /**
   * Last canSubmit reported per parent id; the form is valid only if every stored value is true.
   */
  val fieldValidity = mutableMapOf<String, Boolean>()

  fun handleResponse(
    formData: GenericFormBottomSheetData?,
    type: RequestType?
  ) {
    // A null form is ignored. Inline results take priority over api_data; if there are no results
    // and no usable URL, only data changes.
    formData?.let { form ->
      val results = form.results
      val api = form.api_data
      data = form

      if (results.isNotEmpty()) {
        postbackParams = form.postback_params

        data?.api_common_data?.let {
          TrackingHelper.trackPageLoaded(it)
        }

        applyResults(form, type)
      } else if (api != null && api.url.isNotBlank()) {
        postBody = api.post_body
        postbackParams = api.postback_params
        fetchDataFromApi(api, type)
      }
    }
  }

  fun applyResults(
    form: GenericFormBottomSheetData,
    type: RequestType?
  ) {
    val snippets = SnippetCurator.getInstance().buildSnippets(form.results)

    headerState.value = form.header_

    // Bind bottom buttons
    bottomButtonState.value = form.bottom_button?.toButtonData()
    val secondaryBtn = form.bottom_button_2?.toButtonData()
    // With a VERTICAL axis the second button goes to verticalButton, otherwise to secondaryButton;
    // the unused flow keeps its earlier value.
    if (form.button_axis == GenericBottomSheetData.ButtonAxis.VERTICAL) {
      verticalButtonState.value = secondaryBtn
    } else {
      secondaryButtonState.value = secondaryBtn
    }

    // Extract required items
    formConfig = form.form_config
    actionOnDismiss =
      form.action_on_dismiss?.let { ActionItemMapper.toActionItemData(it) }

    // Track required fields
    snippets.forEach { snippet ->
      if (snippet is DTBaseSnippetData) {
        val parentId = snippet.identity?.parentId
        if (parentId != null) {
          requiredFieldFlags[parentId] = true
        }
      }
    }

    // Uses only the selection counts here, not fieldValidity, so earlier canSubmit=false reports
    // are not reflected until the next updateSelection.
    validState.value = areRequiredItemsFilled()

    // Load more appends to the current list (10 shown plus 5 new gives 15) and leaves pageId
    // alone; other request types replace the list and reset pageId.
    if (type == RequestType.REQUEST_TYPE_LOAD_MORE) {
      val updated = resultsState.value.orEmpty().toMutableList()
      updated.addAll(snippets)
      resultsState.value = updated
      loadMoreNcvState.value = NCVState.Empty
    } else {
      ncvState.value = NCVState.Empty
      resultsState.value = snippets
      pageId = form.api_common_data?.page_id.orEmpty()
    }
  }

  /**
   * Returns false at the first config whose id is flagged required and whose selection count is
   * below min_count; with no form_config it returns true. Example: min_count 1 and nothing
   * selected gives false if the id is flagged, true if not.
   */
  fun areRequiredItemsFilled(): Boolean {
    formConfig
      ?.required_item_config
      ?.forEach { config ->
        val id = config.id
        val selectedCount = selections[id]?.size ?: 0
        val minCount = config.min_count
        val isRequired = requiredFieldFlags[id] == true

        if (selectedCount < minCount && isRequired) return false
      }

    return true
  }

  fun updateSelection(
    parentId: String?,
    id: String?,
    canSubmit: Boolean?
  ) {
    if (parentId == null) return
    // A null or blank id clears that parent's selection, so its count drops to 0.
    if (!id.isNullOrBlank()) {
      selections[parentId] = mutableListOf(id)
    } else {
      selections.remove(parentId)
    }

    canSubmit?.let { fieldValidity[parentId] = it }

    // Example: required counts met and fieldValidity {a=true, b=false} gives false; both true
    // gives true.
    if (areRequiredItemsFilled()) {
      validState.value = fieldValidity.values.all { it }
    } else {
      validState.value = false
    }
  }

  /**
   * Built afresh on each read, mapping each parent id to its first selected id; keys with empty
   * lists are skipped.
   */
  val selectedValues: HashMap<String, String>
    get() = hashMapOf<String, String>().apply {
      selections.forEach { (key, values) ->
        values.firstOrNull()?.let { put(key, it) }
      }
    }

  fun fetchDataFromApi(
    apiData: ApiCallOnTapActionData,
    type: RequestType?
  ) {
    // Cancels any running fetch so only the newest request goes on to write state.
    fetchJob?.cancel()
    val localJob = viewModelScope.launch(CrashLogger.DefaultExceptionHandler) {
      // For load more the main no-content state is left unchanged; only a fresh or refresh request
      // shows it as loading.
      if (type != RequestType.REQUEST_TYPE_LOAD_MORE) {
        ncvState.value = NCVState.Loading
      }

      // The call runs on the IO dispatcher, and the result is handled back on viewModelScope's
      // dispatcher.
      val resource = withContext(Dispatchers.IO) {
        com.application.edition.commons.bottomsheet.form.fetchDataFromApi(apiData, type, postBody, postbackParams, repository)
      }

      // These are set only once the call succeeds, so a failed call keeps the earlier data and
      // postbackParams.
      when (resource.status) {
        Resource.Status.SUCCESS -> {
          hasMore = resource.data?.has_more ?: false
          postbackParams = resource.data?.postback_params
          data = resource.data
          // The post body is sent once: clearing it here means later fetches go out without it
          // until it is set again.
          postBody = null
          ncvState.value = NCVState.Empty
          data?.api_common_data?.let {
            TrackingHelper.trackPageLoaded(it)
          }
          // applyResults also updates the list, buttons and validity from the response, with type
          // deciding append or replace.
          data?.let {
            applyResults(it, type)
          }
        }

        Resource.Status.ERROR -> {
          // The error message goes to the load-more state for load more and to the main state
          // otherwise.
          if (type == RequestType.REQUEST_TYPE_LOAD_MORE) {
            loadMoreNcvState.value = NCVState.TypeError(
              resource.message
            )
          } else {
            ncvState.value = NCVState.TypeError(
              resource.message
            )
          }
        }

        Resource.Status.LOADING -> {
          ncvState.value = NCVState.Loading
        }
      }
    }
    if (fetchJob?.isActive == true) fetchJob?.cancel()
    // Kept so the next fetchDataFromApi call can cancel this job.
    fetchJob = localJob
  }
}
