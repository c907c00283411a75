package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.reflect.TypeToken

/**
 * Keeps TooltipDataType1's full type for Gson, without erasure.
 */
class TooltipDataType1TypeToken : TypeToken<TooltipDataType1>()
