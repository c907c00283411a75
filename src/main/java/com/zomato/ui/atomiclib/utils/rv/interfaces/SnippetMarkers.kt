package com.zomato.ui.atomiclib.utils.rv.interfaces

// Markers for the decoration data that list decorations ask their providers for, per item.

/** How an item is highlighted. */
interface HighlightStyle

/** A drawable (shadow, border) drawn behind an item. */
interface DrawableDataHolder

/** The decoration of an item. */
interface DecorationData

/** An item that carries its decoration. */
interface DecorationDataHolder
