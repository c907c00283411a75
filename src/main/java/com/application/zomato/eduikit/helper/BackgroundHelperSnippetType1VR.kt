/*
 * Renders background helper items in a RecyclerView by wrapping a new CornerBorderView in a
 * SizedViewHolder for each holder.
 */
package com.application.zomato.eduikit.helper

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

/**
 * orientation defaults to vertical and visibleCount to 3. Both are passed to SnippetRenderer, and
 * orientation also sets the height rule used when views are created.
 */
class BackgroundHelperSnippetType1VR(orientation: Int = LinearLayout.VERTICAL,
                              visibleCount: Int =3)
    : SnippetRenderer<BackgroundHelperSnippetDataType1>(BackgroundHelperSnippetDataType1::class.java,
                                       orientation, visibleCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SizedViewHolder<BackgroundHelperSnippetDataType1>(
            CornerBorderView(parent.context)
                    .apply {
                        // Width always matches the parent. Height matches it only for vertical
                        // lists and wraps the content otherwise. No listener or inflation call is
                        // made here, unlike the header renderer.
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                if (orientation == LinearLayout.VERTICAL)
                                                                    ViewGroup.LayoutParams.MATCH_PARENT
                                                                else ViewGroup.LayoutParams.WRAP_CONTENT)
                    }, orientation)
}
