package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** One item of a type-3 add-rating snippet (an item the user can rate). */
class AddRatingSnippetType3ChildData : BaseSnippetData(), UniversalRvData, Serializable
