/*
 * Renders WrapContentGridData by creating a WrapContentGridView that uses the given renderers for
 * its own child items, with that view serving as both the holder's item view and its bindable. On
 * bind it runs the base binding, then applies each UpdateSelectionState payload to the grid and
 * ignores other payloads; several such payloads are applied in order, so the last id wins.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class WrapContentGridViewRenderer(
    private val renderers: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) : BaseViewRenderer<WrapContentGridData>(WrapContentGridData::class.java) {

  override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<WrapContentGridData> {
    val view = WrapContentGridView(parent.context, list = renderers)
    return ViewRendererHolder(view, view)
  }

  override fun bindView(
      item: WrapContentGridData,
      holder: ViewRendererHolder<WrapContentGridData>?,
      payloads: List<Any>,
  ) {
    super.bindView(item, holder, payloads)
    for (payload in payloads) {
      when (payload) {
        is UpdateSelectionState -> {
          (holder?.itemView as? WrapContentGridView)?.updateSelection(payload.selectedId)
        }
      }
    }
  }
}
