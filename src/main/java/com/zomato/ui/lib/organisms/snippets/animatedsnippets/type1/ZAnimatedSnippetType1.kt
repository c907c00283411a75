package com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.LayoutAnimatedSnippetType1Binding

/**
 * A status page's animated state: the animation over a title and subtitle, stacked and centred.
 * The host sizes the animation through [binding] and paints the background and timing itself.
 */
class ZAnimatedSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZAnimatedSnippetDataType1> {

    val binding: LayoutAnimatedSnippetType1Binding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding = LayoutAnimatedSnippetType1Binding.inflate(LayoutInflater.from(context), this)
    }

    override fun setData(data: ZAnimatedSnippetDataType1?) {
        // Hidden when the data has no animation URL; plays from the start on each bind.
        binding.lottieAnimationView.applyAnimationData(data?.animatedImage?.animationData)
        ViewUtils2.setTextDataInTextView(binding.title, data?.titleData)
        ViewUtils2.setTextDataInTextView(binding.subtitle, data?.subtitleData)
    }
}
