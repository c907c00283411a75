package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * Marks a view holder (or its view) that list helpers treat specially, e.g. when laying out
 * spacing around it.
 */
interface ViewHolderMarker
