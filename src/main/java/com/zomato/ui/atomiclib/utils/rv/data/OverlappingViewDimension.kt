package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/**
 * Size of the view that overlaps the items of a staggered vertical list.
 */
class OverlappingViewDimension : Serializable
