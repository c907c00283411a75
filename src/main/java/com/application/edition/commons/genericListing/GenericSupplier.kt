/*
 * Produces values on demand as a no-argument function: the type set at construction selects a
 * branch in invoke, which casts target to the class that branch expects and returns data read from
 * it. Most branches return a field of a snippet's current data, so each call reflects the state at
 * that moment rather than at construction. Type 4 and any value above 8 or below 0 reach the last
 * branch. A target of the wrong class throws ClassCastException.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.imagetext.type52.ImageTextType52Snippet
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View
import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import java.lang.ref.WeakReference

/**
 * Shared supplier; [type] selects which value is produced from [target].
 */
class GenericSupplier(val target: Any?, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val frag = target as BaseGenericListingFragment
                // A new handler is built on every call. The activity is held weakly so the handler
                // does not keep it from being collected, and a detached fragment gives a reference
                // to null.
                return BaseGenericListingFragment.FilterActionHandler(
                    frag,
                    WeakReference(frag.activity)
                )
            }
            1 -> {
                // Here target is itself a supplier of DTToggleImageData. It is invoked once to
                // read the state and again inside the chosen branch, so the returned config comes
                // from the second call. A null result, or a state other than SELECTED or
                // UNSELECTED, returns null.
                return when (((target as (() -> Any?)).invoke() as DTToggleImageData?)?.currentState) {
                    ToggleImage.State.SELECTED -> {
                        ((target as (() -> Any?)).invoke() as DTToggleImageData?)?.selectedConfig
                    }
                    ToggleImage.State.UNSELECTED -> {
                        ((target as (() -> Any?)).invoke() as DTToggleImageData?)?.unselectedConfig
                    }
                    else -> null
                }
            }
            2 -> {
                val snippet = target as ImageTextType52Snippet
                return snippet.boundData?.button
            }
            3 -> {
                val snippet = target as NavigationHeaderSnippetType4View
                return snippet.data?.toggleImageData
            }
            5 -> {
                // The stepper count is returned boxed as Any.
                return (target as ZStepperV3).getCount()
            }
            6 -> {
                // Each level is read null-safely, so a gap anywhere returns null.
                return (target as ImageCollectionType1Snippet).data?.rightContainerData?.topContainerData?.container1Data?.imageData
            }
            7 -> {
                val snippet = target as ZV3ImageTextSnippetView
                return snippet.snippetData
            }
            8 -> {
                // The first bottom item is read through ViewUtils3.getListItemOrNull and cast to
                // ImageTitleWithGradientData?; a null item passes the cast, but an item of another
                // class throws ClassCastException.
                val snippet = target as V2ResCardType13View
                return snippet.cardData
                    ?.bottomItems?.let { ViewUtils3.getListItemOrNull(0, it) }
                    ?.let { it as ImageTitleWithGradientData? }?.button
            }
            else -> {
                // currentData is returned as it is and may be null.
                val snippet = target as V2Type3ResCardSnippet
                return snippet.currentData
            }
        }
    }
}
