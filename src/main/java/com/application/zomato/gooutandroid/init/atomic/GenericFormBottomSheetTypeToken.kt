/*
 * Gson TypeToken capturing the protos GenericFormBottomSheetData rather than the zcommons one.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.google.gson.reflect.TypeToken

class GenericFormBottomSheetTypeToken : TypeToken<GenericFormBottomSheetData>()
