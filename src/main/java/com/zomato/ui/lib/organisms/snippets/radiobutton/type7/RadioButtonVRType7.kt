/*
 * Builds the row views for type 7 radio button data. Each new holder wraps one full-width
 * RadioButton7Snippet, which gets the renderer's interaction only when that object is a
 * RadioButton7Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data

/**
 * Renderer of [ZRadioButton7Data] as [RadioButton7Snippet]; the screens hand in their snippet
 * interaction, used when it implements [RadioButton7Snippet.RadioButton7Interaction].
 */
class RadioButtonVRType7(
    private val interaction: Any? = null
) : BaseViewRenderer<ZRadioButton7Data>(ZRadioButton7Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Because of the safe cast, an interaction of any other type, or none, gives the snippet a
        // null interaction.
        val view = RadioButton7Snippet(
            parent.context,
            interaction = interaction as? RadioButton7Snippet.RadioButton7Interaction
        ).apply {
            // Plain ViewGroup params are used: full width with wrapped height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The same snippet fills both places the holder asks for.
        return ViewRendererHolder(view, view)
    }
}
