/*
 * Holds an immutable protobuf message with a placeholder string, a list of Text, an optional
 * TrackingData, a string-to-string map and a postback string, and keeps any unrecognized fields as
 * raw bytes. The companion ADAPTER does the wire work. Its size, forward-encode and decode steps
 * walk tags 1 to 5 in rising order. Its reverse encode walks them in falling order. equals,
 * hashCode and copy work over the same five fields plus unknownFields, and CREATOR is built from
 * the same ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are skipped on the wire while they hold their default of empty
 * string or null, so a default value and an absent field decode the same way. unknownFields
 * carries bytes of tags this class does not read, so they survive a decode and re-encode.
 */
class SearchBar(
  /**
   * text displayed in the search bar
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val placeholder: String = "",
  placeholder_array: List<Text> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val tracking_data: TrackingData? = null,
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchBar, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val placeholder_array: List<Text> = immutableCopyOf("placeholder_array", placeholder_array)

  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  /**
   * On the wire each map entry is its own tag-4 record, and a map annotation carries no
   * OMIT_IDENTITY label.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Always throws, so callers must use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two messages with equal known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchBar) return false
    if (unknownFields != other.unknownFields) return false
    if (placeholder != other.placeholder) return false
    if (placeholder_array != other.placeholder_array) return false
    if (tracking_data != other.tracking_data) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose real hash is 0 recomputes it on every call. Each step multiplies by 37 and adds
   * the next field's hash, with a null tracking_data counting as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + placeholder.hashCode()
      result = result * 37 + placeholder_array.hashCode()
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      result = result * 37 + post_body.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The two string fields are always printed through sanitize. The list, tracking_data and map are
   * printed only when non-empty or non-null, so a default message shows just placeholder and
   * postback_params.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """placeholder=${sanitize(placeholder)}"""
    if (placeholder_array.isNotEmpty()) result += """placeholder_array=$placeholder_array"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    if (post_body.isNotEmpty()) result += """post_body=${post_body}"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "SearchBar{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(placeholder = "x") changes only that
   * field and keeps the unknown bytes.
   */
  fun copy(
    placeholder: String = this.placeholder,
    placeholder_array: List<Text> = this.placeholder_array,
    tracking_data: TrackingData? = this.tracking_data,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): SearchBar = SearchBar(placeholder, placeholder_array, tracking_data, post_body,
      postback_params,unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchBar> = object : ProtoAdapter<SearchBar>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchBar::class,
      "type.googleapis.com/zomato.ed_snippets.SearchBar",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Built on first use and then reused by encodedSize, both encode methods and decode.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          newMapAdapter(STRING, STRING) }

      // This must match what encode writes field by field, skip conditions included, since the
      // result is used as the length prefix when this message is nested.
      override fun encodedSize(`value`: SearchBar): Int {
        var size = value.unknownFields.size
        if (value.placeholder != "") size += STRING.encodedSizeWithTag(1, value.placeholder)
        size += Text.ADAPTER.asRepeated().encodedSizeWithTag(2, value.placeholder_array)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(3,
            value.tracking_data)
        size += post_bodyAdapter.encodedSizeWithTag(4, value.post_body)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(5,
            value.postback_params)
        return size
      }

      // Writes known fields in tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: SearchBar) {
        if (value.placeholder != "") STRING.encodeWithTag(writer, 1, value.placeholder)
        Text.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.placeholder_array)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 3,
            value.tracking_data)
        post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 5, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards, unknown
      // bytes first and tag 1 last, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SearchBar) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 5, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 3,
            value.tracking_data)
        Text.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.placeholder_array)
        if (value.placeholder != "") STRING.encodeWithTag(writer, 1, value.placeholder)
      }

      // Each field starts at its default, so a missing tag leaves the default in place. A repeated
      // tag 1, 3 or 5 keeps the last value read, while tag 2 appends every element.
      override fun decode(reader: ProtoReader): SearchBar {
        var placeholder: String = ""
        val placeholder_array = mutableListOf<Text>()
        var tracking_data: TrackingData? = null
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> placeholder = STRING.decode(reader)
            2 -> placeholder_array.add(Text.ADAPTER.decode(reader))
            3 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            // Each tag-4 record decodes to one entry, and putAll merges it, so a later entry with
            // the same key replaces the earlier one.
            4 -> post_body.putAll(post_bodyAdapter.decode(reader))
            5 -> postback_params = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchBar(
          placeholder = placeholder,
          placeholder_array = placeholder_array,
          tracking_data = tracking_data,
          post_body = post_body,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // The unknown bytes are dropped, and each Text and the tracking_data are passed through
      // their own adapters' redact. The two strings and the map are kept unchanged.
      override fun redact(`value`: SearchBar): SearchBar = value.copy(
        placeholder_array = value.placeholder_array.redactElements(Text.ADAPTER),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Lets the message travel as an Android Parcelable through the same ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<SearchBar> = AndroidMessage.newCreator(ADAPTER)
  }
}
