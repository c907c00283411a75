/*
 * A Gson TypeToken subclass whose captured type is ActionItemData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemAtomicTypeToken : TypeToken<ActionItemData>()
