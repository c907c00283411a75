/*
 * Recycler view renderer that creates ZFEPillView rows for ZFEPillData items and applies partial
 * updates carried in payloads.
 */
package com.application.zomato.zfe

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZFEPillVR(
    val listener: ZFEPillView.PillListener? = null
) : BaseViewRenderer<ZFEPillData>(ZFEPillData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return parent.context.run {
            // The same pill is passed as both holder arguments, and every pill this renderer
            // creates shares its listener.
            ZFEPillView(this, null, 0, listener).let { pill ->
                ViewRendererHolder(pill, pill)
            }
        }
    }

    override fun bindViewHolderWithPayloads(item: ZFEPillData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // The base bind runs first, and each payload is then applied on top of it.
        super.bindViewHolderWithPayloads(item, holder, payloads)
        (holder as ViewRendererHolder<*>?)?.itemView?.let { view ->
            (view as? ZFEPillView)?.let { pillView ->
                payloads.forEach { payload ->
                    (payload as? ZFEPillData)?.let {
                        // Payloads are applied in order, so the last ZFEPillData wins. Other
                        // payload types are skipped, as are holders whose view is not a
                        // ZFEPillView.
                        pillView.setData(it)
                    }
                }
            }
        }
    }
}
