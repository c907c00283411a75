/*
 * A single Function0 class that serves as many different zero-argument callbacks. The int type
 * given at construction selects which branch invoke runs, and target is the one object that branch
 * works on. Some branches build adapters or action handlers for form, details and hub screens, one
 * sends an open-search action, and one resets the OTP screen. The rest read nested snippet data,
 * colors or system services, returning null when a link in the chain is missing. Each branch casts
 * target without checking it, so callers must pair every type with a target of the matching class.
 */
package com.application.edition.commons.bottomsheet.form;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.communicator.DiningCommunicatorUtils;
import com.application.edition.commons.details.ui.GenericDetailsFragment;
import com.application.edition.commons.hubs.HubsFragment;
import com.application.edition.login.databinding.LoginOtpBinding;
import com.application.edition.login.ui.fragment.OTPFragment;
import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetView;
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1;
import com.application.zomato.eduikit.container.type2.ContainerSnippetDataType2;
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21;
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View;
import com.application.zomato.eduikit.searchbar.DTSearchBarData;
import com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1View;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.gooutandroid.AppContextHolder;
import com.quavaren.snippetregistrykt.protos.OpenSearchData;
import com.zomato.karma.deviceInfo.DeviceInfoAggregator;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.molecules.ZStepperV3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11;
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetType11View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextViewHolder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetType77View;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2TopContainer;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class FormBottomSheetLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 through 13 falls to the default wallet
     * branch.
     */
    public final int type;
    /**
     * Cast to a branch-specific class inside invoke, and a mismatched target throws
     * ClassCastException. A null target fails inside most branches, but branches 6, 7 and 10 pass
     * it through.
     */
    public final Object target;

    public FormBottomSheetLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                GenericFormBottomSheet sheet = (GenericFormBottomSheet) this.target;
                // getActivity may be null before attach, in which case the weak reference simply
                // holds null. The weak reference lets the handler hold the activity without
                // keeping it reachable.
                FragmentActivity activity = sheet.getActivity();
                WeakReference weakReference = new WeakReference<>(activity);
                // The snippet callbacks here and the load-more callback below are both bound to
                // the same sheet instance.
                ArrayList snippetList = SnippetListBuilder.INSTANCE.buildSnippetList(new FormCallbackHandler(sheet, weakReference), null, null);
                UniversalAdapter universalAdapter = new UniversalAdapter(snippetList);
                universalAdapter.setLoadMoreProvider(new LoadMoreAdapterCallback(sheet));
                return universalAdapter;
            }
            case 1: {
                GenericDetailsFragment.Companion companion2 = GenericDetailsFragment.Companion;
                // Unlike branch 0, the details adapter reuses the fragment's existing action
                // handler and sets no load-more provider.
                ArrayList snippetList = SnippetListBuilder.INSTANCE.buildSnippetList(((GenericDetailsFragment) this.target).getActionHandler(), null, null);
                return new UniversalAdapter(snippetList);
            }
            case 2: {
                HubsFragment.Companion companion3 = HubsFragment.Companion;
                HubsFragment hubsFragment = (HubsFragment) this.target;
                Map postBody = null;
                // The search bar value is read twice, once for each field. If it holds null, both
                // postBody and postbackParams stay null.
                DTSearchBarData value = (DTSearchBarData) hubsFragment.getViewModel().getSearchBarData().getValue();
                if (value != null) {
                    postBody = value.getPostBody();
                }
                DTSearchBarData value2 = (DTSearchBarData) hubsFragment.getViewModel().getSearchBarData().getValue();
                String postbackParams = null;
                if (value2 != null) {
                    postbackParams = value2.getPostbackParams();
                }
                AppContextHolder communicator = androidx.media3.common.util.a_2.a;
                // With no communicator set, nothing is sent and the branch just returns Unit.
                if (communicator != null) {
                    FragmentActivity activity = hubsFragment.requireActivity();
                    WeakReference weakReference = new WeakReference<>(activity);
                    Object openSearchCompanion = OpenSearchData.Companion;
                    // Missing fields become an empty map and an empty string, so OpenSearchData
                    // never receives null for them.
                    if (postBody == null) {
                        postBody = MapsKt.emptyMap();
                    }
                    OpenSearchData openSearchData = new OpenSearchData("", postBody, postbackParams != null ? postbackParams : "", okio.ByteString.EMPTY);
                    // Wraps the search data in an open_search action item and dispatches it
                    // through the communicator, with the activity held weakly.
                    DiningCommunicatorUtils.sendActionItem(communicator, weakReference, new ActionItemData("open_search", openSearchData, -1, null, null, Integer.MAX_VALUE, null, null), null, null, null, 28);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OTPFragment oTPFragment = (OTPFragment) this.target;
                LoginOtpBinding loginOtpBinding = oTPFragment.getBinding();
                // The binding may be null once the view is gone; in that case only the accent flag
                // and the button refresh run.
                StaticTextView staticTextView = loginOtpBinding != null ? loginOtpBinding.subtitleText : null;
                if (staticTextView != null) {
                    staticTextView.setText("");
                }
                oTPFragment.setUseAccentColor(true);
                oTPFragment.updateButtons();
                return Unit.INSTANCE;
            }
            case 4: {
                // Returns the billboard's button data, or null if the view has no snippet data
                // yet.
                EdBillBoardSnippetDataType1 edBillBoardSnippetDataType1 = ((BillboardSnippetView) this.target).snippetData;
                if (edBillBoardSnippetDataType1 != null) {
                    return edBillBoardSnippetDataType1.getButtonData();
                }
                return null;
            }
            case 5: {
                // Walks the current data, then the bottom container, middle container and
                // image-text container. Any null link returns null instead of the right button
                // data.
                DTImageTextSnippetDataType21 dTImageTextSnippetDataType21 = ((DTImageTextSnippetType21View) this.target).getCurrentData();
                if (dTImageTextSnippetDataType21 != null) {
                    ContainerSnippetDataType2 bottomContainerType2Data = dTImageTextSnippetDataType21.getBottomContainerType2Data();
                    if (bottomContainerType2Data != null) {
                        ContainerSnippetDataType2.MiddleContainer middleContainerData = bottomContainerType2Data.getMiddleContainerData();
                        if (middleContainerData != null) {
                            ContainerSnippetDataType2.ImageTextContainer imageTextContainerData = middleContainerData.getImageTextContainerData();
                            if (imageTextContainerData != null) {
                                return imageTextContainerData.getRightButtonData();
                            }
                        }
                    }
                }
                return null;
            }
            case 6: {
                int defaultFlags = SpotlightSnippetType1View.DEFAULT_FLAGS;
                // Hands back the captured adapter unchanged.
                return (UniversalAdapter) this.target;
            }
            case 7: {
                com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet.Companion companion4 = com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet.Companion;
                com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet genericFormBottomSheet = (com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet) this.target;
                // Acts only when the sheet exists and is added, and its activity is neither
                // finishing nor destroyed. For example, a sheet that is already detached returns
                // Unit without acting.
                if (genericFormBottomSheet != null) {
                    Fragment fragment = genericFormBottomSheet.isAdded() ? genericFormBottomSheet : null;
                    if (fragment != null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null && (!activity.isFinishing() & !activity.isDestroyed())) {
                            // performAction always runs first; the sheet is dismissed afterwards
                            // only if shouldDismiss returns true.
                            genericFormBottomSheet.performAction();
                            if (genericFormBottomSheet.shouldDismiss()) {
                                genericFormBottomSheet.dismissSheet();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Looks up the phone service and returns it only if it is a TelephonyManager,
                // otherwise null.
                Object systemService = ((DeviceInfoAggregator) this.target).getContext().getSystemService("phone");
                if (systemService instanceof TelephonyManager) {
                    return (TelephonyManager) systemService;
                }
                return null;
            }
            case 9: {
                int defaultValue = ZStepperV3.initMarker;
                // Resolves a fixed grey color from the target context's resources and boxes it.
                return Integer.valueOf(((Context) this.target).getResources().getColor(ticketnew.android.ui.R.color.sushi_grey_100));
            }
            case 10: {
                int defaultIndex = AccordionSnippetType11View.DEFAULT_INDEX;
                // Returns the captured expanded data unchanged.
                return (AccordionSnippetDataType11.TopContainerExpandedData) this.target;
            }
            case 11:
                // Boxes the holder's current adapter position, which is RecyclerView.NO_POSITION
                // (-1) when the holder is not bound.
                return Integer.valueOf(((V3ImageTextViewHolder) this.target).getAdapterPosition());
            case 12:
                return ((V3ImageTextSnippetType77View) this.target).getSnippetData();
            case 13: {
                // Returns the top container's right icon, or null if the data or the top container
                // is missing.
                OrderHistorySnippetType2Data orderHistorySnippetType2Data = ((OrderHistorySnippetType2View) this.target).data;
                if (orderHistorySnippetType2Data != null) {
                    OrderHistorySnippetType2TopContainer topContainer = orderHistorySnippetType2Data.getTopContainer();
                    if (topContainer != null) {
                        return topContainer.getRightIcon();
                    }
                }
                return null;
            }
            default:
                // Every type not handled above is treated as a wallet cart view model and passed
                // to createLazyValue.
                return ZWalletBaseCartVMImpl.createLazyValue((ZWalletBaseCartVMImpl) this.target);
        }
    }
}
