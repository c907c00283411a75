/*
 * Loads a restaurant page through ResPageRepository and spreads the result over LiveData fields
 * and one-shot events that the page observes. updateParams is the entry point for page data. It
 * cancels any running fetch and starts a new one on the IO dispatcher, sending the stored postback
 * params along. On success it either rebuilds the whole page (NORMAL requests) or posts only the
 * new list items (other request types). For NORMAL requests, failures and empty bodies become a
 * retry overlay that calls updateParams again, and ErrorHandler does the same for thrown
 * exceptions. Story fetches and bookmark callbacks run beside this flow and share only the
 * coroutine scope.
 */
package com.zomato.dining.resPageV2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkInteraction
import com.zomato.android.zcommons.bookmark.BookmarkManager
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.android.zcommons.zStories.StoryRepository
import com.zomato.android.zcommons.zStories.ZStoriesDataFetcher
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope built on viewModelScope, so every launch here is cancelled when
 * the ViewModel is cleared. The header and container fields are written from the IO coroutine in
 * updateParams and read by the page afterwards.
 */
open class ResPageV2ViewModelImpl(private val repository: ResPageRepository) :
    ViewModel(), CoroutineScope, PageParamsUpdater, BookmarkInteraction {

    val pageConfig = MutableLiveData<PageUIConfig>()

    val items = MutableLiveData<List<UniversalRvData>>()

    val header = MutableLiveData<ResPageV2Header>()

    val headerData = MutableLiveData<ResPageV2HeaderData>()

    val bottomContainer = MutableLiveData<BottomContainer>()

    val floatingButtonContainer = MutableLiveData<FloatingButtonContainer>()

    /** Whether the floating button of the page sits in the centre; null before a page has one. */
    val isFloatingButtonCentered: Boolean?
        get() = floatingButtonContainer.value?.alignment?.let { it == ButtonAlignment.CENTER }

    /** Set once a programmatic scroll of the page list has stopped. */
    var isScrollStopped: Boolean = false

    val overlayVisibleEvent = SingleLiveEvent<Boolean>()
    val overlayEvent = SingleLiveEvent<NitroOverlayData>()

    /** True while the page shows its full-screen loader or an error overlay (page requests only). */
    var shouldShowLoaderOrError: Boolean = false
        private set

    /**
     * Adding Dispatchers.Default replaces the main dispatcher of viewModelScope, so a bare launch
     * runs off the main thread, and all LiveData writes below use postValue, which may be called
     * from a background thread.
     */
    final override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Installed on each page fetch, so exceptions thrown in the fetch end there instead of
     * reaching the scope.
     */
    private val exceptionHandler = ErrorHandler()

    var hasMore = false
    /** While set, scroll events neither change the focused tab nor move the headers. */
    var scrollLock = false
    /**
     * The params of the latest updateParams call, kept so that ErrorHandler's retry repeats that
     * request.
     */
    private var fetchParams: Map<String, String>? = null
    /**
     * The postback token of the last successful response, sent as "postback_params" on the next
     * fetch; an empty string goes out before any success.
     */
    private var postBackParams : String? = null
    /**
     * The running page fetch; each updateParams call cancels it before starting another, so at
     * most one fetch started here is active.
     */
    private var fetchJob : Job? = null
    private var pendingRefresh : Boolean = false
    /**
     * Taken from header.headerConfig, or from headerData.headerConfig when the header has none; it
     * is set only on NORMAL successes.
     */
    var headerConfig: HeaderConfig? = null

    var headerSnippetItems : ArrayList<UniversalRvData>? = null
    var snackbarItems : ArrayList<UniversalRvData>? = null
    var topContainerItems : List<UniversalRvData>? = null
    var headerButtonData : ButtonData? = null

    var headerItems : List<UniversalRvData>? = null

    var hasBottomContainer : Boolean? = null

    var headerBottomBlock : BlockContainerData? = null

    val tabSnippet = MutableLiveData<SnippetResponseData>()

    val actionItems = MutableLiveData<Pair<Boolean, List<ActionItemData>>>()

    /**
     * NORMAL rebuilds the whole page and uses the overlay states; any other value is handled as a
     * further page, where success posts only items and failure posts pagingLoadingEvent(true).
     */
    var requestType: RequestType = RequestType.NORMAL

    val pagingLoadingEvent = SingleLiveEvent<Boolean>()

    val blockerItems: MutableLiveData<List<BlockerItemData>> = MutableLiveData()

    var prefetchCount: Int = 30

    val storyDetailsEvent = SingleLiveEvent<Resource<ZStoriesResponseData>>()

    val pageLoadActionEvent = SingleLiveEvent<ActionItemData>()

    /** The page header's snippet as list items ([headerSnippetItems]); the page binds the first one. */
    val headerLiveData = MutableLiveData<List<UniversalRvData>?>()

    /** The bottom container's snackbar snippet as list items ([snackbarItems]). */
    val snippetsLiveData = MutableLiveData<List<UniversalRvData>?>()

    /** The navigation actions of the last page's header data. */
    val navigationActionsLiveData = MutableLiveData<NavigationActions?>()

    /** The page's bottom button; nothing posts it (the bottom container shows its own button1). */
    val bottomButtonLiveData = MutableLiveData<ButtonData?>()

    /** Id of the tab to select; nothing posts it yet (the page's first-commit observer needs it). */
    val selectedTabEvent = SingleLiveEvent<String?>()

    /** View visibility to animate the bottom container/headers to; nothing posts it yet (first-commit observer). */
    val bottomContainerVisibilityEvent = SingleLiveEvent<Int>()

    /** Height of the tabs container; nothing posts it yet (the page's first-commit observer needs it). */
    val tabsHeightLiveData = MutableLiveData<Int?>()

    /** Id of the list item to scroll to; nothing posts it yet (the page's first-commit observer needs it). */
    val scrollToItemEvent = SingleLiveEvent<String?>()

    /** Whether the restaurant is bookmarked; nothing posts it yet (the page's first-commit observer needs it). */
    val bookmarkStateLiveData = MutableLiveData<Boolean>()

    /**
     * Story fetches go through this repository, not through ResPageRepository.
     */
    private val storiesFetcher  = StoryRepository(ZStoriesDataFetcher())

    final override fun updateParams(params: Map<String, String>?, showFullScreenShimmer:Boolean) {
        fetchParams = params

        // Cancelling only stops the older coroutine; values it has already posted stay.
        fetchJob?.let { if(it.isActive) it.cancel() }

        // launch joins the IO dispatcher and ErrorHandler to the scope's context, so the
        // repository call and every post below run on IO.
        fetchJob = launch(Dispatchers.IO + exceptionHandler) {

            // A fresh map per call, so the postback entry is added without touching params.
            val localParams = HashMap<String, String>()
            params?.let {localParams.putAll(it)}

            localParams["postback_params"] = postBackParams ?: ""

            val response = repository.fetchResPage(localParams)
            when (response.status) {
                Resource.Status.LOADING -> {
                    // The full-screen loader shows only when the caller asks for it and the
                    // request is NORMAL; paging loads never get it.
                    if (showFullScreenShimmer && requestType == RequestType.NORMAL) {
                        shouldShowLoaderOrError = true
                        overlayVisibleEvent.postValue(true)
                    }
                }
                Resource.Status.SUCCESS -> {

                    when (val data = response.data) {
                        null -> {
                            if (requestType == RequestType.NORMAL) {
                                // A success with no body is handled like an error: NORMAL requests
                                // get a retry overlay that calls updateParams again with the same
                                // params, other request types only post the paging event.
                                val overlayData = ViewUtilsKt2.createRetryOverlay { updateParams(params) }
                                shouldShowLoaderOrError = true
                                overlayEvent.postValue(overlayData)
                                overlayVisibleEvent.postValue(false)
                            } else {
                                pagingLoadingEvent.postValue(true)
                            }
                        }
                        else -> {

                            // Stored even when null, so the next request then sends an empty
                            // postback_params.
                            postBackParams = data.postBackParams
                            // Example: a response with hasMore null and prefetchCount 12 leaves
                            // hasMore false and prefetchCount 12; with prefetchCount missing it
                            // resets to 30.
                            hasMore = data.hasMore == true

                            prefetchCount = data.prefetchCount ?: 30

                            if (requestType == RequestType.NORMAL) {

                                data.pageId

                                headerBottomBlock = data.headerData?.headerBottomContainer?.blockContainerData

                                val rvData = data.items.convertToRvData()
                                // Header and snackbar snippets go straight to SnippetLayoutHelper
                                // as one-item lists, while the top container and header data
                                // snippets go through convertToRvData, which a subclass can
                                // override.
                                headerSnippetItems = data.header?.snippet?.let {
                                    SnippetLayoutHelper.convertSnippetList(listOf(it))
                                }

                                snackbarItems = data.bottomContainer?.snackbarSnippet?.let {
                                    SnippetLayoutHelper.convertSnippetList(listOf(it))
                                }

                                topContainerItems = data.headerData?.topContainer?.snippet?.let {
                                    listOf(it).convertToRvData()
                                }

                                headerButtonData = data.headerData?.topContainer?.headerButtonData

                                headerItems = data.headerData?.snippet?.let {
                                    listOf(it).convertToRvData()
                                }

                                // The ratio is read from ImageData.aspectRatio, then
                                // NetworkVideoData.aspectRatio, then AnimationData.heightRatio,
                                // and the first non-null value wins.
                                data.header?.topContainer?.bgMedia?.let { bgMedia ->
                                    val aspectRatio : Float? =
                                        (bgMedia.mediaData as? ImageData)?.aspectRatio ?:
                                        (bgMedia.mediaData as? NetworkVideoData)?.aspectRatio ?:
                                        (bgMedia.mediaData as? AnimationData)?.heightRatio

                                    // Spread the resolved ratio to whichever media type is present
                                    if (aspectRatio != null) {
                                        bgMedia.mediaData?.let {
                                            (it as? ImageData)?.apply {
                                                // An image whose own ratio is null keeps it null.
                                                if (this.aspectRatio != null)
                                                    this.aspectRatio = aspectRatio
                                            }
                                            (it as? NetworkVideoData)?.apply {
                                                val tmp = this.aspectRatio
                                                this.aspectRatio = aspectRatio
                                            }
                                            (it as? AnimationData)?.apply {
                                                val tmp = heightRatio
                                                heightRatio = aspectRatio
                                            }
                                        }
                                    }
                                }

                                // Both fields are set before any LiveData is posted, so observers
                                // reading headerConfig or hasBottomContainer on those posts see
                                // this response's values; hasBottomContainer is true whenever a
                                // bottom container is present at all.
                                headerConfig = data.header?.headerConfig ?: data.headerData?.headerConfig
                                hasBottomContainer = data.bottomContainer != null

                                // postValue hands each value to the main thread later and keeps
                                // only the latest per field, so observers see no fixed order
                                // between these fields.
                                blockerItems.postValue(data.blockerItems)
                                items.postValue(rvData)
                                header.postValue(data.header)
                                headerData.postValue(data.headerData)
                                headerLiveData.postValue(headerSnippetItems)
                                snippetsLiveData.postValue(snackbarItems)
                                navigationActionsLiveData.postValue(data.headerData?.navigationActions)

                                pageConfig.postValue(data.pageConfig)
                                tabSnippet.postValue(data.tabSnippet)
                                bottomContainer.postValue(data.bottomContainer)
                                pageLoadActionEvent.postValue(data.pageLoadAction)
                                floatingButtonContainer.postValue(data.floatingButtonContainer)
                                // The overlay is hidden, so a retry overlay from an earlier failure
                                // does not stay behind.
                                overlayEvent.postValue(ViewUtilsKt2.createNoInternetOverlay())
                                overlayVisibleEvent.postValue(false)
                                // Cleared after the posts, which undoes a loader state set by the
                                // LOADING branch.
                                shouldShowLoaderOrError = false
                                // AtomicInitConfig serves as the tracker only while
                                // AtomicContextHolder has a communicator; otherwise no
                                // page_success event is sent.
                                val trackingProvider: TrackingProvider? =
                                    if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
                                trackingProvider?.trackEvent(data, "page_success")
                            } else {
                                // A paging success replaces the items value with just this
                                // response's converted items; header, containers and overlay state
                                // stay as they were.
                                items.postValue(data.items.convertToRvData())
                                val trackingProvider: TrackingProvider? =
                                    if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
                                trackingProvider?.trackEvent(data, "page_success")
                            }
                        }

                    }

                }
                Resource.Status.ERROR -> {
                    if (requestType == RequestType.NORMAL) {
                        // The retry captures this call's params rather than fetchParams and uses
                        // the one-argument updateParams, so it repeats this exact request.
                        val overlayData = ViewUtilsKt2.createRetryOverlay { updateParams(params) }
                        shouldShowLoaderOrError = true
                        overlayEvent.postValue(overlayData)
                        overlayVisibleEvent.postValue(false)
                    } else {
                        pagingLoadingEvent.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * With a null snippet or another action type, both postBody and the action are null, yet the
     * fetch still runs under the "DiningSdk" source. The Resource result, success or error, goes
     * to storyDetailsEvent. This coroutine has no ErrorHandler, so a thrown exception goes to the
     * scope.
     */
    fun fetchStoryDetailsV2Type17(v2Type11: V2ImageTextSnippetDataType17?){
        launch(Dispatchers.IO) {
            val postBody = (v2Type11?.clickAction?.actionData as? OpenStoryClickActionData)?.postBody
            val storyActionData = v2Type11?.clickAction?.actionData as? OpenStoryClickActionData
            val stories = storiesFetcher.fetchStories("DiningSdk", postBody, storyActionData)
            storyDetailsEvent.postValue(stories)
        }
    }

    /**
     * The unchecked cast lets a list of any element type reach SnippetLayoutHelper. The function
     * is open, so a subclass can change the conversion used for items and header snippets.
     */
    open fun List<*>?.convertToRvData() = SnippetLayoutHelper.convertSnippetList(this as List<SnippetResponseData>?)

    /**
     * Registers with the dining communicator when one is set and always with BookmarkManager;
     * removeCallback undoes both, so each add needs a matching remove.
     */
    final override fun addCallback(callback: BookmarkCallback) {
        DiningCommunicatorUtils.communicator?.addBookmarkCallback(callback)
        BookmarkManager.addCallback(callback)
    }

    final override fun removeCallback(callback: BookmarkCallback) {
        DiningCommunicatorUtils.communicator?.removeBookmarkCallback(callback)
        BookmarkManager.removeCallback(callback)
    }

    /**
     * Inner so it can write the ViewModel's overlay state when a page fetch throws.
     */
    inner class ErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellations are not logged, but they still end in a retry overlay below.
            if (exception !is CancellationException) AtomicContextHolder.logException(exception)

            shouldShowLoaderOrError = true
            // This retry uses fetchParams, the latest params, unlike the per-call retries in
            // updateParams; overlayVisibleEvent is not posted here.
            overlayEvent.postValue(ViewUtilsKt2.createRetryOverlay { updateParams(fetchParams) })
        }
    }

    /**
     * create ignores modelClass and always builds ResPageV2ViewModelImpl with the given
     * repository, so it fits only requests for this type or a supertype.
     */
    class ViewModelFactory(private val repository: ResPageRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ResPageV2ViewModelImpl(repository) as T
        }
    }

    companion object

}
