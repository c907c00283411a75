package payments.zomato.paymentkit.paymentspagev5.ui

import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetRadiusProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * Backgrounds and corners behind the payment options' snippets: an item that carries a background
 * colour gets it drawn behind it, rounded by the radii the item gives. Without an adapter or a
 * context nothing is drawn.
 */
class PaymentSpacingProvider(private val fragment: PaymentOptionsFragment) :
    SnippetSpacingDecoration.SpacingDataProvider {

    override fun getBgColor(position: Int): Int? {
        val bgColor = (getSafely(position, fragment.adapter?.dataList) as? BackgroundColorProvider)?.bgColor
            ?: return null
        return fragment.context?.getColorFromData(bgColor)
    }

    override fun getTopRadius(position: Int): Float? =
        (getSafely(position, fragment.adapter?.dataList) as? SnippetRadiusProvider)?.topRadius

    override fun getBottomRadius(position: Int): Float? =
        (getSafely(position, fragment.adapter?.dataList) as? SnippetRadiusProvider)?.bottomRadius
}
