/*
 * Keeps List<RefreshPagesData> at runtime for Gson, which erasure would drop.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.RefreshPagesData

class RefreshPagesTypeToken : TypeToken<List<RefreshPagesData>>()
