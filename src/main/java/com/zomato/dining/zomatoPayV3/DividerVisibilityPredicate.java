/*
 * Decides, for an adapter position, whether the item there should get bottom spacing, and returns
 * a Boolean. invoke reads the item at the position and the one after it, then walks a fixed series
 * of type and type-pair rules; the first rule that matches settles the answer. Items with a
 * positive bottom radius answer true. Only when no rule matches is the spacing configuration's
 * getShouldAddBottomSpacing callback asked, and the answer is true when that callback is null.
 */
package com.zomato.dining.zomatoPayV3;

import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration;
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder;
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40;
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data;
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data;
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3;
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType4Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;

import kotlin.jvm.functions.Function1;

/**
 * Used as a Function1 from Integer to Boolean. Position + 1 is also passed to getItem, so the
 * answer at the last position depends on how getItem handles an index past the end.
 */
public final class DividerVisibilityPredicate implements Function1 {
    public final UniversalAdapter adapter;
    /**
     * Only its getShouldAddBottomSpacing callback is used, and only as the last fallback.
     */
    public final UniversalSpacingConfiguration callbacks;

    public DividerVisibilityPredicate(UniversalSpacingConfiguration universalSpacingConfiguration, UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
        this.callbacks = universalSpacingConfiguration;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true, so any branch that sets nothing answers true without reaching the callback.
        boolean z = true;
        // The boxed position is kept so the same Integer is passed unchanged to the callback.
        Integer position = (Integer) obj;
        int intValue = position;
        HelperAdapter helperAdapter = this.adapter;
        UniversalRvData universalRvData = (UniversalRvData) helperAdapter.getItem(intValue);
        UniversalRvData universalRvData2 = (UniversalRvData) helperAdapter.getItem(intValue + 1);
        UniversalRvData universalRvData3 = (UniversalRvData) helperAdapter.getItem(intValue - 1);
        // A type-59 image snippet directly above a separator, and any horizontal list, never get
        // spacing.
        if ((!(universalRvData instanceof V2ImageTextSnippetDataType59) || !(universalRvData2 instanceof SnippetConfigSeparatorType))
                && !(universalRvData instanceof HorizontalRvData)) {
            // An info rail answers false only when a type-4 section header follows it; otherwise
            // it answers true without the callback.
            if (universalRvData instanceof InfoRailType14Data) {
                if (universalRvData2 instanceof SectionHeaderType4Data) {
                    z = false;
                }
            } else if (!(universalRvData instanceof TextSnippetType4Data)) {
                // A type-15 text snippet above a type-4 V2 header skips every later rule and
                // answers true. The same holds further down for type-48 and V2 type-10 snippets
                // above that header.
                if (!(universalRvData instanceof TextSnippetType15Data) || !(universalRvData2 instanceof SnippetHeaderType4DataV2)) {
                    // Two type-10 image snippets in a row, or any V2 type-72 snippet, answer
                    // false.
                    if ((!(universalRvData instanceof ImageTextSnippetDataType10) || !(universalRvData2 instanceof ImageTextSnippetDataType10))
                            && !(universalRvData instanceof V2ImageTextSnippetDataType72)) {
                        boolean isType48 = universalRvData instanceof ImageTextSnippetDataType48;
                        if (!isType48 || !(universalRvData2 instanceof SnippetHeaderType4DataV2)) {
                            // Two type-48 snippets in a row answer false.
                            if (!isType48 || !(universalRvData2 instanceof ImageTextSnippetDataType48)) {
                                if (!(universalRvData instanceof V2ImageTextSnippetDataType10) || !(universalRvData2 instanceof SnippetHeaderType4DataV2)) {
                                    // Type-40 or type-13 snippets above a type-4 V2 header, and
                                    // any type-3 tips snippet, answer false.
                                    if ((!(universalRvData instanceof ImageTextSnippetDataType40) || !(universalRvData2 instanceof SnippetHeaderType4DataV2))
                                            && (!(universalRvData instanceof ImageTextSnippetDataType13) || !(universalRvData2 instanceof SnippetHeaderType4DataV2))
                                            && !(universalRvData instanceof TipsSnippetDataType3)) {
                                        boolean isSeparator = universalRvData instanceof SnippetConfigSeparatorType;
                                        HighlightDataHolder highlightDataHolder = null;
                                        // A separator answers false when the next item is one of
                                        // the listed snippet types or another separator. For
                                        // example, two separators in a row give false.
                                        if (isSeparator) {
                                            if (universalRvData2 instanceof V2ImageTextSnippetDataType10
                                                    || universalRvData2 instanceof SnippetHeaderType4DataV2
                                                    || universalRvData2 instanceof V2ImageTextSnippetDataType72
                                                    || universalRvData2 instanceof ImageTextCheckBox3Data
                                                    || universalRvData2 instanceof PlanWidgetSnippetDataType4
                                                    || universalRvData2 instanceof ZButtonItemRendererData
                                                    || universalRvData2 instanceof TextSnippetType15Data
                                                    || universalRvData2 instanceof ZTipsSnippetDataType1
                                                    || universalRvData2 instanceof SnippetConfigSeparatorType) {
                                                z = false;
                                                return z;
                                            }
                                            // A following type-4 text snippet with a background
                                            // color also suppresses the separator's spacing.
                                            // Without a color, the separator falls through to the
                                            // remaining checks.
                                            TextSnippetType4Data textSnippetType4Data = universalRvData2 instanceof TextSnippetType4Data ? (TextSnippetType4Data) universalRvData2 : null;
                                            if ((textSnippetType4Data != null ? textSnippetType4Data.getBgColor() : null) != null) {
                                                z = false;
                                                return z;
                                            }
                                        }
                                        // Check-box and plan-widget items answer false.
                                        if (!(universalRvData instanceof ImageTextCheckBox3Data) && !(universalRvData instanceof PlanWidgetSnippetDataType4)) {
                                            boolean isType22 = universalRvData instanceof V3ImageTextSnippetDataType22;
                                            // A V3 type-22 snippet followed by a separator or by
                                            // another type-22 snippet keeps the initial true.
                                            if ((!isType22 || !(universalRvData2 instanceof SnippetConfigSeparatorType))
                                                    && (!isType22 || !(universalRvData2 instanceof V3ImageTextSnippetDataType22))) {
                                                if (universalRvData instanceof HighlightDataHolder) {
                                                    highlightDataHolder = (HighlightDataHolder) universalRvData;
                                                }
                                                Float bottomRadius;
                                                float floatValue;
                                                // A missing holder or a null radius counts as 0, so
                                                // only a positive radius skips the callback.
                                                if (highlightDataHolder != null && (bottomRadius = highlightDataHolder.getBottomRadius()) != null) {
                                                    floatValue = bottomRadius;
                                                } else {
                                                    floatValue = 0.0f;
                                                }
                                                // Items with rounded bottom corners always keep the spacing.
                                                if (!(floatValue > 0.0f)) {
                                                    Function1<Integer, Boolean> function1 = this.callbacks.getShouldAddBottomSpacing();
                                                    // With no callback set, the answer stays true.
                                                    if (function1 != null) {
                                                        z = function1.invoke(position).booleanValue();
                                                    }
                                                }
                                            }
                                        } else {
                                            z = false;
                                        }
                                    } else {
                                        z = false;
                                    }
                                }
                            } else {
                                z = false;
                            }
                        }
                    } else {
                        z = false;
                    }
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // Every path that reaches here has already fixed the answer; the separator cases above
        // return early instead.
        return z;
    }
}
