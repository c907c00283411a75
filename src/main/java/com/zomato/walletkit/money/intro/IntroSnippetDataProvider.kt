/*
 * Feeds per-position styling to a SnippetSpacingDecoration by fetching the adapter item at that
 * position and reading values from the holder interfaces it implements. Only the background color
 * and the top and bottom radii are ever supplied; every other hook returns null. Colors are
 * resolved through the fragment's context, so none is produced while the fragment has no context.
 */
package com.zomato.walletkit.money.intro

import android.content.Context

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BackgroundHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.DecorationData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data

class IntroSnippetDataProvider(
    @JvmField val adapter: UniversalAdapter,
    @JvmField val fragment: ZomatoMoneyIntroPageFragment
) : SnippetSpacingDecoration.SpacingProvider {
    /**
     * Returns null for every position, as do the other hooks down to gradientColor.
     */
    override fun decoration(position: Int): DecorationData? {
        return null
    }

    override fun background(position: Int): BackgroundHolder? {
        return null
    }

    override fun cornerRadius(position: Int): CornerRadiusData? {
        return null
    }

    override fun spacingConfig(): SnippetSpacingDecoration.SpacingConfig? {
        return null
    }

    override fun dividerColor(position: Int): Int? {
        return null
    }

    override fun showDivider(position: Int): Boolean? {
        return null
    }

    override fun tag(position: Int): String? {
        return null
    }

    override fun gradientColor(position: Int): GradientColorHolder? {
        return null
    }

    /**
     * Turns the item's bgColor into a color int; an item that is not a BgColorHolder, has a null
     * bgColor, or is a V3ImageTextSnippetType6Data gives null.
     */
    override fun backgroundColor(position: Int): Int? {
        val data = ViewUtils3.getListItemOrNull(position, adapter.items)

        return (data as? BgColorHolder)?.bgColor?.let {
            // V3ImageTextSnippetType6Data gets no background color
            val uiData = when (data) {
                is V3ImageTextSnippetType6Data -> null
                else -> it
            }

            // Null when the fragment has no context, even if the item carries a color.
            uiData?.let { color ->
                fragment.context?.let { context: Context -> ViewUtils2.resolveColor(context, color) }
            }
        }
    }

    /**
     * Radii come only from HighlightDataHolder items; any other item, or a null lookup result,
     * gives null.
     */
    override fun topRadius(position: Int): Float? {
        return (ViewUtils3.getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.topRadius
    }

    override fun bottomRadius(position: Int): Float? {
        return (ViewUtils3.getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.bottomRadius
    }
}
