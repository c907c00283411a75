/*
 * Shows snippets in a RecyclerView with a flexbox layout manager whose flex lines are capped. The
 * inner adapter is built lazily from the constructor's renderers, and the item decorations reach
 * it through lambdas. setData sets the line cap, submits the snippets and posts a decoration
 * refresh; updateSelection marks one item by id and notifies every position with a selection
 * payload.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.callbacks.BorderDecorationProvider
import com.application.zomato.eduikit.base.callbacks.HorizontalListFactory
import com.application.zomato.eduikit.base.callbacks.WrapContentViewHolderDecorationHelper.WrapContentGridSpacingConfigurationProvider
import com.application.zomato.eduikit.pillsnippet.type2.PillSelectionPayload
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2Data
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.FlexboxRVLayoutManager
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import ticketnew.android.ui.R

class WrapContentGridView @JvmOverloads constructor(
  ctx: Context,
  attrs: AttributeSet? = null,
  i: Int = 0,
  val list: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : FrameLayout(ctx, attrs, i),
  DataBindable<WrapContentGridData> {

  val recyclerView: ZTouchInterceptRecyclerView
  val layoutManager: FlexboxRVLayoutManager

  /**
   * Created on first access from list; the decoration lambdas read it only when invoked, and
   * assigning recyclerView.adapter in init forces its creation.
   */
  private val adapter by lazy {  UniversalAdapter(list)
  }

  init {
    View.inflate(getContext(), R.layout.layout_info_rail_type_17, this)
    val view = findViewById<ZTouchInterceptRecyclerView>(R.id.recyclerView)
    recyclerView = view
    val view1 = recyclerView
    val flexboxRVLayoutManager = FlexboxRVLayoutManager(getContext())
    flexboxRVLayoutManager.flexDirection = 0
    flexboxRVLayoutManager.flexWrap = 1
    layoutManager = flexboxRVLayoutManager
    val spacingDecoration =
      HorizontalListFactory.createItemDecoration(0, recyclerView) {
        adapter
      }
    val adapterProvider = { adapter }
    val borderDecoration =
      SnippetItemDecoration(
        BorderDecorationProvider(0, recyclerView, adapterProvider)
      )
    view1.layoutManager = flexboxRVLayoutManager
    recyclerView.adapter = adapter
    recyclerView.addItemDecoration(
      ItemDecorationWrapper(
        WrapContentGridSpacingConfigurationProvider(
          { adapter },
          0
        )
      )
    )
    recyclerView.addItemDecoration(spacingDecoration)
    recyclerView.addItemDecoration(borderDecoration)
  }

  private fun runDeferredScroll() {
    recyclerView.invalidateItemDecorations()
  }

  override fun setData(data: WrapContentGridData?) {

    // Null data leaves the view unchanged; a null maxRows falls back to 3 flex lines.
    data ?: return
    val count = data.maxRows ?: 3

    layoutManager.maxFlexLines = count
    adapter.submitItems(data.snippets)
    // The decoration refresh is posted to the view's queue rather than run inline, so it happens
    // after this call returns and after the new items have been submitted.
    recyclerView.post {
      runDeferredScroll()
    }
  }

  fun updateSelection(selectedId: String) {
    // Every position is notified, not only the old and new selection; items that are not
    // DTBaseSnippetData have a null id, so they count as unselected. With ids a, b, c and
    // selectedId b, the payloads are false, true, false.
    adapter.items.forEachIndexed { index, previous ->
      val id = (previous as? DTBaseSnippetData)?.identity?.id
      val newIsSelected = id == selectedId
      (previous as? PillSnippetType2Data)?.isSelected = newIsSelected
      // Only PillSnippetType2Data items have their isSelected field changed, but other items still
      // receive the payload.
      adapter.notifyItemChanged(index, PillSelectionPayload(newIsSelected))
    }
  }
}
