/*
 * Captures PageActionData for Gson by subclassing TypeToken here.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.application.zomato.eduikit.utils.PageActionData

class PageClickActionTypeToken : TypeToken<PageActionData>()
