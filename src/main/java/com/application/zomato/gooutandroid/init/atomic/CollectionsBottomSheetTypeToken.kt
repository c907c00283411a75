/*
 * Named Gson TypeToken whose reflected type is CollectionsBottomSheetData from the protos package.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetData
import com.google.gson.reflect.TypeToken

class CollectionsBottomSheetTypeToken : TypeToken<CollectionsBottomSheetData>()
