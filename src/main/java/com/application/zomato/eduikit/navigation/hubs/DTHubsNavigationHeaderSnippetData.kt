/*
 * Holds what a navigation header shows and which actions its clicks send. Every field defaults to
 * null, and the view ignores a click whose action is null.
 */
package com.application.zomato.eduikit.navigation.hubs

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTHubsNavigationHeaderSnippetData(
    val leftIcon: IconData? = null,
    val titleData: ZTextData? = null,
    val rightImage: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val hideRightImageOnCollapse: Boolean? = null,
    val rightImageClickActionData: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData
