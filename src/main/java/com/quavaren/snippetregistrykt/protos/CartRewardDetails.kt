/*
 * Defines an immutable proto3 message tree for cart reward data: a root message holding optional
 * metadata, a repeated list of reward campaigns and a response string, where each campaign can
 * nest a details message. Every class pairs a Wire ProtoAdapter in its companion with value-style
 * equals, cached hashCode, toString and copy. Encoding and decoding flow top down: the root
 * adapter sizes, writes and reads its own fields and hands nested fields to MetaData.ADAPTER and
 * RewardCampaigns.ADAPTER, which in turn hands its nested field to Details.ADAPTER. Fields equal
 * to their proto3 default (empty string, null message, empty list) are left out of the wire form.
 * Tags no adapter recognises are kept as unknownFields, so they survive a decode-encode round
 * trip.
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
 * Root message with meta_data at tag 1, reward_campaigns at tag 2 and ui_response at tag 3;
 * OMIT_IDENTITY means a null or empty-string value is not written on encode. The reward_campaigns
 * constructor parameter is a plain argument, stored through the property declared in the class
 * body.
 */
class CartRewardDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails${'$'}MetaData#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val meta_data: MetaData? = null,
    reward_campaigns: List<RewardCampaigns> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val ui_response: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CartRewardDetails, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 2, stored through immutableCopyOf under the name reward_campaigns, so treat it as
   * read-only.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails${'$'}RewardCampaigns#ADAPTER",
      schemaIndex = 1,
      label = WireField.Label.REPEATED
  )
  val reward_campaigns: List<RewardCampaigns> = immutableCopyOf("reward_campaigns", reward_campaigns)

  /**
   * Builders are not supported on this message: calling this always throws AssertionError, so
   * build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only when unknownFields and all three fields match. List equality
   * compares campaigns element by element in order, so the same campaigns in a different order are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartRewardDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (meta_data != other.meta_data) return false
    if (reward_campaigns != other.reward_campaigns) return false
    if (ui_response != other.ui_response) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * combined value that happens to be 0 is recomputed on every call. Fields are folded in with
   * multiplier 37, starting from unknownFields, and a null meta_data counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (meta_data?.hashCode() ?: 0)
      result = result * 37 + reward_campaigns.hashCode()
      result = result * 37 + ui_response.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * meta_data and reward_campaigns appear only when set, but ui_response always appears after
   * passing through sanitize. For example, a message holding only ui_response "ok" prints
   * CartRewardDetails{ui_response=ok}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (meta_data != null) result += """meta_data=$meta_data"""
    if (reward_campaigns.isNotEmpty()) result += """reward_campaigns=$reward_campaigns"""
    result += """ui_response=${sanitize(ui_response)}"""
    return result.joinToString(prefix = "CartRewardDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with the named fields replaced. The list goes through the constructor
   * again, so it passes through immutableCopyOf just as on construction.
   */
  fun copy(
    meta_data: MetaData? = this.meta_data,
    reward_campaigns: List<RewardCampaigns> = this.reward_campaigns,
    ui_response: String = this.ui_response,
    unknownFields: ByteString = this.unknownFields
  ): CartRewardDetails = CartRewardDetails(meta_data, reward_campaigns, ui_response, unknownFields)

  /**
   * Nested metadata message with a single string field, failure_title, at tag 1; an empty string
   * is treated as unset and is not encoded.
   */
  class MetaData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val failure_title: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<MetaData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MetaData) return false
      if (unknownFields != other.unknownFields) return false
      if (failure_title != other.failure_title) return false
      return true
    }

    // Uses the same caching scheme as the root hashCode: a 0 in the inherited field means compute
    // the value and store it.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + failure_title.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """failure_title=${sanitize(failure_title)}"""
      return result.joinToString(prefix = "MetaData{", separator = ", ", postfix = "}")
    }

    fun copy(
      failure_title: String = this.failure_title,
      unknownFields: ByteString = this.unknownFields
    ): MetaData = MetaData(failure_title, unknownFields)

    companion object {
      // Length-delimited adapter for MetaData, registered under its type URL with proto3 syntax;
      // the root adapter delegates tag 1 to it.
      @JvmField
      val ADAPTER: ProtoAdapter<MetaData> = object : ProtoAdapter<MetaData>(
        FieldEncoding.LENGTH_DELIMITED, 
        MetaData::class, 
        "type.googleapis.com/zomato.ed_snippets.CartRewardDetails.MetaData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Size is the unknownFields bytes plus the tagged string when it is non-empty. For
        // failure_title "abc" that adds 1 key byte, 1 length byte and 3 data bytes, so 5.
        override fun encodedSize(value: MetaData): Int {
          var size = value.unknownFields.size
          if (value.failure_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.failure_title)
          return size
        }

        override fun encode(writer: ProtoWriter, value: MetaData) {
          if (value.failure_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.failure_title)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front. Writing unknownFields
        // first and the field last therefore yields the same byte order as the forward encode: tag
        // 1, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: MetaData) {
          writer.writeBytes(value.unknownFields)
          if (value.failure_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.failure_title)
        }

        // Reads tags until the message ends. If tag 1 appears more than once the last value wins,
        // and forEachTag returns the bytes of every unrecognised tag gathered by readUnknownField.
        override fun decode(reader: ProtoReader): MetaData {
          var failure_title: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> failure_title = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MetaData(
            failure_title = failure_title,
            unknownFields = unknownFields
          )
        }

        // Redaction only clears unknownFields; failure_title is kept as it is.
        override fun redact(value: MetaData): MetaData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that rebuilds MetaData from a parcel by way of ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<MetaData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One campaign entry: an applicability_status string at tag 1 and an optional Details message at
   * tag 2. A null details is omitted from the encoding, and decode leaves it null when tag 2 is
   * absent.
   */
  class RewardCampaigns(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val applicability_status: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails${'$'}RewardCampaigns${'$'}Details#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val details: Details? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RewardCampaigns, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RewardCampaigns) return false
      if (unknownFields != other.unknownFields) return false
      if (applicability_status != other.applicability_status) return false
      if (details != other.details) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + applicability_status.hashCode()
        result = result * 37 + (details?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """applicability_status=${sanitize(applicability_status)}"""
      if (details != null) result += """details=$details"""
      return result.joinToString(prefix = "RewardCampaigns{", separator = ", ", postfix = "}")
    }

    fun copy(
      applicability_status: String = this.applicability_status,
      details: Details? = this.details,
      unknownFields: ByteString = this.unknownFields
    ): RewardCampaigns = RewardCampaigns(applicability_status, details, unknownFields)

    /**
     * Innermost message with two string fields, campaign_type at tag 1 and campaign_id at tag 2;
     * each is encoded only when non-empty.
     */
    class Details(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 0,
          label = WireField.Label.OMIT_IDENTITY
      )
      val campaign_type: String = "",
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          schemaIndex = 1,
          label = WireField.Label.OMIT_IDENTITY
      )
      val campaign_id: String = "",
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Details, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Details) return false
        if (unknownFields != other.unknownFields) return false
        if (campaign_type != other.campaign_type) return false
        if (campaign_id != other.campaign_id) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + campaign_type.hashCode()
          result = result * 37 + campaign_id.hashCode()
          super.hashCode = result
        }
        return result
      }

      // Both fields are always printed, even when empty, so a default instance prints
      // Details{campaign_type=, campaign_id=}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """campaign_type=${sanitize(campaign_type)}"""
        result += """campaign_id=${sanitize(campaign_id)}"""
        return result.joinToString(prefix = "Details{", separator = ", ", postfix = "}")
      }

      fun copy(
        campaign_type: String = this.campaign_type,
        campaign_id: String = this.campaign_id,
        unknownFields: ByteString = this.unknownFields
      ): Details = Details(campaign_type, campaign_id, unknownFields)

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Details> = object : ProtoAdapter<Details>(
          FieldEncoding.LENGTH_DELIMITED, 
          Details::class, 
          "type.googleapis.com/zomato.ed_snippets.CartRewardDetails.RewardCampaigns.Details", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds each non-empty string's key byte, length varint and data bytes to the
          // unknownFields size. A campaign_type of "ab" with an empty campaign_id gives 1 + 1 + 2
          // = 4, plus unknownFields.
          override fun encodedSize(value: Details): Int {
            var size = value.unknownFields.size
            if (value.campaign_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.campaign_type)
            if (value.campaign_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                value.campaign_id)
            return size
          }

          override fun encode(writer: ProtoWriter, value: Details) {
            if (value.campaign_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.campaign_type)
            if (value.campaign_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                value.campaign_id)
            writer.writeBytes(value.unknownFields)
          }

          // Calls run in the reverse order of the forward encode (unknownFields, then tag 2, then
          // tag 1) because the reverse writer prepends. The resulting bytes read tag 1, tag 2,
          // then the unknown fields.
          override fun encode(writer: ReverseProtoWriter, value: Details) {
            writer.writeBytes(value.unknownFields)
            if (value.campaign_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                value.campaign_id)
            if (value.campaign_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.campaign_type)
          }

          // Each known tag overwrites its local, so a repeated tag keeps its last value; a missing
          // tag leaves the empty-string default.
          override fun decode(reader: ProtoReader): Details {
            var campaign_type: String = ""
            var campaign_id: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> campaign_type = ProtoAdapter.STRING.decode(reader)
                2 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Details(
              campaign_type = campaign_type,
              campaign_id = campaign_id,
              unknownFields = unknownFields
            )
          }

          // Keeps both strings and clears only unknownFields.
          override fun redact(value: Details): Details = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Details> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RewardCampaigns> = object : ProtoAdapter<RewardCampaigns>(
        FieldEncoding.LENGTH_DELIMITED, 
        RewardCampaigns::class, 
        "type.googleapis.com/zomato.ed_snippets.CartRewardDetails.RewardCampaigns", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(value: RewardCampaigns): Int {
          var size = value.unknownFields.size
          if (value.applicability_status != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.applicability_status)
          // details adds its own tagged, length-prefixed size as computed by Details.ADAPTER,
          // which also counts its nested unknownFields.
          if (value.details != null) size += Details.ADAPTER.encodedSizeWithTag(2, value.details)
          return size
        }

        override fun encode(writer: ProtoWriter, value: RewardCampaigns) {
          if (value.applicability_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.applicability_status)
          if (value.details != null) Details.ADAPTER.encodeWithTag(writer, 2, value.details)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order again: unknownFields, then details, then applicability_status, so the
        // bytes end up as tag 1, tag 2, unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: RewardCampaigns) {
          writer.writeBytes(value.unknownFields)
          if (value.details != null) Details.ADAPTER.encodeWithTag(writer, 2, value.details)
          if (value.applicability_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.applicability_status)
        }

        // A tag 2 record replaces any earlier details instead of merging into it; any other tag
        // ends up in unknownFields.
        override fun decode(reader: ProtoReader): RewardCampaigns {
          var applicability_status: String = ""
          var details: Details? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> applicability_status = ProtoAdapter.STRING.decode(reader)
              2 -> details = Details.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RewardCampaigns(
            applicability_status = applicability_status,
            details = details,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses: when details is present, Details.ADAPTER redacts it, and this
        // level's unknownFields are dropped.
        override fun redact(value: RewardCampaigns): RewardCampaigns = value.copy(
          details = value.details?.let(Details.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<RewardCampaigns> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Root adapter. It is the one passed to the AndroidMessage superclass and to CREATOR, and it
     * drives the nested adapters for tags 1 and 2.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CartRewardDetails> = object : ProtoAdapter<CartRewardDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartRewardDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.CartRewardDetails", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter adds a key and length prefix for every campaign and nothing for an
      // empty list. For example, one campaign with applicability_status "x" is 3 bytes inside and
      // 5 with its tag 2 key and length; adding ui_response "ok" (4 bytes) gives 9, plus
      // unknownFields.
      override fun encodedSize(value: CartRewardDetails): Int {
        var size = value.unknownFields.size
        if (value.meta_data != null) size += MetaData.ADAPTER.encodedSizeWithTag(1, value.meta_data)
        size += RewardCampaigns.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reward_campaigns)
        if (value.ui_response != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.ui_response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CartRewardDetails) {
        if (value.meta_data != null) MetaData.ADAPTER.encodeWithTag(writer, 1, value.meta_data)
        // Written unconditionally because the repeated adapter emits nothing for an empty list;
        // each element becomes its own tag 2 record, in list order.
        RewardCampaigns.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reward_campaigns)
        if (value.ui_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ui_response)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse of the forward encode, with ui_response before the list and meta_data last, so the
      // output still reads tag 1, the tag 2 entries, tag 3, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: CartRewardDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.ui_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ui_response)
        RewardCampaigns.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reward_campaigns)
        if (value.meta_data != null) MetaData.ADAPTER.encodeWithTag(writer, 1, value.meta_data)
      }

      // Campaigns are appended in the order their tag 2 records appear, so both order and
      // duplicates are preserved. For meta_data and ui_response, a later record replaces an
      // earlier one.
      override fun decode(reader: ProtoReader): CartRewardDetails {
        var meta_data: MetaData? = null
        val reward_campaigns = mutableListOf<RewardCampaigns>()
        var ui_response: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> meta_data = MetaData.ADAPTER.decode(reader)
            2 -> reward_campaigns.add(RewardCampaigns.ADAPTER.decode(reader))
            3 -> ui_response = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores it through immutableCopyOf.
        return CartRewardDetails(
          meta_data = meta_data,
          reward_campaigns = reward_campaigns,
          ui_response = ui_response,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: meta_data through MetaData.ADAPTER, each campaign through
      // RewardCampaigns.ADAPTER via redactElements, and top-level unknownFields are dropped.
      // ui_response is left unchanged.
      override fun redact(value: CartRewardDetails): CartRewardDetails = value.copy(
        meta_data = value.meta_data?.let(MetaData.ADAPTER::redact),
        reward_campaigns = value.reward_campaigns.redactElements(RewardCampaigns.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support for the root message, which writes and reads the parcel through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CartRewardDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
