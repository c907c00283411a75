/*
 * Renders type 3 header items in a RecyclerView. Each new holder gets its own
 * EdHeaderSnippetType3View, sized by the list orientation, with layout inflation started, and
 * wrapped in a SizedViewHolder that also receives the orientation.
 */
package com.application.zomato.eduikit.headersnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class EdHeaderSnippetType3VR(private val interaction: EdHeaderSnippetType3View.InteractionListener,
                             orientation: Int = LinearLayout.VERTICAL,
                             visibleCount: Int =3)
    : SnippetRenderer<EdHeaderSnippetType3Data>(EdHeaderSnippetType3Data::class.java,
                                                       orientation, visibleCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SizedViewHolder<EdHeaderSnippetType3Data>(
            EdHeaderSnippetType3View(parent.context,
                                              interaction = interaction)
                    .apply {
                        // Width always fills the parent; height fills it only when the orientation
                        // is vertical, so a horizontal list sizes each cell to its content.
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                if (orientation == LinearLayout.VERTICAL)
                                                                    ViewGroup.LayoutParams.MATCH_PARENT
                                                                else ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Inflation is started as soon as the cell is built; the view's
                        // onViewInflated then caches the children that setData writes into.
                        inflate(HeaderSnippetType3Task(0))
                    }, orientation)
    }
