package com.zomato.zfekit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.DismissActionData

/**
 * Keeps the generic type at runtime so Gson can deserialize the data of the kit's
 * "zfe_bottom_sheet_dismiss_action" (a dismiss action, read as the app's "dismiss" action data).
 */
class ZfeBottomSheetDismissActionTypeToken : TypeToken<DismissActionData>()
