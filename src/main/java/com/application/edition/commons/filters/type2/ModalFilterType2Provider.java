/*
 * Packs twelve numbered getters and a default into one Function0: the id chosen at construction
 * selects a switch branch, which casts the stored target to a specific type and reads one value
 * from it. Several branches reach through nullable data holders and return null as soon as a link
 * is missing. Because every branch casts, the caller must pair each id with a target of the
 * matching type, or invoke throws ClassCastException.
 */
package com.application.edition.commons.filters.type2;

import android.content.Context;

import com.application.edition.promo.bottomsheet.ApplyCouponBottomSheet;
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1;
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.zomato.dining.zomatoLive.ZLiveEventDescriptionFragment;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1;
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerView;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.InteractiveSnippetDataType4;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.InteractiveSnippetType4View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetDataType15;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetType15View;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9BottomContainerData;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetType9View;
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1;
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6View;

import kotlin.jvm.functions.Function0;

public final class ModalFilterType2Provider implements Function0 {
    public final int id;
    public final Object target;

    /**
     * Both fields are final, so each instance runs the same branch on every invoke.
     */
    public ModalFilterType2Provider(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared null default that cases 9 and 10 overwrite only when every link in their chain is
        // non-null.
        BaseTrackingData baseTrackingData = null;
        Object obj = this.target;
        // Any id outside 0 to 11, negative ones included, falls to the default branch, where the
        // target is treated as a TicketSnippetType6View.
        switch (this.id) {
            case 0:
                ModalFilterType2BottomSheet.Companion companion = ModalFilterType2BottomSheet.Companion;
                // Builds a new UniversalAdapter on every invoke, seeding the snippet list with the
                // sheet's listener and null for the other two arguments.
                return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList(((ModalFilterType2BottomSheet) obj).getListener(), null, null));
            case 1:
                // Returns the coupon sheet's action handler as it stands when invoke runs.
                return ((ApplyCouponBottomSheet) obj).getActionHandler();
            case 2:
                int i = EdNavigationHeaderSnippetType1.DEFAULT_INDEX;
                // Returns the right image container's image data unchanged.
                return ((EdNavigationHeaderSnippetDataType1.RightImageContainer) obj).getImageData();
            case 3:
                ZLiveEventDescriptionFragment.Companion companion2 = ZLiveEventDescriptionFragment.Companion;
                // Returns the target itself, only cast to ButtonData, so the value handed out is
                // the one captured at construction.
                return (ButtonData) obj;
            case 4:
                ZStepperV2 zStepperV2 = (ZStepperV2) obj;
                // Reads the stepper's disabled colour config through its getter on each call.
                return zStepperV2.getDISABLED_COLOR_CONFIG_2();
            case 5:
                int i2 = ZStepperV4.INIT_MARKER;
                // getDimension converts the dimension to pixels for the current display and
                // returns a float, boxed to Float on return.
                return ((Context) obj).getResources().getDimension(ticketnew.android.ui.R.dimen.sushi_textsize_100);
            case 6:
                CrystalHeaderBannerView crystalHeaderBannerView = (CrystalHeaderBannerView) obj;
                CrystalHeaderBannerDataType1 bannerData = crystalHeaderBannerView.data;
                // Falls back to the banner data itself when it or its icon is missing: data
                // present with no icon yields the data, and no data yields null.
                if (bannerData != null) {
                    BaseTrackingData iconData = bannerData.getIconData();
                    if (iconData != null) {
                        return iconData;
                    }
                }
                return crystalHeaderBannerView.data;
            case 7:
                InteractiveSnippetDataType4 interactiveSnippetDataType4 = ((InteractiveSnippetType4View) obj).data;
                // Returns the right container, or null when the view holds no data.
                return interactiveSnippetDataType4 != null ? interactiveSnippetDataType4.getRightContainer() : null;
            case 8:
                V2ImageTextSnippetDataType72 data = ((ImageTextSnippetType72View) obj).getSnippetData();
                // Returns the right icon, or null when the view's snippet data is null.
                return data != null ? data.getRightIcon() : null;
            case 9:
                V4ImageTextSnippetDataType15 data2 = ((V4ImageTextSnippetType15View) obj).getData();
                // Walks data, then right container, then right tag, leaving the shared null when
                // any step is null.
                if (data2 != null) {
                    V4ImageTextSnippetDataType15.RightContainer rightContainer = data2.getRightContainer();
                    if (rightContainer != null) {
                        baseTrackingData = rightContainer.getRightTag();
                    }
                }
                return baseTrackingData;
            case 10:
                MultilineTextSnippetDataType9 data3 = ((MultilineTextSnippetType9View) obj).data;
                // Walks data, then bottom container, then button, with the same null fallback as
                // case 9.
                if (data3 != null) {
                    MultilineTextSnippetDataType9BottomContainerData bottomContainer = data3.getBottomContainer();
                    if (bottomContainer != null) {
                        baseTrackingData = bottomContainer.getButton();
                    }
                }
                return baseTrackingData;
            case 11:
                int i3 = ProgressCircleSnippetType1.ZERO;
                // findViewById returns null when no tv_title view exists in this view's hierarchy,
                // and the cast passes that null through.
                return (ZTextView) ((ProgressCircleSnippetType1) obj).findViewById(ticketnew.android.ui.R.id.tv_title);
            default:
                TicketSnippetType6Data snippetData = ((TicketSnippetType6View) obj).getSnippetData();
                // Reads the bottom container data from the ticket view's snippet data, or null
                // when that data is absent.
                return snippetData != null ? snippetData.getBottomContainerData() : null;
        }
    }
}
