/*
 * c_2 is a Runnable whose code a selects a view-adjusting action on b with argument c: 0 delivers
 * an image reader to a listener, 3 sizes and loads a snippet's right image, and every other value,
 * including 1 and 2, sets an image container's left margin.
 */
package androidx.camera.core

import android.view.ViewGroup

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetViewType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10

import com.zomato.ui.atomiclib.utils.ViewUtils2

import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class c_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable
{
    override fun run()
    {
        when (a) {
            0 -> { b as MetadataImageReader; (c as androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener).onImageAvailable(b as androidx.camera.core.impl.ImageReaderProxy) }
            3 -> {
                b as CrystalSnippetViewType9; val params: ViewGroup.LayoutParams? = b.rightImage.layoutParams; c as CrystalSnippetDataType9; val imageData: ImageData? = c.rightImageData;
                // Sizing reads measuredWidth, so it needs a measured view. Example: measuredWidth
                // 400 and ratio 0.5 give width 200; aspect ratio 2 gives height 100, width 300 by
                // height 150 also gives 100, and no data gives 200. Without params only the image
                // data is set.
                if (params != null) {
                    // Height follows the image's aspect ratio, or its width/height, else a square
                    params.width = (b.measuredWidth * b.rightImageWidthRatio).toInt().also({ params.height = (it / (if (imageData?.aspectRatio != null) imageData?.aspectRatio!! else if (imageData?.width != null && imageData?.height != null) imageData?.width!! * 1.0f / imageData?.height!! else 1.0f)).toInt() })
                }
                ViewUtils2.setImageData(b.rightImage, imageData, null, 6)
            }
            else -> {
                // Only the left margin takes the IntRef's value; the other margins are kept and
                // the params are set back so the container is laid out again.
                b as ZImageTextSnippetType10; val params: ViewGroup.MarginLayoutParams? = b.imageContainer?.getLayoutParams() as? ViewGroup.MarginLayoutParams; if (params != null) { params.setMargins((c as Ref.IntRef).element, params.topMargin, params.marginEnd, params.bottomMargin); b.imageContainer?.setLayoutParams(params) }
            }
        }
    }
}
