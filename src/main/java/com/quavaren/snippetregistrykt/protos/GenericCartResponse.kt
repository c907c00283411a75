/*
 * Defines proto3 message classes for a cart response and its nested bottom-container, cart-button
 * and right-button parts, built on Wire's AndroidMessage. Each class keeps its fields as read-only
 * properties and pairs them with a companion ADAPTER, which is the only route in and out of bytes.
 * encode and encodedSize walk the fields in tag order, decode reads tags with forEachTag before
 * calling the constructor once, and redact rebuilds a value through copy. GenericCartResponse
 * holds a BottomContainer and a CartButtonData; BottomContainer holds one BottomContainerType1
 * directly or a list of them inside BottomContainerType2, and CartButtonData holds a RightButton.
 * Tags a decoder does not recognise are kept as unknownFields bytes and written back on encode, so
 * they survive a round trip.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level response message. Scalar and single-message fields are constructor properties, while
 * the four repeated fields arrive as plain parameters and are stored further down as separate
 * properties. The defaults follow proto3: an empty string, null for absent messages and empty
 * lists. A response built with no arguments therefore encodes to nothing but its unknownFields.
 * unknownFields is handed to AndroidMessage, which keeps it for equals, hashCode and re-encoding.
 */
public class GenericCartResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 1,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 2,
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  previous_results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 5,
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentSdkData#ADAPTER",
    schemaIndex = 6,
  )
  val payment_sdk_data: PaymentSdkData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 7,
  )
  val cart_dismiss_action: ClickAction? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainer#ADAPTER",
    schemaIndex = 8,
  )
  val bottom_container_data: GenericCartResponse.BottomContainer? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}CartButtonData#ADAPTER",
    schemaIndex = 9,
  )
  val cart_button_data: GenericCartResponse.CartButtonData? = null,
  items: List<GenericCartItem> = emptyList(),
  applied_promos: List<PromoData> = emptyList(),
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 12,
  )
  val page_load_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartResponse, Nothing>(ADAPTER, unknownFields) {

  // Tag 4 list. The constructor argument of the same name goes through Wire's immutableCopyOf, so
  // this property is read-only even when the caller passed a mutable list, such as the decoder's
  // own list. The field name string is what that helper uses in its error messages.
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Tag 5 list of the same element type as results, built the same way. Decode appends one entry
  // per tag-5 record, in the order those records appear in the bytes.
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  val previous_results: List<SnippetResponse> = immutableCopyOf("previous_results", previous_results)

  // Tag 11 list of cart items. Each tag-11 record is appended as it is read, so item order matches
  // the encoded order, and an empty list writes no bytes at all.
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  val items: List<GenericCartItem> = immutableCopyOf("items", items)

  // Tag 12 list of applied promos, handled like the other lists. An empty list adds nothing to
  // encodedSize, writes nothing, and is left out of toString.
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 11,
  )
  val applied_promos: List<PromoData> = immutableCopyOf("applied_promos", applied_promos)
  // Builders are not part of this Kotlin API. The HIDDEN level keeps Kotlin callers from seeing
  // newBuilder, and any call that still reaches it, for example from Java, throws AssertionError.
  // Use copy to derive a changed message.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Equality covers every field plus unknownFields. Two responses whose known fields match are
  // still unequal if they were decoded from bytes carrying different unrecognised tags. The
  // identity check returns at once when a value is compared with itself, and the order of the
  // remaining checks does not change the result.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartResponse) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (previous_results != other.previous_results) return false
    if (header_data != other.header_data) return false
    if (payment_sdk_data != other.payment_sdk_data) return false
    if (cart_dismiss_action != other.cart_dismiss_action) return false
    if (bottom_container_data != other.bottom_container_data) return false
    if (cart_button_data != other.cart_button_data) return false
    if (items != other.items) return false
    if (applied_promos != other.applied_promos) return false
    if (page_load_action != other.page_load_action) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  // The hash is computed once and cached in the inherited hashCode slot, where 0 means not yet
  // computed; a message whose hash happens to come out as 0 is recomputed on every call. Each step
  // multiplies the running value by 37 and adds the next field's hash, using 0 for a null field.
  // With running value h and postback_params hash p, the second step gives h * 37 + p. The cache
  // is only valid because every property is immutable.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.postback_params.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + previous_results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (payment_sdk_data?.hashCode() ?: 0)
      result = result * 37 + (cart_dismiss_action?.hashCode() ?: 0)
      result = result * 37 + (bottom_container_data?.hashCode() ?: 0)
      result = result * 37 + (cart_button_data?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      result = result * 37 + applied_promos.hashCode()
      result = result * 37 + (page_load_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Scalars are always printed, while null messages and empty lists are skipped. A response with
  // only postback_params set prints as GenericCartResponse{postback_params=…}, with the string
  // passed through Wire's sanitize first; the other entries follow in tag order, separated by
  // commas.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(this.postback_params)}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (previous_results.isNotEmpty()) result += """previous_results=$previous_results"""
    if (header_data != null) result += """header_data=$header_data"""
    if (payment_sdk_data != null) result += """payment_sdk_data=$payment_sdk_data"""
    if (cart_dismiss_action != null) result += """cart_dismiss_action=$cart_dismiss_action"""
    if (bottom_container_data != null) result += """bottom_container_data=$bottom_container_data"""
    if (cart_button_data != null) result += """cart_button_data=$cart_button_data"""
    if (items.isNotEmpty()) result += """items=$items"""
    if (applied_promos.isNotEmpty()) result += """applied_promos=$applied_promos"""
    if (page_load_action != null) result += """page_load_action=$page_load_action"""
    return result.joinToString(prefix = "GenericCartResponse{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the named arguments replaced and everything else, unknownFields
  // included, taken from this one. Lists go back through the constructor and so through
  // immutableCopyOf again. Because newBuilder always throws, this is the way to change a field,
  // and redact relies on it.
  public fun copy(
    postback_params: String = this.postback_params,
    api_common_data: ApiCommonData? = this.api_common_data,
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    previous_results: List<SnippetResponse> = this.previous_results,
    header_data: HeaderData? = this.header_data,
    payment_sdk_data: PaymentSdkData? = this.payment_sdk_data,
    cart_dismiss_action: ClickAction? = this.cart_dismiss_action,
    bottom_container_data: GenericCartResponse.BottomContainer? = this.bottom_container_data,
    cart_button_data: GenericCartResponse.CartButtonData? = this.cart_button_data,
    items: List<GenericCartItem> = this.items,
    applied_promos: List<PromoData> = this.applied_promos,
    page_load_action: ClickAction? = this.page_load_action,
    unknownFields: ByteString = this.unknownFields,
  ): GenericCartResponse = GenericCartResponse(postback_params, api_common_data, status, results, previous_results, header_data, payment_sdk_data, cart_dismiss_action, bottom_container_data, cart_button_data, items, applied_promos, page_load_action, unknownFields)

  // One adapter is shared by encoding, decoding, redaction and the Parcelable CREATOR, which is
  // why CREATOR is declared after it. The constructor arguments declare length-delimited encoding,
  // the Kotlin class, the message's type URL, proto3 syntax, no identity value and the proto
  // source path.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartResponse> = object : ProtoAdapter<GenericCartResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericCartResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GenericCartResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must total exactly the bytes that encode writes. When this message is nested, its size is
      // written as a length prefix in front of the body, so any field added to encode needs the
      // same guard here. An empty postback_params, a null message or an empty list each add 0.
      override fun encodedSize(`value`: GenericCartResponse): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(1, value.postback_params)
        // api_common_data has no null guard here or in either encoder, but encodedSizeWithTag
        // returns 0 for a null value, so the total matches the guarded fields.
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        // For a repeated message field the size is the sum over its elements, each with its own
        // tag and length prefix. Two results entries cost two full tag-4 records, not one shared
        // header.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(4, value.results)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(5, value.previous_results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(6, value.header_data)
        if (value.payment_sdk_data != null) size += PaymentSdkData.ADAPTER.encodedSizeWithTag(7, value.payment_sdk_data)
        if (value.cart_dismiss_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.cart_dismiss_action)
        if (value.bottom_container_data != null) size += GenericCartResponse.BottomContainer.ADAPTER.encodedSizeWithTag(9, value.bottom_container_data)
        if (value.cart_button_data != null) size += GenericCartResponse.CartButtonData.ADAPTER.encodedSizeWithTag(10, value.cart_button_data)
        size += GenericCartItem.ADAPTER.asRepeated().encodedSizeWithTag(11, value.items)
        size += PromoData.ADAPTER.asRepeated().encodedSizeWithTag(12, value.applied_promos)
        if (value.page_load_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(13, value.page_load_action)
        return size
      }

      // Writes the known fields in ascending tag order, skipping proto3 defaults. The saved
      // unknownFields bytes are appended unchanged at the end, so fields this code does not know
      // survive a decode and re-encode.
      override fun encode(writer: ProtoWriter, `value`: GenericCartResponse) {
        // OMIT_IDENTITY in action: an empty postback_params is not written. After decoding it is
        // again the empty string, so "absent" and "empty" cannot be told apart.
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
        // No null check is needed because encodeWithTag writes nothing for a null value.
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        // Each element becomes its own tag-4 record; message lists are never packed into a single
        // record.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.previous_results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 6, value.header_data)
        if (value.payment_sdk_data != null) PaymentSdkData.ADAPTER.encodeWithTag(writer, 7, value.payment_sdk_data)
        if (value.cart_dismiss_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.cart_dismiss_action)
        if (value.bottom_container_data != null) GenericCartResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 9, value.bottom_container_data)
        if (value.cart_button_data != null) GenericCartResponse.CartButtonData.ADAPTER.encodeWithTag(writer, 10, value.cart_button_data)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.items)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.applied_promos)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 13, value.page_load_action)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so this method visits
      // the fields in the exact reverse of the forward encode: unknownFields first, then tag 13
      // down to tag 1. The finished bytes then have the same layout as the forward encoder's
      // output. Changing the order in only one of the two methods makes them disagree.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericCartResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 13, value.page_load_action)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.applied_promos)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.items)
        if (value.cart_button_data != null) GenericCartResponse.CartButtonData.ADAPTER.encodeWithTag(writer, 10, value.cart_button_data)
        if (value.bottom_container_data != null) GenericCartResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 9, value.bottom_container_data)
        if (value.cart_dismiss_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.cart_dismiss_action)
        if (value.payment_sdk_data != null) PaymentSdkData.ADAPTER.encodeWithTag(writer, 7, value.payment_sdk_data)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 6, value.header_data)
        // Within a repeated field the reverse path also handles elements back to front, so list
        // order in the bytes matches the forward encoder's.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.previous_results)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      // Every field starts at its proto3 default. forEachTag then hands each tag to the block in
      // stream order, and the message is built only after the stream ends. forEachTag returns the
      // bytes of every field that was passed to readUnknownField, and those become unknownFields.
      override fun decode(reader: ProtoReader): GenericCartResponse {
        var postback_params: String = ""
        var api_common_data: ApiCommonData? = null
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        val previous_results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var payment_sdk_data: PaymentSdkData? = null
        var cart_dismiss_action: ClickAction? = null
        var bottom_container_data: GenericCartResponse.BottomContainer? = null
        var cart_button_data: GenericCartResponse.CartButtonData? = null
        val items = mutableListOf<GenericCartItem>()
        val applied_promos = mutableListOf<PromoData>()
        var page_load_action: ClickAction? = null
        // A non-repeated message field seen twice is overwritten, so the last occurrence wins;
        // repeated fields append instead. Any tag outside 1 to 13 goes to readUnknownField and is
        // kept rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = STRING.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            3 -> status = ApiStatus.ADAPTER.decode(reader)
            4 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            5 -> previous_results.add(SnippetResponse.ADAPTER.decode(reader))
            6 -> header_data = HeaderData.ADAPTER.decode(reader)
            7 -> payment_sdk_data = PaymentSdkData.ADAPTER.decode(reader)
            8 -> cart_dismiss_action = ClickAction.ADAPTER.decode(reader)
            9 -> bottom_container_data = GenericCartResponse.BottomContainer.ADAPTER.decode(reader)
            10 -> cart_button_data = GenericCartResponse.CartButtonData.ADAPTER.decode(reader)
            11 -> items.add(GenericCartItem.ADAPTER.decode(reader))
            12 -> applied_promos.add(PromoData.ADAPTER.decode(reader))
            13 -> page_load_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoder's mutable lists go to the constructor, where immutableCopyOf turns them into
        // the read-only properties the message exposes.
        return GenericCartResponse(
          postback_params = postback_params,
          api_common_data = api_common_data,
          status = status,
          results = results,
          previous_results = previous_results,
          header_data = header_data,
          payment_sdk_data = payment_sdk_data,
          cart_dismiss_action = cart_dismiss_action,
          bottom_container_data = bottom_container_data,
          cart_button_data = cart_button_data,
          items = items,
          applied_promos = applied_promos,
          page_load_action = page_load_action,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message and each list element is replaced by its own
      // adapter's redacted form, and unknownFields is emptied. postback_params is kept as it is.
      // Null message fields stay null through ?.let, and empty lists stay empty.
      override fun redact(`value`: GenericCartResponse): GenericCartResponse = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        previous_results = value.previous_results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        payment_sdk_data = value.payment_sdk_data?.let(PaymentSdkData.ADAPTER::redact),
        cart_dismiss_action = value.cart_dismiss_action?.let(ClickAction.ADAPTER::redact),
        bottom_container_data = value.bottom_container_data?.let(GenericCartResponse.BottomContainer.ADAPTER::redact),
        cart_button_data = value.cart_button_data?.let(GenericCartResponse.CartButtonData.ADAPTER::redact),
        items = value.items.redactElements(GenericCartItem.ADAPTER),
        applied_promos = value.applied_promos.redactElements(PromoData.ADAPTER),
        page_load_action = value.page_load_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild the message from a Parcel. AndroidMessage.newCreator is given ADAPTER,
    // so parcel contents pass through the same protobuf decode as any other input.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartResponse> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization id of this message class at 0.
    private const val serialVersionUID: Long = 0L
  }

  // Holds a type enum at tag 1 and two optional payloads: a single BottomContainerType1 at tag 2
  // and a BottomContainerType2 list wrapper at tag 3. Nothing in this class ties the enum value to
  // which payload is set, so all three can be present or absent independently.
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainer${'$'}BottomContainerType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val bottom_container_type: GenericCartResponse.BottomContainer.BottomContainerType = GenericCartResponse.BottomContainer.BottomContainerType.TYPE_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainer${'$'}BottomContainerType1#ADAPTER",
      schemaIndex = 1,
    )
    val bottom_container_type_1: GenericCartResponse.BottomContainer.BottomContainerType1? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainerType2#ADAPTER",
      schemaIndex = 2,
    )
    val bottom_container_type_2: GenericCartResponse.BottomContainerType2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * As with the outer message, newBuilder is hidden from Kotlin and always throws; derive
     * changed values with copy.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares both payloads, the enum constant and unknownFields. An unrecognised enum number
     * kept by decode sits in unknownFields, so it also affects equality.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (bottom_container_type_2 != other.bottom_container_type_2) return false
      if (bottom_container_type != other.bottom_container_type) return false
      if (bottom_container_type_1 != other.bottom_container_type_1) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached in the same way as the outer hash. The enum contributes its Kotlin object hashCode
     * rather than its wire number.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + bottom_container_type.hashCode()
        result = result * 37 + (bottom_container_type_1?.hashCode() ?: 0)
        result = result * 37 + (bottom_container_type_2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The enum is always printed, even when it is TYPE_UNSPECIFIED, while each null payload is
     * left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """bottom_container_type=$bottom_container_type"""
      if (bottom_container_type_1 != null) result += """bottom_container_type_1=$bottom_container_type_1"""
      if (bottom_container_type_2 != null) result += """bottom_container_type_2=$bottom_container_type_2"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Same contract as the outer copy: the named arguments are replaced and every other value,
     * unknownFields included, is carried over.
     */
    public fun copy(
      bottom_container_type: GenericCartResponse.BottomContainer.BottomContainerType = this.bottom_container_type,
      bottom_container_type_1: GenericCartResponse.BottomContainer.BottomContainerType1? = this.bottom_container_type_1,
      bottom_container_type_2: GenericCartResponse.BottomContainerType2? = this.bottom_container_type_2,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(bottom_container_type, bottom_container_type_1, bottom_container_type_2, unknownFields)

    /**
     * Adapter for BottomContainer. Encode, decode, redact and CREATOR all go through it, with the
     * same proto3 and length-delimited settings as the outer adapter.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The enum costs nothing when it is TYPE_UNSPECIFIED, matching encode; otherwise it is a
        // tag-1 varint holding the constant's value, so TYPE_2 costs one tag byte plus one value
        // byte.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.bottom_container_type != GenericCartResponse.BottomContainer.BottomContainerType.TYPE_UNSPECIFIED) size += GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.encodedSizeWithTag(1, value.bottom_container_type)
          if (value.bottom_container_type_1 != null) size += GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.encodedSizeWithTag(2, value.bottom_container_type_1)
          if (value.bottom_container_type_2 != null) size += GenericCartResponse.BottomContainerType2.ADAPTER.encodedSizeWithTag(3, value.bottom_container_type_2)
          return size
        }

        // Tags are written 1 to 3 with the same skips as encodedSize, followed by the
        // unknownFields bytes.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.bottom_container_type != GenericCartResponse.BottomContainer.BottomContainerType.TYPE_UNSPECIFIED) GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.encodeWithTag(writer, 1, value.bottom_container_type)
          if (value.bottom_container_type_1 != null) GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.encodeWithTag(writer, 2, value.bottom_container_type_1)
          if (value.bottom_container_type_2 != null) GenericCartResponse.BottomContainerType2.ADAPTER.encodeWithTag(writer, 3, value.bottom_container_type_2)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer: unknownFields first, then
        // tags 3, 2, 1.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bottom_container_type_2 != null) GenericCartResponse.BottomContainerType2.ADAPTER.encodeWithTag(writer, 3, value.bottom_container_type_2)
          if (value.bottom_container_type_1 != null) GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.encodeWithTag(writer, 2, value.bottom_container_type_1)
          if (value.bottom_container_type != GenericCartResponse.BottomContainer.BottomContainerType.TYPE_UNSPECIFIED) GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.encodeWithTag(writer, 1, value.bottom_container_type)
        }

        // The enum starts at TYPE_UNSPECIFIED, so a stream without tag 1 decodes to the default.
        override fun decode(reader: ProtoReader): BottomContainer {
          var bottom_container_type: GenericCartResponse.BottomContainer.BottomContainerType = GenericCartResponse.BottomContainer.BottomContainerType.TYPE_UNSPECIFIED
          var bottom_container_type_1: GenericCartResponse.BottomContainer.BottomContainerType1? = null
          var bottom_container_type_2: GenericCartResponse.BottomContainerType2? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown enum number must not abort the whole decode. If tag 1 carries 7,
              // fromValue returns null and EnumAdapter throws EnumConstantNotFoundException. The
              // handler then records tag 1 with varint 7 as an unknown field, and
              // bottom_container_type stays TYPE_UNSPECIFIED. On re-encode the enum is skipped as
              // default, but the kept unknown field writes tag 1 = 7 again.
              1 -> try {
                bottom_container_type = GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Both payloads are messages read by their own adapters; a repeated tag replaces the
              // earlier payload instead of merging with it.
              2 -> bottom_container_type_1 = GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.decode(reader)
              3 -> bottom_container_type_2 = GenericCartResponse.BottomContainerType2.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            bottom_container_type = bottom_container_type,
            bottom_container_type_1 = bottom_container_type_1,
            bottom_container_type_2 = bottom_container_type_2,
            unknownFields = unknownFields
          )
        }

        // Keeps the enum, redacts the two payloads and clears unknownFields. Clearing it also
        // drops any unrecognised enum number that decode saved there.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          bottom_container_type_1 = value.bottom_container_type_1?.let(GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER::redact),
          bottom_container_type_2 = value.bottom_container_type_2?.let(GenericCartResponse.BottomContainerType2.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Android Parcel support for BottomContainer, routed through its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization id of BottomContainer at 0.
      private const val serialVersionUID: Long = 0L
    }

    /**
     * Nine optional message fields, tags 1 to 9, all defaulting to null; with every field null and
     * no unknown bytes it encodes to zero bytes. The same type serves as BottomContainer's tag-2
     * payload and as each element of BottomContainerType2's list, so changes here affect both.
     */
    public class BottomContainerType1(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 0,
      )
      public val left_image: Image? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 2,
      )
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 3,
      )
      public val right_icon: Icon? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 4,
      )
      public val right_button: Button? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        schemaIndex = 5,
      )
      public val separator: SeparatorData? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.CheckBox#ADAPTER",
        schemaIndex = 6,
      )
      public val checkbox: CheckBox? = null,
      @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 7,
      )
      public val click_action: ClickAction? = null,
      @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        schemaIndex = 8,
      )
      public val snippet_common_data: SnippetCommonData? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainerType1, Nothing>(ADAPTER, unknownFields) {
      // Hidden from Kotlin and always throws; use copy.
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // unknownFields is checked first here and then each of the nine fields; the order of the
      // checks does not change the result.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainerType1) return false
        if (unknownFields != other.unknownFields) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_icon != other.right_icon) return false
        if (right_button != other.right_button) return false
        if (separator != other.separator) return false
        if (checkbox != other.checkbox) return false
        if (click_action != other.click_action) return false
        if (snippet_common_data != other.snippet_common_data) return false
        return true
      }

      // Nine nullable fields are folded in tag order, each null counting as 0. An instance with
      // all fields null hashes to unknownFields' hash multiplied by 37 nine times, wrapping on Int
      // overflow.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.left_image?.hashCode() ?: 0)
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.subtitle?.hashCode() ?: 0)
          result = result * 37 + (this.right_icon?.hashCode() ?: 0)
          result = result * 37 + (this.right_button?.hashCode() ?: 0)
          result = result * 37 + (this.separator?.hashCode() ?: 0)
          result = result * 37 + (checkbox?.hashCode() ?: 0)
          result = result * 37 + (this.click_action?.hashCode() ?: 0)
          result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // There are no scalars here, so an instance with all fields null prints as
      // BottomContainerType1{}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.left_image != null) result += """left_image=${this.left_image}"""
        if (this.title != null) result += """title=${this.title}"""
        if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
        if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
        if (this.right_button != null) result += """right_button=${this.right_button}"""
        if (this.separator != null) result += """separator=${this.separator}"""
        if (checkbox != null) result += """checkbox=$checkbox"""
        if (this.click_action != null) result += """click_action=${this.click_action}"""
        if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
        return result.joinToString(prefix = "BottomContainerType1{", separator = ", ", postfix = "}")
      }

      // Replaces only the named fields; unknownFields is carried over unless passed explicitly.
      public fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_icon: Icon? = this.right_icon,
        right_button: Button? = this.right_button,
        separator: SeparatorData? = this.separator,
        checkbox: CheckBox? = this.checkbox,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainerType1 = BottomContainerType1(left_image, title, subtitle, right_icon, right_button, separator, checkbox, click_action, snippet_common_data, unknownFields)

      // Adapter for BottomContainerType1, also reused by BottomContainerType2 for each element of
      // its list.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerType1> = object : ProtoAdapter<BottomContainerType1>(
          FieldEncoding.LENGTH_DELIMITED,
          BottomContainerType1::class,
          "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.BottomContainer.BottomContainerType1",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Most fields rely on encodedSizeWithTag returning 0 for null rather than on an explicit
          // guard. checkbox has a guard, which gives the same result.
          override fun encodedSize(`value`: BottomContainerType1): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            size += Icon.ADAPTER.encodedSizeWithTag(4, value.right_icon)
            size += Button.ADAPTER.encodedSizeWithTag(5, value.right_button)
            size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.separator)
            if (value.checkbox != null) size += CheckBox.ADAPTER.encodedSizeWithTag(7, value.checkbox)
            size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
            size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
            return size
          }

          // Writes tags 1 to 9 in order. Null fields produce no bytes through the adapter's own
          // null handling or, for checkbox, through the guard. unknownFields comes last.
          override fun encode(writer: ProtoWriter, `value`: BottomContainerType1) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
            Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
            SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
            if (value.checkbox != null) CheckBox.ADAPTER.encodeWithTag(writer, 7, value.checkbox)
            ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse of the forward encode, unknownFields first and then tag 9 down to tag 1, so
          // the back-to-front buffer ends up in forward order.
          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainerType1) {
            writer.writeBytes(value.unknownFields)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
            ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
            if (value.checkbox != null) CheckBox.ADAPTER.encodeWithTag(writer, 7, value.checkbox)
            SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
            Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
            Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          // Each tag overwrites its local variable, so duplicate records keep only the last one.
          // Tags above 9 end up in unknownFields.
          override fun decode(reader: ProtoReader): BottomContainerType1 {
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var right_icon: Icon? = null
            var right_button: Button? = null
            var separator: SeparatorData? = null
            var checkbox: CheckBox? = null
            var click_action: ClickAction? = null
            var snippet_common_data: SnippetCommonData? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                4 -> right_icon = Icon.ADAPTER.decode(reader)
                5 -> right_button = Button.ADAPTER.decode(reader)
                6 -> separator = SeparatorData.ADAPTER.decode(reader)
                7 -> checkbox = CheckBox.ADAPTER.decode(reader)
                8 -> click_action = ClickAction.ADAPTER.decode(reader)
                9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainerType1(
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              right_icon = right_icon,
              right_button = right_button,
              separator = separator,
              checkbox = checkbox,
              click_action = click_action,
              snippet_common_data = snippet_common_data,
              unknownFields = unknownFields
            )
          }

          // Redacts all nine nested messages through their own adapters and clears unknownFields.
          // Null fields stay null.
          override fun redact(`value`: BottomContainerType1): BottomContainerType1 = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
            right_button = value.right_button?.let(Button.ADAPTER::redact),
            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
            checkbox = value.checkbox?.let(CheckBox.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Android Parcel support for BottomContainerType1, routed through its ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainerType1> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization id of BottomContainerType1 at 0.
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Proto3 enum for the bottom container kind. Each constant carries the number written on the
     * wire, and TYPE_UNSPECIFIED (0) is the default that encode omits.
     */
    public enum class BottomContainerType(
      override val `value`: Int,
    ) : WireEnum {
      TYPE_UNSPECIFIED(0),
      TYPE_1(1),
      TYPE_2(2);

      public companion object {
        /**
         * EnumAdapter reads a varint and maps it through fromValue, with TYPE_UNSPECIFIED supplied
         * as the proto3 identity value. A number that fromValue does not know makes decode throw
         * EnumConstantNotFoundException, which BottomContainer's decoder catches.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerType> = object : EnumAdapter<BottomContainerType>(
          BottomContainerType::class,
          PROTO_3,
          BottomContainerType.TYPE_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): BottomContainerType? = BottomContainerType.fromValue(`value`)
        }

        /**
         * Maps wire numbers to constants. 2 gives TYPE_2, while 3 or -1 gives null rather than
         * throwing; the caller decides what null means.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): BottomContainerType? = when (`value`) {
          0 -> TYPE_UNSPECIFIED
          1 -> TYPE_1
          2 -> TYPE_2
          else -> null
        }
      }
    }
  }

  // Message for the cart button area: a boolean at tag 1, a Button at tag 2 and a RightButton at
  // tag 3. Only the boolean is a scalar, so it is the only field that is always present after
  // decoding.
  public class CartButtonData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val should_show_left_view: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 1,
    )
    val bottom_button: Button? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}RightButton#ADAPTER",
      schemaIndex = 2,
    )
    val rightButton: GenericCartResponse.RightButton? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CartButtonData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin and always throws; use copy.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares both buttons, unknownFields and the flag; the order of the checks does not change
     * the result.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CartButtonData) return false
      if (rightButton != other.rightButton) return false
      if (bottom_button != other.bottom_button) return false
      if (unknownFields != other.unknownFields) return false
      if (should_show_left_view != other.should_show_left_view) return false
      return true
    }

    /**
     * The flag contributes Boolean's hashCode, and each null button counts as 0. The value is
     * cached the same way as the other messages' hashes.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.should_show_left_view.hashCode()
        result = result * 37 + (bottom_button?.hashCode() ?: 0)
        result = result * 37 + (rightButton?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The flag is always printed, even when false; each button appears only if it is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """should_show_left_view=${this.should_show_left_view}"""
      if (bottom_button != null) result += """bottom_button=$bottom_button"""
      if (rightButton != null) result += """rightButton=$rightButton"""
      return result.joinToString(prefix = "CartButtonData{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces only the named fields; unknownFields is carried over by default.
     */
    public fun copy(
      should_show_left_view: Boolean = this.should_show_left_view,
      bottom_button: Button? = this.bottom_button,
      rightButton: GenericCartResponse.RightButton? = this.rightButton,
      unknownFields: ByteString = this.unknownFields,
    ): CartButtonData = CartButtonData(should_show_left_view, bottom_button, rightButton, unknownFields)

    /**
     * Adapter for CartButtonData, used by encode, decode, redact and its CREATOR.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CartButtonData> = object : ProtoAdapter<CartButtonData>(
        FieldEncoding.LENGTH_DELIMITED,
        CartButtonData::class,
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.CartButtonData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // false is the proto3 default and adds nothing. true adds a tag-1 varint, two bytes in
        // total.
        override fun encodedSize(`value`: CartButtonData): Int {
          var size = value.unknownFields.size
          if (value.should_show_left_view != false) size += BOOL.encodedSizeWithTag(1, value.should_show_left_view)
          if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.bottom_button)
          if (value.rightButton != null) size += GenericCartResponse.RightButton.ADAPTER.encodedSizeWithTag(3, value.rightButton)
          return size
        }

        // Skips a false flag and null buttons, then appends unknownFields unchanged.
        override fun encode(writer: ProtoWriter, `value`: CartButtonData) {
          if (value.should_show_left_view != false) BOOL.encodeWithTag(writer, 1, value.should_show_left_view)
          if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.bottom_button)
          if (value.rightButton != null) GenericCartResponse.RightButton.ADAPTER.encodeWithTag(writer, 3, value.rightButton)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer: unknownFields, then tags 3, 2, 1.
        override fun encode(writer: ReverseProtoWriter, `value`: CartButtonData) {
          writer.writeBytes(value.unknownFields)
          if (value.rightButton != null) GenericCartResponse.RightButton.ADAPTER.encodeWithTag(writer, 3, value.rightButton)
          if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.bottom_button)
          if (value.should_show_left_view != false) BOOL.encodeWithTag(writer, 1, value.should_show_left_view)
        }

        // The flag reads false whether tag 1 was absent or carried false, so the two cases cannot
        // be told apart once decoded.
        override fun decode(reader: ProtoReader): CartButtonData {
          var should_show_left_view: Boolean = false
          var bottom_button: Button? = null
          var rightButton: GenericCartResponse.RightButton? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> should_show_left_view = BOOL.decode(reader)
              2 -> bottom_button = Button.ADAPTER.decode(reader)
              3 -> rightButton = GenericCartResponse.RightButton.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CartButtonData(
            should_show_left_view = should_show_left_view,
            bottom_button = bottom_button,
            rightButton = rightButton,
            unknownFields = unknownFields
          )
        }

        // Redacts both buttons, keeps the flag and clears unknownFields.
        override fun redact(`value`: CartButtonData): CartButtonData = value.copy(
          bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
          rightButton = value.rightButton?.let(GenericCartResponse.RightButton.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Android Parcel support for CartButtonData, routed through its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<CartButtonData> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization id of CartButtonData at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Five optional message fields at tags 1 to 5, all defaulting to null. It is nested in
  // GenericCartResponse but referenced only from CartButtonData's tag 3.
  public class RightButton(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    val right_title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      schemaIndex = 4,
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RightButton, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin and always throws; use copy.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Field-by-field equality including unknownFields; the identity check returns early for the
     * same instance.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RightButton) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_title != other.right_title) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Folds the five fields in tag order with multiplier 37, each null counting as 0, and caches
     * the result in the inherited slot.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are printed, so an empty instance prints as RightButton{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_title != null) result += """right_title=$right_title"""
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "RightButton{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces only the named fields; the rest, unknownFields included, come from this instance.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_title: Text? = this.right_title,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): RightButton = RightButton(title, subtitle, right_title, click_action, tracking_data, unknownFields)

    /**
     * Adapter for RightButton, used by encode, decode, redact and its CREATOR.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RightButton> = object : ProtoAdapter<RightButton>(
        FieldEncoding.LENGTH_DELIMITED,
        RightButton::class,
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.RightButton",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Every field is guarded against null, so the size is the unknownFields length plus one
        // tagged, length-prefixed record per set field.
        override fun encodedSize(`value`: RightButton): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.right_title)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(5, value.tracking_data)
          return size
        }

        // Writes set fields in tag order 1 to 5, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: RightButton) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.right_title)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward encode, unknownFields first and then tag 5 down to tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: RightButton) {
          writer.writeBytes(value.unknownFields)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.right_title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Fields start at null and are overwritten as tags arrive, so a repeated tag keeps its
        // last value; tags above 5 go to unknownFields.
        override fun decode(reader: ProtoReader): RightButton {
          var title: Text? = null
          var subtitle: Text? = null
          var right_title: Text? = null
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> right_title = Text.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RightButton(
            title = title,
            subtitle = subtitle,
            right_title = right_title,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each non-null nested message through its own adapter and drops unknownFields.
        override fun redact(`value`: RightButton): RightButton = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Android Parcel support for RightButton, routed through its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<RightButton> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization id of RightButton at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Wrapper around a single repeated field that holds BottomContainerType1 entries. It is
  // BottomContainer's tag-3 payload, so BottomContainer can carry one entry directly or several
  // through this wrapper.
  public class BottomContainerType2(
    bottom_container_items: List<GenericCartResponse.BottomContainer.BottomContainerType1> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainerType2, Nothing>(ADAPTER, unknownFields) {

    /**
     * Tag 1 list, made read-only through immutableCopyOf like the outer lists. Entry order follows
     * the order of the tag-1 records in the bytes.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainer${'$'}BottomContainerType1#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    val bottom_container_items: List<GenericCartResponse.BottomContainer.BottomContainerType1> = immutableCopyOf("bottom_container_items", bottom_container_items)
    /**
     * Hidden from Kotlin and always throws; use copy.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two wrappers are equal when their lists match element by element in order and their
     * unknownFields match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainerType2) return false
      if (bottom_container_items != other.bottom_container_items) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The list's hash, which depends on element order, is folded into the unknownFields hash once
     * and then cached.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + bottom_container_items.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * An empty list prints as BottomContainerType2{} because the only field is skipped when empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bottom_container_items.isNotEmpty()) result += """bottom_container_items=$bottom_container_items"""
      return result.joinToString(prefix = "BottomContainerType2{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces the list or unknownFields; a new list goes through immutableCopyOf in the
     * constructor.
     */
    public fun copy(
      bottom_container_items: List<GenericCartResponse.BottomContainer.BottomContainerType1> = this.bottom_container_items,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainerType2 = BottomContainerType2(bottom_container_items, unknownFields)

    /**
     * Adapter for BottomContainerType2. It delegates each list element to BottomContainerType1's
     * adapter.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainerType2> = object : ProtoAdapter<BottomContainerType2>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainerType2::class,
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.BottomContainerType2",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Sum of one tag-1 record per entry, each with its own length prefix, plus the unknown
        // bytes; an empty list adds 0.
        override fun encodedSize(`value`: BottomContainerType2): Int {
          var size = value.unknownFields.size
          size += GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bottom_container_items)
          return size
        }

        // Writes each entry as a separate tag-1 record in list order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: BottomContainerType2) {
          GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bottom_container_items)
          writer.writeBytes(value.unknownFields)
        }

        // For the back-to-front writer, unknownFields goes first and the list after it, so the
        // finished bytes put the entries before the unknown bytes, as the forward encoder does.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainerType2) {
          writer.writeBytes(value.unknownFields)
          GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bottom_container_items)
        }

        // Appends one entry for each tag-1 record, so duplicates are kept rather than overwritten;
        // any other tag goes to unknownFields.
        override fun decode(reader: ProtoReader): BottomContainerType2 {
          val bottom_container_items = mutableListOf<GenericCartResponse.BottomContainer.BottomContainerType1>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bottom_container_items.add(GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainerType2(
            bottom_container_items = bottom_container_items,
            unknownFields = unknownFields
          )
        }

        // Redacts every entry through BottomContainerType1's adapter and clears unknownFields;
        // list length and order stay the same.
        override fun redact(`value`: BottomContainerType2): BottomContainerType2 = value.copy(
          bottom_container_items = value.bottom_container_items.redactElements(GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      // Android Parcel support for BottomContainerType2, routed through its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainerType2> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization id of BottomContainerType2 at 0.
      private const val serialVersionUID: Long = 0L
    }
  }
}
