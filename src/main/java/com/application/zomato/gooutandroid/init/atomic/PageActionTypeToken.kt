/*
 * Named Gson TypeToken capturing PageActionData as its type for parsing.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.utils.PageActionData
import com.google.gson.reflect.TypeToken

class PageActionTypeToken : TypeToken<PageActionData>()
