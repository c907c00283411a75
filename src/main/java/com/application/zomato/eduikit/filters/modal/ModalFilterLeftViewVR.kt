/*
 * Renders ModalFilterLeftViewData rows with ModalFilterLeftView and hands the optional interaction
 * to each view. super.bindView runs first on every bind. Each payload is then applied in list
 * order to the existing view: BGColorPayload switches the background for the selection state, and
 * CornerPayload rounds corners. Payloads of any other type are ignored.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import java.io.Serializable
import ticketnew.android.ui.R

class ModalFilterLeftViewVR(
    @JvmField val interaction: ModalFilterLeftView.LeftViewInteraction?
) : BaseViewRenderer<ModalFilterLeftViewData>(ModalFilterLeftViewData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewRendererHolder<ModalFilterLeftViewData>(
        ModalFilterLeftView(
            context = parent.context,
            interaction = interaction
        ).apply {
            // inflate is called once, when the holder is created; bindView never calls it again.
            inflate(SwitchedNullableFunction(3))
        }
    )

    override fun bindView(
        item: ModalFilterLeftViewData,
        holder: ViewRendererHolder<ModalFilterLeftViewData>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        for (payload in payloads) {
            // If the holder is null or its view is not a ModalFilterLeftView, the as? cast yields
            // null and the payload has no effect.
            if (payload is BGColorPayload) {
                (holder?.itemView as? ModalFilterLeftView)?.setupBgColor(payload.isSelected)
            } else if (payload is CornerPayload) {
                (holder?.itemView as? ModalFilterLeftView)?.apply {
                    // Bottom-right takes precedence over top-right
                    when {
                        // root!! requires the view's root to be non-null at this point, or the
                        // bind throws.
                        payload.isBottomRight -> {
                            ViewUtils2.setCornerRadius(
                                root!!,
                                context.resources.getDimension(R.dimen.sushi_spacing_base),
                                SideConfig.BOTH
                            )
                        }
                        // This branch is reached only when isBottomRight is false. A payload with
                        // both flags false matches neither branch and leaves the corners
                        // unchanged.
                        payload.isTopRight -> {
                            ViewUtils2.setViewCornerRadius(
                                context.resources.getDimension(R.dimen.sushi_spacing_base),
                                0,
                                root
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both flags default to false, so CornerPayload() changes nothing.
     */
    data class CornerPayload(val isTopRight: Boolean = false, val isBottomRight: Boolean = false)

    data class BGColorPayload(val isSelected: Boolean) : Serializable
}
