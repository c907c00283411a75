package com.zomato.ui.lib.organisms.snippets.image.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-1 image snippet. Its data carries no field yet, so it only keeps the bound item;
 * BillboardHubsActionFunction case 5 reads its 64 dp image size from its resources.
 */
class ImageSnippetType1Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageSnippetDataType1> {

    companion object {
        const val initMarker = 0
    }

    var currentData: ImageSnippetDataType1? = null

    override fun setData(data: ImageSnippetDataType1?) {
        currentData = data
    }
}
