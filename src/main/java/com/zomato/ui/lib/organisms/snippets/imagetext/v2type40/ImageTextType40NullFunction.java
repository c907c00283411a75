/*
 * Kotlin no-argument function whose invoke always returns null, for callers that expect a
 * Function0.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40;

import kotlin.jvm.functions.Function0;

public final class ImageTextType40NullFunction implements Function0 {
    @Override
    public final Object invoke() {
        int not = ZV2ImageTextSnippetType40.UNSET_INT;
        return null;
    }
}
