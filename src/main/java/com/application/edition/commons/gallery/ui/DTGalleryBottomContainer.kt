/*
 * Holds the optional display and action data for a gallery's bottom bar: icon, title, background,
 * border and click action. Every field defaults to null, and it can be passed where Java
 * serialization is needed.
 */
package com.application.edition.commons.gallery.ui

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class DTGalleryBottomContainer(
        val leftIcon: IconData? = null,
        val title: ZTextData? = null,
        val bgColor: ColorData? = null,
        val border: Border? = null,
        val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable {
    companion object
}
