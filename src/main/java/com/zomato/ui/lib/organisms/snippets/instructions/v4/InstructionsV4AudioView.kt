/*
 * Shows a vertical list of delivery-instruction pills: one audio-recording snippet and checkbox
 * pills, inside a container whose child views are created ahead of time and reused by position.
 * Construction adds one hidden snippet, then maxPills hidden checkbox pills. setData walks the
 * items and, at each index, reuses the child if its type matches or inserts a new view there. It
 * then shows that view and hides any children left over past the items. Recording and checkbox
 * events from the children come back through the AudioInstructionsView and
 * InstructionsCheckboxView callbacks and go to the listener with the current post-params JSON, and
 * any API call started that way shows the overlay until it succeeds or fails.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioInstructionsLiveDataSource
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallbackBinder
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInputHandler
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsLiveDataHost
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionsView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsCheckboxView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsRetryView
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import okhttp3.Request
import ticketnew.android.ui.R
import kotlin.math.ceil

class InstructionsV4AudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val audioPlayerViewModel: InstructionsLiveDataHost,
    val audioRecordingViewModel: AudioInstructionsLiveDataSource,
    val audioInteraction: InstructionsInputHandler? = null,
    val interaction: InstructionsV4Listener? = null,
    val owner: LifecycleOwner? = null,
    private val eventBinder: InstructionsCallbackBinder? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InstructionsV4Data>,
    InstructionsCheckboxView, AudioInstructionsView {

    /**
     * Its children line up by index with InstructionsV4Data.items, so a child's position decides
     * which item it renders.
     */
    private val instructionsContainer: LinearLayout?
    private val snippetOverlayView: View?
    private var instructionsData: InstructionsV4Data? = null
    private val maxPills: Int = 3
    /**
     * Counts children added by this class: 1 + maxPills = 4 after init, plus one for each view
     * setData inserts. The trailing hide loop uses it as the child count.
     */
    private var pillCount: Int = 0
    private val cornerRadius = 16f
    /**
     * The sentinel "no_url" means no URL has been taken from data yet. showMessage replaces it
     * with the recorded URL, or "" for removal, and setData then writes that value back into the
     * audio data.
     */
    private var uploadUrl: String? = "no_url"

    /**
     * Being a getter, each access builds a new callback. Every one shows the overlay when a call
     * starts and hides it on success or on failure.
     */
    private val apiCallActionListener: ActionCallback
        get() = object : ActionCallback {

            override fun onStarted() {
                snippetOverlayView?.visibility = View.VISIBLE
            }

            override fun onSuccess(response: ApiCallActionResponse?) {
                snippetOverlayView?.visibility = View.GONE
            }

            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                snippetOverlayView?.visibility = View.GONE
            }
        }

    init {
        // Inflating with this view as root attaches the layout's views directly, so the
        // findViewById calls below find the container and the overlay.
        View.inflate(context, R.layout.layout_instruction_type_4, this)
        instructionsContainer = findViewById(R.id.instructions_container)
        snippetOverlayView = findViewById(R.id.snippet_overlay_view)
        // Clipping is off for padding and children, so child views may draw beyond their bounds.
        clipToPadding = false
        clipChildren = false

        // Pre-creates child 0 as a hidden snippet, so an audio item at index 0 reuses it in
        // setData instead of inserting a new view.
        pillCount++
        InstructionsV4Snippet(
            context,
            audioPlayerViewModel = audioPlayerViewModel,
            audioRecordingViewModel = audioRecordingViewModel,
            audioInteraction = audioInteraction,
            interaction = this,
            owner = owner,
            eventBinder = eventBinder
        ).apply {
            visibility = View.GONE
            val bottomSpacing = R.dimen.sushi_spacing_extra
            ViewUtils.setMarginsFromDimens(this, marginBottom = bottomSpacing)
            instructionsContainer?.addView(this)
        }

        // Children 1 to 3 become hidden checkbox pills, ready for reuse by the checkbox items that
        // follow the audio item.
        repeat(maxPills) {
            pillCount++
            instructionsContainer?.apply {
                val pillView = CheckboxPillView(context, interaction = this@InstructionsV4AudioView)
                pillView.visibility = View.GONE
                addView(pillView)
            }
        }

        // setOnClickListener marks the overlay clickable even with a null listener, so while it is
        // visible it takes taps meant for the pills beneath.
        snippetOverlayView?.setOnClickListener(null)
    }

    /**
     * Takes the first item holding LocationAudioData and returns the first entry of its tracking
     * list. A missing link anywhere in the chain gives null.
     */
    private fun getAudioTrackingData(): TrackingData? {
        return instructionsData?.items?.find { it.data is LocationAudioData }
            ?.data
            ?.let { it as? LocationAudioData }
            ?.trackingDataList
            ?.let { CollectionUtils.getItemAtIndex(0, it) }
    }

    override fun showMessage(url: String?) {
        val listener = interaction
        uploadUrl = url ?: ""

        // Only a non-empty URL lifts the refresh block set by onAudioRecordStart. A null or empty
        // URL leaves the block as it is.
        if (!url.isNullOrEmpty()) listener?.blockRefresh(false)

        val map = hashMapOf("audio_url" to (url ?: ""))
        val postParams = instructionsData?.deliveryInstructionPostParams
        // The stored params string is parsed to a map and audio_url is added or overwritten. For
        // example, {"a":"1"} with url "x" becomes {"a":"1","audio_url":"x"}, and a null url stores
        // "".
        val postParamsMap = TimelineUtils.parseToMap(postParams).also { it.putAll(map) }
        // Re-serialised with the logger's Gson. If the logger or its Gson is null, the stored
        // params become null.
        instructionsData?.deliveryInstructionPostParams =
            AtomicContextHolder.logger?.getEditionGson()?.toJson(postParamsMap)

        interaction?.onInstructionParamsUpdated(instructionsData?.deliveryInstructionPostParams)
        // removeAudio is true for a null or "" url, so a cleared URL reaches the listener as a
        // deletion of the recording.
        interaction?.onAudioInstructionUpdated(
            removeAudio = url == null || url.isEmpty(),
            data = instructionsData,
            audioUrl = url,
            postParams = instructionsData?.deliveryInstructionPostParams,
            callback = apiCallActionListener
        )
    }

    /** The audio pill's animation finished (AudioInstructionsView); the view's own end-of-animation step runs. */
    public override fun onAnimationEnd() = super<FrameLayout>.onAnimationEnd()

    /**
     * Passes the whole data and the current params so the listener can build its request. The
     * callback drives the overlay while that request runs.
     */
    override fun onCheckboxChanged(pillData: ImageTextCheckBox3Data?) {
        interaction?.onCheckboxInstructionPillClicked(
            instructionsData,
            pillData,
            instructionsData?.deliveryInstructionPostParams,
            apiCallActionListener
        )
    }

    override fun showAudioPill(pillData: LocationAudioData?) {
        interaction?.onAudioPillClick(pillData)
    }

    /**
     * Blocks refresh while recording. showMessage with a non-empty URL lifts the block.
     */
    override fun onAudioRecordStart() {
        interaction?.blockRefresh(true)
    }

    /**
     * Stopping a recording is tracked as an audio deletion, using the first audio tracking entry.
     */
    override fun onAudioRecordStop() {
        interaction?.trackAudioDeleted(getAudioTrackingData())
    }

    /**
     * Divides progress by 1000 and rounds up, so 2500 is reported as 3.0 and 2000 as 2.0. A null
     * progress reports nothing.
     */
    override fun updateTimer(progress: Int?) {
        progress?.let { interaction?.trackAudioSaved(getAudioTrackingData(), ceil(it / 1000.0)) }
    }

    override fun onAudioPillCancelled(pillData: ActionItemData?) {
        interaction?.onAudioPillCancelled(pillData)
    }

    override fun setData(data: InstructionsV4Data?) {
        // Stored before the null check, so a null clears the data while the views keep showing the
        // last items.
        instructionsData = data
        data ?: return
        val bgColor = ViewUtils.getColorFromData(context, data.bgColor)
        // Falls back to the primary surface color token when the data color can't be resolved.
        setBackgroundColor(bgColor ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
        val items = data.items

        if (items != null) {
            instructionsContainer?.visibility = View.VISIBLE

            val lastIndex = items.size - 1
            items.forEachIndexed { index, deliveryInstructionsPillData ->
                var pillView: View? = null
                var usePrevView = true
                // The child at the same index is reused only when its type matches the item.
                // Otherwise a new view is built and inserted at that index, shifting later
                // children down.
                when (val pillData = deliveryInstructionsPillData.data) {
                    is LocationAudioData -> {
                        // On the first bind, or when curatedValue is set, the data's URL is
                        // adopted and the flag cleared. Afterwards the URL held here, possibly set
                        // by showMessage, overrides the data, so a rebind keeps the recorded URL.
                        if (uploadUrl == "no_url" ||
                            instructionsData?.curatedValue == true
                        ) {
                            instructionsData?.curatedValue = false
                            uploadUrl = pillData.uploadUrl
                            instructionsData?.deliveryInstructionPostParams
                        } else {
                            pillData.uploadUrl = uploadUrl
                        }

                        audioRecordingViewModel.setAudioData(pillData)

                        pillView = (instructionsContainer?.getChildAt(index)?.let {
                            usePrevView = true
                            it as? InstructionsV4Snippet
                        } ?: run {
                            usePrevView = false
                            InstructionsV4Snippet(
                                context,
                                audioPlayerViewModel = audioPlayerViewModel,
                                audioRecordingViewModel = audioRecordingViewModel,
                                audioInteraction = audioInteraction,
                                interaction = this,
                                owner = owner,
                                eventBinder = eventBinder
                            )
                        }).also {
                            // shouldRemoveBottomMargin true gives a zero bottom margin; false or
                            // null keeps the extra spacing.
                            val removeBottomMargin = if (pillData.shouldRemoveBottomMargin == true) {
                                R.dimen.dimen_0
                            } else {
                                R.dimen.sushi_spacing_extra
                            }

                            ViewUtils.setMarginsFromDimens(it, marginBottom = removeBottomMargin)
                            it.setAudioData(pillData)
                        }
                    }

                    is ImageTextCheckBox3Data -> {
                        pillView = (instructionsContainer?.getChildAt(index)?.let {
                            usePrevView = true
                            it as? CheckboxPillView
                        } ?: run {
                            usePrevView = false
                            CheckboxPillView(context, interaction = this)
                        }).also {
                            // The last pill rounds its bottom; the first pill of a checkbox run rounds its top.
                            if (index == lastIndex) {
                                // The last item always rounds its bottom and squares its top when
                                // the item before it is a checkbox. For example, items [audio, cb,
                                // cb, cb] give index 1 top 16 and bottom 0, index 2 both 0, and
                                // index 3 top 0 and bottom 16. A lone checkbox after audio at the
                                // end gets 16 on both.
                                pillData.bottomRadius = cornerRadius
                                pillData.topRadius = if (CollectionUtils.getItemAtIndex(index - 1, instructionsData?.items)?.data is ImageTextCheckBox3Data) 0F else cornerRadius
                            } else {
                                val prevPillData =
                                    CollectionUtils.getItemAtIndex(index - 1, instructionsData?.items)
                                // A checkbox after a checkbox is square at both ends, while one
                                // after any other item starts a group with a rounded top.
                                if (prevPillData?.data is ImageTextCheckBox3Data) {
                                    pillData.topRadius = 0F
                                    pillData.bottomRadius = 0F
                                } else {
                                    pillData.bottomRadius = 0F
                                    pillData.topRadius = cornerRadius
                                }
                            }
                            it.setData(pillData)
                        }
                    }

                    else -> null
                }

                // Items of any other type produce no view and leave the child at their index
                // unchanged.
                pillView?.let { pill ->
                    pill.visibility = View.VISIBLE

                    if (!usePrevView) {
                        // Inserted views raise pillCount so the hide loop below sees the real
                        // child count.
                        pillCount++
                        instructionsContainer?.addView(pill, index)
                    }
                }
            }

            // Hide the pill views left over beyond the current items.
            if (items.size < pillCount) {
                (0 until pillCount - items.size).forEach {
                    // For example, with pillCount 4 and 2 items, children 2 and 3 are hidden.
                    instructionsContainer?.getChildAt(it + items.size)?.visibility = View.GONE
                }
            }

            (0 until (maxPills + 0.3f).toInt()).forEach {
                // (maxPills + 0.3f).toInt() is 3, so only children 0 to 2 are checked for a retry.
                val view = instructionsContainer?.getChildAt(it)
                if (view is InstructionsRetryView) {
                    view.onRetry()
                }
            }

        } else {
            instructionsContainer?.visibility = View.GONE
        }

        // Runs on every non-null bind, with or without items, reporting the params and hiding the
        // overlay.
        interaction?.onInstructionParamsUpdated(instructionsData?.deliveryInstructionPostParams)
        snippetOverlayView?.visibility = View.GONE
    }
}
