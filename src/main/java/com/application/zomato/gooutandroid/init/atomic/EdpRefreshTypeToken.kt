/*
 * Gson TypeToken fixing EDPRefreshData as its captured generic type.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.EDPRefreshData
import com.google.gson.reflect.TypeToken

class EdpRefreshTypeToken : TypeToken<EDPRefreshData>()
