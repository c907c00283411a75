package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.reflect.TypeToken

/**
 * Keeps TooltipDataType3's full type for Gson, without erasure.
 */
class TooltipDataType3TypeToken : TypeToken<TooltipDataType3>()
