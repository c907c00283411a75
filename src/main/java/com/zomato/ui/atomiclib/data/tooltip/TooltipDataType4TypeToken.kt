package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.reflect.TypeToken

/**
 * Keeps TooltipDataType4's full type for Gson, without erasure.
 */
class TooltipDataType4TypeToken : TypeToken<TooltipDataType4>()
