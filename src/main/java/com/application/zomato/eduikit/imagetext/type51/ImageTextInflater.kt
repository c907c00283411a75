package com.application.zomato.eduikit.imagetext.type51

/**
 * The onInflate callback that renderers hand to AsyncCell.inflate2 (kind 0: type 51's delegate,
 * kind 1: the type 2 separator renderer); nothing is left to set up once the cell's layout is
 * added, so every kind returns Unit.
 */
class ImageTextInflater(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
