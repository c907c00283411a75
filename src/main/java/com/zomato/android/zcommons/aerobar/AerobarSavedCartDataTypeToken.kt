/*
 * Carries the generic type AerobarSavedCartData so Gson can deserialize into it.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.reflect.TypeToken

class AerobarSavedCartDataTypeToken : TypeToken<AerobarSavedCartData>() {
}
