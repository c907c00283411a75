/*
 * Reveals a chat snippet's title word by word in a ZTextView. For each word, animateTextChange
 * grows the shared text ref and rebinds the whole title as markdown. It then puts an alpha span
 * over the newest word and suspends while a ValueAnimator drives that span through
 * RevealUpdateListener. Words run strictly one after another. The snippet is marked as animated
 * once the loop ends, even when words is null.
 */
package com.application.zomato.eduikit.chat

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.view.animation.AccelerateDecelerateInterpolator
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.toZTextData
import com.zomato.ui.atomiclib.atom.ZTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class DTChatSnippetType1 {
    private var textView: ZTextView? = null
    private var snippetData: DTChatSnippetDataType1? = null

    data class AlphaSpan(val alpha: Float)

    // Appends the words one at a time, fading each in over an equal share of the typing duration.
    private suspend fun animateTextChange(words: List<String>?, currentText: Ref.ObjectRef<String>) {
        words?.forEach { word ->
            currentText.element += "$word "
            textView?.let {
                val data = snippetData?.title?.copy(text = (currentText.element))
                AtomicViewBinder.bindMarkdownText(it, data.toZTextData())
            }
            val spannable = SpannableString.valueOf(textView?.text)

            spannable?.let {
                // Takes the last word.length characters of the rendered text, plus the trailing
                // space when the rendered text keeps it, and the start is clamped at 0.
                val trailing = if (textView?.text?.endsWith(' ') == true) 1 else 0
                // For rendered text "Hi there " (9 chars) and the word "there", 9 - 5 - 1 gives
                // start 3, so the span covers "there ".
                val start = ((textView?.text?.length ?: 0) - word.length - trailing).coerceAtLeast(0)
                val end = textView?.text?.length ?: 0
                val span = HorizontalButtonListener.AlphaSpan(0f)
                it.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val totalDuration = (snippetData?.typeAnimation?.duration ?: 700).toLong()
                val wordCount = words.size.takeIf { it > 0 } ?: 1
                // The default 700 ms split over 7 words gives 100 ms per word. Integer division
                // drops any remainder.
                val perWordDuration = totalDuration / wordCount

                suspendCancellableCoroutine<Unit> { cont ->
                    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = perWordDuration
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener(
                            RevealUpdateListener(
                                span,
                                textView,
                                spannable
                            )
                        )
                        addListener(FnfRepository(cont))
                    }
                    animator.start()
                    // Cancelling the coroutine cancels the animator, so it stops updating the view
                    // once the caller has gone.
                    cont.invokeOnCancellation {
                        animator.cancel()
                    }
                }
            }

        }
        snippetData?.textAnimationCompleted = true
    }
}
