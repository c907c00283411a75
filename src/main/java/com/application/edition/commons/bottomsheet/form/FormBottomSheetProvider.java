/*
 * Another type-switched Function0: the constructor's int selects a branch of invoke, and target is
 * the object that branch reads. Branches return a bottom-button value, a hubs action handler, an
 * adapter, a system service, colors and nested snippet data. Null is returned when a step of a
 * data chain is missing. A second constructor fixes the branch to 5 for login phone requests. Each
 * branch casts target to its own class, so type and target must be created as a matching pair.
 */
package com.application.edition.commons.bottomsheet.form;

import android.content.Context;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.hubs.HubsFragment;
import com.application.zomato.eduikit.aerobar.type1.AerobarType1View;
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data;
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment;
import com.zomato.karma.deviceInfo.DeviceInfoAggregator;
import com.zomato.loginkit.model.PhoneVerificationBaseResponse;
import com.zomato.loginkit.oauth.LoginActionRequest;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer;
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorVR;
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data;
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextContainer;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1View;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5View;
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType8;
import com.zomato.ui.lib.utils.rv.viewrenderer.PaddedImageViewRenderer;
import com.zomato.ui.lib.utils.rv.viewrenderer.TitleVR;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FormBottomSheetProvider implements Function0 {
    /**
     * Values other than 0 through 10 fall into the default branch, which reads
     * TextSnippetType5View data.
     */
    public final int type;
    public final Object target;

    public FormBottomSheetProvider(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Only the request is kept as target; the response argument is not stored anywhere.
     */
    public FormBottomSheetProvider(LoginActionRequest request, PhoneVerificationBaseResponse response) {
        this.type = 5;
        this.target = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                // Reads the view model's current bottom-button value and casts it to
                // UiTrackingEvent. The cast fails if the held value is of some other type, and a
                // null value passes through.
                return (UiTrackingEvent) ((GenericFormBottomSheet) this.target).getViewModel().getBottomButton().getValue();
            }
            case 1: {
                HubsFragment.Companion companion2 = HubsFragment.Companion;
                HubsFragment hubsFragment = (HubsFragment) this.target;
                FragmentActivity activity = hubsFragment.getActivity();
                // The handler gets the fragment and a weak reference to its activity; the
                // reference holds null if the fragment is not attached.
                WeakReference weakReference = new WeakReference<>(activity);
                return new HubsFragment.HubsActionHandler(hubsFragment, weakReference);
            }
            case 2: {
                DTAerobarType1Data dTAerobarType1Data = ((AerobarType1View) this.target).data;
                if (dTAerobarType1Data != null) {
                    return dTAerobarType1Data.getRightIcon();
                }
                return null;
            }
            case 3: {
                int defaultStyle = ZBlurDialogFragment.DEFAULT_STYLE;
                ZBlurDialogFragment zBlurDialogFragment = (ZBlurDialogFragment) this.target;
                TitleVR titleVR = new TitleVR(zBlurDialogFragment);
                SeparatorVR separatorVR = new SeparatorVR();
                // The horizontal list renders two child types, image-text type 8 and padded
                // images. Both are bound to the dialog fragment with the same int argument.
                ArrayList horizontalRenderers = CollectionsKt.arrayListOf(new ViewRenderer[]{new ImageTextViewRendererType8(zBlurDialogFragment, 2), new PaddedImageViewRenderer(zBlurDialogFragment, 2)});
                ArrayList renderers = CollectionsKt.arrayListOf(new ViewRenderer[]{titleVR, separatorVR, new HorizontalListVR(horizontalRenderers, null, null, null, null, com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData.class)});
                // The adapter's renderers are, in order, the title, the separator, and the
                // horizontal list typed to HorizontalRvData.
                return new UniversalAdapter(renderers);
            }
            case 4: {
                // Returns the sensor service only when it is a SensorManager; any other or missing
                // service yields null.
                Object systemService = ((DeviceInfoAggregator) this.target).getContext().getSystemService("sensor");
                if (systemService instanceof SensorManager) {
                    return (SensorManager) systemService;
                }
                return null;
            }
            // Reached through the request-and-response constructor or by passing 5 explicitly.
            case 5: {
                ((LoginActionRequest.PhoneRequest) (LoginActionRequest) this.target).getClass();
                // Always ends in a NullPointerException.
                throw null;
            }
            case 6: {
                int defaultValue = ZStepperV4.DEFAULT_VALUE;
                ColorToken colorToken = ColorToken.COLOR_STEPPER_SECONDARY_BACKGROUND_DISABLED;
                // Resolves the disabled secondary stepper background token against the target
                // context and boxes the color.
                return Integer.valueOf(ViewUtils2.getColorFromToken((Context) this.target, colorToken));
            }
            case 7: {
                // Returns the checkbox bottom container's button data, or null if the snippet data
                // or the bottom container is absent.
                CheckBoxSnippetType5Data checkBoxSnippetType5Data = ((CheckBoxSnippetType5View) this.target).getSnippetData();
                if (checkBoxSnippetType5Data != null) {
                    CheckBoxSnippetType5Data.BottomContainerData bottomContainerData = checkBoxSnippetType5Data.getBottomContainerData();
                    if (bottomContainerData != null) {
                        return bottomContainerData.getButtonData();
                    }
                }
                return null;
            }
            case 8: {
                // Returns the type-59 snippet's button data, or null before data is set.
                V2ImageTextSnippetDataType59 v2ImageTextSnippetDataType59 = ((ZV2ImageTextSnippetType59) this.target).data;
                if (v2ImageTextSnippetDataType59 != null) {
                    return v2ImageTextSnippetDataType59.getButtonData();
                }
                return null;
            }
            case 9: {
                // Returns the left container of the type-10 data, or null when no data is bound.
                V3ImageTextSnippetDataType10 v3ImageTextSnippetDataType10 = ((V3ImageTextContainer) this.target).data;
                if (v3ImageTextSnippetDataType10 != null) {
                    return v3ImageTextSnippetDataType10.getLeftContainer();
                }
                return null;
            }
            case 10: {
                int defaultFlag = TabularSnippetType1View.DEFAULT_FLAG;
                TabularSnippetType1View tabularSnippetView = (TabularSnippetType1View) this.target;
                // Resolves a fixed teal color from the view's resources and boxes it.
                return Integer.valueOf(tabularSnippetView.getResources().getColor(ticketnew.android.ui.R.color.sushi_teal_100));
            }
            default:
                // Returns the view's data field as it stands.
                return ((TextSnippetType5View) this.target).data;
        }
    }
}
