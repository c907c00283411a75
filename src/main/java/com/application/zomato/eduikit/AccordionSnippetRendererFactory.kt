/*
 * Creates the RecyclerView view holders for DTLanguagePills items. Each holder wraps a new
 * LanguagePillView that reports pill interactions to the callback given to this factory, and the
 * view is inflated through inflate2 before it is wrapped.
 */
package com.application.zomato.eduikit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AccordionSnippetRendererFactory (val callback: LanguagePillView.Interaction) : BaseViewRenderer<OpenFullPageTrailerData.DTLanguagePills>(
    OpenFullPageTrailerData.DTLanguagePills::class.java
){
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // A new view is built for every holder, but all views made by this factory share the same
        // callback instance.
        val  frameLayout = LanguagePillView(
            mContext = parent.context,
            interaction = callback
        )
        // Key 3 selects this renderer's branch of the shared switched function
        frameLayout.inflate2(SwitchedNullableFunction(3))
        // The holder is typed to DTLanguagePills, matching the class passed to the base renderer.
        return ViewRendererHolder<OpenFullPageTrailerData.DTLanguagePills>(frameLayout)
    }
}
