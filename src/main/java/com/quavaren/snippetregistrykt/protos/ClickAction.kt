/*
 * Models a click action as an immutable proto3 message on the Wire runtime. It holds a string
 * type, a repeated list of nested click actions, a oneof named data whose members are each an
 * optional payload message, and any unknown fields that are kept. The constructor allows at most
 * one data member to be set. copy rebuilds through the constructor, so that check runs again on
 * every change. The companion's ADAPTER sizes, encodes (forward and reverse), decodes and redacts
 * in one shared tag order, and CREATOR reuses it for Android parcels. Adding a field means editing
 * the constructor, equals, hashCode, toString, copy and every adapter method together.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A server click action: [type] names the action, and its payload is [action_list] (a list of
 * actions) or at most one member of the "data" oneof, each a payload message of this package.
 */
public class ClickAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.DeeplinkActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 1,
  )
  public val deeplink_action_data: DeeplinkActionData? = null,
  action_list: List<ClickAction> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    oneofName = "data",
    schemaIndex = 3,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 4,
  )
  public val api_call_on_tap_action_data: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.CallActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 5,
  )
  public val call_action_data: CallActionData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenUrlInBrowserActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 6,
  )
  public val open_url_in_browser_action_data: OpenUrlInBrowserActionData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.AddSnippetsActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 7,
  )
  public val add_snippets_action_data: AddSnippetsActionData? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 8,
  )
  public val remove_snippet_action_data: RemoveSnippetActionData? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateSnippetsActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 9,
  )
  public val update_snippets_action_data: UpdateSnippetsActionData? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateActionOnDismissData#ADAPTER",
    oneofName = "data",
    schemaIndex = 10,
  )
  public val update_action_on_dismiss_data: UpdateActionOnDismissData? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
    oneofName = "data",
    schemaIndex = 11,
  )
  public val footer_snippet: FooterSnippet? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.SendMessageData#ADAPTER",
    oneofName = "data",
    schemaIndex = 12,
  )
  public val send_message_data: SendMessageData? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatBotRequest#ADAPTER",
    oneofName = "data",
    schemaIndex = 13,
  )
  public val chat_bot_request: ChatBotRequest? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenModalFilterData#ADAPTER",
    oneofName = "data",
    schemaIndex = 14,
  )
  public val open_modal_filter_data: OpenModalFilterData? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchCardSuccessData#ADAPTER",
    oneofName = "data",
    schemaIndex = 15,
  )
  public val scratch_card_success_data: ScratchCardSuccessData? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.TriggerLottieAnimationData#ADAPTER",
    oneofName = "data",
    schemaIndex = 16,
  )
  public val trigger_lottie_animation_data: TriggerLottieAnimationData? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData#ADAPTER",
    oneofName = "data",
    schemaIndex = 17,
  )
  public val fetch_payment_info_data: FetchPaymentInfoData? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.quavaren.snippetregistrykt.protos.FillInputData#ADAPTER",
    oneofName = "data",
    schemaIndex = 18,
  )
  public val fill_input_data: FillInputData? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenContactSelectorData#ADAPTER",
    oneofName = "data",
    schemaIndex = 19,
  )
  public val open_contact_selector_data: OpenContactSelectorData? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData#ADAPTER",
    oneofName = "data",
    schemaIndex = 20,
  )
  public val generic_bottom_sheet_data: GenericBottomSheetData? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenOfferWallActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 21,
  )
  public val open_offer_wall_action_data: OpenOfferWallActionData? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenRewardInfoBottomSheetData#ADAPTER",
    oneofName = "data",
    schemaIndex = 22,
  )
  public val open_reward_info_bottom_sheet_data: OpenRewardInfoBottomSheetData? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    oneofName = "data",
    schemaIndex = 23,
  )
  public val promo_data: PromoData? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 24,
  )
  public val scroll_to_snippet_action_data: ScrollToSnippetActionData? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.quavaren.snippetregistrykt.protos.SwitchTabActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 25,
  )
  public val switch_tab_action_data: SwitchTabActionData? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
    oneofName = "data",
    schemaIndex = 26,
  )
  public val generic_cart_item: GenericCartItem? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateSearchKeyword#ADAPTER",
    oneofName = "data",
    schemaIndex = 27,
  )
  public val update_search_keyword: UpdateSearchKeyword? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyDataObject#ADAPTER",
    oneofName = "data",
    schemaIndex = 28,
  )
  public val z_money_data_object: ZMoneyDataObject? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateToggleImageActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 29,
  )
  public val update_toggle_image_action_data: UpdateToggleImageActionData? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 30,
  )
  public val update_toggle_state_action_data: UpdateToggleStateActionData? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenZFEBusinessDetailsBottomSheetData#ADAPTER",
    oneofName = "data",
    schemaIndex = 31,
  )
  public val open_zfe_business_details_bottom_sheet_data: OpenZFEBusinessDetailsBottomSheetData? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenZFEGenericBottomSheetData#ADAPTER",
    oneofName = "data",
    schemaIndex = 32,
  )
  public val open_zfe_generic_bottom_sheet_data: OpenZFEGenericBottomSheetData? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateFooterData#ADAPTER",
    oneofName = "data",
    schemaIndex = 33,
  )
  public val update_footer_data: UpdateFooterData? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.quavaren.snippetregistrykt.protos.EnablePushNotification#ADAPTER",
    oneofName = "data",
    schemaIndex = 34,
  )
  public val enable_push_notification: EnablePushNotification? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.quavaren.snippetregistrykt.protos.AppThemeBottomSheetData#ADAPTER",
    oneofName = "data",
    schemaIndex = 35,
  )
  public val app_theme_bottom_sheet_data: AppThemeBottomSheetData? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateAppThemeData#ADAPTER",
    oneofName = "data",
    schemaIndex = 36,
  )
  public val update_app_theme_data: UpdateAppThemeData? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.quavaren.snippetregistrykt.protos.PopupType1ActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 37,
  )
  public val popup_type_1_action_data: PopupType1ActionData? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.quavaren.snippetregistrykt.protos.TimeSensitiveActionData#ADAPTER",
    oneofName = "data",
    schemaIndex = 38,
  )
  public val time_sensitive_action_data: TimeSensitiveActionData? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateBottomButtonData#ADAPTER",
    oneofName = "data",
    schemaIndex = 39,
  )
  public val update_bottom_button_data: UpdateBottomButtonData? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    oneofName = "data",
    schemaIndex = 40,
  )
  public val button: Button? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClickAction, Nothing>(ADAPTER, unknownFields) {
  // Declared in the class body rather than the constructor so the stored list can be built from
  // the parameter. The annotation gives tag 3 and the REPEATED label, and schemaIndex 2 places it
  // between deeplink_action_data and click_action. Its element adapter is this class's own
  // ADAPTER, so each element is a full nested ClickAction with its own type, list and data member.
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  // Built from the constructor argument through immutableCopyOf, which is also given the field
  // name; decode hands its own mutable list in here. This list is not counted by the oneof check,
  // so it may hold any number of actions, including zero, while one data member is also set.
  public val action_list: List<ClickAction> = immutableCopyOf("action_list", action_list)

  // Runs on every construction, including decode, copy and redact, so each of those paths is held
  // to the same at-most-one rule.
  init {
    // countNonNull counts the arguments that are not null, and require throws
    // IllegalArgumentException with the message below once that count passes one. Zero passes, so
    // an action carrying only a type and perhaps an action_list is valid. Example:
    // deeplink_action_data and button both set give a count of 2 and construction fails. Neither
    // type nor action_list appears in the count.
    require(countNonNull(deeplink_action_data, click_action, api_call_on_tap_action_data, call_action_data, open_url_in_browser_action_data, add_snippets_action_data, remove_snippet_action_data, update_snippets_action_data, update_action_on_dismiss_data, footer_snippet, send_message_data, chat_bot_request, open_modal_filter_data, scratch_card_success_data, trigger_lottie_animation_data, fetch_payment_info_data, fill_input_data, open_contact_selector_data, generic_bottom_sheet_data, open_offer_wall_action_data, open_reward_info_bottom_sheet_data, promo_data, scroll_to_snippet_action_data, switch_tab_action_data, generic_cart_item, update_search_keyword, z_money_data_object, update_toggle_image_action_data, update_toggle_state_action_data, open_zfe_business_details_bottom_sheet_data, open_zfe_generic_bottom_sheet_data, update_footer_data, enable_push_notification, app_theme_bottom_sheet_data, update_app_theme_data, popup_type_1_action_data, time_sensitive_action_data, update_bottom_button_data, button) <= 1) {
      "At most one of deeplink_action_data, click_action, api_call_on_tap_action_data, call_action_data, open_url_in_browser_action_data, add_snippets_action_data, remove_snippet_action_data, update_snippets_action_data, update_action_on_dismiss_data, footer_snippet, send_message_data, chat_bot_request, open_modal_filter_data, scratch_card_success_data, trigger_lottie_animation_data, fetch_payment_info_data, fill_input_data, open_contact_selector_data, generic_bottom_sheet_data, open_offer_wall_action_data, open_reward_info_bottom_sheet_data, promo_data, scroll_to_snippet_action_data, switch_tab_action_data, generic_cart_item, update_search_keyword, z_money_data_object, update_toggle_image_action_data, update_toggle_state_action_data, open_zfe_business_details_bottom_sheet_data, open_zfe_generic_bottom_sheet_data, update_footer_data, enable_push_notification, app_theme_bottom_sheet_data, update_app_theme_data, popup_type_1_action_data, time_sensitive_action_data, update_bottom_button_data, button may be non-null"
    }
  }

  // Hidden from Kotlin source entirely, so Kotlin callers can't reach newBuilder; copy is how a
  // changed instance is derived.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError. The Nothing return type tells the compiler that no value ever
  // comes back from this override.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Value equality over every field plus the unknown fields. Two actions are equal only when the
  // same data member is set with equal contents, their action_lists match element by element in
  // order, and their retained unknown bytes are identical.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut, which also spares comparing an instance with itself from walking all its
    // nested actions.
    if (other === this) return true
    // Any other type, null included, is unequal. The class isn't open, so no subclass instance can
    // reach the field checks below.
    if (other !is ClickAction) return false
    // Compared first, so two messages decoded from bytes that differ only in unrecognised tags are
    // unequal even when every known field matches.
    if (unknownFields != other.unknownFields) return false
    // Plain String equality, so a type differing only in letter case counts as a different action.
    if (type != other.type) return false
    if (deeplink_action_data != other.deeplink_action_data) return false
    // List equality checks size and then each pair in order, calling this equals on the nested
    // actions. The same actions in a different order are therefore unequal.
    if (action_list != other.action_list) return false
    // Recurses into the nested action. Fields are read-only values set at construction, so a chain
    // of nested actions can't loop back on itself and the recursion ends.
    if (click_action != other.click_action) return false
    if (api_call_on_tap_action_data != other.api_call_on_tap_action_data) return false
    if (call_action_data != other.call_action_data) return false
    if (open_url_in_browser_action_data != other.open_url_in_browser_action_data) return false
    if (add_snippets_action_data != other.add_snippets_action_data) return false
    if (remove_snippet_action_data != other.remove_snippet_action_data) return false
    if (update_snippets_action_data != other.update_snippets_action_data) return false
    if (update_action_on_dismiss_data != other.update_action_on_dismiss_data) return false
    if (footer_snippet != other.footer_snippet) return false
    if (send_message_data != other.send_message_data) return false
    if (chat_bot_request != other.chat_bot_request) return false
    // Kotlin's != is null-safe and defers to the member type's own equals when both sides are set.
    // With at most one member set per side, most of these checks compare null with null.
    if (open_modal_filter_data != other.open_modal_filter_data) return false
    if (scratch_card_success_data != other.scratch_card_success_data) return false
    if (trigger_lottie_animation_data != other.trigger_lottie_animation_data) return false
    if (fetch_payment_info_data != other.fetch_payment_info_data) return false
    if (fill_input_data != other.fill_input_data) return false
    if (open_contact_selector_data != other.open_contact_selector_data) return false
    if (generic_bottom_sheet_data != other.generic_bottom_sheet_data) return false
    if (open_offer_wall_action_data != other.open_offer_wall_action_data) return false
    if (open_reward_info_bottom_sheet_data != other.open_reward_info_bottom_sheet_data) return false
    if (promo_data != other.promo_data) return false
    if (scroll_to_snippet_action_data != other.scroll_to_snippet_action_data) return false
    if (switch_tab_action_data != other.switch_tab_action_data) return false
    if (generic_cart_item != other.generic_cart_item) return false
    if (update_search_keyword != other.update_search_keyword) return false
    if (z_money_data_object != other.z_money_data_object) return false
    if (update_toggle_image_action_data != other.update_toggle_image_action_data) return false
    if (update_toggle_state_action_data != other.update_toggle_state_action_data) return false
    if (open_zfe_business_details_bottom_sheet_data != other.open_zfe_business_details_bottom_sheet_data) return false
    if (open_zfe_generic_bottom_sheet_data != other.open_zfe_generic_bottom_sheet_data) return false
    if (update_footer_data != other.update_footer_data) return false
    if (enable_push_notification != other.enable_push_notification) return false
    if (app_theme_bottom_sheet_data != other.app_theme_bottom_sheet_data) return false
    if (update_app_theme_data != other.update_app_theme_data) return false
    if (popup_type_1_action_data != other.popup_type_1_action_data) return false
    if (time_sensitive_action_data != other.time_sensitive_action_data) return false
    if (update_bottom_button_data != other.update_bottom_button_data) return false
    if (button != other.button) return false
    // Reached only after the type, the list, every data member and the unknown bytes all matched.
    return true
  }

  // Computes the hash once and stores it in the base class's cached hashCode field, where 0 means
  // not yet computed. Fields never change after construction, so a stored value stays valid for
  // the life of the instance.
  override fun hashCode(): Int {
    // Reads the cache; any non-zero value skips the whole computation below.
    var result = super.hashCode
    // A message whose hash works out to exactly 0 is recomputed on every call, because the cache
    // can't tell that result apart from an empty one.
    if (result == 0) {
      // Seeded with the unknown fields, matching equals, which also compares them. Messages that
      // differ only in unrecognised tags usually hash apart.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, in Int
      // arithmetic that wraps silently on overflow. Example: a seed of 5 and a type hash of 2 give
      // 5 * 37 + 2 = 187.
      result = result * 37 + type.hashCode()
      // An unset member adds 0 but the running value is still multiplied. Continuing the example,
      // a null deeplink_action_data turns 187 into 6919. Because of this, which position holds the
      // one set member shapes the final number.
      result = result * 37 + (deeplink_action_data?.hashCode() ?: 0)
      // List hashing combines element hashes in order, calling this method on each nested action.
      // Their own cached values are reused on later calls.
      result = result * 37 + action_list.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (api_call_on_tap_action_data?.hashCode() ?: 0)
      result = result * 37 + (call_action_data?.hashCode() ?: 0)
      result = result * 37 + (open_url_in_browser_action_data?.hashCode() ?: 0)
      result = result * 37 + (add_snippets_action_data?.hashCode() ?: 0)
      result = result * 37 + (remove_snippet_action_data?.hashCode() ?: 0)
      result = result * 37 + (update_snippets_action_data?.hashCode() ?: 0)
      result = result * 37 + (update_action_on_dismiss_data?.hashCode() ?: 0)
      result = result * 37 + (footer_snippet?.hashCode() ?: 0)
      result = result * 37 + (send_message_data?.hashCode() ?: 0)
      result = result * 37 + (chat_bot_request?.hashCode() ?: 0)
      result = result * 37 + (open_modal_filter_data?.hashCode() ?: 0)
      result = result * 37 + (scratch_card_success_data?.hashCode() ?: 0)
      result = result * 37 + (trigger_lottie_animation_data?.hashCode() ?: 0)
      result = result * 37 + (fetch_payment_info_data?.hashCode() ?: 0)
      result = result * 37 + (fill_input_data?.hashCode() ?: 0)
      result = result * 37 + (open_contact_selector_data?.hashCode() ?: 0)
      result = result * 37 + (generic_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (open_offer_wall_action_data?.hashCode() ?: 0)
      result = result * 37 + (open_reward_info_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (promo_data?.hashCode() ?: 0)
      result = result * 37 + (scroll_to_snippet_action_data?.hashCode() ?: 0)
      result = result * 37 + (switch_tab_action_data?.hashCode() ?: 0)
      result = result * 37 + (generic_cart_item?.hashCode() ?: 0)
      result = result * 37 + (update_search_keyword?.hashCode() ?: 0)
      result = result * 37 + (z_money_data_object?.hashCode() ?: 0)
      result = result * 37 + (update_toggle_image_action_data?.hashCode() ?: 0)
      result = result * 37 + (update_toggle_state_action_data?.hashCode() ?: 0)
      result = result * 37 + (open_zfe_business_details_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (open_zfe_generic_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (update_footer_data?.hashCode() ?: 0)
      result = result * 37 + (enable_push_notification?.hashCode() ?: 0)
      result = result * 37 + (app_theme_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (update_app_theme_data?.hashCode() ?: 0)
      result = result * 37 + (popup_type_1_action_data?.hashCode() ?: 0)
      result = result * 37 + (time_sensitive_action_data?.hashCode() ?: 0)
      result = result * 37 + (update_bottom_button_data?.hashCode() ?: 0)
      // A new field needs its own step here as well as in equals, or equal messages could stop
      // producing equal hashes.
      result = result * 37 + (button?.hashCode() ?: 0)
      // Caches the result. Callers on different threads may each compute it, but they all reach
      // the same value because nothing they read can change.
      super.hashCode = result
    }
    // Either the cached value or the one just computed; both paths give the same number for the
    // same instance.
    return result
  }

  // Builds a readable summary wrapped as ClickAction{...}. It lists type and then only the fields
  // that are present, in tag order; unknown fields never appear.
  override fun toString(): String {
    // Gathers one name=value entry per present field; they are joined only at the end, so no
    // separator handling is needed per field.
    val result = mutableListOf<String>()
    // type is always included, even at its constructor default, and it passes through sanitize
    // before being embedded in the text.
    result += """type=${sanitize(type)}"""
    // Nested messages print through their own toString, so the text grows with the depth and size
    // of the nested data.
    if (deeplink_action_data != null) result += """deeplink_action_data=$deeplink_action_data"""
    // An empty list is left out. A non-empty one prints in Kotlin's list form, for example
    // action_list=[ClickAction{...}, ClickAction{...}], each element being this same summary.
    if (action_list.isNotEmpty()) result += """action_list=$action_list"""
    if (click_action != null) result += """click_action=$click_action"""
    if (api_call_on_tap_action_data != null) result += """api_call_on_tap_action_data=$api_call_on_tap_action_data"""
    if (call_action_data != null) result += """call_action_data=$call_action_data"""
    if (open_url_in_browser_action_data != null) result += """open_url_in_browser_action_data=$open_url_in_browser_action_data"""
    if (add_snippets_action_data != null) result += """add_snippets_action_data=$add_snippets_action_data"""
    if (remove_snippet_action_data != null) result += """remove_snippet_action_data=$remove_snippet_action_data"""
    if (update_snippets_action_data != null) result += """update_snippets_action_data=$update_snippets_action_data"""
    if (update_action_on_dismiss_data != null) result += """update_action_on_dismiss_data=$update_action_on_dismiss_data"""
    if (footer_snippet != null) result += """footer_snippet=$footer_snippet"""
    if (send_message_data != null) result += """send_message_data=$send_message_data"""
    if (chat_bot_request != null) result += """chat_bot_request=$chat_bot_request"""
    if (open_modal_filter_data != null) result += """open_modal_filter_data=$open_modal_filter_data"""
    if (scratch_card_success_data != null) result += """scratch_card_success_data=$scratch_card_success_data"""
    if (trigger_lottie_animation_data != null) result += """trigger_lottie_animation_data=$trigger_lottie_animation_data"""
    if (fetch_payment_info_data != null) result += """fetch_payment_info_data=$fetch_payment_info_data"""
    if (fill_input_data != null) result += """fill_input_data=$fill_input_data"""
    if (open_contact_selector_data != null) result += """open_contact_selector_data=$open_contact_selector_data"""
    if (generic_bottom_sheet_data != null) result += """generic_bottom_sheet_data=$generic_bottom_sheet_data"""
    if (open_offer_wall_action_data != null) result += """open_offer_wall_action_data=$open_offer_wall_action_data"""
    if (open_reward_info_bottom_sheet_data != null) result += """open_reward_info_bottom_sheet_data=$open_reward_info_bottom_sheet_data"""
    if (promo_data != null) result += """promo_data=$promo_data"""
    if (scroll_to_snippet_action_data != null) result += """scroll_to_snippet_action_data=$scroll_to_snippet_action_data"""
    if (switch_tab_action_data != null) result += """switch_tab_action_data=$switch_tab_action_data"""
    if (generic_cart_item != null) result += """generic_cart_item=$generic_cart_item"""
    if (update_search_keyword != null) result += """update_search_keyword=$update_search_keyword"""
    if (z_money_data_object != null) result += """z_money_data_object=$z_money_data_object"""
    if (update_toggle_image_action_data != null) result += """update_toggle_image_action_data=$update_toggle_image_action_data"""
    if (update_toggle_state_action_data != null) result += """update_toggle_state_action_data=$update_toggle_state_action_data"""
    if (open_zfe_business_details_bottom_sheet_data != null) result += """open_zfe_business_details_bottom_sheet_data=$open_zfe_business_details_bottom_sheet_data"""
    if (open_zfe_generic_bottom_sheet_data != null) result += """open_zfe_generic_bottom_sheet_data=$open_zfe_generic_bottom_sheet_data"""
    if (update_footer_data != null) result += """update_footer_data=$update_footer_data"""
    if (enable_push_notification != null) result += """enable_push_notification=$enable_push_notification"""
    if (app_theme_bottom_sheet_data != null) result += """app_theme_bottom_sheet_data=$app_theme_bottom_sheet_data"""
    if (update_app_theme_data != null) result += """update_app_theme_data=$update_app_theme_data"""
    if (popup_type_1_action_data != null) result += """popup_type_1_action_data=$popup_type_1_action_data"""
    if (time_sensitive_action_data != null) result += """time_sensitive_action_data=$time_sensitive_action_data"""
    if (update_bottom_button_data != null) result += """update_bottom_button_data=$update_bottom_button_data"""
    if (button != null) result += """button=$button"""
    // Example: an action with type x and only button set prints as ClickAction{type=x,
    // button=...}, where the part after button= is the Button's own text.
    return result.joinToString(prefix = "ClickAction{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the named arguments replaced and every other value taken from this
  // one. It goes through the constructor, so the oneof check runs again. On an action whose
  // call_action_data is set, copy(button = b) leaves two members non-null and throws, so switching
  // members needs copy(call_action_data = null, button = b).
  public fun copy(
    type: String = this.type,
    deeplink_action_data: DeeplinkActionData? = this.deeplink_action_data,
    action_list: List<ClickAction> = this.action_list,
    click_action: ClickAction? = this.click_action,
    api_call_on_tap_action_data: ApiCallOnTapActionData? = this.api_call_on_tap_action_data,
    call_action_data: CallActionData? = this.call_action_data,
    open_url_in_browser_action_data: OpenUrlInBrowserActionData? = this.open_url_in_browser_action_data,
    add_snippets_action_data: AddSnippetsActionData? = this.add_snippets_action_data,
    remove_snippet_action_data: RemoveSnippetActionData? = this.remove_snippet_action_data,
    update_snippets_action_data: UpdateSnippetsActionData? = this.update_snippets_action_data,
    update_action_on_dismiss_data: UpdateActionOnDismissData? = this.update_action_on_dismiss_data,
    footer_snippet: FooterSnippet? = this.footer_snippet,
    send_message_data: SendMessageData? = this.send_message_data,
    chat_bot_request: ChatBotRequest? = this.chat_bot_request,
    open_modal_filter_data: OpenModalFilterData? = this.open_modal_filter_data,
    scratch_card_success_data: ScratchCardSuccessData? = this.scratch_card_success_data,
    trigger_lottie_animation_data: TriggerLottieAnimationData? = this.trigger_lottie_animation_data,
    fetch_payment_info_data: FetchPaymentInfoData? = this.fetch_payment_info_data,
    fill_input_data: FillInputData? = this.fill_input_data,
    open_contact_selector_data: OpenContactSelectorData? = this.open_contact_selector_data,
    generic_bottom_sheet_data: GenericBottomSheetData? = this.generic_bottom_sheet_data,
    open_offer_wall_action_data: OpenOfferWallActionData? = this.open_offer_wall_action_data,
    open_reward_info_bottom_sheet_data: OpenRewardInfoBottomSheetData? = this.open_reward_info_bottom_sheet_data,
    promo_data: PromoData? = this.promo_data,
    scroll_to_snippet_action_data: ScrollToSnippetActionData? = this.scroll_to_snippet_action_data,
    switch_tab_action_data: SwitchTabActionData? = this.switch_tab_action_data,
    generic_cart_item: GenericCartItem? = this.generic_cart_item,
    update_search_keyword: UpdateSearchKeyword? = this.update_search_keyword,
    z_money_data_object: ZMoneyDataObject? = this.z_money_data_object,
    update_toggle_image_action_data: UpdateToggleImageActionData? = this.update_toggle_image_action_data,
    update_toggle_state_action_data: UpdateToggleStateActionData? = this.update_toggle_state_action_data,
    open_zfe_business_details_bottom_sheet_data: OpenZFEBusinessDetailsBottomSheetData? = this.open_zfe_business_details_bottom_sheet_data,
    open_zfe_generic_bottom_sheet_data: OpenZFEGenericBottomSheetData? = this.open_zfe_generic_bottom_sheet_data,
    update_footer_data: UpdateFooterData? = this.update_footer_data,
    enable_push_notification: EnablePushNotification? = this.enable_push_notification,
    app_theme_bottom_sheet_data: AppThemeBottomSheetData? = this.app_theme_bottom_sheet_data,
    update_app_theme_data: UpdateAppThemeData? = this.update_app_theme_data,
    popup_type_1_action_data: PopupType1ActionData? = this.popup_type_1_action_data,
    time_sensitive_action_data: TimeSensitiveActionData? = this.time_sensitive_action_data,
    update_bottom_button_data: UpdateBottomButtonData? = this.update_bottom_button_data,
    button: Button? = this.button,
    unknownFields: ByteString = this.unknownFields,
  ): ClickAction = ClickAction(type, deeplink_action_data, action_list, click_action, api_call_on_tap_action_data, call_action_data, open_url_in_browser_action_data, add_snippets_action_data, remove_snippet_action_data, update_snippets_action_data, update_action_on_dismiss_data, footer_snippet, send_message_data, chat_bot_request, open_modal_filter_data, scratch_card_success_data, trigger_lottie_animation_data, fetch_payment_info_data, fill_input_data, open_contact_selector_data, generic_bottom_sheet_data, open_offer_wall_action_data, open_reward_info_bottom_sheet_data, promo_data, scroll_to_snippet_action_data, switch_tab_action_data, generic_cart_item, update_search_keyword, z_money_data_object, update_toggle_image_action_data, update_toggle_state_action_data, open_zfe_business_details_bottom_sheet_data, open_zfe_generic_bottom_sheet_data, update_footer_data, enable_push_notification, app_theme_bottom_sheet_data, update_app_theme_data, popup_type_1_action_data, time_sensitive_action_data, update_bottom_button_data, button, unknownFields)

  // Holds the shared adapter and the Parcelable creator. Both are static fields through @JvmField;
  // the WireField annotations above name this class's ADAPTER in their adapter strings.
  public companion object {
    // A plain static field rather than a getter, so Java code and lookups by the name ADAPTER
    // reach it directly. LENGTH_DELIMITED means a ClickAction inside another message is written as
    // a length-prefixed record, and PROTO_3 selects proto3 rules. The last argument records the
    // schema source path.
    @JvmField
    public val ADAPTER: ProtoAdapter<ClickAction> = object : ProtoAdapter<ClickAction>(
      FieldEncoding.LENGTH_DELIMITED,
      ClickAction::class,
      "type.googleapis.com/zomato.ed_snippets.ClickAction",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Returns the number of bytes encode will write. The forward writer uses this figure to emit
      // length prefixes for nested messages. It must count the same fields under the same
      // conditions as both encode methods, or a prefix and the bytes after it would disagree.
      override fun encodedSize(`value`: ClickAction): Int {
        // Starts with the retained unknown bytes, which are written back unchanged.
        var size = value.unknownFields.size
        // A type equal to the constructor default is not written, so it adds nothing. On decode an
        // absent type comes back as that same default, so the two cases can't be told apart.
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        // For a set member, Wire's encodedSizeWithTag adds the tag, the length prefix and the
        // body; for null it adds 0. Only the single set member contributes.
        size += DeeplinkActionData.ADAPTER.encodedSizeWithTag(2, value.deeplink_action_data)
        // The repeated adapter sums one tagged, length-prefixed record per element, since message
        // elements are not packed. Three actions add three separate tag-3 records, and an empty
        // list adds 0.
        size += ClickAction.ADAPTER.asRepeated().encodedSizeWithTag(3, value.action_list)
        // Sizing a nested action runs this method again on it, so the work grows with the depth of
        // the action tree.
        size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
        size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(5, value.api_call_on_tap_action_data)
        size += CallActionData.ADAPTER.encodedSizeWithTag(6, value.call_action_data)
        size += OpenUrlInBrowserActionData.ADAPTER.encodedSizeWithTag(7, value.open_url_in_browser_action_data)
        size += AddSnippetsActionData.ADAPTER.encodedSizeWithTag(8, value.add_snippets_action_data)
        size += RemoveSnippetActionData.ADAPTER.encodedSizeWithTag(9, value.remove_snippet_action_data)
        size += UpdateSnippetsActionData.ADAPTER.encodedSizeWithTag(10, value.update_snippets_action_data)
        size += UpdateActionOnDismissData.ADAPTER.encodedSizeWithTag(11, value.update_action_on_dismiss_data)
        size += FooterSnippet.ADAPTER.encodedSizeWithTag(12, value.footer_snippet)
        size += SendMessageData.ADAPTER.encodedSizeWithTag(13, value.send_message_data)
        size += ChatBotRequest.ADAPTER.encodedSizeWithTag(14, value.chat_bot_request)
        size += OpenModalFilterData.ADAPTER.encodedSizeWithTag(15, value.open_modal_filter_data)
        size += ScratchCardSuccessData.ADAPTER.encodedSizeWithTag(16, value.scratch_card_success_data)
        size += TriggerLottieAnimationData.ADAPTER.encodedSizeWithTag(17, value.trigger_lottie_animation_data)
        size += FetchPaymentInfoData.ADAPTER.encodedSizeWithTag(18, value.fetch_payment_info_data)
        size += FillInputData.ADAPTER.encodedSizeWithTag(19, value.fill_input_data)
        size += OpenContactSelectorData.ADAPTER.encodedSizeWithTag(20, value.open_contact_selector_data)
        size += GenericBottomSheetData.ADAPTER.encodedSizeWithTag(21, value.generic_bottom_sheet_data)
        size += OpenOfferWallActionData.ADAPTER.encodedSizeWithTag(22, value.open_offer_wall_action_data)
        size += OpenRewardInfoBottomSheetData.ADAPTER.encodedSizeWithTag(23, value.open_reward_info_bottom_sheet_data)
        size += PromoData.ADAPTER.encodedSizeWithTag(24, value.promo_data)
        size += ScrollToSnippetActionData.ADAPTER.encodedSizeWithTag(25, value.scroll_to_snippet_action_data)
        size += SwitchTabActionData.ADAPTER.encodedSizeWithTag(26, value.switch_tab_action_data)
        size += GenericCartItem.ADAPTER.encodedSizeWithTag(27, value.generic_cart_item)
        size += UpdateSearchKeyword.ADAPTER.encodedSizeWithTag(28, value.update_search_keyword)
        size += ZMoneyDataObject.ADAPTER.encodedSizeWithTag(29, value.z_money_data_object)
        size += UpdateToggleImageActionData.ADAPTER.encodedSizeWithTag(30, value.update_toggle_image_action_data)
        size += UpdateToggleStateActionData.ADAPTER.encodedSizeWithTag(31, value.update_toggle_state_action_data)
        size += OpenZFEBusinessDetailsBottomSheetData.ADAPTER.encodedSizeWithTag(32, value.open_zfe_business_details_bottom_sheet_data)
        size += OpenZFEGenericBottomSheetData.ADAPTER.encodedSizeWithTag(33, value.open_zfe_generic_bottom_sheet_data)
        size += UpdateFooterData.ADAPTER.encodedSizeWithTag(34, value.update_footer_data)
        size += EnablePushNotification.ADAPTER.encodedSizeWithTag(35, value.enable_push_notification)
        size += AppThemeBottomSheetData.ADAPTER.encodedSizeWithTag(36, value.app_theme_bottom_sheet_data)
        size += UpdateAppThemeData.ADAPTER.encodedSizeWithTag(37, value.update_app_theme_data)
        size += PopupType1ActionData.ADAPTER.encodedSizeWithTag(38, value.popup_type_1_action_data)
        size += TimeSensitiveActionData.ADAPTER.encodedSizeWithTag(39, value.time_sensitive_action_data)
        size += UpdateBottomButtonData.ADAPTER.encodedSizeWithTag(40, value.update_bottom_button_data)
        size += Button.ADAPTER.encodedSizeWithTag(41, value.button)
        // Sum of every part. An action with nothing set and no unknown fields sizes to 0 bytes.
        return size
      }

      // Forward encoding writes fields in ascending tag order and appends unknown fields last.
      // Each write has the same guard as its line in encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ClickAction) {
        // Same default check as in the size computation, keeping the two in step.
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        // encodeWithTag writes nothing for a null member, so at most one of the data writes below
        // emits bytes.
        DeeplinkActionData.ADAPTER.encodeWithTag(writer, 2, value.deeplink_action_data)
        // Writes each list element as its own tag-3 record in list order, which is the order
        // decode rebuilds the list in.
        ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.action_list)
        // A nested click_action is written as a length-prefixed whole ClickAction, produced by
        // this same encode method.
        ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 5, value.api_call_on_tap_action_data)
        CallActionData.ADAPTER.encodeWithTag(writer, 6, value.call_action_data)
        OpenUrlInBrowserActionData.ADAPTER.encodeWithTag(writer, 7, value.open_url_in_browser_action_data)
        AddSnippetsActionData.ADAPTER.encodeWithTag(writer, 8, value.add_snippets_action_data)
        RemoveSnippetActionData.ADAPTER.encodeWithTag(writer, 9, value.remove_snippet_action_data)
        UpdateSnippetsActionData.ADAPTER.encodeWithTag(writer, 10, value.update_snippets_action_data)
        UpdateActionOnDismissData.ADAPTER.encodeWithTag(writer, 11, value.update_action_on_dismiss_data)
        FooterSnippet.ADAPTER.encodeWithTag(writer, 12, value.footer_snippet)
        SendMessageData.ADAPTER.encodeWithTag(writer, 13, value.send_message_data)
        ChatBotRequest.ADAPTER.encodeWithTag(writer, 14, value.chat_bot_request)
        OpenModalFilterData.ADAPTER.encodeWithTag(writer, 15, value.open_modal_filter_data)
        ScratchCardSuccessData.ADAPTER.encodeWithTag(writer, 16, value.scratch_card_success_data)
        TriggerLottieAnimationData.ADAPTER.encodeWithTag(writer, 17, value.trigger_lottie_animation_data)
        FetchPaymentInfoData.ADAPTER.encodeWithTag(writer, 18, value.fetch_payment_info_data)
        FillInputData.ADAPTER.encodeWithTag(writer, 19, value.fill_input_data)
        OpenContactSelectorData.ADAPTER.encodeWithTag(writer, 20, value.open_contact_selector_data)
        GenericBottomSheetData.ADAPTER.encodeWithTag(writer, 21, value.generic_bottom_sheet_data)
        OpenOfferWallActionData.ADAPTER.encodeWithTag(writer, 22, value.open_offer_wall_action_data)
        OpenRewardInfoBottomSheetData.ADAPTER.encodeWithTag(writer, 23, value.open_reward_info_bottom_sheet_data)
        PromoData.ADAPTER.encodeWithTag(writer, 24, value.promo_data)
        ScrollToSnippetActionData.ADAPTER.encodeWithTag(writer, 25, value.scroll_to_snippet_action_data)
        SwitchTabActionData.ADAPTER.encodeWithTag(writer, 26, value.switch_tab_action_data)
        GenericCartItem.ADAPTER.encodeWithTag(writer, 27, value.generic_cart_item)
        UpdateSearchKeyword.ADAPTER.encodeWithTag(writer, 28, value.update_search_keyword)
        ZMoneyDataObject.ADAPTER.encodeWithTag(writer, 29, value.z_money_data_object)
        UpdateToggleImageActionData.ADAPTER.encodeWithTag(writer, 30, value.update_toggle_image_action_data)
        UpdateToggleStateActionData.ADAPTER.encodeWithTag(writer, 31, value.update_toggle_state_action_data)
        OpenZFEBusinessDetailsBottomSheetData.ADAPTER.encodeWithTag(writer, 32, value.open_zfe_business_details_bottom_sheet_data)
        OpenZFEGenericBottomSheetData.ADAPTER.encodeWithTag(writer, 33, value.open_zfe_generic_bottom_sheet_data)
        UpdateFooterData.ADAPTER.encodeWithTag(writer, 34, value.update_footer_data)
        EnablePushNotification.ADAPTER.encodeWithTag(writer, 35, value.enable_push_notification)
        AppThemeBottomSheetData.ADAPTER.encodeWithTag(writer, 36, value.app_theme_bottom_sheet_data)
        UpdateAppThemeData.ADAPTER.encodeWithTag(writer, 37, value.update_app_theme_data)
        PopupType1ActionData.ADAPTER.encodeWithTag(writer, 38, value.popup_type_1_action_data)
        TimeSensitiveActionData.ADAPTER.encodeWithTag(writer, 39, value.time_sensitive_action_data)
        UpdateBottomButtonData.ADAPTER.encodeWithTag(writer, 40, value.update_bottom_button_data)
        Button.ADAPTER.encodeWithTag(writer, 41, value.button)
        // Unknown fields go after all known tags. A decode followed by an encode keeps their bytes
        // but not their original position among the known tags.
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same bytes as the forward encode, but built back to front. ReverseProtoWriter
      // fills from the end, so fields are visited from the highest tag down and unknown fields are
      // written first. Each nested length is known once its body is written, with no separate size
      // pass.
      override fun encode(writer: ReverseProtoWriter, `value`: ClickAction) {
        // Written first here so it ends up last in the finished bytes, matching the forward
        // encoder.
        writer.writeBytes(value.unknownFields)
        // Highest tag first; the remaining members follow in descending tag order.
        Button.ADAPTER.encodeWithTag(writer, 41, value.button)
        UpdateBottomButtonData.ADAPTER.encodeWithTag(writer, 40, value.update_bottom_button_data)
        TimeSensitiveActionData.ADAPTER.encodeWithTag(writer, 39, value.time_sensitive_action_data)
        PopupType1ActionData.ADAPTER.encodeWithTag(writer, 38, value.popup_type_1_action_data)
        UpdateAppThemeData.ADAPTER.encodeWithTag(writer, 37, value.update_app_theme_data)
        AppThemeBottomSheetData.ADAPTER.encodeWithTag(writer, 36, value.app_theme_bottom_sheet_data)
        EnablePushNotification.ADAPTER.encodeWithTag(writer, 35, value.enable_push_notification)
        UpdateFooterData.ADAPTER.encodeWithTag(writer, 34, value.update_footer_data)
        OpenZFEGenericBottomSheetData.ADAPTER.encodeWithTag(writer, 33, value.open_zfe_generic_bottom_sheet_data)
        OpenZFEBusinessDetailsBottomSheetData.ADAPTER.encodeWithTag(writer, 32, value.open_zfe_business_details_bottom_sheet_data)
        UpdateToggleStateActionData.ADAPTER.encodeWithTag(writer, 31, value.update_toggle_state_action_data)
        UpdateToggleImageActionData.ADAPTER.encodeWithTag(writer, 30, value.update_toggle_image_action_data)
        ZMoneyDataObject.ADAPTER.encodeWithTag(writer, 29, value.z_money_data_object)
        UpdateSearchKeyword.ADAPTER.encodeWithTag(writer, 28, value.update_search_keyword)
        GenericCartItem.ADAPTER.encodeWithTag(writer, 27, value.generic_cart_item)
        SwitchTabActionData.ADAPTER.encodeWithTag(writer, 26, value.switch_tab_action_data)
        ScrollToSnippetActionData.ADAPTER.encodeWithTag(writer, 25, value.scroll_to_snippet_action_data)
        PromoData.ADAPTER.encodeWithTag(writer, 24, value.promo_data)
        OpenRewardInfoBottomSheetData.ADAPTER.encodeWithTag(writer, 23, value.open_reward_info_bottom_sheet_data)
        OpenOfferWallActionData.ADAPTER.encodeWithTag(writer, 22, value.open_offer_wall_action_data)
        GenericBottomSheetData.ADAPTER.encodeWithTag(writer, 21, value.generic_bottom_sheet_data)
        OpenContactSelectorData.ADAPTER.encodeWithTag(writer, 20, value.open_contact_selector_data)
        FillInputData.ADAPTER.encodeWithTag(writer, 19, value.fill_input_data)
        FetchPaymentInfoData.ADAPTER.encodeWithTag(writer, 18, value.fetch_payment_info_data)
        TriggerLottieAnimationData.ADAPTER.encodeWithTag(writer, 17, value.trigger_lottie_animation_data)
        ScratchCardSuccessData.ADAPTER.encodeWithTag(writer, 16, value.scratch_card_success_data)
        OpenModalFilterData.ADAPTER.encodeWithTag(writer, 15, value.open_modal_filter_data)
        ChatBotRequest.ADAPTER.encodeWithTag(writer, 14, value.chat_bot_request)
        SendMessageData.ADAPTER.encodeWithTag(writer, 13, value.send_message_data)
        FooterSnippet.ADAPTER.encodeWithTag(writer, 12, value.footer_snippet)
        UpdateActionOnDismissData.ADAPTER.encodeWithTag(writer, 11, value.update_action_on_dismiss_data)
        UpdateSnippetsActionData.ADAPTER.encodeWithTag(writer, 10, value.update_snippets_action_data)
        RemoveSnippetActionData.ADAPTER.encodeWithTag(writer, 9, value.remove_snippet_action_data)
        AddSnippetsActionData.ADAPTER.encodeWithTag(writer, 8, value.add_snippets_action_data)
        OpenUrlInBrowserActionData.ADAPTER.encodeWithTag(writer, 7, value.open_url_in_browser_action_data)
        CallActionData.ADAPTER.encodeWithTag(writer, 6, value.call_action_data)
        ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 5, value.api_call_on_tap_action_data)
        // Written just before the list so that, once reversed into place, tag 3 precedes tag 4 as
        // in the forward output.
        ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        // The finished bytes still hold the list elements in their original order, the same as the
        // forward encoder's output.
        ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.action_list)
        DeeplinkActionData.ADAPTER.encodeWithTag(writer, 2, value.deeplink_action_data)
        // Lowest tag last so it comes out first, under the same default check as the other two
        // methods.
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Reads one message. Every field starts at its default, and each tag overwrites or appends
      // as it arrives, in whatever order the bytes hold them. The instance is built only after all
      // tags are consumed.
      override fun decode(reader: ProtoReader): ClickAction {
        // Stays at the default when tag 1 is absent, which is also what a default type was encoded
        // as.
        var type: String = ""
        var deeplink_action_data: DeeplinkActionData? = null
        // Mutable while reading. Each tag-3 record appends one action, and the finished list is
        // handed to the constructor.
        val action_list = mutableListOf<ClickAction>()
        // Every data member starts null, and only the tags actually present set their variable.
        var click_action: ClickAction? = null
        var api_call_on_tap_action_data: ApiCallOnTapActionData? = null
        var call_action_data: CallActionData? = null
        var open_url_in_browser_action_data: OpenUrlInBrowserActionData? = null
        var add_snippets_action_data: AddSnippetsActionData? = null
        var remove_snippet_action_data: RemoveSnippetActionData? = null
        var update_snippets_action_data: UpdateSnippetsActionData? = null
        var update_action_on_dismiss_data: UpdateActionOnDismissData? = null
        var footer_snippet: FooterSnippet? = null
        var send_message_data: SendMessageData? = null
        var chat_bot_request: ChatBotRequest? = null
        var open_modal_filter_data: OpenModalFilterData? = null
        var scratch_card_success_data: ScratchCardSuccessData? = null
        var trigger_lottie_animation_data: TriggerLottieAnimationData? = null
        var fetch_payment_info_data: FetchPaymentInfoData? = null
        var fill_input_data: FillInputData? = null
        var open_contact_selector_data: OpenContactSelectorData? = null
        var generic_bottom_sheet_data: GenericBottomSheetData? = null
        var open_offer_wall_action_data: OpenOfferWallActionData? = null
        var open_reward_info_bottom_sheet_data: OpenRewardInfoBottomSheetData? = null
        var promo_data: PromoData? = null
        var scroll_to_snippet_action_data: ScrollToSnippetActionData? = null
        var switch_tab_action_data: SwitchTabActionData? = null
        var generic_cart_item: GenericCartItem? = null
        var update_search_keyword: UpdateSearchKeyword? = null
        var z_money_data_object: ZMoneyDataObject? = null
        var update_toggle_image_action_data: UpdateToggleImageActionData? = null
        var update_toggle_state_action_data: UpdateToggleStateActionData? = null
        var open_zfe_business_details_bottom_sheet_data: OpenZFEBusinessDetailsBottomSheetData? = null
        var open_zfe_generic_bottom_sheet_data: OpenZFEGenericBottomSheetData? = null
        var update_footer_data: UpdateFooterData? = null
        var enable_push_notification: EnablePushNotification? = null
        var app_theme_bottom_sheet_data: AppThemeBottomSheetData? = null
        var update_app_theme_data: UpdateAppThemeData? = null
        var popup_type_1_action_data: PopupType1ActionData? = null
        var time_sensitive_action_data: TimeSensitiveActionData? = null
        var update_bottom_button_data: UpdateBottomButtonData? = null
        var button: Button? = null
        // forEachTag calls the lambda once per field until the message ends. It returns the bytes
        // of any fields the lambda passed to readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag seen twice overwrites the earlier value, so the last occurrence is
            // kept.
            1 -> type = ProtoAdapter.STRING.decode(reader)
            // If two different data tags appear in one message, two of these variables end up set.
            // The constructor call below then fails its at-most-one check with
            // IllegalArgumentException.
            2 -> deeplink_action_data = DeeplinkActionData.ADAPTER.decode(reader)
            // Appends rather than replaces, so tag-3 records accumulate in the order read, even
            // when other tags are interleaved between them.
            3 -> action_list.add(ClickAction.ADAPTER.decode(reader))
            // Decodes the nested action with this same decode, recursing once per nesting level in
            // the input.
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            5 -> api_call_on_tap_action_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
            6 -> call_action_data = CallActionData.ADAPTER.decode(reader)
            7 -> open_url_in_browser_action_data = OpenUrlInBrowserActionData.ADAPTER.decode(reader)
            8 -> add_snippets_action_data = AddSnippetsActionData.ADAPTER.decode(reader)
            9 -> remove_snippet_action_data = RemoveSnippetActionData.ADAPTER.decode(reader)
            10 -> update_snippets_action_data = UpdateSnippetsActionData.ADAPTER.decode(reader)
            11 -> update_action_on_dismiss_data = UpdateActionOnDismissData.ADAPTER.decode(reader)
            12 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
            13 -> send_message_data = SendMessageData.ADAPTER.decode(reader)
            14 -> chat_bot_request = ChatBotRequest.ADAPTER.decode(reader)
            15 -> open_modal_filter_data = OpenModalFilterData.ADAPTER.decode(reader)
            16 -> scratch_card_success_data = ScratchCardSuccessData.ADAPTER.decode(reader)
            17 -> trigger_lottie_animation_data = TriggerLottieAnimationData.ADAPTER.decode(reader)
            18 -> fetch_payment_info_data = FetchPaymentInfoData.ADAPTER.decode(reader)
            19 -> fill_input_data = FillInputData.ADAPTER.decode(reader)
            20 -> open_contact_selector_data = OpenContactSelectorData.ADAPTER.decode(reader)
            21 -> generic_bottom_sheet_data = GenericBottomSheetData.ADAPTER.decode(reader)
            22 -> open_offer_wall_action_data = OpenOfferWallActionData.ADAPTER.decode(reader)
            23 -> open_reward_info_bottom_sheet_data = OpenRewardInfoBottomSheetData.ADAPTER.decode(reader)
            24 -> promo_data = PromoData.ADAPTER.decode(reader)
            25 -> scroll_to_snippet_action_data = ScrollToSnippetActionData.ADAPTER.decode(reader)
            26 -> switch_tab_action_data = SwitchTabActionData.ADAPTER.decode(reader)
            27 -> generic_cart_item = GenericCartItem.ADAPTER.decode(reader)
            28 -> update_search_keyword = UpdateSearchKeyword.ADAPTER.decode(reader)
            29 -> z_money_data_object = ZMoneyDataObject.ADAPTER.decode(reader)
            30 -> update_toggle_image_action_data = UpdateToggleImageActionData.ADAPTER.decode(reader)
            31 -> update_toggle_state_action_data = UpdateToggleStateActionData.ADAPTER.decode(reader)
            32 -> open_zfe_business_details_bottom_sheet_data = OpenZFEBusinessDetailsBottomSheetData.ADAPTER.decode(reader)
            33 -> open_zfe_generic_bottom_sheet_data = OpenZFEGenericBottomSheetData.ADAPTER.decode(reader)
            34 -> update_footer_data = UpdateFooterData.ADAPTER.decode(reader)
            35 -> enable_push_notification = EnablePushNotification.ADAPTER.decode(reader)
            36 -> app_theme_bottom_sheet_data = AppThemeBottomSheetData.ADAPTER.decode(reader)
            37 -> update_app_theme_data = UpdateAppThemeData.ADAPTER.decode(reader)
            38 -> popup_type_1_action_data = PopupType1ActionData.ADAPTER.decode(reader)
            39 -> time_sensitive_action_data = TimeSensitiveActionData.ADAPTER.decode(reader)
            40 -> update_bottom_button_data = UpdateBottomButtonData.ADAPTER.decode(reader)
            // Highest known tag. Any other tag number falls to the else branch and is kept as
            // unknown bytes.
            41 -> button = Button.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Built through the public constructor, so decoded data faces the same oneof check and
        // action_list goes through immutableCopyOf like any caller's list.
        return ClickAction(
          type = type,
          deeplink_action_data = deeplink_action_data,
          action_list = action_list,
          click_action = click_action,
          api_call_on_tap_action_data = api_call_on_tap_action_data,
          call_action_data = call_action_data,
          open_url_in_browser_action_data = open_url_in_browser_action_data,
          add_snippets_action_data = add_snippets_action_data,
          remove_snippet_action_data = remove_snippet_action_data,
          update_snippets_action_data = update_snippets_action_data,
          update_action_on_dismiss_data = update_action_on_dismiss_data,
          footer_snippet = footer_snippet,
          send_message_data = send_message_data,
          chat_bot_request = chat_bot_request,
          open_modal_filter_data = open_modal_filter_data,
          scratch_card_success_data = scratch_card_success_data,
          trigger_lottie_animation_data = trigger_lottie_animation_data,
          fetch_payment_info_data = fetch_payment_info_data,
          fill_input_data = fill_input_data,
          open_contact_selector_data = open_contact_selector_data,
          generic_bottom_sheet_data = generic_bottom_sheet_data,
          open_offer_wall_action_data = open_offer_wall_action_data,
          open_reward_info_bottom_sheet_data = open_reward_info_bottom_sheet_data,
          promo_data = promo_data,
          scroll_to_snippet_action_data = scroll_to_snippet_action_data,
          switch_tab_action_data = switch_tab_action_data,
          generic_cart_item = generic_cart_item,
          update_search_keyword = update_search_keyword,
          z_money_data_object = z_money_data_object,
          update_toggle_image_action_data = update_toggle_image_action_data,
          update_toggle_state_action_data = update_toggle_state_action_data,
          open_zfe_business_details_bottom_sheet_data = open_zfe_business_details_bottom_sheet_data,
          open_zfe_generic_bottom_sheet_data = open_zfe_generic_bottom_sheet_data,
          update_footer_data = update_footer_data,
          enable_push_notification = enable_push_notification,
          app_theme_bottom_sheet_data = app_theme_bottom_sheet_data,
          update_app_theme_data = update_app_theme_data,
          popup_type_1_action_data = popup_type_1_action_data,
          time_sensitive_action_data = time_sensitive_action_data,
          update_bottom_button_data = update_bottom_button_data,
          button = button,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each set nested message is replaced by its adapter's redacted
      // form, unknown fields are dropped, and type is kept unchanged. Only members that were
      // already set get replaced, so the oneof count, and with it the constructor check, stays as
      // before. redactElements applies this same redact to every element of action_list, so the
      // whole action tree is redacted.
      override fun redact(`value`: ClickAction): ClickAction = value.copy(
        deeplink_action_data = value.deeplink_action_data?.let(DeeplinkActionData.ADAPTER::redact),
        action_list = value.action_list.redactElements(ClickAction.ADAPTER),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        api_call_on_tap_action_data = value.api_call_on_tap_action_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
        call_action_data = value.call_action_data?.let(CallActionData.ADAPTER::redact),
        open_url_in_browser_action_data = value.open_url_in_browser_action_data?.let(OpenUrlInBrowserActionData.ADAPTER::redact),
        add_snippets_action_data = value.add_snippets_action_data?.let(AddSnippetsActionData.ADAPTER::redact),
        remove_snippet_action_data = value.remove_snippet_action_data?.let(RemoveSnippetActionData.ADAPTER::redact),
        update_snippets_action_data = value.update_snippets_action_data?.let(UpdateSnippetsActionData.ADAPTER::redact),
        update_action_on_dismiss_data = value.update_action_on_dismiss_data?.let(UpdateActionOnDismissData.ADAPTER::redact),
        footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
        send_message_data = value.send_message_data?.let(SendMessageData.ADAPTER::redact),
        chat_bot_request = value.chat_bot_request?.let(ChatBotRequest.ADAPTER::redact),
        open_modal_filter_data = value.open_modal_filter_data?.let(OpenModalFilterData.ADAPTER::redact),
        scratch_card_success_data = value.scratch_card_success_data?.let(ScratchCardSuccessData.ADAPTER::redact),
        trigger_lottie_animation_data = value.trigger_lottie_animation_data?.let(TriggerLottieAnimationData.ADAPTER::redact),
        fetch_payment_info_data = value.fetch_payment_info_data?.let(FetchPaymentInfoData.ADAPTER::redact),
        fill_input_data = value.fill_input_data?.let(FillInputData.ADAPTER::redact),
        open_contact_selector_data = value.open_contact_selector_data?.let(OpenContactSelectorData.ADAPTER::redact),
        generic_bottom_sheet_data = value.generic_bottom_sheet_data?.let(GenericBottomSheetData.ADAPTER::redact),
        open_offer_wall_action_data = value.open_offer_wall_action_data?.let(OpenOfferWallActionData.ADAPTER::redact),
        open_reward_info_bottom_sheet_data = value.open_reward_info_bottom_sheet_data?.let(OpenRewardInfoBottomSheetData.ADAPTER::redact),
        promo_data = value.promo_data?.let(PromoData.ADAPTER::redact),
        scroll_to_snippet_action_data = value.scroll_to_snippet_action_data?.let(ScrollToSnippetActionData.ADAPTER::redact),
        switch_tab_action_data = value.switch_tab_action_data?.let(SwitchTabActionData.ADAPTER::redact),
        generic_cart_item = value.generic_cart_item?.let(GenericCartItem.ADAPTER::redact),
        update_search_keyword = value.update_search_keyword?.let(UpdateSearchKeyword.ADAPTER::redact),
        z_money_data_object = value.z_money_data_object?.let(ZMoneyDataObject.ADAPTER::redact),
        update_toggle_image_action_data = value.update_toggle_image_action_data?.let(UpdateToggleImageActionData.ADAPTER::redact),
        update_toggle_state_action_data = value.update_toggle_state_action_data?.let(UpdateToggleStateActionData.ADAPTER::redact),
        open_zfe_business_details_bottom_sheet_data = value.open_zfe_business_details_bottom_sheet_data?.let(OpenZFEBusinessDetailsBottomSheetData.ADAPTER::redact),
        open_zfe_generic_bottom_sheet_data = value.open_zfe_generic_bottom_sheet_data?.let(OpenZFEGenericBottomSheetData.ADAPTER::redact),
        update_footer_data = value.update_footer_data?.let(UpdateFooterData.ADAPTER::redact),
        enable_push_notification = value.enable_push_notification?.let(EnablePushNotification.ADAPTER::redact),
        app_theme_bottom_sheet_data = value.app_theme_bottom_sheet_data?.let(AppThemeBottomSheetData.ADAPTER::redact),
        update_app_theme_data = value.update_app_theme_data?.let(UpdateAppThemeData.ADAPTER::redact),
        popup_type_1_action_data = value.popup_type_1_action_data?.let(PopupType1ActionData.ADAPTER::redact),
        time_sensitive_action_data = value.time_sensitive_action_data?.let(TimeSensitiveActionData.ADAPTER::redact),
        update_bottom_button_data = value.update_bottom_button_data?.let(UpdateBottomButtonData.ADAPTER::redact),
        button = value.button?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Android looks up CREATOR as a static field when rebuilding instances from a Parcel.
    // AndroidMessage.newCreator works through ADAPTER, so parcels carry the same encoding as
    // encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<ClickAction> = AndroidMessage.newCreator(ADAPTER)

    // Kept fixed so Java serialization treats instances as the same class version after the class
    // is edited.
    private const val serialVersionUID: Long = 0L
  }
}
