package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type 28 image-text snippet; a tap reports onType28ItemClicked with the item bound at the
 * time of the tap (ImageTextType28ClickListener type 0). Without a listener taps do nothing.
 */
class ImageTextType28View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType28> {

    interface Listener {
        fun onType28ItemClicked(item: ImageTextSnippetDataType28?)
    }

    @JvmField
    var itemData: ImageTextSnippetDataType28? = null

    override fun setData(data: ImageTextSnippetDataType28?) {
        itemData = data
        // The listener in use is captured here, so it is set again on each bind.
        setOnClickListener(ImageTextType28ClickListener(0, listener, this))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
