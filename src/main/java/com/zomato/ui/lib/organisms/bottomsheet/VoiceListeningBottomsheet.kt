/*
 * Shows a bottom sheet that listens for a spoken query and passes the recognized text to the
 * receiver held in listenerRef. After binding its views, the sheet checks that its activity is
 * alive and then creates a SpeechRecognizer. It may show a separate dialog asking for the
 * microphone permission, and it starts listening only if that permission is already granted,
 * dismissing itself otherwise. A RecognitionListener keeps the latest partial or final text in a
 * local variable shared by its callbacks, delivers final text after a delay through the
 * main-thread handler and offers a retry on errors. onDismiss destroys the recognizer and clears
 * pending handler messages, which ends the session.
 */
package com.zomato.ui.lib.organisms.bottomsheet

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.gallery.ui.GalleryLazyAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.base.VoiceSearchAnalyticsHolder
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.atom.ripplePulse.RippleBackground
import com.zomato.ui.lib.utils.AccessibilityDismissListener
import com.zomato.ui.lib.utils.AccessibilityShowListener
import com.zomato.ui.lib.utils.FilterSnippetBinder
import com.zomato.ui.lib.utils.MicPermissionClickListener
import ticketnew.android.ui.R
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * initModal comes in through the constructor and supplies the optional suggestion line shown under
 * the title.
 */
class VoiceListeningBottomsheet(private val initModal: InitModal) : BottomSheetDialogFragment() {
    /**
     * These views are looked up in onViewCreated and stay null if the inflated layout lacks the
     * matching id.
     */
    var micIcon: ZIconFontTextView? = null
    var micCircle: ZCircularImageView? = null
    private var crossButton: ZIconFontTextView? = null
    var rippleRing: RippleBackground? = null
    var titleView: ZTextView? = null
    private var suggestionView: ZTextView? = null
    var tryAgainView: ZTextView? = null
    var errorStateView: View? = null
    private var crossButtonContainer: FrameLayout? = null
    private var dataContainer: ConstraintLayout? = null

    /**
     * Held weakly so the sheet does not keep the receiver alive; if it is unset or already
     * collected, recognized text is dropped without notice.
     */
    var listenerRef: WeakReference<ResultListener>? = null
    /**
     * Created anew in each onViewCreated and destroyed and set to null in onDismiss.
     */
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Used only to delay delivery of final results, and cleared of all messages on dismiss.
     */
    val handler = Handler(Looper.getMainLooper())

    interface ResultListener {
        fun onResult(result: String)
    }

    class InitModal(
        val source: String?,
        val suggestionText: String? = null
    ) : Serializable

    /**
     * Committing with state loss allowed means showing after the host has saved its state does not
     * throw, but the added sheet may not survive a restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@VoiceListeningBottomsheet, tag)
            commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val theme = R.style.AppTheme
        // Wrapping the activity in AppTheme gives the inflated layout that theme whatever the host
        // activity uses.
        val contextThemeWrapper = ContextThemeWrapper(activity, theme)
        resources.getDimensionPixelOffset(R.dimen.sushi_rating_tag_large_minwidth)
        return View.inflate(contextThemeWrapper, R.layout.bottom_sheet_voice_to_text, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        crossButton = view.findViewById<ZIconFontTextView?>(R.id.crossButton)
        crossButtonContainer = view.findViewById<FrameLayout?>(R.id.crossButtonContainer)
        dataContainer = view.findViewById<ConstraintLayout?>(R.id.dataContainer)
        micIcon = view.findViewById<ZIconFontTextView?>(R.id.mic)
        micCircle = view.findViewById<ZCircularImageView?>(R.id.mic_circle)
        rippleRing = view.findViewById<RippleBackground?>(R.id.ripple_ring)
        suggestionView = view.findViewById<ZTextView?>(R.id.suggestion)
        titleView = view.findViewById<ZTextView?>(R.id.title)
        tryAgainView = view.findViewById<ZTextView?>(R.id.try_again)
        errorStateView = view.findViewById<View?>(R.id.error_container)

        titleView?.text = getString(R.string.voice_listening)
        // A null suggestionText falls back to the default mic_suggestion string.
        suggestionView?.text = initModal.suggestionText ?: getString(R.string.mic_suggestion)

        FilterSnippetBinder.setupCrossButton(
            dialog,
            dataContainer,
            crossButtonContainer,
            crossButton,
            GalleryLazyAction(this, 14)
        )

        // Start recognizer only while the activity is alive, permission is granted and the fragment is not in a layout.
        activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { act ->
            val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            }
            // The recognizer is created before the permission checks, so it exists even when the
            // sheet ends up dismissing itself; onDismiss then destroys it.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(act)

            // Both variables are captured by the listener below: results holds the latest partial
            // or final text, and voiceResult becomes true once onResults fires, which stops later
            // errors from showing the retry prompt.
            var results = ""
            var voiceResult = false

            val safeActivity = WeakReference<Activity?>(act)
            // Runtime permission prompts exist only from Android M; on older versions the
            // permission is granted at install, so the check further down passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val currentActivity = safeActivity.get()?.takeIf { !it.isFinishing and !it.isDestroyed }
                if (currentActivity != null &&
                    ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Show permission request dialog to user
                    VoiceSearchAnalyticsHolder.analyticsHandler?.trackJevent("MicPermissionImpression")
                    // The permission dialog belongs to the activity, not the sheet; because the
                    // permission is still missing at the check below, the sheet then dismisses
                    // itself and the dialog remains on screen alone.
                    Dialog(currentActivity).apply {
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        setContentView(R.layout.dialogue_mic_permission)

                        findViewById<View?>(R.id.mic_background)?.apply {
                            ViewUtils2.applyRoundedBackground(
                                AtomicContextHolder.getDimension(R.dimen.sushi_rating_tag_large_minwidth),
                                ThemeColorUtils.getColor(context, R.color.sushi_yellow_100),
                                this
                            )
                        }

                        val grantPermissionButton = findViewById<ZButton?>(R.id.grant_permission)

                        val trackerTag = "e967"

                        setOnShowListener(AccessibilityShowListener)
                        setOnDismissListener(AccessibilityDismissListener)

                        val data = ButtonData().apply {
                            font = TextSizeData("medium", "300")
                            type = "text"
                            size = "medium"
                            // run is called through a safe call, so modifiedCharsequence is null
                            // when the dialog layout has no grant_permission view.
                            modifiedCharsequence = grantPermissionButton?.run {
                                val iconText = ViewUtils2.getIconText(trackerTag)
                                val formatString = AtomicContextHolder.getString(R.string.mic_grant_permission)
                                val sizeDefault = AtomicContextHolder.getDimension(R.dimen.sushi_textsize_400)
                                val colorDefault = ViewUtils2.getColorFromAttr(R.attr.themeColor500, context)
                                TextIconSupportUtils.applyIconSpansDefault(
                                    context,
                                    StringBuilder("$ $formatString"),
                                    arrayOf(iconText),
                                    null,
                                    null,
                                    sizeDefault,
                                    colorDefault
                                )
                            }
                        }

                        ZButton.setButtonData(grantPermissionButton, data, 0, 6)

                        // The label is set again from data after setButtonData; the non-null
                        // assertion throws if the button is missing from the dialog layout.
                        grantPermissionButton!!.text = data.modifiedCharsequence
                        // The click listener receives both the activity and this dialog.
                        grantPermissionButton.setOnClickListener(MicPermissionClickListener(currentActivity, this))
                        show()
                    }
                }
            }

            val currentContext = context
            if (currentContext != null &&
                ContextCompat.checkSelfPermission(currentContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                !isInLayout
            ) {
                // The same recognizerIntent is reused by the retry click handler in onError.
                speechRecognizer?.startListening(recognizerIntent)

                speechRecognizer?.setRecognitionListener(
                    object : RecognitionListener {
                        override fun onReadyForSpeech(params: Bundle?) {
                        }

                        override fun onBeginningOfSpeech() {
                        }

                        override fun onRmsChanged(rmsdB: Float) {
                        }

                        override fun onBufferReceived(buffer: ByteArray?) {
                        }

                        override fun onEndOfSpeech() {
                        }

                        override fun onError(error: Int) {
                            // No match or a timeout after some partial text counts as success:
                            // with results "pizza near" and ERROR_SPEECH_TIMEOUT, onResult("pizza
                            // near") is called at once, without the 800 ms delay.
                            val isNoMatchOrTimeout = (error == SpeechRecognizer.ERROR_NO_MATCH
                                    || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
                            if (isNoMatchOrTimeout && results.isNotEmpty()) {
                                listenerRef?.get()?.onResult(results)
                                return
                            }
                            // Any other error, or no match with empty results, shows the retry
                            // prompt unless a final result has already arrived.
                            if (!voiceResult) {
                                // Let the user restart listening with the same request
                                tryAgainView?.visibility = View.VISIBLE
                                // A retry hides the prompt and restarts with the same intent;
                                // results keeps the previous attempt's text until new callbacks
                                // overwrite it.
                                tryAgainView?.setOnClickListener {
                                    tryAgainView?.visibility = View.GONE
                                    speechRecognizer?.startListening(recognizerIntent)
                                }
                            }
                        }

                        override fun onResults(bundle: Bundle?) {
                            voiceResult = true
                            val data = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                            // The first (best) candidate text is used, and an empty or missing
                            // list gives an empty string. Delivery is delayed by 800 ms on the
                            // main handler. onDismiss removes pending callbacks, so dismissing
                            // within that window drops the result.
                            results = data?.firstOrNull() ?: ""
                            handler.postDelayed({
                                listenerRef?.get()?.onResult(results)
                            }, 800)
                        }

                        override fun onPartialResults(partialResults: Bundle?) {
                            val data = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                            // All candidates are joined with spaces, not just the first; for
                            // example, ["pizza", "piazza"] becomes "pizza piazza".
                            results = data?.joinToString(" ") ?: ""
                        }

                        override fun onEvent(eventType: Int, params: Bundle?) {
                        }
                    }
                )
            } else {
                // Reached when the fragment has no context, the permission is not granted, or
                // isInLayout is true.
                dismissIfActive(this)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The recognizer is destroyed only when recognition is available on the device, but the
        // finally block sets the field to null in every case.
        try {
            val currentContext = context
            if (currentContext != null && SpeechRecognizer.isRecognitionAvailable(currentContext)) {
                speechRecognizer?.destroy()
            }
        } catch (exception: Exception) {
            // Exceptions from destroy are logged only when an analytics handler is set; otherwise
            // they are swallowed.
            if (VoiceSearchAnalyticsHolder.analyticsHandler != null) {
                CrashLogger.logException(exception)
            }
        } finally {
            speechRecognizer = null
        }
        // Removing all callbacks drops any result still waiting in its delay.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        var pendingText: String? = null

        /** The source of the last voice search sheet opened. */
        var lastSource: String? = null

        /**
         * Dismisses the bottomsheet, but only while its activity is still alive.
         */
        fun dismissIfActive(bottomSheet: VoiceListeningBottomsheet) {
            // If the activity is null, finishing or destroyed, nothing happens and the sheet stays
            // attached.
            val safeActivity = bottomSheet.activity?.takeIf { !it.isFinishing and !it.isDestroyed }
            if (safeActivity != null) {
                bottomSheet.dismissAllowingStateLoss()
                return
            }
        }
    }
}
