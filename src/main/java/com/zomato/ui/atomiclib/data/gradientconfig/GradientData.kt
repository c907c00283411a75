package com.zomato.ui.atomiclib.data.gradientconfig

/**
 * Shape data of a gradient config: LinearGradientConfig or RadialGradientConfig.
 */
interface GradientData
