/*
 * Creates ImageTextType24View rows for a RecyclerView and binds them, handling two partial-update
 * payloads on top of the base bind. The base SnippetRenderer bind runs first on every call. Then
 * each payload is applied in order to the existing view. A toggle-button update refreshes the
 * right button's loading display and the bottom button's state. A hide-loader payload clears the
 * loading flag both in the bound data and on the button.
 */
package com.application.zomato.eduikit.imagetext.type24

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.wallet.WalletLazyProvider
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextType24Renderer(
    val interaction: ImageTextType24View.Interaction,
    paddingConfigSnippetRenderer: Int = 1,
    paddingConfig: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType24>(
    DTImageTextSnippetDataType24::class.java,
    paddingConfigSnippetRenderer,
    paddingConfig
) {

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val snippetView = ImageTextType24View(parent.context, interaction = interaction).apply {
            inflate2(WalletLazyProvider(2))
        }
        return ViewRendererHolder(snippetView, snippetView)
    }

    override fun bindView(
        currentItem: DTImageTextSnippetDataType24,
        holder: ViewRendererHolder<DTImageTextSnippetDataType24>?,
        payloads: List<Any>
    ) {
        super.bindView(currentItem, holder, payloads)
        for (payload in payloads) {
            if (payload is UpdateToggleButtonPayload) {
                val snippetView = holder?.itemView as? ImageTextType24View
                snippetView?.apply {
                    val state = (payload as? UpdateToggleButtonPayload)?.data?.state
                    // The loading flag is read from the data the view currently holds, before
                    // updateBottomButton applies the new state.
                    bottomContainerRightButton?.runAfterLayout(null,
                        data?.toggleButtonData?.isLoading == true)
                    this.updateBottomButton(state, null)
                }
            } else if (payload is HideLoaderPayload) {
                val snippetView = holder?.itemView as? ImageTextType24View
                snippetView?.apply {
                    // The flag in the data is cleared as well as the button, because a later
                    // toggle-button payload reads this flag and would otherwise show the loader
                    // again.
                    data?.toggleButtonData?.isLoading = false
                    bottomContainerRightButton?.runAfterLayout(null, false)
                }
            }
        }
    }
}
