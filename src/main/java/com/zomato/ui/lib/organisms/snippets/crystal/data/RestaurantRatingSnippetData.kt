package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the restaurant rating snippet. */
class RestaurantRatingSnippetData : BaseSnippetData(), UniversalRvData, Serializable
