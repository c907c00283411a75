package payments.zomato.paymentkit.paymentspagev5.ui

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration

/**
 * Borders of the payment options' snippets, from the border an item carries. Width and radius
 * come in dp and are converted to pixels; only the first colour is used.
 */
class PaymentDecorationProvider(private val fragment: PaymentOptionsFragment) :
    SnippetBorderDecoration.BorderProvider {

    private fun borderAt(position: Int) =
        (getSafely(position, fragment.adapter?.dataList) as? BorderProvider)?.border

    override fun getBorderWidth(position: Int): Float? {
        val width = borderAt(position)?.width ?: return null
        return dpToPx(width).toFloat()
    }

    override fun getBorderRadius(position: Int): Float? {
        val radius = borderAt(position)?.radius ?: return null
        return dpToPx(radius).toFloat()
    }

    override fun getBorderConfig(position: Int): Border.Config? = borderAt(position)?.config

    override fun getBorderColor(position: Int): Int? {
        val colorData = borderAt(position)?.colors?.let { getSafely(0, it) as ColorData? } ?: return null
        return fragment.context?.getColorFromData(colorData)
    }
}
