package payments.zomato.paymentkit.common

import com.zomato.ui.lib.utils.RendererUtils
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheetViewModel
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1VR
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5VR
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType6VR

/**
 * The renderers a payment page's list draws its rows with: the payment option rows, the renderers
 * the page adds, then the shared snippets, all reporting to the page's snippet interaction.
 */
object PaymentItemsMapper {

    @JvmStatic
    fun getRendererList(
        interaction: PaymentsSnippetInteractionProviderImpl,
        pageRenderers: List<*> = emptyList<Any>()
    ): List<Any?> {
        // The rows that extend PaymentSnippetType1Data come before its own renderer.
        val renderers = mutableListOf<Any?>(
            PaymentSnippetType6VR(interaction),
            PaymentSnippetType5VR(),
            PaymentSnippetType1VR(interaction)
        )
        renderers.addAll(pageRenderers)
        renderers.addAll(RendererUtils.getRenderers(interaction))
        return renderers
    }

    /** The renderers of the generic payment bottom sheet. */
    @JvmStatic
    fun mapItems(viewModel: PaymentGenericBottomSheetViewModel): List<Any?> =
        getRendererList(viewModel.interactionProvider)

    /** The renderers of the payment options page and bottom sheet, with their view model's interaction. */
    @JvmStatic
    fun map(viewModel: PaymentOptionsVM): List<Any?> =
        getRendererList(viewModel.snippetInteractionProvider)
}
