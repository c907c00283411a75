/*
 * Builds view holders for the third button snippet. Each cell gets a minimum height from a
 * dimension resource and full-width FrameLayout parameters, and it is inflated before being
 * wrapped in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.button.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.audio.type1.AudioType1NoOpInvoker
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class ButtonSnippetType3ViewRenderer (
    private val interaction: ButtonSnippetType3View.ButtonSnippetType3Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) :
    SnippetRenderer<EdButtonSnippetDataType3>(EdButtonSnippetDataType3::class.java, visibleCount, orientation) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ButtonSnippetType3View(parent.context, interaction = interaction)
        view.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, parent.context)
        // layoutParams here holds only the height: MATCH_PARENT when orientation is
        // RecyclerView.VERTICAL and WRAP_CONTENT otherwise, which is what the default of 3 gives.
        val layoutParams = when(orientation) {
            RecyclerView.VERTICAL -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutParams)
        view.inflate2(AudioType1NoOpInvoker(1))
        return ViewRendererHolder(view, view)
    }
}
