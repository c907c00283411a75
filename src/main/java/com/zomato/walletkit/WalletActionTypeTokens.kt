/*
 * Declares one empty TypeToken subclass per wallet action payload. The subclass's superclass keeps
 * the full generic type, including list element types, which a plain class literal would lose. A
 * token only decides how the JSON is parsed, so several tokens share a payload class.
 */
package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.quavaren.snippetregistrykt.protos.UpdateSnippetItemData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DismissActionItemData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowData
import com.zomato.walletkit.clickActions.WalletApiCallActionData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.models.BaseWalletKitPageData
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData

/*
 * The payload types of the wallet kit's click actions. Each token keeps its generic type at
 * runtime so Gson parses the action data into the class that the wallet's action handling
 * (WalletActionUtils.handleAction) checks for.
 */

class GiftCardManualClaimSheetTypeToken : TypeToken<GiftCardClaimResponseData>()

/**
 * OpenMoneyFaq, MoneyIntro, WalletCart, ZomatoWalletDashboard and OpenAddMoney all parse into
 * BaseWalletKitPageData.
 */
class OpenMoneyFaqTypeToken : TypeToken<BaseWalletKitPageData>()

/**
 * Like GiftCardClaimSuccessTypeToken, this parses into the base ActionItemData class.
 */
class SendBackResultWalletTypeToken : TypeToken<ActionItemData>()

class OpenGenericFormBottomSheetWalletTypeToken : TypeToken<GenericFormBottomSheetData>()

class GiftCardClaimSuccessTypeToken : TypeToken<ActionItemData>()

class OpenKycFlowTypeToken : TypeToken<OpenKycFlowActionData>()

/**
 * This is a list type, so the payload must be a JSON array with each element parsed as
 * RefreshPagesData. A single object fails to parse.
 */
class RefreshPagesWalletTypeToken : TypeToken<List<RefreshPagesData>>()

class MoneyIntroTypeToken : TypeToken<BaseWalletKitPageData>()

class OpenCelebrationFlowTypeToken : TypeToken<OpenCelebrationsFlowData>()

class OpenGenericBottomSheetWalletTypeToken : TypeToken<GenericBottomSheetData>()

/**
 * Parses into GenericFormBottomSheetData, as do the two other form tokens, and not into
 * GenericBottomSheetData.
 */
class OpenMoneyGenericBottomSheetTypeToken : TypeToken<GenericFormBottomSheetData>()

class OpenOtpBottomSheetTypeToken : TypeToken<OtpBottomSheetData>()

class WalletCartTypeToken : TypeToken<BaseWalletKitPageData>()

class ZomatoWalletDashboardTypeToken : TypeToken<BaseWalletKitPageData>()

class GenericFormBottomSheetWalletTypeToken : TypeToken<GenericFormBottomSheetData>()

class WalletSelectionBottomSheetTypeToken : TypeToken<MoneySelectionBottomSheetData>()

class ShareWalletTypeToken : TypeToken<ShareActionData>()

class OpenAddMoneyTypeToken : TypeToken<BaseWalletKitPageData>()

/**
 * Parses into WalletApiCallActionData, whereas ApiCallOnTapWalletTypeToken gives the plain
 * ApiCallActionData, so the two payloads arrive as different classes.
 */
class WalletApiCallOnTapTypeToken : TypeToken<WalletApiCallActionData>()

class DismissPageWalletTypeToken : TypeToken<DismissActionItemData>()

class DeeplinkWalletTypeToken : TypeToken<DeeplinkActionData>()

class CustomAlertTypeToken : TypeToken<AlertData>()

class UpdateSnippetWalletTypeToken : TypeToken<UpdateSnippetItemData>()

class ShowToastWalletTypeToken : TypeToken<ToastActionData>()

class ShowSnippetPopupWalletTypeToken : TypeToken<GenericDialogData>()

/**
 * Like the refresh token, this expects a JSON array, and each element becomes a bare
 * ActionItemData.
 */
class ActionListWalletTypeToken : TypeToken<List<ActionItemData>>()

class OpenGenericListingPageWalletTypeToken : TypeToken<OpenGenericListingPageAction>()

class ApiCallOnTapWalletTypeToken : TypeToken<ApiCallActionData>()
