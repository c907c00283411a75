/*
 * Creates and updates the profile picture row. Each holder wraps an ImageSnippetTypeProfileView
 * that carries the renderer's interaction. A payload bind first runs the base binding, then hands
 * each ProfileImagePayload to the view, so a picked picture or the upload state changes without a
 * full rebind.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders the profile picture row; [ProfileImagePayload]s update it in place. */
class ImageSnippetProfileRenderer(
    val interaction: ImageSnippetTypeProfileView.Interaction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageSnippetDataTypeProfile>(EdImageSnippetDataTypeProfile::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageSnippetTypeProfileView(parent.context, null, 0, interaction)
        // The row takes the full width and wraps its height, which keeps the picture centred in
        // the row.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: EdImageSnippetDataTypeProfile,
        holder: ViewRendererHolder<EdImageSnippetDataTypeProfile>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? ImageSnippetTypeProfileView ?: return
        // Other payload types are skipped. Several profile payloads apply in list order, so a
        // later one overrides an earlier one's field.
        payloads.forEach { if (it is ProfileImagePayload) view.applyPayload(it) }
    }
}
