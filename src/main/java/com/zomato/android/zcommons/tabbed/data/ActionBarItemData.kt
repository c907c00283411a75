/*
 * Gson model for one action-bar item: its title, icon or image, tag, alignment, click action and
 * notification badge. It exposes tracking data, accessibility text, image and tag through the
 * types it extends.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable

data class ActionBarItemData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("accessibility_info") @Expose override val contentDescription: AccessibilityVoiceOverData?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("tag") @Expose override val tagData: TagData? = null,
    @SerializedName("alignment") @Expose val alignment: String? = null,
    var layoutConfigData: LayoutConfigData? = LayoutConfigData(),
    @SerializedName("notification_badge") @Expose val notificationBadge: NotificationBadge? = null
) : BaseTrackingData(), AccessibilityDescribable, ImageBackgroundData, HasTagData
