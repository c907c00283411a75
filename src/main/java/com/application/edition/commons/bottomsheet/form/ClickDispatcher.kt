/*
 * Routes clicks from many unrelated screens and views through one View.OnClickListener class, with
 * the constructor's integer choosing which branch runs and how the stored target is cast. Most
 * branches read data from the target view, view holder, fragment or activity and pass a click
 * action to its interaction or listener, often through safe calls so that missing data or a
 * missing listener does nothing. Some branches act directly instead, such as dismissing a sheet,
 * finishing an activity, hiding views or toggling a checkbox. The largest branch builds and shows
 * a dropdown popup of radio options, and the document branch picks between download, open and
 * open-from-cache paths.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.NestedScrollView
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.aerobar.type1.AerobarType1View
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetView
import com.application.zomato.eduikit.imagesnippet.type2.ImageSnippetView
import com.application.zomato.eduikit.phonenumber.type1.PhoneNumberSnippetView
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightSnippetView
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRow
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zmediakit.mediapicker.view.SelectedVideoView
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.asActivity
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getTextViewHeight
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.CollapsibleViewHolder
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetType11View
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.RadioItemClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.V3ImageTextType25ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ZV4ImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4View
import com.zomato.ui.lib.snippets.GenericSeparatorView
import ticketnew.android.ui.R

// Shared click listener; [index] selects which kind of [target] is handled.
class ClickDispatcher(val target: Any, val index: Int) : View.OnClickListener {
    /**
     * The index and target must be paired at construction; a target of the wrong type for its
     * index throws ClassCastException at the cast. Any index outside 0 to 19 falls through to the
     * last branch.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> (target as GenericFormBottomSheet).dismiss()
            1 -> {
                val typeView = target as AerobarType1View
                typeView.interaction?.onPrimaryAction(typeView.data?.rightButtonData?.clickAction)
            }
            2 -> {
                val typeView = target as EdTextSwitchSnippetView
                // snippetData must be non-null here, because the non-null assertion throws
                // otherwise.
                typeView.interaction?.onToggleChanged(typeView.snippetData!!)
            }
            3 -> {
                val typeView = target as ImageSnippetView
                typeView.interaction?.onActionClick(typeView.snippetData?.clickAction)
            }
            4 -> {
                val typeView = target as PhoneNumberSnippetView
                // The keyboard is hidden before the action callback runs, and the callback gets
                // null rather than a click action.
                KeyboardHelper.hideKeyboard(typeView.context.asActivity())
                typeView.interaction?.onActionClicked(null)
            }
            5 -> {
                val typeView = target as SpotlightSnippetView
                typeView.interaction?.onActionItemClicked(typeView.data?.clickAction)
            }
            6 -> {
                val typeView = target as TextSnippetView
                typeView.interaction?.onActionClick(typeView.data?.rightIconData?.clickAction)
            }
            7 -> {
                val typeView = target as DTGalleryPhotoRow
                typeView.interaction?.onPhotoRowTapped()
            }
            8 -> {
                val holder = target as CartLocationViewHolder
                val clickActionData =
                    holder.cartLocationData?.infoContainerV3?.checkBoxData?.clickActionData
                // The checkbox toggles only when a click action exists and the checkbox is not
                // disabled.
                if (clickActionData != null && holder.cartLocationData?.infoContainerV3?.checkBoxData?.isDisabled != true) {
                    holder.infoContainerV3CheckBox.toggle()
                } else if (holder.cartLocationData?.infoContainerV3?.checkBoxData?.isDisabled == true && holder.listener != null) {
                    holder.cartLocationData?.infoContainerV3?.checkBoxData?.clickActionData
                }
            }
            9 -> {
                (target as ZStoriesParentFragment).activity?.finish()
            }
            10 -> {
                val typeView = target as SelectedVideoView
                // onRemove is called only when the view has data; with null data the click does
                // nothing.
                typeView.data?.let { typeView.interaction?.onRemove(it) }
            }
            11 -> {
                val typeView = target as DocBubbleView
                // A document whose isDownloading flag is set ignores further clicks. A missing key
                // or interaction also ends the click with no effect.
                if (typeView.docData?.isDownloading != true) {
                    val key = typeView.docData?.key
                    if (key != null) {
                        val interaction = typeView.interaction
                        if (interaction != null) {
                            // With no cached path, a network URL starts a download and any other
                            // path is opened by key and display name. With a cached path, the file
                            // is opened directly.
                            if (interaction.getCachedPath(key) == null) {
                                if (URLUtil.isNetworkUrl(typeView.docData?.path)) {
                                    // The flag on the data is set before the download starts, so a
                                    // second tap during the download is stopped by the check
                                    // above.
                                    typeView.docData?.isDownloading = true
                                    typeView.setDownloading(true)
                                    typeView.docData?.let {
                                        interaction.downloadFile(it.internalMessageId, it.path, it.key)
                                    }
                                } else {
                                    typeView.docData?.displayFileName?.text?.let {
                                        interaction.openCachedFile(key, it)
                                    }
                                }
                            } else {
                                interaction.onOpenFile(key)
                            }
                        }
                    }
                }
            }
            12 -> {
                val activity = (target as Dining360Activity)
                // Hiding the full-page animation, its tag and its close button together removes
                // the whole overlay in one tap.
                activity.fullPageLottie?.visibility = View.GONE
                activity.lottieTag?.visibility = View.GONE
                activity.lottieCross?.visibility = View.GONE

            }
            13 -> {
                val viewHolder = (target as CollapsibleViewHolder)
                viewHolder.listener?.onCollapsibleItemClicked(viewHolder.collapsibleData)
            }
            // The toggle goes through a static helper on the view class, with the target passed in
            // as the receiver.
            14 -> AccordionSnippetType11View.toggleExpanded(target as AccordionSnippetType11View)
            15 -> {
                val typeView = target as CheckBoxSnippetType5View
                typeView.interaction?.onBottomContainerButtonClicked(typeView.snippetData?.bottomContainerData?.buttonData?.clickAction)
            }
            // performClick fires whatever click listener the LinearLayout has registered, so this
            // branch only forwards the tap.
            16 -> (target as LinearLayout).performClick()
            17 -> {
                val typeView = target as ZV2ImageTextSnippetType58
                val buttonData = typeView.currentData?.bottomContainer?.buttonData
                // The click is tracked only when the atomic logger is set. The button callback
                // below runs in either case.
                if (AtomicContextHolder.logger != null) {
                    AtomicInitConfig.trackClick(buttonData)
                }
                typeView.interaction?.v2ImageTextSnippetType58ButtonClick(typeView.currentData?.bottomContainer?.buttonData)

            }
            18 -> {
                val holder = target as V3ImageTextType25ViewHolder
                val radioDropdownObject = holder.currentData?.interactiveSnippetData?.radioDropdownObject

                // With no dropdown object, the click does nothing. Otherwise a popup is built from
                // the options and shown below the holder.
                if (radioDropdownObject != null) {
                    val scrollView = NestedScrollView(holder.context)
                    scrollView.isFillViewport = true
                    scrollView.setPadding(
                        0,
                        scrollView.context.resources.getDimensionPixelOffset(R.dimen.size_6),
                        0,
                        scrollView.context.resources.getDimensionPixelOffset(R.dimen.size_6)
                    )
                    // The row height is estimated from the first option's title plus item padding.
                    // Every row is assumed to be about that tall when the popup height is capped.
                    val text = getListItemOrNull(0, radioDropdownObject.options)?.title
                    val paddingLength = holder.itemPadding
                    val ht = getTextViewHeight(text, paddingLength)

                    val noOfItems = 5

                    // Elvis binds tighter than the comparison, so a null list counts as 0 options.
                    // For example, 7 options give a fixed height of 5 × ht and a scrolling list,
                    // while 3 options give a popup that wraps its content.
                    val popUpWindow = if (radioDropdownObject.options?.size ?: 0 > noOfItems) {
                        PopupWindow(scrollView, ViewGroup.LayoutParams.WRAP_CONTENT, (ht * 5).toInt(), true)
                    } else {
                        PopupWindow(scrollView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    }

                    // The popup gets an elevation of 10 so it draws above the content beneath it.
                    popUpWindow.elevation = 10.0f


                    val view = LinearLayout(holder.context)
                    view.removeAllViews()
                    view.orientation = LinearLayout.VERTICAL

                    val backgroundColor = getColorFromToken(holder.context, ColorToken.COLOR_SURFACE_PRIMARY)
                    val cornerRadius = holder.context.resources.getDimension(R.dimen.dimen_16)
                    val strokeColor = holder.context.resources.getColor(R.color.sushi_grey_100)
                    val strokeWidth =
                        holder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    // The rounded background with a stroke goes on the scroll view, which is the
                    // popup's content view, so it frames the whole list.
                    setRoundedBackground(
                        scrollView,
                        backgroundColor,
                        cornerRadius,
                        strokeColor,
                        strokeWidth
                    )

                    radioDropdownObject.options?.forEachIndexed { i, option ->
                        val listingOptionTv = ZTextView(view.context)
                        // Each option becomes a size-12 text row in grey-800 with equal padding on
                        // all four sides.
                        setTextData(
                            listingOptionTv,
                            ZTextData.createFromTextData(
                                12,
                                option.title,
                                colorTheme = R.color.sushi_grey_800
                            )
                        )
                        listingOptionTv.setPadding(
                            paddingLength,
                            paddingLength,
                            paddingLength,
                            paddingLength
                        )
                        // The width is set after addView because the parent LinearLayout assigns
                        // layout params when the child is added. The null check guards the case
                        // where none were assigned.
                        view.addView(listingOptionTv)
                        if (listingOptionTv.layoutParams != null) {
                            // Rows match the anchor view's measured width and fall back to the
                            // holder's default item width when there is no anchor.
                            listingOptionTv.layoutParams.width =
                                holder.anchorView?.measuredWidth ?: holder.defaultItemWidth
                        }
                        // Each row gets its own listener bound to its option. The popup is passed
                        // in, which is why the popup is created before the rows.
                        listingOptionTv.setOnClickListener(
                            RadioItemClickListener(
                                radioDropdownObject,
                                option,
                                holder,
                                listingOptionTv,
                                popUpWindow
                            )
                        )

                        // Separators go only between rows: 3 options give separators after rows 0
                        // and 1, so 2 dashed separators and none after the last row.
                        if (i < radioDropdownObject.options!!.size - 1) {
                            val separatorView =
                                GenericSeparatorView(holder.context)
                            separatorView.setData(SnippetConfigSeparatorType("dashed"))
                            view.addView(separatorView)
                        }
                    }

                    scrollView.addView(view)

                    // The holder itself is the anchor, so the popup opens directly beneath it.
                    popUpWindow.showAsDropDown(holder)
                }
            }
            // The click goes through a static helper on the view class, with the target passed in
            // as the receiver.
            19 -> ZV4ImageTextSnippetType5.notifyClick(target as ZV4ImageTextSnippetType5)
            else -> {
                val typeView = target as TextSnippetType4View
                // This branch only sends tracking data, built from the top-right button's tracking
                // list, and makes no interaction callback.
                if (h_2.b != null) {
                    AtomicInitConfig.trackClick(
                        BaseTrackingData.Companion.fromTrackingDataList(
                            typeView.data?.topRightButtonData?.trackingDataList
                        )
                    )
                }
            }
        }
    }
}
