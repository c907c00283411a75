package com.zomato.ui.lib.organisms.snippets.imagetext.v2type56

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.camera2.internal.Y1
import androidx.camera.core.imagecapture.CaptureCallbackTask
import com.application.zomato.eduikit.imagetext.type32.ClickHandler
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 56 snippet: a pill (rounded by half its height, with the data's background and
 * border colours) carrying a top-left tag. Both backgrounds depend on the laid-out height, so they
 * are posted to run after layout. A tap hands the bound data to the listener.
 */
class ZV2ImageTextSnippetType56 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType56> {

    @JvmField
    var data: V2ImageTextSnippetDataType56? = null

    val topLeftTagView = ZTextView(context)

    init {
        addView(topLeftTagView)
        setOnClickListener(ClickHandler(this, 12))
    }

    override fun setData(data: V2ImageTextSnippetDataType56?) {
        this.data = data
        ViewUtils2.setTextData(topLeftTagView, data?.topLeftTagData?.tagText)
        post(Y1(5, this, data))
        if (data?.topLeftTagData != null) post(CaptureCallbackTask(3, this, data))
    }

    interface Listener {
        fun v2ImageTextSnippetType56SnippetClick(data: V2ImageTextSnippetDataType56?)
    }
}
