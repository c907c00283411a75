/*
 * Gson TypeToken for the zcommons GenericFormBottomSheetData, distinct from the protos class.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData

class GenericFormBottomSheetLegacyTypeToken : TypeToken<GenericFormBottomSheetData>()
