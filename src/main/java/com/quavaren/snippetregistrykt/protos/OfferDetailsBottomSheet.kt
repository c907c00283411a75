/*
 * Holds one proto3 message made of two optional images, a repeated list and a single
 * SnippetResponse, an optional ApiCommonData, two integer offsets and a float width factor.
 * Instances are immutable: values go in through the constructor or copy. The companion ADAPTER
 * sizes, encodes, decodes and redacts them by field tags 1 to 8, and CREATOR parcels them through
 * that same adapter. Encoding skips null messages and scalars equal to zero, so proto3 defaults
 * never reach the wire, while unknown fields kept from decoding are written back. Equality and the
 * cached hash cover every field plus unknownFields.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * Every constructor default equals the proto3 default for its field. An instance built with no
 * arguments therefore makes every encode check fail and encodes to zero bytes. results is a plain
 * parameter rather than a property so it can be copied into the property declared in the class
 * body.
 */
class OfferDetailsBottomSheet(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "topImage",
    schemaIndex = 0
  )
  val top_image: Image? = null,
  results: List<SnippetResponse> = emptyList(),
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val background: Image? = null,
  @WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "apiCommonData",
    schemaIndex = 3
  )
  val api_common_data: ApiCommonData? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "topImageTopOffset",
    schemaIndex = 4
  )
  val top_image_top_offset: Int = 0,
  @WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "topSnippet",
    schemaIndex = 5
  )
  val top_snippet: SnippetResponse? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "topSnippetWidthFactor",
    schemaIndex = 6
  )
  val top_snippet_width_factor: Float = 0f,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "topSnippetTopOffset",
    schemaIndex = 7
  )
  val top_snippet_top_offset: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OfferDetailsBottomSheet, Nothing>(ADAPTER, unknownFields) {
  // The annotation targets the backing field because the property is declared in the body, not in
  // the constructor.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  // The list is copied into an unmodifiable list, so later changes to the mutable list built in
  // decode, or to any list the caller keeps, cannot change this message.
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Always throws, so there is no builder path. Use copy to derive a changed instance.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields take part in equality. Two messages with the same known fields but different
  // unknown bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferDetailsBottomSheet) return false
    if (unknownFields != other.unknownFields) return false
    if (top_image != other.top_image) return false
    if (results != other.results) return false
    if (background != other.background) return false
    if (api_common_data != other.api_common_data) return false
    if (top_image_top_offset != other.top_image_top_offset) return false
    if (top_snippet != other.top_snippet) return false
    if (top_snippet_width_factor != other.top_snippet_width_factor) return false
    if (top_snippet_top_offset != other.top_snippet_top_offset) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
    // hash that works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running value of 1 followed by an offset of 5 gives 1 * 37 +
      // 5 = 42.
      result = result * 37 + (top_image?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (background?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + top_image_top_offset
      result = result * 37 + (top_snippet?.hashCode() ?: 0)
      result = result * 37 + top_snippet_width_factor.hashCode()
      result = result * 37 + top_snippet_top_offset
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null messages and an empty results list are left out, but the three scalars are always
    // printed. A default instance prints OfferDetailsBottomSheet{top_image_top_offset=0,
    // top_snippet_width_factor=0.0, top_snippet_top_offset=0}.
    val result = mutableListOf<String>()
    if (top_image != null) result += """top_image=$top_image"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (background != null) result += """background=$background"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    result += """top_image_top_offset=$top_image_top_offset"""
    if (top_snippet != null) result += """top_snippet=$top_snippet"""
    result += """top_snippet_width_factor=$top_snippet_width_factor"""
    result += """top_snippet_top_offset=$top_snippet_top_offset"""
    return result.joinToString(prefix = "OfferDetailsBottomSheet{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so only the named fields change. The result goes
  // through the constructor, which copies results again.
  public fun copy(
    top_image: Image? = this.top_image,
    results: List<SnippetResponse> = this.results,
    background: Image? = this.background,
    api_common_data: ApiCommonData? = this.api_common_data,
    top_image_top_offset: Int = this.top_image_top_offset,
    top_snippet: SnippetResponse? = this.top_snippet,
    top_snippet_width_factor: Float = this.top_snippet_width_factor,
    top_snippet_top_offset: Int = this.top_snippet_top_offset,
    unknownFields: ByteString = this.unknownFields
  ): OfferDetailsBottomSheet = OfferDetailsBottomSheet(top_image, results, background,
      api_common_data, top_image_top_offset, top_snippet, top_snippet_width_factor,
      top_snippet_top_offset, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OfferDetailsBottomSheet> = object :
        ProtoAdapter<OfferDetailsBottomSheet>(
      FieldEncoding.LENGTH_DELIMITED,
      OfferDetailsBottomSheet::class,
      "type.googleapis.com/zomato.ed_snippets.OfferDetailsBottomSheet",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The skip conditions must match both encode methods exactly. The returned size is used as
      // the length prefix when this message is nested in another, so any mismatch would corrupt
      // the surrounding bytes.
      public override fun encodedSize(value: OfferDetailsBottomSheet): Int {
        var size = value.unknownFields.size
        if (value.top_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.top_image)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.background != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.background)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        if (value.top_image_top_offset != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.top_image_top_offset)
        if (value.top_snippet != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(6, value.top_snippet)
        // equals on a Float compares bit patterns. Negative zero is therefore not equal to 0f and
        // is counted and written, while only positive 0f is skipped.
        if (!value.top_snippet_width_factor.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.top_snippet_width_factor)
        if (value.top_snippet_top_offset != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.top_snippet_top_offset)
        return size
      }

      // Writes known fields in ascending tag order and then appends the unknown bytes kept from
      // decoding.
      public override fun encode(writer: ProtoWriter, value: OfferDetailsBottomSheet) {
        if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
        // An empty list adds nothing, so no tag 2 entry is written. Each element becomes its own
        // tag 2 record.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.background != null) Image.ADAPTER.encodeWithTag(writer, 3, value.background)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.top_image_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.top_image_top_offset)
        if (value.top_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.top_snippet)
        if (!value.top_snippet_width_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.top_snippet_width_factor)
        if (value.top_snippet_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.top_snippet_top_offset)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written from last to
      // first. The finished bytes then read in the same order as the forward encode: tags 1 to 8,
      // then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: OfferDetailsBottomSheet) {
        writer.writeBytes(value.unknownFields)
        if (value.top_snippet_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.top_snippet_top_offset)
        if (!value.top_snippet_width_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.top_snippet_width_factor)
        if (value.top_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.top_snippet)
        if (value.top_image_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.top_image_top_offset)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.background != null) Image.ADAPTER.encodeWithTag(writer, 3, value.background)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
      }

      // Every field starts at its default, so any tag missing from the input leaves the proto3
      // default in place.
      public override fun decode(reader: ProtoReader): OfferDetailsBottomSheet {
        var top_image: Image? = null
        val results = mutableListOf<SnippetResponse>()
        var background: Image? = null
        var api_common_data: ApiCommonData? = null
        var top_image_top_offset: Int = 0
        var top_snippet: SnippetResponse? = null
        var top_snippet_width_factor: Float = 0f
        var top_snippet_top_offset: Int = 0
        // forEachTag reads tags until the end of this message. It returns the raw bytes of every
        // tag that readUnknownField handled, and these become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a singular field seen more than once, each later occurrence overwrites the
            // earlier value rather than merging with it.
            1 -> top_image = Image.ADAPTER.decode(reader)
            // Each tag 2 record appends one element, so the list keeps the order in which entries
            // appear on the wire.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> background = Image.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            5 -> top_image_top_offset = ProtoAdapter.INT32.decode(reader)
            6 -> top_snippet = SnippetResponse.ADAPTER.decode(reader)
            7 -> top_snippet_width_factor = ProtoAdapter.FLOAT.decode(reader)
            8 -> top_snippet_top_offset = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferDetailsBottomSheet(
          top_image = top_image,
          results = results,
          background = background,
          api_common_data = api_common_data,
          top_image_top_offset = top_image_top_offset,
          top_snippet = top_snippet,
          top_snippet_width_factor = top_snippet_width_factor,
          top_snippet_top_offset = top_snippet_top_offset,
          unknownFields = unknownFields
        )
      }

      // Nested messages, and each element of results, are redacted through their own adapters, and
      // unknownFields are cleared. The scalar offsets and width factor are kept unchanged.
      public override fun redact(value: OfferDetailsBottomSheet): OfferDetailsBottomSheet =
          value.copy(
        top_image = value.top_image?.let(Image.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        background = value.background?.let(Image.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        top_snippet = value.top_snippet?.let(SnippetResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OfferDetailsBottomSheet> = AndroidMessage.newCreator(ADAPTER)

    // A fixed zero is used for Java serialization compatibility.
    private const val serialVersionUID: Long = 0L
  }
}
