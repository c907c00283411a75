/*
 * Gson TypeToken capturing the AppStoredProperty type for type-aware parsing.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.AppStoredProperty
import com.google.gson.reflect.TypeToken

class AppStoredPropertyTypeToken : TypeToken<AppStoredProperty>()
