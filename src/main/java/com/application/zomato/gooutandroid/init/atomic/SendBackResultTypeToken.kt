/*
 * Yet another TypeToken of ActionItemData for Gson to read into.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class SendBackResultTypeToken : TypeToken<ActionItemData>()
