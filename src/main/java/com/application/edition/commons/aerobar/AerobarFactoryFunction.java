/*
 * Packs several small zero-argument bodies into one Function0: each instance holds a kind code and
 * one captured object, and invoke switches on the kind to cast that object and run the matching
 * body. Many branches read a nested field off a snippet view, holder or data object and return it,
 * or return null when any link in the chain is null. Others build new objects, such as an Aerobar
 * action listener, a UniversalAdapter for a ResPageV2Fragment, a gallery repository, a device info
 * snapshot or layout params, or fire a side effect and return Unit or null. Kind and target must
 * match, since most branches cast target without checking and a mismatch throws
 * ClassCastException.
 */
package com.application.edition.commons.aerobar;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet;
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2;
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetView;
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22;
import com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22View;
import com.application.zomato.eduikit.textsnippet.type12.EdTextSnippetView;
import com.application.zomato.gooutandroid.home.search.SearchListFragment;
import com.jalmevel.dining.respage.EdResPageFragment;
import com.zomato.dining.commons.SnippetRendererFactory;
import com.zomato.dining.resPageV2.ResPageFooterProvider;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.dining.resPageV2.ViewRendererListInteractionProvider;
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcher;
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl;
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment;
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl;
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse;
import com.zomato.karma.deviceInfo.DeviceInfoAggregator;
import com.zomato.karma.deviceInfo.DeviceInfoSnapshot;
import com.zomato.loginkit.model.OtpLoginResponse;
import com.zomato.loginkit.oauth.LoginActionRequest;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.molecules.ZStepper;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.accordion.type13.AccordionSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.accordion.type13.AccordionSnippetView;
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data;
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextContainer;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9View;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data;
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetHolder;
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1Data;
import com.zomato.ui.lib.snippets.customtextswitcher.TextCounterWithDotsView;
import com.zomato.ui.lib.utils.GradientUtils;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared initializer whose body is chosen by {@code kind}; {@code target} is the captured object.
 */
public final class AerobarFactoryFunction implements Function0 {
        /**
         * Selects the branch in invoke and is fixed at construction; values 0 to 5 and 7 to 20
         * have their own branch, and any other value, 6 and negatives included, runs the default
         * branch.
         */
        public final int kind;

        /**
         * The object the chosen branch acts on; its required type depends on kind, for example
         * Aerobar for 0 and Context for 13, while kind 8 ignores it.
         */
        public final Object target;

    /**
     * Always sets kind 11 and keeps only the request, dropping the response argument; invoking
     * later requires the request to be an EmailVerifyAccountSendOtpRequest.
     */
    public AerobarFactoryFunction(LoginActionRequest request, OtpLoginResponse response) {
        this.kind = 11;
        this.target = request;
    }

        /**
         * Runs the branch for kind against target and returns its result as Object, so callers
         * must cast it to whatever that kind yields; kinds 9 and 11 return Unit.INSTANCE and kind
         * 12 returns null.
         */
        @Override
        final public Object invoke() {

		// Case labels skip 6, so kind 6 lands in the default branch and needs a
		// TextCounterWithDotsView target.
		switch(kind) {

			case 0:

				// Finds the Activity behind the Aerobar's context and holds it only weakly in the
				// listener; a host that is not a FragmentActivity gives a weak reference to null
				// rather than an error.
				float d = Aerobar.DEFAULT_ELEVATION;
				Aerobar aerobar = (Aerobar) target;
				Activity aerobarActivity = GradientUtils.getActivityFromContext(aerobar.getContext());
				return new AerobarActionListener(aerobar, new WeakReference<>(aerobarActivity instanceof FragmentActivity ? (FragmentActivity) aerobarActivity : null));
			case 1:

				GenericFormBottomSheet.Companion formCompanion = GenericFormBottomSheet.Companion;
				// The secondary button's current value is cast to UiTrackingEvent: a null value
				// passes through as null, while a value of another type throws.
				return (UiTrackingEvent) ((GenericFormBottomSheet) target).getViewModel().getSecondaryButton().getValue();
			case 2:

				EdTextSwitchSnippetDataType2 switchData = ((EdTextSwitchSnippetView) target).snippetData;
				return switchData != null ? switchData.getButton() : null;
			case 3:

				// Null-safe chain: the top container's image is returned only when both the
				// snippet data and its top container exist, otherwise null.
				DImageTextSnippetDataType22 type22Data = ((ImageTextSnippetType22View) target).data;
				if (type22Data != null) {
					DImageTextSnippetDataType22.TopContainerData type22TopData = type22Data.getTopContainerData();
					if (type22TopData != null) {
						return type22TopData.getImageData();
					}
				}
				return null;
			case 4:

				int flags = EdTextSnippetView.DEFAULT_FLAGS;
				// Returns target itself, the cast being the only check that it is an IconData.
				return (IconData) target;
			case 5:

				SearchListFragment.SearchListCompanion searchListCompanion = SearchListFragment.SearchListCompanion;
				SearchListFragment searchListFragment = (SearchListFragment) target;
				// getActivity returns null when the fragment is not attached, in which case the
				// state gets a weak reference to null.
				FragmentActivity activity = searchListFragment.getActivity();
				WeakReference activityRef = new WeakReference<>(activity);
				return new SearchListFragment.SearchListState(searchListFragment, activityRef);
			case 7:

				ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
				final ResPageV2Fragment fragment = (ResPageV2Fragment) target;
				// requireActivity throws IllegalStateException if the fragment is detached, so
				// this branch must run while the fragment is attached.
				FragmentActivity ctx = fragment.requireActivity();
				// The interaction provider routes list interactions back to this fragment and its
				// activity; the fragment's trailing and leading renderers are passed in with two
				// null arguments.
				UniversalAdapter adapter = new UniversalAdapter(SnippetRendererFactory.buildSnippetRenderers(new ViewRendererListInteractionProvider(fragment, ctx), fragment.getTrailingRenderers(), fragment.getLeadingRenderers(), null, null));
				adapter.setLoadMoreRequestState(UniversalAdapter.LoadMoreRequestState.FINISHED);
				adapter.setLoadMoreProvider(fragment.new LoadMoreProvider());
				// EdResPageFragment instances get no footer provider; every other
				// ResPageV2Fragment gets a ResPageFooterProvider tied to itself.
				if (!(fragment instanceof EdResPageFragment)) {
					adapter.setFooterProvider(new ResPageFooterProvider(fragment));
				}
				return adapter;
			case 8:

				ZGalleryGridFragment.Companion companion2 = ZGalleryGridFragment.Companion;
				// Ignores target and returns a fresh repository on each call, so separate
				// invocations share no repository state.
				return new ZGalleryRepoImpl();
			case 9:

				ZomatoPayV3CartViewModelImpl viewModel = (ZomatoPayV3CartViewModelImpl) target;
				TextData titleData = null;
				// Title lookup is null-safe: with no page response or no extra data,
				// showProcessingTitle receives null.
				ZomatoPayV3CartPageResponse responseData = viewModel.getRepository().getPageResponse();
				if (responseData != null) {
					ZomatoPayV3CartPageResponse.ExtraData extraData = responseData.getExtraData();
					if (extraData != null) {
						titleData = extraData.getProcessingPaymentTitle();
					}
				}
				// The processing title is shown first and only then does the payment helper start
				// the payment.
				viewModel.showProcessingTitle(titleData);
				viewModel.getPaymentHelper().makePayment();
				return Unit.INSTANCE;
			case 10:

				final DeviceInfoAggregator aggregator = (DeviceInfoAggregator) target;
				TelephonyManager phoneInfo = aggregator.getTelephonyManager();
				SensorManager sensorInfo = aggregator.getSensorManager();
				BatteryManager batteryInfo = aggregator.getBatteryManager();
				ActivityManager activityManager = aggregator.getActivityManager();
				// Builds a new snapshot on every call from the aggregator's telephony, sensor,
				// battery and activity managers plus its SDK bridge and context.
				return new DeviceInfoSnapshot(phoneInfo,sensorInfo,batteryInfo,aggregator.getSdkBridge(),activityManager, aggregator.getContext());
			// The cast and getClass call throw if target is null or not an
			// EmailVerifyAccountSendOtpRequest; otherwise the branch has no effect beyond
			// returning Unit.
			case 11:

				((LoginActionRequest.EmailVerifyAccountSendOtpRequest) target).getClass();
				return Unit.INSTANCE;
			case 12:

				int stepperCount = ZStepper.DEFAULT_COUNT;
				ZStepper.StepperListener stepperListener = (ZStepper.StepperListener) target;
				// Fires the listener's add action as a side effect; the branch returns null.
				stepperListener.onAddClicked();
				return null;
			case 13:

				int largeTextSize = ZStepperV4.INIT_MARKER;
				Context context = (Context) target;
				// Resolves the large stepper text size through ViewUtils2, using target as the
				// Context for resource lookup.
				return ViewUtils2.getDimen(ticketnew.android.ui.R.dimen.stepper_v2_text_size_large, context);
			case 14:

				// Returns the accordion snippet's icon, or null when the view holds no snippet
				// data.
				AccordionSnippetDataType13 accordionSnippetDataType13 = ((AccordionSnippetView) target).getSnippetData();
				return accordionSnippetDataType13 != null ? accordionSnippetDataType13.getIconData() : null;
			case 15:

				// Same null-safe pattern: the suffix icon is returned only if both snippet data
				// and its top container are set.
				CheckBoxSnippetType5Data snippetData = ((CheckBoxSnippetType5View) target).getSnippetData();
				if (snippetData != null) {
					CheckBoxSnippetType5Data.TopContainerData topContainerData = snippetData.getTopContainerData();
					if (topContainerData != null) {
						return topContainerData.getSuffixIconData();
					}
				}
				return null;
			case 16:

				V2ImageTextSnippetDataType59 v2Data = ((ZV2ImageTextSnippetType59) target).data;
				// Returns the second right icon, or null when the view has no data.
				return v2Data != null ? v2Data.getRightIcon2() : null;
			case 17:

				// Null-safe chain through the right container; a missing data object or container
				// gives null.
				V3ImageTextSnippetDataType10 data = ((V3ImageTextContainer) target).data;
				if (data != null) {
					BGLayoutType4Data containerData = data.getRightContainerData();
					if (containerData != null) {
						return containerData.getIconData();
					}
				}
				return null;
			case 18:

				// Returns the view's data field as is, with no null check, so the result may be
				// null.
				return ((V4ImageTextSnippetType9View) target).data;
			case 19:

				MediaSnippetType1VideoViewModel viewModel2 = (MediaSnippetType1VideoViewModel) target;
				// Reads the pause icon string through the video view's resources, so getVideoView
				// must return a view at this point.
				return viewModel2.getVideoView().getResources().getString(ticketnew.android.ui.R.string.icon_font_mer_pause);
			case 20:

				// Returns the OTP snippet's button data only when both the holder's data and its
				// OTP snippet data exist.
				OtpFieldSnippetType1Data snippetType1Data = ((OtpFieldSnippetHolder) target).data;
				if (snippetType1Data != null ) {
					OtpFieldSnippetType1Data.OtpSnippetData otpSnippetData = snippetType1Data.getOtpSnippetData();
					if (otpSnippetData != null) {
						return otpSnippetData.getButtonData();
					}
				}
				return null;
			default:

				int dotsCount = TextCounterWithDotsView.DEFAULT_COUNT;
				// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the params wrap content in both
				// width and height.
				ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
				TextCounterWithDotsView textCounterWithDotsView = (TextCounterWithDotsView) target;
				// Sets the view's minimum width to its default size as a side effect; the params
				// get a left margin of the micro spacing and 0 elsewhere, and only the params are
				// returned for the caller to apply.
				textCounterWithDotsView.setMinimumWidth(textCounterWithDotsView.getDefaultSize());
				params.setMargins(textCounterWithDotsView.getSpacingMicro(), 0, 0, 0);
				return params;
		    }
    	}

    /**
     * General constructor: target must have the type the given kind casts it to, or invoke throws
     * ClassCastException.
     */
    public AerobarFactoryFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
