/*
 * Builds view holders for the first button snippet and sizes each cell from the renderer's visible
 * count and orientation. Every cell gets a minimum height from a dimension resource and
 * FrameLayout parameters. It is then inflated and wrapped in the returned ViewRendererHolder.
 */
package com.application.zomato.eduikit.button.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicType1NoOpInvoker
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class ButtonSnippetType1ViewRenderer (
    private val interaction: ButtonSnippetType1View.ButtonSnippetType1Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) :
    SnippetRenderer<EdButtonSnippetDataType1>(EdButtonSnippetDataType1::class.java, visibleCount, orientation) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ButtonSnippetType1View(parent.context, interaction = interaction)
        view.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, parent.context)
        // Width is WRAP_CONTENT only when visibleCount is 2 and MATCH_PARENT otherwise, while
        // height is MATCH_PARENT only for RecyclerView.VERTICAL. With the defaults of 1 and 3, the
        // cell is MATCH_PARENT wide and WRAP_CONTENT tall, because 3 is not RecyclerView.VERTICAL.
        val layoutParams = when(visibleCount) {
            2 -> {
                val height = when(orientation) {
                    RecyclerView.VERTICAL -> ViewGroup.LayoutParams.MATCH_PARENT
                    else -> ViewGroup.LayoutParams.WRAP_CONTENT
                }
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
            }
            else -> {
                val height = when(orientation) {
                    RecyclerView.VERTICAL -> ViewGroup.LayoutParams.MATCH_PARENT
                    else -> ViewGroup.LayoutParams.WRAP_CONTENT
                }
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
        }
        view.layoutParams = layoutParams
        view.inflate2(AppleMusicType1NoOpInvoker(1))
        return ViewRendererHolder(view, view)
    }


}
