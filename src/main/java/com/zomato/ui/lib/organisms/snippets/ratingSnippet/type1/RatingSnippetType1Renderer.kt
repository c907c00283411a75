package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * View Renderer for Rating Snippet
 */
class RatingSnippetType1Renderer constructor(view: View, dataBindable: DataBindable<ZRatingSnippetType1Data>)
    : ViewRendererHolder<ZRatingSnippetType1Data>(view, dataBindable), ViewHolderMarker
