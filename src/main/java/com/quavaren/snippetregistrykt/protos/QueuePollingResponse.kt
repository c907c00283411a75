/*
 * Holds a proto3 polling response message and its nested StandStatusRawData message, and converts
 * both to and from the protobuf wire format with the Wire library. Each class's companion ADAPTER
 * does the work. decode reads tags into local defaults and builds an immutable instance.
 * encodedSize and the two encode methods skip proto3 default values and append any unknown fields
 * kept from decoding. redact removes unknown fields and redacts nested messages. Instances are
 * never changed after construction: copy makes new ones, and hashCode fills a cache in the base
 * message on its first call.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields 1 to 5 are singular. Message fields use null for "absent", and postback_params uses "",
 * which the adapter never writes. stand_status_raw_data and unknownFields are plain constructor
 * parameters, not properties: the list becomes a property in the body, and unknownFields goes to
 * the AndroidMessage base so that decoded-but-unrecognised bytes are written again on encode.
 */
public class QueuePollingResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val action_item: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.PollingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val polling_config: PollingData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val postback_params: String = "",
  stand_status_raw_data: List<StandStatusRawData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QueuePollingResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 6 is REPEATED, so every element is written as its own length-delimited record with tag 6,
   * and decode appends them in the order they are read.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.QueuePollingResponse${'$'}StandStatusRawData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * Keeps an immutable copy of the passed list, so the message stays fixed even if the caller's
   * list changes afterwards.
   */
  public val stand_status_raw_data: List<StandStatusRawData> =
      immutableCopyOf("stand_status_raw_data", stand_status_raw_data)

  /**
   * Always throws AssertionError. copy is the way to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(postback_params = "x") returns a new
   * response with every other field unchanged, unknownFields included.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    api_common_data: ApiCommonData? = this.api_common_data,
    action_item: ClickAction? = this.action_item,
    polling_config: PollingData? = this.polling_config,
    postback_params: String = this.postback_params,
    stand_status_raw_data: List<StandStatusRawData> = this.stand_status_raw_data,
    unknownFields: ByteString = this.unknownFields,
  ): QueuePollingResponse = QueuePollingResponse(status, api_common_data, action_item,
      polling_config, postback_params, stand_status_raw_data, unknownFields)

  /**
   * unknownFields are compared as well as the named fields. Two responses that differ only in
   * unrecognised bytes are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueuePollingResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (api_common_data != other.api_common_data) return false
    if (action_item != other.action_item) return false
    if (polling_config != other.polling_config) return false
    if (postback_params != other.postback_params) return false
    if (stand_status_raw_data != other.stand_status_raw_data) return false
    return true
  }

  /**
   * The base hashCode slot is the cache, and 0 means "not yet computed". A hash that really comes
   * out as 0 is therefore recomputed on every call. Each step multiplies by 37 and adds the next
   * field's hash, with null counting as 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (action_item?.hashCode() ?: 0)
      result = result * 37 + (polling_config?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + stand_status_raw_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null message fields and an empty list are left out, but postback_params is always printed,
   * passed through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (action_item != null) result += """action_item=$action_item"""
    if (polling_config != null) result += """polling_config=$polling_config"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (stand_status_raw_data.isNotEmpty()) result +=
        """stand_status_raw_data=$stand_status_raw_data"""
    return result.joinToString(prefix = "QueuePollingResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Fields 1 to 3 are singular proto3 values, with defaults "", null and 0. Fields 4 and 5 are
   * string-keyed maps, and field 6 is repeated. The collections arrive as constructor parameters
   * and are stored as immutable copies in the body.
   */
  public class StandStatusRawData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.FilterData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val filters: FilterData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val inventory_availability: Int = 0,
    svg_update_data: Map<String, SvgUpdationData> = emptyMap(),
    applicable_filters: Map<String, StringArray> = emptyMap(),
    state_container_data: List<QueueStateContainerObject> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<StandStatusRawData, Nothing>(ADAPTER, unknownFields) {
    /**
     * As a map field it has no label. On the wire each entry is a separate key/value record under
     * tag 4, encoded by svg_update_dataAdapter.
     */
    @field:WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.quavaren.snippetregistrykt.protos.SvgUpdationData#ADAPTER",
      schemaIndex = 3,
    )
    /**
     * Immutable copy taken at construction, so later changes to the caller's map do not reach this
     * message.
     */
    public val svg_update_data: Map<String, SvgUpdationData> = immutableCopyOf("svg_update_data",
        svg_update_data)

    @field:WireField(
      tag = 5,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.quavaren.snippetregistrykt.protos.StringArray#ADAPTER",
      schemaIndex = 4,
    )
    /**
     * Same map handling as svg_update_data, using tag 5 and StringArray values.
     */
    public val applicable_filters: Map<String, StringArray> = immutableCopyOf("applicable_filters",
        applicable_filters)

    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.QueueStateContainerObject#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 5,
    )
    /**
     * Immutable copy of the repeated tag-6 elements, kept in the order given.
     */
    public val state_container_data: List<QueueStateContainerObject> =
        immutableCopyOf("state_container_data", state_container_data)

    /**
     * Always throws AssertionError. Use copy to change fields.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every parameter defaults to this instance's value, so only the named arguments change.
     */
    public fun copy(
      id: String = this.id,
      filters: FilterData? = this.filters,
      inventory_availability: Int = this.inventory_availability,
      svg_update_data: Map<String, SvgUpdationData> = this.svg_update_data,
      applicable_filters: Map<String, StringArray> = this.applicable_filters,
      state_container_data: List<QueueStateContainerObject> = this.state_container_data,
      unknownFields: ByteString = this.unknownFields,
    ): StandStatusRawData = StandStatusRawData(id, filters, inventory_availability, svg_update_data,
        applicable_filters, state_container_data, unknownFields)

    /**
     * Checks unknownFields first, then each field. Maps compare by their entries and the list
     * compares by order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StandStatusRawData) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (filters != other.filters) return false
      if (inventory_availability != other.inventory_availability) return false
      if (svg_update_data != other.svg_update_data) return false
      if (applicable_filters != other.applicable_filters) return false
      if (state_container_data != other.state_container_data) return false
      return true
    }

    /**
     * Cached like the outer hashCode: 0 means not computed, and a computed 0 is never stored as a
     * cached value. inventory_availability.hashCode() is the Int itself.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + (filters?.hashCode() ?: 0)
        result = result * 37 + inventory_availability.hashCode()
        result = result * 37 + svg_update_data.hashCode()
        result = result * 37 + applicable_filters.hashCode()
        result = result * 37 + state_container_data.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * id and inventory_availability are always printed, even at their defaults, while null filters
     * and empty collections are left out.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      if (filters != null) result += """filters=$filters"""
      result += """inventory_availability=$inventory_availability"""
      if (svg_update_data.isNotEmpty()) result += """svg_update_data=$svg_update_data"""
      if (applicable_filters.isNotEmpty()) result += """applicable_filters=$applicable_filters"""
      if (state_container_data.isNotEmpty()) result += """state_container_data=$state_container_data"""
      return result.joinToString(prefix = "StandStatusRawData{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Both the bytes and the Parcelable CREATOR below go through this adapter. The constructor
       * arguments give length-delimited encoding, the type URL, proto3 syntax and the source proto
       * file path.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<StandStatusRawData> = object :
          ProtoAdapter<StandStatusRawData>(
        FieldEncoding.LENGTH_DELIMITED, 
        StandStatusRawData::class, 
        "type.googleapis.com/zomato.ed_snippets.QueuePollingResponse.StandStatusRawData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // by lazy builds the map adapter only when it is first used. SvgUpdationData.ADAPTER is
        // therefore not touched while this companion is being set up.
        private val svg_update_dataAdapter by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, SvgUpdationData.ADAPTER)
        }

        // Lazy for the same reason, handling tag-5 entries with StringArray values.
        private val applicable_filtersAdapter by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, StringArray.ADAPTER)
        }

        // Must add up exactly what encode writes, so the same proto3 default checks are repeated
        // here. filters is passed even when null because encodedSizeWithTag counts a null value as
        // 0 bytes. Empty maps and lists also add 0.
        public override fun encodedSize(`value`: StandStatusRawData): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          size += FilterData.ADAPTER.encodedSizeWithTag(2, value.filters)
          if (value.inventory_availability != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
              value.inventory_availability)
          size += svg_update_dataAdapter.encodedSizeWithTag(4, value.svg_update_data)
          size += applicable_filtersAdapter.encodedSizeWithTag(5, value.applicable_filters)
          size += QueueStateContainerObject.ADAPTER.asRepeated().encodedSizeWithTag(6,
              value.state_container_data)
          return size
        }

        // Writes the fields in ascending tag order and then the stored unknown bytes. Fields at
        // their default are skipped, so a decoded message with all defaults re-encodes to just its
        // unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: StandStatusRawData): Unit {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.filters != null) FilterData.ADAPTER.encodeWithTag(writer, 2, value.filters)
          if (value.inventory_availability != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
              value.inventory_availability)
          svg_update_dataAdapter.encodeWithTag(writer, 4, value.svg_update_data)
          applicable_filtersAdapter.encodeWithTag(writer, 5, value.applicable_filters)
          QueueStateContainerObject.ADAPTER.asRepeated().encodeWithTag(writer, 6,
              value.state_container_data)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer builds the output from the end backwards, so these calls run in the
        // opposite order to the forward encode. The unknown bytes come first, then tags 6 down to
        // 1. The finished byte layout is the same as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: StandStatusRawData): Unit {
          writer.writeBytes(value.unknownFields)
          QueueStateContainerObject.ADAPTER.asRepeated().encodeWithTag(writer, 6,
              value.state_container_data)
          applicable_filtersAdapter.encodeWithTag(writer, 5, value.applicable_filters)
          svg_update_dataAdapter.encodeWithTag(writer, 4, value.svg_update_data)
          if (value.inventory_availability != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
              value.inventory_availability)
          if (value.filters != null) FilterData.ADAPTER.encodeWithTag(writer, 2, value.filters)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Locals start at the proto3 defaults, so fields missing from the input keep them. If tag
        // 1, 2 or 3 appears more than once, the last value wins. Each tag-4 or tag-5 record holds
        // one map entry merged with putAll, so a repeated key keeps the later value. Each tag-6
        // record appends one element. Any other tag is kept by forEachTag and returned as the
        // unknown bytes.
        public override fun decode(reader: ProtoReader): StandStatusRawData {
          var id: String = ""
          var filters: FilterData? = null
          var inventory_availability: Int = 0
          val svg_update_data = mutableMapOf<String, SvgUpdationData>()
          val applicable_filters = mutableMapOf<String, StringArray>()
          val state_container_data = mutableListOf<QueueStateContainerObject>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> filters = FilterData.ADAPTER.decode(reader)
              3 -> inventory_availability = ProtoAdapter.INT32.decode(reader)
              4 -> svg_update_data.putAll(svg_update_dataAdapter.decode(reader))
              5 -> applicable_filters.putAll(applicable_filtersAdapter.decode(reader))
              6 -> state_container_data.add(QueueStateContainerObject.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return StandStatusRawData(
            id = id,
            filters = filters,
            inventory_availability = inventory_availability,
            svg_update_data = svg_update_data,
            applicable_filters = applicable_filters,
            state_container_data = state_container_data,
            unknownFields = unknownFields
          )
        }

        // Returns a copy and leaves value unchanged. Nested messages and every map value or list
        // element go through their own adapters' redact, and unknown bytes are dropped. id and
        // inventory_availability are copied as they are.
        public override fun redact(`value`: StandStatusRawData): StandStatusRawData = value.copy(
          filters = value.filters?.let(FilterData.ADAPTER::redact),
          svg_update_data = value.svg_update_data.redactElements(SvgUpdationData.ADAPTER),
          applicable_filters = value.applicable_filters.redactElements(StringArray.ADAPTER),
          state_container_data = value.state_container_data.redactElements(QueueStateContainerObject.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builds the Parcelable creator from ADAPTER, so parcelling goes through this message's
       * protobuf encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<StandStatusRawData> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Declares version 0 for Java serialization of this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same pattern as the nested adapter: the two encode methods and encodedSize must agree field by
   * field, and decode is their inverse.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueuePollingResponse> = object : ProtoAdapter<QueuePollingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueuePollingResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.QueuePollingResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Null message fields add 0 through encodedSizeWithTag. postback_params is skipped when "",
      // matching encode. Each stand_status_raw_data element adds its own tag, length prefix and
      // body.
      public override fun encodedSize(`value`: QueuePollingResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.action_item)
        size += PollingData.ADAPTER.encodedSizeWithTag(4, value.polling_config)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.postback_params)
        size += StandStatusRawData.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.stand_status_raw_data)
        return size
      }

      // Writes tags 1 to 6 in order, then the preserved unknown bytes. Null messages and an empty
      // postback_params write nothing.
      public override fun encode(writer: ProtoWriter, `value`: QueuePollingResponse): Unit {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2,
            value.api_common_data)
        if (value.action_item != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.action_item)
        if (value.polling_config != null) PollingData.ADAPTER.encodeWithTag(writer, 4,
            value.polling_config)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.postback_params)
        StandStatusRawData.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.stand_status_raw_data)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode: unknown bytes, then tag 6 down to 1. This gives the
      // same bytes that encode(ProtoWriter) produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: QueuePollingResponse): Unit {
        writer.writeBytes(value.unknownFields)
        StandStatusRawData.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.stand_status_raw_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.postback_params)
        if (value.polling_config != null) PollingData.ADAPTER.encodeWithTag(writer, 4,
            value.polling_config)
        if (value.action_item != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.action_item)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2,
            value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Starts from the defaults, so a message with no fields decodes to null messages, "" and an
      // empty list. A later occurrence of tags 1 to 5 replaces the earlier value. Each tag 6
      // appends one decoded StandStatusRawData, and other tags are collected into unknownFields.
      public override fun decode(reader: ProtoReader): QueuePollingResponse {
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        var action_item: ClickAction? = null
        var polling_config: PollingData? = null
        var postback_params: String = ""
        val stand_status_raw_data = mutableListOf<StandStatusRawData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            3 -> action_item = ClickAction.ADAPTER.decode(reader)
            4 -> polling_config = PollingData.ADAPTER.decode(reader)
            5 -> postback_params = ProtoAdapter.STRING.decode(reader)
            6 -> stand_status_raw_data.add(StandStatusRawData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable list is fine because the constructor stores an immutable copy.
        return QueuePollingResponse(
          status = status,
          api_common_data = api_common_data,
          action_item = action_item,
          polling_config = polling_config,
          postback_params = postback_params,
          stand_status_raw_data = stand_status_raw_data,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message and every stand_status_raw_data element is redacted by its
      // own adapter, and unknown bytes are cleared. postback_params is kept unchanged.
      public override fun redact(`value`: QueuePollingResponse): QueuePollingResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        action_item = value.action_item?.let(ClickAction.ADAPTER::redact),
        polling_config = value.polling_config?.let(PollingData.ADAPTER::redact),
        stand_status_raw_data =
            value.stand_status_raw_data.redactElements(StandStatusRawData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator that goes through ADAPTER, so parcelled data uses the same protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<QueuePollingResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Declares version 0 for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
