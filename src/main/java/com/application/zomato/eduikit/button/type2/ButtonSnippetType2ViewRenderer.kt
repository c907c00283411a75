/*
 * Creates view holders for the second button snippet, using the SnippetRenderer defaults for
 * visible count and orientation.
 */
package com.application.zomato.eduikit.button.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ButtonSnippetType2ViewRenderer(
        private val interaction: ButtonSnippetType2View.ButtonSnippetType2Interaction?,
) :
    SnippetRenderer<DButtonSnippetDataType2>(DButtonSnippetDataType2::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the first and third button renderers, this one sets no layout parameters or
        // minimum height, so the view keeps whatever parameters it gets when added.
        val view = ButtonSnippetType2View(parent.context, interaction = interaction)
        view.inflate2(SwitchedNullableFunction(3))
        return ViewRendererHolder<DButtonSnippetDataType2>(view)
    }
}
