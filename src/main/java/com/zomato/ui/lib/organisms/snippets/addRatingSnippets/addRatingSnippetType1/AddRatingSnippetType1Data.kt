package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 add-rating snippet. */
class AddRatingSnippetType1Data : BaseSnippetData(), UniversalRvData, Serializable
