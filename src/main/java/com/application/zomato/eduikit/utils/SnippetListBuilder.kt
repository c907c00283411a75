/*
 * Assembles lists of ViewRenderer objects for a RecyclerView-based snippet list. buildBaseSnippets
 * constructs one flat list and hands each renderer the shared EdSnippetContract. Where a
 * renderer's constructor takes them, it also gets the animation delay and duration and the
 * LifecycleOwner. buildSnippetList starts from such a list, adds the caller's extra renderers,
 * then adds container renderers. Each container gets its own freshly built base list, mostly with
 * different animation values, and a few share one mutable child list whose contents depend on the
 * order of the adds. The top-level functions and getRendererList forward to these methods
 * unchanged, and nothing is cached between calls.
 */
package com.application.zomato.eduikit.utils

import androidx.lifecycle.LifecycleOwner
import com.application.zomato.eduikit.accordiansnippet.type2.DTAccordionSnippetType2ViewRenderer
import com.application.zomato.eduikit.accordiansnippet.type3.DTAccordionSnippetType3ViewRenderer
import com.application.zomato.eduikit.accordiansnippet.type4.DTAccordionSnippetType4ViewRenderer
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridViewRenderer
import com.application.zomato.eduikit.billboardsnippets.type5.EdBillBoardSnippetType5ViewRenderer
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetViewRenderer
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewVR
import com.application.zomato.eduikit.footer.snippet.FooterSnippetVR
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1VR
import com.application.zomato.eduikit.footer.snippet.type2.DTFooterSnippetType2VR
import com.application.zomato.eduikit.footer.snippet.type3.DTFooterSnippetType3VR
import com.application.zomato.eduikit.helper.BackgroundHelperSnippetType1VR
import com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2VR
import com.application.zomato.eduikit.navigation.type4.DTNavHeaderSnippetType4VR
import com.application.zomato.eduikit.rive.type1.DTRiveSnippetType1ViewRenderer
import com.application.zomato.eduikit.scratchView.type1.DTScratchViewSnippetType1VR
import com.application.zomato.eduikit.separator.type1.EdSeparatorSnippetType1ViewRenderer
import com.application.zomato.eduikit.shimmer.crystal.EdCrystalHeaderShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.editProfile.EdEditProfileShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.footer.EdFooterType1ShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.locationSearch.EdLocationSearchShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.search.EdSearchShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.side_menu.EdSideMenuShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.type1.EdImageTextSnippetType1ShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.type4.EdImageTextSnippetType4ShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.type_mdp.EdMDPShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerViewRenderer
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetType3ViewRenderer
import com.application.zomato.eduikit.spotlightsnippet.type5.DTSpotlightSnippetType5VR
import com.application.zomato.eduikit.tag.type2.EdTagSnippetVRType2
import com.application.zomato.eduikit.textsnippet.type10.EdTextSnippetType10VR
import com.application.zomato.eduikit.timeline.type1.DTimelineSnippetType1VR
import com.application.zomato.eduikit.timeline.type2.DTTimelineSnippetType2VR
import com.application.zomato.eduikit.timeline.type3.DTimelineSnippetType3VR
import com.application.zomato.eduikit.timer.DTTimerSnippetType1VR
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterType3ViewRenderer
import com.application.zomato.eduikit.base.callbacks.EdHorizontalListVR
import com.application.zomato.eduikit.base.hlvh.circular.CircularHorizontalRenderer
import com.application.zomato.eduikit.base.staggered.DTHorizontalStaggeredRenderer
import com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1Renderer
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotLightSnippetRenderer
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetProvider
import com.application.zomato.eduikit.snippetbg.SnippetBgImageViewRenderer
import com.application.zomato.eduikit.viewpager.PagerCarouselRenderer
import com.application.zomato.eduikit.viewpager.circular.CircularViewPagerRenderer
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsBillBoardSnippetType
import com.application.zomato.eduikit.billboardsnippets.type1.BillBoardSnippetType1Renderer
import com.application.zomato.eduikit.billboardsnippets.type2.EdBillBoardSnippetDataType2Renderer
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardSnippetType3ViewRenderer
import com.application.zomato.eduikit.billboardsnippets.type4.BillBoardSnippetType4ViewRenderer
import com.application.zomato.eduikit.billboardsnippets.crystal.CrystalBillBoardAdapter
import com.application.zomato.eduikit.billboardsnippets.ncv.NcvBillBoardSnippetType
import com.application.zomato.eduikit.pillsnippet.PillSnippetViewRenderer
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2Renderer
import com.application.zomato.eduikit.pillsnippet.type3.PillSnippetType3Renderer
import com.application.zomato.eduikit.pillsnippet.type4.PillSnippetType4Renderer
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillRenderer
import com.application.zomato.eduikit.button.type1.ButtonSnippetType1ViewRenderer
import com.application.zomato.eduikit.button.type2.ButtonSnippetType2ViewRenderer
import com.application.zomato.eduikit.button.type3.ButtonSnippetType3ViewRenderer
import com.application.zomato.eduikit.container.type1.ContainerSnippetRenderer
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetViewRenderer
import com.application.zomato.eduikit.railsnippet.type1.RailSnippetType1Renderer
import com.application.zomato.eduikit.railsnippet.type2.RailSnippetType2Renderer
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1Renderer
import com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetType2Renderer
import com.application.zomato.eduikit.headersnippet.type3.EdHeaderSnippetType3VR as EdHeaderSnippetType3Renderer
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetRenderer
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetType1Provider as TextFieldSnippetType1Renderer
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetRenderer
import com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetRenderer
import com.application.zomato.eduikit.textsnippet.type3.EdTextSnippetType3ViewRenderer
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4Renderer
import com.application.zomato.eduikit.textsnippet.type5.EdTextSnippetType5Renderer
import com.application.zomato.eduikit.textsnippet.type7.TextSnippetType7Renderer as EdTextSnippetType7Renderer
import com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetType8Renderer
import com.application.zomato.eduikit.textsnippet.type9.EdTextSnippetType9Renderer
import com.application.zomato.eduikit.textsnippet.type11.EdTextSnippetType11VR
import com.application.zomato.eduikit.textsnippet.type12.EdTextSnippetViewHolderCreator
import com.application.zomato.eduikit.imagetext.type39.DTImageTextSnippetViewHolderCreator
import com.application.zomato.eduikit.imagetext.type41.ImageTextSnippetViewRenderer
import com.application.zomato.eduikit.imagetext.type42.ImageTextSnippetProvider as ImageTextSnippetType42Renderer
import com.application.zomato.eduikit.imagetext.type43.ImageTextSnippetType43ViewHolderCreator as ImageTextSnippetType43Renderer
import com.application.zomato.eduikit.imagetext.type44.CollageImageTextAdapterDelegate as ImageTextSnippetType44Renderer
import com.application.zomato.eduikit.imagetext.type47.ImageTextType47Delegate
import com.application.zomato.eduikit.imagetext.type49.SnippetViewHolderFactory
import com.application.zomato.eduikit.imagetext.type50.ImageTextSnippetType50Provider
import com.application.zomato.eduikit.imagetext.type45.DTImageTextSnippetProvider
import com.application.zomato.eduikit.imagetext.type51.ImageTextSnippetType51Delegate
import com.application.zomato.eduikit.imagetext.type52.ImageTextSnippetType52Provider as ImageTextSnippetType52Renderer
import com.application.zomato.eduikit.star.type1.EdStarSnippetRenderer
import com.application.zomato.eduikit.star.type2.StarSnippetRenderer
import com.application.zomato.eduikit.audio.type1.AudioSnippetViewRenderer
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicSnippetRenderer as AppleMusicSnippetType1Renderer
import com.application.zomato.eduikit.imagesnippet.type1.ImageSnippetRenderer
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetViewRenderer as ImageSnippetType3Renderer
import com.application.zomato.eduikit.imagesnippet.typeProfile.ImageSnippetProfileRenderer
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetRenderer
import com.application.zomato.eduikit.imagetext.type3.EdImageTextViewRenderer
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetRenderer
import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetType17Renderer
import com.application.zomato.eduikit.imagetext.type20.ImageTextType20Renderer as ImageTextSnippetType20Renderer
import com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22Renderer
import com.application.zomato.eduikit.imagetext.type21.circular.CircularImageTextAdapterDelegate
import com.application.zomato.eduikit.imagetext.type21.ImageTextType21Renderer
import com.application.zomato.eduikit.imagetext.type25.ImageTextType25Renderer
import com.application.zomato.eduikit.imagetext.type27.ImageTextType27Renderer
import com.application.zomato.eduikit.imagetext.type29.ImageTextSnippetType29Provider as ImageTextSnippetType29Renderer
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32Renderer
import com.application.zomato.eduikit.imagetext.type46.ImageTextType46Delegate
import com.application.zomato.eduikit.imagetext.type5.ImageTextSnippetRenderer as ImageTextSnippetType5Renderer
import com.application.zomato.eduikit.imagetext.type6.EdImageTextType6Renderer
import com.application.zomato.eduikit.imagetext.type7.ImageTextSnippetRenderer as ImageTextSnippetType7Renderer
import com.application.zomato.eduikit.imagetext.type11.EdImageTextSnippetType11Renderer
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12Delegate
import com.application.zomato.eduikit.imagetext.type13.EdImageTextSnippetType13Delegate
import com.application.zomato.eduikit.imagetext.type16.ImageTextSnippetType16Renderer
import com.application.zomato.eduikit.imagetext.type18.EdImageTextType18Renderer
import com.application.zomato.eduikit.imagetext.type19.EdImageTextType19Renderer
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetRenderer
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetItemType1Updates
import com.application.zomato.eduikit.datesnippet.type1.DateSnippetType1Renderer
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetType1Renderer
import com.application.zomato.eduikit.searchbarsnippet.type1.SearchBarSnippetType1Renderer
import com.application.zomato.eduikit.rating.type1.RatingSnippetRenderer
import com.application.zomato.eduikit.tag.type1.TagSnippetType1Renderer
import com.application.zomato.eduikit.mediasnippet.type1.MediaSnippetViewHolderFactory
import com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2Delegate
import com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3Adapter
import com.application.zomato.eduikit.mediasnippet.type4.MediaSnippetType4Adapter
import com.application.zomato.eduikit.filters.DTFilterViewRenderer
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2Delegate
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetRenderer
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetType1ViewRenderer
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetType1Renderer
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetItemRenderer
import com.application.zomato.eduikit.tabsnippet.type2.TabSnippetRenderer
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetType3ViewRenderer
import com.application.zomato.eduikit.tabsnippet.type4.TabSnippetType4Renderer
import com.application.zomato.eduikit.tabsnippet.type5.TabSnippetType5ViewRenderer
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1Renderer
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetRenderer
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3Renderer
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxRenderer
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioRenderer
import com.application.zomato.eduikit.pass.type1.PassSnippetRenderer
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderDelegate
import com.application.zomato.eduikit.navigation.hubs.DTHubsNavigationHeaderRenderer
import com.application.zomato.eduikit.navigation.type3.NavigationHeaderDelegate
import com.application.zomato.eduikit.navigation.type5.DTNavigationViewHolderProvider
import com.application.zomato.eduikit.bottomContainer.type1.BottomContainerRenderer
import com.application.zomato.eduikit.bottomContainer.type2.CartBottomContainerRenderer
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarRenderer
import com.application.zomato.eduikit.checkbox.type1.CheckBoxViewRenderer
import com.application.zomato.eduikit.checkbox.type2.CheckBoxType2Adapter
import com.application.zomato.eduikit.checkbox.type3.CheckBoxType3ViewRenderer
import com.application.zomato.eduikit.checkbox.type4.CheckBoxType4ViewRenderer as CheckBoxType4Renderer
import com.application.zomato.eduikit.histogram.type1.HistogramSnippetRendererFactory
import com.application.zomato.eduikit.tooltip.tooltipType1.DTTooltipType1Renderer
import com.application.zomato.eduikit.tooltip.tooltipType2.DTTooltipType2Renderer
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetRenderer
import com.application.zomato.eduikit.ticketsnippet.type1.TicketSnippetType1ViewHolderFactory
import com.application.zomato.eduikit.ticketsnippet.type2.TicketSnippetRenderer
import com.application.zomato.eduikit.offline.OfflineCrystalListingRenderer
import com.application.zomato.eduikit.imagetext.type24.ImageTextType24Renderer
import com.application.zomato.eduikit.phonenumber.type1.PhoneNumberSnippetRenderer
import com.application.zomato.eduikit.gallerysnippet.type1.GallerySnippetRendererFactory
import com.application.zomato.eduikit.interactive.type1.InteractiveSnippetRenderer
import com.application.zomato.eduikit.interactive.type2.InteractiveSnippetType2ViewHolderFactory
import com.application.zomato.eduikit.app_theme.AppThemeViewRenderer
import com.application.zomato.eduikit.AccordionSnippetRendererFactory
import com.application.zomato.eduikit.imagetext.type30.ImageTextSnippetType30Renderer
import com.application.zomato.eduikit.imagetext.type36.EdImageTextRenderer as ImageTextSnippetType36Renderer
import com.application.zomato.eduikit.imagetext.type37.EdImageTextSnippetRendererType37
import com.application.zomato.eduikit.chat.ChatSnippetRenderer
import com.application.zomato.eduikit.aerobar.type1.AerobarType1Renderer
import com.application.zomato.eduikit.aerobar.type2.AerobarType2Adapter as AerobarType2Renderer
import com.application.zomato.eduikit.collapsibleView.CollapsibleViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.BillBoardType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR

/**
 * Holds no state. Every method builds its lists from scratch, so two calls share renderer objects
 * only when a caller passes the same renderers in through additionaSnippetList.
 */
object SnippetListBuilder {

    /**
     * Builds the flat renderer list. animDelay and animDuration go to each renderer whose
     * constructor takes them, and lifecycleOwner goes only to the three YouTube renderers.
     * Renderers built from the provider alone, or from no arguments, get none of these values.
     * buildSnippetList changes animDelay per nesting level: 2 for most nested lists, 1 or 3 for a
     * few. The result is a new mutable ArrayList that the caller owns and may append to.
     */
    fun buildBaseSnippets(
        snippetInteractionProvider: EdSnippetContract,
        additionaSnippetList: List<ViewRenderer<*, *>> ?= null,
        animDelay: Int = 1,
        animDuration: Int = 3,
        lifecycleOwner: LifecycleOwner? = null
    ): ArrayList<ViewRenderer<*, *>> {
        // A new list on every call, so containers given the results of separate calls hold
        // independent lists, and appending to one leaves the others unchanged.
        val snippetList = ArrayList<ViewRenderer<*, *>>()

        // Constructor argument order varies: these take (provider, animDelay, animDuration), while
        // some timeline, timer and nav-header renderers below put animDelay first. Keep each
        // position matched to its constructor, because swapping the two Int arguments still
        // compiles but silently trades delay for duration.
        snippetList.add(PillSnippetViewRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(PillSnippetType2Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(PillSnippetType4Renderer(snippetInteractionProvider, animDelay, animDuration))
        // Takes no arguments, so neither the provider nor the animation values reach it from here.
        snippetList.add(EmptySnippetVR())
        // Built from the provider alone, so animDelay and animDuration do not reach it.
        snippetList.add(ButtonSnippetType2ViewRenderer(snippetInteractionProvider))
        // animDelay comes first here and the provider last. No duration is passed, so only the
        // delay follows the caller's settings, for this renderer and the two after it.
        snippetList.add(DTimelineSnippetType1VR(animDelay, snippetInteractionProvider))
        snippetList.add(DTimelineSnippetType3VR(animDelay, snippetInteractionProvider))
        snippetList.add(DTTimerSnippetType1VR(animDelay, snippetInteractionProvider))
        // Gets animDelay but no animDuration argument.
        snippetList.add(ContainerSnippetRenderer(snippetInteractionProvider, animDelay))
        snippetList.add(EdSeparatorSnippetType1ViewRenderer())
        snippetList.add(EdSeparatorSnippetViewRenderer(snippetInteractionProvider))
        // Argument order is animDelay, animDuration, provider, the reverse of the rail and header
        // renderers that follow.
        snippetList.add(DTNavHeaderSnippetType2VR(animDelay, animDuration, snippetInteractionProvider))
        snippetList.add(RailSnippetType1Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(RailSnippetType2Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdHeaderSnippetType1Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdHeaderSnippetType2Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdHeaderSnippetType3Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(TextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(TextFieldSnippetType1Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(TextFieldSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdTextSnippetType3ViewRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdTextSnippetType4Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(DTImageTextSnippetViewHolderCreator(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetViewRenderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType42Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType43Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType44Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextType47Delegate(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(SnippetViewHolderFactory(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextSnippetType50Provider(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(DTImageTextSnippetProvider(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType51Delegate(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdTextSnippetType5Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        // Fully qualified because the imported EdTextSnippetRenderer is the type2 class, and this
        // type6 class shares its simple name, so a second import would clash. The same reason
        // holds for every other fully qualified renderer in this method, such as the type2 image
        // snippet and the numbered image-text renderers.
        snippetList.add(com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetRenderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdTextSnippetType8Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdTextSnippetType9Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdTextSnippetType11VR(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdTextSnippetViewHolderCreator(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType52Renderer(snippetInteractionProvider,
            animDelay, animDuration))
        snippetList.add(EdTextSnippetType7Renderer(snippetInteractionProvider,
            animDelay, animDuration))
        // Receives only the two animation values, not the provider.
        snippetList.add(EdTextSnippetType10VR(animDelay, animDuration))
        snippetList.add(EdStarSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(StarSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(AudioSnippetViewRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(AppleMusicSnippetType1Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ButtonSnippetType1ViewRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ButtonSnippetType3ViewRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(
            com.application.zomato.eduikit.imagesnippet.type2.ImageSnippetRenderer(
                snippetInteractionProvider,
                animDelay,
                animDuration
            )
        )
        snippetList.add(ImageSnippetType3Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageSnippetProfileRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(
            com.application.zomato.eduikit.imagetext.type2.EdImageTextSnippetRenderer(
                snippetInteractionProvider,
                animDelay,
                animDuration
            )
        )
        snippetList.add(EdImageTextViewRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        // Shimmer renderers, here and in the group further down, receive only animDelay and
        // animDuration, never the provider.
        snippetList.add(EdImageTextSnippetType1ShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdSearchShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(ImageTextSnippetType17Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextSnippetType20Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextSnippetType22Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(CircularImageTextAdapterDelegate(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextType21Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(PillSnippetType3Renderer(snippetInteractionProvider, animDelay, animDuration))
        // Built from the provider alone, so animation settings do not reach it.
        snippetList.add(CollapsibleViewRenderer(snippetInteractionProvider))
        snippetList.add(ImageTextType25Renderer(snippetInteractionProvider, animDelay, animDuration))
        // The type26 renderer gets animDelay but no animDuration argument.
        snippetList.add(com.application.zomato.eduikit.imagetext.type26.ImageTextSnippetRenderer(snippetInteractionProvider, animDelay))
        snippetList.add(ImageTextType27Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextSnippetType29Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(DTImageTextSnippetType32Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(EdEditProfileShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdFooterType1ShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdSideMenuShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdImageTextSnippetType4ShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdImageTextSnippetTypeGShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdMDPShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdCrystalHeaderShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(EdLocationSearchShimmerViewRenderer(animDelay, animDuration))
        snippetList.add(ImageTextType46Delegate(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type48.DTImageTextSnippetViewHolderCreator(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType5Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdImageTextType6Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType7Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdImageTextSnippetType11Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdImageTextSnippetType12Delegate(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdImageTextSnippetType13Delegate(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetRenderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type15.EdImageTextSnippetRenderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(ImageTextSnippetType16Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdImageTextType18Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(EdImageTextType19Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        // The second argument is the literal 3 rather than animDelay, so this renderer gets the
        // same value whatever delay the caller asks for. For example, buildSnippetList's nested
        // lists use animDelay 2, yet the copy built there still receives 3.
        snippetList.add(EdInfoSnippetRenderer(snippetInteractionProvider, 3,
            animDuration))
        // Takes only the provider. The DateSnippetType1Renderer added next again receives the
        // literal 3 in place of animDelay.
        snippetList.add(DateSnippetItemType1Updates(snippetInteractionProvider))
        snippetList.add(DateSnippetType1Renderer(snippetInteractionProvider, 3,
            animDuration))
        snippetList.add(AccordionSnippetType1Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(SearchBarSnippetType1Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(RatingSnippetRenderer(snippetInteractionProvider, animDelay,
            animDuration))
        snippetList.add(TagSnippetType1Renderer(snippetInteractionProvider, animDelay,
            animDuration))
        // Gets animation values only, unlike TagSnippetType1Renderer just above, which also gets
        // the provider.
        snippetList.add(EdTagSnippetVRType2(animDelay, animDuration))
        snippetList.add(MediaSnippetViewHolderFactory(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(MediaSnippetType4Adapter(snippetInteractionProvider, animDelay, animDuration))
        // Takes only the provider, while the type2 filter delegate after it also receives both
        // animation values.
        snippetList.add(DTFilterViewRenderer(snippetInteractionProvider))
        snippetList.add(EdFilterDataType2Delegate(snippetInteractionProvider, animDelay, animDuration))

        // Every tab renderer here is built from the provider alone, so its construction is
        // identical at every nesting level and animDelay and animDuration never reach it.
        snippetList.add(TabLayoutSnippetRenderer(snippetInteractionProvider))
        snippetList.add(TabSnippetType1ViewRenderer(snippetInteractionProvider))
        snippetList.add(TabSnippetRenderer(snippetInteractionProvider))
        snippetList.add(TabSnippetType4Renderer(snippetInteractionProvider))
        snippetList.add(TabSnippetType5ViewRenderer(snippetInteractionProvider))
        snippetList.add(TabSnippetType1Renderer(snippetInteractionProvider))
        snippetList.add(TabSnippetItemRenderer(snippetInteractionProvider))
        snippetList.add(TabSnippetType3ViewRenderer(snippetInteractionProvider))
        // lifecycleOwner is forwarded as given, so it is null when the caller omits it. These
        // three YouTube renderers are the only ones in this method that receive it.
        snippetList.add(
            YouTubeSnippetType1Renderer(
                snippetInteractionProvider,
                animDelay,
                animDuration,
                lifecycleOwner
            )
        )
        snippetList.add(
            YoutubeSnippetType3Renderer(
                snippetInteractionProvider,
                animDelay,
                animDuration,
                lifecycleOwner
            )
        )
        snippetList.add(
            YouTubeSnippetRenderer(
                snippetInteractionProvider,
                animDelay,
                animDuration,
                lifecycleOwner
            )
        )

        // MODAL FILTERS
        snippetList.add(ModalFilterLeftViewVR(snippetInteractionProvider))
        // Like ModalFilterLeftViewVR above, the checkbox and radio modal filters are built from
        // the provider alone.
        snippetList.add(ModalFilterCheckBoxRenderer(snippetInteractionProvider))
        snippetList.add(ModalFilterRadioRenderer(snippetInteractionProvider))
        // Billboard renderers here take only the provider. BillBoardSnippetType4ViewRenderer does
        // not appear in this method, because buildSnippetList adds it together with a nested
        // renderer list of its own.
        snippetList.add(BillBoardSnippetType1Renderer(snippetInteractionProvider))
        snippetList.add(EdBillBoardSnippetDataType2Renderer(snippetInteractionProvider))
        snippetList.add(BillBoardSnippetType3ViewRenderer(snippetInteractionProvider))
        snippetList.add(EdBillBoardSnippetType5ViewRenderer(snippetInteractionProvider))
        snippetList.add(CrystalBillBoardAdapter(snippetInteractionProvider))
        snippetList.add(NcvBillBoardSnippetType(snippetInteractionProvider))

        snippetList.add(PassSnippetRenderer(snippetInteractionProvider))


        // Media types 2 and 3 are registered apart from types 1 and 4 above, but all four receive
        // the same three arguments.
        snippetList.add(MediaSnippetType2Delegate(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(MediaSnippetType3Adapter(snippetInteractionProvider, animDelay, animDuration))

        // Every renderer from here down to SearchToolbarRenderer is built from the provider alone.
        snippetList.add(EdNavigationHeaderDelegate(snippetInteractionProvider))
        snippetList.add(DTHubsNavigationHeaderRenderer(snippetInteractionProvider))

        snippetList.add(NavigationHeaderDelegate(snippetInteractionProvider))
        snippetList.add(DTNavHeaderSnippetType4VR(snippetInteractionProvider))
        snippetList.add(
            BottomContainerRenderer(
                snippetInteractionProvider
            )
        )
        snippetList.add(
            CartBottomContainerRenderer(
                snippetInteractionProvider
            )
        )
        snippetList.add(
            SearchToolbarRenderer(
                snippetInteractionProvider
            )
        )
        snippetList.add(com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        // The type10 renderer receives only the provider, unlike types 8 and 9 just above, which
        // also get both animation values.
        snippetList.add(com.application.zomato.eduikit.imagetext.type10.EdImageTextViewRenderer(snippetInteractionProvider))

        // The checkbox renderers and the histogram factory take only the provider.
        snippetList.add(CheckBoxViewRenderer(snippetInteractionProvider))
        snippetList.add(CheckBoxType2Adapter(snippetInteractionProvider))
        snippetList.add(CheckBoxType3ViewRenderer(snippetInteractionProvider))
        snippetList.add(CheckBoxType4Renderer(snippetInteractionProvider))
        snippetList.add(HistogramSnippetRendererFactory(snippetInteractionProvider))
        // This renderer and FooterSnippetVR take no arguments, while the three DT footer renderers
        // that follow get the provider and both animation values.
        snippetList.add(EdEmptySnippetViewRenderer())
        snippetList.add(FooterSnippetVR())
        snippetList.add(DTFooterSnippetType1VR(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(DTFooterSnippetType2VR(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(DTFooterSnippetType3VR(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(DTTooltipType1Renderer(snippetInteractionProvider))
        snippetList.add(DTTooltipType2Renderer(snippetInteractionProvider))
        // Gets animDelay but not animDuration, unlike the pill renderers at the top of the list.
        snippetList.add(ShortcutsPillRenderer(snippetInteractionProvider, animDelay))
        snippetList.add(DTAccordionSnippetType2ViewRenderer(snippetInteractionProvider))
        snippetList.add(EdTextSwitchSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        // The type2 switch renderer shares its simple name with the imported type1 class, hence
        // the full name.
        snippetList.add(com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(TicketSnippetType1ViewHolderFactory(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(TicketSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(OfflineCrystalListingRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type23.ImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextType24Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(PhoneNumberSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))


        snippetList.add(GallerySnippetRendererFactory(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type28.ImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(InteractiveSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(InteractiveSnippetType2ViewHolderFactory(snippetInteractionProvider, animDelay, animDuration))
        // AppThemeViewRenderer and AccordionSnippetRendererFactory take only the provider, while
        // the image-text renderers after them get both animation values too.
        snippetList.add(AppThemeViewRenderer(snippetInteractionProvider))
        snippetList.add(AccordionSnippetRendererFactory(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetType30Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(com.application.zomato.eduikit.imagetext.type33.EdImageTextSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(ImageTextSnippetType36Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(
            EdImageTextSnippetRendererType37(
                snippetInteractionProvider,
                animDelay,
                animDuration
            )
        )
        snippetList.add(
            com.application.zomato.eduikit.imagetext.type38.EdImageTextSnippetRenderer(
                snippetInteractionProvider,
                animDelay,
                animDuration
            )
        )
        // Receives animation values only; the provider is not passed.
        snippetList.add(
            BackgroundHelperSnippetType1VR(
                animDelay,
                animDuration
            )
        )
        // The renderers from here through AerobarType2Renderer get the provider and both animation
        // values.
        snippetList.add(ChatSnippetRenderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(DTNavigationViewHolderProvider(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(AerobarType1Renderer(snippetInteractionProvider, animDelay, animDuration))
        snippetList.add(AerobarType2Renderer(snippetInteractionProvider, animDelay, animDuration))
        // Last built-in entry, taking no arguments; anything in additionaSnippetList lands after
        // it.
        snippetList.add(DTPagerFooterType3ViewRenderer())
        // additional renderers go at the end of the list
        additionaSnippetList?.let {
            // addAll copies references, so the caller's own renderer objects end up in this list
            // rather than fresh copies. With n built-in renderers and a two-item extra list, the
            // result holds n + 2 entries. buildSnippetList never passes extras through this
            // parameter, so its extras reach only its top-level list.
            snippetList.addAll(it)
        }
        // Returned as a mutable ArrayList. buildSnippetList relies on this when it appends to
        // snippetListChild and, through apply, to the list it builds for accordion type4.
        return snippetList
    }



    /**
     * Builds the top-level list in three parts, in this order: one base list, then the caller's
     * additionaSnippetList, then container renderers. The base list uses the defaults, animDelay 1
     * and animDuration 3. Each container gets nested renderers from a separate buildBaseSnippets
     * call, mostly at animDelay 2, so items inside a container are built with other animation
     * settings than top-level items. The caller's extras appear in none of the nested lists.
     */
    fun buildSnippetList(
        snippetInteractionProvider: EdSnippetContract,
        additionaSnippetList: ArrayList<ViewRenderer<*, *>> ?= null,
        lifecycleOwner: LifecycleOwner? = null
    ): ArrayList<ViewRenderer<*, *>> {

        val snippetList = ArrayList<ViewRenderer<*, *>>()
        // Passes neither additionaSnippetList nor animation values, so top-level renderers get
        // animDelay 1 and animDuration 3. The caller's extras are added separately below instead
        // of being handed to buildBaseSnippets.
        snippetList.addAll(
            buildBaseSnippets(
                snippetInteractionProvider,
                lifecycleOwner = lifecycleOwner
            )
        )

        // Extras follow the base renderers and precede every container renderer, so the final
        // order is base, extras, containers.
        additionaSnippetList?.let {
            snippetList.addAll(it)
        }

        // null fills additionaSnippetList positionally and 2 is animDelay, so this horizontal
        // list's items get delay 2 and the default duration 3. filterIsInstance acts as a typed
        // copy here. Type arguments are erased at run time, so the check sees only the
        // ViewRenderer class, keeps every element and returns a new List.
        snippetList.add(EdHorizontalListVR(buildBaseSnippets(snippetInteractionProvider,
            null,
            2,
            lifecycleOwner = lifecycleOwner).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()))
        // CircularHorizontalRenderer, and StaggeredHorizontalRenderer after it, take the ArrayList
        // unfiltered. Each gets its own fresh delay-2 list, sharing no renderer objects with the
        // lists given to other containers.
        snippetList.add(CircularHorizontalRenderer(buildBaseSnippets(snippetInteractionProvider,
            null,
            2,
            lifecycleOwner = lifecycleOwner)))
        snippetList.add(StaggeredHorizontalRenderer(buildBaseSnippets(snippetInteractionProvider,
            null,
            2,
            lifecycleOwner = lifecycleOwner)))
        // Same delay-2 base list and same erased-type copy as the horizontal list at the top of
        // this block.
        snippetList.add(
            WrapContentGridViewRenderer(
                buildBaseSnippets(
                    snippetInteractionProvider,
                    null,
                    2,
                    lifecycleOwner = lifecycleOwner
                ).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()
            )
        )
        // snippetListChild is the one list that several containers below draw on. It starts as a
        // base list at animDelay 1 and is then appended to, so what each consumer sees depends on
        // where it sits relative to those appends. Consumers given the list object itself see
        // every later append; consumers given an ArrayList copy see only what was there when the
        // copy was taken.
        var snippetListChild = buildBaseSnippets(snippetInteractionProvider,
            null,
            1, lifecycleOwner = lifecycleOwner)

        // Adds a horizontal list, backed by yet another delay-2 base list. Lists taken from
        // snippetListChild therefore hold a horizontal-list renderer and, after the next add, a
        // staggered one, which the plain base lists lack.
        snippetListChild.add(EdHorizontalListVR(buildBaseSnippets(snippetInteractionProvider,
            null,
            2,
            lifecycleOwner = lifecycleOwner).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()))

        snippetListChild.add(StaggeredHorizontalRenderer(buildBaseSnippets(snippetInteractionProvider,
            null,
            2,
            lifecycleOwner = lifecycleOwner)))
        // Receives snippetListChild itself, not a copy, so the DTSpotlightSnippetType5VR appended
        // to that list further down is in the same list object this renderer was given.
        snippetList.add(SpotLightSnippetRenderer(snippetInteractionProvider, snippetListChild))
        // Filtering to the nullable type and calling toMutableList yields a fresh MutableList copy
        // of a delay-2 base list. As with the other filters, the erased check drops nothing.
        snippetList.add(
            SpotlightSnippetType1Renderer(
                buildBaseSnippets(
                    snippetInteractionProvider,
                    null,
                    2,
                    lifecycleOwner = lifecycleOwner
                ).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>?>().toMutableList(), snippetInteractionProvider
            )
        )

        // The only nested list built at animDelay 3. lifecycleOwner goes both into that list's
        // YouTube renderers and to this renderer directly.
        snippetList.add(
            DTHorizontalStaggeredRenderer(
                snippetInteractionProvider, list =  buildBaseSnippets(snippetInteractionProvider,
                    null,
                    3,lifecycleOwner = lifecycleOwner),
                lifecycleOwner = lifecycleOwner)
        )

        // Accordion type3 gets a delay-1 base list, copied through the same erased-type filter.
        snippetList.add(DTAccordionSnippetType3ViewRenderer(snippetInteractionProvider, viewRenderers = buildBaseSnippets(snippetInteractionProvider,
                    null,
                    1, lifecycleOwner = lifecycleOwner).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()),
        )
        // The list passed here is a fresh delay-1 base list. apply appends a timeline renderer to
        // it before the accordion receives it, so that timeline is the last entry in the
        // accordion's item renderers.
        snippetList.add(DTAccordionSnippetType4ViewRenderer(itemRenderers = buildBaseSnippets(snippetInteractionProvider,
            null,
            1, lifecycleOwner = lifecycleOwner).apply {
                // The timeline's renderers are an ArrayList snapshot of snippetListChild taken at
                // this point. It holds the base renderers plus the horizontal and staggered
                // containers, but not the DTSpotlightSnippetType5VR appended later.
                add(DTTimelineSnippetType2VR(1, viewRenderers = ArrayList(snippetListChild.filterIsInstance<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>()), interactionListener = snippetInteractionProvider))
            }),
            )
        // Receives only the provider, with no nested renderer list.
        snippetList.add(DTSpotlightSnippetType3ViewRenderer(snippetInteractionProvider))
        // lifecycleOwner is passed twice: positionally to this renderer and, separately, into its
        // own delay-2 base list.
        snippetList.add(
            SnippetBgImageViewRenderer(
                snippetInteractionProvider, lifecycleOwner,
                buildBaseSnippets(snippetInteractionProvider,
                    null,
                    2,
                    lifecycleOwner = lifecycleOwner)
            )
        )
        // Like SpotLightSnippetRenderer, receives the snippetListChild object itself, which gains
        // DTSpotlightSnippetType5VR after this call.
        snippetList.add(SpotlightSnippetProvider(snippetInteractionProvider, snippetListChild))
        // The pager and circular pager renderers get the provider and lifecycleOwner but no nested
        // renderer list here.
        snippetList.add(PagerCarouselRenderer(snippetInteractionProvider, lifecycleOwner))
        snippetList.add(CircularViewPagerRenderer(snippetInteractionProvider, lifecycleOwner))
        // ArrayList(...) snapshots snippetListChild at this point, so later appends do not show up
        // in it. At this point the snapshot holds the base renderers plus the two horizontal
        // containers.
        snippetList.add(DTSpotlightSnippetType5VR(snippetInteractionProvider,ArrayList(snippetListChild.filterIsInstance<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>())))
        // Same contents as the snapshot above, but a separate list object.
        snippetList.add(HubsBillBoardSnippetType(snippetInteractionProvider,ArrayList(snippetListChild.filterIsInstance<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>())))
        // Appends to the shared child list a spotlight renderer whose own list is a snapshot taken
        // before the append, so it does not contain itself. Snapshots taken after this point
        // include it, such as those for the Rive renderer and the final timeline. The copies made
        // for the accordion type4 timeline, spotlight type5 and hubs billboard do not. Moving this
        // add changes which snapshots hold the child spotlight.
        snippetListChild.add(DTSpotlightSnippetType5VR(snippetInteractionProvider,ArrayList(snippetListChild.filterIsInstance<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>())))
        // Snapshot taken after the append above, so it includes the child
        // DTSpotlightSnippetType5VR.
        snippetList.add(DTRiveSnippetType1ViewRenderer(snippetInteractionProvider,ArrayList(snippetListChild.filterIsInstance<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>())))
        // Takes no arguments.
        snippetList.add(BillBoardType1VR())

        // Built from the provider alone.
        snippetList.add(DTScratchViewSnippetType1VR(snippetInteractionProvider))
        // Billboard type4 receives an unfiltered delay-1 base list as viewRenderers.
        snippetList.add(BillBoardSnippetType4ViewRenderer(snippetInteractionProvider,viewRenderers = buildBaseSnippets(snippetInteractionProvider,
            null,
            1,
            lifecycleOwner = lifecycleOwner)))
        // Another snapshot taken after the child spotlight was appended. So, unlike the timeline
        // placed inside the accordion type4 list, this top-level timeline has
        // DTSpotlightSnippetType5VR among its renderers.
        snippetList.add(DTTimelineSnippetType2VR(1, viewRenderers= ArrayList(snippetListChild.filterIsInstance<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>()),interactionListener =  snippetInteractionProvider))

        // Nothing is kept after returning, so every call repeats all fourteen buildBaseSnippets
        // calls in this method and constructs a new set of renderer objects for each, nested lists
        // included.
        return snippetList
    }

    /** [buildSnippetList] under the name screens call it by. */
    @JvmStatic
    fun getRendererList(snippetInteractionProvider: EdSnippetContract): ArrayList<ViewRenderer<*, *>> =
        buildSnippetList(snippetInteractionProvider)
}

/** [SnippetListBuilder.buildBaseSnippets] for callers that import it on its own. */
fun buildBaseSnippets(
    snippetInteractionProvider: EdSnippetContract,
    additionaSnippetList: List<ViewRenderer<*, *>>? = null,
    animDelay: Int = 1,
    animDuration: Int = 3,
    lifecycleOwner: LifecycleOwner? = null
): ArrayList<ViewRenderer<*, *>> =
    SnippetListBuilder.buildBaseSnippets(snippetInteractionProvider, additionaSnippetList, animDelay, animDuration, lifecycleOwner)

/** [SnippetListBuilder.buildSnippetList] for callers that import it on its own. */
fun buildSnippetList(
    actionHandler: EdSnippetContract,
    additionaSnippetList: ArrayList<ViewRenderer<*, *>>? = null,
    lifecycleOwner: LifecycleOwner? = null
): ArrayList<ViewRenderer<*, *>> = SnippetListBuilder.buildSnippetList(actionHandler, additionaSnippetList, lifecycleOwner)
