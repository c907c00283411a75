/*
 * Implements Kotlin's Function0, so one class serves as a lazy value supplier for many unrelated
 * owners. The constructor stores an owner object and a case number. invoke switches on that
 * number, casts the owner to the type that case expects, and then builds a new object or reads a
 * value from it. Nothing is cached, so every invoke repeats the work, and a source of the wrong
 * runtime type fails with ClassCastException at the cast.
 */
package com.application.edition.commons;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.webkit.WebChromeClient;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.container.type2.ContainerSnippetDataType2;
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21;
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View;
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetRenderer;
import com.application.zomato.gooutandroid.profile.support.FnfFragment;
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment;
import com.zomato.chatsdk.utils.media.MediaPickerHelper;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.karma.deviceInfo.DeviceInfoAggregator;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.uitracking.TrackingData;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2BottomContainer;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH;
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseViewHolder;
import com.zomato.walletkit.giftCard.balancePage.view.BalanceViewModelFactory;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment;
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel;
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimViewModelContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View;

/**
 * Supplies a value on demand for one of several owners; {@code type} selects which.
 */
public final class SupplierDispatcher implements Function0 {
    /**
     * Owner passed in by the caller; its runtime type must match what the chosen case casts it to.
     */
    public final Object source;
    /**
     * Case selector: values 0 to 11 pick specific branches, and any other value, negatives
     * included, falls to the payment snippet branch.
     */
    public final int type;
    public SupplierDispatcher(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(type) {
            case 0:
                DTSelectorBottomSheet.Companion companion = DTSelectorBottomSheet.Companion;

                // Wraps the bottom sheet in a listener, then returns a fresh adapter whose only
                // renderer is a text snippet renderer using that listener.
                DTSelectorBottomSheet.SnippetActionListener listener = new DTSelectorBottomSheet.SnippetActionListener(((DTSelectorBottomSheet)source));


                ArrayList rendererList = CollectionsKt.arrayListOf(new ViewRenderer[] { new TextSnippetRenderer(listener,
                        1, 3) });
                return new UniversalAdapter(rendererList);
            case 1:
                ContainerSnippetDataType2 bottomContainerData;
                ContainerSnippetDataType2.MiddleContainer tempContainer;
                BaseTrackingData imageTextContainerData;
                List<TrackingData> trackingDataList;
                DTImageTextSnippetType21View view = (DTImageTextSnippetType21View) source;
                DTImageTextSnippetDataType21 data = view.getCurrentData();
                // Walks data, then the bottom container, then the middle container, then the
                // image-text container, stopping at the first null; any null link leaves
                // trackingDataList null.
                if (data != null && (bottomContainerData = data.getBottomContainerType2Data()) != null
                        && (tempContainer = bottomContainerData.getMiddleContainerData()) != null
                        && (imageTextContainerData = tempContainer.getImageTextContainerData()) != null) {
                    trackingDataList = imageTextContainerData.getTrackingDataList();
                } else {
                    trackingDataList = null;
                }

                // Without tracking data the snippet data itself is used
                if (HelperUtils.isNullOrEmpty(trackingDataList)) {
                    return view.getCurrentData();
                }
                // Tracking data exists here, so the image-text container itself is returned rather
                // than the whole snippet data; a null link in the chain on this second walk gives
                // null.
                ContainerSnippetDataType2 containerSnippetData = null;
                data = view.getCurrentData();
                if (data != null) {
                    containerSnippetData = data.getBottomContainerType2Data();
                }
                if (containerSnippetData != null) {
                    ContainerSnippetDataType2.MiddleContainer middleContainerData = containerSnippetData.getMiddleContainerData();
                    if (middleContainerData != null) {
                        return middleContainerData.getImageTextContainerData();
                    }
                }

                return null;
            // Hides the custom web view and returns Unit.INSTANCE, the value Kotlin expects from a
            // supplier of type () -> Unit.
            case 2:
                ((WebChromeClient.CustomViewCallback) source).onCustomViewHidden();
                return Unit.INSTANCE;
            case 3:
                return ((FnfFragment)source).getBottomButton();
            case 4:
                int DEFAULT_FLAG = ImagePreviewBaseFragment.DEFAULT_INDEX;
                // Builds a new MediaPickerHelper on each call, with a callback that wraps the
                // preview fragment.
                ImagePreviewBaseFragment.PickerCallback callback = new ImagePreviewBaseFragment.PickerCallback(((ImagePreviewBaseFragment) source));
                return new MediaPickerHelper(callback);
            case 5:
                Context application = ((DeviceInfoAggregator)source).getContext().getApplicationContext();
                // Looks up the Wi-Fi service from the application context, and yields null when
                // that context is null.
                Object syss = application != null ? application.getSystemService("wifi") : null;
                // The instanceof check turns a missing or unexpected service object into null
                // instead of a ClassCastException.
                WifiManager wfm = (WifiManager) (syss instanceof WifiManager ? syss : null);
                return wfm;

            case 6:
                int stepperFlag = ZStepperV4.INIT_MARKER;
                // getDimension converts the dimension resource to pixels for the current display
                // metrics and returns a float, which is boxed as Float here.
                return ((Context)source).getResources().getDimension(ticketnew.android.ui.R.dimen.sushi_textsize_300);

            case 7:
                V3ImageTextSnippetDataType43 type43Data = ((V3ImageTextSnippetType43View) source).getCurrentData();
                // Null when the view has no current data, otherwise the bottom button, which may
                // itself be null.
                return type43Data != null ? type43Data.getBottomButton() : null;

            case 8:
                Object bottomLeftButton = null;
                // Reads the view's data field directly, then drops to null at the first missing
                // link of data, bottom container or left button.
                OrderHistorySnippetType2Data historyData = ((OrderHistorySnippetType2View) source).data;
                if (historyData != null) {
                    OrderHistorySnippetType2BottomContainer historyBottomContainer = historyData.getBottomContainer();
                    if (historyBottomContainer != null) {
                        bottomLeftButton = historyBottomContainer.getBottomLeftButton();
                    }
                }
                return bottomLeftButton;

            case 9:
                return ResTopHeaderVH.getCurrentDataForTracking((ResTopHeaderVH) source);

            case 10:
                return ((VideoShowcaseViewHolder) source).getSnippetData();

            case 11:
                GiftCardBalanceFragment fragment = ((GiftCardBalanceFragment)source);
                GiftCardBalanceFragment.Companion balanceFlag = GiftCardBalanceFragment.Companion;
                // ViewModelProvider scoped to the fragment returns the existing
                // GiftCardBalanceViewModel if the fragment's store already holds one, and uses the
                // factory only to create the first instance; repeated invokes therefore share one
                // view model.
                BalanceViewModelFactory factory = new BalanceViewModelFactory(fragment);
                return (GiftCardClaimViewModelContract)(new ViewModelProvider(fragment, factory)).get(GiftCardBalanceViewModel.class);

            default:
                // Default branch for every other type value: returns the subtitle button data, or
                // null if the view has no snippet data.
                PaymentSnippetType1Data paymentData = ((PaymentSnippetType1View) source).getSnippetData();
                return paymentData != null ? paymentData.getSubtitleButtonData() : null;
        }
    }
}
