/*
 * Defines a protocol buffer message, CrystalRequest, along with the Wire ProtoAdapter that turns
 * it into bytes and back, and a Parcelable creator for passing it between Android components. The
 * message holds a postback string, two boolean flags and four string-to-string maps. Values are
 * built through the constructor or copy, and both store unmodifiable copies of the maps. Encoding
 * goes through ADAPTER, which skips proto3 default scalars, writes each map entry under its field
 * tag and appends any unknown fields it kept from decoding. A decode followed by an encode
 * therefore carries along fields this class does not declare.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters without val are maps that the body turns into immutable properties.
 * unknownFields keeps the raw bytes of tags this type does not declare, so they survive a round
 * trip.
 */
class CrystalRequest(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val postback_params: String = "",
    deeplink_params: Map<String, String> = emptyMap(),
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val can_ask_app_rating: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val can_show_rating_popup: Boolean = false,
    app_stored_properties: Map<String, String> = emptyMap(),
    general_dimensions: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CrystalRequest, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 6,
    )
    /**
     * Field 7. Like the other map properties, it holds an unmodifiable copy, so a caller that
     * later changes the map it passed in does not change this message.
     */
    val general_dimensions: Map<String, String> = immutableCopyOf("general_dimensions", general_dimensions)
  /**
   * Field 2. Across all seven fields, schemaIndex is tag minus one (tag 1 is index 0, tag 7 is
   * index 6), even though the properties are declared in a different order.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 6,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  val app_stored_properties: Map<String, String> = immutableCopyOf("app_stored_properties", app_stored_properties)

  /**
   * Always throws AssertionError, because there is no builder; modified instances are made with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value. For example, copy(can_ask_app_rating =
   * true) keeps the same maps, string and unknown fields and changes only that flag. The maps go
   * through the constructor again and are copied again.
   */
  fun copy(
    postback_params: String = this.postback_params,
    deeplink_params: Map<String, String> = this.deeplink_params,
    post_body: Map<String, String> = this.post_body,
    can_ask_app_rating: Boolean = this.can_ask_app_rating,
    can_show_rating_popup: Boolean = this.can_show_rating_popup,
    app_stored_properties: Map<String, String> = this.app_stored_properties,
    general_dimensions: Map<String, String> = this.general_dimensions,
    unknownFields: ByteString = this.unknownFields,
  ): CrystalRequest = CrystalRequest(postback_params, deeplink_params, post_body, can_ask_app_rating,
      can_show_rating_popup, app_stored_properties, general_dimensions, unknownFields)

  /**
   * Two messages are equal only if every field and the unknown-field bytes match. Maps compare by
   * their entries, so insertion order does not matter.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrystalRequest) return false
    if (general_dimensions != other.general_dimensions) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (deeplink_params != other.deeplink_params) return false
    if (post_body != other.post_body) return false
    if (can_ask_app_rating != other.can_ask_app_rating) return false
    if (can_show_rating_popup != other.can_show_rating_popup) return false
    if (app_stored_properties != other.app_stored_properties) return false
    return true
  }

  /**
   * The result is cached in the hashCode field inherited from the Wire message base, where zero
   * means not yet computed; a hash that works out to zero is recomputed on every call. Fields are
   * folded in with multiplier 37, starting from the unknown-field hash, and they cover the same
   * values as equals, so equal messages give equal hashes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + deeplink_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + can_ask_app_rating.hashCode()
      result = result * 37 + can_show_rating_popup.hashCode()
      result = result * 37 + app_stored_properties.hashCode()
      result = result * 37 + general_dimensions.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The string goes through sanitize. Empty maps are left out, but both flags always appear, so a
   * default message prints as CrystalRequest{postback_params=, can_ask_app_rating=false,
   * can_show_rating_popup=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """can_ask_app_rating=$can_ask_app_rating"""
    result += """can_show_rating_popup=$can_show_rating_popup"""
    if (app_stored_properties.isNotEmpty()) result += """app_stored_properties=$app_stored_properties"""
    if (general_dimensions.isNotEmpty()) result += """general_dimensions=$general_dimensions"""
    return result.joinToString(prefix = "CrystalRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * ADAPTER is shared by size calculation, encoding, decoding and CREATOR. The type URL and
     * PROTO_3 syntax tell Wire which schema type this is and that default values are implicit.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CrystalRequest> = object : ProtoAdapter<CrystalRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrystalRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.CrystalRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // These map adapters are built on first use and then reused. Each encodes one entry per map
      // key as a nested record, with the key at tag 1 and the value at tag 2.
      private val deeplink_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
           val keyAdapter = ProtoAdapter.STRING
           val valueAdapter = ProtoAdapter.STRING
           ProtoAdapter.newMapAdapter(keyAdapter, valueAdapter)
         }
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
           val keyAdapter = ProtoAdapter.STRING
           val valueAdapter = ProtoAdapter.STRING
           ProtoAdapter.newMapAdapter(keyAdapter, valueAdapter)
         }
      private val app_stored_propertiesAdapter: ProtoAdapter<Map<String, String>> by lazy {
           val keyAdapter = ProtoAdapter.STRING
           val valueAdapter = ProtoAdapter.STRING
           ProtoAdapter.newMapAdapter(keyAdapter, valueAdapter)
         }

      // Same kind of map adapter as the three above, but held as a Lazy object instead of a
      // delegate, so call sites read it through value.
      private val generalDimensionsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // The size must match exactly what encode writes. Example: postback_params "ab" costs 1 tag
      // byte, 1 length byte and 2 data bytes, 4 in total, and can_ask_app_rating true adds 2
      // bytes. False flags and an empty string add nothing, because OMIT_IDENTITY fields are
      // skipped at their default.
      override fun encodedSize(value: CrystalRequest): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        // Maps are sized without a check, since the map adapter adds bytes only per entry; an
        // empty map therefore adds zero.
        size += deeplink_paramsAdapter.encodedSizeWithTag(2, value.deeplink_params)
        size += post_bodyAdapter.encodedSizeWithTag(3, value.post_body)
        if (value.can_ask_app_rating != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.can_ask_app_rating)
        if (value.can_show_rating_popup != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.can_show_rating_popup)
        size += app_stored_propertiesAdapter.encodedSizeWithTag(6, value.app_stored_properties)
        size += generalDimensionsAdapter.value.encodedSizeWithTag(7, value.general_dimensions)
        return size
      }

      // Fields are written in tag order, and the unknown-field bytes kept from decoding are then
      // appended unchanged.
      override fun encode(writer: ProtoWriter, value: CrystalRequest) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
        deeplink_paramsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
        if (value.can_ask_app_rating != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_ask_app_rating)
        if (value.can_show_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.can_show_rating_popup)
        app_stored_propertiesAdapter.encodeWithTag(writer, 6, value.app_stored_properties)
        generalDimensionsAdapter.value.encodeWithTag(writer, 7, value.general_dimensions)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknown fields first and then
      // tags from 7 down to 1 therefore yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CrystalRequest) {
        writer.writeBytes(value.unknownFields)
        generalDimensionsAdapter.value.encodeWithTag(writer, 7, value.general_dimensions)
        app_stored_propertiesAdapter.encodeWithTag(writer, 6, value.app_stored_properties)
        if (value.can_show_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.can_show_rating_popup)
        if (value.can_ask_app_rating != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_ask_app_rating)
        post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
        deeplink_paramsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      // Locals start at proto3 defaults, so a field missing from the input decodes as an empty
      // string, false or an empty map. Such a field cannot be told apart from one sent with that
      // value.
      override fun decode(reader: ProtoReader): CrystalRequest {
        var postback_params: String = "" 
        val deeplink_params = mutableMapOf<String, String>()
        val post_body = mutableMapOf<String, String>()
        var can_ask_app_rating: Boolean = false
        var can_show_rating_popup: Boolean = false
        val app_stored_properties = mutableMapOf<String, String>()
        val general_dimensions = mutableMapOf<String, String>()
        // forEachTag reads tags until the message ends and returns the bytes of any unknown tags
        // it skipped. A repeated scalar tag keeps the last value read. Each map tag carries one
        // entry, merged in with putAll, so a repeated key keeps the later value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            2 -> deeplink_params.putAll(deeplink_paramsAdapter.decode(reader))
            3 -> post_body.putAll(post_bodyAdapter.decode(reader))
            4 -> can_ask_app_rating = ProtoAdapter.BOOL.decode(reader)
            5 -> can_show_rating_popup = ProtoAdapter.BOOL.decode(reader)
            6 -> app_stored_properties.putAll(app_stored_propertiesAdapter.decode(reader))
            7 -> general_dimensions.putAll(generalDimensionsAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies these mutable maps into unmodifiable ones.
        return CrystalRequest(
          postback_params = postback_params,
          deeplink_params = deeplink_params,
          post_body = post_body,
          can_ask_app_rating = can_ask_app_rating,
          can_show_rating_popup = can_show_rating_popup,
          app_stored_properties = app_stored_properties,
          general_dimensions = general_dimensions,
          unknownFields = unknownFields
        )
      }

      // No declared field is marked for redaction, so redacting only drops the unknown fields and
      // keeps every declared value.
      override fun redact(value: CrystalRequest): CrystalRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    /**
     * Parcel writing and reading go through ADAPTER, so a parceled message carries the same bytes
     * as its protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CrystalRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
