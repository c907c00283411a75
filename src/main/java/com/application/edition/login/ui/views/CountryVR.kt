/*
 * Plugs country rows into the renderer-based RecyclerView adapter by building one CountryView for
 * each holder.
 */
package com.application.edition.login.ui.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.models.CountryData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CountryVR(val interaction: CountryView.CountryInteraction? = null) : BaseViewRenderer<CountryData>(CountryData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CountryView(context)
        // Passing the interaction to every new view is what lets a row click reach the caller;
        // with the default null, clicks do nothing.
        view.interaction = interaction
        return ViewRendererHolder<CountryData>(view)
    }

}
