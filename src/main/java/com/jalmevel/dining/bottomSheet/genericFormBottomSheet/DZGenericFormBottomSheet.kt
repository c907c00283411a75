/*
 * Customises the shared generic form bottom sheet by supplying per-position border data, margins,
 * spacing and a themed context. Each border callback looks up the adapter item at the position and
 * reads its Border only when the item is BorderedData, returning null otherwise. Margins come from
 * flags on BaseSnippetData. Spacing comes from GenericFormSpacingProvider, and the decoration from
 * a FormSheetStyleProvider bound to this sheet.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import android.graphics.PathEffect
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.colorToInt
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.toIntSize
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.RadiusConfigData
import com.zomato.ui.lib.organisms.snippets.helper.BorderedResourcesProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

import ticketnew.android.ui.R

class DZGenericFormBottomSheet : GenericFormBottomSheet() {
    override fun getBorderedResourcesProvider(): BorderedResourcesProvider {
        // The callbacks read adapter and context each time they are invoked, not when the provider
        // is built, so they always follow the current list. A missing adapter or item yields null
        // or a zero margin.
        return BorderedResourcesProvider(object : BorderedResourcesProvider.BorderDataSource {

            /**
             * Gets the border width for the item at the specified position.
             */
            override fun getBorderWidth(position: Int): Float? =
                getListItemOrNull(position, adapter?.items)?.let {
                    // The width is converted with toIntSize and then to Float, so the value
                    // reported is a whole number.
                    when (it) {
                        is BorderedData -> it.border?.width?.toIntSize()?.toFloat()
                        else -> null
                    }
                }

            /**
             * Gets the margin provider for bordered items.
             */
            override fun getMarginProvider(): BorderedResourcesProvider.MarginProvider {
                return object : BorderedResourcesProvider.MarginProvider {
                    override fun getBottomMargin(position: Int): Int {
                        // Bordered items never get an extra bottom margin from this provider.
                        return 0
                    }

                    override fun getLeftMargin(position: Int): Int {
                        val itemData = adapter?.getItem(position)

                        // Inset by dimen_16 only when the item sets shouldAddOffset to true; a
                        // null flag counts as false. With no context, for example when the sheet
                        // is detached, the margin is 0.
                        if (itemData is BaseSnippetData && itemData.shouldAddOffset == true) {
                            return context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
                        } else {
                            return 0;
                        }
                    }

                    override fun getRightMargin(position: Int): Int {
                        val itemData = adapter?.getItem(position)

                        // Mirrors the left margin, so an item that opts in is inset equally on
                        // both sides.
                        if (itemData is BaseSnippetData && itemData.shouldAddOffset == true) {
                            return context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
                        } else {
                            return 0;
                        }
                    }

                    override fun getTopMargin(position: Int): Int {
                        val itemData = adapter?.getItem(position)

                        // The top margin depends on the border's top flag rather than on
                        // shouldAddOffset, so an item with a top border is pushed down by
                        // dimen_16.
                        if (itemData is BaseSnippetData && itemData.border?.config?.top == true)
                            return context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
                        else
                            return 0;
                    }
                }
            }

            /**
             * Gets the corner radius for the item at the specified position.
             */
            override fun getCornerRadius(position: Int): Float? =
                getListItemOrNull(position, adapter?.items)?.let {
                    // Uses the same toIntSize-then-Float conversion as the border width.
                    when (it) {
                        is BorderedData -> it.border?.radius?.toIntSize()?.toFloat()
                        else -> null
                    }
                }

            /**
             * No radius config is provided for any position.
             */
            override fun getRadiusConfig(position: Int): RadiusConfigData? = null

            /**
             * Gets the border config for the item at the specified position.
             */
            override fun getBorderConfig(position: Int): Border.Config? =
                getListItemOrNull(position, adapter?.items)?.let {
                    // The item's Border.Config is returned unchanged for the decoration to
                    // interpret.
                    when (it) {
                        is BorderedData -> it.border?.config
                        else -> null
                    }
                }

            /**
             * Gets the border color for the item at the specified position.
             */
            override fun getBorderColor(position: Int): Int =
                context?.let { context ->
                    val colorData = getListItemOrNull(position, adapter?.items)?.let {
                        // Only the first color in the list is used. When there is no context the
                        // result is transparent; when the item has no colors, colorToInt receives
                        // null.
                        when (it) {
                            is BorderedData -> it.border?.colors?.let { colors -> getListItemOrNull(0, colors) }
                            else -> null
                        }
                    }
                    context.colorToInt(colorData)
                } ?: ResourceUtils.getColor(R.color.color_transparent)

            /**
             * Gets the border colors for the item at the specified position when it has more than one.
             */
            override fun getBorderColors(position: Int): List<Int>? =
                getListItemOrNull(position, adapter?.items)?.let {
                    // A list is returned only for two or more colors, so three ColorData entries
                    // give three Ints, while a single color is left to getBorderColor. Entries
                    // whose conversion yields null are dropped by mapNotNull, which empties the
                    // list when context is null.
                    when (it) {
                        is BorderedData -> it.border?.colors?.takeIf { colors -> colors.size > 1 }?.mapNotNull { colorData ->
                            context?.colorToInt(colorData)
                        }
                        else -> null
                    }
                }

            /**
             * No path effect is applied.
             */
            override fun getPathEffect(position: Int): PathEffect? {
                return null
            }
        })
    }

    /**
     * @return [BaseSpacingConfigurationProvider] which defines the spacing configuration for this BottomSheet
     */
    override fun getSpacingConfigurationProvider(): BaseSpacingConfigurationProvider =
        GenericFormSpacingProvider(adapter = adapter)

    /**
     * @return [SnippetSpacingDecoration]
     */
    override fun getSpacingDecoration(): SnippetSpacingDecoration? {
        // A new decoration is created on each call, wrapping a FormSheetStyleProvider bound to
        // this sheet instance.
        return SnippetSpacingDecoration(FormSheetStyleProvider(this))
    }

    override fun applyColorData(data: ColorData?) {
        super.applyColorData(data)
        // The separator is made visible after the base class has applied the color data, so any
        // visibility set there is overridden.
        separator.visibility = View.VISIBLE
    }

    override fun getThemedContext(): ContextThemeWrapper {
        // Wraps the hosting activity in the Base_Theme_GoOutAndroid style, so views built with
        // this context use that theme.
        return AppThemeUtils.createThemedContext(R.style.Base_Theme_GoOutAndroid, activity);
    }

    companion object
}
