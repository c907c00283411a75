/*
 * Supplies a sticky footer to a UniversalAdapter. createFooterData builds the footer's data item,
 * and createRenderer builds a FooterSnippetView wrapped in a holder. The same view object serves
 * as the holder's item view and as the binder that receives that data.
 */
package com.application.zomato.eduikit.footer.provider

import android.content.Context
import android.view.View
import com.application.zomato.eduikit.footer.snippet.FooterSnippetData
import com.application.zomato.eduikit.footer.snippet.FooterSnippetView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class DtFooterProvider : UniversalAdapter.FooterProvider {
    public override fun createFooterData(): UniversalFooterViewRenderer.FooterData? {
        // No imageData is passed, so FooterSnippetView falls back to drawing this drawable
        // resource.
        val data = FooterSnippetData(R.drawable.district_footer)
        return data
    }

    public override fun isSticky(): Boolean {
        return true
    }

    public override fun createRenderer(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData> {
        val view = FooterSnippetView(context)

        // The one view instance goes in twice: first as the displayed item view, then cast to the
        // binder that gets setData calls.
        return FooterViewHolder(
            view,
            view as DataBindable<UniversalFooterViewRenderer.FooterData>
        )
    }

    /**
     * Adds nothing to the base holder; it only fixes the generic type to FooterData.
     */
    class FooterViewHolder(
        view: View,
        dataBindable: DataBindable<UniversalFooterViewRenderer.FooterData>
    ) : ViewRendererHolder<UniversalFooterViewRenderer.FooterData>(
        view,
        dataBindable
    ) 
}
