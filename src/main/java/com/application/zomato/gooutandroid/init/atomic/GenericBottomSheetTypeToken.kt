/*
 * Gson TypeToken for the protos GenericBottomSheetData, not the ui.lib class.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.google.gson.reflect.TypeToken

class GenericBottomSheetTypeToken : TypeToken<GenericBottomSheetData>()
