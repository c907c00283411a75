package payments.zomato.paymentkit.paymentspagev5.ui

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetRadiusProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * Backgrounds and corners behind the snippets of [adapter] in the payment options sheet: an item
 * that carries a background colour gets it drawn behind it, rounded by the radii the item gives.
 * Colours are resolved in [lifecycleOwner]'s context; a detached sheet draws no background.
 */
class SpacingItemProvider(
    private val adapter: UniversalAdapter,
    private val lifecycleOwner: Fragment
) : SnippetSpacingDecoration.SpacingDataProvider {

    override fun getBgColor(position: Int): Int? {
        val bgColor = (getSafely(position, adapter.dataList) as? BackgroundColorProvider)?.bgColor ?: return null
        return lifecycleOwner.context?.getColorFromData(bgColor)
    }

    override fun getTopRadius(position: Int): Float? =
        (getSafely(position, adapter.dataList) as? SnippetRadiusProvider)?.topRadius

    override fun getBottomRadius(position: Int): Float? =
        (getSafely(position, adapter.dataList) as? SnippetRadiusProvider)?.bottomRadius
}
