package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.reflect.TypeToken

/**
 * Keeps TooltipDataType2's full type for Gson, without erasure.
 */
class TooltipDataType2TypeToken : TypeToken<TooltipDataType2>()
