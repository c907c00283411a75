package com.zomato.android.zcommons.faq.models

import com.zomato.android.zcommons.faq.helpers.GenericFaqListDeserializer

/** One snippet of the FAQ page, as GenericFaqResponse.results holds it. */
typealias GenericFaqSnippetData = GenericFaqListDeserializer.TypeData
