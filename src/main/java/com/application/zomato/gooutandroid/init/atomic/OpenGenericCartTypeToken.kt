/*
 * Gives Gson the OpenGenericCartActionData type through a TypeToken subclass.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.OpenGenericCartActionData

class OpenGenericCartTypeToken : TypeToken<OpenGenericCartActionData>()
