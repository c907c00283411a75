/*
 * Runs one of two unrelated actions, chosen by the kind given at construction; first and second
 * hold that action's arguments as plain objects. Kind 0 reports a Google login success to a login
 * helper with an API response. Any other kind builds a title row from a checkbox snippet's title
 * and binds it to a title view holder. The casts happen only in invoke, so a mismatched pair of
 * arguments fails with ClassCastException when run, not when built.
 */
package com.zomato.loginkit.oauth;

import com.zomato.loginkit.LoginSource;
import com.zomato.loginkit.model.OauthApiResponse;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.lib.organisms.snippets.checkbox.MultiCheckboxDataType1;
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiPurposeAction implements Function0 {
    public final Object first;

    public final int kind;

    public final Object second;

    public MultiPurposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        // Only 0 is matched explicitly, so kind 1 and kind -5 alike take the title-binding branch.
        switch (this.kind) {
            case 0:
                ((OauthBaseLoginHelperImpl) first).onLoginSuccess(LoginSource.GOOGLE, (OauthApiResponse) second);
                break;
            default:
                int defaultValue = ZFormFieldType2VH.DEFAULT_VALUE;
                MultiCheckboxDataType1 checkboxData = (MultiCheckboxDataType1) first;
                // A null checkbox snippet yields a title row with no title data instead of
                // failing.
                TextData titleData = checkboxData != null ? checkboxData.getTitleData() : null;
                TitleRvData titleRvData = new TitleRvData(titleData, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, false, null, null, null, null, null, null, null, null);
                titleRvData.setTitleImageButtonContainerLayoutConfigData(new LayoutConfigData(0, 0, 0, 0, ticketnew.android.ui.R.dimen.sushi_spacing_mini, ticketnew.android.ui.R.dimen.sushi_spacing_femto, ticketnew.android.ui.R.dimen.sushi_spacing_femto, ticketnew.android.ui.R.dimen.sushi_spacing_femto, 0, 0));
                ((TitleVH) second).setData(titleRvData);
                break;
        }
        return Unit.INSTANCE;
    }
}
