package com.application.zomato.eduikit.collapsibleView

/**
 * The onInflate callback that renderers hand to AsyncCell.inflate/inflate2, like the `{ }` in
 * CollapsibleViewRenderer: there is nothing left to set up once the cell's layout is added, so
 * every kind returns Unit.
 */
class CollapsibleViewInflater(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
