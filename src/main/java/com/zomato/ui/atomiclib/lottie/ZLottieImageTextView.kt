/*
 * Lays out a horizontal row with an image-or-animation view followed by a title, both created
 * eagerly and added in that order. setData binds one ZImageTextData across the two children. The
 * size and gravity helpers adjust only the image side after layout.
 */
package com.zomato.ui.atomiclib.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.annotation.UiThread
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZImageTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

@Keep
class ZLottieImageTextView @JvmOverloads constructor(
    ctx: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, attrs, defStyle, defStyleRes), DataBindable<ZImageTextData> {

    val lottieImageView: ZLottieImageView =
        ZLottieImageView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START
                    // The end margin keeps a fixed gap between the image and the title.
                    setMarginEnd(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
                }
        }

    val title: ZTextView =
        ZTextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
        }

    init {
        addView(lottieImageView)
        addView(title)
        orientation = HORIZONTAL
    }

    @UiThread
    override fun setData(data: ZImageTextData?) {
        // A null data passes null to both children.
        lottieImageView.setData(data?.zImageData)
        ViewUtils2.setData(title, data?.zTitleData)
    }

    @UiThread
    fun setLottieImageSize(
        width: Int,
        height: Int,
        marginStart: Int?,
        marginEnd: Int?,
        isLottie: Boolean,
    ) {
        // isLottie picks which inner child of lottieImageView is resized; the other keeps its
        // current params.
        val view = if (isLottie) lottieImageView.lottieAnimationView else lottieImageView.imageView
        view.apply {
            // Margins are applied after the params are replaced, because the new params carry no
            // margins of their own.
            layoutParams = LayoutParams(width, height)
            ViewUtils2.setMargins(view, marginStart, null, marginEnd, null)
        }
    }

    @UiThread
    fun setLottieImageViewGravity(gravity: Int) {
        lottieImageView.apply {
            // In this horizontal row only the vertical part of the gravity affects where the image
            // sits.
            layoutParams = (layoutParams as? LayoutParams)?.apply {
                this.gravity = gravity
            }
        }
    }
}
