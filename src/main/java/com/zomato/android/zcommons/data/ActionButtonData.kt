package com.zomato.android.zcommons.data

import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * List item of an action button: an image, a title and subtitle, and where a tap leads (the click
 * action, or the deeplink url it carries). Tracking is copied in from the snippet it stands for.
 */
data class ActionButtonData(
    val imageUrl: String? = null,
    val iconCode: String? = null,
    val title: String? = null,
    val deeplink: String? = null,
    val titleColor: String? = null,
    val bgColor: String? = null,
    val borderColor: String? = null,
    val clickAction: ActionItemData? = null,
    val subtitle: String? = null,
    override val identificationData: IdentificationData? = null,
) : BaseTrackingData(), UniversalRvData, IdentifiableData
