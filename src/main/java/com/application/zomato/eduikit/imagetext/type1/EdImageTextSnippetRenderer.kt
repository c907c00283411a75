/*
 * Connects the image-text snippet to a recycler adapter through SnippetRenderer.
 * onCreateViewHolder builds one EdImageTextSnippetView per holder, sizes it from visibleCount and
 * orientation, and starts its inflation. bindView first hands every call to the base class, then
 * applies partial-update payloads to that same view. Each payload type touches only the toggle
 * icon, the right loader button or the toggle image, so a change to one toggle is applied without
 * rebinding the other views.
 */
package com.application.zomato.eduikit.imagetext.type1

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

/**
 * The interaction is passed unchanged to every view this renderer creates. visibleCount and
 * orientation go to the base renderer and are read back in onCreateViewHolder.
 */
class EdImageTextSnippetRenderer(
    val interaction: EdImageTextSnippetView.Interaction?,
    visibleCount: Int = 1,
    orientation: Int = 3,
) :
    SnippetRenderer<EdImageTextSnippetDataType1>(
        EdImageTextSnippetDataType1::class.java,
        visibleCount,
        orientation
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item = EdImageTextSnippetView(
            mContext = parent.context,
            interaction = this.interaction
        )
        item.minimumHeight = ViewUtils2.getPixelSize(R.dimen.dimen_16, parent.context)
        // With visibleCount 2 the width is WRAP_CONTENT (-2), and any other count gets
        // MATCH_PARENT (-1). In both branches the height is MATCH_PARENT only when orientation is
        // 1, otherwise WRAP_CONTENT.
        if (visibleCount == 2) {
            item.layoutParams = FrameLayout.LayoutParams(
                -2,
                if (orientation == 1) -1 else -2
            )
        } else {
            item.layoutParams = FrameLayout.LayoutParams(
                -1,
                if (orientation == 1) -1 else -2
            )
        }
        item.inflate2(ImageTextType1Task(0))
        // The same object is passed as both holder arguments, so holder.itemView is the
        // EdImageTextSnippetView that bindView casts back to.
        return ViewRendererHolder(item, item)
    }

    override fun bindView(
        item: EdImageTextSnippetDataType1,
        holder: ViewRendererHolder<EdImageTextSnippetDataType1>?,
        payloads: List<Any>
    ) {
        // The base class receives the payloads too. The loop below then applies each recognised
        // payload on top of that.
        super.bindView(item, holder, payloads)

        // Payloads of any other type are ignored. If the holder is null or its itemView is not an
        // EdImageTextSnippetView, continue skips just that payload and moves on to the next.
        for (payload in payloads) {
            when (payload) {
                is UpdateToggleIconPayload -> {
                    val it = holder?.itemView as? EdImageTextSnippetView ?: continue
                    // Only the toggle icon's state changes, taken from the payload data and with
                    // false as the second argument; a null data gives a null state.
                    it.toggleIconView?.updateState(
                        (payload as? UpdateToggleIconPayload)?.data?.state,
                        false
                    )
                }

                is UpdateToggleButtonPayload -> {
                    val it = holder?.itemView as? EdImageTextSnippetView ?: continue
                    val payloadData = (payload as? UpdateToggleButtonPayload)?.data
                    // The button is first driven with the loading flag stored on the view's
                    // current data, not from the payload. updateToggleState then rebinds the
                    // button and the toggle image from that same data.
                    it.rightButton?.runAfterLayout(
                        null,
                        it.data?.toggleButtonData?.isLoading ?: false
                    )
                    it.updateToggleState()
                }

                is HideLoaderPayload -> {
                    val it = holder?.itemView as? EdImageTextSnippetView ?: continue
                    // The flag is cleared on the bound data itself, so a later updateToggleState,
                    // which reads isLoading, does not bring the loader back.
                    it.data?.toggleButtonData?.isLoading = false
                    it.rightButton?.runAfterLayout(
                        null,
                        false
                    )
                    it.toggleIconView?.showIcon()
                }

                is UpdateToggleImagePayload -> {
                    val it = holder?.itemView as? EdImageTextSnippetView ?: continue
                    val payloadData = (payload as? UpdateToggleImagePayload)?.data
                    // The toggle image takes the state carried in the payload; a null payload data
                    // gives a null state.
                    it.toggleImageView?.applyState(
                        payloadData?.state
                    )
                }
            }
        }
    }
}
