/*
 * Lets a RecyclerView show CheckBoxDataType3 items by building a CheckBoxType3View for each new
 * holder, passing the renderer's interaction listener to each view.
 */
package com.application.zomato.eduikit.checkbox.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CheckBoxType3ViewRenderer(val interaction: CheckBoxType3View.CheckBoxInteraction?):
    BaseViewRenderer<CheckBoxDataType3>(CheckBoxDataType3::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Each holder gets its own view, inflated at once with an empty callback.
        return ViewRendererHolder<CheckBoxDataType3>(CheckBoxType3View(context, null, 0, interaction).apply {
            inflate { }
        })
    }

}
