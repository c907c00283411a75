/*
 * Hands Gson the PopupType1ActionData type via this TypeToken subclass.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.quavaren.snippetregistrykt.protos.PopupType1ActionData

class OpenPopupType1TypeToken : TypeToken<PopupType1ActionData>()
