package com.zomato.commons.network.utils

/** Which set of Gson adapters a parser is built with (BaseGsonParser.getGson). */
enum class AdapterFactoryTypes {
    APP
}
