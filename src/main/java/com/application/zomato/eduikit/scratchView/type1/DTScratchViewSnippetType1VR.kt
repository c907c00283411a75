/*
 * Renders DTScratchViewSnippetType1Data items as ScratchViewSnippetType1 views. createViewHolder
 * builds one inflated scratch view per holder and sizes its height by orientation. bindView
 * applies the base binding, then replays partial-update payloads in list order onto that view,
 * showing either a coupon with two subtitles or a failure code with a button.
 */
package com.application.zomato.eduikit.scratchView.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedFragmentFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTScratchViewSnippetType1VR(
    val interactionListener: ScratchViewSnippetType1.Interaction? = null,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTScratchViewSnippetType1Data>(
    DTScratchViewSnippetType1Data::class.java,
    visibleCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val scratchView = ScratchViewSnippetType1(
            parent.context, null, 0, interactionListener
        ).apply {

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (this@DTScratchViewSnippetType1VR.orientation == GridLayoutManager.VERTICAL) {
                    FrameLayout.LayoutParams.MATCH_PARENT
                } else {
                    FrameLayout.LayoutParams.WRAP_CONTENT

                }
            )
            inflate(SwitchedFragmentFunction(2))
        }
        return ViewRendererHolder<DTScratchViewSnippetType1Data>(scratchView, scratchView)
    }

    override fun bindView(
        item: DTScratchViewSnippetType1Data,
        holder: ViewRendererHolder<DTScratchViewSnippetType1Data>?,
        payloads: List<Any>
    ) {
        // The base binding runs first, so any field that both it and a payload set ends with the
        // payload's value.
        super.bindView(item, holder, payloads)
        // Payloads apply in list order, so later ones overwrite earlier ones: UpdateScratchView
        // followed by ScratchCallFailed leaves the failure code and its subtitle shown. An empty
        // list leaves only the base binding.
        payloads.forEach { payload ->
            when (payload) {
                is DTScratchViewSnippetType1Data.Payload.UpdateScratchView -> {
                    val scratchView = holder?.itemView as? ScratchViewSnippetType1
                    // Skips only this payload if the holder's view is not a ScratchViewSnippetType1, letting
                    // later payloads still apply.
                    scratchView ?: return@forEach
                    val titleData = payload.title
                    // A null titleSwitcher skips only the code; the subtitles are still bound.
                    scratchView.titleSwitcher?.setCouponCode(payload.couponCode)
                    AtomicViewBinder.bindStaticTextView(scratchView.revealSubtitle, titleData)
                    AtomicViewBinder.bindStaticTextView(scratchView.revealSubtitle2, payload.subtitle)
                }

                is DTScratchViewSnippetType1Data.Payload.ScratchCallFailed -> {
                    val scratchView = holder?.itemView as? ScratchViewSnippetType1
                    scratchView ?: return@forEach
                    val titleData = payload.title
                    scratchView.titleSwitcher?.setCouponCode(payload.failureCode)
                    AtomicViewBinder.bindStaticTextView(scratchView.revealSubtitle, titleData)
                    // Unlike the success branch, revealSubtitle2 keeps its current content and the
                    // button is bound instead.
                    AtomicViewBinder.bindButton(scratchView.button, payload.button)
                }

                else -> {}
            }
        }
    }

}
