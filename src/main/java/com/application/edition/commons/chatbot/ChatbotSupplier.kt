/*
 * Implements a no-argument function whose result depends on kind, with target and extra cast to
 * that branch's types. Kind 0 runs a failed message's failure action, kind 1 builds a video player
 * view model, and any other kind builds a serialization descriptor.
 */
package com.application.edition.commons.chatbot

import android.content.Context
import com.application.edition.cart.base.MultiCallback
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.quavaren.snippetregistrykt.protos.SendMessageData
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.android.zmediakit.video.viewmodel.PlayerViewModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class ChatbotSupplier(val kind: Int, val target: Any?, val extra: Any?) :
    () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        0 -> {
            with(EdChatbotFragment.Companion) {
                (target as SendMessageData).failure_action?.run {
                    val data = ActionItemMapper.toActionItemData(this)
                    (extra as EdChatbotFragment).actionHandler.performAction(data, null)
                }
            }
            Unit
        }
        1 -> {
            // The application context is passed, not the given context.
            PlayerViewModel(
                (target as Context).applicationContext,
                (extra as ZomatoVideoPlayerView)
            )
        }
        else -> {
            // Builds an object-kind descriptor named by target with no type parameters.
            // MultiCallback fills it from extra, which must be non-null.
            buildSerialDescriptor(
                (target as String),
                StructureKind.OBJECT,
                *arrayOf<SerialDescriptor>()
            ) { MultiCallback(extra!!, 8)(this) }
        }
    }
}
