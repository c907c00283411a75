package com.zomato.district.jumbo.tables

import com.google.gson.reflect.TypeToken

/** The Gson type of an event's flat metadata: string keys to string values. */
class MetadataMapTypeToken : TypeToken<Map<String, String>>()
