/*
 * Renders PaymentSnippetType5Data items in a RecyclerView by registering that data class with the
 * base renderer under a view type that defaults to 1.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PaymentSnippetType5VR(
    val interactionListener: PaymentSnippetType5View.PaymentSnippetType5Listener? = null,
    viewType: Int = 1
) : BaseViewRenderer<PaymentSnippetType5Data>(PaymentSnippetType5Data::class.java, viewType) {

    /**
     * Builds a new PaymentSnippetType5View from the parent's context with the optional listener,
     * then passes that same view as both ViewRendererHolder arguments.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PaymentSnippetType5View(parent.context, interactionListener=interactionListener)
            .let { ViewRendererHolder(it, it) }
    }

}
