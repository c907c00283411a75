package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2View

/**
 * Renders the pagers the list builders make ([ZViewPagerV2Data]) as [ZViewPagerV2View]s, whose
 * pages call back into [interaction].
 */
class CommonSnippetVR(
    private val interaction: Any? = null,
) : BaseViewRenderer<ZViewPagerV2Data>(ZViewPagerV2Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ZViewPagerV2Data>(ZViewPagerV2View(parent.context, interaction))
}
