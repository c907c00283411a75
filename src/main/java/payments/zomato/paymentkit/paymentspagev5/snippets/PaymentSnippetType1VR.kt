/*
 * Renders PaymentSnippetType1Data items in a recycler list through the base view renderer.
 * createViewHolder builds one PaymentSnippetType1View and passes the optional listener in as its
 * interaction. bindView always runs the base bind first, then applies partial-update payloads.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRendererPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PaymentSnippetType1VR(
    val listener: PaymentSnippetType1View.PaymentSnippetType1Listener? = null,
    type: Int = 1
) : BaseViewRenderer<PaymentSnippetType1Data>(
    PaymentSnippetType1Data::class.java,
    type
) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<PaymentSnippetType1Data> {
        // The same view instance is passed as both arguments of the holder.
        val paymentSnippetType1View = PaymentSnippetType1View(parent.context, interaction = listener)
        return ViewRendererHolder(paymentSnippetType1View, paymentSnippetType1View)
    }

    override fun bindView(
        item: PaymentSnippetType1Data,
        holder: ViewRendererHolder<PaymentSnippetType1Data>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        (holder?.itemView as? PaymentSnippetType1View)?.apply {
            // Only CheckedPayload is handled and other payloads are ignored. An empty payload list
            // changes nothing beyond the base bind.
            payloads.forEach { payload ->
                when (payload) {
                    is ViewRendererPayload.CheckedPayload -> {
                        radioButton.apply {
                            // Detaching the listener before setting isChecked keeps this
                            // programmatic change from firing radioCheckedListener as if the user
                            // had tapped it. The listener is attached again right after.
                            setOnCheckedChangeListener(null)
                            isChecked = payload.isChecked
                            setOnCheckedChangeListener(radioCheckedListener)
                        }
                    }
                }
            }
        }
    }
}
