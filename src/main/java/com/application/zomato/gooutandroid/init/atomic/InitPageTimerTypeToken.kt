/*
 * Gson TypeToken subclass capturing InitPageTimerData as its type argument.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.actionitem.InitPageTimerData
import com.google.gson.reflect.TypeToken

class InitPageTimerTypeToken : TypeToken<InitPageTimerData>()
