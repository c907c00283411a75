/*
 * Loads a feedback form from FeedbackApi, validates what the user entered, and submits the answers
 * back. It reports progress through LiveData and single-shot events. fetchData writes "rating" and
 * "delta" into initModel.params and sends a copy of them. Its success callback stores the server's
 * rating back into initModel, where updateItems later reads it. updateItems walks the flat list of
 * snippet items and turns sections and their children into nested FeedbackParamBody objects under
 * "items". Photo uploads run separately on an IO coroutine scope, and starting a new upload
 * cancels the job in progress.
 */
package com.jalmevel.dining.reviews.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.application.edition.cart.base.MultiCallback
import com.jalmevel.dining.reviews.feedback.data.FeedbackImageResponse
import com.jalmevel.dining.reviews.feedback.data.FeedbackMediaItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackPOSubSection
import com.jalmevel.dining.reviews.feedback.data.FeedbackPostItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackRatingItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.jalmevel.dining.reviews.feedback.data.FeedbackValidation
import com.jalmevel.dining.reviews.feedback.data.SubmitFeedbackResponse
import com.jalmevel.dining.reviews.feedback.helpers.FeedbackParamBody
import com.jalmevel.dining.reviews.feedback.helpers.FeedbackParamBuilder
import com.jalmevel.dining.reviews.feedback.helpers.FeedbackParamData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackItemRateSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackRatingSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputV2SnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewTagsSnippetData
import com.jalmevel.dining.reviews.utils.DTFeedbackParamBuilder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.EventSourceObject
import com.zomato.android.zcommons.utils.FeedbackSubmitEventKey
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import ticketnew.android.ui.R

/**
 * Implements FeedbackView over a shared, mutable initModel. Each request start replaces the
 * matching in-flight Call, and each callback checks for cancellation, so only the latest fetch and
 * the latest submit change the exposed state.
 */
class FeedbackRepositoryImpl(
    override val initModel: FeedbackInitModel,
    private val feedbackApi: FeedbackApi,
    val context: Context
) : FeedbackView {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Each publish passes the same overlayData object. Its fields are changed in place before
     * every setValue.
     */
    override val overlayLiveData = MutableLiveData<NitroOverlayData>()

    override fun getBgColor(): ColorData {
        return ColorData(
            type = "indigo",
            tint = "050",
            bucketData = BucketData(
                colorToken = ColorToken.COLOR_BACKGROUND_SECONDARY
            )
        )
    }

    /**
     * Kept so that the next fetchData or updateItems can cancel the request still in flight. The
     * callbacks ignore cancelled calls, so a replaced request never overwrites newer state.
     */
    private var feedbackCall: Call<FeedbackResponse>? = null
    private var submitCall: Call<SubmitFeedbackResponse>? = null

    override fun getScreenTitle(): String? {
        // Returns null when params has no "source" key.
        return initModel.params["source"]
    }

    /** The interface's submit of the picked items: uploads them as [uploadUserSelectedPhotos] does. */
    override fun submitSelection(rvItems: ArrayList<UniversalRvData?>, rating: Int?, cbTracker: MultiCallback) =
        uploadUserSelectedPhotos(ArrayList(rvItems.filterNotNull()), rating, cbTracker)

    /**
     * Does nothing for an empty list. Only the items that are Photo instances are passed on,
     * together with postId, to the suspending overload. Every result that overload reports is
     * forwarded to networkCallHelper.
     */
    fun uploadUserSelectedPhotos(
        itemList: ArrayList<UniversalRvData>,
        postId: Int?,
        networkCallHelper: MultiCallback
    ) {
        if (itemList.isNotEmpty()) {
            // Cancels the previous upload first, so at most one upload job launched here runs at a
            // time.
            uploadJob?.cancel()
            uploadJob = coroutineScope.launch {
                uploadUserSelectedPhotos(itemList.filterIsInstance<Photo>(), postId) { networkCallHelper(it) }
            }
        }
    }

    private val toastMessage = SingleLiveEvent<String>()
    private var uploadJob: Job? = null
    val imageResponses : HashMap<String,FeedbackImageResponse?> = HashMap()

    override val closeEvent: SingleLiveEvent<Unit> get() {
        return dismissEvent
    }

    override val loadingLiveData: MutableLiveData<Resource<FeedbackResponse>> get() {
        return feedbackResource
    }

    override val errorEvent: SingleLiveEvent<String> get() {
        return toastMessage
    }

    /**
     * Builds the single overlay instance that fetchData and its callbacks reuse. Its callback
     * retries by calling fetchData again.
     */
    private fun getLocalOverlayData(): NitroOverlayData {
        val overlayData = NitroOverlayData()
        overlayData.paddingBottom = 2
        overlayData.spanCount = 1
        overlayData.paddingTop = 1
        overlayData.callback = OverlayCallback {
            fetchData()
        }
        return overlayData
    }

    private val feedbackResource= MutableLiveData<Resource<FeedbackResponse>>()
    private val submitResource = MutableLiveData<Resource<SubmitFeedbackResponse>>()

    private val dismissEvent = SingleLiveEvent<Unit>()
    private val overlayData: NitroOverlayData = getLocalOverlayData()
    /**
     * The SupervisorJob keeps one failed upload from cancelling the scope, so later launches still
     * work. The work runs on Dispatchers.IO.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val paramBuilder: DTFeedbackParamBuilder = DTFeedbackParamBuilder()

    /**
     * Returns the validation of the first sub-section header, in list order, that fails its check,
     * or null when none does. A header is a FeedbackItemRateSnippetData whose extraData is a
     * FeedbackPOSubSection with a non-null validation. Its children are checked: every star rating
     * must be unset or 0.0, and some child must hold entered data. For example, [header V, star
     * 0.0, review text "ok"] returns V as long as hasData reports the text. If the star had been
     * 4.0, that header would be skipped and the result would be null.
     */
    override fun validate(itemList: List<UniversalRvData>): FeedbackValidation? {
        itemList.forEachIndexed { index, rvItem ->
            (rvItem as? FeedbackItemRateSnippetData)?.let { currentItem ->
                val poSection = currentItem.extraData as? FeedbackPOSubSection
                if (poSection?.validation != null) {
                    var ratingSelected = false
                    var dataEntered = false
                    var nextIndex = index + 1
                    var nextItem = ViewUtils3.getListItemOrNull(nextIndex, itemList)
                    val subItems = arrayListOf<Any>()

                    // Scans the header's children. The scan ends at a null item, at the next
                    // FeedbackPOSectionSnippetData, or at the next sub-section header, which the
                    // else branch breaks on.
                    while (nextItem != null && nextItem !is FeedbackPOSectionSnippetData) {
                        val nextRatingSnippet = nextItem as? FeedbackItemRateSnippetData

                        if (nextRatingSnippet?.extraData !is FeedbackPOSubSection) {
                            if (nextRatingSnippet?.starRatingData != null) {
                                // A non-zero rating ends the check of this sub section without a result
                                if (nextRatingSnippet.starRatingData?.value != null && nextRatingSnippet.starRatingData?.value != 0.0) {
                                    // Acts like a continue for the outer forEachIndexed: any
                                    // non-zero star skips this header, even if earlier children
                                    // already set the flags.
                                    return@forEachIndexed
                                }
                                // Reached only when the star value is null or 0.0.
                                ratingSelected = true
                            } else {
                                if (nextRatingSnippet != null) {
                                    // This is a rate snippet without star data, so whatever its
                                    // extraData holds counts as entered data.
                                    val feedbackParamBody = FeedbackParamBuilder.createParamBody(nextRatingSnippet.extraData)
                                    if (FeedbackParamBuilder.hasData(feedbackParamBody)) dataEntered = true
                                } else if (nextItem is FeedbackReviewInputV2SnippetData) {
                                    val feedbackParamBody = FeedbackParamBuilder.createParamBody(nextItem.extraData)
                                    // Blank text is ignored, so whitespace alone does not count as
                                    // data.
                                    val reviewText = nextItem.text?.takeIf { it.isNotBlank() }
                                    reviewText?.let {
                                        feedbackParamBody.data = FeedbackParamBuilder.createParamData(it, nextItem.extraData as? FeedbackPostItem)
                                    }

                                    if (FeedbackParamBuilder.hasData(feedbackParamBody)) dataEntered = true
                                } else if (nextItem is FeedbackMediaSnippetData) {
                                    // Media counts as entered data only when at least one photo is
                                    // selected.
                                    if (nextItem.selectedPhotoList.isNotEmpty()) {
                                        dataEntered = true
                                    }
                                }

                                if (subItems.isNotEmpty()) dataEntered = true
                            }
                            nextIndex += 1
                            nextItem = ViewUtils3.getListItemOrNull(nextIndex, itemList)
                        } else break
                    }

                    // Both flags must be true: an unset or zero star, plus some entered content.
                    if (ratingSelected && dataEntered) {
                        return@validate poSection.validation
                    }
                }
            }
        }

        return null
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread. It is also the overlay's
     * retry action.
     */
    override fun fetchData() {
        feedbackResource.setValue(Resource.ResourceFactory.loading())
        feedbackCall?.cancel()
        // Serializes deltaData to JSON, using an empty string when the parser returns null. Since
        // onSuccess sets deltaData.previousRating, the next fetch sends the previous rating along.
        val deltaData = BaseGsonParser.toJson(initModel.deltaData, "DiningSdk") ?: ""
        val rating = if (initModel.rating?.toString().isNullOrEmpty()) {
            ""
        } else initModel.rating?.toString()
        // A null rating is stored as an empty string. The copy loop below turns that empty string
        // into 0.
        initModel.params["rating"] = rating ?: ""
        initModel.params["delta"] = deltaData
        val param = HashMap<String, Any>()
        // "rating" and "subject_id" are sent as Int, with an empty value becoming 0 (for example
        // "4" becomes 4). Any non-empty value must be an integer string, because toInt throws
        // otherwise. All other keys are sent as plain strings.
        for (key in initModel.params.keys) {
            if (key == "rating") {
                if (initModel.params.getValue(key).isNotEmpty()) {
                    param[key] = initModel.params.getValue(key).toInt()
                } else {
                    param[key] = 0
                }
            } else if (key == "subject_id") {
                if (initModel.params.getValue(key).isNotEmpty()) {
                    param[key] = initModel.params.getValue(key).toInt()
                } else {
                    param[key] = 0
                }
            } else {
                param[key] = initModel.params.getValue(key)
            }
        }
        feedbackCall =
            feedbackApi.fetchFeedback(FeedbackApi.Urls.viewUrl, param)

        // Restores the paddingBottom of 2 that the error paths change to 1, then republishes the
        // shared overlay.
        overlayData.paddingBottom = 2
        overlayLiveData.setValue(overlayData)
        feedbackCall?.enqueue(object :
            APICallback<FeedbackResponse>() {
            override fun onError(call: Call<FeedbackResponse>?, throwable: Throwable?) {
                // A cancelled call means a newer fetchData has replaced it, so its state is left
                // untouched.
                if (call != null && call.isCanceled) return
                feedbackResource.setValue(Resource.ResourceFactory.error())
                overlayData.paddingBottom = 1
                overlayData.spanCount = 1
                overlayData.paddingTop = 1
                val noContentViewData =
                    NoContentViewData().apply { type = if (NetworkUtils.isNetworkAvailable()) 1 else 0 }
                overlayData.noContentData =
                    noContentViewData
                overlayLiveData.setValue(overlayData)
            }

            override fun onSuccess(call: Call<FeedbackResponse>?, res: Response<FeedbackResponse>) {
                val feedbackResponse: FeedbackResponse? = res.body()
                // A null body, or a status of "failed", is treated as an error and carries the
                // server's message when there is one.
                if (feedbackResponse != null && feedbackResponse.status != "failed") {
                    // A missing page title becomes an empty string.
                    initModel.title = feedbackResponse.pageTitle?.text ?: ""
                    // The old rating must be copied into previousRating before the next line
                    // overwrites it. For example, a local rating of 3 and a server rating of 5
                    // give previousRating 3, rating 5 and params["rating"] "5".
                    initModel.deltaData.previousRating = initModel.rating
                    // Keeps the local rating when the response has none.
                    initModel.rating = feedbackResponse.rating ?: initModel.rating
                    initModel.params["rating"] = "${initModel.rating ?: ""}"
                    feedbackResource.setValue(Resource.ResourceFactory.success(feedbackResponse))
                    overlayData.paddingBottom = 2
                    overlayLiveData.setValue(overlayData)
                } else {
                    feedbackResource.setValue(
                        Resource.ResourceFactory.error(
                            feedbackResponse?.message
                        )
                    )
                    overlayData.paddingBottom = 1
                    overlayData.spanCount = 1
                    overlayData.paddingTop = 1
                    val noContentViewData =
                        NoContentViewData().apply { type = if (NetworkUtils.isNetworkAvailable()) 1 else 0 }
                    overlayData.noContentData = noContentViewData
                    overlayLiveData.setValue(overlayData)
                }
            }
        })
    }

    /**
     * Converts the on-screen items into the nested "items" body and submits it. It cancels any
     * earlier submit first.
     */
    override fun updateItems(itemList: List<UniversalRvData>) {
        submitResource.setValue(Resource.ResourceFactory.loading())
        submitCall?.cancel()
        // setValue takes effect synchronously, so the value is non-null here and this block always
        // runs.
        submitResource.value?.let {
            val deltaData = BaseGsonParser.toJson(initModel.deltaData, "DiningSdk") ?: ""
            initModel.params["delta"] = deltaData
            val bodyArray = arrayListOf<FeedbackParamBody>()
            val param = hashMapOf<String, Any>()

            // Marks the first list index not yet taken in by a rating, tag or section branch. The
            // top-level rate branch compares against it, so children of a section are not sent a
            // second time.
            var currentPostSectionIndex = 0
            itemList.forEachIndexed { index, rvData ->
                when (rvData) {
                    is FeedbackRatingSnippetData -> {
                        val feedbackBody = FeedbackParamBody()
                        (rvData.extraData as? FeedbackRatingItem)?.let {
                            feedbackBody.postId = it.postId
                            feedbackBody.data = FeedbackParamBuilder
                                .createParamData(initModel.params, it)
                        }
                        bodyArray.add(feedbackBody)
                        // Rating items take their data from initModel.params, which includes the
                        // rating that fetchData stored.
                        currentPostSectionIndex = index + 1
                    }
                    is FeedbackReviewTagsSnippetData -> {
                        val feedbackBody = FeedbackParamBody()
                        feedbackBody.postId = rvData.extraData?.postId
                        feedbackBody.postbackParams = rvData.extraData?.postbackParams
                        // Sends every non-null tag, selected or not, with its isSelected flag
                        // written as the string "true" or "false".
                        val items = rvData.tags.filterNotNull().map {
                            val feedbackParambody = FeedbackParamBody()
                            feedbackParambody.postId = it.extraData?.postId
                            feedbackParambody.postbackParams = it.extraData?.postbackParams
                            feedbackParambody.data = FeedbackParamData(
                                value = it.isSelected.toString()
                            )
                            return@map feedbackParambody
                        }
                        feedbackBody.items = items
                        bodyArray.add(feedbackBody)
                        currentPostSectionIndex = index + 1
                    }
                    is FeedbackPOSectionSnippetData -> {
                        val feedbackBody =
                            FeedbackParamBuilder.createParamBody(rvData.extraData)
                        currentPostSectionIndex = index + 1

                        // Collects the section's children up to the next section
                        val preferencesList = arrayListOf<FeedbackParamBody>()
                        var poSectionItem = ViewUtils3.getListItemOrNull(
                            currentPostSectionIndex, itemList
                        )

                        // Stops at the next section, or through the else branch at a null item or
                        // any item type not listed.
                        loop@while (poSectionItem !is FeedbackPOSectionSnippetData) {
                            when (poSectionItem) {
                                is FeedbackItemRateSnippetData -> {
                                    val extraData = poSectionItem.extraData as? FeedbackPOSubSection
                                    // A rate item whose extraData is not a FeedbackPOSubSection
                                    // adds nothing here. The index still moves past it, so the
                                    // top-level rate branch skips it too.
                                    if (extraData != null) {
                                        val poBodyItem = FeedbackParamBuilder.createParamBody(poSectionItem.extraData)
                                        currentPostSectionIndex += 1
                                        var poSubSectionItem = ViewUtils3.getListItemOrNull(
                                            currentPostSectionIndex, itemList
                                        )
                                        val poSubSectionList = arrayListOf<FeedbackParamBody>()
                                        // Collects the sub-section's children until the end of the
                                        // list, the next section, or the next sub-section header.
                                        // Child types not listed are stepped over without adding
                                        // anything.
                                        while (currentPostSectionIndex < itemList.size &&
                                            poSubSectionItem !is FeedbackPOSectionSnippetData &&
                                            (poSubSectionItem as? FeedbackItemRateSnippetData)?.extraData !is FeedbackPOSubSection) {

                                            when (poSubSectionItem) {
                                                is FeedbackItemRateSnippetData -> {
                                                    FeedbackParamBuilder.addParamBody(
                                                        FeedbackParamBuilder.createParamBody(poSubSectionItem.extraData),
                                                        poSubSectionList
                                                    )
                                                }
                                                is FeedbackReviewInputV2SnippetData -> {
                                                    val feedbackBodyItem = FeedbackParamBuilder.createParamBody(poSubSectionItem.extraData)
                                                    val reviewText = poSubSectionItem.text?.takeIf { it.isNotBlank() }

                                                    reviewText?.let {
                                                        feedbackBodyItem.data = FeedbackParamBuilder.createParamData(
                                                            it,poSubSectionItem.extraData as? FeedbackPostItem
                                                        )
                                                    }
                                                    FeedbackParamBuilder.addParamBody(feedbackBodyItem, poSubSectionList)
                                                }
                                                is FeedbackReviewInputSnippetData -> {
                                                    FeedbackParamBuilder.addReviewInput(poSubSectionItem, poSubSectionList)
                                                }
                                            }
                                            currentPostSectionIndex += 1
                                            poSubSectionItem = ViewUtils3.getListItemOrNull(currentPostSectionIndex, itemList)
                                        }
                                        if (poSubSectionList.isNotEmpty()) {
                                            poBodyItem.items = poSubSectionList
                                        }

                                        val pair =
                                            Pair(poBodyItem, currentPostSectionIndex)
                                        FeedbackParamBuilder.addParamBody(pair.first, preferencesList)
                                        currentPostSectionIndex = pair.second
                                        poSectionItem =
                                            ViewUtils3.getListItemOrNull(
                                                currentPostSectionIndex,
                                                itemList
                                            )
                                        // The index already points at the item that ended the
                                        // inner loop. Continuing skips the increment at the
                                        // bottom, which would otherwise pass over that item.
                                        continue@loop
                                    }
                                }
                                is FeedbackReviewInputSnippetData -> {
                                    FeedbackParamBuilder.addReviewInput(poSectionItem, preferencesList)
                                }
                                is FeedbackMediaSnippetData -> {
                                    val mediaSnippet: FeedbackMediaSnippetData = poSectionItem
                                    val replaceImagesData = HashMap<String, Any>()
                                    val feedbackBodyItem = FeedbackParamBuilder.createParamBody(mediaSnippet.extraData)

                                    val extraFile = mediaSnippet.extraData as? FeedbackMediaItem
                                    // A server photo counts as removed when its url matches no
                                    // imageUri in networkSelectedPhotoList. For example, photos
                                    // (u1, id 7) and (u2, id 8) with only u1 still selected give
                                    // removed_photos [8]. Photos without an id are dropped, and
                                    // the key is set only when the list is not empty.
                                    if(extraFile?.photos != null){
                                        val removedImageItems = extraFile.photos?.map {
                                            it
                                        }?.filter {
                                            mediaSnippet.networkSelectedPhotoList.none { value ->
                                                value.imageUri == it.url
                                            }
                                        } ?: arrayListOf()
                                        val removedPhotos = removedImageItems.mapNotNull {
                                            it.id }
                                        if(removedPhotos.isNotEmpty()) replaceImagesData["removed_photos"] = removedPhotos
                                    }
                                    // Only selected photos that have an upload response in
                                    // paramBuilder.imageResponses are sent. Each one contributes
                                    // the fileHash of the first returned photo, as a one-entry map
                                    // from that hash to an empty string. "added_photos" is always
                                    // set, even when the list is empty.
                                    val addedPhotos = mediaSnippet.selectedPhotoList.filter {
                                        paramBuilder.imageResponses?.containsKey(it.imageUri) == true }.map {
                                        val imageResponse = paramBuilder.imageResponses?.get(it.imageUri) as? FeedbackImageResponse
                                        val photoData = when(imageResponse){
                                            null -> null
                                            else -> imageResponse.imageData?.photos
                                        }
                                        HelperUtils.getItemAtIndex(0, photoData)?.fileHash
                                    }.mapNotNull { it }.map{ mapOf(it to "") }
                                    replaceImagesData["added_photos"] = addedPhotos

                                    feedbackBodyItem.data = FeedbackParamBuilder.createParamData(replaceImagesData, mediaSnippet.extraData as? FeedbackPostItem)
                                    FeedbackParamBuilder.addParamBody(feedbackBodyItem, preferencesList)
                                }
                                is SnippetConfigSeparatorType -> Unit
                                else -> break@loop
                            }
                            currentPostSectionIndex += 1
                            poSectionItem =
                                ViewUtils3.getListItemOrNull(
                                    currentPostSectionIndex, itemList
                                )
                        }

                        if (preferencesList.isNotEmpty()) feedbackBody.items = preferencesList
                        val pair = Pair(feedbackBody, currentPostSectionIndex)
                        FeedbackParamBuilder.addParamBody(pair.first, bodyArray)
                        // Moves one past the item that ended the section loop.
                        currentPostSectionIndex = pair.second + 1
                    }
                    is FeedbackItemRateSnippetData -> {
                        // Sends only rate items that no earlier branch has already taken in.
                        if (index >= currentPostSectionIndex) {
                            val feedbackBody =
                                FeedbackParamBuilder.createParamBody(rvData.extraData)
                            FeedbackParamBuilder.addParamBody(feedbackBody, bodyArray)
                            currentPostSectionIndex = index + 1
                        }
                    }
                }
            }

            // The request body carries only the built items. initModel.params reaches it only
            // through the rating items' data.
            param["items"] = bodyArray

            submitCall = feedbackApi.submitFeedback(param)
            submitCall?.enqueue(object :
                APICallback<SubmitFeedbackResponse>() {
                override fun onError(
                    call: Call<SubmitFeedbackResponse>?,
                    throwable: Throwable?
                ) {
                    // A cancelled submit has been replaced by a newer one, so it leaves the state,
                    // the toast and the dismiss event alone.
                    if (call != null && call.isCanceled) return
                    submitResource.setValue(Resource.ResourceFactory.error())
                    toastMessage.setValue(ResourceUtils.getString(R.string.something_went_wrong_generic))
                    dismissEvent.setValue(null)
                }

                override fun onSuccess(
                    call: Call<SubmitFeedbackResponse>?,
                    res: Response<SubmitFeedbackResponse>
                ) {
                    val submitFeedbackResponse: SubmitFeedbackResponse? = res.body()
                    // Only a status of exactly "success" counts. Any other status, or a null body,
                    // shows the generic error toast.
                    if (submitFeedbackResponse != null && submitFeedbackResponse.status == "success") {
                        submitResource.setValue(Resource.ResourceFactory.success(submitFeedbackResponse))
                        // Posts a submit event with no payload, then the current rating under
                        // EventSourceObject.
                        EventBus.publish(Event(FeedbackSubmitEventKey, null))
                        EventBus.publish(Event(EventSourceObject, initModel.rating))
                    } else {
                        submitResource.setValue(Resource.ResourceFactory.error())
                        toastMessage.setValue(ResourceUtils.getString(R.string.something_went_wrong_generic))
                    }
                    // Fires in both branches, so the screen closes whether or not the submit
                    // succeeded.
                    dismissEvent.setValue(null)
                }
            })
        }
    }

    /**
     * Exposes the submit results under the interface's name.
     */
    override val dataLiveData: MutableLiveData<Resource<SubmitFeedbackResponse>> get() = submitResource
}
