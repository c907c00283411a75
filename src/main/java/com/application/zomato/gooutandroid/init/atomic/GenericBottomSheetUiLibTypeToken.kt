/*
 * Gson TypeToken for the ui.lib GenericBottomSheetData rather than the protos class.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class GenericBottomSheetUiLibTypeToken : TypeToken<GenericBottomSheetData>()
