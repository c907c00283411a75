/*
 * Lays out the expanded controls of a story fragment once the title text has been measured, and
 * colours them. The action code in a has no branch of its own, so every run takes the same path.
 * The text view in c sets the control container's width and the fragment's expandedWidth. The
 * optional colour in d paints the rounded animation view, and a missing colour, context or
 * resolved colour falls back to the overlay colour used for the player background.
 */
package androidx.camera.camera2.internal

import android.view.View
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class i_2(owner: Any?, action: Int, primary: Any?, secondary: Any?) : Runnable {
    @JvmField
    val a: Int = action

    @JvmField
    val b: Any? = owner

    @JvmField
    val c: Any? = primary

    @JvmField
    val d: Any? = secondary

    override fun run() {
        // Local copies let the fields be cast once each below.
        val d = this.d
        val c = this.c
        val b = this.b
        when (a) {
            else -> {
                val fragment = b as ZStoryFragmentType4
                val animationContainer = fragment.binding!!.controlsContainer
                // c must be a ZTextView whose width has already been laid out, since a zero width
                // would give the container only the fixed padding.
                val textView: View = c as ZTextView
                val textWidth = textView.width.toFloat()
                // Container width is the text width plus a fixed icon-size gap plus a small
                // margin, for example 200 + 38 + 10 = 248 when the dimensions resolve to those
                // pixels.
                val width = ResourceUtils.getDimension4(R.dimen.size_38) + textWidth
                ViewUtils2.setWidth(animationContainer, ResourceUtils.getDimension4(R.dimen.dimen_10) + width)
                // INVISIBLE hides the title but keeps its layout space, unlike GONE.
                fragment.binding!!.titleText.visibility = 4
                val currentTextWidth = textView.width.toFloat()
                // Stored so later animations know the expanded size; it uses the same text width
                // plus margin, without the icon gap.
                fragment.expandedWidth = ResourceUtils.getDimension4(R.dimen.dimen_10) + currentTextWidth
                fragment.binding!!.controlsContainer.visibility = 0
                val backgroundContainer = fragment.binding!!.playerContainer
                // The fragment's iconSizeRatio sets the overlay colour's alpha for both the player
                // background and the fallback fill.
                val overlayAlpha = fragment.iconSizeRatio
                ViewUtils2.setBackground(ResourceUtils.getColorWithAlpha(overlayAlpha), backgroundContainer, null, null)
                val colorData = d as ColorData?
                if (colorData != null) {
                    val context = fragment.context
                    if (context != null) {
                        val color = ViewUtils2.getColor(context, colorData)
                        if (color != null) {
                            val colorValue = color.toInt()
                            ViewUtils.setRoundedBackground(fragment.binding!!.dummyAnimationView, colorValue, ResourceUtils.getDimension4(R.dimen.size_38), colorValue)
                            // The early return skips the fallback fill below once a custom colour
                            // is applied.
                            return
                        }
                    }
                    ViewUtils.setRoundedBackground(
                        fragment.binding!!.dummyAnimationView,
                        ResourceUtils.getColorWithAlpha(overlayAlpha),
                        ResourceUtils.getDimension4(R.dimen.size_38),
                        ResourceUtils.getColorWithAlpha(overlayAlpha)
                    )
                } else {
                    ViewUtils.setRoundedBackground(
                        fragment.binding!!.dummyAnimationView,
                        ResourceUtils.getColorWithAlpha(overlayAlpha),
                        ResourceUtils.getDimension4(R.dimen.size_38),
                        ResourceUtils.getColorWithAlpha(overlayAlpha)
                    )
                }
            }
        }
    }
}
