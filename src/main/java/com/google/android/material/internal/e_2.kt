/*
 * Gathers unrelated helpers behind one ObjectConstructor. The static a splits an animation
 * fraction into two opposite alphas for a cross-fade. b walks a Hilt component holder down to a
 * GeneratedComponent and casts it to the requested entry type. d fills an Intent for the chat
 * media picker from its arguments, the chat SDK colour config and the default mask, then hands it
 * to the given launcher. The instance method construct supplies a fresh concurrent sorted map on
 * each call, and no state is kept between calls.
 */
package com.google.android.material.internal

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.internal.ObjectConstructor
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.media.MediaPickerHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.Serializable
import java.util.concurrent.ConcurrentSkipListMap

class e_2 : ObjectConstructor<Any> {
    companion object {
        // Splits a fraction into a fade-out value (index 0) and a fade-in value (index 1).
        @JvmStatic
        fun a(fraction: Float, alphas: FloatArray) {
            // Both halves ramp at double speed and meet at zero: 0.25 gives [0.5, 0] and 0.75
            // gives [0, 0.5], so at exactly 0.5 neither is visible. alphas needs at least two
            // slots, and a fraction outside 0..1 gives values outside 0..1.
            if (fraction <= 0.5f) {
                alphas[0] = 1.0f - (fraction * 2.0f)
                alphas[1] = 0.0f
                return
            }
            alphas[0] = 0.0f
            alphas[1] = (fraction * 2.0f) - 1.0f
        }

        /**
         * entryType.cast throws ClassCastException when the component that is reached does not
         * implement the entry type.
         */
        @JvmStatic
        fun b(holder: Any?, entryType: Class<*>): Any? {
            // Component managers are unwrapped through generatedComponent() until a
            // GeneratedComponent is reached. A null holder ends in the else branch and throws
            // NullPointerException from the !! rather than the IllegalStateException.
            return when (holder) {
                is GeneratedComponent -> entryType.cast(holder)
                is GeneratedComponentManager<*> -> b(holder.generatedComponent(), entryType)
                else -> throw IllegalStateException(
                    "Given component holder " + holder!!.javaClass + " does not implement "
                            + GeneratedComponent::class.java + " or " + GeneratedComponentManager::class.java
                )
            }
        }

        // Bits of defaultsMask mark the arguments that take their default value.
        @JvmStatic
        fun d(
            helper: MediaPickerHelper,
            launcher: ActivityResultLauncher<Intent>,
            minimumSelectLimit: Int,
            maximumSelectLimit: Int,
            selectedMediaPaths: ArrayList<String>?,
            photoUploadChooseType: ChatMediaChooseType,
            maximumVideoDuration: Long,
            minimumVideoDuration: Long,
            shouldShowCameraInGallery: Boolean,
            performDefaultAction: Boolean,
            context: Context?,
            defaultsMask: Int
        ) {
            // Only bits 2, 8, 0x80 and 0x100 are read, and every other argument is used as passed.
            // For example, a mask of 0x82 sets the minimum to 1 and hides the camera.
            val minimumLimit = if ((defaultsMask and 2) != 0) 1 else minimumSelectLimit
            val selectedPaths = if ((defaultsMask and 8) != 0) null else selectedMediaPaths
            val showCamera = if ((defaultsMask and 0x80) != 0) false else shouldShowCameraInGallery
            val showDefaultToast = if ((defaultsMask and 0x100) != 0) false else performDefaultAction
            val application = ChatSdkGlobals.requireApplication()
            val source = SelectMediaSource.CHAT
            val intent = V2SelectMediaActivity.createIntent(application, source)
            intent.putExtra("should_show_camera_in_gallery", showCamera)
            intent.putExtra("source", source as Serializable)
            intent.putExtra("SHOW_PREVIEW", true)
            intent.putExtra("selected_media_string_list", selectedPaths)
            intent.putExtra("maximum_media_select_limit", maximumSelectLimit)
            intent.putExtra("minimum_media_select_limit", minimumLimit)
            // The album colours are resolved only when context is non-null; otherwise these extras
            // are put as null.
            intent.putExtra(
                "albumNameColor",
                context?.let {
                    val colorConfig = ChatSdkConfigs.colorConfig
                    val photoPickerColor = colorConfig?.photoPicker
                    val selectedAlbumTitleColor: ColorData? =
                        photoPickerColor?.selectedAlbumTitleColor
                    val resolveColorData =
                        ViewUtils2.resolveColorData(context, selectedAlbumTitleColor) as Serializable?
                    resolveColorData
                }
            )
            intent.putExtra(
                "albumTickColor",
                context?.let {
                    val colorConfig = ChatSdkConfigs.colorConfig
                    val photoPickerColor = colorConfig?.photoPicker
                    val selectionColor: ColorData? = photoPickerColor?.selectionColor
                    val resolveColorData =
                        ViewUtils2.resolveColorData(context, selectionColor) as Serializable?
                    resolveColorData
                }
            )
            // Unlike the album colours, the accent colour is resolved even when context is null.
            intent.putExtra("primaryColor", ChatUiKitInitializer.resolveAccentColor(context))
            // PHOTOS and VIDEOS each map to a single media type, and any other choose type allows
            // both.
            var mediaType: String =
                if (photoUploadChooseType === ChatMediaChooseType.PHOTOS) "media_type_image"
                else if (photoUploadChooseType === ChatMediaChooseType.VIDEOS) "media_type_video"
                else "media_type_image_and_video"
            intent.putExtra("media_type", mediaType)
            // Durations arrive in milliseconds and are truncated to whole seconds: 90500 becomes
            // 90, and anything under 1000 becomes 0.
            intent.putExtra(
                "max_video_seconds_allowed",
                (maximumVideoDuration / 1000.0).toInt().toLong().toInt()
            )
            intent.putExtra(
                "min_video_seconds_allowed",
                (minimumVideoDuration / 1000.0).toInt().toLong().toInt()
            )
            intent.putExtra("should_show_default_toast", showDefaultToast)
            // With the camera hidden, the picker is sent straight to gallery picking.
            if (!showCamera) {
                intent.putExtra("media_page_action", "pick_from_gallery")
            }
            // The picked result comes back through whatever callback was registered with this
            // launcher.
            launcher.launch(intent)
        }
    }

    /**
     * Each call returns a new empty map. With no comparator, its keys are ordered naturally, so
     * they must be mutually Comparable.
     */
    override fun construct(): Any = ConcurrentSkipListMap<Any, Any>()
}
