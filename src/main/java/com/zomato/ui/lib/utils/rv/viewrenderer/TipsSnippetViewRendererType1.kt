/*
 * Inflates the tip_snippet_type_1 layout into a typed TipsSnippetViewHolder and binds
 * ZTipsSnippetDataType1 to it. Unlike the other renderers here, it extends ViewRenderer with its
 * own holder type. A full bind hands the item to setData, while a partial bind only toggles
 * shimmer for each ShimmerPayload.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import ticketnew.android.ui.R

/**
 * A [ViewRenderer] to handle [ZTipsSnippetDataType1] items in a RecyclerView.
 *
 * @param listener (optional) callbacks for user interactions
 */
class TipsSnippetViewRendererType1(
    private val listener: TipsSnippetViewHolder.TipsSnippetListener? = null
) : ViewRenderer<ZTipsSnippetDataType1, TipsSnippetViewHolder>(ZTipsSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): TipsSnippetViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so that the root's XML layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tip_snippet_type_1, parent, false)
        // The non-null assertion throws a NullPointerException if inflation yields null.
        return TipsSnippetViewHolder(view!!, listener)
    }

    override fun bindViewHolder(item: ZTipsSnippetDataType1, holder: TipsSnippetViewHolder?) {
        super.bindViewHolder(item, holder)

        // Set up the holder
        holder?.setData(item)
    }

    override fun bindViewHolder(item: ZTipsSnippetDataType1, holder: TipsSnippetViewHolder?, payloads: MutableList<Any>) {
        super.bindViewHolder(item, holder, payloads)

        // Handle any payloads if present
        payloads.forEach { payload ->
            when (payload) {
                is ZTipsSnippetDataType1.ShimmerPayload -> {
                    // With a null holder nothing happens, and payload types other than
                    // ShimmerPayload are ignored.
                    holder?.setShimmerVisible(payload.startShimmer, payload.shimmerOnPills)
                }
            }
        }
    }
}
