package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View

/**
 * Renders [TipsSnippetDataType3] items as [TipsSnippetType3View]s.
 *
 * @param listener (optional) callbacks for user interactions
 */
class TipsSnippetViewRendererType3 @JvmOverloads constructor(
    private val listener: TipsSnippetType3View.TipsInteractionListener? = null,
    spanCount: Int = 0
) : BaseViewRenderer<TipsSnippetDataType3>(TipsSnippetDataType3::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TipsSnippetType3View(parent.context, interaction = listener).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewRendererHolder<TipsSnippetDataType3>(view, view)
    }

    /**
     * [UpdatePayload.isUpdating] true dims the snippet and blocks input while the cart recalculates;
     * any other value restores it. [UpdatePayload.updateCustomCard] rebinds the snippet so the
     * custom-tip card shows the current data; [UpdatePayload.refreshList] rebinds it so the tip
     * pills show the current selection.
     */
    override fun bindView(
        item: TipsSnippetDataType3,
        holder: ViewRendererHolder<TipsSnippetDataType3>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        val view = holder?.itemView as? TipsSnippetType3View ?: return
        payloads.forEach { payload ->
            if (payload is UpdatePayload) {
                val updating = payload.isUpdating == true
                view.alpha = if (updating) 0.5f else 1f
                view.isEnabled = !updating
                if (payload.updateCustomCard == true || payload.refreshList == true) {
                    view.setData(item)
                }
            }
        }
    }

    data class UpdatePayload(
        val isUpdating: Boolean? = null,
        val updateCustomCard: Boolean? = null,
        val refreshList: Boolean? = null
    )
}
