/*
 * A serializable item border: an optional color, corner radius and width, all null by default.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class ItemBorder(
    var itemBorderColor: ColorData? = null,
    var itemBorderRadius: Float? = null,
    var itemBorderWidth: Float? = null,
) : Serializable
