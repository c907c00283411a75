/*
 * Supplies views for DTNavigationHeaderSnippetDataType3 items. Each new holder wraps a fresh
 * NavigationHeaderSnippetView built from the parent's context, and every view the delegate creates
 * shares the one interaction it was given, which receives their right-icon clicks.
 */
package com.application.zomato.eduikit.navigation.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class NavigationHeaderDelegate(
    val interaction: NavigationHeaderSnippetView.NavigationHeaderInteraction
) : SnippetRenderer<DTNavigationHeaderSnippetDataType3>(DTNavigationHeaderSnippetDataType3::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<DTNavigationHeaderSnippetDataType3>(
            NavigationHeaderSnippetView(
                mContext = parent.context,
                interaction = interaction
            )
        )
    }
}
