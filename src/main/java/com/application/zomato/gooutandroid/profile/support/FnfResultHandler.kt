/*
 * Routes one callback result by an integer type to a target fixed at construction: 0 handles a
 * feedback Resource, 1 sends a cancelled payment callback, 2 tests an upload's file id, 3 picks a
 * map's items state, and any other type shows text in an audio instructions view. Each branch
 * casts target and input to the type it expects, so a mismatched pairing throws
 * ClassCastException.
 */
package com.application.zomato.gooutandroid.profile.support

import android.widget.Toast
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet

class FnfResultHandler(private val target: Any?, private val type: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        when (type) {
            0 -> {
                val res = it as Resource<*>?
                res?.let { resource ->
                    val status = resource.status
                    // A null resource or a null status does nothing, so no toast is shown and the
                    // screen stays open.
                    if (status != null) {
                        val body = resource.data as ShareFeedbackResponse?
                        val msg = body?.message?.takeIf { message -> message.isNotBlank() }
                            ?: if (status == Resource.Status.SUCCESS) "Feedback submitted" else "Failed to share feedback"
                        val fragment = target as FnfFragment
                        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
                        // Only a successful submission closes the screen, by a back press on the
                        // fragment's activity.
                        if (status == Resource.Status.SUCCESS) {
                            fragment.requireActivity().onBackPressed()
                        }
                    }
                }
                return Unit
            }
            1 -> { (target as WebViewFragment).viewModel.sendPaymentCallback("cancelled"); return Unit }
            // The only branch that does not return Unit: it returns a Boolean, true when the
            // upload's fileId equals the target string.
            2 -> { val data = it as MediaFileUploadData; return data.fileId == (target as String) }
            3 -> {
                val list = it as List<*>?
                val fragment = target as DiningMapsFragment
                // A null list counts as empty.
                if (!list.isNullOrEmpty()) {
                    fragment.onItemsAvailable()
                } else {
                    fragment.onItemsEmpty()
                }
                return Unit
            }
            else -> { val text = it as String?; (target as InstructionsV4Snippet).audioInstructionsView?.showMessage(text); return Unit }
        }
    }
}
