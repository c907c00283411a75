/*
 * Named Gson TypeToken recording OpenOfferWallActionData as its generic type argument.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.OpenOfferWallActionData
import com.google.gson.reflect.TypeToken

class OpenOfferWallTypeToken : TypeToken<OpenOfferWallActionData>()
