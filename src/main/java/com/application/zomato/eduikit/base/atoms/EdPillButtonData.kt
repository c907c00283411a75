/*
 * Describes a pill-shaped button with optional title, left icon, background colour, border and
 * click action, each defaulting to null.
 */
package com.application.zomato.eduikit.base.atoms

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Tracking fields come from BaseTrackingData; this class adds only visual and action fields and
 * can be passed wherever Serializable is required.
 */
data class EdPillButtonData(

    val title: ZTextData? = null,
    val leftIcon: IconData? = null,
    val bgColor: ColorData? = null,
    val border: Border? = null,
    val clickAction: ActionItemData? = null

) : BaseTrackingData(), Serializable
