/*
 * Describes one bottom navigation tab: its label, images for the selected and unselected states,
 * an icon, the tab type and a selection flag, all optional. Because it is Serializable, every
 * field's type must also serialize.
 */
package com.application.zomato.eduikit.bottomnav

import com.quavaren.snippetregistrykt.protos.TabType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class BottomNavigationData(
    val textData: ZTextData? = null,
    val selectedImageData: ImageData? = null,
    val unselectedImageData: ImageData? = null,
    val iconData: IconData? = null,
    val tabType: TabType? = null,
    val isSelected: Boolean? = null
) : Serializable
