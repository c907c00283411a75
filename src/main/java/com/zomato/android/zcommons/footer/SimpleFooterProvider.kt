/*
 * Supplies a universal adapter with its footer. getData returns a FooterSnippetType2Data carrying
 * a drawable resource as the logo, and getView builds a GenericFooterView that fills the width and
 * wraps its content height.
 */
package com.zomato.android.zcommons.footer

import android.content.Context
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import ticketnew.android.ui.R

open class SimpleFooterProvider : UniversalAdapter.FooterProvider {
    /**
     * Both getData and getView are final, so subclasses can change only isUniversal.
     */
    final override fun getData(): UniversalFooterViewRenderer.FooterData =
        FooterSnippetType2Data(
            footerLogoRes = R.drawable.zomato_footer_logo
        )

    final override fun getView(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData> {
        val view = GenericFooterView(context = context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The footer view is both the displayed view and the DataBindable that the holder binds
        // data to.
        return ViewRendererHolder(view, view)
    }

    override fun isUniversal(): Boolean = false
}
