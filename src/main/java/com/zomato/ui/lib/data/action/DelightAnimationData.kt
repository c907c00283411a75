/*
 * Extends AnimationData with an optional follow-up action read from "success_action", and
 * implements ActionData so the animation can be used wherever an action is expected.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData

class DelightAnimationData(
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null
) : AnimationData(), ActionData
