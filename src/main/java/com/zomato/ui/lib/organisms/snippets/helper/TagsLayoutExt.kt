package com.zomato.ui.lib.organisms.snippets.helper

import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.data.TagData

/** Fills this layout with [tags] (null ones skipped), at most [tagsLayoutNumbers] of them. */
fun FlexboxLayout.addTags(tags: List<TagData?>, tagsLayoutNumbers: Int) =
    TagsHelper.addTags(this, tags.filterNotNull(), tagsLayoutNumbers)
