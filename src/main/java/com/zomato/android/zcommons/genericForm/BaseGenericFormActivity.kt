/*
 * Hosts a server-driven form screen. onCreate binds the layout views and subscribes two event-bus
 * listeners, which onDestroy removes. It then builds an adapter whose snippet callbacks store
 * field values in the view model and refresh the submit button, and observes the view model's form
 * response, overlay, blocker items and action events before loadFormData requests the form.
 * handleActionItem routes actions by type: it posts the stored field values for API calls, walks
 * confirm-and-submit rules and opens alert dialogs. The activity is the ActionCallback for those
 * calls, toggling the submit button's loader and enabled state, while isFormValid scans the
 * adapter rows to decide whether submit is enabled.
 */
package com.zomato.android.zcommons.genericForm

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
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
import com.application.edition.commons.base.BaseActionCallback
import com.application.edition.commons.bottomsheet.remindme.DispatchingSupplier
import com.application.edition.commons.notification.ActionClickListener
import com.application.zomato.eduikit.imagetext.type12.IndexedSupplier
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import app.rive.runtime.kotlin.core.f_2
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.kyc.ConfirmAndSubmitActionData
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.android.zcommons.utils.CanonicalBusEvent
import com.zomato.android.zcommons.utils.CanonicalKeyEvent
import com.zomato.android.zcommons.utils.KeyboardUtil
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.FlagProvider
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import okhttp3.Request
import org.json.JSONObject
import ticketnew.android.ui.R

/**
 * The class is open, but every lifecycle and callback override is final, so subclasses cannot
 * reorder the setup in onCreate or change how the submit button reacts to API calls.
 */
open class BaseGenericFormActivity :
    BaseAppCompactActivity(),
    ActionCallback,
    RefreshActionListener,
    FlagProvider,
    ActionItemListener,
    ScreenLayoutProvider {
    var blankView: View? = null
    var updateProfileButton: ZButtonWithLoader? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var backArrowView: ZIconFontTextView? = null
    var checkBoxContainer: LinearLayout? = null
    var checkBox: ZCheckBox? = null
    var checkBoxTitle: ZTextView? = null
    /**
     * Stays null until onCreate creates it. ActionCallbackListener, isFormValid and
     * handleActionItem all read dataList through it, and each treats a null adapter as an empty
     * list or no row.
     */
    var adapter: UniversalAdapter? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null

    /**
     * Adapter index of the form field whose action is in flight, with -1 meaning no matching row.
     * ActionCallbackListener writes it in onStarted and reads it again on success or failure, so
     * only the most recently started field is cleared.
     */
    var fieldPosition: Int = -1
    /**
     * onCreate overwrites this with the intent extra, so it becomes null when that extra is
     * missing or is not a Map.
     */
    var queryParams: Map<String, String>? = mutableMapOf<String, String>()

    val lazyRiveHelper = lazy(f_2(this, 7))
    val lazyReminderHelper = lazy(DispatchingSupplier(this, 4))
    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * getViewModel function below, which casts the lazy value to BaseGenericFormViewModel.
     */
    @get:JvmName("getViewModelLazy")
    val viewModel = lazy(IndexedSupplier(this, 2))
    var headerTitle: ZTextView? = null
    var profileEditContainer: FrameLayout? = null

    /**
     * Held in a field so that onDestroy can unsubscribe the exact instance that onCreate
     * subscribed.
     */
    private val eventListener = GenericFormUpdateHandler(this, 0)

    private val busListener = EventDispatcher(this, 0)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_generic_form)

        val bus = EventBus
        bus.subscribe(CanonicalKeyEvent, eventListener)
        bus.subscribe(CanonicalBusEvent, busListener)

        val rootLayout = findViewById<FrameLayout>(R.id.rootLayout)
        headerTitle = findViewById<ZTextView?>(R.id.headerTitle)
        profileEditContainer = findViewById<FrameLayout?>(R.id.profile_edit_container)
        val bottomSheetContainer = findViewById<LinearLayout>(R.id.bottom_sheet_container)

        // blank_view is searched only inside profileEditContainer, so it stays null when that
        // container is absent.
        blankView = profileEditContainer?.findViewById<View?>(R.id.blank_view)
        updateProfileButton = findViewById<ZButtonWithLoader?>(R.id.update_profile_button)
        recyclerView = findViewById<ZTouchInterceptRecyclerView?>(R.id.recyclerView)
        backArrowView = findViewById<ZIconFontTextView?>(R.id.toolbarArrowBack)
        checkBoxContainer = findViewById<LinearLayout?>(R.id.check_box_container)
        checkBox = findViewById<ZCheckBox?>(R.id.check_box)
        checkBoxTitle = findViewById<ZTextView?>(R.id.tv_check_box_title)
        overlay = findViewById<BaseNitroOverlay<NitroOverlayData>>(R.id.overlay)

        AtomicViewUtils.applySpacing(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base), 0, checkBoxContainer)

        // The close listener is attached only while the activity is neither finishing nor
        // destroyed.
        if (!isFinishing && !isDestroyed) {
            backArrowView?.setOnClickListener(
                GenericFormCloseListener(
                    activity = this@BaseGenericFormActivity
                )
            )
        }

        updateProfileButton?.setOnClickListener(ActionClickListener(this, 5))

        // EmptySnippetVR is handed to RendererUtils.getRenderers together with the interaction
        // object below, and the returned renderers back the adapter.
        val rendererList = listOf(EmptySnippetVR())
        val list = RendererUtils.getRenderers(
            object : BaseCommonsSnippetInteraction(currentTag.orEmpty(), this@BaseGenericFormActivity) {
                override fun handleFormField(formField: FormFieldData) {
                    // Only CheckBoxModel values are stored here; any other FormFieldData arriving
                    // through this hook is ignored.
                    if (formField is CheckBoxModel) {
                        getViewModel().storeFieldValues(formField)
                    }
                }

                // The clicked data itself is not read. The button is rebuilt from the view model's
                // bottom button data and a full row scan, so one unchecked mandatory type 4
                // checkbox anywhere keeps it disabled.
                override fun onZCheckBoxType4Clicked(data: CheckBoxSnippetType4Data?) {
                    updateSubmitButton(
                        getViewModel().getBottomButtonData(),
                        isFormValid(this@BaseGenericFormActivity)
                    )
                }

                override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) {
                    handleClickAction(clickAction)
                }

                override fun onAddRattingSnippetType1RatingChanged(
                    data: ActionItemData?,
                    newRating: Int?,
                    selectedRatingText: String?
                ) {
                    // A rating change with no action data is not forwarded.
                    if (data != null) {
                        handleClickAction(data)
                    }
                }

                override fun onAddRattingSnippetType2RatingChanged(
                    data: ActionItemData?,
                    newRating: Int?
                ) {
                    if (data != null) {
                        handleClickAction(data)
                    }
                }

                // The assignment only happens when headerSnippetData is actually a
                // MutableLiveData; otherwise the selected item is dropped without error.
                override fun onV2ImageTextSnippetType38ItemClicked(item: V2ImageTextSnippetDataType38?) {
                    (getViewModel().headerSnippetData as? MutableLiveData<V2ImageTextSnippetDataType38?>)?.value =
                        item
                }

                override fun onFormFieldType2SnippetInteracted(
                    item: FormFieldDataType2?, clickAction: ActionItemData?, id: List<ActionItemData>?
                ) {

                    // Stores the value first, then refreshes the submit button. It then resolves
                    // the field's own action through an ActionCallbackListener, so the row shows
                    // its interaction loading state until that action succeeds or fails.
                    getViewModel().storeFieldValues(item)

                    updateSubmitButton(getViewModel().getBottomButtonData(), isFormValid(this@BaseGenericFormActivity))
                    clickAction?.let {
                        ActionResolver.resolveActionItem(
                            currentTag,
                            it,
                            this@BaseGenericFormActivity,
                            ActionCallbackListener(this@BaseGenericFormActivity, item, it),
                            null,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }

                override fun onFormFieldType2FocusClear(clearAll: Boolean) {

                }

                // The player listener callbacks from here to the end of this object have empty
                // bodies, so playback events reaching this interaction change nothing on the form.
                override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

                }

                override fun onAudioSessionIdChanged(audioSessionId: Int) {

                }

                override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

                }

                override fun onCues(cueGroup: CueGroup) {

                }

                override fun onCues(cues: List<Cue>) {

                }

                override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

                }

                override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

                }

                override fun onEvents(player: Player, events: Player.Events) {

                }

                override fun onIsLoadingChanged(isLoading: Boolean) {

                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {

                }

                override fun onLoadingChanged(isLoading: Boolean) {

                }

                override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {

                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

                }

                override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

                }

                override fun onMetadata(metadata: Metadata) {

                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

                }

                override fun onPlaybackStateChanged(playbackState: Int) {

                }

                override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

                }

                override fun onPlayerError(error: PlaybackException) {

                }

                override fun onPlayerErrorChanged(error: PlaybackException?) {

                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                }

                override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {

                }

                override fun onPositionDiscontinuity(reason: Int) {

                }

                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
                ) {

                }

                override fun onRenderedFirstFrame() {

                }

                override fun onRepeatModeChanged(repeatMode: Int) {

                }

                override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {

                }

                override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {

                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

                }

                override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

                }

                override fun onSurfaceSizeChanged(width: Int, height: Int) {

                }

                override fun onTimelineChanged(timeline: Timeline, reason: Int) {

                }

                override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

                }

                override fun onTracksChanged(tracks: Tracks) {

                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {

                }

                override fun onVolumeChanged(volume: Float) {

                }
            }, rendererList
        )

        // The adapter must exist before the decorations below are added, because each one is given
        // it.
        adapter = UniversalAdapter(list)
        recyclerView?.adapter = adapter

        // The layout manager takes the application context and gets its span layout from
        // GenericFormLayoutConfigProvider, built on this activity.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
            this.applicationContext, spanLayoutConfigProvider = GenericFormLayoutConfigProvider(this)
        )

        // Inside apply, this is the adapter, so the spacing providers receive it; the helper
        // provider also receives the activity through the labelled this.
        adapter?.apply {
            recyclerView?.addItemDecoration(ItemDecorationWrapper(GenericFormSpacingProvider(this)))
            recyclerView?.addItemDecoration(
                ItemDecorationWrapper(
                    GenericFormSpacingConfig(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        adapter = this
                    )
                )
            )
            recyclerView?.addItemDecoration(
                SnippetSpacingDecoration(
                    GenericFormHelperProvider(this, this@BaseGenericFormActivity)
                )
            )
        }

        // The observers are bound to this activity's lifecycle and registered before loadFormData
        // at the end of onCreate starts the fetch.
        getViewModel().formResponse.observeWithOwner(
            this,
            ResultDispatcher(this, 0)
        )
        getViewModel().overlay.observeWithOwner(
            this,
            GenericFormActionHandler(EdpLambdaDispatcher(this, 3), 0)
        )

        getViewModel().blockerItems.observeWithOwner(
            this,
            GenericFormEventHandler(BaseActionCallback(this, 4), 0)
        )

        // actionEvent is nullable, so no observer is added when the view model exposes none.
        getViewModel().actionEvent?.observeWithOwner(
            this,
            GenericFormResultHandler(this, 0)
        )

        // The cast is unchecked on the map's key and value types. A missing or non-Map extra
        // leaves queryParams null, and the view model's map is then left untouched.
        queryParams = intent.getSerializableExtra(QUERY_PARAMS_KEY) as? Map<String, String>
        queryParams?.let { getViewModel().queryParamsMap = it as MutableMap<String, String> }

        // When KYC data arrives, it is set on the view model before loadFormData runs. Its
        // presence later makes onSuccess keep the submit button enabled.
        val openKycActionData = intent.getSerializableExtra(OPEN_KYC_ACTION_DATA_KEY) as? OpenKycFlowActionData
        if (openKycActionData != null)
            getViewModel().actionData = openKycActionData

        loadFormData()

    }

    /**
     * Removes the same two listener instances that onCreate subscribed, so the bus keeps no
     * reference to this destroyed activity.
     */
    final override fun onDestroy() {
        super.onDestroy()

        val bus = EventBus
        bus.unsubscribe(CanonicalKeyEvent, eventListener)
        bus.unsubscribe(CanonicalBusEvent, busListener)
    }

    // ActionCallback methods
    final override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        // Stops the loader and re-enables the button, so it can be tapped again after a failed
        // call. It also hides the keyboard.
        updateProfileButton?.runAfterLayout(null, shouldShowLoader = false)
        updateProfileButton?.setButtonEnabled(true)
        dismissKeyboard()
    }

    /**
     * Called when an API call resolved with this activity as callback begins. It shows the
     * button's loader, drawn with a white progress colour.
     */
    final override fun onStarted() {
        updateProfileButton?.runAfterLayout(null, shouldShowLoader = true)
        updateProfileButton?.setProgressBartColor(ColorData("white", "400"))
    }

    final override fun onSuccess(response: ApiCallActionResponse?) {
        updateProfileButton?.runAfterLayout(null, shouldShowLoader = false)

        // After a successful call the button stays enabled only when the view model holds
        // actionData, for example the KYC data from the intent; otherwise it is disabled.
        if (getViewModel().actionData != null)
            updateProfileButton?.setButtonEnabled(true)
        else
            updateProfileButton?.setButtonEnabled(false)

        dismissKeyboard()
    }

    // FlagProvider Methods
    final override fun isEnabled(): Boolean = profileEditContainer?.visibility == View.VISIBLE

    /**
     * The refresh hooks from RefreshActionListener have empty bodies on this screen, and
     * getLayoutConfig returns null.
     */
    final override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) {
    }

    final override fun refreshCart(data: RefreshGenericCartData?) {
    }

    final override fun getLayoutConfig(): CommonsKitTrackingListener? = null
    final override fun refreshGenericData(data: GenericRefreshData?) {
    }

    /**
     * Resolved with no callback, so unlike handleActionItem this shows no loader on the submit
     * button. A null item is ignored.
     */
    final override fun onActionItemClick(actionItem: ActionItemData?) {
        actionItem?.let {
            ActionResolver.resolveActionItem(
                currentTag,
                it,
                this@BaseGenericFormActivity,
                null,
                null,
                FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        }
    }

    /**
     * Only starts the fetch; its result reaches the screen through the formResponse observer set
     * up in onCreate.
     */
    fun loadFormData() {
        getViewModel().fetchFormData()
    }


    /**
     * The first call creates the lazy value. The cast throws if the lazy supplier yields anything
     * other than a BaseGenericFormViewModel.
     */
    fun getViewModel(): BaseGenericFormViewModel = viewModel.value as BaseGenericFormViewModel

    /**
     * Binds either the caller's data, with missing style values filled from solid, large, theme
     * 600 defaults, or a grey disabled style. Both fall back to SUBMIT_TEXT when data or its text
     * is null. Example: enable true, text "Pay" and null color gives white 600 text reading "Pay".
     */
    fun updateSubmitButton(data: ButtonData?, enable: Boolean) {
        val buttonText = data?.text ?: SUBMIT_TEXT
        val disabledButtonData = ButtonData().apply {
            color = ColorData("grey", "500")
            bgColor = ColorData("grey", "100")
            type = "solid"
            size = "large"
            text = buttonText
        }

        val currentData = data?.text ?: SUBMIT_TEXT
        val defaultButtonData = ButtonData().apply {
            color = ColorData("white", "600")
            bgColor = ColorData("theme", "600")
            type = "solid"
            size = "large"
            text = currentData
        }

        updateProfileButton?.setButtonEnabled(enable)
        // When enable is true but data is null, nothing is rebound, so the button keeps the data
        // it last showed while becoming enabled.
        if (enable) {
            if (data != null) {
                // Fills the caller's ButtonData in place, so the defaults stay on that object for
                // any later call that reuses it.
                data.color = data.color ?: defaultButtonData.color
                data.bgColor = data.bgColor ?: defaultButtonData.bgColor
                data.type = data.type ?: defaultButtonData.type
                data.size = data.size ?: defaultButtonData.size
                data.text = data.text ?: defaultButtonData.text

                updateProfileButton?.bindButtonData(data)
            }
        } else {
            updateProfileButton?.bindButtonData(disabledButtonData)
        }
    }

    fun dismissKeyboard() {
        // Does nothing once the activity is finishing or destroyed. Focus is cleared from the
        // current input before the keyboard is hidden.
        if (!isFinishing && !isDestroyed) {
            currentFocus?.let { it.clearFocus() }
            KeyboardUtil.KeyboardHelper.hide(this)
        }
    }

    /**
     * Dispatches on the type of actionData, and any branch may call back into this method. A null
     * clickAction matches no branch and does nothing.
     */
    fun handleActionItem(clickAction: ActionItemData?) {
        // postBody is replaced with the JSON of every stored field value; for example, a map of
        // name to A becomes {"name":"A"}. The call uses this activity as callback, which drives
        // the submit button loader.
        if (clickAction?.actionData is ApiCallActionData) {
            (clickAction.actionData as? ApiCallActionData)?.postBody =
                JSONObject(getViewModel().fieldValues as MutableMap<Any?, Any?>).toString()
            ActionResolver.resolveActionItem(
                currentTag,
                clickAction,
                this@BaseGenericFormActivity,
                this@BaseGenericFormActivity,
                null,
                FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        } else if (clickAction?.actionData is ConfirmAndSubmitActionData) {
            (clickAction.actionData as? ConfirmAndSubmitActionData)?.let { confirmAndSubmitData ->
                val fieldsIDMap = mutableMapOf<String, FormField?>()
                // Maps input field ids to fields across every FormFieldDataType2 row. A repeated
                // id keeps the field seen last, and fields without an id are skipped.
                val dataCount = adapter?.dataList?.size ?: 0
                for (i in 0 until dataCount) {
                    val data = adapter?.dataList?.getOrNull(i) as? UniversalRvData
                    if (data is FormFieldDataType2) {
                        data
                            .inputFields
                            ?.forEach { field ->
                                val fieldID = field.id
                                fieldID?.let { fieldIDMap ->
                                    fieldsIDMap[fieldIDMap] = field
                                }
                            }
                    }
                }

                // Rules are checked in list order. The first one whose input reports
                // isValueChanged true runs its confirmAction and returns, even if that action is
                // null, and successAction is skipped. Example: rules [phone, email] with only
                // email changed run email's confirmAction. When fields is null, neither action
                // runs.
                confirmAndSubmitData.fields?.let { fields ->
                    fields.forEachIndexed { index, fieldData ->
                        val fieldID = fieldData.fieldID
                        if (fieldsIDMap.containsKey(fieldID)) {
                            val field = fieldsIDMap[fieldID]
                            // Only TextFieldData inputs can trigger a confirmation; ids with no
                            // matching input, or other field types, never do.
                            val textValue = (field?.getFormFieldData() as? TextFieldData)?.isValueChanged
                            if (textValue == true) {
                                // The confirm action goes back through handleActionItem, so it may
                                // itself be an API call, an alert or another confirm-and-submit.
                                fieldData.confirmAction?.let { handleActionItem(it) }
                                return
                            }
                        }
                    }
                    confirmAndSubmitData.successAction?.let { handleActionItem(it) }
                }
            }

        } else if (clickAction?.actionData is AlertData) {
            // The dialog is built only while both this activity and the activity found from this
            // context are alive.
            if (!isFinishing && !isDestroyed) {
                val alertData = clickAction.actionData as? AlertData
                val clickListener = object :
                    Function1<Any?, Unit> {
                    override fun invoke(p1: Any?) {
                        // A tapped button without a clickAction passes null back into
                        // handleActionItem, which then does nothing.
                        val buttonData = p1 as ButtonData?
                        handleActionItem(buttonData?.clickAction)
                    }
                }
                val hostActivity = AtomicViewUtils.findActivity(this)
                if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                    AlertDialogUtils.createAlertDialog(
                        alertData,
                        this@BaseGenericFormActivity,
                        clickListener,
                        null,
                        null,
                        null
                    )
                }
            }
        } else {
            // Every other action type is resolved with this activity as callback, so it drives the
            // submit button loader the same way an API call does.
            if (!isFinishing && !isDestroyed && clickAction != null) {
                ActionResolver.resolveActionItem(
                    currentTag,
                    clickAction,
                    this@BaseGenericFormActivity,
                    this@BaseGenericFormActivity,
                    null,
                    FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
        }
    }

    companion object {
        /**
         * Intent extra key for a Serializable map of query params, which onCreate copies into the
         * view model.
         */
        const val QUERY_PARAMS_KEY = "queryParams"
        const val OPEN_KYC_ACTION_DATA_KEY = "open_kyc_action_data"
        const val THUMB_URL_KEY = "thumbURL"
        const val CREATE_BUSINESS_PROFILE_TITLE = "Create business profile"
        /**
         * Button text used when the button data or its text is null.
         */
        const val SUBMIT_TEXT = "submit"

        /**
         * Returns false at the first FormFieldDataType2 row whose allMandatoryFieldsFilled is
         * exactly false, or the first mandatory type 4 checkbox that is not checked. A null
         * allMandatoryFieldsFilled counts as valid, and an empty or missing list gives true.
         */
        fun isFormValid(activity: BaseGenericFormActivity): Boolean {
            val dataCount = activity.adapter?.dataList?.size ?: 0
            for (i in 0 until dataCount) {
                val data = activity.adapter?.dataList?.getOrNull(i) as? UniversalRvData
                if (data is FormFieldDataType2 &&
                    data.allMandatoryFieldsFilled == false
                ) return false

                if (data is CheckBoxSnippetType4Data && true == data.checkBoxData?.isMandatory) {
                    // A mandatory checkbox whose isChecked is null counts as unchecked and fails
                    // validation.
                    if (data.checkBoxData?.isChecked != true) {
                        return false
                    }
                }
            }
            return true
        }
    }
}
