/*
 * Builds and binds EdTextSnippetType4 rows for a RecyclerView. createViewHolder constructs the
 * view with the shared interaction, a minimum height and full-width layout params. bindView first
 * lets the base renderer bind the data, then applies any update payloads so a row can take new
 * data through updateData.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdTextSnippetType4Renderer(
    val interaction: EdTextSnippetType4.EdTextSnippetType4Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTextSnippetDataType4>(
    EdTextSnippetDataType4::class.java,
    visibleCount, orientation
) {
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val context = parent.context
    val view = EdTextSnippetType4(context, null, 0, interaction)
    view.minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, context)
    // MATCH_PARENT only when orientation is 1, otherwise WRAP_CONTENT.
    val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    return ViewRendererHolder(view, view)
  }

  override fun bindView(
      data: EdTextSnippetDataType4,
      holder: ViewRendererHolder<EdTextSnippetDataType4>?,
      payloads: List<Any>
  ) {
    // The base renderer binds before payloads are applied, so updateData acts on an already bound
    // view.
    super.bindView(data, holder, payloads)
    val v = holder?.itemView
    val snippetView = v as? EdTextSnippetType4
    // Only EdTextSnippetType4UpdatePayload entries are handled and other payloads are skipped;
    // nothing happens when the item view is not an EdTextSnippetType4.
    for (any in payloads) {
      if (any is EdTextSnippetType4UpdatePayload) {
        snippetView?.updateData(any.data)
      }
    }
  }
}
