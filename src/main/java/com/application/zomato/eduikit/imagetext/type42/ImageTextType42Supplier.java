/*
 * Supplies one of eight values chosen by classId, with target cast to the type each branch
 * expects. The branches read bound snippet data, open this app's page in system settings, derive
 * FAQ title LiveData, report an activity's short class name, resolve a stepper dimension or
 * default config, or recover a bottom sheet's init model from its arguments. Each call recomputes
 * its value, and nothing is cached.
 */
package com.application.zomato.eduikit.imagetext.type42;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4;
import com.quavaren.locationsearch.SearchLocationFragment;
import com.zomato.android.zcommons.faq.viewmodels.GenericFaqTitleMapper;
import com.zomato.android.zcommons.faq.viewmodels.GenericFaqViewModel;
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity;
import com.zomato.lifecycle.LiveDataTransforms;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import java.io.Serializable;

import kotlin.Unit;

import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet;
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetInitModel;

public final class ImageTextType42Supplier implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                DTImageTextSnippetDataType42 dTImageTextSnippetDataType42 = ((ImageTextType42ViewHolder) this.target).data;
                // A missing view holder data object yields null rather than an exception.
                if (dTImageTextSnippetDataType42 == null) {
                    return null;
                }
                return dTImageTextSnippetDataType42.getLeftContainer();
            case 1:
                return ((EdTextSnippetType4) this.target).snippetData;
            case 2:
                SearchLocationFragment.Companion companion = SearchLocationFragment.Companion;
                // Builds an intent for this app's details page in system settings; Uri.fromParts
                // gives a URI of the form package:com.example.app. The package name comes from the
                // hosting activity, which is null when the fragment is detached.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                SearchLocationFragment searchLocationFragment = (SearchLocationFragment) this.target;
                Context context = searchLocationFragment.getActivity();
                intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                // The intent is handed to settingsLauncher, and this branch returns Unit right
                // after launching without waiting for the user to return.
                searchLocationFragment.settingsLauncher.launch(intent);
                return Unit.INSTANCE;
            case 3:
                // Each call builds a new mapped LiveData over the repository's FAQ data, with
                // GenericFaqTitleMapper converting each emitted value.
                return LiveDataTransforms.map(((GenericFaqViewModel) this.target).getRepo().getFaqLiveData(), new GenericFaqTitleMapper());
            case 4:
                BaseActivity baseActivity = (BaseActivity) this.target;
                int i = BaseActivity.INIT_MARKER;
                // getShortClassName drops the package prefix when the class lies inside the app
                // package: class com.example.ui.Home in package com.example gives ".ui.Home", and
                // otherwise the full class name is returned.
                return baseActivity.getComponentName().getShortClassName();
            case 5:
                int i2 = ZStepperV2.INIT_MARKER;
                // Resolves the stepper_v2_text_size_large dimension through the target context.
                return ViewUtils2.getDimension(ticketnew.android.ui.R.dimen.stepper_v2_text_size_large, (Context) this.target);
            case 6:
                return ZStepperV4.createDefaultConfig((ZStepperV4) this.target);
            default:
                PaymentGenericBottomSheet.Companion companion2 = PaymentGenericBottomSheet.Companion;
                PaymentGenericBottomSheet paymentGenericBottomSheet = (PaymentGenericBottomSheet) this.target;
                // The init model is read from the "init_model" argument; a missing bundle, a
                // missing key or a value of another type all give null rather than throwing.
                Bundle arguments = paymentGenericBottomSheet.getArguments();
                Serializable serializable = arguments != null ? arguments.getSerializable("init_model") : null;
                return serializable instanceof PaymentGenericBottomSheetInitModel ? (PaymentGenericBottomSheetInitModel) serializable : null;
        }
    }

    public ImageTextType42Supplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
