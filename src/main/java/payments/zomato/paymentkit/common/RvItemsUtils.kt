package payments.zomato.paymentkit.common

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns the snippets of a payment page response into the rows its list shows. */
object RvItemsUtils {

    /** The snippet data of each snippet the list can show, in order; others are skipped. */
    @JvmStatic
    fun toRvItems(items: List<SnippetResponseData>?): MutableList<UniversalRvData> =
        items?.mapNotNullTo(ArrayList()) { it.snippetData as? UniversalRvData } ?: ArrayList()

    /**
     * Like [toRvItems], but a snippet for which [mapper] returns rows is shown as those rows
     * instead of its own data.
     */
    @JvmStatic
    fun getCuratedItems(
        items: List<SnippetResponseData>?,
        mapper: ((SnippetResponseData) -> Any?)? = null
    ): MutableList<UniversalRvData> {
        val result = ArrayList<UniversalRvData>()
        items?.forEach { snippet ->
            val mapped = (mapper?.invoke(snippet) as? List<*>)?.filterIsInstance<UniversalRvData>()
            if (!mapped.isNullOrEmpty()) {
                result.addAll(mapped)
            } else {
                (snippet.snippetData as? UniversalRvData)?.let { result.add(it) }
            }
        }
        return result
    }
}
