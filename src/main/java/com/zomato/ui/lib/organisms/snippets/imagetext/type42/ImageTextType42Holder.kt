/*
 * Same pattern for type 42: the constructor attaches one click listener built from the holder, and
 * setData just replaces the stored item, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type42

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-42 snippet; a tap reports the bound data to [clickListener] (AppleMusicClickListener case 11).
 */
class ImageTextType42Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickListener: ClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType42> {

    /** Taps on the snippet. */
    interface ClickListener {
        fun onImageTextType42Click(data: ImageTextSnippetDataType42?)
    }

    /**
     * JvmName avoids a clash between this property's setter and the override below, which would
     * otherwise share the JVM name and parameter type.
     */
    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType42? = null

    init {
        setOnClickListener(AppleMusicClickListener(this, 11))
    }

    override fun setData(data: ImageTextSnippetDataType42?) {
        this.data = data
    }
}
