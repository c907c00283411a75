package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.cart.base.ClickListener
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The v2 type 7 image-text snippet, shown in a list through its [Holder]. */
class ImageTextV2Type7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Holds one snippet; a tap on it reports onImageTextType7V2Click with the bound data. */
    class Holder(
        view: ImageTextV2Type7View,
        val listener: IBaseCommonSnippetInteractionProvider? = null,
    ) : RecyclerView.ViewHolder(view), DataBindable<ZV2ImageTextSnippetDataType7> {

        @JvmField
        var data: ZV2ImageTextSnippetDataType7? = null

        init {
            view.setOnClickListener(ClickListener(this, 13))
        }

        override fun setData(data: ZV2ImageTextSnippetDataType7?) {
            this.data = data
        }
    }
}
