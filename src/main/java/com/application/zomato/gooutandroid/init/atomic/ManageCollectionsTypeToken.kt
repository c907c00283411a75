/*
 * Named Gson TypeToken fixing ManageCollectionsData as its reflected generic type.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.ManageCollectionsData
import com.google.gson.reflect.TypeToken

class ManageCollectionsTypeToken : TypeToken<ManageCollectionsData>()
