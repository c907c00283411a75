package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * Marker for items drawn with rounded corners that spacing and highlight helpers group together.
 */
interface CornerRadiusHelper
