package com.application.zomato.eduikit.imagetext.type17

import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17

/** Maps an image-text type 17 proto item to its row data. */
object ImageTextSnippetType17Mapper {

    /** The proto item carries no fields in this registry version, so the row is built empty. */
    @JvmStatic
    fun fromItem(item: ImageTextSnippetType17.Item): ImageTextSnippetDatatype17 = ImageTextSnippetDatatype17()
}
