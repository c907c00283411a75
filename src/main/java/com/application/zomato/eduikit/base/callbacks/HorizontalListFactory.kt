/*
 * Builds RecyclerView item decorations for horizontal lists. createItemDecoration wraps a
 * SnippetStyleProvider for the given view type in a SnippetSpacingDecoration tied to the recycler
 * view's context. createSpacingConfig wraps a BaseSpacingConfigurationProvider in an
 * ItemDecorationWrapper. It fills that provider's callbacks with mode 0 and hands the adapter
 * lambda and offset to the callbacks that take them. The object exposes both factories as static
 * methods for Java callers.
 */
package com.application.zomato.eduikit.base.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

fun createItemDecoration(
    viewType: Int,
    recyclerView: RecyclerView,
    adapter: () -> UniversalAdapter
) = SnippetSpacingDecoration(
    spacingConfigurationProvider = SnippetStyleProvider(viewType, recyclerView, adapter),
    context = recyclerView.context
)

fun createSpacingConfig(
    adapter: () -> UniversalAdapter,
    offset: Int
) = ItemDecorationWrapper(
    spacingConfigurationProvider = BaseSpacingConfigurationProvider(
        betweenSpacing = ResultActionFunction(0),
        shouldApplyOffset = FlagFunction(0),
        shouldApplyTopPadding = FlagFunction(0),
        shouldApplyBottomPadding = FlagFunction(0),
        conditionalBottomSpacing = UiCallbackDispatcher(adapter, 0),
        horizontalSpacingForRow = HlvhHorizontalSpacingPairFunction(adapter),
        conditionalTopSpacing = HlvhSpacingFunction(adapter, offset, 0)
    )
)

/** The factories above for callers that reach them through the object's name. */
object HorizontalListFactory {
    @JvmStatic
    fun createItemDecoration(viewType: Int, recyclerView: RecyclerView, adapter: () -> UniversalAdapter) =
        com.application.zomato.eduikit.base.callbacks.createItemDecoration(viewType, recyclerView, adapter)

    @JvmStatic
    fun createSpacingConfig(adapter: () -> UniversalAdapter, offset: Int) =
        com.application.zomato.eduikit.base.callbacks.createSpacingConfig(adapter, offset)
}
