/*
 * Models a cart payload as an immutable proto3 message holding three optional API-call actions and
 * a nested parameter message, together with the Wire adapters that size, encode, decode and redact
 * it. Decoding reads tags one at a time, sends tags 1 to 3 to the ApiCallOnTapActionData adapter
 * and tag 4 to the nested ParamsData adapter, keeps any other tag as raw unknownFields, and then
 * calls the constructor. Encoding writes the same fields back out, either in tag order through
 * ProtoWriter or in reverse through ReverseProtoWriter. Each class caches its hash in the base
 * class's hashCode slot and exposes a Parcelable CREATOR built from its adapter.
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
 * Immutable message whose four fields are each optional, with null meaning unset. Under
 * OMIT_IDENTITY a null field is left out of the encoded bytes entirely, so decoding a message that
 * lacks a tag gives back null and not an empty object.
 */
class ZGenericCartData constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val cart_api: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val place_order_api: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val polling_api: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ZGenericCartData${'$'}ParamsData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val params_data: ParamsData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ZGenericCartData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so no builder exists for this class; make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so copy(polling_api = null) gives a message
   * that differs only by having no polling action.
   */
  fun copy(
    cart_api: ApiCallOnTapActionData? = this.cart_api,
    place_order_api: ApiCallOnTapActionData? = this.place_order_api,
    polling_api: ApiCallOnTapActionData? = this.polling_api,
    params_data: ParamsData? = this.params_data,
    unknownFields: ByteString = this.unknownFields
  ): ZGenericCartData = ZGenericCartData(cart_api, place_order_api, polling_api, params_data,
      unknownFields)

  /**
   * unknownFields take part in the comparison, so two messages with the same known fields but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZGenericCartData) return false
    if (unknownFields != other.unknownFields) return false
    if (cart_api != other.cart_api) return false
    if (place_order_api != other.place_order_api) return false
    if (polling_api != other.polling_api) return false
    if (params_data != other.params_data) return false
    return true
  }

  /**
   * A value of 0 in the shared slot means the hash has not been computed yet. A hash that really
   * works out to 0 is therefore recomputed on every call, which costs time but still gives the
   * correct result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cart_api?.hashCode() ?: 0)
      result = result * 37 + (place_order_api?.hashCode() ?: 0)
      result = result * 37 + (polling_api?.hashCode() ?: 0)
      result = result * 37 + (params_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with every field unset prints as
   * ZGenericCartData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cart_api != null) result += """cart_api=$cart_api"""
    if (place_order_api != null) result += """place_order_api=$place_order_api"""
    if (polling_api != null) result += """polling_api=$polling_api"""
    if (params_data != null) result += """params_data=$params_data"""
    return result.joinToString(prefix = "ZGenericCartData{", separator = ", ", postfix = "}")
  }

  /**
   * Nested parameter message with a string and a string-to-string map. Here the fields are
   * declared in the body so that the map can go through immutableCopyOf before it is stored.
   */
  class ParamsData constructor(
    service_type: String = "",
    extra_params: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ParamsData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    /**
     * The proto3 default is the empty string. The adapter treats an empty value as unset and does
     * not write it.
     */
    val service_type: String = service_type

    @field:WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
    )
    /**
     * The decode path passes in a mutable map that it built up itself, and the field is set from
     * whatever immutableCopyOf returns for it.
     */
    val extra_params: Map<String, String> = immutableCopyOf("extra_params", extra_params)

    fun copy(
      service_type: String = this.service_type,
      extra_params: Map<String, String> = this.extra_params,
      unknownFields: ByteString = this.unknownFields
    ): ParamsData = ParamsData(service_type, extra_params, unknownFields)

    /**
     * Map equality ignores entry order, so maps holding the same pairs compare equal whatever
     * order they were decoded in.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ParamsData) return false
      if (unknownFields != other.unknownFields) return false
      if (service_type != other.service_type) return false
      if (extra_params != other.extra_params) return false
      return true
    }

    /**
     * Uses the same lazy caching as the outer class, where 0 means not yet computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + service_type.hashCode()
        result = result * 37 + extra_params.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // service_type is always printed, even when empty, and goes through sanitize first.
      // extra_params is printed only when the map is not empty.
      result += """service_type=${sanitize(service_type)}"""
      if (extra_params.isNotEmpty()) result += """extra_params=$extra_params"""
      return result.joinToString(prefix = "ParamsData{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ParamsData> = object : ProtoAdapter<ParamsData>(
        FieldEncoding.LENGTH_DELIMITED, 
        ParamsData::class, 
        "type.googleapis.com/zomato.ed_snippets.ZGenericCartData.ParamsData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The map adapter is created on first use and then reused by every size, encode and decode
        // call.
        private val extra_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }


        // The result must match the number of bytes encode writes. For example, service_type "ab"
        // adds one tag byte, one length byte and two data bytes, which is 4 in total. An empty map
        // adds nothing for its entries.
        override fun encodedSize(`value`: ParamsData): Int {
          var size = value.unknownFields.size
          if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.service_type)
          size += extra_paramsAdapter.encodedSizeWithTag(2, value.extra_params)
          return size
        }

        // Writes in ascending tag order and appends unknownFields last, so unrecognised data
        // survives a round trip.
        override fun encode(writer: ProtoWriter, `value`: ParamsData) {
          if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service_type)
          extra_paramsAdapter.encodeWithTag(writer, 2, value.extra_params)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer places its output in front of what it wrote earlier. So these steps run
        // in the opposite order to the forward encode, and the final bytes come out in the same
        // order.
        override fun encode(writer: ReverseProtoWriter, `value`: ParamsData) {
          writer.writeBytes(value.unknownFields)
          extra_paramsAdapter.encodeWithTag(writer, 2, value.extra_params)
          if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service_type)
        }

        // A repeated tag 1 overwrites the earlier value, so the last one wins. Each tag 2
        // occurrence decodes to map entries that are merged with putAll, so a later entry with the
        // same key replaces the earlier one.
        override fun decode(reader: ProtoReader): ParamsData {
          var service_type: String = ""
          val extra_params = mutableMapOf<String, String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> service_type = ProtoAdapter.STRING.decode(reader)
              2 -> extra_params.putAll(extra_paramsAdapter.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ParamsData(
            service_type = service_type,
            extra_params = extra_params,
            unknownFields = unknownFields
          )
        }

        // Drops only unknownFields. service_type and extra_params are kept unchanged.
        override fun redact(`value`: ParamsData): ParamsData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets ParamsData travel in an Android Parcel by encoding it through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ParamsData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZGenericCartData> = object : ProtoAdapter<ZGenericCartData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZGenericCartData::class, 
      "type.googleapis.com/zomato.ed_snippets.ZGenericCartData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ZGenericCartData): Int {
        var size = value.unknownFields.size
        // Null fields add no bytes, which matches the null checks in both encode methods. Each
        // present field's size includes its tag and length prefix.
        if (value.cart_api != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(1, value.cart_api)
        if (value.place_order_api != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(2, value.place_order_api)
        if (value.polling_api != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(3, value.polling_api)
        if (value.params_data != null) size += ParamsData.ADAPTER.encodedSizeWithTag(4, value.params_data)
        return size
      }

      // Fields are written in tag order, and unknownFields go last to mirror encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ZGenericCartData) {
        if (value.cart_api != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.cart_api)
        if (value.place_order_api != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 2, value.place_order_api)
        if (value.polling_api != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 3, value.polling_api)
        if (value.params_data != null) ParamsData.ADAPTER.encodeWithTag(writer, 4, value.params_data)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run from tag 4 down to 1 with unknownFields first, so the reverse writer ends up
      // with the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZGenericCartData) {
        writer.writeBytes(value.unknownFields)
        if (value.params_data != null) ParamsData.ADAPTER.encodeWithTag(writer, 4, value.params_data)
        if (value.polling_api != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 3, value.polling_api)
        if (value.place_order_api != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 2, value.place_order_api)
        if (value.cart_api != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.cart_api)
      }

      // Each field starts as null, and a field whose tag is missing stays null. Assigning on each
      // occurrence means a repeated tag keeps only its last decoded value. Any other tag is read
      // by readUnknownField and collected by forEachTag into the returned unknownFields.
      override fun decode(reader: ProtoReader): ZGenericCartData {
        var cart_api: ApiCallOnTapActionData? = null
        var place_order_api: ApiCallOnTapActionData? = null
        var polling_api: ApiCallOnTapActionData? = null
        var params_data: ParamsData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cart_api = ApiCallOnTapActionData.ADAPTER.decode(reader)
            2 -> place_order_api = ApiCallOnTapActionData.ADAPTER.decode(reader)
            3 -> polling_api = ApiCallOnTapActionData.ADAPTER.decode(reader)
            4 -> params_data = ParamsData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZGenericCartData(
          cart_api = cart_api,
          place_order_api = place_order_api,
          polling_api = polling_api,
          params_data = params_data,
          unknownFields = unknownFields
        )
      }

      // Redaction works recursively: each present nested message goes through its own adapter's
      // redact, nulls stay null, and unknownFields at this level are cleared.
      override fun redact(`value`: ZGenericCartData):
          ZGenericCartData = value.copy(
        cart_api = value.cart_api?.let(ApiCallOnTapActionData.ADAPTER::redact),
        place_order_api = value.place_order_api?.let(ApiCallOnTapActionData.ADAPTER::redact),
        polling_api = value.polling_api?.let(ApiCallOnTapActionData.ADAPTER::redact),
        params_data = value.params_data?.let(ParamsData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable factory that rebuilds a ZGenericCartData by decoding the bytes with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ZGenericCartData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
