/*
 * Converts chat network response models into UI view-data for chat form screens and for the submit
 * popup. toDynamicFormViewData walks each TicketFormData and emits an optional header row, then
 * one view item per input field, chosen by the runtime type of the field's content. The attachment
 * and date-range branches build their buttons through toFormButtonData. buildSubmitPopupDialog
 * takes the progress or error section of a SubmitPopupConfig and fills each missing piece with
 * built-in strings, colors and buttons, reading strings through ChatSdkGlobals.app. The
 * radio-button branch also writes ids into the incoming response object, so callers see those
 * changes on their own data.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputTextData
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data
import com.zomato.chatsdk.chatcorekit.network.response.SubmitPopupConfig
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.atoms.data.ChatFormButtonData
import com.zomato.chatsdk.chatuikit.data.ChatDynamicFormViewData
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.molecules.data.FileUploadProgressViewData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaInputButtonData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.radiobutton.type5.BaseRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import ticketnew.android.ui.R

object ChatFormDataMapper {
    @JvmStatic
    fun toDateRangeButtonData(data: ChatInputDateRangePickerData?): ChatFormButtonData {
        return ChatFormButtonData(
            prefixIcon = data?.buttonData?.prefixIcon,
            buttonText = String.format(
                "%s - %s",
                (data?.selectedPair?.let { ChatTimeFormatter.formatDateWithPattern(it.startDate, "d/MM/yy") }),
                (data?.selectedPair?.let { ChatTimeFormatter.formatDateWithPattern(it.endDate, "d/MM/yy") })
            ),
            buttonTextColor = data?.buttonData?.color,
            font = data?.buttonData?.font,
            suffixIcon = data?.buttonData?.suffixIcon,
            buttonBgColor = data?.buttonData?.bgColor,
            buttonBorderColor = data?.buttonData?.borderColor,
        )
    }

    @JvmStatic
    fun toFormButtonData(data: ButtonData?, action: ChatBaseAction?): ChatFormButtonData {
        return ChatFormButtonData(
            prefixIcon = data?.prefixIcon,
            buttonText = data?.text,
            buttonTextColor = data?.color,
            font = data?.font,
            suffixIcon = data?.suffixIcon,
            buttonBgColor = data?.bgColor,
            buttonBorderColor = data?.borderColor,
            actionData = action,
        )
    }

    @JvmStatic
    fun toDynamicFormViewData(formList: List<TicketFormData>): ChatDynamicFormViewData {
        // run is used only as a scope; the return below exits the whole function, not just this
        // block.
        formList.run {
            val items: MutableList<Any> = arrayListOf()
            forEach {
                val headerText = it.headerText
                val inputFields = it.inputFields
                val formId = it.formId
                // This per-form buffer shadows the parameter of the same name, so inside the loop
                // formList means the buffer, not the input list.
                val formList: MutableList<Any> = arrayListOf()

                // When present, the header becomes a text row with base spacing beneath it, placed
                // ahead of the form's fields.
                headerText?.also {
                    formList.add(
                        ZTextViewItemRendererData(
                            data = ZTextViewItemData(
                                textData = ZTextData.createFromTextData(25, it),
                                itemLayoutConfigData = LayoutConfigData(marginBottom = R.dimen.sushi_spacing_base)
                            )
                        )
                    )
                }
                // Inside this loop, it is the TicketFormData's input field, and content is
                // smart-cast in each branch.
                inputFields?.forEach {
                    when (val content = it.content) {
                        is ChatInputTextData -> formList.add(
                            ChatInputTextViewData(
                                id = it.id,
                                title = it.title,
                                hint = content.hint,
                                inputType = content.inputType,
                                isDisabled = content.isDisabled,
                                valueText = content.valueText ?: TextData(null),
                                minLines = content.minLines,
                                maxLines = content.maxLines,
                                helpText = it.helpText,
                            ),
                        )

                        is ChatInputAttachmentData -> formList.add(
                            ChatMediaInputFieldData(
                                id = it.id,
                                title = it.title,
                                formButtonDataList = content.attachmentButtons?.filter {
                                    // Attachment buttons without a label text are dropped. If
                                    // attachmentButtons is null the field gets an empty list. Each
                                    // kept button keeps its own buttonAction.
                                    it.button?.text != null
                                }?.map { actionButton ->
                                    MediaInputButtonData(
                                        toFormButtonData(
                                            data = actionButton.button,
                                            action = actionButton.buttonAction,
                                        )
                                    )
                                } ?: arrayListOf(),
                            ),
                        )

                        is ChatInputDateRangePickerData -> formList.add(
                            ChatDateRangePickerViewData(
                                id = it.id,
                                title = it.title,
                                buttonData = toFormButtonData(
                                    data = content.buttonData,
                                    action = null,
                                ),
                            ),
                        )

                        is ChatRadioButton5Data -> content.also { baseRadioButton5Data ->
                            content.id = it.id // assign inputfield id to radiobutton here for identification
                            content.parentId = formId // add parentId for assign it in to radiobutton
                            // The same object is read through BaseRadioButton5Data, so the id and
                            // parentId just written onto content flow into the ZRadioButton5Data
                            // built below.
                            val zBaseRadioButton5Data = content as BaseRadioButton5Data
                            // A null isDefaultSelected becomes false. The title and both subtitles
                            // are capped at two lines, and the subtitles and right title use grey
                            // text.
                            formList.add(
                                ZRadioButton5Data(
                                    id = zBaseRadioButton5Data.id,
                                    value = zBaseRadioButton5Data.value,
                                    meta = zBaseRadioButton5Data.metaData,
                                    titleData = ZTextData.createFromTextData(35, zBaseRadioButton5Data.titleData, maxLines = 2),
                                    tagData = zBaseRadioButton5Data.tagData,
                                    topTagsData = zBaseRadioButton5Data.topTagsData,
                                    subtitleData = ZTextData.createFromTextData(22, zBaseRadioButton5Data.subtitleData, textColorRes = R.color.sushi_grey_700, maxLines = 2),
                                    subtitle2Data = ZTextData.createFromTextData(13, zBaseRadioButton5Data.subtitle2Data, textColorRes = R.color.sushi_grey_700, maxLines = 2),
                                    stepper = zBaseRadioButton5Data.stepper,
                                    button = zBaseRadioButton5Data.buttonData,
                                    imageData = ZImageData.createFromImageData(zBaseRadioButton5Data.imageData),
                                    defaultSelected = zBaseRadioButton5Data.isDefaultSelected ?: false,
                                    selectedBorderColor = zBaseRadioButton5Data.selectedBorderColor,
                                    postBodyResource = zBaseRadioButton5Data.postBody,
                                    rightTitleData = ZTextData.createFromTextData(22, zBaseRadioButton5Data.rightTitle, textColorRes = R.color.sushi_grey_700),
                                    iconColorData = zBaseRadioButton5Data.iconColor,
                                    clickAction = zBaseRadioButton5Data.clickAction,
                                    secondaryClickActions = zBaseRadioButton5Data.secondaryClickActions,
                                    bgColor = zBaseRadioButton5Data.bgColor,
                                    bottomRightTitleData = ZTextData.createFromTextData(33, zBaseRadioButton5Data.bottomRightTitle, textColorRes = R.color.sushi_grey_900),
                                    elevation = zBaseRadioButton5Data.elevation,
                                    submitActions = zBaseRadioButton5Data.submitActions,  // Copy submit actions
                                    parentId = zBaseRadioButton5Data.parentId
                                ).apply {
                                    // Tracking data and corner radii are set on the new object
                                    // after construction, taken from the response object rather
                                    // than from the cast copy.
                                    extractAndSaveBaseTrackingData(baseRadioButton5Data)
                                    this.topRadius = baseRadioButton5Data.topRadius
                                    this.bottomRadius = baseRadioButton5Data.bottomRadius
                                }
                            )
                        }
                    }
                }
                // A form's items are appended only after all its fields are mapped, which keeps
                // each form's rows contiguous in items.
                items.addAll(formList)
            }
            return ChatDynamicFormViewData(items = items)
        }
    }

    /**
     * Each popup element is resolved on its own: the config's value if present, otherwise a
     * default keyed by isInProgress. A config that supplies only an error title therefore shows
     * that title together with the default retry subtitle string.
     */
    @JvmStatic
    @Throws(ChatSdkInitializationException::class)
    fun buildSubmitPopupDialog(
        isInProgress: Boolean,
        config: SubmitPopupConfig?,
    ): ChatSDKDialogViewData {
        // A null config makes value null, so every element below falls back to its built-in
        // default.
        val value = config?.run {
            if (isInProgress) run {
                raiseTicketProgressPopupConfig
            } else run {
                raiseTicketErrorPopupConfig
            }
        }
        // The default title comes from the chat_raising_ticket resource while in progress and from
        // chat_failed_raising_ticket on error.
        val title: TextData = value?.title
            ?: if (isInProgress) run {
                TextData(text = ChatSdkGlobals.app.resources.getString(R.string.chat_raising_ticket))
            } else run {
                TextData(text = ChatSdkGlobals.app.resources.getString(R.string.chat_failed_raising_ticket))
            }
        // The default subtitle comes from chat_please_wait while in progress and from
        // chat_please_try_again on error.
        val subtitle: TextData = value?.subTitle
            ?: if (isInProgress) run {
                TextData(text = ChatSdkGlobals.app.resources.getString(R.string.chat_please_wait))
            } else run {
                TextData(text = ChatSdkGlobals.app.resources.getString(R.string.chat_please_try_again))
            }
        // The default icon is green 500 on a green 100 background while in progress, and red 600
        // on red 100 on error. apply binds only to the default IconData, so an icon from the
        // config keeps its own background.
        val icon: IconData = value?.icon
            ?: IconData(
                code = "E846",
                color = if (isInProgress) run {
                    ColorData("green", "500")
                } else run {
                    ColorData("red", "600")
                },
            ).apply {
                bgColor = if (isInProgress) run {
                    ColorData("green", "100")
                } else run {
                    ColorData("red", "100")
                }
            }
        // The default track is grey 300 while in progress and red 100 on error.
        val trackColor: ColorData = value?.trackColor
            ?: if (isInProgress) run {
                ColorData("grey", "300")
            } else run {
                ColorData("red", "100")
            }

        // The default indicator is green 500 while in progress and red 600 on error, matching the
        // default icon color.
        val indicatorColor: ColorData = value?.indicatorColor
            ?: if (isInProgress) run {
                ColorData("green", "500")
            } else run {
                ColorData("red", "600")
            }
        // The progress popup never shows a positive button
        val positiveButton: ButtonData? = if (!isInProgress) run {
            // In the error state the config's positive button is used, or else a large solid green
            // retry button.
            value?.positiveButton ?: ButtonData().apply {
                text = ChatSdkGlobals.app.resources.getString(R.string.chat_sdk_retry_small)
                type = "solid"
                size = "large"
                bgColor = ColorData("green", "500")
            }
        } else {
            null
        }
        // This button is resolved in both states, so the progress popup gets it too. It falls back
        // to a large text-style cancel button in green, and it is passed as the dialog's neutral
        // button.
        val negativeButton: ButtonData? = value?.neutralButton ?: ButtonData().apply {
            text = ChatSdkGlobals.app.resources.getString(R.string.chat_cancel)
            type = "text"
            size = "large"
            color = ColorData("green", "500")
        }
        return ChatSDKDialogViewData(
            customContent = FileUploadProgressViewData(icon, title, subtitle, 0, 0, isInProgress, trackColor, indicatorColor),
            positiveButton = positiveButton,
            neutralButton = negativeButton,
            dismissOnTouch = true,
        )
    }
}
