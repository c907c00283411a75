/*
 * Backs a feedback and review screen: the curator turns each load result from repo.loadingLiveData
 * into the row list in itemList, and header, footer, title and loading state are derived from the
 * same repo streams. Snippet callbacks change the row objects already in itemList (visibility,
 * expanded flags, spacing, separator colours) without replacing the list. They then emit either an
 * index range through expandEvent or (index, row) pairs through itemListChangeEvent, so the screen
 * rebinds only those rows. A new rating writes repo.initModel and refetches, which rebuilds the
 * rows through the same path. Submitting validates the current rows through the repo, then either
 * reports the message or hands the rows to the repo and emits the response's success action.
 */
package com.jalmevel.dining.reviews.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.feedback.FeedbackCurator
import com.jalmevel.dining.reviews.feedback.data.FeedbackPOItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackPOSubSection
import com.jalmevel.dining.reviews.feedback.data.FeedbackRateableItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.jalmevel.dining.reviews.feedback.data.PhotoActionData
import com.jalmevel.dining.reviews.feedback.data.PhotoClickEventData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackItemRateSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.CheckboxViewHolder
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackItemRateViewHolder
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackPOSectionViewHolder
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackRatingViewHolder
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackSectionButtonViewHolder
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackTagsViewHolder
import com.jalmevel.dining.reviews.repo.FeedbackView
import com.jalmevel.dining.reviews.snippets.inputreview.ReviewInputViewHolder
import com.jalmevel.dining.reviews.snippets.mediasnippet.MediaSnippetViewHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.EventType
import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.Serializable

/**
 * Implements every snippet listener, so one instance can be handed to all the view holders;
 * ReviewsViewModelFactory builds it from a curator and a repo.
 */
class ReviewsViewModel(
    val curator: FeedbackCurator,
    val repo: FeedbackView
) : ViewModel(),
    FeedbackRatingViewHolder.RatingListener,
    FeedbackPOSectionViewHolder.POSectionListener,
    FeedbackItemRateViewHolder.ItemRateListener,
    ReviewInputViewHolder.ReviewInputListener,
    CheckboxViewHolder.CheckboxListener,
    FeedbackSectionButtonViewHolder.OnSectionButtonClickListener,
    FeedbackTagsViewHolder.OnTagToggleListener,
    MediaSnippetViewHolder.MediaSnippetListener {

    /**
     * Starts in the Shimmer2 state, and no method in this class changes it, so any later state
     * comes from whoever holds this public mutable flow.
     */
    val ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvStateOutput: StateFlow<NoContentView.NCVState> = ncvState

    // --------------------------------- SingleEvents -----------------------------------------|

    val isLoading = MediatorLiveData<Boolean>().apply {
        // Any status other than ERROR or SUCCESS (Resource has no INFORMATION status), including
        // a null resource, counts as still loading.
        addSource(repo.loadingLiveData, Observer validate@{
            when (it?.status) {
                Resource.Status.ERROR -> this.setValue(false)
                Resource.Status.SUCCESS -> this.setValue(false)
                else -> this.setValue(true)
            }
        })
    }

    private val photoClickEvent = SingleLiveEvent<PhotoClickEventData>()
    val photoClickEventOutput: LiveData<PhotoClickEventData> = photoClickEvent

    private val photoActionEvent = SingleLiveEvent<PhotoActionData>()
    val photoActionEventOutput: LiveData<PhotoActionData> = photoActionEvent

    val refreshEvent = SingleLiveEvent<Void>()
    val refreshEventOutput: LiveData<Void> = refreshEvent

    val dialogVisible = MutableLiveData<Boolean>()
    val dialogVisibleOutput: LiveData<Boolean> = dialogVisible

    /**
     * Only onSubmit raises this, and its value reaches the screen through validationMessage rather
     * than directly.
     */
    private val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Merges local submit validation messages with repo.errorEvent; whichever source emitted last
     * is the current value, and a null from either source is passed through unchanged.
     */
    val validationMessage = MediatorLiveData<String?>().apply {
        addSource(
            errorMessageEvent,
            Observer validate@{
                this.setValue(it)
            }
        )
        addSource(
            repo.errorEvent,
            Observer {
                this.setValue(it)
            })
    }

    /**
     * Carries the anchor view together with the action so the screen can place the tooltip; it is
     * raised only for actions whose actionType is "tooltip".
     */
    val tooltipEvent = SingleLiveEvent<Pair<View, ActionItemData>>()

    val actionEvent = SingleLiveEvent<ActionItemData>()
    val actionEventOutput: LiveData<ActionItemData> = actionEvent

    val alertEvent = SingleLiveEvent<AlertData>()
    val alertEventOutput: LiveData<AlertData> = alertEvent

    /**
     * The pair is (start index, row count) and covers the toggled row plus the rows it opens or
     * closes. For example, a header at 4 with child rows at 5 to 7 gives (4, 4).
     */
    private val expandEvent = SingleLiveEvent<Pair<Int, Int>>()
    val expandEventOutput: LiveData<Pair<Int, Int>> = expandEvent

    val scrollEvent = SingleLiveEvent<Any>()

    val photosEvent = SingleLiveEvent<ArrayList<Photo>>()
    val photosEventOutput: LiveData<ArrayList<Photo>> = photosEvent

    // Posted by the upload callback (MultiCallback case 3) when an upload response arrives and when all statuses are set.
    val uploadResponseEvent = SingleLiveEvent<Unit>()
    val uploadCompleted = MutableLiveData<Boolean>()

    val closeEvent = SingleLiveEvent<Void>()
    val closeEventOutput: LiveData<Void> = closeEvent

    val overlayLiveData: LiveData<NitroOverlayData> = repo.overlayLiveData

    val backgroundColor = MutableLiveData(
        ColorData(
            color = "indigo",
            shade = "050",
            bucket = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)
        )
    )

    val backgroundColorOutput: LiveData<ColorData> = backgroundColor

    /**
     * Exposes repo.closeEvent directly under this name.
     */
    val toastEvent = repo.closeEvent

    // --------------------------------- Data View Data -----------------------------------------|

    val headerItems = repo.dataLiveData.map(FeedbackTransformer(0))
    /**
     * Header rows come from repo.dataLiveData, while the footer is mapped from
     * repo.loadingLiveData, so the two can update at different times.
     */
    val footerItems = repo.loadingLiveData.map(OverlayDataMapper(0))

    /**
     * Each load emission runs curator.getItems again. A non-null result replaces the rows. A null
     * result keeps the current rows unless the status is ERROR, which clears the list to null.
     */
    val itemList = MediatorLiveData<List<UniversalRvData>>().apply {
        addSource(repo.loadingLiveData, Observer { it: Resource<FeedbackResponse>? ->

            val items = curator.getItems(it)

            if (items != null) {
                val itemArray = ArrayList<UniversalRvData>()

                // Copies the rows into a new ArrayList, so itemList never holds the curator's list
                // object itself.
                itemArray += items
                value = itemArray
            } else if (it?.status == Resource.Status.ERROR) {
                value = null
            }
        })
    }

    /**
     * Pairs of (index, row) for rows that were changed in place and must be rebound by the screen.
     */
    val itemListChangeEvent = SingleLiveEvent<List<Pair<Int, UniversalRvData>>>()
    val submitActionEvent = SingleLiveEvent<ActionItemData>()

    val titleLiveData = MediatorLiveData<String>().apply {
        addSource(
            repo.loadingLiveData,
            Observer {
                // Set to null when the load has no data or the data is not a FeedbackResponse,
                // which also clears any earlier title.
                value = (it?.data as? FeedbackResponse)?.title
            })
    }

    init {
        // The curator gets the repo's background colour before it builds any rows, because the
        // mediator sources above only deliver values once itemList is observed, and that can
        // happen only after construction.
        curator.setBgColor(repo.getBgColor())
    }

    var photos: ArrayList<Photo>? = null
    var pendingRating: Int? = null

    // ---------------------------------- Events -------------------------------------------|

    override fun onPhotoDeleted(photo: Photo, index: Int) {
        // Uses postValue, so the event reaches observers on the main thread after this call
        // returns.
        photoActionEvent.postValue(PhotoActionData(photo, index))
    }

    /** The screen's answer to a deleted photo: it leaves the photos kept for the review. */
    fun onPhotoActionClick(photo: Photo) {
        // Removal goes by equals; nothing happens when photos is null or does not contain the
        // photo.
        photos?.remove(photo)
    }

    /** The screen's answer to an expand event: the [count] rows from [start] are bound again. */
    fun updateSelection(start: Int, count: Int) {
        val items = itemList.value ?: return
        // Indexes past the end of the list are dropped. For example, start 4 and count 4 on a
        // six-row list yields pairs only for rows 4 and 5. Before the first load, itemList is null
        // and nothing is sent.
        itemListChangeEvent.setValue((start until start + count).mapNotNull { index -> items.getOrNull(index)?.let { index to it } })
    }

    override fun onTrackingEvent(trackingDataProvider: UiTrackingEvent) {
        // Tracking is sent only while h_2.b is non-null; every tracking call in this class repeats
        // this check.
        if (h_2.b != null) {
            AtomicInitConfig.trackClick(trackingDataProvider, null)
        }
    }


    override fun onButtonClick(currentData: FeedbackSectionButtonSnippetData) {
        // The tracked button is chosen by the state before this click: the expand data while the
        // section shows its expand button, otherwise the collapse data.
        if (currentData.showExpandSection) {
            (currentData.expandButtonData as? UiTrackingEvent)?.let {
                if (h_2.b != null) AtomicInitConfig.trackClick(it, null)
            }
        } else {
            (currentData.collapseButtonData as? UiTrackingEvent)?.let {
                if (h_2.b != null) AtomicInitConfig.trackClick(it, null)
            }
        }

        val itemArray = itemList.value ?: return
        // Stops when the button row is not in the current list.
        val currentSectionIndex = itemArray.indexOf(currentData).takeIf { it != -1 } ?: return

        val showExpandSection = currentData.showExpandSection

        // Finds the nearest HEADER rate row above the button by keeping the last match before
        // currentSectionIndex; a button without a header above it does nothing.
        val parentSectionDataIndex = run {
            var newValue = -1
            itemArray.forEachIndexed { index, it ->
                if (index < currentSectionIndex && it is FeedbackItemRateSnippetData && it.type == FeedbackItemRateSnippetData.ItemType.HEADER) {
                    newValue = index
                }
            }
            newValue.takeIf { it != -1 }
        } ?: return

        val toUpdate = arrayListOf<Pair<Int, UniversalRvData>>()
        // Start index of the first item this click affects: the row after the
        // itemVisibleCountInCollapsedState-th rate row below the header. Separators between the
        // rows are not counted, as the curator counts only rate rows against the limit.
        var itemIndex = parentSectionDataIndex + 1
        var visibleRateRows = 0
        // Example: header at 2, limit 2, rows 3 (rate), 4 (separator), 5 (rate), 6 (rate), button
        // at 7. Row 3 counts 1, row 4 is skipped, and row 5 counts 2, so the loop ends with
        // itemIndex 6 and only row 6 is toggled.
        while (itemIndex < currentSectionIndex && visibleRateRows < currentData.itemVisibleCountInCollapsedState) {
            if (itemArray[itemIndex] is FeedbackItemRateSnippetData) visibleRateRows++
            itemIndex++
        }

        // Each row from that start up to the button gets visibility from the pre-click flag, fresh
        // spacing and separator colour from the curator, and is queued for rebinding.
        while (itemIndex < currentSectionIndex) {
            val it = getListItemOrNull<UniversalRvData>(itemIndex, itemArray)
                ?: continue

            if (it is VisibilityControl) {
                it.isVisible = showExpandSection
            }

            if (it is FeedbackItemRateSnippetData) {
                it.spacingConfiguration = curator.spacingFor(it, showExpandSection, false)
            }

            (it as? SnippetConfigSeparatorType)?.colorData = curator.separatorColorFor(showExpandSection)
            toUpdate += (itemIndex to it)

            itemIndex++
        }

        // Flipped only after the rows are updated, so the rows take the state the button was
        // offering. The button row is queued last so its label rebinds with the new flag.
        currentData.showExpandSection = !showExpandSection
        toUpdate += currentSectionIndex to currentData

        itemListChangeEvent.setValue(toUpdate)
    }

    override fun onCheckedChanged(isChecked: Boolean, data: CheckBoxData?) {
        val map = mapOf("var4" to isChecked)
        (data as? UiTrackingEvent)?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, map)
        }

        repo.initModel.apply {
            // Stored in the init model as the string "true" or "false".
            deltaData.isCheckboxChecked = isChecked.toString()
        }
    }

    override fun onAddPhotosRequested(list: ArrayList<Photo>?, extraData: Serializable, trackClickData: ButtonData?) {
        // The photo request carries the current list and the caller's extra data. The button is
        // tracked only if its data also implements UiTrackingEvent.
        photoClickEvent.postValue(PhotoClickEventData(list, extraData = extraData))
        (trackClickData as? UiTrackingEvent)?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, null)
        }
    }

    override fun onToggle(isSelected: Boolean, data: UiTrackingEvent?) {
        val trackData = mapOf("var5" to isSelected)
        data?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, trackData)
        }
    }

    /**
     * Sends a page_dismiss event with the screen title, or an empty string when there is none. It
     * then signals the screen to close and publishes a NEGATIVE dialog click on the EventBus for
     * other listeners.
     */
    fun onDismiss() {
        val response = repo.loadingLiveData.value?.data as? FeedbackResponse
        val screenTitle = repo.getScreenTitle()

        (response as? UiTrackingEvent)?.let {
            if (h_2.b != null) {
                AtomicInitConfig.trackEvent(
                    it,
                    "page_dismiss",
                    mapOf("var5" to (screenTitle ?: ""))
                )
            }
        }

        closeEvent.setValue(null)

        EventBus.publish(Event(EventType, FeedbackHelper.DIALOG_CLICK_TYPE.NEGATIVE))
    }

    /**
     * Does nothing beyond tracking while there are no rows. If validation returns a message, that
     * message is shown and the rows are not sent. Otherwise the rows go to repo.updateItems, and
     * the success action is emitted only if the response defines one.
     */
    fun onSubmit() {
        ((repo.loadingLiveData.value?.data as? FeedbackResponse) as? UiTrackingEvent)?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, null)
        }

        val items = itemList.value
        if (items != null) {
            val message = repo.validate(items)?.message

            message?.let {
                errorMessageEvent.setValue(it)
                return
            }

            repo.updateItems(items)
            (repo.loadingLiveData.value?.data as? FeedbackResponse)?.successAction?.let {
                actionEvent.setValue(it)
            }
        }
    }

    // ========================================================================================= |
    //                                    Rating Interface                                       |
    // ========================================================================================= |

    override fun onRatingSelected(rating: Int, data: UiTrackingEvent?) {
        val map = mapOf("var4" to rating)
        data?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, map)
        }

        // Picking the same rating again does not reload. A changed rating refetches, and the new
        // load rebuilds itemList through the curator.
        if (repo.initModel.rating != rating) {
            repo.initModel.rating = rating
            repo.fetchData()
        }
    }

    // ========================================================================================= |
    //                                    Action Interface                                       |
    // ========================================================================================= |

    override fun onActionClicked(actionItemData: ActionItemData) {
        actionEvent.setValue(actionItemData)
    }

    // ========================================================================================= |
    //                                   PO Header Interface                                     |
    // ========================================================================================= |

    override fun onItemClicked(data: FeedbackItemRateSnippetData) {
        // Toggled before the range is computed, because skipRateItems copies this new flag into
        // the child rows.
        data.isExpanded = !data.isExpanded

        val items = itemList.value

        if (items != null) {
            val index = (items.indexOf(data))
            val lastIndex = skipRateItems(data, items, index + 1)
            // The header must be found, and the range must not pass the list end; a run that
            // reaches the last row still sends an expand event.
            if (index > -1 && lastIndex <= items.size) {
                // The count includes the header row itself, so the header is rebound with its new
                // expanded state.
                expandEvent.setValue((index).to(lastIndex - index))
            }
        }

        val map = mutableMapOf<String, Any>("var4" to data.isExpanded)
        (data.extraData as? UiTrackingEvent)?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, map)
        }
    }

    // ========================================================================================= |
    //                                    PO Rate Interface                                      |
    // ========================================================================================= |

    companion object {
        /**
         * Walks forward from startIndex over consecutive rate rows whose extraData is a
         * FeedbackPOItem, setting each one's visible flag to data.isExpanded. It stops at the
         * first other row and returns that row's index, or list.size if the run reaches the end.
         * For example, with [header, item, item, section] and startIndex 1 it returns 3. A
         * startIndex at or past the end is returned unchanged.
         */
        fun skipRateItems(
            data: FeedbackItemRateSnippetData,
            list: List<UniversalRvData>,
            startIndex: Int
        ): Int {
            var newIndex = startIndex

            while (newIndex < list.size) {
                when {
                    list[newIndex] !is FeedbackItemRateSnippetData -> {
                        break
                    }
                    (list[newIndex] as FeedbackItemRateSnippetData).extraData is FeedbackPOItem -> {
                        (list[newIndex] as FeedbackItemRateSnippetData).visible =
                            data.isExpanded
                    }
                    else -> {
                        break
                    }
                }
                newIndex += 1
            }

            return newIndex
        }
    }

    override fun onTextChanged2(text: String) {
    }

    override fun onRatingChanged(data: FeedbackItemRateSnippetData, rating: Int, trackingData: UiTrackingEvent?) {
        // Only rows backed by a FeedbackRateableItem store the star value, as a Double; other rows
        // are just tracked.
        val item = (data.extraData as? FeedbackRateableItem)
        item?.starRatingData?.value = rating.toDouble()

        val map = mapOf("var5" to rating)
        trackingData?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, map)
        }
    }

    override fun onPhotosChanged(list: ArrayList<Photo>) {
    }

    override fun onVoteChanged(data: FeedbackItemRateSnippetData, integer: Int?, trackingData: UiTrackingEvent?) {
        val item = (data.extraData as? FeedbackRateableItem)

        item?.voteRatingData?.value = integer

        // Maps 5 to "up" and 1 to "down"; any other value, including null, is tracked as
        // "neutral", while the raw value is what gets stored.
        val value = when (integer) {
            5 -> {
                "up"
            }
            1 -> {
                "down"
            }
            else -> {
                "neutral"
            }
        }

        val map = mapOf("var5" to value)
        trackingData?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, map)
        }
    }

    // ========================================================================================= |
    //                                   PO Section Interface                                    |
    // ========================================================================================= |

    override fun onActionClicked(view: View, actionItemData: ActionItemData, data: IconData?) {
        (data as? UiTrackingEvent)?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, null)
        }

        // Tooltips go to the screen with their anchor view; every other action type goes through
        // the general action event.
        if (actionItemData.actionType == "tooltip") {
            tooltipEvent.setValue(view to actionItemData)
        } else {
            actionEvent.setValue(actionItemData)
        }
    }

    /**
     * Expanding a section whose next row is a rate row opens its sub-sections. Otherwise the
     * section shows or hides the following VisibilityControl rows, stopping at the first row that
     * is not one. Both paths then emit the range from the section row to the first untouched row.
     */
    override fun onSectionClicked(data: FeedbackPOSectionSnippetData) {
        val items = itemList.value

        if (items != null) {
            val index = items.indexOf(data)

            data.isExpanded = !data.isExpanded

            val list = itemList.value

            var i = 0

            if (list != null) {

                i = index + 1

                var listItem = getListItemOrNull(i, list)

                if (listItem is FeedbackItemRateSnippetData && data.isExpanded) { // open sub sections
                    do {
                        val subSectionItem = listItem as? FeedbackItemRateSnippetData ?: break

                        if (subSectionItem.extraData is FeedbackPOSubSection) {
                            subSectionItem.visible = true
                            // Each sub-section header is made visible, while its items follow that
                            // sub-section's own expanded flag. Example: section 0, sub-section 1
                            // with items 2 and 3, sub-section 4 with item 5, then a non-rate row
                            // 6. The walk visits 1, then 4, then stops at 6, sending (0, 6).
                            i = skipRateItems(subSectionItem, list, i + 1)
                            listItem = getListItemOrNull(i, list)
                        } else {
                            break
                        }
                    } while (i < list.size)
                } else { // open/close items
                    do {
                        if (listItem is VisibilityControl) {
                            listItem.isVisible = data.isExpanded
                            listItem = getListItemOrNull(++i, list)
                        } else {
                            break
                        }
                    } while (i < list.size)
                }

                if (index > -1 && i - index <= list.size) {
                    expandEvent.setValue(index to (i - index))
                }
            }
        }

        // Converted to a mutable map because trackClick receives the map built here.
        val map = mapOf("var4" to data.isExpanded).toMutableMap()

        (data.extraData as? UiTrackingEvent)?.let {
            if (h_2.b != null) AtomicInitConfig.trackClick(it, map)
        }
    }


    /**
     * Ignores modelClass and always builds a ReviewsViewModel from the given curator and repo,
     * cast to the requested type.
     */
    class ReviewsViewModelFactory(private val curator: FeedbackCurator, private val repo: FeedbackView) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReviewsViewModel(curator, repo) as T
        }
    }
}
