package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.cart.base.ClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The image-text type-24 snippet, shown in a list through its [Holder]. */
class ImageTextType24View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Opens the dialog the snippet's click action names. */
    interface Interaction {
        fun onImageTextType24DialogOpened(clickAction: ActionItemData?)
    }

    /**
     * Binds the snippet data; a tap on [rootView] opens the dialog 200 ms later
     * (ClickListener kind 12), handing the data's click action to [interaction].
     */
    class Holder(
        val rootView: View,
        val interaction: Interaction? = null
    ) : RecyclerView.ViewHolder(rootView), DataBindable<ImageTextSnippetDataType24> {

        @set:JvmName("setDataValue") var data: ImageTextSnippetDataType24? = null

        init {
            rootView.setOnClickListener(ClickListener(this, 12))
        }

        override fun setData(data: ImageTextSnippetDataType24?) {
            this.data = data
        }

        fun openDialog() {
            interaction?.onImageTextType24DialogOpened(data?.clickAction)
        }
    }
}
