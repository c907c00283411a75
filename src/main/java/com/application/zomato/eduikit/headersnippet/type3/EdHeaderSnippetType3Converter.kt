/*
 * Maps a protobuf header item into the type 3 view data, converting each optional field only when
 * present and leaving absent ones null.
 */
package com.application.zomato.eduikit.headersnippet.type3

import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType3

val HeaderSnippetType3.Item.converter: EdHeaderSnippetType3Data
    get() =

        EdHeaderSnippetType3Data(

            left_image?.toImageData(null),
            right_image?.toImageData(null),
            title?.toZTextData()
            )
