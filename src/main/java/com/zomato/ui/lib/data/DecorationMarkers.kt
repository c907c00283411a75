package com.zomato.ui.lib.data

/** An item decoration's data; the same type as the atomic library's decoration data. */
typealias DecorationData = com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationData

/** Stroke drawn around an item by a list decoration. */
interface StrokeData

/** Border drawn around an item by a list decoration. */
interface BorderData

/** Spacing a list decoration gives an item. */
interface SpacingData

/** Spacing of a snippet in a list, as a list item carries it. */
interface SnippetSpacingData
