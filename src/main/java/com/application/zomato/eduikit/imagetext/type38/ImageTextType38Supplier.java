/*
 * Acts as one Function0 whose behaviour is picked by classId, with target cast to the type that
 * branch expects, so a mismatched pair fails with ClassCastException only when invoke runs. Most
 * branches read a snippet's bound data and return one nested field, or null when no data is bound
 * yet. Others build a handler or adapter around a fragment, look up a system service, resolve a
 * resource, report an adapter position, or reset gradients on tip pills. Each call recomputes its
 * value, and nothing is cached between calls.
 */
package com.application.zomato.eduikit.imagetext.type38;

import android.content.Context;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8;
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetView;
import com.application.zomato.eduikit.pillsnippet.PillSnippetDataType1;
import com.application.zomato.eduikit.pillsnippet.PillSnippetView;
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotLightContainerType1;
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType1;
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View;
import com.application.zomato.gooutandroid.profile.support.FnfFragment;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment;
import com.zomato.dining.zGalleryV2.view.adapter.GalleryAdapter;
import com.zomato.karma.deviceInfo.DeviceInfoAggregator;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.lib.molecules.CustomTipView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ImageTextSnippetType80View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1View;
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder;
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseViewHolder;
import com.zomato.ui.lib.utils.GradientUtils;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View;

public final class ImageTextType38Supplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; ids outside 0 through 15 fall through to the payment snippet
     * branch.
     */
    public final int classId;
    /**
     * Object the selected branch reads from; it must match the type that branch casts to, and it
     * is held strongly for as long as the supplier lives.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                EdImageTextSnippetDataType38 edImageTextSnippetDataType38 = ((com.application.zomato.eduikit.imagetext.type38.EdImageTextSnippetView) this.target).getCurrentType();
                // A null current type short-circuits to null instead of throwing.
                if (edImageTextSnippetDataType38 == null) {
                    return null;
                }
                return edImageTextSnippetDataType38.getButtonData();
            case 1:
                EdImageTextSnippetDataType8 edImageTextSnippetDataType8 = ((EdImageTextSnippetView) this.target).boundData;
                if (edImageTextSnippetDataType8 == null) {
                    return null;
                }
                return edImageTextSnippetDataType8.getRightIcon();
            case 2:
                PillSnippetDataType1 pillSnippetDataType1 = ((PillSnippetView) this.target).pillData;
                if (pillSnippetDataType1 == null) {
                    return null;
                }
                return pillSnippetDataType1.getRightIconData();
            case 3:
                DSpotlightBottomContainerType1 dSpotlightBottomContainerType1 = (DSpotlightBottomContainerType1) this.target;
                Object result = null;
                SpotLightContainerType1 spotLightContainerType1 = dSpotlightBottomContainerType1.spotlightData;
                // When the spotlight carries toggle data, the result follows its state: SELECTED
                // picks getStateSelected, and any other state, including null, picks
                // getStateUnselected. Without toggle data the plain button is returned.
                // spotlightData is re-read and null-checked before every use, so result stays null
                // if it is cleared in between.
                if ((spotLightContainerType1 != null ? spotLightContainerType1.getToggleButtonData() : null) != null) {
                    SpotLightContainerType1 spotLightContainerType12 = dSpotlightBottomContainerType1.spotlightData;
                    EdToggleButtonData toggleButtonData;
                    ToggleButtonState currentState = (spotLightContainerType12 == null || (toggleButtonData = spotLightContainerType12.getToggleButtonData()) == null) ? null : toggleButtonData.getCurrentState();
                    if (currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        SpotLightContainerType1 spotLightContainerType13 = dSpotlightBottomContainerType1.spotlightData;
                        if (spotLightContainerType13 != null) {
                            toggleButtonData = spotLightContainerType13.getToggleButtonData();
                            if (toggleButtonData != null) {
                                result = toggleButtonData.getStateSelected();
                            }
                        }
                    } else {
                        SpotLightContainerType1 spotLightContainerType14 = dSpotlightBottomContainerType1.spotlightData;
                        if (spotLightContainerType14 != null) {
                            toggleButtonData = spotLightContainerType14.getToggleButtonData();
                            if (toggleButtonData != null) {
                                result = toggleButtonData.getStateUnselected();
                            }
                        }
                    }
                } else {
                    SpotLightContainerType1 spotLightContainerType15 = dSpotlightBottomContainerType1.spotlightData;
                    if (spotLightContainerType15 != null) {
                        result = spotLightContainerType15.getButton();
                    }
                }
                return result;
            case 4:
                return ((YouTubeSnippetType1View) this.target).data;
            case 5:
                FnfFragment.Companion companion = FnfFragment.Companion;
                FnfFragment fnfFragment = (FnfFragment) this.target;
                // The activity is held only weakly, so the handler does not keep it alive; if the
                // fragment is detached, getActivity is null and the reference is empty from the
                // start.
                return new FnfFragment.FnfActionHandler(fnfFragment, new WeakReference(fnfFragment.getActivity()));
            case 6:
                ZGalleryGridFragment.Companion companion2 = ZGalleryGridFragment.Companion;
                // The fragment itself is the adapter's item listener.
                return new GalleryAdapter((ZGalleryGridFragment) this.target);
            case 7:
                BatteryManager batteryManager = null;
                // "batterymanager" is the Context.BATTERY_SERVICE name; the instanceof check turns
                // a null or unexpected service into a null result instead of a cast failure.
                Object systemService = ((DeviceInfoAggregator) this.target).getContext().getSystemService("batterymanager");
                if (systemService instanceof BatteryManager) {
                    batteryManager = (BatteryManager) systemService;
                }
                return batteryManager;
            case 8:
                int i = ZStepperV4.INIT_MARKER;
                // Looks up the icon_font_plus string in the target context's resources at call
                // time, so it follows that context's current configuration.
                return ((Context) this.target).getString(ticketnew.android.ui.R.string.icon_font_plus);
            case 9:
                V3ImageTextSnippetDataType43 v3ImageTextSnippetDataType43 = ((V3ImageTextSnippetType43View) this.target).getCurrentData();
                if (v3ImageTextSnippetDataType43 == null) {
                    return null;
                }
                return v3ImageTextSnippetDataType43.getTopRightImage();
            case 10:
                ZV3ImageTextSnippetDataType80 zV3ImageTextSnippetDataType80 = ((ImageTextSnippetType80View) this.target).getSnippetData();
                if (zV3ImageTextSnippetDataType80 == null) {
                    return null;
                }
                return zV3ImageTextSnippetDataType80.getButtonData();
            case 11:
                // getDimensionPixelOffset truncates the dimension to whole pixels and the int is
                // then widened to a Float; for example, a value resolving to 36.75 px yields
                // 36.0f.
                return Float.valueOf(((MediaSnippetType1VideoViewModel) this.target).getVideoView().getResources().getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_12));
            case 12:
                OrderHistorySnippetType2Data orderHistorySnippetType2Data = ((OrderHistorySnippetType2View) this.target).data;
                if (orderHistorySnippetType2Data == null) {
                    return null;
                }
                return orderHistorySnippetType2Data.getBottomContainer();
            case 13:
                int i2 = TabularSnippetType1View.DEFAULT_FLAG;
                // Resources.getColor(int) returns the packed ARGB colour, boxed here as an
                // Integer.
                return Integer.valueOf(((TabularSnippetType1View) this.target).getResources().getColor(ticketnew.android.ui.R.color.sushi_grey_200));
            case 14:
                ViewGroup viewGroup = ((TipOptionViewHolder) this.target).pillContainer;
                int i3 = 0;
                // Walks every child by index; only CustomTipView children have their GradientUtils
                // state reset, and other views are skipped.
                while (i3 < viewGroup.getChildCount()) {
                    int i4 = i3 + 1;
                    View childAt = viewGroup.getChildAt(i3);
                    // getChildAt yields null only for an index outside the child range, and that
                    // case is reported as IndexOutOfBoundsException, as an indexed child iterator
                    // would do.
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    CustomTipView customTipView = childAt instanceof CustomTipView ? (CustomTipView) childAt : null;
                    if (customTipView != null) {
                        GradientUtils.forView(customTipView).reset();
                    }
                    i3 = i4;
                }
                // This branch runs for its side effect on the pills, so it returns Unit.
                return Unit.INSTANCE;
            case 15:
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the
                // holder has no current position, so -1 can come back from this branch.
                return Integer.valueOf(((VideoShowcaseViewHolder) this.target).getAdapterPosition());
            default:
                // Covers every classId other than 0 through 15, including negative ids.
                PaymentSnippetType1Data paymentSnippetType1Data = ((PaymentSnippetType1View) this.target).getSnippetData();
                if (paymentSnippetType1Data == null) {
                    return null;
                }
                return paymentSnippetType1Data.getRightIconData();
        }
    }

    public ImageTextType38Supplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
