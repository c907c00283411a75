/*
 * Records a voice note, plays it back and hands the recording's path to a listener. The arguments
 * bundle built by newInstance is read in onCreate, which also creates both view models;
 * onViewCreated then wires the views to them, so the view models must exist before the view is
 * made. The recorder's state LiveData (0 idle, 1 recording, 2 recorded) drives which views are
 * visible. Its transcript LiveData carries the string used as the recording's path: it is loaded
 * into the player and sent on submit.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerController
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2
import com.zomato.chatsdk.repositories.AudioRecordingRepo
import com.zomato.chatsdk.utils.helpers.createThemedInflater
import com.zomato.chatsdk.viewmodels.AudioInputViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R
import java.io.Serializable

/**
 * Bottom sheet that records a voice note while the record button is held (or between two taps
 * with one-tap recording), plays it back, and hands the recorded file to [submitListener].
 */
class AudioInputBottomSheetChatSDKFragment : BaseBottomSheetProviderChatSDKFragment() {

    /** What the sheet shows; parentMessageId is the message the recording answers. */
    data class AudioBottomSheetFragmentData(
        val parentMessageId: String?,
        val audioAttachmentTitle: TextData?,
        val shouldEnableOneTapRecord: Boolean,
        val audioAttachmentSubtitle1: TextData?,
        val audioAttachmentSubtitle2: TextData?,
        val audioAttachmentSubmitButton: ButtonData?,
        val audioRecordContainerConfig: RecordContainerColorConfig? = null,
    ) : Serializable

    /** Colours of the record container. */
    data class RecordContainerColorConfig(
        val bgColor: ColorData?,
        val textColor: ColorData?,
        val recordIconColor: ColorData?,
    ) : Serializable

    /** A finished recording: its file path and metadata. */
    data class AudioBottomSheetFragmentSubmitData(
        val secondInternalAssociatedId: String?,
        val outputPath: String?,
        val audioMetaData: MediaMetaData?,
    ) : Serializable {
        /**
         * Returns outputPath unchanged, so both properties always read the same string.
         */
        val mediaUri: String?
            get() = outputPath
    }

    /**
     * Found in onCreate, first on the parent fragment and then on the hosting activity; position
     * carries the quick-reply pill id, or null when none was given.
     */
    interface AudioSubmitListener {
        fun submitAudio(
            audioBottomSheetFragmentSubmitData: AudioBottomSheetFragmentSubmitData?,
            initialInputText: String,
            replyData: ReplyData?,
            position: Int?
        )
    }

    /**
     * Both view models stay null until onCreate builds them, so every use goes through a safe
     * call.
     */
    @JvmField var viewModel: AudioInputViewModel? = null
    var interactionViewModel: AudioPlayerController? = null
    var submitListener: AudioSubmitListener? = null
    var inputData: AudioBottomSheetFragmentData? = null
    /**
     * initialInputText and replyData are never changed here; they are passed back as they are with
     * the submitted recording.
     */
    var initialInputText: String = ""
    var replyData: ReplyData? = null

    var titleText: TextView? = null
    var exampleText: TextView? = null
    var helpText: TextView? = null
    var inputTextView: TextView? = null
    var transcriptTextView: TextView? = null
    var recordLayout: ConstraintLayout? = null
    var micIcon: TextView? = null
    var recordStartText: TextView? = null
    var recordLengthText: TextView? = null
    var recordStopIcon: TextView? = null
    var playerRootLayout: View? = null
    @JvmField var actionIconView: TextView? = null
    @JvmField var recordingIndicator: View? = null
    @JvmField var recordingOverlay: View? = null
    var seekBar: SeekBar? = null
    var progressBar: ProgressBar? = null
    var submitButton: Button? = null

    /** Read (and left unused) by the submit tap's handler; nothing sets it yet. */
    var currentAdapter: Any? = null

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, which the Activity Result API requires. The grant result is only passed on to the
     * player controller; the callback itself starts no recording.
     */
    private val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
    ) { granted -> interactionViewModel?.setPermissionGranted(granted) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match newInstance; a missing or wrongly typed value becomes null through the safe
        // cast.
        inputData = arguments?.getSerializable(KEY_DATA) as? AudioBottomSheetFragmentData
        initialInputText = arguments?.getString(KEY_INITIAL_TEXT).orEmpty()
        replyData = arguments?.getSerializable(KEY_REPLY_DATA) as? ReplyData
        // If neither the parent nor the activity implements the interface, the listener stays null
        // and submit only closes the sheet.
        submitListener = (parentFragment as? AudioSubmitListener) ?: (activity as? AudioSubmitListener)
        // The recording view model gets a repository over the Retrofit MessagingApi service and is
        // scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            AudioInputViewModel.Factory(AudioRecordingRepo(RetrofitHelper.createService(MessagingApi::class.java)))
        )[AudioInputViewModel::class.java]
        interactionViewModel = ViewModelProvider(
            this,
            AudioPlayerViewModel2.AudioPlayerViewModelFactory(false)
        )[AudioPlayerViewModel2::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = createThemedInflater(inflater).inflate(R.layout.fragment_audio_input_bottom_sheet, container, false)
        titleText = root.findViewById(R.id.title)
        exampleText = root.findViewById(R.id.exampleText)
        helpText = root.findViewById(R.id.helpText)
        inputTextView = root.findViewById(R.id.subtitle)
        transcriptTextView = root.findViewById(R.id.transcriptText)
        recordLayout = root.findViewById(R.id.recordLayout)
        micIcon = root.findViewById(R.id.micIcon)
        recordStartText = root.findViewById(R.id.recordStartText)
        recordLengthText = root.findViewById(R.id.recordLengthText)
        recordStopIcon = root.findViewById(R.id.recordStopIcon)
        playerRootLayout = root.findViewById(R.id.playerRootLayout)
        actionIconView = root.findViewById(R.id.actionIcon)
        recordingIndicator = root.findViewById(R.id.recordingIndicator)
        recordingOverlay = root.findViewById(R.id.recordingOverlay)
        seekBar = root.findViewById(R.id.seekBar)
        progressBar = root.findViewById(R.id.progressBar)
        submitButton = root.findViewById(R.id.submitButton)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = inputData
        titleText?.text = data?.audioAttachmentTitle?.text
        inputTextView?.text = data?.audioAttachmentSubtitle1?.text
        exampleText?.text = data?.audioAttachmentSubtitle2?.text
        submitButton?.text = data?.audioAttachmentSubmitButton?.text

        // In one-tap mode the mic toggles recording; otherwise a touch listener records while the
        // button is held.
        if (data?.shouldEnableOneTapRecord == true) {
            micIcon?.setOnClickListener {
                // Example: a tap in state 1 stops the recorder and shrinks the layout back to
                // scale 1; a tap in any other state starts recording only if permission is held.
                if (viewModel?.recordingState?.value == 1) {
                    viewModel?.audioRecorder?.stopRecording()
                    setRecordLayoutExpanded(false)
                } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    viewModel?.startRecording()
                    setRecordLayoutExpanded(true)
                } else {
                    requestRecordAudioPermission()
                }
            }
            recordStopIcon?.setOnClickListener {
                viewModel?.audioRecorder?.stopRecording()
                setRecordLayoutExpanded(false)
            }
        } else {
            micIcon?.setOnTouchListener(RecordAudioTouchListener(this))
        }
        // The player controller is itself the SeekBar change listener.
        seekBar?.setOnSeekBarChangeListener(interactionViewModel)
        actionIconView?.setOnClickListener { interactionViewModel?.togglePlayback() }
        submitButton?.setOnClickListener { submit() }

        // Each state change updates both the recording overlay and the visibility of every view.
        viewModel?.recordingState?.observe(viewLifecycleOwner) { toggleRecordingView(it == 1) ; updateState(it) }
        viewModel?.repository?.timerText?.observe(viewLifecycleOwner) { recordLengthText?.text = it }
        // A null value updates the text but loads nothing into the player.
        viewModel?.transcript?.observe(viewLifecycleOwner) { path ->
            transcriptTextView?.text = path
            path?.let { interactionViewModel?.loadFile(it) }
        }
        // A null progress is shown as 0.
        interactionViewModel?.seekProgress?.observe(viewLifecycleOwner) { seekBar?.progress = it ?: 0 }
        // Observers registered on the view lifecycle receive stored values only once it is
        // started, so this sets the recorder layout first and any stored state replaces it
        // afterwards.
        updateState(0)
    }

    private fun submit() {
        // With no recorded path the tap does nothing: no callback and no dismiss.
        val path = viewModel?.transcript?.value ?: return
        // Media metadata is always sent as null; the pill id -1 that newInstance stores for none
        // is turned back into null here.
        submitListener?.submitAudio(
            AudioBottomSheetFragmentSubmitData(inputData?.parentMessageId, path, null),
            initialInputText,
            replyData,
            arguments?.getInt(KEY_PILL_ID, -1)?.takeIf { it != -1 }
        )
        // The sheet closes after the listener returns, whether or not a listener was found.
        dismissSheet()
    }

    /** 0 shows the recorder, 1 the running recording, 2 the player with the submit button. */
    private fun updateState(state: Int?) {
        // Example: state 2 hides the recorder, mic and example text and shows the player and
        // submit button; in state 1 the timer and help text are shown instead of the start text.
        val recorded = state == 2
        recordLayout?.visibility = if (recorded) View.GONE else View.VISIBLE
        micIcon?.visibility = if (recorded) View.GONE else View.VISIBLE
        recordStartText?.visibility = if (state == 0 || state == null) View.VISIBLE else View.GONE
        recordLengthText?.visibility = if (state == 1) View.VISIBLE else View.GONE
        // The stop icon shows only while recording in one-tap mode.
        recordStopIcon?.visibility =
            if (state == 1 && inputData?.shouldEnableOneTapRecord == true) View.VISIBLE else View.GONE
        helpText?.visibility = if (state == 1) View.VISIBLE else View.GONE
        playerRootLayout?.visibility = if (recorded) View.VISIBLE else View.GONE
        exampleText?.visibility = if (recorded) View.GONE else View.VISIBLE
        submitButton?.visibility = if (recorded) View.VISIBLE else View.GONE
        // Constraints are reapplied after every state change, because visibility changes can shift
        // the layout.
        updateMicIconConstraints()
    }

    /** Keeps the mic icon centred in the record layout whatever is shown beside it. */
    fun updateMicIconConstraints() {
        val icon = micIcon ?: return
        // If the icon's layout params are not ConstraintLayout params, nothing changes.
        val params = icon.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        icon.layoutParams = params
    }

    /** Shows the recording indicator and overlay while a recording runs. */
    fun toggleRecordingView(isRecording: Boolean) {
        recordingIndicator?.visibility = if (isRecording) View.VISIBLE else View.GONE
        recordingOverlay?.visibility = if (isRecording) View.VISIBLE else View.GONE
    }

    /** Grows the record layout while the button is held. */
    fun setRecordLayoutExpanded(expanded: Boolean) {
        val layout = recordLayout ?: return
        // Expanded scales the layout to 110% over 150 ms; collapsing animates back to 100%.
        val scale = if (expanded) 1.1f else 1f
        layout.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
    }

    fun requestRecordAudioPermission() {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    fun dismissSheet() {
        // The isAdded check skips dismissing a fragment that is no longer attached; dismissing
        // with state loss lets this run even after the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_DATA = "DATA"
        private const val KEY_INITIAL_TEXT = "INITIAL_INPUT_TEXT"
        private const val KEY_REPLY_DATA = "REPLY_DATA"
        /**
         * The pill id is stored as an Int with -1 meaning none.
         */
        private const val KEY_PILL_ID = "QUICK_REPLY_PILL_ID"

        @JvmStatic
        fun newInstance(
            data: AudioBottomSheetFragmentData,
            initialInputText: String,
            replyData: ReplyData?,
            position: Int?
        ): AudioInputBottomSheetChatSDKFragment = AudioInputBottomSheetChatSDKFragment().apply {
            // A null position is stored as -1, so a real position of -1 is also read back as null
            // in submit.
            arguments = Bundle().apply {
                putSerializable(KEY_DATA, data)
                putString(KEY_INITIAL_TEXT, initialInputText)
                putSerializable(KEY_REPLY_DATA, replyData)
                putInt(KEY_PILL_ID, position ?: -1)
            }
        }
    }
}
