/*
 * Creates type 27 image-text snippet views and handles two kinds of partial-bind payloads after
 * the base bind: StepperPayload sets a new stepper count and ToggleButtonPayload sets the right
 * toggle's selection. For each one, the value is first stored in the view's data and then pushed
 * to the matching child view, so data and display stay in step. Payloads of any other type are
 * skipped.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.stepper.StepperPayload
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DualViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetType27View
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type27(
    val interaction: ZV2ImageTextSnippetType27View.ZV2ImageTextSnippetType27Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ZV2ImageTextSnippetDataType27>(ZV2ImageTextSnippetDataType27::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType27View(parent.context, interaction = interaction)
        SpanUtils.applySpan(view,R.dimen.items_per_screen_image_text_v2_type_27,spanCount)
        return DualViewHolder(view, view)
    }
    override fun onBindViewHolder(item: ZV2ImageTextSnippetDataType27, holder: ViewRendererHolder<ZV2ImageTextSnippetDataType27>?,payloads:List<Any>) {
        super.onBindViewHolder(item,holder,payloads)
        // If the holder or its item view is missing or of another type, no payload is applied.
        val imageTextView = holder?.itemView as? ZV2ImageTextSnippetType27View
        if (imageTextView != null) {
            payloads.forEach {
                when(it)
                {
                    is StepperPayload -> {
                        imageTextView.stepper.apply {
                            // Stores the count on the data's stepper, when present, before
                            // setCount updates the visible stepper.
                            imageTextView.data?.stepper?.count = it.count
                        }
                        imageTextView.stepper.setCount(it.count)
                    }
                    is ToggleButtonPayload -> {
                        // Same data-then-view order as the stepper; a missing toggle type is
                        // passed as an empty string.
                        imageTextView.data?.rightToggleButton?.isSelected = it.isSelected
                        SnippetHelper.updateToggle(
                            imageTextView.toggleButton,
                            it.isSelected,
                            imageTextView.data?.rightToggleButton?.toggleType ?: ""
                        )
                    }
                }
            }
        }
    }
}
