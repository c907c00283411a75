package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.application.zomato.eduikit.audio.type1.ClickDispatchListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The interactive snippet type 2: the data's right image, with an animation view in the same place.
 * A tap on the image plays the image's animation in its place when it has one, and reports the data
 * to [interaction] (ClickDispatchListener type 12).
 */
class InteractiveSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType2> {

    interface Interaction {
        fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?)
    }

    @set:JvmName("setDataValue") var data: InteractiveSnippetDataType2? = null

    val rightImageView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    val animationView: ZLottieAnimationView = ZLottieAnimationView(context)

    init {
        addView(rightImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(animationView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        animationView.visibility = View.GONE
        rightImageView.setOnClickListener(ClickDispatchListener(this, 12))
    }

    override fun setData(data: InteractiveSnippetDataType2?) {
        this.data = data
        animationView.visibility = View.GONE
        ViewUtils2.setImageData(rightImageView, data?.rightImage)
    }
}
