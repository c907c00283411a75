package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-17 snippet on its bg colour; a tap reports the bound data to [clickListener]
 * (AppleMusicClickListener case 10).
 */
class ImageTextType17Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickListener: ClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType17> {

    /** Taps on an image-text type-17 snippet. */
    interface ClickListener {
        fun onImageTextType17Click(data: ImageTextSnippetDataType17?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType17? = null

    /** The content view whose height the snippet takes once it is laid out. */
    lateinit var c: View

    init {
        setOnClickListener(AppleMusicClickListener(this, 10))
    }

    override fun setData(data: ImageTextSnippetDataType17?) {
        this.data = data
        data ?: return
        ViewUtils2.resolveColorOrNull(context, data.bgColor)?.let { setBackgroundColor(it) }
    }
}
