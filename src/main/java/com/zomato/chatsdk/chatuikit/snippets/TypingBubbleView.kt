/*
 * Horizontal bubble that shows the typing person's avatar beside a Lottie typing animation.
 * setData sizes the avatar to size_28 and resizes the animation view only when the animation has a
 * URL. The animation data is then applied in every case.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TypingBubbleView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0, defStyleRes:Int = 0) : LinearLayout(ctx,attrs,defStyleAttr,defStyleRes), DataBindable<TypingBubbleData> {
    /**
     * This init block runs before the property initializers below it, so the layout is inflated
     * before findViewById is called.
     */
    init {
        inflate(ctx, R.layout.chat_typing_bubble,this)
        orientation = HORIZONTAL
    }

    val ownerImageView: ZRoundedImageView = findViewById(R.id.typing_owner_image)
    val typingAnimationView: ZLottieAnimationView = findViewById(R.id.bubble_typing_animation)

    override fun setData(data: TypingBubbleData?) {

        // Null data leaves whatever was bound before unchanged.
        if (data == null) {
            return
        }

        ViewUtils2.setImageDimensions(ownerImageView, data?.ownerImage, R.dimen.size_28, R.dimen.size_28)
        ViewUtils2.loadImage(ownerImageView, data?.ownerImage)
        val typingAnimation = data?.typingAnimation
        val animationView = typingAnimationView

        if(!typingAnimation?.url.isNullOrEmpty())
        {
            val newHeightPx = typingAnimation?.height?.let { ViewUtils2.dpToPx(it.toInt()) }
                ?: ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, animationView.context)
            // Width comes from the explicit width in dp. Without one, it is the height in px times
            // heightRatio, for example 10dp → 30px at 3x density, times ratio 2.0 = 60px. If there
            // is no height either, size_20 is used.
            val newWidthPx = typingAnimation?.width?.let { ViewUtils2.dpToPx(it.toInt()) }
                ?: typingAnimation?.let { animation ->
                        animation.height?.let { height ->
                            (animation.heightRatio * ViewUtils2.dpToPx(height.toInt())).toInt()
                        }
                    }
                    ?: ViewUtils2.getDimensionPixelSize(R.dimen.size_20, animationView.context)

            val layoutParams = animationView.layoutParams

            // Layout params are reassigned only when the size changes, which avoids an extra
            // layout pass on rebinds.
            if ((layoutParams.height != newHeightPx) || (layoutParams.width != newWidthPx)) {
                layoutParams.width = newWidthPx
                layoutParams.height = newHeightPx
                animationView.layoutParams = layoutParams
                animationView.requestLayout()
            }
        }

        ZLottieAnimationView.applyAnimationData(animationView,data?.typingAnimation)

    }
}
