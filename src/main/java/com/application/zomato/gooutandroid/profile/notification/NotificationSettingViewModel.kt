package com.application.zomato.gooutandroid.profile.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.NotificationSetting
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the notification switches and keeps two maps of them: the values the server holds
 * ([savedSettingsMap]) and the values now on screen ([uiSettingsMap]). Any difference between the
 * two is a pending change that the save button sends.
 */
class NotificationSettingViewModel(val repository: NotificationSettingRepository) : ViewModel() {

    /** Written by the screen before each load. */
    val hasPermission = MutableLiveData(false)

    private val mutableItems = MutableLiveData<List<UniversalRvData>?>(null)
    val items: LiveData<List<UniversalRvData>?> = mutableItems
    val rvData: LiveData<List<UniversalRvData>?> get() = items
    val vmState: LiveData<List<UniversalRvData>?> get() = items
    val listState: MutableLiveData<List<UniversalRvData>?> get() = mutableItems
    val uiActionLiveData: LiveData<List<UniversalRvData>?> get() = items

    private val itemsState = MutableStateFlow<List<UniversalRvData>?>(null)
    val itemsFlow: StateFlow<List<UniversalRvData>?> = itemsState.asStateFlow()

    private val headerData = MutableLiveData<GenericHeaderData>()
    val actionLiveData: LiveData<GenericHeaderData> = headerData

    private val ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvStateFlow: StateFlow<NoContentView.NCVState> = ncvState.asStateFlow()

    private val actions = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 5)
    val actionFlow: SharedFlow<ActionItemData> = actions.asSharedFlow()

    /** True once an update is saved, false when it fails. */
    val updateStatus = MutableLiveData<Boolean?>(null)
    val dialogLiveData: LiveData<Boolean?> get() = updateStatus

    val savedSettingsMap = LinkedHashMap<String, Boolean>()
    val uiSettingsMap = LinkedHashMap<String, Boolean>()
    val preferenceStates: Map<String, Boolean> get() = uiSettingsMap

    /** The keys whose on-screen value differs from the saved one. */
    val changedPreferences: Map<String, Boolean>
        get() = uiSettingsMap.filter { (key, value) -> savedSettingsMap[key] != value }

    fun refreshData() {
        ncvState.value = NoContentView.NCVState.Shimmer2
        viewModelScope.launch {
            val result = repository.fetchResultsBody()
            val response = result.data
            if (result.status != Resource.Status.SUCCESS || response == null) {
                ncvState.value = NoContentView.NCVState.TypeError()
                return@launch
            }
            headerData.value = GenericHeaderData(
                fallbackToolbarData = SearchToolbarData.fromHeaderWithBackButton(response.header_data)
            )
            val snippets = SnippetCurator.getInstance().buildSnippets(response.results)
            savedSettingsMap.clear()
            uiSettingsMap.clear()
            snippets.filterIsInstance<EdTextSwitchSnippetDataType1>().forEach { item ->
                val id = item.identity?.id ?: return@forEach
                val selected = item.switch?.isSelected ?: false
                savedSettingsMap[id] = selected
                uiSettingsMap[id] = selected
            }
            mutableItems.value = snippets
            itemsState.value = snippets
            ncvState.value = NoContentView.NCVState.Empty
        }
    }

    /** Records a switch change and tells [onChanged] whether any change is now pending. */
    fun updatePreference(key: String, isSelected: Boolean, onChanged: (Boolean) -> Any?) {
        uiSettingsMap[key] = isSelected
        onChanged(changedPreferences.isNotEmpty())
    }

    /** Sends the pending changes; the outcome arrives on [updateStatus]. */
    fun updateUserNotificationPreference() {
        viewModelScope.launch { updateUserNotificationPreferenceResult() }
    }

    /** The update request with the pending changes; [extraParams] is not read. */
    fun createUpdateRequest(extraParams: Map<String, String>?): UpdateUserNotificationPreferenceRequest =
        UpdateUserNotificationPreferenceRequest(changedPreferences.map { (id, status) -> NotificationSetting(id, status) })
}
