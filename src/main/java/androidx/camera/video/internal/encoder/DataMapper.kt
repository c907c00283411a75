package androidx.camera.video.internal.encoder

import androidx.arch.core.util.Function
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.views.GenericFaqCuratorImpl
import com.zomato.commons.network.Resource

class DataMapper(val kind: Int) : Function<Any?, Any?> {

    /**
     * Kind 0 maps encoder profiles to a profile; any other kind maps a FAQ resource.
     */
    override fun apply(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val encoderProfiles = arg as Y
                var profile: b0? = null
                try {
                    profile = androidx.camera.video.internal.workaround.d_2.k(d0.k(encoderProfiles), null)
                } catch (e: InvalidConfigException) {
                    androidx.camera.core.Y.h("VideoEncoderInfoImpl")
                }

                return profile

            }
            else -> {
                val resource = arg as Resource<GenericFaqResponse>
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
