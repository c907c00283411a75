/*
 * Resolves media data specs, reacts to a feature check and offers standalone static helpers. As a
 * resolver it keeps reported URIs unchanged and adds the UI library provider's headers to every
 * DataSpec it resolves. A true feature result calls set(true) on GpsTopicsManager.a, guarded by
 * CrashShieldHandler. The companion helpers share no state: a colour lookup from a rating view's
 * context, three StringBuilder joins and a Parcel hand-off.
 */
package androidx.camera.camera2.internal

import android.net.Uri
import android.os.Parcel
import androidx.media3.datasource.DataSpec
import com.facebook.appevents.gps.topics.GpsTopicsManager
import com.facebook.internal.FeatureManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.init.UiLibInit
import kotlin.jvm.internal.Intrinsics

class S1 : FeatureManager.Callback, androidx.media3.datasource.ResolvingDataSource.Resolver {

    override fun resolveReportedUri(uri: Uri): Uri {
        return uri
    }

    override fun resolveDataSpec(spec: DataSpec): DataSpec {
        return spec.withAdditionalHeaders(UiLibInit.getProvider().getHeaders())
    }

    override fun onCompleted(z: Boolean) {
        if (z) {
            // The step is skipped once GpsTopicsManager is flagged as crashing, and a throwable
            // from set goes to handleThrowable instead of propagating.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GpsTopicsManager::class.java)) {
                try {
                    GpsTopicsManager.a.set(true)
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, GpsTopicsManager::class.java)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun c(rating: ZMenuRating, s: String, i: Int): Int {
            val context = rating.context
            // s is the message for the not-null check on context, and the colour for attribute i
            // is then read from that context.
            Intrinsics.checkNotNullExpressionValue(context, s)
            return ViewUtils.getColorFromAttr(i, context)
        }

        @JvmStatic
        fun d(s: String, s1: String, s2: String, s3: String, s4: String): String {
            // Joins the strings in order, e.g. "a", "b", "c", "d", "e" gives "abcde".
            return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
        }

        @JvmStatic
        fun g(builder: StringBuilder, data: ActionItemData?, s: String): String {
            // The caller's builder is modified as well, and a null data appends "null".
            builder.append(data)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun h(builder: StringBuilder, l: Long?, c: Char): String {
            // A null l appends "null" before c.
            builder.append(l)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun i(s: String): StringBuilder {
            return StringBuilder().append(s)
        }

        @JvmStatic
        fun j(parcel: Parcel): UnsupportedOperationException {
            // The exception is returned, not thrown.
            com.google.android.gms.internal.pay.e_2.b(parcel)
            return UnsupportedOperationException()
        }
    }
}
