package com.zomato.ui.lib.organisms.snippets.imagetext.v3type46

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.appleMusic.type1.AppleMusicClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 46 item; a tap on it reports its click action to [clickListener]. */
class ImageTextV3Type46Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickListener: ClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextDataType46> {

    /** Taps on a v3 image-text type 46 item. */
    interface ClickListener {
        fun onZV3ImageTextSnippetType46Clicked(data: ActionItemData?)
    }

    @set:JvmName("setDataValue") var data: V3ImageTextDataType46? = null

    init {
        setOnClickListener(AppleMusicClickListener(this, 16))
    }

    override fun setData(data: V3ImageTextDataType46?) {
        this.data = data
    }
}
