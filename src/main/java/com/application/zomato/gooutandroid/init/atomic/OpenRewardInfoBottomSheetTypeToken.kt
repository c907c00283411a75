/*
 * Gson TypeToken subclass whose reflected type is OpenRewardInfoBottomSheetData from protos.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.OpenRewardInfoBottomSheetData
import com.google.gson.reflect.TypeToken

class OpenRewardInfoBottomSheetTypeToken : TypeToken<OpenRewardInfoBottomSheetData>()
