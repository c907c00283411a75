/*
 * Packs many unrelated no-argument callbacks into one Function0 type. The constructor stores a
 * receiver and an integer, and invoke switches on that integer, casts the receiver to the type the
 * chosen case expects, and returns a value or Unit.INSTANCE. Cases either build an object
 * (adapters, a fetcher, a network collector), read a nullable field from a snippet's data, resolve
 * a resource, or run side effects on a view or activity. Nothing is cached, so each invoke repeats
 * the work.
 */
package com.application.edition.commons.dialogs.genericPopup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.application.edition.commons.base.BaseActionHandler;
import com.application.zomato.eduikit.aerobar.type2.DTAerobarType2Data;
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardSnippetType3View;
import com.application.zomato.eduikit.billboardsnippets.type3.EdBillBoardSnippetDataType3;
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetType3View;
import com.application.zomato.eduikit.utils.EdSnippetContract;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.zomato.android.zcommons.location.CartLocationData;
import com.zomato.android.zcommons.location.CartLocationViewHolder;
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity;
import com.zomato.commons.network.retrofit.RetrofitHelper;
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcherImpl;
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService;
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment;
import com.zomato.karma.deviceInfo.DeviceInfoAggregator;
import com.zomato.karma.deviceInfo.DeviceInfoCallback;
import com.zomato.karma.deviceInfo.NetworkInfoCollector;
import com.zomato.sushilib.organisms.stacks.page.ActivityPageLayout;
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ImageTextSnippetType80View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel;
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH;
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1View;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

// Shared lambda holder; switchId selects which body runs against receiver.
public final class GenericPopupInvoker implements Function0 {
    /**
     * Selects the case in invoke; it must match the receiver's type or the cast in that case
     * throws ClassCastException.
     */
    public final int switchId;
    public final Object receiver;

    public GenericPopupInvoker(Object receiver, int switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Ids with no case, such as 5, fall to default, which returns the receiver cast to
        // ButtonData.
        switch (this.switchId) {
            case 0:
                // Builds a fresh UniversalAdapter from a snippet list whose action handler holds
                // the dialog's activity only through a WeakReference.
                return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList(new BaseActionHandler(new WeakReference<>(((GenericPopupDialogFragment) this.receiver).getActivity())), null, null));
            case 1:
                // Returns the receiver itself, only checking its type.
                return (DTAerobarType2Data.MediaContainer) this.receiver;
            case 2:
                EdBillBoardSnippetDataType3 billBoardData = ((BillBoardSnippetType3View) this.receiver).snippetData;
                // Null when the view has no snippet data yet.
                return billBoardData != null ? billBoardData.getPillButtonData() : null;
            case 3:
                DTSpotlightSnippetType3View dTSpotlightSnippetType3View = (DTSpotlightSnippetType3View) this.receiver;
                DTSpotlightSnippetType3View.Interaction interaction = dTSpotlightSnippetType3View.getInteraction();
                // An interaction that does not implement EdSnippetContract yields null instead of
                // an adapter.
                EdSnippetContract edSnippetContract = interaction instanceof EdSnippetContract ? (EdSnippetContract) interaction : null;
                return edSnippetContract != null ? new UniversalAdapter(SnippetListBuilder.INSTANCE.buildBaseSnippets(edSnippetContract, null, 1, 3, null)) : null;
            case 4:
                ToggleButtonState state;
                EdToggleButtonData toggleButtonData;
                EdToggleButtonData toggleButtonData2;
                YouTubeSnippetType1View youTubeSnippetType1View = (YouTubeSnippetType1View) this.receiver;
                // Toggle button data takes priority over plain button data. For example, toggle
                // data in state SELECTED gives getStateSelected(); any other state, including
                // null, gives getStateUnselected(); without toggle data the result is
                // data.getButtonData(), and null data gives null.
                if ((youTubeSnippetType1View.data != null ? youTubeSnippetType1View.data.getToggleButtonData() : null) != null) {
                    if (youTubeSnippetType1View.data != null && (toggleButtonData2 = youTubeSnippetType1View.data.getToggleButtonData()) != null) {
                        state = toggleButtonData2.getCurrentState();
                    } else {
                        state = null;
                    }
                    if (state == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        return youTubeSnippetType1View.data != null && (toggleButtonData = youTubeSnippetType1View.data.getToggleButtonData()) != null ? toggleButtonData.getStateSelected() : null;
                    }
                    if (youTubeSnippetType1View.data != null && (toggleButtonData2 = youTubeSnippetType1View.data.getToggleButtonData()) != null) {
                        return toggleButtonData2.getStateUnselected();
                    }
                    return null;
                } else if (youTubeSnippetType1View.data != null) {
                    return youTubeSnippetType1View.data.getButtonData();
                } else {
                    return null;
                }
            case 6:
                CartLocationData cartLocationData = ((CartLocationViewHolder) this.receiver).getCartLocationData();
                // Null when the holder has no cart location data.
                return cartLocationData != null ? cartLocationData.getInfoContainer() : null;
            // Side effect only: resumes the activity's postponed enter transition, then returns
            // Unit.
            case 7:
                ((ReferralScratchCardDetailActivity) this.receiver).startPostponedEnterTransition();
                return Unit.INSTANCE;
            case 8:
                ZGalleryGridFragment this$0 = (ZGalleryGridFragment) this.receiver;
                ZGalleryGridFragment.Companion companion = ZGalleryGridFragment.Companion;
                this$0.getClass();
                // Builds a new ZGalleryTabFetcherImpl around a ZGalleryTabService created by the
                // RetrofitHelper instance.
                return new ZGalleryTabFetcherImpl(RetrofitHelper.getInstance().createService(ZGalleryTabService.class));
            case 9:
                DeviceInfoAggregator this$02 = (DeviceInfoAggregator) this.receiver;
                // Hands the aggregator's context and system managers to a new collector, together
                // with a DeviceInfoCallback built from the aggregator and 0.
                return new NetworkInfoCollector(this$02.getContext(), this$02.getConnectivityManager(), this$02.getTelephonyManager(), this$02.getWifiManager(), new DeviceInfoCallback(this$02, 0));
            case 10:
                ExpandablePageLayout.Companion pageLayoutCompanion = ExpandablePageLayout.Companion;
                ActivityPageLayout this$03 = (ActivityPageLayout) this.receiver;
                // Re-applies the current width and height, clears vertical translation, runs the
                // settle animation with 0L and resets state, in that order, then returns Unit.
                this$03.updateSize(this$03.getWidth(), this$03.getHeight());
                this$03.setTranslationY(0.0f);
                this$03.runSettleAnimation(0L);
                this$03.resetState();
                return Unit.INSTANCE;
            case 11:
                // Looks up the stepper_add string, so the receiver must be a Context.
                return ((Context) this.receiver).getString(R.string.stepper_add);
            case 12:
                ZV3ImageTextSnippetDataType80 imageTextData = ((ImageTextSnippetType80View) this.receiver).getSnippetData();
                return imageTextData != null ? imageTextData.getRightButtonData() : null;
            case 13:
                // Reads icon_font_play through the video view's resources.
                return ((MediaSnippetType1VideoViewModel) this.receiver).getVideoView().getResources().getString(R.string.icon_font_play);
            case 14:
                // Delegates to the holder's static getCurrentDataForTitle.
                return ResTopHeaderVH.getCurrentDataForTitle((ResTopHeaderVH) this.receiver);
            case 15:
                int i2 = TabularSnippetType1View.DEFAULT_FLAG;
                // Returns sushi_spacing_pico in pixels, boxed as an Integer by the Object return
                // type.
                return ((TabularSnippetType1View) this.receiver).getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico);
            case 16:
                // Resolves the transparent base colour token against the fragment's current
                // context.
                return ViewUtils2.resolveColor(((GiftCardCustomisationFragment) this.receiver).getContext(), ColorToken.COLOR_BASE_TRANSPARENT);
            default:
                return (ButtonData) this.receiver;
        }
    }
}
