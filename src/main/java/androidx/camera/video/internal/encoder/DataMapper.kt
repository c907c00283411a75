/*
 * Turns a FAQ resource into curated display data, as an androidx Function usable wherever a
 * mapping function is expected; every kind value takes the same branch.
 */
package androidx.camera.video.internal.encoder

import androidx.arch.core.util.Function
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.views.GenericFaqCuratorImpl
import com.zomato.commons.network.Resource

class DataMapper(val kind: Int) : Function<Any?, Any?> {

    /**
     * Maps a FAQ resource.
     */
    override fun apply(arg: Any?): Any? {
        when (kind) {
            else -> {
                val resource = arg as Resource<GenericFaqResponse>
                // Only a successful resource is curated. Any other status yields null, and a
                // success with no data or results yields an empty list.
                return if (resource.status == Resource.Status.SUCCESS) {
                    val genericFaqCurator = GenericFaqCuratorImpl()
                    val genericFaqResults =
                        resource.data?.results ?: return emptyList<Any>()

                    genericFaqCurator.prepareData(genericFaqResults)
                } else
                    null
            }
        }
    }


}
