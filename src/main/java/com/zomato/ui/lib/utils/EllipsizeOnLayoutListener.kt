/*
 * Fits a ZTextView's text plus a suffix into a width budget after layout. On a layout change it
 * measures the text with a Paint at the view's text size, adds extraWidth, and compares the sum
 * with the view width times widthMultiplier. If the text fits, the suffix is appended; otherwise
 * characters are dropped from the end until it fits, then more are cut before adding "..." and the
 * suffix. Either way the listener removes itself, so it acts on one layout pass.
 */
package com.zomato.ui.lib.utils

import android.graphics.Paint
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView

class EllipsizeOnLayoutListener(
    private val textView: ZTextView,
    private val widthMultiplier: Int,
    private val extraWidth: Int,
    private val suffix: String
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        var text = textView.text.toString()
        val textViewWidth = textView.width
        val textSize = textView.textSize
        val textWidth = Paint()
            .apply {
                this.textSize = textSize
            }
            .measureText(text)
            .toInt()
        val totalWidth = textWidth + extraWidth
        // For example, a 200 px wide view with widthMultiplier 2 allows 400 px, including
        // extraWidth.
        val maxWidth = textViewWidth * widthMultiplier
        // If everything fits, the suffix is added and the listener detaches.
        if (totalWidth <= maxWidth) {
            textView.text = text + suffix
            textView.removeOnLayoutChangeListener(this)
        } else {
            // Decrease the text length
            while ((Paint()
                    .apply {
                        this.textSize = textSize
                    }
                    .measureText(text)
                    .toInt() + extraWidth) > maxWidth) {
                // The trim also drops trailing spaces left after cutting a character.
                text = text.substring(0, text.length - 1).trim()
            }
            // For example, suffix "abc" removes 13 more characters to make room for the ellipsis
            // and suffix.
            val characterCountToSubtract = suffix.length + 10

            val endIndex = text.length - characterCountToSubtract

            // When 13 or fewer characters remain for that example, no ellipsis or suffix is added
            // and the trimmed text is set as is.
            if (endIndex > 0) {
                val modifiedText = text.substring(0, endIndex).trim()
                text = "$modifiedText...$suffix"
            }
            textView.text = text
            textView.removeOnLayoutChangeListener(this)
        }
    }

}
