package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the tiles and on the container of a type-1 image collection, with their actions. */
interface ImageCollectionType1Listener {
    fun onImageClicked(actionData: ActionItemData?)

    fun onZImageCollectionSnippetType1ContainerClicked(actionData: ActionItemData?)
}
