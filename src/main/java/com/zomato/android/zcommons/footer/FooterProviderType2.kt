package com.zomato.android.zcommons.footer

import android.content.Context
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Footer provider whose subclass supplies the footer data and may hide it; while hidden the list
 * gets no footer data. Drawn by GenericFooterView, like SimpleFooterProvider.
 */
abstract class FooterProviderType2 : UniversalAdapter.FooterProvider {
    abstract val footerData: UniversalFooterViewRenderer.FooterData

    open val isFooterVisible: Boolean
        get() = true

    override fun getData(): UniversalFooterViewRenderer.FooterData? =
        if (isFooterVisible) footerData else null

    override fun getView(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData> {
        val view = GenericFooterView(context = context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(view, view)
    }
}
