package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the "catalogue_recommendation_snippet_type_1" snippet, which LayoutTypeResolver maps its list items to; the
 * shared snippet fields (identification, border, spacing, tracking) come from BaseSnippetData, and
 * nothing in this program reads a field of its own.
 */
class CatalogueRecommendationSnippetType1Wrapper : BaseSnippetData(), UniversalRvData
