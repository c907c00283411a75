/*
 * Runs one of several deferred actions chosen by kind, using the two untyped references given at
 * construction, and each branch casts them to its own expected types. The branches that touch a
 * fragment binding, container, context, activity or WebView do nothing when that object is null or
 * gone, so a late run after teardown has no effect. Any kind not listed, such as 2 or 3, falls to
 * the else branch, which loads a URL into a WebView reached through a Reference.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraDevice
import android.view.View
import android.webkit.WebView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.application.zomato.eduikit.tabsnippet.type4.TabSnippetType4View
import com.google.android.material.tabs.TabLayout
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ImageTextSnippetType74
import com.zomato.zimageloader.GlideRequests
import java.lang.ref.Reference
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.webview.WebViewHolder

class z(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                (first as CameraDeviceCompat.StateCallbackExecutorWrapper).mWrappedCallback.onDisconnected(second as CameraDevice)
            }

            // The completer is given null before the other future is cancelled; cancel(true) may
            // interrupt that task if it is already running.
            1 -> {
                (first as CallbackToFutureAdapter.Completer<Any?>).set(null)
                (second as java.util.concurrent.Future<*>).cancel(true)
            }

            4 -> {
                val element = (second as Ref.IntRef).element
                val layout: TabLayout = first as TabSnippetType4View
                layout.selectTab(layout.getTabAt(element), true)
            }

            5 -> {
                val fragment = first as GenericCartFragment
                val binding = fragment.binding
                if (binding != null) {
                    val container: View? = binding.container
                    if (container != null) {
                        val textView: View = second as ZTextView
                        val visibility = textView.visibility
                        val bottomPadding = fragment.bottomPadding
                        // The text view's height is added only when it is VISIBLE; for example
                        // bottomPadding 16, height 40 and extraBottomPadding 8 give 64 when
                        // visible and 24 when invisible or gone.
                        val paddingBottom =
                            (if (visibility == View.VISIBLE) bottomPadding + textView.height else bottomPadding) +
                                fragment.extraBottomPadding
                        // Left, top and right all use the same default padding, and only the
                        // bottom changes with the text view.
                        val padding = fragment.defaultPadding
                        container.setPadding(padding, padding, padding, paddingBottom)
                    }
                }
            }

            6 -> {
                val snippet = first as ImageTextSnippetType74
                val containerView: View? = snippet
                if (containerView != null) {
                    val context = containerView.context
                    if (context != null) {
                        val activity = ViewUtils2.getActivity(context)
                        // The image load is skipped when no activity is found for the view's
                        // context or ViewUtils3 reports it as gone.
                        if (activity != null && !ViewUtils3.isActivityGone(activity)) {
                            // Glide with the application context ties the request to the app's
                            // lifetime rather than to this activity, while the activity is still
                            // handed to the target.
                            val imageLoader = com.bumptech.glide.Glide.with(activity.applicationContext) as GlideRequests
                            val data = second as ImageData?
                            val request = imageLoader.load(data?.url)
                            // The target receives the image data, the activity and the snippet, so
                            // the loaded image is applied to this snippet.
                            request.into(ImageTextSnippetType74.TopImageTarget(data, activity, snippet))
                        }
                    }
                }
            }

            else -> {
                val reference: Reference<*>? = (first as WebViewHolder).webViewReference
                if (reference != null) {
                    // get() returns null once the WebView has been cleared from the reference, and
                    // then no URL is loaded.
                    val view = reference.get() as WebView?
                    view?.loadUrl(second as String)
                }
            }
        }
    }
}
