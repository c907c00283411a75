/*
 * Models a protobuf message that pairs an API-call container with a scratch card response, and
 * nests that container and its loading-state message inside it. Each class holds immutable fields
 * and hands all wire work to its companion ADAPTER. Each ADAPTER delegates nested fields to the
 * adapters of their own types, so decoding the outer message walks down through ApiDataContainer
 * into LoadingStateData. Fields the reader does not recognize are kept as raw bytes in
 * unknownFields and written back on encode, so a decode and re-encode keeps them. Changes are made
 * with copy, since newBuilder always throws.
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
import okio.ByteString

/**
 * Top-level message whose two fields are both optional. Null means the field was absent on the
 * wire, and OMIT_IDENTITY leaves a null message field out of the output. The tag numbers in these
 * annotations must match the numbers the adapter uses in encode and decode.
 */
class OpenScratchCardData (
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenScratchCardData${'$'}ApiDataContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val api_data_container: ApiDataContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchCardResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val scratch_card_response: ScratchCardResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenScratchCardData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Groups the data around one API call: the call itself under tag 1, what to show while it loads
   * under tag 2, and a popup for a failed call under tag 3. Any subset may be set, and the adapter
   * writes only the non-null ones.
   */
  class ApiDataContainer (
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val api_data: ApiCallOnTapActionData? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.OpenScratchCardData${'$'}ApiDataContainer${'$'}LoadingStateData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val loading_state_data: LoadingStateData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.PopupType1ActionData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val failure_state_data: PopupType1ActionData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ApiDataContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Holds a title under tag 1 and a subtitle under tag 2, both read and written through
     * Text.ADAPTER; either may be null.
     */
    class LoadingStateData (
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      val subtitle: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LoadingStateData, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws, so a changed instance has to be built with copy instead of a builder.
       */
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equality includes the unknown bytes. Two messages with the same title and subtitle are
       * unequal if one of them was decoded with extra unrecognized fields.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoadingStateData) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      /**
       * The result is cached in the inherited hashCode field, where zero means not yet computed. A
       * hash that truly comes out as zero is recomputed on each call, which gives the same answer
       * because the fields never change. For unknown-field hash u, title hash t and a null
       * subtitle, the value is (u * 37 + t) * 37, with Int overflow wrapping.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Lists only non-null fields and never the unknown bytes, so an empty message prints as
       * LoadingStateData{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "LoadingStateData{", separator = ", ", postfix = "}")
      }

      /**
       * Each argument defaults to the current value, so copy(subtitle = null) keeps the title and
       * the unknown bytes and drops only the subtitle.
       */
      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): LoadingStateData = LoadingStateData(title, subtitle, unknownFields)

      companion object {
        // Single codec for this type, used by CREATOR below and by ApiDataContainer.ADAPTER for
        // tag 2; the type URL names the message when it is packed into an Any.
        @JvmField
        val ADAPTER: ProtoAdapter<LoadingStateData> = object : ProtoAdapter<LoadingStateData>(
          FieldEncoding.LENGTH_DELIMITED,
          LoadingStateData::class,
          "type.googleapis.com/zomato.ed_snippets.OpenScratchCardData.ApiDataContainer.LoadingStateData",
          Syntax.PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Must agree exactly with encode, because a parent writer uses this size as the length
          // prefix for this message. A title whose own body is 5 bytes adds 1 key byte, 1 length
          // byte and the 5 body bytes, so 7 in total.
          override fun encodedSize(value: LoadingStateData): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            return size
          }

          // Writes fields in ascending tag order and appends the unknown bytes last.
          override fun encode(writer: ProtoWriter, `value`: LoadingStateData) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // A reverse writer fills its buffer from the end toward the front. The steps therefore
          // run opposite to the forward encode (unknown bytes, then tag 2, then tag 1), which
          // yields the same byte layout.
          override fun encode(writer: ReverseProtoWriter, `value`: LoadingStateData) {
            writer.writeBytes(value.unknownFields)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Fields start null, so any tag missing from the input leaves its field absent.
          override fun decode(reader: ProtoReader): LoadingStateData {
            var title: Text? = null
            var subtitle: Text? = null
            // forEachTag reads to the end of this message and returns the bytes of every field
            // handed to readUnknownField. If a tag repeats, the later value replaces the earlier
            // one.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LoadingStateData(
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Returns a copy in which each nested Text goes through Text.ADAPTER.redact and the
          // unknown bytes become empty, since this adapter cannot see what they contain.
          override fun redact(`value`: LoadingStateData): LoadingStateData = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Lets the message travel inside a Bundle or Intent; the creator rebuilds instances by
        // decoding the parcel's bytes with ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingStateData> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at zero for Java serialization.
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Throws like the other classes here; use copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks the unknown bytes first, then each of the three fields with its own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ApiDataContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (api_data != other.api_data) return false
      if (loading_state_data != other.loading_state_data) return false
      if (failure_state_data != other.failure_state_data) return false
      return true
    }

    /**
     * Uses the same caching scheme as LoadingStateData, folding the three fields in tag order with
     * multiplier 37. Reordering these lines changes the hash values but not the agreement with
     * equals.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (api_data?.hashCode() ?: 0)
        result = result * 37 + (loading_state_data?.hashCode() ?: 0)
        result = result * 37 + (failure_state_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * An empty container prints as ApiDataContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (api_data != null) result += """api_data=$api_data"""
      if (loading_state_data != null) result += """loading_state_data=$loading_state_data"""
      if (failure_state_data != null) result += """failure_state_data=$failure_state_data"""
      return result.joinToString(prefix = "ApiDataContainer{", separator = ", ", postfix = "}")
    }

    fun copy(
      api_data: ApiCallOnTapActionData? = this.api_data,
      loading_state_data: LoadingStateData? = this.loading_state_data,
      failure_state_data: PopupType1ActionData? = this.failure_state_data,
      unknownFields: ByteString = this.unknownFields,
    ): ApiDataContainer = ApiDataContainer(api_data, loading_state_data, failure_state_data,
        unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ApiDataContainer> = object : ProtoAdapter<ApiDataContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        ApiDataContainer::class,
        "type.googleapis.com/zomato.ed_snippets.OpenScratchCardData.ApiDataContainer",
        Syntax.PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Counts only the set fields plus the raw unknown bytes. A container with all fields null
        // and no unknown bytes has size 0 and encodes as an empty body.
        override fun encodedSize(value: ApiDataContainer): Int {
          var size = value.unknownFields.size
          if (value.api_data != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(1,
              value.api_data)
          if (value.loading_state_data != null) size +=
              LoadingStateData.ADAPTER.encodedSizeWithTag(2, value.loading_state_data)
          if (value.failure_state_data != null) size +=
              PopupType1ActionData.ADAPTER.encodedSizeWithTag(3, value.failure_state_data)
          return size
        }

        // Writes tags 1, 2 and 3 in order, each only when set, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ApiDataContainer) {
          if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1,
              value.api_data)
          if (value.loading_state_data != null) LoadingStateData.ADAPTER.encodeWithTag(writer, 2,
              value.loading_state_data)
          if (value.failure_state_data != null) PopupType1ActionData.ADAPTER.encodeWithTag(writer, 3,
              value.failure_state_data)
          writer.writeBytes(value.unknownFields)
        }

        // Runs opposite to the forward encode (unknown bytes, then tag 3, 2 and 1) so the reverse
        // writer produces the same layout.
        override fun encode(writer: ReverseProtoWriter, `value`: ApiDataContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.failure_state_data != null) PopupType1ActionData.ADAPTER.encodeWithTag(writer, 3,
              value.failure_state_data)
          if (value.loading_state_data != null) LoadingStateData.ADAPTER.encodeWithTag(writer, 2,
              value.loading_state_data)
          if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1,
              value.api_data)
        }

        override fun decode(reader: ProtoReader): ApiDataContainer {
          var api_data: ApiCallOnTapActionData? = null
          var loading_state_data: LoadingStateData? = null
          var failure_state_data: PopupType1ActionData? = null
          // Tags other than 1 to 3 fall through to readUnknownField, so they are kept and
          // re-emitted on the next encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
              2 -> loading_state_data = LoadingStateData.ADAPTER.decode(reader)
              3 -> failure_state_data = PopupType1ActionData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ApiDataContainer(
            api_data = api_data,
            loading_state_data = loading_state_data,
            failure_state_data = failure_state_data,
            unknownFields = unknownFields
          )
        }

        // Recurses into each set field through its own adapter and drops the unknown bytes; null
        // fields stay null.
        override fun redact(`value`: ApiDataContainer): ApiDataContainer = value.copy(
          api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
          loading_state_data = value.loading_state_data?.let(LoadingStateData.ADAPTER::redact),
          failure_state_data = value.failure_state_data?.let(PopupType1ActionData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support, built from ADAPTER in the same way as LoadingStateData.CREATOR.
      @JvmField
      val CREATOR: Parcelable.Creator<ApiDataContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Always throws; build changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested containers and responses are compared with their own equals, so equality goes down the
   * whole tree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenScratchCardData) return false
    if (unknownFields != other.unknownFields) return false
    if (api_data_container != other.api_data_container) return false
    if (scratch_card_response != other.scratch_card_response) return false
    return true
  }

  /**
   * Folds unknown bytes, then tag 1, then tag 2, with multiplier 37. The value is cached in the
   * inherited field after the first nonzero result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (api_data_container?.hashCode() ?: 0)
      result = result * 37 + (scratch_card_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Nested values print through their own toString, so output nests, as in
   * OpenScratchCardData{api_data_container=ApiDataContainer{...}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (api_data_container != null) result += """api_data_container=$api_data_container"""
    if (scratch_card_response != null) result += """scratch_card_response=$scratch_card_response"""
    return result.joinToString(prefix = "OpenScratchCardData{", separator = ", ", postfix = "}")
  }

  /**
   * Reuses nested instances rather than copying them, which works because every message here is
   * immutable.
   */
  fun copy(
    api_data_container: ApiDataContainer? = this.api_data_container,
    scratch_card_response: ScratchCardResponse? = this.scratch_card_response,
    unknownFields: ByteString = this.unknownFields,
  ): OpenScratchCardData = OpenScratchCardData(api_data_container,
      scratch_card_response, unknownFields)

  companion object {
    // Entry point for reading or writing the whole tree. Encoding goes through
    // ApiDataContainer.ADAPTER and ScratchCardResponse.ADAPTER for the two fields.
    @JvmField
    val ADAPTER: ProtoAdapter<OpenScratchCardData> = object : ProtoAdapter<OpenScratchCardData>(
      FieldEncoding.LENGTH_DELIMITED,
      OpenScratchCardData::class,
      "type.googleapis.com/zomato.ed_snippets.OpenScratchCardData",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The nested sizes come from the child adapters, so a size mismatch in any child corrupts
      // the length prefixes written here.
      override fun encodedSize(value: OpenScratchCardData): Int {
        var size = value.unknownFields.size
        if (value.api_data_container != null) size +=
            ApiDataContainer.ADAPTER.encodedSizeWithTag(1, value.api_data_container)
        if (value.scratch_card_response != null) size +=
            ScratchCardResponse.ADAPTER.encodedSizeWithTag(2, value.scratch_card_response)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes, matching the order encodedSize assumes.
      override fun encode(writer: ProtoWriter, `value`: OpenScratchCardData) {
        if (value.api_data_container != null) ApiDataContainer.ADAPTER.encodeWithTag(writer, 1,
            value.api_data_container)
        if (value.scratch_card_response != null) ScratchCardResponse.ADAPTER.encodeWithTag(writer, 2,
            value.scratch_card_response)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse of the forward encode: unknown bytes, then tag 2, then tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: OpenScratchCardData) {
        writer.writeBytes(value.unknownFields)
        if (value.scratch_card_response != null) ScratchCardResponse.ADAPTER.encodeWithTag(writer, 2,
            value.scratch_card_response)
        if (value.api_data_container != null) ApiDataContainer.ADAPTER.encodeWithTag(writer, 1,
            value.api_data_container)
      }

      override fun decode(reader: ProtoReader): OpenScratchCardData {
        var api_data_container: ApiDataContainer? = null
        var scratch_card_response: ScratchCardResponse? = null
        // A field repeated in the input replaces the earlier decoded value rather than merging
        // with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_data_container = ApiDataContainer.ADAPTER.decode(reader)
            2 -> scratch_card_response = ScratchCardResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenScratchCardData(
          api_data_container = api_data_container,
          scratch_card_response = scratch_card_response,
          unknownFields = unknownFields
        )
      }

      // Redacts both subtrees through their adapters and clears this level's unknown bytes.
      override fun redact(`value`: OpenScratchCardData): OpenScratchCardData = value.copy(
        api_data_container = value.api_data_container?.let(ApiDataContainer.ADAPTER::redact),
        scratch_card_response = value.scratch_card_response?.let(ScratchCardResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creator for the outer message; the parcel holds the whole tree as one encoded byte
    // array.
    @JvmField
    val CREATOR: Parcelable.Creator<OpenScratchCardData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
