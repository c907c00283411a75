/*
 * Renders PaymentSnippetType6Data items in a RecyclerView under a view type that defaults to 1. It
 * works like the type-5 renderer but takes an interaction callback.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PaymentSnippetType6VR(
    val interactionListener: PaymentSnippetType6View.PaymentSnippetType6Interaction? = null,
    viewType: Int = 1
) : BaseViewRenderer<PaymentSnippetType6Data>(PaymentSnippetType6Data::class.java, viewType) {

    /**
     * Each holder gets a new PaymentSnippetType6View built from the parent's context. The optional
     * callback is passed as its interaction argument, and the view fills both holder slots.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PaymentSnippetType6View(parent.context, interaction = interactionListener)
            .let { ViewRendererHolder(it, it) }
    }

}
