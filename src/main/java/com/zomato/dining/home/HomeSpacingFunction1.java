/*
 * Computes a spacing in pixels for one position of a universal adapter's list. The result depends
 * on the item at that position and, in one mode, on its previous and next neighbours. The spacing
 * mode fixed at construction picks the rule set: 0 runs a long ordered chain of type, background
 * and gradient checks where the first match decides, and any other value runs a short chain that
 * looks only at the current item. Every result is a dimension resource turned into a pixel offset
 * and returned boxed as an Integer. Neighbours come from getListItemOrNull, and a null neighbour
 * fails every instanceof test, so rules that need that neighbour do not fire.
 */
package com.zomato.dining.home;

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.data.interfaces.GridItem;
import com.zomato.ui.atomiclib.data.interfaces.PositionProvider;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.GradientColorHolder;
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36;
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40;
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.LeftContainerData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31;
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData;
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data;
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer;

import com.zomato.dining.zomatoLive.ConfigurableSpacingProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class HomeSpacingFunction1 implements Function1 {
    /**
     * Adapter whose items list is read again on every call, so the result follows the list as it
     * is at call time.
     */
    public final UniversalAdapter adapter;
    /**
     * 0 selects the full rule chain in case 0; any other value takes the default branch.
     */
    public final int spacingMode;

    /**
     * Both values are stored in final fields, so they stay fixed for the lifetime of this
     * function.
     */
    public HomeSpacingFunction1(UniversalAdapter adapter, int i) {
        this.spacingMode = i;
        this.adapter = adapter;
    }

    // Spacing in pixels for the item at the given adapter position, chosen from the item and its neighbours.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Result holder: most branches assign it and fall through to the single return at the end
        // of the case, while a few return at once to skip the rules after them.
        int dimensionPixelOffset3;
        int i = this.spacingMode;
        UniversalAdapter universalAdapter = this.adapter;
        // Adapter position; a non-Integer argument fails the cast and null fails unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                DiningHomeSpacingProvider.DiningHomeSpacingUtils diningHomeSpacingUtils = DiningHomeSpacingProvider.helper;
                // Current, previous and next items; at position 0 the previous lookup asks for
                // index -1, and at the last position the next lookup asks past the end.
                UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, universalAdapter.items);
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue - 1, universalAdapter.items);
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, universalAdapter.items);
                List list = null;
                // Rule 1: an overlay carousel whose first child is a type 16 snippet, on a
                // non-white background of layout type 4, gets loose spacing. If any part of the
                // test fails, evaluation drops to the next rule instead of returning.
                if ((universalRvData instanceof HorizontalOverlayRvData) && (ViewUtils3.getListItemOrNull(0, ((HorizontalOverlayRvData) universalRvData).getHorizontalListItems()) instanceof ZV2ImageTextSnippetDataType16)) {
                    diningHomeSpacingUtils.getClass();
                    if (!DiningHomeSpacingProvider.DiningHomeSpacingUtils.hasWhiteBackground((BgColorHolder) universalRvData)) {
                        HorizontalOverlayRvData horizontalOverlayRvData = (HorizontalOverlayRvData) universalRvData;
                        BGLayoutModel bgLayoutModel = horizontalOverlayRvData.getBgLayoutModel();
                        if ((bgLayoutModel != null ? bgLayoutModel.getBgLayoutData() : null) instanceof BGLayoutType4Data) {
                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                            return Integer.valueOf(dimensionPixelOffset3);
                        }
                    }
                }
                // Rule 2 applies rule 1's test to the previous item, so a type 3 res card directly
                // below such a carousel also gets loose spacing.
                if ((universalRvData instanceof ZV2ResCardData3) && (universalRvData2 instanceof HorizontalOverlayRvData) && (ViewUtils3.getListItemOrNull(0, ((HorizontalOverlayRvData) universalRvData2).getHorizontalListItems()) instanceof ZV2ImageTextSnippetDataType16)) {
                    diningHomeSpacingUtils.getClass();
                    if (!DiningHomeSpacingProvider.DiningHomeSpacingUtils.hasWhiteBackground((BgColorHolder) universalRvData2)) {
                        HorizontalOverlayRvData horizontalOverlayRvData2 = (HorizontalOverlayRvData) universalRvData2;
                        BGLayoutModel bgLayoutModel2 = horizontalOverlayRvData2.getBgLayoutModel();
                        if ((bgLayoutModel2 != null ? bgLayoutModel2.getBgLayoutData() : null) instanceof BGLayoutType4Data) {
                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                            return Integer.valueOf(dimensionPixelOffset3);
                        }
                    }
                }
                // From here one if-else chain runs, and its order settles overlaps. For example, a
                // ZV2ResCardData11 placed after a type 4 header gets extra spacing, not femto,
                // because its own branch is tested first.
                if ((universalRvData2 instanceof ZViewPagerV2Data) && ((universalRvData instanceof V2ImageTextSnippetDataType53) || (universalRvData instanceof V3ImageTextSnippetDataType31))) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                } else if ((universalRvData instanceof ImageTextSnippetDataType13) && (universalRvData2 instanceof ZV2ResCardData11)) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                } else if (universalRvData instanceof ImageTextSnippetDataType40) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro);
                } else if (universalRvData instanceof ZV2ResCardData11) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                } else if (universalRvData2 instanceof SnippetHeaderType4DataV2) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                } else if ((universalRvData instanceof SnippetHeaderType4DataV2) && !(universalRvData2 instanceof SnippetHeaderType4DataV2)) {
                    // A header's spacing depends on its surroundings: loose after a coloured
                    // non-white item, base if the header itself is coloured non-white, femto after
                    // pills, macro after a type 59 snippet, and dimen_14 after anything else.
                    if ((universalRvData2 instanceof BgColorHolder) && !DiningHomeSpacingProvider.DiningHomeSpacingUtils.hasWhiteBackground((BgColorHolder) universalRvData2)) {
                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                        return Integer.valueOf(dimensionPixelOffset3);
                    } else if ((universalRvData instanceof BgColorHolder) && !DiningHomeSpacingProvider.DiningHomeSpacingUtils.hasWhiteBackground((BgColorHolder) universalRvData)) {
                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                    } else {
                        if (universalRvData2 instanceof HorizontalPillRvData) {
                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                        } else if (universalRvData2 instanceof V2ImageTextSnippetDataType59) {
                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro);
                        } else {
                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_14);
                        }
                    }
                } else if ((universalRvData instanceof InfoRailType5Data) && intValue == 0) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                } else if ((universalRvData instanceof TabSnippetType3Data) && intValue == 0) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                } else if ((universalRvData instanceof V2ImageTextSnippetDataType59) && intValue == 0 && ((V2ImageTextSnippetDataType59) universalRvData).getButton2Data() != null) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                } else if ((universalRvData instanceof V2ImageTextSnippetDataType59) && intValue == 0) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                } else if ((universalRvData instanceof GridItem) && ((GridItem) universalRvData).isGridItem() && ((GridItem) universalRvData).isFirstRowItem() && (universalRvData instanceof ImageTextSnippetDataType43) && ((ImageTextSnippetDataType43) universalRvData).getPosition() == 0) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_mini);
                } else if (universalRvData instanceof ZViewPagerV2Data) {
                    if (universalRvData2 instanceof HorizontalRvData) {
                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                    } else if (universalRvData2 instanceof HorizontalOverlayRvData) {
                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                    } else {
                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_0);
                    }
                } else if ((universalRvData instanceof ErrorType1Renderer.ErrorType1RVData) && intValue == 0 && universalRvData3 == null) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_56);
                } else if ((universalRvData instanceof ImageTextSnippetDataType14) && ((universalRvData2 instanceof ImageTextSnippetDataType14) || (universalRvData3 instanceof ImageTextSnippetDataType14))) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                } else {
                    // Fallback rules start here: an item with its own background colour gets extra
                    // spacing, and an uncoloured item directly after a coloured one also gets
                    // extra.
                    BgColorHolder bgColorHolder = universalRvData instanceof BgColorHolder ? (BgColorHolder) universalRvData : null;
                    if ((bgColorHolder != null ? bgColorHolder.getBgColor() : null) != null) {
                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                    } else {
                        BgColorHolder bgColorHolder2 = universalRvData2 instanceof BgColorHolder ? (BgColorHolder) universalRvData2 : null;
                        if ((bgColorHolder2 != null ? bgColorHolder2.getBgColor() : null) != null && (!(universalRvData instanceof BgColorHolder) || ((BgColorHolder) universalRvData).getBgColor() == null)) {
                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                        } else {
                            if (universalRvData instanceof HorizontalRvData) {
                                HorizontalRvData horizontalRvData = universalRvData instanceof HorizontalRvData ? (HorizontalRvData) universalRvData : null;
                                if (horizontalRvData != null) {
                                    list = horizontalRvData.getHorizontalListItems();
                                }
                                // The list is set only for a horizontal list, and index 0 picks
                                // its first child; a horizontal list starting with a type 36
                                // snippet gets femto and returns at once.
                                if (ViewUtils3.getListItemOrNull(0, list) instanceof ImageTextSnippetDataType36) {
                                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                                    return Integer.valueOf(dimensionPixelOffset3);
                                }
                            }
                            // A type 63 snippet gets femto only when its left container carries a
                            // background image; without one it goes on to the later rules.
                            if (universalRvData instanceof V2ImageTextSnippetType63Data) {
                                V2ImageTextSnippetType63Data v2ImageTextSnippetType63Data = (V2ImageTextSnippetType63Data) universalRvData;
                                LeftContainerData leftContainer = v2ImageTextSnippetType63Data.getLeftContainer();
                                if ((leftContainer != null ? leftContainer.getBgImageData() : null) != null) {
                                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                                    return Integer.valueOf(dimensionPixelOffset3);
                                }
                            }
                            // A video showcase right after a horizontal list gets base.
                            if ((universalRvData2 instanceof HorizontalRvData) && (universalRvData instanceof ZVideoShowcaseSnippetData)) {
                                dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
                            } else {
                                // Gradient rules: an item with its own gradient gets extra. An
                                // item without one that follows a gradient item gets loose when
                                // that item is an overlay list starting with a type 19 snippet,
                                // and extra otherwise.
                                GradientColorHolder gradientColorHolder = universalRvData instanceof GradientColorHolder ? (GradientColorHolder) universalRvData : null;
                                if ((gradientColorHolder != null ? gradientColorHolder.getGradientColorData() : null) != null) {
                                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                                } else {
                                    GradientColorHolder gradientColorHolder2 = universalRvData2 instanceof GradientColorHolder ? (GradientColorHolder) universalRvData2 : null;
                                    // This rule returns early, so the general gradient rule below
                                    // sees only the remaining cases.
                                    if ((gradientColorHolder2 != null ? gradientColorHolder2.getGradientColorData() : null) != null && (ViewUtils3.getListItemOrNull(0, universalRvData2 instanceof HorizontalOverlayRvData ? ((HorizontalOverlayRvData) universalRvData2).getHorizontalListItems() : null) instanceof V2ImageTextSnippetDataType19) && (gradientColorHolder != null ? gradientColorHolder.getGradientColorData() : null) == null) {
                                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                                        return Integer.valueOf(dimensionPixelOffset3);
                                    }
                                    if ((gradientColorHolder2 != null ? gradientColorHolder2.getGradientColorData() : null) != null && (gradientColorHolder != null ? gradientColorHolder.getGradientColorData() : null) == null) {
                                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                                        return Integer.valueOf(dimensionPixelOffset3);
                                    }
                                    // Pills directly after a type 6 tab snippet get femto.
                                    if ((universalRvData2 instanceof TabSnippetType6Data) && (universalRvData instanceof HorizontalPillRvData)) {
                                        dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                                    } else {
                                        // Last rules: a non-zero position gets extra unless the
                                        // item reports its own position 0 through
                                        // PositionProvider. Position 0, or such a first-in-group
                                        // item, gets extra if it is pills or a tab snippet and
                                        // macro otherwise. For example, an item matching no
                                        // earlier rule and lacking PositionProvider gets extra at
                                        // position 5 and macro at position 0.
                                        if (intValue != 0) {
                                            PositionProvider positionProvider = universalRvData instanceof PositionProvider ? (PositionProvider) universalRvData : null;
                                            if (positionProvider == null || positionProvider.getPosition() != 0) {
                                                dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                                                return Integer.valueOf(dimensionPixelOffset3);
                                            }
                                        }
                                        if (!(universalRvData instanceof HorizontalPillRvData) && !(universalRvData instanceof BaseTabSnippet)) {
                                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro);
                                        } else {
                                            dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Integer.valueOf(dimensionPixelOffset3);
            // Other modes decide from the current item alone: loose for a type 14 snippet, size_28
            // when it has a gradient, femto for a gallery with a page transformer, and page side
            // spacing for everything else.
            default:
                int i4 = ConfigurableSpacingProvider.zeroValue;
                Object listItemOrNull = ViewUtils3.getListItemOrNull(intValue - 1, universalAdapter.items);
                UniversalRvData universalRvData4 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, universalAdapter.items);
                UniversalRvData universalRvData5 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, universalAdapter.items);
                // Tests run in this order, so an item matching more than one rule gets the first
                // rule's spacing.
                if (universalRvData4 instanceof ImageTextSnippetDataType14) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose);
                } else if ((universalRvData4 instanceof GradientColorHolder) && ((GradientColorHolder) universalRvData4).getGradientColorData() != null) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_28);
                } else if ((universalRvData4 instanceof BaseGalleryData) && ((BaseGalleryData) universalRvData4).getPageTransformerData() != null) {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto);
                } else {
                    dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side);
                }
                return Integer.valueOf(dimensionPixelOffset3);
        }
    }
}
