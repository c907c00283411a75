/*
 * Supplies the image container at a fixed index of a type-44 snippet's data as a Kotlin Function0,
 * so the lookup is deferred until invoke runs.
 */
package com.application.zomato.eduikit.imagetext.type44;

import com.zomato.ui.atomiclib.utils.ViewUtils3;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ImageContainerLookup implements Function0 {
    public final ImageTextType44Snippet snippet;
    public final int index;

    public ImageContainerLookup(ImageTextType44Snippet imageTextType44Snippet, int i) {
        this.snippet = imageTextType44Snippet;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DTImageTextSnippetDataType44 dTImageTextSnippetDataType44 = this.snippet.data;
        if (dTImageTextSnippetDataType44 != null) {
            List<DTImageTextSnippetDataType44.ImageContainer> imageContainers = dTImageTextSnippetDataType44.getImageContainers();
            if (imageContainers != null) {
                // The snippet's data is read at invoke time, not at construction, so later changes
                // to it are seen; missing data or a null container list returns null before any
                // index lookup.
                return (DTImageTextSnippetDataType44.ImageContainer) ViewUtils3.getListItemOrNull(this.index, imageContainers);
            }
            return null;
        }
        return null;
    }
}
