package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.application.zomato.gooutandroid.profile.support.FnfResultHandler
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioInstructionsLiveDataSource
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallbackBinder
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInputHandler
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsLiveDataHost
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionsView
import ticketnew.android.ui.R
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The audio pill of the delivery instructions: hold the record button to record (a long press
 * starts, the release stops; see [InstructionsV4RecordLongClickListener] and
 * [InstructionsV4RecordTouchListener]); once a recording is uploaded it can be played and, after a
 * confirmation, deleted. Results go to [interaction].
 */
class InstructionsV4Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val audioPlayerViewModel: InstructionsLiveDataHost? = null,
    val audioRecordingViewModel: AudioInstructionsLiveDataSource? = null,
    val audioInteraction: InstructionsInputHandler? = null,
    val interaction: AudioInstructionsView? = null,
    val owner: LifecycleOwner? = null,
    private val eventBinder: InstructionsCallbackBinder? = null,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val defaultFlag = 0
        const val instructionsTag = 0
        const val DEFAULT_VALUE = 0

        /** Releases sooner than this after the press count as too short. */
        const val MIN_RECORD_DURATION_MS = 1000L
    }

    @JvmField var isTouching = false
    @JvmField var isLongPressed = false
    @JvmField var recordStartTime = 0L
    @JvmField var minRecordDuration = MIN_RECORD_DURATION_MS
    @JvmField var audioInstructionsView: AudioInstructionsView? = interaction
    @JvmField var audioLiveDataSource: AudioInstructionsLiveDataSource? = audioRecordingViewModel
    @JvmField var inputHandler: InstructionsInputHandler? = audioInteraction
    @JvmField var locationAudioData: LocationAudioData? = null

    val playIcon: ZIconFontTextView = ZIconFontTextView(context)
    val playIconColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_900)
    val titleTextView: ZTextView = ZTextView(context)
    /** Second text of the pill, which the host fills while its display mode is not 1. */
    val subtitleTextView: ZTextView = ZTextView(context)
    private val deleteIcon = ZIconFontTextView(context)
    private val recordButton = ZIconFontTextView(context)
    private var player: MediaPlayer? = null

    // Redraws when the recorder's state (0 idle, 1 recording, 2 recorded) changes.
    private val pillObserver = Observer<Int> { refreshView() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        val iconColor = ContextCompat.getColor(context, R.color.sushi_grey_900)

        playIcon.setText(R.string.icon_font_play)
        playIcon.setTextColor(playIconColor)
        playIcon.setOnClickListener { togglePlayback() }
        addView(playIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        titleTextView.setPadding(padding, 0, padding, 0)
        addView(titleTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(subtitleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        deleteIcon.setText(R.string.icon_font_cross)
        deleteIcon.setTextColor(iconColor)
        deleteIcon.setOnClickListener { confirmDelete() }
        addView(deleteIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        recordButton.setText(R.string.icon_font_record)
        recordButton.setTextColor(ContextCompat.getColor(context, R.color.sushi_red_500))
        recordButton.setOnTouchListener(InstructionsV4RecordTouchListener(this))
        recordButton.setOnLongClickListener(InstructionsV4RecordLongClickListener(this))
        addView(recordButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        owner?.let { audioRecordingViewModel?.getAudioPillData()?.observe(it, pillObserver) }
        // The host delivers the uploaded recording's url (null once deleted) to showMessage.
        eventBinder?.bindProfileListener(WeakReference(this), FnfResultHandler(this, 4))
        refreshView()
    }

    fun setAudioData(data: LocationAudioData?) {
        stopPlayback()
        locationAudioData = data
        refreshView()
    }

    // Empty: login ClickDispatcher case 17 toggles this before updateViews; this snippet has no expanded state to flip.
    fun toggleExpandedState() {}

    /** Redraws the views from the current state. */
    fun updateViews() = refreshView()

    // Empty: MultiActionClickListener case 15 calls this; no line in the tree says what it shows or hides.
    fun toggleInstructions() {}

    /** Gets the selected position from CartCallbackHandler case 6; nothing in the tree sets one yet. */
    interface SelectionListener {
        fun onSelectionChanged(position: Int?)
    }

    var selectionListener: SelectionListener? = null

    /** Hands the position selected by the caller to [selectionListener] (as CartCallbackHandler case 6 does). */
    fun handleSelectedPosition(position: Int?) = selectionListener?.onSelectionChanged(position)

    /** Keeps scrolling parents from taking the press-and-hold gesture of the record button. */
    fun onRecordButtonTouched() {
        parent?.requestDisallowInterceptTouchEvent(isTouching || isLongPressed)
    }

    /** The delete confirmation was accepted: the recording is dropped and the host told. */
    fun onDialogConfirmed() {
        stopPlayback()
        locationAudioData?.uploadUrl = null
        locationAudioData?.displayUrl = null
        audioInstructionsView?.onAudioRecordStop()
        audioInstructionsView?.showMessage(null)
        refreshView()
    }

    private fun audioUrl(): String? =
        locationAudioData?.displayUrl?.takeIf { it.isNotBlank() } ?: locationAudioData?.uploadUrl?.takeIf { it.isNotBlank() }

    private fun refreshView() {
        val hasRecording = audioUrl() != null
        playIcon.visibility = if (hasRecording) View.VISIBLE else View.GONE
        deleteIcon.visibility = if (hasRecording) View.VISIBLE else View.GONE
        recordButton.visibility = if (hasRecording) View.GONE else View.VISIBLE
        playIcon.setText(if (player?.isPlaying == true) R.string.icon_font_mer_pause else R.string.icon_font_play)
    }

    private fun confirmDelete() {
        val builder = ZCustomDialog.Builder(context)
        builder.message = resources.getString(R.string.audio_delete_confirmation)
        builder.positiveButtonText = resources.getString(R.string.yes)
        builder.negativeButtonText = resources.getString(R.string.no)
        builder.listener = InstructionsDialogListener(this)
        builder.show()
    }

    private fun togglePlayback() {
        if (player != null) {
            stopPlayback()
            return
        }
        val url = audioUrl() ?: return
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener { it.start(); refreshView() }
            mediaPlayer.setOnCompletionListener { stopPlayback() }
            mediaPlayer.setOnErrorListener { _, _, _ -> stopPlayback(); true }
            player = mediaPlayer
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            mediaPlayer.release()
        } catch (e: IllegalStateException) {
            mediaPlayer.release()
        }
    }

    private fun stopPlayback() {
        player?.release()
        player = null
        refreshView()
    }

    override fun onDetachedFromWindow() {
        stopPlayback()
        super.onDetachedFromWindow()
    }
}
