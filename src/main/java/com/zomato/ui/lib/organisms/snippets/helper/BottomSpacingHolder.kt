package com.zomato.ui.lib.organisms.snippets.helper

/**
 * List data whose bottom spacing (px) is worked out once, when the list first lays it out;
 * [isBottomPaddingInit] tells whether that has happened.
 */
interface BottomSpacingHolder {
    var bottomSpacing: Int?
    var isBottomPaddingInit: Boolean
}

/** The name the spacing resolvers use for [BottomSpacingHolder]. */
typealias SpacingHelper = BottomSpacingHolder
