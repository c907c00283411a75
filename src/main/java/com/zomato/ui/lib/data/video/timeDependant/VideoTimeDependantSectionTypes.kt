package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.reflect.TypeToken

// The item kinds of a video's time-dependant section, by the "type" key that names them; nothing
// in the app reads their content yet, so each is only its kind.

/** A "TITLE_DESCRIPTION_BUTTON" item. */
class TitleDescriptionButtonSectionItem : VideoTimeDependantSectionItem

/** An "ORDER_ITEM_ACTION_ACTIVE" item. */
class OrderItemActionActiveSectionItem : VideoTimeDependantSectionItem

/** A "SIMILAR_RES_LIST" item. */
class SimilarResListSectionItem : VideoTimeDependantSectionItem

/** Gson type of a "TITLE_DESCRIPTION_BUTTON" item. */
class TitleDescriptionButtonTypeToken : TypeToken<TitleDescriptionButtonSectionItem>()

/** Gson type of an "ORDER_ITEM_ACTION_ACTIVE" item. */
class OrderItemActionActiveTypeToken : TypeToken<OrderItemActionActiveSectionItem>()

/** Gson type of a "SIMILAR_RES_LIST" item. */
class SimilarResListTypeToken : TypeToken<SimilarResListSectionItem>()
