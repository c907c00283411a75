/*
 * Starts voice input for an activity held through a weak reference. When a speech recognition
 * service is available, it shows the given bottom sheet. Otherwise it launches the system
 * speech-recognition intent for a result with request code 7. The reference is read again at each
 * step, so an activity that has been collected ends the flow quietly.
 */
package com.zomato.ui.lib.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.common.base.VoiceSearchAnalyticsHolder
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import java.lang.ref.WeakReference
import java.util.Locale

object VoiceRecognitionLauncher {
    @JvmStatic
    fun launchVoiceRecognition(
        activityWeakReference: WeakReference<FragmentActivity>,
        voiceListeningBottomsheet: VoiceListeningBottomsheet,
        promptText: String,
    ) {
        val isRecognitionAvailable =
            // Without an activity or its base context, recognition counts as unavailable.
            activityWeakReference.get()?.baseContext?.let {
                SpeechRecognizer.isRecognitionAvailable(it)
            } ?: false

        if (isRecognitionAvailable) {
            val activity = activityWeakReference.get()
            // A finishing or destroyed activity gets no sheet, since fragment transactions on it
            // are not allowed.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }

            val fragmentManager = activityWeakReference.get()?.supportFragmentManager ?: return
            // The tag names the sheet in the fragment manager, so it can later be found by that
            // string.
            voiceListeningBottomsheet.show(fragmentManager, "VoiceListeningBottomSheet")
        } else {
            // The intent asks for the free-form model, the device's default locale as a language
            // tag, and the caller's prompt text.
            val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                putExtra(RecognizerIntent.EXTRA_PROMPT, promptText)
            }

            // If no app handles the intent, ActivityNotFoundException is caught; it is logged only
            // when an analytics handler is registered and otherwise ignored.
            try {
                activityWeakReference.get()?.startActivityForResult(
                    speechRecognizerIntent,
                    7
                )
            } catch (e: ActivityNotFoundException) {
                if (VoiceSearchAnalyticsHolder.analyticsHandler != null) {
                    CrashLogger.logException(e)
                }
            }
        }
    }

    /** [launchVoiceRecognition] for callers holding a reference that may be empty; nothing happens then. */
    @JvmStatic
    fun show(
        activityReference: WeakReference<out FragmentActivity?>,
        voiceListeningBottomsheet: VoiceListeningBottomsheet,
        promptText: String,
    ) {
        // An empty reference returns here; otherwise the strong local is wrapped again so it
        // matches launchVoiceRecognition's non-nullable parameter type.
        val activity = activityReference.get() ?: return
        launchVoiceRecognition(WeakReference(activity), voiceListeningBottomsheet, promptText)
    }
}
