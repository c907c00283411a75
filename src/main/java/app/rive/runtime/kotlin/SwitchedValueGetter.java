/*
 * Implements one no-argument Kotlin function whose result depends on the integer kind fixed at
 * construction. On each call, target is cast to the type that kind expects, and one value is built
 * from it, read from it, or an action is run on it. Kinds 1 and 5 construct new objects, kind 2
 * runs a dismissal and returns Unit, and kinds 7 and 8 read resources. The remaining kinds walk
 * nested snippet data and return null as soon as any link in the chain is missing.
 */
package app.rive.runtime.kotlin;

import android.content.Context;

import com.application.edition.commons.base.BaseDActivity;
import com.application.edition.commons.notification.NotificationBlockerFragment;
import com.application.edition.commons.notification.NotificationBlockerHelper;
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicSnippetHolder;
import com.application.zomato.eduikit.appleMusic.type1.EdAppleMusicSnippetDataType1;
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetDataType3;
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.zomato.android.zcommons.utils.DownloadCompleteReceiver;
import com.zomato.dining.experiences.ExperiencePageFetcher;
import com.zomato.dining.experiences.ExperiencePageFragment;
import com.zomato.dining.experiences.ExperiencePageRepoImpl;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7Data;
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemView;
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data;
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.TopContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardData16;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3ExpandedContainerData;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View;

/* Shared lambda body: "kind" selects which value is produced from "target". */
public final class SwitchedValueGetter implements Function0 {
    /**
     * Kind must agree with the runtime class of target, or the cast in invoke throws
     * ClassCastException; neither field changes after construction.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind, which is the reverse of the field order.
     */
    public SwitchedValueGetter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EdToggleButtonData toggleButtonData2;
        ToggleButtonState currentState2;
        // Kinds 1 to 12 each have a branch; 0 and every other value fall to default, which expects
        // a PaymentSnippetType3View.
        switch (this.kind) {
            case 1:
                // A new receiver is built on every call; nothing is cached between invocations.
                return new DownloadCompleteReceiver((BaseDActivity) this.target);
            case 2:
                // The helper is notified first, then the view model is marked handled before
                // dismissal; Unit is returned because Function0 must yield an object.
                NotificationBlockerHelper.Companion.onBlockerAction();
                NotificationBlockerFragment notificationBlockerFragment = (NotificationBlockerFragment) this.target;
                notificationBlockerFragment.getViewModel().setHandled(true);
                notificationBlockerFragment.dismiss();
                return Unit.INSTANCE;
            case 3:
                // Null snippet data gives null instead of throwing.
                EdAppleMusicSnippetDataType1 edAppleMusicSnippetDataType1 = ((AppleMusicSnippetHolder) this.target).snippetData;
                if (edAppleMusicSnippetDataType1 != null) {
                    return edAppleMusicSnippetDataType1.getBottomContainerData();
                }
                return null;
            case 4:
                YoutubeSnippetType3View youtubeSnippetType3View = (YoutubeSnippetType3View) this.target;
                YoutubeSnippetDataType3 youtubeSnippetDataType3 = youtubeSnippetType3View.snippetData;
                // The toggle path is taken only when toggle data exists; for example, a current
                // state of TOGGLE_BUTTON_STATE_SELECTED returns getStateSelected, while any other
                // or null state returns getStateUnselected.
                if ((youtubeSnippetDataType3 != null ? youtubeSnippetDataType3.getToggleButtonData() : null) != null) {
                    YoutubeSnippetDataType3 youtubeSnippetDataType32 = youtubeSnippetType3View.snippetData;
                    // Each branch re-reads snippetData and repeats the null checks, so a null at
                    // any step yields null instead of an exception.
                    return (youtubeSnippetDataType32 == null || (toggleButtonData2 = youtubeSnippetDataType32.getToggleButtonData()) == null || (currentState2 = toggleButtonData2.getCurrentState()) == null || currentState2 != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ? (youtubeSnippetType3View.snippetData == null || (toggleButtonData2 = youtubeSnippetType3View.snippetData.getToggleButtonData()) == null) ? null : toggleButtonData2.getStateUnselected() : (youtubeSnippetType3View.snippetData == null || (toggleButtonData2 = youtubeSnippetType3View.snippetData.getToggleButtonData()) == null) ? null : toggleButtonData2.getStateSelected();
                } else if (youtubeSnippetType3View.snippetData != null) {
                    // Without toggle data, this falls back to the plain button data.
                    return youtubeSnippetType3View.snippetData.getButtonData();
                } else {
                    return null;
                }
            case 5:
                ExperiencePageFragment experiencePageFragment = (ExperiencePageFragment) this.target;
                // getValue on the lazy fetcher computes it on first access and reuses it
                // afterwards, so the repository shares the fragment's fetcher.
                return new ExperiencePageRepoImpl(experiencePageFragment.getInitModel(), (ExperiencePageFetcher) experiencePageFragment.lazyChat.getValue());
            case 6:
                return ((ResPageV2Fragment) this.target).getViewModel().getHeaderButtonData();
            case 7:
                // The string is resolved through the target itself, so target must be a Context
                // for this kind.
                return ((Context) this.target).getString(ticketnew.android.ui.R.string.icon_font_plus);
            case 8:
                // getDimension returns a pixel value as a float, which is boxed because invoke
                // returns Object.
                return Float.valueOf(((ZStepperV4) this.target).getResources().getDimension(ticketnew.android.ui.R.dimen.stepper_v2_text_size_default));
            case 9:
                // The checkbox data is returned only when the view has data bound; otherwise null.
                CheckBoxSnippetType7Data checkBoxSnippetType7Data = ((CheckBoxSnippetType7View) this.target).getData();
                if (checkBoxSnippetType7Data != null) {
                    return checkBoxSnippetType7Data.getCheckBoxData();
                }
                return null;
            case 10:
                return ((V3Type34BottomContainerItemView) this.target).getCurrentData();
            case 11:
                // Missing rail data gives null, not the bottom container.
                InfoRailType14Data infoRailType14Data = ((InfoRailType14View) this.target).getInfoRailData();
                if (infoRailType14Data != null) {
                    return infoRailType14Data.getBottomContainer();
                }
                return null;
            case 12:
                // Two nullable levels, card data and its top container, must both be present to
                // reach the rating info.
                ZV2ResCardData16 zV2ResCardData16 = ((ResCardV2Type16Holder) this.target).getCardData();
                if (zV2ResCardData16 != null) {
                    TopContainerData topContainerData = zV2ResCardData16.getTopContainerData();
                    if (topContainerData != null) {
                        return topContainerData.getRatingInfoData();
                    }
                    return null;
                }
                return null;
            default:
                // Either null link, data or its expanded container, makes this return null instead
                // of the left button data.
                PaymentSnippetType3Data paymentSnippetType3Data = ((PaymentSnippetType3View) this.target).data;
                if (paymentSnippetType3Data != null) {
                    PaymentSnippetType3ExpandedContainerData expandedContainerData = paymentSnippetType3Data.getExpandedContainerData();
                    if (expandedContainerData != null) {
                        return expandedContainerData.getLeftButtonData();
                    }
                    return null;
                }
                return null;
        }
    }
}
