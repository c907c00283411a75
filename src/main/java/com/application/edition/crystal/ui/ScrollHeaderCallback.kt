/*
 * Serves two uses chosen by kind: moving and fading the crystal header for a scroll progress, and
 * looking up the spacing after an adapter position. For kind 0, baseValue is the header's top
 * padding at zero progress; for other kinds it is the default spacing returned.
 */
package com.application.edition.crystal.ui

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data

/**
 * Kind 0 animates the crystal header for a scroll progress; other kinds return the spacing after an adapter position.
 */
class ScrollHeaderCallback(@JvmField val target: Any?, @JvmField val baseValue: Int, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as CrystalFragment
                val progress = value as Float
                fragment.headerBinding.headerContainer.apply {
                    val spacing = fragment.spacing
                    // Top padding runs linearly from baseValue at progress 0 down to spacing at
                    // progress 1; with baseValue 100, spacing 40 and progress 0.25 it is 40 + (60
                    // − 15) = 85.
                    val offset = (baseValue - spacing).toFloat()
                    setPadding(
                        paddingLeft,
                        spacing + (offset - offset * progress).toInt(),
                        paddingRight,
                        paddingBottom
                    )
                }
                fragment.headerBinding.headerContainer.onAlphaChanged(progress)
                fragment.headerBinding.toolbarContainer.alpha = (progress)
                return Unit
            }
            else -> {
                val position = value as Int
                val adapter = target as UniversalAdapter?
                ViewUtils3.getListItemOrNull(position - 1, adapter?.items)
                val current = ViewUtils3.getListItemOrNull(position, adapter?.items)
                val next = ViewUtils3.getListItemOrNull(position + 1, adapter?.items)
                // Only two consecutive type-14 items get the base spacing dimension; any other
                // pair yields baseValue.
                return if (current is V4ImageTextSnippetType14Data && next is V4ImageTextSnippetType14Data) {
                    AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base)
                } else {
                    baseValue
                }
            }
        }
    }
}
