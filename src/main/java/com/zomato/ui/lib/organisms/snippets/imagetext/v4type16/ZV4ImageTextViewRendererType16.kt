/*
 * Renders V4ImageTextSnippetDataType16 items in a recycler list as ImageTextSnippetType16View
 * instances and applies stepper updates on partial rebinds. createViewHolder passes the optional
 * interaction listener into each new view. bindViewHolder lets the base class bind first, then
 * refreshes the stepper label and count for each StepperUpdatePayload.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.StepperUpdatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV4ImageTextViewRendererType16(
    @JvmField val interactionListener: V4ImageTextInteraction? = null,
    type: Int = 1
) : BaseViewRenderer<V4ImageTextSnippetDataType16>(V4ImageTextSnippetDataType16::class.java, type) {
    override fun bindViewHolder(
        data: V4ImageTextSnippetDataType16,
        holder: ViewRendererHolder<V4ImageTextSnippetDataType16>?,
        payloads: List<Any>
    ) {
        super.bindViewHolder(data, holder, payloads)
        // Payloads of any other type are ignored. If the item view is not an
        // ImageTextSnippetType16View, the safe cast gives null and the payload is skipped.
        payloads.forEach { payload ->
            if (payload is StepperUpdatePayload) {
                (holder?.itemView as? ImageTextSnippetType16View)?.apply {
                    val stepperTitleData = payload.text
                    val stepperTitleString = payload.formattedText

                    // With no preformatted string, the label is built from payload.text styled by
                    // the snippet's rightSubtitle and capped at two lines. Otherwise the ready
                    // string is shown as is and the label is forced visible.
                    if (stepperTitleString.isNullOrEmpty()) {
                        val stepperTitle = ZTextData.createFromTextData(
                            21,
                            snippetData?.rightSubtitle,
                            stepperTitleData,
                            maxLines = 2
                        )
                        StaticViewUtils.bindText(
                            this.stepperTitle,
                            stepperTitle
                        )
                    } else {
                        this.stepperTitle.setText(stepperTitleString)
                        this.stepperTitle.visibility = View.VISIBLE
                    }
                    stepper.setCount(payload.count)
                    // Keeps the held snippet data in step with the count shown by the stepper.
                    // Nothing is stored when snippetData or its stepperData is null.
                    snippetData?.stepperData?.count = payload.count
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V4ImageTextSnippetDataType16> {
        val view = ImageTextSnippetType16View(
            parent.context,
            interaction = interactionListener
        )
        // The same view instance is passed as both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
