/*
 * Subclassing TypeToken lets callers hand Gson the TooltipDataType7 type.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.reflect.TypeToken

class TooltipDataType7TypeToken : TypeToken<TooltipDataType7>()
