/*
 * Routes a view click to one of several unrelated handlers picked by the integer kind, so one
 * listener class serves navigation headers, storage permission requests, photo picking, cart
 * icons, chat headers, live event buttons, snippet buttons and tooltips. The constructor's target
 * and argument carry the objects a branch needs, and onClick casts them to that branch's types, so
 * a mismatched pair fails with a ClassCastException only when the view is clicked. The photo
 * branch does the most work: it toggles the item in the repository's selection map, enforces count
 * and video length limits, then publishes the count, refreshes changed adapter rows and updates
 * the selection views, in that order.
 */
package com.application.zomato.eduikit.navigation.type1

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import co.touchlab.kermit.KermitLogger
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicTracking
import com.google.android.gms.internal.mlkit_common.ClickActionHandler
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.model.Video
import com.zomato.android.zmediakit.photos.photos.view.PhotoItemView
import com.zomato.android.zmediakit.photos.photos.viewmodel.MediaViewModelHolder
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemViewModel
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.dining.zomatoLive.ZLiveEventDescriptionFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6View
import com.zomato.ui.lib.utils.TooltipView
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import ticketnew.android.ui.R

/**
 * Both target and argument are held for as long as the listener is attached to its view.
 */
class EdNavigationClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {
            // The interaction may be null, in which case the click is ignored; the click action
            // comes from the right image container's image data and may itself be null.
            0 -> ((target as EdNavigationHeaderSnippetType1).interaction)?.onPrimaryAction(
                (argument as EdNavigationHeaderSnippetDataType1.RightImageContainer).imageData?.clickAction)


            1 -> {
                val permissionLauncher = target as ActivityResultLauncher<Array<String>>
                // The media type only matters from Android 13 on, where it narrows which media
                // permissions are asked for.
                val mediaType: StoragePermissionMediaType =
                    argument as StoragePermissionMediaType
                val permissions = mutableListOf<String>()
                // From Android 13 the media permissions for the requested type are asked instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    /*
                    * Below Android 13 the legacy storage permissions are requested
                    * */
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    // Example on Android 13 or later: IMAGES requests only READ_MEDIA_IMAGES,
                    // VIDEOS only READ_MEDIA_VIDEO, and any other value requests both.
                    if (mediaType != StoragePermissionMediaType.VIDEOS) permissions.add("android.permission.READ_MEDIA_IMAGES")
                    if (mediaType != StoragePermissionMediaType.IMAGES) permissions.add("android.permission.READ_MEDIA_VIDEO")
                }
                // An empty array is never launched, since every path adds at least one permission.
                permissionLauncher.launch(permissions.toTypedArray())
            }

            2 -> {
                // A null target skips the whole branch, including the count and adapter updates.
                val interaction = target as PhotoItemViewModel.PhotoItemCallbacks?
                if (null != interaction) {
                    val photo = (argument as PhotoItemView).photo!!
                    val vm = (interaction as MediaViewModelHolder).viewModel
                    val mediaSource = vm.getSelectMediaSource()
                    val repository = vm.mediaRepository
                    // Snapshot of the selection taken before any change, so the rows that were
                    // selected beforehand can still be refreshed after the map is cleared or
                    // edited.
                    val selectedPhotos = ArrayList(
                        (repository.selectedPhotos
                            ?: hashMapOf()).values
                    )
                    // Deselects by removing the entry keyed by imageUri; if the map is null, the
                    // removal runs on a temporary empty map, so nothing changes and the photo
                    // keeps its selected flag.
                    if (photo.isSelected) {
                        (repository.selectedPhotos ?: hashMapOf()).remove(photo.imageUri)?.let {
                            it.isSelected = false
                        }
                    } else {
                        // In EDIT_PROFILE mode only one item can be selected, so any earlier
                        // selection is dropped before this photo is added, and the count limit and
                        // video duration checks are not applied.
                        if (mediaSource == SelectMediaSource.EDIT_PROFILE) {
                            //select single image
                            // clear previous selection
                            if (repository.selectedPhotos == null) {
                                repository.selectedPhotos = LinkedHashMap()
                            } else {
                                repository.clearSelection()
                            }
                            photo.isSelected = true
                            repository.selectedPhotos?.put(photo.imageUri, photo)
                        } else {

                            // Duration bounds come from the view model's extras, with 30 and 1
                            // seconds as defaults.
                            val maxVideoSeconds = vm.extras.getInt(
                                "max_video_seconds_allowed", 30
                            )
                            val minVideoSeconds = vm.extras.getInt(
                                "min_video_seconds_allowed", 1
                            )

                            var videoDurationGreaterThanMax = false
                            // Once the map holds maxNumberOfImages entries, any further pick is
                            // refused with a toast, whatever its type.
                            if ((repository.selectedPhotos?.size ?: 0) >= vm.maxNumberOfImages) {
                                Toast.makeText(
                                    vm.context,
                                    AtomicContextHolder.getString(R.string.limit_exceeded, vm.maxNumberOfImages),
                                    Toast.LENGTH_SHORT
                                ).show()
                                videoDurationGreaterThanMax = true
                            } else if (photo is Video) {
                                val videoDurationInSeconds: Int =
                                    Math.ceil((photo.duration / 1000.toDouble())).toInt()
                                if (videoDurationInSeconds > maxVideoSeconds) {
                                    Toast.makeText(
                                        vm.context,
                                        AtomicContextHolder.getString(R.string.max_video_duration, maxVideoSeconds),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    videoDurationGreaterThanMax = true
                                } else if (videoDurationInSeconds < minVideoSeconds) {
                                    Toast.makeText(
                                        vm.context,
                                        AtomicContextHolder.getString(R.string.min_video_duration, minVideoSeconds),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    videoDurationGreaterThanMax = true
                                }
                                // From here on the flag means the item may be added: for a video
                                // it is true only when its duration is within the min and max
                                // bounds, and for a non-video it is set true.
                                videoDurationGreaterThanMax =
                                    videoDurationInSeconds > maxVideoSeconds
                                        || videoDurationInSeconds < minVideoSeconds
                                videoDurationGreaterThanMax = !videoDurationGreaterThanMax
                            } else {
                                videoDurationGreaterThanMax = true
                            }
                            // The size check is repeated because the flag alone does not cover the
                            // case where the limit was already reached.
                            if ((repository.selectedPhotos?.size ?: 0) < vm.maxNumberOfImages && videoDurationGreaterThanMax) {
                                if (null == repository.selectedPhotos) {
                                    repository.selectedPhotos = LinkedHashMap()
                                }
                                photo.isSelected = true
                                repository.selectedPhotos?.put(photo.imageUri, photo)
                            }
                        }
                    }
                    val selectionCount = repository.selectedPhotos?.size ?: 0
                    // The count is published after every toggle, including clicks that changed
                    // nothing.
                    vm.selectedMediaCount.value = selectionCount
                    // optimized notify item changed.
                    run {
                        // get index of item changed from source
                        // if item is found in adapter's items (current) then notify adapter
                        (vm.adapter.items.indexOf(photo)).let {
                            // indexOf returns -1 when the photo is absent from the adapter's
                            // current items, so only rows actually shown are notified.
                            if (it >= 0 && it < vm.adapter.items.size) {
                                vm.adapter.notifyItemChanged(it)
                            }
                        }
                        // iterate on all previously selected items and notify their change individually
                        selectedPhotos.forEach { selectedPhoto ->
                            (vm.adapter.items.indexOf(selectedPhoto)).let {
                                if (it >= 0 && it < vm.adapter.items.size) {
                                    vm.adapter.notifyItemChanged(it)
                                }
                            }
                        }
                    }
                    // Runs last, after the count and rows are up to date.
                    vm.updateSelectionViews()
                }
            }

            3 -> {
                val iconData = target as IconData
                // The click is tracked only when atomicInitHandler is set, but the cart fragment
                // handles the action either way.
                if (KermitLogger.atomicInitHandler != null) {
                    GoOutAtomicTracking.trackingProvider.trackClick(iconData)
                }
                val clickAction = iconData.clickAction
                (argument as GenericCartFragment).handleActionItem(clickAction)
            }

            4 -> {
                val viewHolder = target as ChatHeaderViewHolder
                // The anchor is passed as a WeakReference, so the listener does not keep the view
                // holder's anchor alive.
                if (viewHolder.listener != null) {

                    val actionableIcon = argument as ActionableIcon
                    viewHolder.listener?.onViewAction(actionableIcon.iconAction, WeakReference(viewHolder.anchor))
                }

                // Runs even when no listener is set.
                ChatViewUtils.handleViewClick(view)
            }
            // Nothing runs unless the binding, its action button and that button's context are all
            // present.
            5 -> { (target as ZLiveEventDescriptionFragment).binding?.actionButton?.context?.let { context ->
                val buttonData = argument as ButtonData
                // The primary action runs first, then each secondary action in list order; each is
                // skipped when atomicInitHandler is null.
                KermitLogger.atomicInitHandler?.let { ClickActionHandler.handleClickAction(it, buttonData.clickAction, context) }
                val secondaryActions: List<ActionItemData>? = buttonData.secondaryClickActions
                secondaryActions?.let {
                    for (secondaryAction in it) {
                        KermitLogger.atomicInitHandler?.let { handler ->
                            ClickActionHandler.handleClickAction(handler, secondaryAction, context)
                        }
                    }
                }
            } }

            // A null callback target ignores the click; the button passed on may be null when
            // there is no current data.
            6 -> (target as V2ImageTextSnippetView.ButtonClickListener?)?.let {
                it.onZV2ImageTextSnippetType41ButtonClicked((argument as V2ImageTextSnippetView).currentData?.button)
            }

            // A null listener ignores the click; the snippet's data is passed as it stands.
            7 -> (target as TicketSnippetType6View.TicketSnippetType6Listener?)?.onTicketSnippetType6BottomButtonClicked((argument as TicketSnippetType6View).snippetData)
            else -> {
                //performHapticFeedback
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                ((target as TooltipView).interaction)?.let {
                    // The tooltip data may be null, in which case both arguments to onActionClick
                    // are null.
                    val tooltipData = argument as TooltipType1ItemData?
                    it.onActionClick(
                        tooltipData?.actionItemData,
                        tooltipData
                    )
                }
            }
        }

    }
}
