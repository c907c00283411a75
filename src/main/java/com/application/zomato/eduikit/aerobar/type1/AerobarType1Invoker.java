/*
 * Implements a Kotlin no-argument function whose behaviour is picked by kind at construction, with
 * target cast to whatever type that branch needs when invoke runs. Several branches read a
 * nullable data object from a bound view and return one part of it, or null while the view has no
 * data. Others build a booking fragment from the activity's init model, wrap a listener in a video
 * compression helper, fetch the connectivity service, or resolve a stepper label color. target
 * must match the cast of the chosen kind, or invoke throws ClassCastException.
 */
package com.application.zomato.eduikit.aerobar.type1;

import android.content.Context;
import android.net.ConnectivityManager;

import com.jalmevel.dining.tableBooking.EdTrBookingActivity;
import com.jalmevel.dining.tableBooking.EdTrBookingFragment;
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel;
import com.zomato.loginkit.model.OtpLoginResponse;
import com.zomato.loginkit.oauth.LoginActionRequest;
import com.zomato.ui.atomiclib.data.ColorToken;

/**
 * Holds a fixed branch selector and receiver; invoke can run many times, and each call recomputes
 * its result from target's current state instead of caching it.
 */
public final class AerobarType1Invoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * Always selects branch 5 and keeps the request as target.
     */
    public AerobarType1Invoker(LoginActionRequest request, OtpLoginResponse response) {
        this.kind = 5;
        this.target = request;
    }

    /**
     * kind should be one of the cases in invoke; any value outside 0 to 6, such as 7 or -1, falls
     * through to the checkbox default branch.
     */
    public AerobarType1Invoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DTAerobarType1Data dTAerobarType1Data = ((AerobarType1View) target).data;
                // A view that has not been bound yet yields null rather than an exception.
                if (dTAerobarType1Data != null) {
                    return dTAerobarType1Data.getRightButtonData();
                }
                return null;
            case 1:
                com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1 edTextSnippetDataType1 = ((com.application.zomato.eduikit.textsnippet.type1.TextSnippetView) target).data;
                if (edTextSnippetDataType1 != null) {
                    return edTextSnippetDataType1.getRightIconData();
                }
                return null;
            case 2:
                EdTrBookingActivity.Companion activityCompanion = EdTrBookingActivity.Companion;
                EdTrBookingFragment.Companion companion = EdTrBookingFragment.Companion;
                // The init model is read when invoke runs, not when this object is built, so the
                // fragment uses whatever model the activity holds at that moment.
                TrBookingInitModel trBookingInitModel = ((EdTrBookingActivity) target).getInitModel();
                companion.getClass();
                return EdTrBookingFragment.Companion.newInstance(trBookingInitModel);
            case 3:
                int chatVmValue = com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM.DEFAULT_VALUE;
                return new com.zomato.chatsdk.viewmodels.helpers.VideoCompressionHelper((com.zomato.chatsdk.viewmodels.VideoCompressionListener) target);
            case 4:
                Context applicationContext = ((com.zomato.karma.deviceInfo.DeviceInfoAggregator) target).getContext().getApplicationContext();
                // A null application context gives null, and the instanceof check below also turns
                // a service of another type into null instead of a cast failure.
                Object systemService = applicationContext != null ? applicationContext.getSystemService("connectivity") : null;
                if (systemService instanceof ConnectivityManager) {
                    return (ConnectivityManager) systemService;
                }
                return null;
            case 5:
                ((com.zomato.loginkit.oauth.LoginActionRequest.GetEmailOtpRequest) ((com.zomato.loginkit.oauth.LoginActionRequest) target)).getClass();
                throw null;
            case 6:
                int stepperValue = com.zomato.ui.atomiclib.molecules.ZStepperV4.DEFAULT_VALUE;
                // In this branch target must be a Context, which resolves the color token.
                return com.zomato.ui.atomiclib.utils.ViewUtils2.getColorFromToken((Context) target, ColorToken.COLOR_STEPPER_PRIMARY_LABEL);
            default:
                // Every kind not matched above ends here and expects a CheckBoxSnippetType5View;
                // its data may be unset, which yields null.
                com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data checkBoxSnippetType5Data = ((com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View) target).getSnippetData();
                if (checkBoxSnippetType5Data != null) {
                    return checkBoxSnippetType5Data.getBottomContainerData();
                }
                return null;
        }
    }
}
