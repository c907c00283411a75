/*
 * Backs a form bottom sheet on top of the generic form view model: it loads dropdown suggestions
 * from a remote search endpoint, restyles form snippets after curation, builds overlay data for
 * each loading state, and uploads photos. Form and dropdown interactions store the latest form
 * field snippet and then recompute whether the submit button is enabled, which also needs every
 * non-optional photo snippet to hold an uploaded id. Photo uploads copy and recompress each image
 * into a cache file, ask the server for an upload URL, send the file there, and report each result
 * on the main thread. The media counters and the job map are state shared by uploadMedias,
 * cancelMediaUpload and the result handlers. A batch counts as finished when the succeeded, failed
 * and cancelled counts add up to the total.
 */
package com.application.zomato.zfe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVMImpl
import com.zomato.android.zcommons.genericformbottomsheet.UploadPhotosCallback
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.android.zcommons.utils.ParamsHelper
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import ticketnew.android.ui.R

class ZFEFormBottomSheetVMImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val baseTabSnippetInteraction: TabSnippetInteraction? = null,
) : GenericFormBottomSheetVMImpl(snippetInteractionProvider, baseTabSnippetInteraction) {
    /**
     * create ignores modelClass and always builds this view model from the factory's own two
     * dependencies, so the cast to T is unchecked.
     */
    class ViewModelFactory(
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        private val baseTabSnippetInteraction: TabSnippetInteraction? = null
    ) : GenericFormBottomSheetVMImpl.BaseViewModelFactory(snippetInteractionProvider, baseTabSnippetInteraction) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZFEFormBottomSheetVMImpl(snippetInteractionProvider, baseTabSnippetInteraction) as T
        }

        override fun getBaseTabSnippetInteraction() = baseTabSnippetInteraction
        override fun getSnippetInteractionProvider() = snippetInteractionProvider
    }

    /**
     * Latest form field snippet passed in by an interaction; it stays null until one arrives, and
     * toggleSubmitButton treats null as a valid form.
     */
    private var formFiledDataType2: FormFieldDataType2? = null
    /**
     * Per-batch counters. uploadMedias resets them, and each result handler bumps one of the last
     * three on the main thread before it compares their sum with totalMediaCount.
     */
    var totalMediaCount = 0
    var uploadedMediaCount = 0
    var failedMediaCount = 0
    var cancelledMediaCount = 0
    /**
     * Running upload jobs keyed by image URI, so that cancelMediaUpload can find a photo's job.
     * Entries are removed on success, on a non-cancel failure or by cancelMediaUpload, and a
     * second photo with the same URI replaces the earlier entry.
     */
    private val uploadingMediaJobs = HashMap<String, Job>()

    /**
     * Holds the one suggestion request in flight; a newer query or cancelFetchOptionsData cancels
     * it.
     */
    private var fetchOptionsJob: Job? = null

    companion object {
        /**
         * Keys added to suggestion requests by getAutoSuggestRequestParamsMap. SUCCESS_CODE is the
         * only HTTP status the upload flow accepts, so a 201 from either upload step still counts
         * as a failure.
         */
        const val SEARCH_KEYWORD = "search_keyword"
        const val SELECTED_OPTIONS = "selected_options"
        const val SUCCESS_CODE = 200
    }


    private val service: ZFEFormApi = RetrofitHelper.b(ZFEFormApi::class.java, "zfekit")

    /**
     * Logs any uncaught failure except cancellation, so a cancelled job stays silent in the logs.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable !is CancellationException) {
            AtomicContextHolder.logException(throwable)
        }
    }

    /**
     * Cancels any earlier query, then posts the search text and selected options on IO and hands
     * the response body to the dropdown callback on Main. A null body or a thrown error ends in
     * onFailed, while a cancelled request reports nothing.
     */
    override fun fetchOptionsData(
        dropdownCallback: DropdownCallback?,
        data: ZDropdownLayoutData?,
        currentText: String?
    ) {
        dropdownCallback?.onStarted()
        if(fetchOptionsJob?.isActive == true) {
            fetchOptionsJob?.cancel()
        }
        // The failure runs off the main thread, so onFailed is relaunched on Main; cancellation is
        // filtered out so that a superseded query does not show an error.
        val localExceptionHandler = CoroutineExceptionHandler { _, t ->
            if (t !is CancellationException) {
                viewModelScope.launch(exceptionHandler + Dispatchers.Main) {
                    dropdownCallback?.onFailed()
                }
            }
        }
        fetchOptionsJob = viewModelScope.launch(localExceptionHandler + Dispatchers.IO) {
            val apiCalLData = data?.dynamicSearchData?.apiData
            val url = NetworkUrlUtils.resolveBaseUrl("zfekit") + apiCalLData?.url
            val postParamsMap = getAutoSuggestRequestParamsMap(data, currentText)
            val responseValue = service.fetchOptions(url, postParamsMap)

            val autoSuggestionsData = responseValue.body()

            // Switching back to Main before touching the callback keeps all dropdown updates on
            // the UI thread.
            withContext(exceptionHandler + Dispatchers.Main) {
                if (autoSuggestionsData != null) {
                    dropdownCallback?.onSuccess(autoSuggestionsData)
                } else {
                    dropdownCallback?.onFailed()
                }
            }
        }
    }

    /**
     * The argument is ignored: whichever suggestion request is active gets cancelled, and its
     * callback hears nothing more.
     */
    override fun cancelFetchOptionsData(data: ApiCallActionData?) {
        if (fetchOptionsJob?.isActive == true) {
            fetchOptionsJob?.cancel()
        }
    }

    /**
     * The base curation runs first, then every FormFieldDataType2 item gets fixed margins, its
     * text fields switch to the default error view, and its input data is marked for stringifying.
     */
    override fun addCustomCurationLogic(
        bottomSheetItems: List<UniversalRvData>,
        list: List<SnippetResponseData>?
    ) {
        super.addCustomCurationLogic(bottomSheetItems, list)

        for (item in bottomSheetItems) {
            if (item is FormFieldDataType2) {
                item.layoutConfigData =
                    LayoutConfigData(
                        marginTop = R.dimen.dimen_0,
                        marginBottom = R.dimen.sushi_spacing_base,
                        marginStart = R.dimen.sushi_spacing_base,
                        marginEnd = R.dimen.sushi_spacing_base,
                    )
                (item.inputFields)?.forEach {
                    (it.formFieldData as? TextFieldData)?.shouldUseDefaultErrorView = true
                }
                item.shouldStringifyInputData = true
            }
        }
    }

    /**
     * LOADING sets bottom padding 2 with span count 6, SUCCESS sets padding 0, and every other
     * status builds error content with a retry callback and padding 1.
     */
    override fun getOverlayContent(overlayStatus: Resource.Status): NitroOverlayData {
        val nitroOverlayData = NitroOverlayData()
        // The connectivity calls below use the deprecated NetworkInfo API, hence the suppression.
        @Suppress("DEPRECATION")
        when (overlayStatus) {
            Resource.Status.LOADING -> {
                nitroOverlayData.paddingBottom = 2
                nitroOverlayData.spanCount = 6
            }
            Resource.Status.SUCCESS -> {
                nitroOverlayData.paddingBottom = 0
            }
            else -> {
                val connectivityManager = com.google.gson.internal.c_2.b.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // The no-content type is 1 when an active network reports connected and 0
                // otherwise, including when there is no active network at all.
                nitroOverlayData.noContentData.type = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    1
                } else {
                    0
                }
                nitroOverlayData.callback = androidx.camera.core.streamsharing.b_2(this, 4)
                nitroOverlayData.paddingBottom = 1
            }
        }
        return nitroOverlayData
    }

    /**
     * Enables the bottom button only when the stored form is valid with all mandatory fields
     * filled, or no form has been reported yet, and every required photo snippet has an upload.
     */
    fun toggleSubmitButton() {
        val isFormValid = formFiledDataType2 == null ||
                (formFiledDataType2?.isValid == true && formFiledDataType2?.allMandatoryFieldsFilled == true)
        var isEnabled = false
        if (isFormValid) {
            // Every non-optional upload photos snippet must have its photos uploaded
            var arePhotosUploaded = true
            getBottomSheetData?.items?.forEach {
                if (it.snippetData is UploadPhotosSnippetType1Data) {
                    val uploadPhotosData = it.snippetData as? UploadPhotosSnippetType1Data
                    // Every non-optional snippet needs at least one upload. Optional snippets
                    // never block submission.
                    if (uploadPhotosData?.isOptional != true) {
                        // Example: one optional snippet with no uploads and one required snippet
                        // with one stored id leave the flag true; a required snippet with a null
                        // or empty map makes it false.
                        arePhotosUploaded = arePhotosUploaded && !uploadPhotosData?.uploadedPhotosId.isNullOrEmpty()
                    }
                }
            }
            isEnabled = arePhotosUploaded
        }
        this.bottomButtonEnabledLD?.value = isEnabled
    }


    /**
     * Builds the POST map from the API's body and params plus the search keyword and selected
     * options, then rewrites Double values as BigDecimal.
     */
    private fun getAutoSuggestRequestParamsMap(data: ZDropdownLayoutData?, textToSearch: String?): HashMap<String, Any?> {
        val apiCalLData = data?.dynamicSearchData?.apiData
        val params = HashMap<String, Any?>()
        // A missing search text is sent as an empty keyword rather than being left out.
        params[SEARCH_KEYWORD] = textToSearch ?: ""
        data?.optionsSelectedID?.let {
            // Selected option ids are sent as one JSON string, not as a nested list.
            params[SELECTED_OPTIONS] = BaseGsonParser.toJson(it, "zfekit")
        }
        val paramsMap = ParamsHelper.buildParams(
            apiCalLData?.postBody,
            apiCalLData?.postParams,
            null,
            params,
            "zfekit",
        )

        val map: HashMap<String, Any?> = HashMap()
        map.putAll(paramsMap)
        // Only the values are rewritten; the keys and the non-Double values copied by putAll stay
        // unchanged.
        paramsMap.entries.forEach {
            if (it.value is Double) {
                // Whole numbers lose their fraction: 5.0 becomes 5, 2.50 becomes 2.5, and 1000.0
                // strips to 1E+3 with scale -3, so setScale(0) turns it back into 1000.
                map[it.key] = BigDecimal.valueOf(it.value as Double).stripTrailingZeros().let { d ->
                    if (d.scale() < 0) d.setScale(0) else d
                }
            }
        }
        return map
    }

    /**
     * Empty overrides of the media3 player listener callbacks declared further up the class
     * hierarchy; this view model ignores every playback event.
     */
    override fun onAudioAttributesChanged(attributes: AudioAttributes) {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onCues(cueGroup: CueGroup) {}

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    @Deprecated("")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onRenderedFirstFrame() {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onVolumeChanged(volume: Float) {}

    /**
     * Runs the snippet's click action if there is one, then records the snippet and recomputes the
     * submit button.
     */
    override fun onFormFieldType2SnippetInteracted(
        formFiledDataType2: FormFieldDataType2?, clickAction: ActionItemData?,
        clickInteractions: List<ActionItemData>?
    ) {
        clickAction?.let {
            ActionResolver.resolveAction("zfekit", clickAction)
        }
        // The snippet must be stored before toggleSubmitButton, because that method reads this
        // field.
        this.formFiledDataType2 = formFiledDataType2
        toggleSubmitButton()
    }

    /**
     * For a refresh_pages action, the current field values are first written into the request of
     * the page to be refreshed, and then the action is resolved.
     */
    override fun onDropdownItemClicked(
        formFiledDataType2: FormFieldDataType2?,
        actionData: ActionItemData?
    ) {
        // Builds {formId: [{id, form_field_info, form_field_type, value}, ...]}; when the form has
        // no id the object stays empty.
        if(actionData?.actionType == "refresh_pages") {
            val formFieldInput = JsonObject()
            formFiledDataType2?.let {
                val array = JsonArray()
                it.inputFields?.forEach { inputData ->
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("id", inputData.id)
                    jsonObject.addProperty("form_field_info", inputData.formFieldInfo)
                    jsonObject.addProperty("form_field_type", inputData.type)
                    val formFieldData = inputData.formFieldData
                    // Only text and dropdown fields get a value; fields of any other type are sent
                    // without one.
                    when(formFieldData) {
                        is TextFieldData -> {
                            val valueArray = JsonArray()
                            valueArray.add(formFieldData.text?.text)
                            // The value is a JSON array encoded as a string: text abc becomes the
                            // string ["abc"], and a dropdown with ids a and b becomes ["a","b"].
                            jsonObject.addProperty("value", valueArray.toString())
                        }
                        is ZDropdownLayoutData -> {
                            val valueArray = JsonArray()
                            formFieldData.optionsSelectedID?.forEach { value ->
                                valueArray.add(value)
                            }
                            jsonObject.addProperty("value", valueArray.toString())
                        }
                    }
                    array.add(jsonObject)
                }
                it.id?.let { id -> formFieldInput.add(id, array) }
            }
            // Only the first entry of the action's data is used, and only when it is
            // RefreshPagesData that holds GenericFormBottomSheetData.
            val refreshPagesData = (actionData?.actionData as? List<*>)?.getOrNull(0) as? RefreshPagesData
            val curationData = (refreshPagesData?.refreshPageData as? GenericFormBottomSheetData)
            // This write happens before resolveAction below, so the refreshed page's request
            // carries the current field values.
            curationData?.apiCallActionData?.postParams = BaseGsonParser.toJson(formFieldInput, "zfekit")
        }
        actionData?.let {
            ActionResolver.resolveAction("zfekit", actionData)
        }
        this.formFiledDataType2 = formFiledDataType2
        toggleSubmitButton()
    }

    /**
     * Starts one upload job per photo that has no status or a failed status. Each job gets an
     * upload URL, uploads the recompressed file and reports through the callback, and the jobs are
     * tracked for cancellation.
     */
    fun uploadMedias(
        photoList: ArrayList<Photo>,
        context: Context?,
        data: UploadPhotosSnippetType1Data?,
        photoUploadedInteraction: UploadPhotosCallback
    ){
        // Without a context no file can be read, so the method returns before onUploadStarted.
        if (context == null) {
            return
        }
        photoUploadedInteraction.onUploadStarted()

        val finalList = ArrayList<Photo>()
        // Photos already uploaded or in progress are skipped, so a retry re-sends only the new and
        // failed ones.
        photoList.forEach {
            if (it.uploadStatus == null || it.uploadStatus is UploadStatus.Failed) {
                finalList.add(it)
            }
        }
        // The counters restart for each batch, and the total covers only the filtered photos.
        uploadedMediaCount = 0
        failedMediaCount = 0
        cancelledMediaCount = 0
        totalMediaCount = finalList.size

        val fileList = ArrayList<RequestBody?>()
        val tempFiles = ArrayList<File?>()
        // finalList, fileList and tempFiles grow in step, so the same index names the same photo
        // in all three.
        finalList.forEach {
            val uri = Uri.parse(it.imageUri)
            // Each image is copied into a cache temp file. Any read or write error is logged and
            // leaves a null entry instead of aborting the batch.
            val file = try {
                context.contentResolver.openInputStream(uri).use { input ->
                    File.createTempFile("prefix", ".jpg", context.cacheDir).apply {
                        FileOutputStream(this).use { output ->
                            input?.copyTo(output)
                        }
                    }
                }
            } catch (e: Throwable) {
                AtomicContextHolder.logException(e)
                null
            }
            val mediaFile = file?.let { configFile ->
                val bitmap = BitmapFactory.decodeFile(configFile.absolutePath) ?: return@let null
                var quality = 100
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                // Lower the JPEG quality step by step until the image fits the size limit
                while ((outputStream.toByteArray().size / (1024 * 1024)) > 1) {
                    outputStream.reset()
                    quality -= 5
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                }

                // The compressed bytes overwrite the temp file, so the request body sends the
                // smaller image.
                val fos = FileOutputStream(configFile)
                fos.write(outputStream.toByteArray())
                fos.flush()
                fos.close()
                configFile.asRequestBody()
            }
            fileList.add(mediaFile)
            tempFiles.add(file)
        }

        // All jobs share one URL and one params map taken from the snippet's API data.
        val fetchS3ImageUrl = NetworkUrlUtils.resolveBaseUrl("zfekit") + data?.apiData?.url
        var params: HashMap<String, Any?>
        // A post body that fails to parse is logged, and the request goes on with empty params.
        try {
            val body = data?.apiData?.postBody
            if(!body.isNullOrEmpty()) {
                params = HashMap()
                ActionResolver.parsePostBody(body, params)
            } else {
                params = LinkedHashMap()
            }
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
            params = LinkedHashMap<String, Any?>()
        }

         fileList.forEachIndexed { index, file ->
            val photo = finalList.getOrNull(index)
            // finalList and fileList have the same size, so this check always passes.
            if (photo != null) {
                photo.uploadStatus = UploadStatus.Progress
                // ATOMIC start means a job cancelled before it begins still runs its try and
                // finally, so its temp file is deleted and its cancellation is counted.
                val job = viewModelScope.launch(exceptionHandler + Dispatchers.IO, CoroutineStart.ATOMIC) {
                    try {
                        val s3UrlResponse = service.fetchS3Url(fetchS3ImageUrl, params)
                        // The first call returns the upload target; any non-200 status marks the
                        // photo failed without trying the upload.
                        if(s3UrlResponse.raw().code != SUCCESS_CODE) {
                            onMediaUploadFailed(photo, photoUploadedInteraction)
                        } else {
                            val urlDetails = s3UrlResponse.body()?.urlDetails
                            // The file goes to the returned URL, and the id from the same response
                            // is stored only if this upload returns 200.
                            val uploadFileResponse = service.uploadFile(urlDetails?.url, file)
                            onMediaUploadSuccessOrFailed(
                                photo,
                                uploadFileResponse.raw().code,
                                s3UrlResponse.body()?.urlDetails?.id,
                                data,
                                photoUploadedInteraction
                            )
                        }
                    } catch (e: Exception) {
                        // A cancellation thrown inside the calls arrives here as an Exception and
                        // is counted as cancelled rather than failed.
                        onMediaUploadFailed(photo, photoUploadedInteraction, e)
                    } finally {
                        // The temp file is removed whatever the outcome.
                        tempFiles.getOrNull(index)?.delete()
                    }
                }
                // Registered after launch, so cancelMediaUpload can find the job while it runs.
                uploadingMediaJobs[photo.imageUri] = job
            }
        }
    }

    /**
     * Cancelling makes the job's catch call onMediaUploadFailed with a CancellationException,
     * which only bumps the cancelled count.
     */
    fun cancelMediaUpload(photo: Photo) {
        uploadingMediaJobs[photo.imageUri]?.cancel()
        uploadingMediaJobs.remove(photo.imageUri)
    }

    /**
     * Splits on the upload's HTTP code: 200 goes to the success path, anything else to the failure
     * path.
     */
    private suspend fun onMediaUploadSuccessOrFailed(
        photo: Photo,
        responseCode: Int,
        id: String?,
        data: UploadPhotosSnippetType1Data?,
        photoUploadedInteraction: UploadPhotosCallback
    ) {
        if (responseCode == SUCCESS_CODE) {
            onMediaUploadSuccess(photo, photoUploadedInteraction, data, id)
        } else {
            onMediaUploadFailed(photo, photoUploadedInteraction)
        }
    }

    /**
     * Runs on Main to mark the photo uploaded, store its server id and notify the UI, and it
     * signals when the batch is complete.
     */
    private suspend fun onMediaUploadSuccess(
        photo: Photo,
        photoUploadedInteraction: UploadPhotosCallback,
        data: UploadPhotosSnippetType1Data?,
        id: String?
    ) {
        withContext(Dispatchers.Main + exceptionHandler) {
            // Removing the entry here means a later cancelMediaUpload for this photo finds no job.
            uploadingMediaJobs.remove(photo.imageUri)
            photo.setSetUploadProgressAnimation(false)
            photo.uploadStatus = UploadStatus.Success
            uploadedMediaCount ++
            if (id != null)
                // The id is stored under the photo's URI; toggleSubmitButton checks these maps for
                // required snippets.
                if (data != null) {
                    data.uploadedPhotosId?.put(photo.imageUri, id)
                }
            photoUploadedInteraction.onUploadPhotosDataChanged(data)
            // Example: with 3 photos, one success, one failure and one cancel make the sum 3, so
            // the last of them to finish calls onUploadPhotosRetry.
            if (uploadedMediaCount + failedMediaCount + cancelledMediaCount == totalMediaCount) {
                photoUploadedInteraction.onUploadPhotosRetry()
            }
        }
    }

    suspend fun onMediaUploadFailed(
        photo: Photo,
        photoUploadedInteraction: UploadPhotosCallback,
        exception: Exception? = null,
    ) {
        // A cancelled job only counts toward completion and returns early. Its map entry, status
        // and progress animation are left as they were; only the batch completion check runs.
        if (exception is CancellationException) {
            // The coroutine is already cancelled, and without NonCancellable this withContext
            // would throw at once, so the count would never rise and the batch would never be seen
            // as complete.
            withContext(NonCancellable + Dispatchers.Main + exceptionHandler) {
                cancelledMediaCount++
                if (uploadedMediaCount + failedMediaCount + cancelledMediaCount == totalMediaCount) {
                    photoUploadedInteraction.onUploadPhotosRetry()
                }
            }
            return
        }
        withContext(Dispatchers.Main + exceptionHandler) {
            // Marks the photo failed and stops its progress animation, so a later uploadMedias
            // call picks it up again.
            uploadingMediaJobs.remove(photo.imageUri)
            photo.setSetUploadProgressAnimation(false)
            photo.uploadStatus = UploadStatus.Failed
            // onPhotoRemoved receives the running failure count after the increment, so the first
            // failure passes 1.
            failedMediaCount ++
            photoUploadedInteraction.onPhotoRemoved(failedMediaCount)
            if (uploadedMediaCount + failedMediaCount + cancelledMediaCount == totalMediaCount) {
                photoUploadedInteraction.onUploadPhotosRetry()
            }
        }

    }
}
