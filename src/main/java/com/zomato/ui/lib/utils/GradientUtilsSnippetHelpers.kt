package com.zomato.ui.lib.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.stepper.StepperColorConfig
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The stepper's enabled colours from [colorConfig]'s active state when all four of them resolve,
 * else [fallback]'s; the icon colour also serves as the ripple, as the snippet views set it.
 */
fun GradientUtils.applyStepperColors(
    context: Context,
    stepper: ZStepper,
    colorConfig: StepperColorConfig,
    fallback: ZStepperV2.ColorConfig2,
) {
    val active = colorConfig.activeStateColorConfig
    val textColor = ViewUtils2.getColorFromColorData(context, active?.textColor)
    val iconColor = ViewUtils2.getColorFromColorData(context, active?.iconColor)
    val borderColor = ViewUtils2.getColorFromColorData(context, active?.borderColor)
    val bgColor = ViewUtils2.getColorFromColorData(context, active?.bgColor)
    if (textColor != null && iconColor != null && borderColor != null && bgColor != null) {
        stepper.setEnabledColors(textColor, iconColor, borderColor, bgColor, iconColor)
    } else {
        stepper.setEnabledColors(
            fallback.textColor,
            fallback.negativeButtonColor,
            fallback.strokeColor,
            fallback.bgColor,
            fallback.rippleColor,
        )
    }
}
