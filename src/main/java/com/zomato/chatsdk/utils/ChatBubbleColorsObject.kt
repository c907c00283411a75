/*
 * Exposes the top-level colour getters of this package as members of one object. Each member
 * forwards straight to the function it is aliased to on import, and nothing is stored, so every
 * call asks that function again. The import aliases matter because several members share names
 * with the functions they call: without them, a call such as getTextColor inside the object would
 * resolve to the member itself and recurse. Four colours are properties, and the rest are
 * functions that take an owner type, a sender flag, a delivery status, a dark-mode flag or
 * nothing. Some members are second names for the same getter.
 */
package com.zomato.chatsdk.utils

import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.chatsdk.utils.getBgColor as bgColorOf
import com.zomato.chatsdk.utils.getBorderColor as borderColorOf
import com.zomato.chatsdk.utils.getBubbleBgColor as bubbleBgColorOf
import com.zomato.chatsdk.utils.getErrorBannerBgColor as errorBannerBgColor
import com.zomato.chatsdk.utils.getErrorBannerTitleColor as errorBannerTitleColor
import com.zomato.chatsdk.utils.getIncomingUsernameColor as incomingUsernameColorOf
import com.zomato.chatsdk.utils.getLinkAttributesColor as linkAttributesColorOf
import com.zomato.chatsdk.utils.getOutgoingBgColor as outgoingBgColor
import com.zomato.chatsdk.utils.getOutgoingBorderColor as outgoingBorderColor
import com.zomato.chatsdk.utils.getOutgoingControlsColor as outgoingControlsColor
import com.zomato.chatsdk.utils.getOutgoingLinkAttributesColor as outgoingLinkAttributesColor
import com.zomato.chatsdk.utils.getOutgoingTextColor as outgoingTextColor
import com.zomato.chatsdk.utils.getOutgoingUsernameColor as outgoingUsernameColorOf
import com.zomato.chatsdk.utils.getPermissionBannerTextColor as permissionBannerTextColor
import com.zomato.chatsdk.utils.getReplyContainerBgColor as replyContainerBgColor
import com.zomato.chatsdk.utils.getReplyContainerSeparatorColor as replyContainerSeparatorColor
import com.zomato.chatsdk.utils.getReplyContainerTextColor as replyContainerTextColor
import com.zomato.chatsdk.utils.getReplyContainerUsernameColor as replyContainerUsernameColor
import com.zomato.chatsdk.utils.getStatusIconColor as statusIconColorOf
import com.zomato.chatsdk.utils.getSystemMessageLinksColor as systemMessageLinksColorOf
import com.zomato.chatsdk.utils.getSystemMessageTextColor as systemMessageTextColorOf
import com.zomato.chatsdk.utils.getTextColor as textColorOf
import com.zomato.chatsdk.utils.getUnsupportedTextColor as unsupportedTextColorOf
import com.zomato.chatsdk.utils.getVerticalSeparatorColor as verticalSeparatorColorOf

/** The bubble colour getters of ChatBubbleColors.kt, reached as members, as their callers write them. */
object ChatBubbleColors {
    /**
     * Properties with custom getters: each read calls the aliased function again rather than
     * keeping a value.
     */
    val incomingUsernameColor: ColorData? get() = incomingUsernameColorOf()
    /**
     * The JvmName stops this property's JVM getter from clashing with the
     * getOutgoingUsernameColor() function below, which would otherwise compile to the same
     * signature.
     */
    @get:JvmName("getOutgoingUsernameColorValue") val outgoingUsernameColor: ColorData? get() = outgoingUsernameColorOf()
    val systemMessageTextColor: ColorData? get() = systemMessageTextColorOf()
    val systemMessageLinksColor: ColorData? get() = systemMessageLinksColorOf()

    /**
     * The return types are inferred from the aliased getters, so they change if those getters
     * change.
     */
    fun getOutgoingTextColor() = outgoingTextColor()
    fun getOutgoingLinkAttributesColor() = outgoingLinkAttributesColor()
    /**
     * Returns the same value as getOutgoingLinkAttributesColor, since both call the same getter.
     */
    fun getOutgoingLinkTextColor() = outgoingLinkAttributesColor()
    fun getOutgoingUsernameColor() = outgoingUsernameColorOf()
    fun getOutgoingBorderColor() = outgoingBorderColor()
    fun getOutgoingBgColor() = outgoingBgColor()
    fun getOutgoingControlsColor() = outgoingControlsColor()
    /**
     * The owner type is passed through unchanged, and the aliased getter chooses the colour for
     * that side.
     */
    fun getTextColor(ownerType: OwnerType) = textColorOf(ownerType)
    fun getBorderColor(ownerType: OwnerType) = borderColorOf(ownerType)
    fun getLinkAttributesColor(ownerType: OwnerType) = linkAttributesColorOf(ownerType)
    fun getUnsupportedTextColor(ownerType: OwnerType) = unsupportedTextColorOf(ownerType)
    fun getBgColor(ownerType: OwnerType) = bgColorOf(ownerType)

    /** An audio bubble takes its owner's bubble background. */
    fun getAudioColor(ownerType: OwnerType) = bgColorOf(ownerType)
    fun getErrorBannerBgColor() = errorBannerBgColor()
    fun getErrorBannerTitleColor() = errorBannerTitleColor()
    fun getPermissionBannerTextColor() = permissionBannerTextColor()
    /**
     * isSender is passed through unchanged; the choice between the two sides of the reply
     * container is made in the aliased getter.
     */
    fun getReplyContainerBgColor(isSender: Boolean) = replyContainerBgColor(isSender)
    fun getReplyContainerTextColor(isSender: Boolean) = replyContainerTextColor(isSender)
    fun getReplyContainerSeparatorColor(isSender: Boolean) = replyContainerSeparatorColor(isSender)
    fun getReplyContainerUsernameColor(isSender: Boolean) = replyContainerUsernameColor(isSender)
    fun getVerticalSeparatorColor(isSender: Boolean) = verticalSeparatorColorOf(isSender)
    fun getStatusIconColor(deliveryStatus: DeliveryStatus?) = statusIconColorOf(deliveryStatus)
    /**
     * A second name for getStatusIconColor; both pass a null delivery status straight through.
     */
    fun getDeliveryStatusColor(deliveryStatus: DeliveryStatus?) = statusIconColorOf(deliveryStatus)
    /**
     * Chooses by dark mode, unlike getBgColor, which chooses by owner type.
     */
    fun getBubbleBgColor(isDarkMode: Boolean) = bubbleBgColorOf(isDarkMode)
}
