package com.zomato.chatsdk.chatuikit.data

/**
 * A message built by the journey builder: the page, journey and journey variable it belongs to
 * (a data message's BuilderData).
 */
abstract class BuilderContent {
    abstract val journeyId: String?
    abstract val journeyVariableId: String?
    abstract val pageId: String?
}
