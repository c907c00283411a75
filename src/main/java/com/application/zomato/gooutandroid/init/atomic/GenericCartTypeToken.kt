/*
 * Named Gson TypeToken whose captured type argument is GenericCartData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.GenericCartData
import com.google.gson.reflect.TypeToken

class GenericCartTypeToken : TypeToken<GenericCartData>()
