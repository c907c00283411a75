/*
 * Drives a voice-listening bottom sheet from speech recognizer callbacks, moving its title,
 * ripple, mic button and error views from ready to speaking to a result or an error. Every
 * callback first checks that the sheet's activity is still alive and does nothing otherwise. The
 * two Ref holders are shared with the code that builds this listener, so the impression flag and
 * the recognized text persist across callbacks and stay readable by that code. A final result is
 * handed back through the sheet's listener after a short delay, and then the sheet is dismissed.
 */
package com.zomato.ui.lib.organisms.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.view.View
import com.google.common.base.VoiceSearchAnalyticsHolder
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import java.util.Locale
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

/**
 * Holds no views of its own. The bottom sheet supplies the views, the recognizer, the handler and
 * the result listener, and recognizerIntent is reused to restart listening after an error.
 */
class VoiceRecognitionListener(
    @JvmField val bottomsheet: VoiceListeningBottomsheet,
    @JvmField val impressionTracked: Ref.BooleanRef,
    @JvmField val spokenText: Ref.ObjectRef<String>,
    @JvmField val recognizerIntent: Intent
) : RecognitionListener {

    override fun onBeginningOfSpeech() {
        val activity = bottomsheet.activity
        // Callbacks can arrive while the screen is closing, so the whole update is skipped rather
        // than touching views of a finishing or destroyed activity.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val rippleRing = bottomsheet.rippleRing
            if (rippleRing != null && !rippleRing.isStarted) {
                for (rippleView in rippleRing.rippleDots) {
                    rippleView.visibility = View.VISIBLE
                }
                val animatorSet = rippleRing.animatorSet
                if (animatorSet != null) {
                    animatorSet.start()
                    // The flag is set only once the animator actually runs, so a null animatorSet
                    // leaves it false and a later call tries again.
                    rippleRing.isStarted = true
                }
            }
        }
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(i: Int) {
        val activity = bottomsheet.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The error state is shown only when nothing has been recognized yet or the error code
            // is 3. After a successful result, any other error is ignored and the recognized text
            // stays on screen.
            if (spokenText.element == "" || i == 3) {
                val errorStateView = bottomsheet.errorStateView
                if (errorStateView != null) {
                    errorStateView.visibility = View.VISIBLE
                }
                val rippleRing = bottomsheet.rippleRing
                if (rippleRing != null) {
                    rippleRing.reset()
                }
                val titleView = bottomsheet.titleView
                if (titleView != null) {
                    titleView.setTextColor(ThemeColorUtils.getColor(titleView.context, R.color.sushi_grey_900))
                    titleView.text = bottomsheet.getString(R.string.mic_error)
                }
                val tryAgainView = bottomsheet.tryAgainView
                if (tryAgainView != null) {
                    tryAgainView.visibility = View.VISIBLE
                }
                val micCircle = bottomsheet.micCircle
                if (micCircle != null) {
                    // Tapping the mic restarts recognition with the same intent. onReadyForSpeech
                    // then swaps this handler for a no-op and hides the error views.
                    micCircle.setOnClickListener {
                        bottomsheet.speechRecognizer?.startListening(recognizerIntent)
                    }
                }
            }
        }
    }

    override fun onEvent(eventType: Int, bundle: Bundle?) {
    }

    override fun onPartialResults(bundle: Bundle?) {
        val activity = bottomsheet.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Only the first candidate is shown. Interim text replaces the title but is not stored
            // in spokenText, so an error after partial results still counts as nothing recognized.
            val stringArrayList = bundle?.getStringArrayList("results_recognition")
            if (stringArrayList != null && stringArrayList.size > 0) {
                val titleView = bottomsheet.titleView
                if (titleView != null) {
                    titleView.text = stringArrayList[0] ?: ""
                }
            }
        }
    }

    override fun onReadyForSpeech(bundle: Bundle?) {
        val activity = bottomsheet.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The impression is sent at most once per shared flag, even though the recognizer
            // becomes ready again after each retry. The flag is set even when no analytics handler
            // exists.
            if (!impressionTracked.element) {
                val analyticsHandler = VoiceSearchAnalyticsHolder.analyticsHandler
                if (analyticsHandler != null) {
                    mutableListOf(VoiceListeningBottomsheet.pendingText, Locale.getDefault().language, spokenText.element)
                    analyticsHandler.trackJevent("MicImpression")
                }
                impressionTracked.element = true
            }
            val errorStateView = bottomsheet.errorStateView
            if (errorStateView != null) {
                errorStateView.visibility = View.GONE
            }
            val tryAgainView = bottomsheet.tryAgainView
            if (tryAgainView != null) {
                tryAgainView.visibility = View.GONE
            }
            val titleView = bottomsheet.titleView
            if (titleView != null) {
                titleView.text = bottomsheet.getString(R.string.voice_listening)
                titleView.setTextColor(ThemeColorUtils.getColor(titleView.context, R.color.sushi_grey_500))
                titleView.setTextViewType(36)
            }
            val micCircle = bottomsheet.micCircle
            if (micCircle != null) {
                // Taps are ignored while listening
                micCircle.setOnClickListener { }
            }
        }
    }

    override fun onResults(bundle: Bundle?) {
        val activity = bottomsheet.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val rippleRing = bottomsheet.rippleRing
            if (rippleRing != null) {
                rippleRing.reset()
            }
            val micIcon = bottomsheet.micIcon
            if (micIcon != null) {
                micIcon.setText(R.string.icon_font_ok)
            }
            val micCircle = bottomsheet.micCircle
            if (micCircle != null) {
                micCircle.setBackgroundColor(ThemeColorUtils.getColor(bottomsheet.context, R.color.sushi_green_500))
            }
            // With a missing or empty result list, the ripple and mic already show the success
            // look, but nothing is stored, tracked or dismissed.
            val stringArrayList = bundle?.getStringArrayList("results_recognition")
            if (stringArrayList != null && stringArrayList.size > 0) {
                val str = stringArrayList[0]
                spokenText.element = str
                val titleView = bottomsheet.titleView
                if (titleView != null) {
                    titleView.text = str
                    titleView.setTextViewType(44)
                    titleView.setTextColor(ThemeColorUtils.getColor(titleView.context, R.color.sushi_grey_900))
                }
                val speechRecognizer = bottomsheet.speechRecognizer
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening()
                }
                val analyticsHandler = VoiceSearchAnalyticsHolder.analyticsHandler
                if (analyticsHandler != null) {
                    mutableListOf(VoiceListeningBottomsheet.pendingText, Locale.getDefault().language, spokenText.element)
                    analyticsHandler.trackJevent("MicTapped")
                }
                // Waits 500 ms so the success state stays visible before delivery. The listener
                // reference is read only when the delay ends, so a listener gone by then is
                // skipped while the sheet is still dismissed.
                bottomsheet.handler.postDelayed({
                    bottomsheet.listenerRef?.get()?.onResult(spokenText.element)
                    VoiceListeningBottomsheet.dismissIfActive(bottomsheet)
                }, 500L)
            }
        }
    }

    override fun onRmsChanged(rmsdB: Float) {
    }
}
