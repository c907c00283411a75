/*
 * Models a scratch-card payload as an immutable protobuf message with seven optional fields and
 * four nested message types, each of which can be compared, hashed, printed, copied, redacted and
 * passed between Android components as a Parcelable. Every type pairs a value class with a
 * ProtoAdapter in its companion object. The adapter measures, writes and reads the wire bytes, and
 * the Parcelable creator and superclass route through that same adapter. Decoding walks the tags
 * in the input, hands each known tag to that field's own adapter and keeps the rest as raw
 * unknown-field bytes, which encoding writes back after the known fields. The outer adapter
 * delegates to the nested adapters, so a change to a field's tag or type must be made the same way
 * in its annotation, size, both encode paths, decode and redact.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

/**
 * Each field maps to the wire tag in its annotation, 1 through 7. OMIT_IDENTITY marks proto3
 * fields whose default is not written, which is null for the message fields and 0.0f for the width
 * factor. unknownFields carries bytes for tags this class does not know, so they survive a
 * decode-encode round trip.
 */
class ScratchCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchCardResponse${'$'}OverlayContainer#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val overlay_container: OverlayContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val scratch_card_snippet: SnippetResponse? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchCardResponse${'$'}BottomContainerData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val bottom_container: BottomContainerData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenRewardInfoBottomSheetData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val bottom_sheet: OpenRewardInfoBottomSheetData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchCardResponse${'$'}ScratchSuccessData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val scratch_success_data: ScratchSuccessData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val scratch_card_width_factor: Float = 0.0f,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchCardResponse${'$'}TopContainerData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val top_container: TopContainerData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScratchCardResponse, Nothing>(ADAPTER, unknownFields) {
  // Builders are not available here, so this always throws; create instances through the
  // constructor or copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only when their unknown-field bytes and all seven fields match; nested
  // messages compare by their own equals, so equality is structural through the whole tree.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScratchCardResponse) return false
    // Unknown bytes take part in equality, so a message decoded from input with an extra tag is
    // not equal to one built with the same known fields.
    if (unknownFields != other.unknownFields) return false
    if (overlay_container != other.overlay_container) return false
    if (scratch_card_snippet != other.scratch_card_snippet) return false
    if (bottom_container != other.bottom_container) return false
    if (bottom_sheet != other.bottom_sheet) return false
    if (scratch_success_data != other.scratch_success_data) return false
    if (scratch_card_width_factor != other.scratch_card_width_factor) return false
    if (top_container != other.top_container) return false
    return true
  }

  // The result is cached in the inherited hashCode field, which stays 0 until first computed; the
  // fields are all vals, so the cached value stays valid.
  override fun hashCode(): Int {
    var result = hashCode
    // A computed hash that happens to be 0 is recomputed on every call, since 0 doubles as the
    // not-yet-computed marker.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for an
      // unknown-field hash u followed by field hashes a and b the value is (u*37 + a)*37 + b, so
      // field order matters and Int overflow simply wraps.
      result = result * 37 + (overlay_container?.hashCode() ?: 0)
      result = result * 37 + (scratch_card_snippet?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (bottom_sheet?.hashCode() ?: 0)
      result = result * 37 + (scratch_success_data?.hashCode() ?: 0)
      result = result * 37 + scratch_card_width_factor.hashCode()
      result = result * 37 + (top_container?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null message fields are left out while the width factor is always printed, so a default
  // instance prints as ScratchCardResponse{scratch_card_width_factor=0.0}; unknown bytes are never
  // printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (overlay_container != null) result += """overlay_container=$overlay_container"""
    if (scratch_card_snippet != null) result += """scratch_card_snippet=$scratch_card_snippet"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (bottom_sheet != null) result += """bottom_sheet=$bottom_sheet"""
    if (scratch_success_data != null) result += """scratch_success_data=$scratch_success_data"""
    result += """scratch_card_width_factor=$scratch_card_width_factor"""
    if (top_container != null) result += """top_container=$top_container"""
    return result.joinToString(prefix = "ScratchCardResponse{", separator = ", ", postfix = "}")
  }

  // Returns a new instance; every parameter defaults to the current value, so naming one argument
  // replaces just that field and the same nested instances are passed on to the result.
  fun copy(
    overlay_container: OverlayContainer? = this.overlay_container,
    scratch_card_snippet: SnippetResponse? = this.scratch_card_snippet,
    bottom_container: BottomContainerData? = this.bottom_container,
    bottom_sheet: OpenRewardInfoBottomSheetData? = this.bottom_sheet,
    scratch_success_data: ScratchSuccessData? = this.scratch_success_data,
    scratch_card_width_factor: Float = this.scratch_card_width_factor,
    top_container: TopContainerData? = this.top_container,
    unknownFields: ByteString = this.unknownFields
  ): ScratchCardResponse = ScratchCardResponse(overlay_container, scratch_card_snippet,
      bottom_container, bottom_sheet, scratch_success_data, scratch_card_width_factor,
      top_container, unknownFields)

  // Nested message held at tag 5 of the outer response, with an optional click action at tag 1 and
  // an optional animation at tag 2; it follows the same equality, hashing, copy and redaction
  // rules as the outer message.
  class ScratchSuccessData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bg_animation: Animation? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ScratchSuccessData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScratchSuccessData) return false
      if (unknownFields != other.unknownFields) return false
      if (click_action != other.click_action) return false
      if (bg_animation != other.bg_animation) return false
      return true
    }

    // Same caching scheme as the outer hash: the unknown-field hash first, then click_action and
    // bg_animation each folded in with a factor of 37.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (bg_animation?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields appear, so an instance with neither field set prints as
      // ScratchSuccessData{}.
      if (click_action != null) result += """click_action=$click_action"""
      if (bg_animation != null) result += """bg_animation=$bg_animation"""
      return result.joinToString(prefix = "ScratchSuccessData{", separator = ", ", postfix = "}")
    }

    fun copy(
      click_action: ClickAction? = this.click_action,
      bg_animation: Animation? = this.bg_animation,
      unknownFields: ByteString = this.unknownFields
    ): ScratchSuccessData = ScratchSuccessData(click_action, bg_animation, unknownFields)

    companion object {
      // The adapter is length-delimited because an embedded message is written as a byte-length
      // prefix followed by its fields; the syntax is proto3 and no identity instance is supplied
      // (the null argument).
      @JvmField
      val ADAPTER: ProtoAdapter<ScratchSuccessData> = object : ProtoAdapter<ScratchSuccessData>(
        FieldEncoding.LENGTH_DELIMITED, 
        ScratchSuccessData::class, 
        "type.googleapis.com/zomato.ed_snippets.ScratchCardResponse.ScratchSuccessData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size is the raw unknown bytes plus each field's tagged size, and it must match
        // exactly what encode writes, because a writer that length-prefixes this message relies on
        // it.
        override fun encodedSize(value: ScratchSuccessData): Int {
          var size = value.unknownFields.size
          size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
          size += Animation.ADAPTER.encodedSizeWithTag(2, value.bg_animation)
          return size
        }

        // Known fields go out in tag order and unknown bytes go last, so re-encoding keeps
        // unrecognized data but places it after the known fields, wherever it appeared in the
        // input.
        override fun encode(writer: ProtoWriter, value: ScratchSuccessData) {
          ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
          Animation.ADAPTER.encodeWithTag(writer, 2, value.bg_animation)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the calls run opposite to the
        // forward encode to give the same byte sequence: tag 1, tag 2, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: ScratchSuccessData) {
          writer.writeBytes(value.unknownFields)
          Animation.ADAPTER.encodeWithTag(writer, 2, value.bg_animation)
          ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
        }

        // Fields start null and are filled as their tags arrive; if a tag repeats, the later
        // decoded value replaces the earlier one instead of being merged into it.
        override fun decode(reader: ProtoReader): ScratchSuccessData {
          var click_action: ClickAction? = null
          var bg_animation: Animation? = null
          // forEachTag loops over every tag until this message's bytes end and returns what
          // readUnknownField collected, which becomes the new instance's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> click_action = ClickAction.ADAPTER.decode(reader)
              2 -> bg_animation = Animation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ScratchSuccessData(
            click_action = click_action,
            bg_animation = bg_animation,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into each present nested message through its own adapter and drops
        // the unknown bytes, so no unrecognized data remains in the redacted copy.
        override fun redact(value: ScratchSuccessData): ScratchSuccessData = value.copy(
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          bg_animation = value.bg_animation?.let(Animation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets Android rebuild the message from a Parcel; the creator decodes with ADAPTER, so
      // parcel contents use the same wire format as encode.
      @JvmField
      val CREATOR: Parcelable.Creator<ScratchSuccessData> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0 for Java serialization of this message type.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message held at tag 3 of the outer response, with a single optional Text title at tag
  // 1. TopContainerData has the same shape and wire layout but is a separate type, so instances of
  // the two never compare equal.
  class BottomContainerData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BottomContainerData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainerData) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "BottomContainerData{", separator = ", ", postfix = "}")
    }

    /**
     * Passing title = null clears the title but keeps any unknown bytes, unless unknownFields is
     * also given.
     */
    fun copy(title: Text? = this.title, unknownFields: ByteString = this.unknownFields):
        BottomContainerData = BottomContainerData(title, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainerData> = object : ProtoAdapter<BottomContainerData>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainerData::class, 
        "type.googleapis.com/zomato.ed_snippets.ScratchCardResponse.BottomContainerData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(value: BottomContainerData): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          return size
        }

        override fun encode(writer: ProtoWriter, value: BottomContainerData) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first, then the title, which in the finished buffer puts the
        // title before the unknown bytes and so matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainerData) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): BottomContainerData {
          var title: Text? = null
          // Any tag other than 1 is read as unknown, so fields this class does not declare are
          // kept as bytes and written back on encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainerData(
            title = title,
            unknownFields = unknownFields
          )
        }

        // Only the title is redacted, by Text's own adapter; a null title stays null.
        override fun redact(value: BottomContainerData): BottomContainerData = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainerData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message held at tag 1 of the outer response, with one optional Image at its own tag 1;
  // tag numbers are local to each message, so the two tag 1s do not clash.
  class OverlayContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OverlayContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OverlayContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      return result.joinToString(prefix = "OverlayContainer{", separator = ", ", postfix = "}")
    }

    fun copy(image: Image? = this.image, unknownFields: ByteString = this.unknownFields):
        OverlayContainer = OverlayContainer(image, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OverlayContainer> = object : ProtoAdapter<OverlayContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        OverlayContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ScratchCardResponse.OverlayContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // With a null image and no kept unknown bytes the size is 0, yet a present but empty
        // OverlayContainer still costs the outer message 2 bytes: one for the tag-1 key and one
        // for the zero length.
        override fun encodedSize(value: OverlayContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OverlayContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OverlayContainer) {
          writer.writeBytes(value.unknownFields)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // An empty body decodes to an OverlayContainer whose image is null rather than to null, so
        // in the outer message a present but empty field stays distinct from an absent one.
        override fun decode(reader: ProtoReader): OverlayContainer {
          var image: Image? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OverlayContainer(
            image = image,
            unknownFields = unknownFields
          )
        }

        // The image is redacted by Image's adapter when present, and the unknown bytes are always
        // replaced by empty bytes.
        override fun redact(value: OverlayContainer): OverlayContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OverlayContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message held at tag 7 of the outer response; like BottomContainerData it wraps one
  // optional Text title at tag 1 and follows the same decode, encode and redact steps.
  class TopContainerData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TopContainerData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainerData) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      return true
    }

    /**
     * The unknown-field hash times 37, plus the title's hash, or plus 0 when the title is null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "TopContainerData{", separator = ", ", postfix = "}")
    }

    fun copy(title: Text? = this.title, unknownFields: ByteString = this.unknownFields):
        TopContainerData = TopContainerData(title, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainerData> = object : ProtoAdapter<TopContainerData>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainerData::class, 
        "type.googleapis.com/zomato.ed_snippets.ScratchCardResponse.TopContainerData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(value: TopContainerData): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          return size
        }

        // The title goes out at tag 1 before the unknown bytes, the same layout the reverse encode
        // below produces.
        override fun encode(writer: ProtoWriter, value: TopContainerData) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TopContainerData) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Only tag 1 is recognized; a repeated tag 1 leaves the last decoded title.
        override fun decode(reader: ProtoReader): TopContainerData {
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainerData(
            title = title,
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes and redacts the title through Text's adapter; a null title
        // passes through unchanged.
        override fun redact(value: TopContainerData): TopContainerData = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<TopContainerData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Reads and writes the full response; each field delegates to the adapter named in its
     * WireField annotation, so the annotation, this adapter and the nested companions must agree
     * on every tag.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScratchCardResponse> = object : ProtoAdapter<ScratchCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScratchCardResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ScratchCardResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds the unknown bytes to every field's tagged size; the total must equal the bytes encode
      // writes, since it becomes the length prefix wherever this message is embedded.
      override fun encodedSize(value: ScratchCardResponse): Int {
        var size = value.unknownFields.size
        size += OverlayContainer.ADAPTER.encodedSizeWithTag(1, value.overlay_container)
        size += SnippetResponse.ADAPTER.encodedSizeWithTag(2, value.scratch_card_snippet)
        size += BottomContainerData.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
        size +=
            OpenRewardInfoBottomSheetData.ADAPTER.encodedSizeWithTag(4, value.bottom_sheet)
        size += ScratchSuccessData.ADAPTER.encodedSizeWithTag(5, value.scratch_success_data)
        // The width factor counts only when it is not 0.0f, following the OMIT_IDENTITY rule.
        // Float.equals tells -0.0f apart from 0.0f, so negative zero is still counted, at 5 bytes:
        // one for the tag-6 key and four for the fixed 32-bit value.
        if (!value.scratch_card_width_factor.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6,
            value.scratch_card_width_factor)
        size += TopContainerData.ADAPTER.encodedSizeWithTag(7, value.top_container)
        return size
      }

      // Fields go out in ascending tag order, then the unknown bytes; the float check here mirrors
      // the one in encodedSize so the counted and written sizes agree.
      override fun encode(writer: ProtoWriter, value: ScratchCardResponse) {
        OverlayContainer.ADAPTER.encodeWithTag(writer, 1, value.overlay_container)
        SnippetResponse.ADAPTER.encodeWithTag(writer, 2, value.scratch_card_snippet)
        BottomContainerData.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        OpenRewardInfoBottomSheetData.ADAPTER.encodeWithTag(writer, 4, value.bottom_sheet)
        ScratchSuccessData.ADAPTER.encodeWithTag(writer, 5, value.scratch_success_data)
        if (!value.scratch_card_width_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6,
            value.scratch_card_width_factor)
        TopContainerData.ADAPTER.encodeWithTag(writer, 7, value.top_container)
        writer.writeBytes(value.unknownFields)
      }

      // Runs every step of the forward encode in the opposite order, because this writer builds
      // output from the end; a new field must go at the mirrored position in both encode methods.
      override fun encode(writer: ReverseProtoWriter, value: ScratchCardResponse) {
        writer.writeBytes(value.unknownFields)
        TopContainerData.ADAPTER.encodeWithTag(writer, 7, value.top_container)
        if (!value.scratch_card_width_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6,
            value.scratch_card_width_factor)
        ScratchSuccessData.ADAPTER.encodeWithTag(writer, 5, value.scratch_success_data)
        OpenRewardInfoBottomSheetData.ADAPTER.encodeWithTag(writer, 4, value.bottom_sheet)
        BottomContainerData.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        SnippetResponse.ADAPTER.encodeWithTag(writer, 2, value.scratch_card_snippet)
        OverlayContainer.ADAPTER.encodeWithTag(writer, 1, value.overlay_container)
      }

      // Locals start at the proto3 defaults, null for messages and 0.0f for the width factor, so
      // an omitted tag decodes to the same value the constructor's defaults give.
      override fun decode(reader: ProtoReader): ScratchCardResponse {
        var overlay_container: OverlayContainer? = null
        var scratch_card_snippet: SnippetResponse? = null
        var bottom_container: BottomContainerData? = null
        var bottom_sheet: OpenRewardInfoBottomSheetData? = null
        var scratch_success_data: ScratchSuccessData? = null
        var scratch_card_width_factor: Float = 0.0f
        var top_container: TopContainerData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
            2 -> scratch_card_snippet = SnippetResponse.ADAPTER.decode(reader)
            3 -> bottom_container = BottomContainerData.ADAPTER.decode(reader)
            4 -> bottom_sheet = OpenRewardInfoBottomSheetData.ADAPTER.decode(reader)
            5 -> scratch_success_data = ScratchSuccessData.ADAPTER.decode(reader)
            // A 0.0f width factor is never written, so decoding such a message leaves the initial
            // 0.0f and the round trip returns the same width factor.
            6 -> scratch_card_width_factor = ProtoAdapter.FLOAT.decode(reader)
            7 -> top_container = TopContainerData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // All seven locals and the collected unknown bytes go to the constructor only after the
        // loop, so tags that arrive out of order still land in the right fields.
        return ScratchCardResponse(
          overlay_container = overlay_container,
          scratch_card_snippet = scratch_card_snippet,
          bottom_container = bottom_container,
          bottom_sheet = bottom_sheet,
          scratch_success_data = scratch_success_data,
          scratch_card_width_factor = scratch_card_width_factor,
          top_container = top_container,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message via its own adapter and clears the unknown bytes; the
      // width factor is a plain number and passes through unchanged as copy's default.
      override fun redact(value: ScratchCardResponse): ScratchCardResponse = value.copy(
        overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
        scratch_card_snippet = value.scratch_card_snippet?.let(SnippetResponse.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(BottomContainerData.ADAPTER::redact),
        bottom_sheet = value.bottom_sheet?.let(OpenRewardInfoBottomSheetData.ADAPTER::redact),
        scratch_success_data = value.scratch_success_data?.let(ScratchSuccessData.ADAPTER::redact),
        top_container = value.top_container?.let(TopContainerData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the outer message; its contents go through ADAPTER, so a message passed
     * between components keeps its unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ScratchCardResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
