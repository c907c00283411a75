package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import org.json.JSONObject

/**
 * Turns the response's click actions into the UI kit's ActionItemData. The ClickAction message
 * carries no fields of its own here, so its action comes out with no type and no data; its payload
 * messages (such as ApiCallOnTapActionData) are mapped by their own functions.
 */
object ActionItemMapper {

    @JvmStatic
    fun toActionItemData(clickAction: ClickAction): ActionItemData = ActionItemData()

    @JvmStatic
    fun map(clickAction: ClickAction): ActionItemData = toActionItemData(clickAction)

    @JvmStatic
    fun mapActionData(clickAction: ClickAction): ActionItemData = toActionItemData(clickAction)

    @JvmStatic
    fun mapToActionItemData(clickAction: ClickAction): ActionItemData = toActionItemData(clickAction)

    /**
     * The post body map travels as a JSON object string, and an empty url or postback is kept as
     * null. The request type keeps its enum name (REQUEST_TYPE_GET or REQUEST_TYPE_POST).
     */
    @JvmStatic
    fun toApiCallActionData(data: ApiCallOnTapActionData): ApiCallActionData = ApiCallActionData(
        url = data.url.ifEmpty { null },
        postbackParams = data.postback_params.ifEmpty { null },
        postBody = if (data.post_body.isEmpty()) null else JSONObject(data.post_body).toString(),
        requestType = data.request_type.name
    )
}

fun ClickAction.toActionItemData(): ActionItemData = ActionItemMapper.toActionItemData(this)
