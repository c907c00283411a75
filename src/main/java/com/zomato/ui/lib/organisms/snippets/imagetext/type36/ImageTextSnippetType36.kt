package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.imagetext.type21.circular.CircularClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-36 menu item snippet. A tap on it reports the bound item's description as
 * expanded to [listener] (CircularClickListener mode 3).
 */
class ImageTextSnippetType36 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType36> {

    interface Listener {
        fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType36?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType36? = null

    override fun setData(data: ImageTextSnippetDataType36?) {
        this.data = data
        // The listener carries the item it was set with, so it is set again on each bind.
        setOnClickListener(data?.let { CircularClickListener(3, this, it) })
    }
}
