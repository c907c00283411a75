/*
 * Packs many small deferred computations into one Function0: the kind fixed at construction picks
 * the branch that invoke runs and the type that target is cast to. A kind must be paired with a
 * target of the matching type, or the cast throws ClassCastException. Any kind other than 0
 * through 9 falls to the default branch, which dismisses a payment options sheet. Nothing is
 * cached, so each invoke builds or reads its value again, and some kinds build new objects each
 * time.
 */
package com.application.edition.commons.filters;

import android.content.Context;

import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetDataType12;
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment;
import com.zomato.mqtt.MqttClient;
import com.zomato.mqtt.MqttTraceLogger;
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType14View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33;
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetView;
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4SnippetView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.eclipse.paho.android.service.MqttAndroidClient;

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet;

import ticketnew.android.ui.R;

public final class ModalFilterDeferredFactory implements Function0 {
  /**
   * Values 0 to 9 select a branch; any other value selects the default branch.
   */
  public final int kind;

  /**
   * Captured object read by invoke; its runtime type must suit kind.
   */
  public final Object target;

  public ModalFilterDeferredFactory(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    Object obj = this.target;
    // The kind selects which deferred value is produced from the captured object.
    switch (this.kind) {
      case 0:
        final ModalFilterBottomSheet sheet = (ModalFilterBottomSheet) obj;
        ModalFilterBottomSheet.Factory modalFilterSheetCompanion = ModalFilterBottomSheet.Factory;
        // The activity is held through a WeakReference, so the listener does not keep it
        // reachable; the reference may hold null if the sheet has no activity.
        WeakReference weakReference = new WeakReference(sheet.getActivity());
        // The adapter is filled from a snippet list built around the section-select listener; the
        // other two builder arguments are null.
        return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList(new ModalFilterBottomSheet.SectionSelectListener(sheet, weakReference), null, null));
      case 1:
        EdImageTextSnippetType12View snippetView = (EdImageTextSnippetType12View) obj;
        EdImageTextSnippetDataType12 edImageTextSnippetDataType12 = snippetView.data;
        // Yields null when the view has no data or the data has no top container.
        if (edImageTextSnippetDataType12 != null) {
            EdImageTextSnippetDataType12.TopContainerItemData topContainer = edImageTextSnippetDataType12.getTopContainer();
            if (topContainer != null) {
                return topContainer.getButton();
            }
        }
        return null;
      case 2:
        final GenericListingFragment listingFragment = (GenericListingFragment) obj;
        GenericListingFragment.Companion companion2 = GenericListingFragment.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        WeakReference weakReference2 = new WeakReference(listingFragment.requireActivity());
        return new GenericListingFragment.FilterActionHandler(listingFragment, weakReference2);
      case 3:
        final MqttClient mqttClient = (MqttClient) obj;
        // Each invoke makes a new client from the captured context and the config's server URI and
        // client id, with tracing on and an inner callback bound to this MqttClient.
        MqttAndroidClient mqttAndroidClient = new MqttAndroidClient(mqttClient.context, mqttClient.config.getServerUri(), mqttClient.config.getClientId());
        mqttAndroidClient.setTraceEnabled(true);
        mqttAndroidClient.setTraceCallback(new MqttTraceLogger());
        mqttAndroidClient.setCallback(mqttClient.new ClientCallback());
        return mqttAndroidClient;
      case 4:
        final ZStepperV2 stepper = (ZStepperV2) obj;
        // Returns the medium text size dimension in pixels, boxed as a Float.
        return Float.valueOf(stepper.getResources().getDimension(R.dimen.stepper_v2_text_size_medium));
      case 5:
        return androidx.core.text.DimensionLookup.pixelSize(R.dimen.v2_stepper_width_small_v2, (Context) obj);
      case 6:
        final HeaderSnippetType14View type14View = (HeaderSnippetType14View) obj;
        return type14View.getCurrentData();
      case 7:
        final ZV3ImageTextSnippetType33 v3ImageTextSnippetType33 = (ZV3ImageTextSnippetType33) obj;
        return v3ImageTextSnippetType33.currentData;
      case 8:
        final SavingSnippetView savingSnippetView = (SavingSnippetView) obj;
        SavingSnippetDataType2 savingSnippetDataType2 = savingSnippetView.getSnippetData();
        // Null when the view has no snippet data.
        return savingSnippetDataType2 != null ? savingSnippetDataType2.getBottomButton() : null;
      case 9:
        int defaultValue = TooltipType4SnippetView.DEFAULT_VALUE;
        // Returns the target itself, only cast.
        return (RadioButtonItems) obj;
      default:
        final PaymentOptionsBottomSheet paymentOptionsBottomSheet = (PaymentOptionsBottomSheet) obj;
        PaymentOptionsBottomSheet.Companion paymentCompanion = PaymentOptionsBottomSheet.Companion;
        // Dismisses the sheet as a side effect and returns Unit, since Function0 must return a
        // value.
        paymentOptionsBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
  }
}
