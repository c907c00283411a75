package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.actionitem.DTUpdateAppThemeData
import com.application.zomato.eduikit.actionitem.OpenAppThemeBottomSheetData
import com.application.zomato.eduikit.popup.type1.toPopupDataType1
import com.application.zomato.eduikit.utils.actionData.DtTimeSensitiveActionData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.UpdateBottomButtonActionData
import org.json.JSONObject

/**
 * Turns the response's click actions into the UI kit's ActionItemData: the action's type, and its
 * payload as its readers cast it, the protobuf message as it stands or the UI kit's class built
 * from it (a nested action or list of actions mapped the same way). An action without a type maps
 * to null.
 */
object ActionItemMapper {

    @JvmStatic
    fun toActionItemData(clickAction: ClickAction): ActionItemData? =
        clickAction.type.takeIf { it.isNotEmpty() }?.let { ActionItemData(actionType = it, actionData = toActionData(clickAction)) }

    @JvmStatic
    fun map(clickAction: ClickAction): ActionItemData? = toActionItemData(clickAction)

    @JvmStatic
    fun mapActionData(clickAction: ClickAction): ActionItemData? = toActionItemData(clickAction)

    @JvmStatic
    fun mapToActionItemData(clickAction: ClickAction): ActionItemData? = toActionItemData(clickAction)

    /** "api_call_on_tap" is read as the UI kit's ApiCallActionData, "ed_api_call_on_tap" as the message. */
    private fun toActionData(clickAction: ClickAction): Any? = with(clickAction) {
        when {
            action_list.isNotEmpty() -> action_list.mapNotNull { toActionItemData(it) }
            click_action != null -> toActionItemData(click_action)
            deeplink_action_data != null -> DeeplinkActionData(
                url = deeplink_action_data.url,
                postbackParams = null,
                triggerDelay = null,
                postBodyParams = null,
                requestCode = null,
                pageOpenSuccessAction = deeplink_action_data.page_open_action?.let { toActionItemData(it) }
            )
            api_call_on_tap_action_data != null && type == "api_call_on_tap" -> toApiCallActionData(api_call_on_tap_action_data)
            app_theme_bottom_sheet_data != null -> OpenAppThemeBottomSheetData.fromProto(app_theme_bottom_sheet_data)
            update_app_theme_data != null -> DTUpdateAppThemeData.fromProto(update_app_theme_data)
            popup_type_1_action_data != null -> popup_type_1_action_data.toPopupDataType1()
            time_sensitive_action_data != null -> DtTimeSensitiveActionData(
                id = time_sensitive_action_data.id,
                endTime = time_sensitive_action_data.end_time.toLong(),
                beforeExpiryAction = time_sensitive_action_data.before_expiry_action?.let { toActionItemData(it) },
                afterExpiryAction = time_sensitive_action_data.after_expiry_action?.let { toActionItemData(it) }
            )
            update_bottom_button_data != null -> UpdateBottomButtonActionData(
                id = update_bottom_button_data.id,
                button = update_bottom_button_data.button?.toButtonData()
            )
            button != null -> button.toButtonData()
            else -> listOfNotNull(
                api_call_on_tap_action_data, call_action_data, open_url_in_browser_action_data,
                add_snippets_action_data, remove_snippet_action_data, update_snippets_action_data,
                update_action_on_dismiss_data, footer_snippet, send_message_data, chat_bot_request,
                open_modal_filter_data, scratch_card_success_data, trigger_lottie_animation_data,
                fetch_payment_info_data, fill_input_data, open_contact_selector_data,
                generic_bottom_sheet_data, open_offer_wall_action_data, open_reward_info_bottom_sheet_data,
                promo_data, scroll_to_snippet_action_data, switch_tab_action_data, generic_cart_item,
                update_search_keyword, z_money_data_object, update_toggle_image_action_data,
                update_toggle_state_action_data, open_zfe_business_details_bottom_sheet_data,
                open_zfe_generic_bottom_sheet_data, update_footer_data, enable_push_notification
            ).firstOrNull()
        }
    }

    /**
     * The post body map travels as a JSON object string, and an empty url or postback is kept as
     * null. The request type keeps its enum name (REQUEST_TYPE_GET or REQUEST_TYPE_POST).
     */
    @JvmStatic
    fun toApiCallActionData(data: ApiCallOnTapActionData): ApiCallActionData = ApiCallActionData(
        url = data.url.ifEmpty { null },
        postbackParams = data.postback_params.ifEmpty { null },
        postBody = if (data.post_body.isEmpty()) null else JSONObject(data.post_body).toString(),
        requestType = data.request_type.name
    )
}

fun ClickAction.toActionItemData(): ActionItemData? = ActionItemMapper.toActionItemData(this)
