/*
 * A Function0 that merges fifteen small callbacks into one class, with kind choosing the body and
 * source supplying the object it works on. Most bodies cast source and read a value out of it,
 * walking nullable containers and returning null at the first missing link. Some build fresh
 * objects, such as a UniversalAdapter or an action handler, on every call. A few perform an action
 * instead and return Unit.
 */
package com.application.edition.commons.offline.ncv;

import androidx.appcompat.app.AppCompatActivity;

import com.application.edition.commons.base.BaseActionHandler;
import com.application.edition.paybillcart.PayBillCartFragment;
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.eduikit.utils.ViewUtilsKt;
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetDataType3;
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View;
import com.application.zomato.gooutandroid.edp.EdpDelayedAction;
import com.quavaren.locationsearch.SearchLocationFragment;
import com.zomato.dining.trBookingFlowV2.AerobarDataV2;
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel;
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl;
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetType15View;
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7Data;
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.TopContainer;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemView;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.TopContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardData16;
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3ExpandedContainerData;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View;

public final class SnippetDataLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Its type must match what the chosen kind casts it to, or invoke throws ClassCastException;
     * case 6 returns it unchanged.
     */
    public final Object source;

    public SnippetDataLambda(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 13 have their own bodies; 14 and any other value, negatives included, go to
        // default.
        switch (this.kind) {
            case 0:
                // The activity is wrapped in a handler only while the app communicator the handler
                // sends its actions through (a_2.a) is set; otherwise the case returns null.
                AppCompatActivity activity = ViewUtilsKt.findAppCompatActivity(((NoContentViewWithOfflineContent) this.source).getContext());
                if (androidx.media3.common.util.a_2.a != null) {
                    // The handler holds the activity through a WeakReference, so it does not keep
                    // the activity from being garbage-collected.
                    return new BaseActionHandler(new WeakReference(activity));
                }
                return null;
            case 1:
                // Each call builds a new adapter; the list builder gets the fragment's action
                // listener and null for its other two arguments.
                return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList(((PayBillCartFragment) this.source).getActionListener(), null, null));
            case 2:
                return ((ZTruncatedTextView) this.source).getCurrentData();
            case 3:
                return ((EdTextSnippetType4) this.source).snippetData;
            case 4:
                YoutubeSnippetDataType3 youtubeSnippetDataType3 = ((YoutubeSnippetType3View) this.source).snippetData;
                if (youtubeSnippetDataType3 != null) {
                    return youtubeSnippetDataType3.getToggleImageData();
                }
                return null;
            case 5:
                // Like case 1, but the listener is a new GpsActionCallback tied to this fragment
                // and holding its activity weakly; getActivity() is null when the fragment is not
                // attached, and that null is wrapped as it is.
                return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList(((SearchLocationFragment) this.source).new GpsActionCallback(new WeakReference(((SearchLocationFragment) this.source).getActivity())), null, null));
            case 6:
                // Returns source itself cast to AerobarDataV2, so a source of any other type fails
                // here.
                return (AerobarDataV2) this.source;
            case 7:
                // Same action as kind 4 of SnippetActionLambda: updates the view model with empty
                // parameters and returns Unit.
                ZomatoPayV3CartViewModel.ViewModelDefaults.updateWithEmptyParams((ZomatoPayV3CartViewModelImpl) this.source);
                return Unit.INSTANCE;
            case 8:
                return ((AccordionSnippetType15View) this.source).getSnippetData();
            case 9:
                // Returns null when the view has no data; otherwise returns its right button.
                CheckBoxSnippetType7Data checkBoxSnippetType7Data = ((CheckBoxSnippetType7View) this.source).getData();
                if (checkBoxSnippetType7Data != null) {
                    return checkBoxSnippetType7Data.getRightButton();
                }
                return null;
            case 10:
                // Walks two nullable levels, the view data and then its top container; a null at
                // either level gives null, otherwise the container's button is returned.
                ZV2ImageTextSnippetType65Data zV2ImageTextSnippetType65Data = ((V2ImageTextSnippetType65View) this.source).getCurrentData();
                if (zV2ImageTextSnippetType65Data != null) {
                    TopContainer topContainer = zV2ImageTextSnippetType65Data.getTopContainer();
                    if (topContainer != null) {
                        return topContainer.getButton();
                    }
                    return null;
                }
                return null;
            case 11:
                return ((V3Type34BottomContainerItemView) this.source).getCurrentData();
            case 12:
                // Same two-level walk, from card data through its top container, ending at the
                // rating info.
                ZV2ResCardData16 zV2ResCardData16 = ((ResCardV2Type16Holder) this.source).getCardData();
                if (zV2ResCardData16 != null) {
                    TopContainerData topContainerData = zV2ResCardData16.getTopContainerData();
                    if (topContainerData != null) {
                        return topContainerData.getRatingInfoData();
                    }
                    return null;
                }
                return null;
            case 13:
                TextBoxSnippet textBoxSnippet = (TextBoxSnippet) this.source;
                // A delay of 0 does not run the action now: it is queued on the view's message
                // queue and runs on a later pass of the main loop, after this invoke has already
                // returned Unit.
                textBoxSnippet.postDelayed(new EdpDelayedAction(textBoxSnippet, 1), 0);
                return Unit.INSTANCE;
            default:
                // Walks from the data through its expanded container to the right button data,
                // returning null at the first missing level.
                PaymentSnippetType3Data paymentSnippetType3Data = ((PaymentSnippetType3View) this.source).data;
                if (paymentSnippetType3Data != null) {
                    PaymentSnippetType3ExpandedContainerData expandedContainerData = paymentSnippetType3Data.getExpandedContainerData();
                    if (expandedContainerData != null) {
                        return expandedContainerData.getRightButtonData();
                    }
                    return null;
                }
                return null;
        }
    }
}
