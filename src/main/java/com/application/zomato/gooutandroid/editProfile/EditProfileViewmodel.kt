/*
 * Loads an edit-profile page from the repository, turns its results into list snippets and header
 * data, and exposes them through state flows, while ncvState moves between shimmer, error and
 * empty views. After a successful load, each text-field snippet's starting value is stored in both
 * originalValues and editedValues. updateField then records trimmed edits and enables the update
 * button only while some edited value differs from its original. onUpdateProfile sends exactly
 * those differing items, then publishes the success action as LiveData or emits a toast event on
 * error, so fetchData must succeed first to seed the comparison snapshot.
 */
package com.application.zomato.gooutandroid.editProfile

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.imagesnippet.typeProfile.EdImageSnippetDataTypeProfile
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.shimmer.editProfile.EdEditProfileShimmerData
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.quavaren.snippetregistrykt.protos.ProfileItem
import com.quavaren.snippetregistrykt.protos.UpdateProfileRequest
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import java.io.Serializable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class EditProfileViewmodel(val repository: ProfileServiceHolder) : ViewModel() {

    private val snippetsFlow = MutableStateFlow<ArrayList<UniversalRvData>?>(null)
    val snippets = snippetsFlow

    private val headerFlow = MutableStateFlow<GenericHeaderData?>(null)
    val header = headerFlow

    /**
     * Assigned from every fetch result before its status is checked, so after an error it holds
     * whatever data that result carried.
     */
    var profileResponse: EditProfileResponse? = null

    /**
     * Starts in a shimmer state, so a loading view shows even before fetchData replaces it with
     * the list shimmer.
     */
    private val ncvState =
        MutableStateFlow<NoContentView.NCVState?>(NoContentView.NCVState.Shimmer2)
    val ncvStateView = ncvState

    val successAction = MutableLiveData<ActionItemData>()
    val successActionView: LiveData<ActionItemData> = successAction


    /**
     * Has no replay buffer, so a toast emitted while nothing is collecting is not delivered later.
     */
    private val toastEvents = MutableSharedFlow<UiEvent>()
    val buttonState = MutableLiveData(UpdateButtonState())

    val buttonStateView: LiveData<UpdateButtonState> = buttonState

    val toastFlow = toastEvents.asSharedFlow()

    // Exception Handler
    val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key)

    // Original Snapshot for comparison
    private val originalValues = HashMap<String, String>()

    // Current Editing Values
    private val editedValues = HashMap<String, String>()

    /**
     * Taken from the profile header's identity on a successful load; it stays blank when the
     * header or its id is absent.
     */
    var profileId: String = ""

    // Function to handle text changes
    fun updateField(value: String?, key: String?, disabled: Boolean) {
        // Null values are ignored; an empty value is recorded, so a cleared field is sent as
        // blank.
        if (key != null && key.length > 0 && value != null && !disabled) {
            editedValues[key] = value.trim()
        }

        // Only check validity if not disabled
        val changedList = buildChangedItems()
        // The button is enabled only when at least one field differs and this call is not for a
        // disabled field. For example, with original "abc", typing " abc " stores "abc", nothing
        // differs, and the button turns off.
        if (changedList.isNotEmpty() && !disabled) {
            buttonState.value = buttonState.value?.copy(isEnabled = true)
        } else {
            buttonState.value = buttonState.value?.copy(isEnabled = false)
        }
    }

    /**
     * Compares every edited entry with its snapshot value. A key with no original entry always
     * counts as changed, because a null original never equals a string, even an empty one.
     */
    private fun buildChangedItems(): kotlin.collections.ArrayList<ProfileItem> {
        val changedList = kotlin.collections.ArrayList<ProfileItem>()
        editedValues.forEach { (key, value) ->
            val originalValue = originalValues[key]
            if (originalValue != value) {
                changedList.add(
                    ProfileItem(key, value)
                )
            }
        }
        return changedList
    }

    fun fetchData() {
        val rvDataList = ArrayList<UniversalRvData>()
        rvDataList.add(EdEditProfileShimmerData())
        ncvState.value =
            NoContentView.NCVState.RvShimmer(rvDataList)
        // A failure inside fetchData moves ncvState from the shimmer set just above to the error
        // view.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ncvState.value = NoContentView.NCVState.TypeError()
        }) {
            val result = repository.fetchData()
            this@EditProfileViewmodel.profileResponse = result.data
            when (result.status) {
                com.zomato.commons.network.Resource.Status.SUCCESS -> {

                    ncvState.value = NoContentView.NCVState.Empty

                    result.data?.let { response ->
                        // Tracking
                        response.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }

                        // Snippets
                        val snippets = SnippetCurator.getInstance().buildSnippets(response.results)
                        // The profile header becomes an image snippet placed at index 0, above the
                        // curated results.
                        val profileDataTypeProfile = response.profile_header_data?.let { header ->
                            profileId = header.identity?.id?:""
                            EdImageSnippetDataTypeProfile(
                                imageData = header.image?.toImageData(),
                                iconData = header.icon?.toIconData()
                            )
                        }

                        profileDataTypeProfile?.let {
                            snippets.add(0, it)
                        }

                        // A blank spacer is appended after all results, so the last real snippet
                        // can scroll clear of the bottom button.
                        snippets.add(EmptySnippetData(ResourceUtils.getDimensionPixelSize(R.dimen.size50)))
                        snippetsFlow.value = snippets

                        val billboard = SnippetCurator.getInstance().buildBillboardData(response.header_data?.billboard_snippet)
                        val navigationHeaderData = SnippetCurator.getInstance().buildNavigationHeaderData(response.header_data?.navigation_header_snippet)
                        val toolbarData = SearchToolbarData.fromHeaderWithBackButton(response.header_data)
                        headerFlow.value = GenericHeaderData(toolbarSnippetData = navigationHeaderData, billboardSnippetData = billboard, fallbackToolbarData = toolbarData)

                        // Only the original snapshot is cleared here; editedValues entries are
                        // overwritten per field id, so a field that no longer appears keeps its
                        // old edited entry.
                        originalValues.clear()

                        snippets.forEach { snippet ->
                            if (snippet is EdTextFieldSnippetDataType2) {
                                // TextUtils.isEmpty treats null as empty, so the following
                                // non-null assertions only run on a present, non-blank id.
                                if (!TextUtils.isEmpty(snippet.identity?.id)) {
                                    // Both maps get the same starting text, so right after loading
                                    // buildChangedItems finds nothing changed and the button stays
                                    // disabled.
                                    originalValues[snippet.identity?.id!!] = snippet.textFieldData?.value?.text?.toString()?:""
                                    editedValues[snippet.identity?.id!!] = snippet.textFieldData?.value?.text?.toString()?:""
                                }
                            }
                        }
                        // Only the button's look is replaced; copy keeps the current loading and
                        // enabled flags.
                        buttonState.value = buttonState.value?.copy(buttonData = response.bottom_button?.toButtonData())
                    }
                }
                com.zomato.commons.network.Resource.Status.ERROR -> {
                    ncvState.value =NoContentView.NCVState.TypeError()

                }
                else -> { }
            }
        }
    }

    fun onUpdateProfile() {
        viewModelScope.launch {
            // The request carries only fields whose values differ from the snapshot, not the whole
            // form.
            val request = UpdateProfileRequest(buildChangedItems())
            val result = repository.updateData(request)

            // Runs before the status is checked, so after either outcome the button is disabled
            // and not loading until the next edit.
            buttonState.value = buttonState.value?.copy(isLoading = false, isEnabled = false)

            when (result.status) {
                com.zomato.commons.network.Resource.Status.SUCCESS -> {
                    // A success response without success_action sets the LiveData to null, which
                    // observers still receive.
                    successAction.value = result.data?.success_action?.let { ActionItemMapper.toActionItemData(it) }

                }
                com.zomato.commons.network.Resource.Status.ERROR -> {
                    // Falls back to a generic string resource when the error result has no
                    // message.
                    toastEvents.emit(UiEvent.ShowToast((result.message?:ResourceUtils.getString(R.string.something_went_wrong))!!))
                }
                else -> {}
            }
        }
    }
    sealed interface UiEvent {
        data class ShowToast(val message: String) : UiEvent
    }


    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            throwable.toString()
        }
    }

    /**
     * Held in LiveData and changed through copy, so each update replaces only the named fields and
     * keeps the rest.
     */
    data class UpdateButtonState(
        val isLoading: Boolean = false,
        val isEnabled: Boolean = false,
        val buttonData: ButtonData? = null
    ) : Serializable
}
