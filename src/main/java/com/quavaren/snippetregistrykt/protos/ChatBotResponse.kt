/*
 * Defines a set of immutable proto3 message types on the Wire runtime for Android: a response
 * holding repeated SnippetResponse results, and nested types for page styling, item and image
 * animation, a footer with text-field states, and a header. Each type is a value class paired with
 * a companion ProtoAdapter. encodedSize and the two encode methods turn an instance into bytes and
 * leave out fields at their default. decode rebuilds an instance from tags in any order, and
 * redact strips unknown bytes while redacting nested messages. The outer adapter calls the Footer
 * and PageConfig adapters, and those call the ItemAnimation, ImageAnimation, TextFieldConfig and
 * FooterTextFieldConfig adapters. Each CREATOR parcels instances through the same adapter.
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
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Holds a list of SnippetResponse results plus an optional footer, page_config, api_common_data,
 * status and headerData, and a chat_id string, under tags 1, 2, 3, 5, 6, 7 and 8. decode has no
 * branch for tag 4 or any other tag, so such fields are kept as raw bytes in unknownFields and are
 * written back out by encode. ADAPTER and unknownFields are handed to AndroidMessage, which holds
 * the cached hash slot used below.
 */
class ChatBotResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}Footer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val footer: Footer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}PageConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val page_config: PageConfig? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val chat_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val headerData: HeaderData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatBotResponse, Nothing>(ADAPTER, unknownFields) {
  // Every call throws, and the Nothing return type marks it as never returning; derive changed
  // instances with copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknownFields before the declared fields. Two messages that differ only in bytes this
  // class does not recognise are therefore unequal. results is compared as a list, so the same
  // snippets in a different order also make the messages unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatBotResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (results != other.results) return false
    if (footer != other.footer) return false
    if (page_config != other.page_config) return false
    if (chat_id != other.chat_id) return false
    if (api_common_data != other.api_common_data) return false
    if (status != other.status) return false
    if (headerData != other.headerData) return false
    return true
  }

  // Folds unknownFields and every field into one Int with multiplier 37, using 0 for a null nested
  // message, and caches the result in the base-class slot. A stored 0 means "not computed yet", so
  // a message whose hash really is 0 is recomputed on each call, giving the same value each time.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: with unknownFields hash u and results hash r, the running value is u*37 +
      // r. Each later field multiplies by 37 again before adding, in Int arithmetic that wraps on
      // overflow.
      result = result * 37 + results.hashCode()
      result = result * 37 + (footer?.hashCode() ?: 0)
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + chat_id.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (headerData?.hashCode() ?: 0)
      // Once stored, the check above returns this value on later calls without walking the fields
      // again.
      super.hashCode = result
    }
    return result
  }

  // Adds results only when non-empty and each nested message only when non-null, but always adds
  // chat_id. A response with only status set therefore prints as ChatBotResponse{chat_id=...,
  // status=...}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (results.isNotEmpty()) result += """results=$results"""
    if (footer != null) result += """footer=$footer"""
    if (page_config != null) result += """page_config=$page_config"""
    // chat_id goes through the sanitize helper instead of plain interpolation, so the printed text
    // may not match the stored string character for character.
    result += """chat_id=${sanitize(chat_id)}"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (status != null) result += """status=$status"""
    if (headerData != null) result += """headerData=$headerData"""
    return result.joinToString(prefix = "ChatBotResponse{", separator = ", ", postfix = "}")
  }

  // Returns a new instance in which each parameter defaults to this instance's value. redact uses
  // it to swap in redacted sub-messages and empty unknown bytes. Passing unknownFields replaces
  // the carried-over unknown bytes as a whole.
  fun copy(
    results: List<SnippetResponse> = this.results,
    footer: Footer? = this.footer,
    page_config: PageConfig? = this.page_config,
    chat_id: String = this.chat_id,
    api_common_data: ApiCommonData? = this.api_common_data,
    status: ApiStatus? = this.status,
    headerData: HeaderData? = this.headerData,
    unknownFields: ByteString = this.unknownFields,
  ): ChatBotResponse = ChatBotResponse(results, footer, page_config, chat_id, api_common_data,
      status, headerData, unknownFields)

  // Three optional sub-messages: title and subtitle of type Text under tags 1 and 2, and
  // right_icon of type Icon under tag 3. Every field defaults to null, so a Header built with no
  // arguments encodes to nothing but its unknown bytes.
  class Header(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val right_icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Header, Nothing>(ADAPTER, unknownFields) {
    // Throws on every call; build modified Header values through copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equal only when the unknown bytes match and each of the three sub-messages matches, with
    // null matching only null.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Header) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_icon != other.right_icon) return false
      return true
    }

    // Worked example: with unknownFields hash u and all three fields null, the result is
    // ((u*37)*37)*37, which is u*50653.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Prints only non-null fields, so a Header with nothing set renders as Header{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      return result.joinToString(prefix = "Header{", separator = ", ", postfix = "}")
    }

    // Keeps the unknown bytes by default. redact passes ByteString.EMPTY here to drop them.
    fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_icon: Icon? = this.right_icon,
      unknownFields: ByteString = this.unknownFields,
    ): Header = Header(title, subtitle, right_icon, unknownFields)

    // ADAPTER is declared before CREATOR because CREATOR is built from it, and companion
    // initialisers run in declaration order.
    companion object {
      // Length-delimited adapter, so an enclosing message writes a Header as a tagged,
      // length-prefixed block. Syntax.PROTO_3 matches the default-skipping used in encode, and the
      // type URL names the message.
      @JvmField
      val ADAPTER: ProtoAdapter<Header> = object : ProtoAdapter<Header>(
        FieldEncoding.LENGTH_DELIMITED, 
        Header::class, 
        "type.googleapis.com/zomato.ed_snippets.ChatBotResponse.Header", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the unknown-byte count to the tagged size of each non-null sub-message. For the
        // ProtoWriter path an enclosing message takes its length prefix from this number, so the
        // null checks here must stay in step with encode.
        override fun encodedSize(value: Header): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
          return size
        }

        // Writes present fields in ascending tag order and appends unknown bytes last. A null
        // field writes no key at all.
        override fun encode(writer: ProtoWriter, value: Header) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields go in descending tag order
        // and unknown bytes go first. The finished output then reads in the same order the forward
        // encoder produces.
        override fun encode(writer: ReverseProtoWriter, value: Header) {
          writer.writeBytes(value.unknownFields)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each local starts at its default and is set as tags arrive, in any order. If a tag
        // appears twice, the later value replaces the earlier one. Tags other than 1 to 3 go to
        // readUnknownField, and their bytes come back as the ByteString returned by forEachTag.
        override fun decode(reader: ProtoReader): Header {
          var title: Text? = null
          var subtitle: Text? = null
          var right_icon: Icon? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> right_icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields never seen in the input stay null, which matches how encode leaves them out.
          return Header(
            title = title,
            subtitle = subtitle,
            right_icon = right_icon,
            unknownFields = unknownFields
          )
        }

        // Each sub-message goes through its own adapter's redact, and the unknown bytes are
        // dropped.
        override fun redact(value: Header): Header = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Creates Parcelable support from ADAPTER, so a Header crosses a Parcel as its encoded proto
      // bytes.
      @JvmField
      val CREATOR: Parcelable.Creator<Header> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version for the message class.
      private const val serialVersionUID: Long = 0L
    }
  }

  // A single INT32 field, addition_delay, under tag 1, defaulting to 0.
  class ItemAnimation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val addition_delay: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ItemAnimation, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws on every call; use copy to change addition_delay.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares the unknown bytes and then the single Int field.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ItemAnimation) return false
      if (unknownFields != other.unknownFields) return false
      if (addition_delay != other.addition_delay) return false
      return true
    }

    /**
     * Worked example: with unknownFields hash u and addition_delay 5, the result is u*37 + 5. The
     * Int is added directly rather than through a separate hashCode call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + addition_delay
        super.hashCode = result
      }
      return result
    }

    /**
     * addition_delay is printed even at its default, so an empty instance shows
     * ItemAnimation{addition_delay=0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """addition_delay=$addition_delay"""
      return result.joinToString(prefix = "ItemAnimation{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new ItemAnimation, with each argument defaulting to this instance's value.
     */
    fun copy(addition_delay: Int = this.addition_delay, unknownFields: ByteString =
        this.unknownFields): ItemAnimation = ItemAnimation(addition_delay, unknownFields)

    /**
     * Holds the adapter, then the creator built from it, then the serialization version.
     */
    companion object {
      // Length-delimited adapter for the one-field message; PageConfig's adapter calls it for tag
      // 5.
      @JvmField
      val ADAPTER: ProtoAdapter<ItemAnimation> = object : ProtoAdapter<ItemAnimation>(
        FieldEncoding.LENGTH_DELIMITED, 
        ItemAnimation::class, 
        "type.googleapis.com/zomato.ed_snippets.ChatBotResponse.ItemAnimation", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Worked example: addition_delay 5 costs 2 bytes, one for the tag-1 varint key and one for
        // the value. -1 costs 11 bytes because INT32 sign-extends negative values to a 10-byte
        // varint. 0 costs nothing because it is skipped.
        override fun encodedSize(value: ItemAnimation): Int {
          var size = value.unknownFields.size
          if (value.addition_delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.addition_delay)
          return size
        }

        // The zero check mirrors encodedSize, so the size and the written bytes agree.
        override fun encode(writer: ProtoWriter, value: ItemAnimation) {
          if (value.addition_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.addition_delay)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes go in first because this writer builds from the end, leaving them after
        // the field in the output.
        override fun encode(writer: ReverseProtoWriter, value: ItemAnimation) {
          writer.writeBytes(value.unknownFields)
          if (value.addition_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.addition_delay)
        }

        // Leaves addition_delay at 0 when tag 1 is absent. That is the same value encode skips, so
        // decode and encode round-trip consistently.
        override fun decode(reader: ProtoReader): ItemAnimation {
          var addition_delay: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> addition_delay = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ItemAnimation(
            addition_delay = addition_delay,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; addition_delay is carried over unchanged.
        override fun redact(value: ItemAnimation): ItemAnimation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that moves an ItemAnimation as its encoded bytes.
      @JvmField
      val CREATOR: Parcelable.Creator<ItemAnimation> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version.
      private const val serialVersionUID: Long = 0L
    }
  }

  // An optional Image under tag 1 and an INT32 duration under tag 2, defaulting to null and 0.
  class ImageAnimation(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val duration: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ImageAnimation, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws on every call; copy is the way to vary image or duration.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares the unknown bytes, the image and the duration, in that order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImageAnimation) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (duration != other.duration) return false
      return true
    }

    /**
     * Worked example: with unknownFields hash u, no image and duration 300, the result is (u*37 +
     * 0)*37 + 300.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + duration
        super.hashCode = result
      }
      return result
    }

    /**
     * image appears only when set, while duration is always printed.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      result += """duration=$duration"""
      return result.joinToString(prefix = "ImageAnimation{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new ImageAnimation, with each argument defaulting to this instance's value.
     */
    fun copy(
      image: Image? = this.image,
      duration: Int = this.duration,
      unknownFields: ByteString = this.unknownFields,
    ): ImageAnimation = ImageAnimation(image, duration, unknownFields)

    /**
     * Holds the adapter, the creator built from it and the serialization version.
     */
    companion object {
      // Length-delimited adapter; PageConfig's adapter calls it for tag 8.
      @JvmField
      val ADAPTER: ProtoAdapter<ImageAnimation> = object : ProtoAdapter<ImageAnimation>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImageAnimation::class, 
        "type.googleapis.com/zomato.ed_snippets.ChatBotResponse.ImageAnimation", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Worked example: duration 300 adds 3 bytes, one key byte plus a two-byte varint because
        // 300 is above 127. A null image and a zero duration add nothing.
        override fun encodedSize(value: ImageAnimation): Int {
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.duration)
          return size
        }

        // Writes image and then duration, skipping each at its default, and appends the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: ImageAnimation) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order version of the method above: unknown bytes first, then tag 2, then tag 1,
        // so the output order matches.
        override fun encode(writer: ReverseProtoWriter, value: ImageAnimation) {
          writer.writeBytes(value.unknownFields)
          if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Assigns image and duration from tags 1 and 2. Any other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): ImageAnimation {
          var image: Image? = null
          var duration: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> duration = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ImageAnimation(
            image = image,
            duration = duration,
            unknownFields = unknownFields
          )
        }

        // Redacts the image through Image's adapter, keeps duration unchanged and drops the
        // unknown bytes.
        override fun redact(value: ImageAnimation): ImageAnimation = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator built from ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<ImageAnimation> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Page-level settings under tags 1 and 4 to 8: a Gradient, an Image, an ItemAnimation, a
  // show_keyboard flag, a FloatingActionContainer and an ImageAnimation. decode has no branch for
  // tags 2 and 3, so any such fields are kept as unknown bytes.
  class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bg_image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}ItemAnimation#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val item_animation: ItemAnimation? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val show_keyboard: Boolean = false,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.FloatingActionContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val floating_action_container: FloatingActionContainer? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}ImageAnimation#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val image_animation: ImageAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    // Throws on every call; derive changed page settings through copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes and then the six fields, with show_keyboard compared as a plain
    // Boolean.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_gradient != other.bg_gradient) return false
      if (bg_image != other.bg_image) return false
      if (item_animation != other.item_animation) return false
      if (show_keyboard != other.show_keyboard) return false
      if (floating_action_container != other.floating_action_container) return false
      if (image_animation != other.image_animation) return false
      return true
    }

    // show_keyboard contributes through Boolean.hashCode. The five nested messages contribute
    // their own hashes, or 0 when null.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + (item_animation?.hashCode() ?: 0)
        result = result * 37 + show_keyboard.hashCode()
        result = result * 37 + (floating_action_container?.hashCode() ?: 0)
        result = result * 37 + (image_animation?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // show_keyboard is always printed. The five message fields appear only when non-null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (bg_image != null) result += """bg_image=$bg_image"""
      if (item_animation != null) result += """item_animation=$item_animation"""
      result += """show_keyboard=$show_keyboard"""
      if (floating_action_container != null) result +=
          """floating_action_container=$floating_action_container"""
      if (image_animation != null) result += """image_animation=$image_animation"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    // Returns a new PageConfig, with each argument defaulting to this instance's value.
    fun copy(
      bg_gradient: Gradient? = this.bg_gradient,
      bg_image: Image? = this.bg_image,
      item_animation: ItemAnimation? = this.item_animation,
      show_keyboard: Boolean = this.show_keyboard,
      floating_action_container: FloatingActionContainer? = this.floating_action_container,
      image_animation: ImageAnimation? = this.image_animation,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(bg_gradient, bg_image, item_animation, show_keyboard,
        floating_action_container, image_animation, unknownFields)

    // Holds the adapter, the creator built from it and the serialization version.
    companion object {
      // Length-delimited adapter; ChatBotResponse's adapter calls it for tag 3.
      @JvmField
      val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.ChatBotResponse.PageConfig", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the unknown-byte count to the tagged size of each present field. These checks must
        // agree with both encode methods.
        override fun encodedSize(value: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.bg_image)
          if (value.item_animation != null) size += ItemAnimation.ADAPTER.encodedSizeWithTag(5, value.item_animation)
          // show_keyboard is counted only when true, and then costs 2 bytes: a one-byte key and a
          // one-byte varint 1.
          if (value.show_keyboard) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_keyboard)
          if (value.floating_action_container != null) size += FloatingActionContainer.ADAPTER.encodedSizeWithTag(7,
              value.floating_action_container)
          if (value.image_animation != null) size += ImageAnimation.ADAPTER.encodedSizeWithTag(8, value.image_animation)
          return size
        }

        // Writes tags 1, 4, 5, 6, 7 and 8 in ascending order, skipping nulls and a false
        // show_keyboard, and appends the unknown bytes.
        override fun encode(writer: ProtoWriter, value: PageConfig) {
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
          if (value.item_animation != null) ItemAnimation.ADAPTER.encodeWithTag(writer, 5, value.item_animation)
          if (value.show_keyboard) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_keyboard)
          if (value.floating_action_container != null) FloatingActionContainer.ADAPTER.encodeWithTag(writer, 7, value.floating_action_container)
          if (value.image_animation != null) ImageAnimation.ADAPTER.encodeWithTag(writer, 8, value.image_animation)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: unknown bytes first and tags from 8 down to 1, so the finished bytes
        // match the forward order.
        override fun encode(writer: ReverseProtoWriter, value: PageConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.image_animation != null) ImageAnimation.ADAPTER.encodeWithTag(writer, 8, value.image_animation)
          if (value.floating_action_container != null) FloatingActionContainer.ADAPTER.encodeWithTag(writer, 7, value.floating_action_container)
          if (value.show_keyboard) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_keyboard)
          if (value.item_animation != null) ItemAnimation.ADAPTER.encodeWithTag(writer, 5, value.item_animation)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
        }

        // Every local starts at its default. Each tag hands the reader to the matching nested
        // adapter, which consumes that field's bytes.
        override fun decode(reader: ProtoReader): PageConfig {
          var bg_gradient: Gradient? = null
          var bg_image: Image? = null
          var item_animation: ItemAnimation? = null
          var show_keyboard: Boolean = false
          var floating_action_container: FloatingActionContainer? = null
          var image_animation: ImageAnimation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              4 -> bg_image = Image.ADAPTER.decode(reader)
              5 -> item_animation = ItemAnimation.ADAPTER.decode(reader)
              // A show_keyboard entry that decodes as false gives the same result as no entry at
              // all.
              6 -> show_keyboard = ProtoAdapter.BOOL.decode(reader)
              7 -> floating_action_container = FloatingActionContainer.ADAPTER.decode(reader)
              8 -> image_animation = ImageAnimation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result from whatever tags were seen; the rest keep their defaults.
          return PageConfig(
            bg_gradient = bg_gradient,
            bg_image = bg_image,
            item_animation = item_animation,
            show_keyboard = show_keyboard,
            floating_action_container = floating_action_container,
            image_animation = image_animation,
            unknownFields = unknownFields
          )
        }

        // Redacts the five message fields through their own adapters, keeps show_keyboard as it
        // was and drops the unknown bytes.
        override fun redact(value: PageConfig): PageConfig = value.copy(
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          item_animation = value.item_animation?.let(ItemAnimation.ADAPTER::redact),
          floating_action_container = value.floating_action_container?.let(FloatingActionContainer.ADAPTER::redact),
          image_animation = value.image_animation?.let(ImageAnimation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that moves a PageConfig as encoded bytes.
      @JvmField
      val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Ten fields under tags 1 to 10: colours, prefix and suffix images, a border, a Double
  // corner_radius, a TextField, a SnippetResponse, a TextFieldConfig, bottom Text and a
  // FooterTextFieldConfig. input_text_data carries jsonName "inputTextData", which names it in
  // JSON instead of the property name.
  class Footer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val prefix_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val suffix_image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val border: Border? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "inputTextData",
      schemaIndex = 5,
    )
    val input_text_data: TextField? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val horizontal_item: SnippetResponse? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}Footer${'$'}TextFieldConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val text_field_config: TextFieldConfig? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val bottom_text: Text? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}Footer${'$'}FooterTextFieldConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val footer_text_config: FooterTextFieldConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Footer, Nothing>(ADAPTER, unknownFields) {
    // Throws on every call; build footer variants with copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes and then all ten fields in tag order.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Footer) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_color != other.bg_color) return false
      if (prefix_image != other.prefix_image) return false
      if (suffix_image != other.suffix_image) return false
      if (border != other.border) return false
      if (corner_radius != other.corner_radius) return false
      if (input_text_data != other.input_text_data) return false
      if (horizontal_item != other.horizontal_item) return false
      if (text_field_config != other.text_field_config) return false
      if (bottom_text != other.bottom_text) return false
      if (footer_text_config != other.footer_text_config) return false
      return true
    }

    // corner_radius contributes through Double.hashCode. Each nullable message contributes its
    // hash, or 0 when null.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (prefix_image?.hashCode() ?: 0)
        result = result * 37 + (suffix_image?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (input_text_data?.hashCode() ?: 0)
        result = result * 37 + (horizontal_item?.hashCode() ?: 0)
        result = result * 37 + (text_field_config?.hashCode() ?: 0)
        result = result * 37 + (bottom_text?.hashCode() ?: 0)
        result = result * 37 + (footer_text_config?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // corner_radius is always printed, even at 0.0. The other nine fields appear only when
    // non-null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (prefix_image != null) result += """prefix_image=$prefix_image"""
      if (suffix_image != null) result += """suffix_image=$suffix_image"""
      if (border != null) result += """border=$border"""
      result += """corner_radius=$corner_radius"""
      if (input_text_data != null) result += """input_text_data=$input_text_data"""
      if (horizontal_item != null) result += """horizontal_item=$horizontal_item"""
      if (text_field_config != null) result += """text_field_config=$text_field_config"""
      if (bottom_text != null) result += """bottom_text=$bottom_text"""
      if (footer_text_config != null) result += """footer_text_config=$footer_text_config"""
      return result.joinToString(prefix = "Footer{", separator = ", ", postfix = "}")
    }

    // Returns a new Footer, with all eleven parameters, unknownFields included, defaulting to this
    // instance's values.
    fun copy(
      bg_color: Color? = this.bg_color,
      prefix_image: Image? = this.prefix_image,
      suffix_image: Image? = this.suffix_image,
      border: Border? = this.border,
      corner_radius: Double = this.corner_radius,
      input_text_data: TextField? = this.input_text_data,
      horizontal_item: SnippetResponse? = this.horizontal_item,
      text_field_config: TextFieldConfig? = this.text_field_config,
      bottom_text: Text? = this.bottom_text,
      footer_text_config: FooterTextFieldConfig? = this.footer_text_config,
      unknownFields: ByteString = this.unknownFields,
    ): Footer = Footer(bg_color, prefix_image, suffix_image, border, corner_radius, input_text_data,
        horizontal_item, text_field_config, bottom_text, footer_text_config, unknownFields)

    // A repeated Color list under tag 1, an optional shadow Color under tag 2, an optional
    // TextField under tag 3 and a should_animate flag under tag 4. Footer uses it directly for tag
    // 8 and three times inside FooterTextFieldConfig.
    class TextFieldConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
      )
      val border_colors: List<Color> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val shadow_color: Color? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val text_data: TextField? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val should_animate: Boolean = false,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TextFieldConfig, Nothing>(ADAPTER, unknownFields) {
      // Throws on every call; vary a TextFieldConfig through copy.
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Compares the unknown bytes first. border_colors is compared as a list, so the same colours
      // in a different order make the configs unequal.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextFieldConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (border_colors != other.border_colors) return false
        if (shadow_color != other.shadow_color) return false
        if (text_data != other.text_data) return false
        if (should_animate != other.should_animate) return false
        return true
      }

      // border_colors contributes its list hash. An empty list still adds a fixed value rather
      // than 0.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + border_colors.hashCode()
          result = result * 37 + (shadow_color?.hashCode() ?: 0)
          result = result * 37 + (text_data?.hashCode() ?: 0)
          result = result * 37 + should_animate.hashCode()
          super.hashCode = result
        }
        return result
      }

      // Skips an empty border_colors list and null messages, but always prints should_animate.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (border_colors.isNotEmpty()) result += """border_colors=$border_colors"""
        if (shadow_color != null) result += """shadow_color=$shadow_color"""
        if (text_data != null) result += """text_data=$text_data"""
        result += """should_animate=$should_animate"""
        return result.joinToString(prefix = "TextFieldConfig{", separator = ", ", postfix = "}")
      }

      // Returns a new TextFieldConfig, with each argument defaulting to this instance's value.
      fun copy(
        border_colors: List<Color> = this.border_colors,
        shadow_color: Color? = this.shadow_color,
        text_data: TextField? = this.text_data,
        should_animate: Boolean = this.should_animate,
        unknownFields: ByteString = this.unknownFields,
      ): TextFieldConfig = TextFieldConfig(border_colors, shadow_color, text_data, should_animate,
          unknownFields)

      // Holds the adapter, the creator built from it and the serialization version.
      companion object {
        // Length-delimited adapter, used by Footer for tag 8 and by FooterTextFieldConfig for tags
        // 1 to 3.
        @JvmField
        val ADAPTER: ProtoAdapter<TextFieldConfig> = object : ProtoAdapter<TextFieldConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          TextFieldConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.ChatBotResponse.Footer.TextFieldConfig", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds the unknown bytes and the tagged size of each present field. should_animate
          // counts only when true.
          override fun encodedSize(value: TextFieldConfig): Int {
            var size = value.unknownFields.size
            // The repeated adapter charges one tag-1 key and length prefix per colour, so three
            // colours make three separate entries and an empty list adds 0.
            size += Color.ADAPTER.asRepeated().encodedSizeWithTag(1, value.border_colors)
            if (value.shadow_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.shadow_color)
            if (value.text_data != null) size += TextField.ADAPTER.encodedSizeWithTag(3, value.text_data)
            if (value.should_animate) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_animate)
            return size
          }

          // Each colour is written as its own tag-1 entry before the single-valued fields. Unknown
          // bytes come last.
          override fun encode(writer: ProtoWriter, value: TextFieldConfig) {
            Color.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.border_colors)
            if (value.shadow_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.shadow_color)
            if (value.text_data != null) TextField.ADAPTER.encodeWithTag(writer, 3, value.text_data)
            if (value.should_animate) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_animate)
            writer.writeBytes(value.unknownFields)
          }

          // border_colors is written last here because this writer fills from the end, so the
          // colours still come first in the output.
          override fun encode(writer: ReverseProtoWriter, value: TextFieldConfig) {
            writer.writeBytes(value.unknownFields)
            if (value.should_animate) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_animate)
            if (value.text_data != null) TextField.ADAPTER.encodeWithTag(writer, 3, value.text_data)
            if (value.shadow_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.shadow_color)
            Color.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.border_colors)
          }

          // border_colors starts as an empty mutable list and grows with each tag-1 entry. The
          // other fields start at their defaults.
          override fun decode(reader: ProtoReader): TextFieldConfig {
            val border_colors = mutableListOf<Color>()
            var shadow_color: Color? = null
            var text_data: TextField? = null
            var should_animate: Boolean = false
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each tag-1 entry appends one Color, so the list keeps the input order and keeps
                // duplicates.
                1 -> border_colors.add(Color.ADAPTER.decode(reader))
                2 -> shadow_color = Color.ADAPTER.decode(reader)
                3 -> text_data = TextField.ADAPTER.decode(reader)
                4 -> should_animate = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The list built while reading is passed in as border_colors.
            return TextFieldConfig(
              border_colors = border_colors,
              shadow_color = shadow_color,
              text_data = text_data,
              should_animate = should_animate,
              unknownFields = unknownFields
            )
          }

          // redactElements runs Color's redact over every list element. The two message fields are
          // redacted individually, should_animate is kept, and the unknown bytes are dropped.
          override fun redact(value: TextFieldConfig): TextFieldConfig = value.copy(
            border_colors = value.border_colors.redactElements(Color.ADAPTER),
            shadow_color = value.shadow_color?.let(Color.ADAPTER::redact),
            text_data = value.text_data?.let(TextField.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable creator built from ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<TextFieldConfig> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version.
        private const val serialVersionUID: Long = 0L
      }
    }

    // Three optional TextFieldConfig values under tags 1, 2 and 3, named initial_config,
    // loading_config and success_config. All three use the same nested adapter.
    class FooterTextFieldConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}Footer${'$'}TextFieldConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val initial_config: TextFieldConfig? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}Footer${'$'}TextFieldConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val loading_config: TextFieldConfig? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ChatBotResponse${'$'}Footer${'$'}TextFieldConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val success_config: TextFieldConfig? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<FooterTextFieldConfig, Nothing>(ADAPTER, unknownFields) {
      /**
       * Throws on every call; copy is the way to replace any of the three configs.
       */
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Compares the unknown bytes and then the three configs in tag order.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FooterTextFieldConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (initial_config != other.initial_config) return false
        if (loading_config != other.loading_config) return false
        if (success_config != other.success_config) return false
        return true
      }

      /**
       * Worked example: with unknownFields hash u and all three configs null, the result is
       * u*50653, the same as for an empty Header with the same unknown bytes.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (initial_config?.hashCode() ?: 0)
          result = result * 37 + (loading_config?.hashCode() ?: 0)
          result = result * 37 + (success_config?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints only the configs that are set, so an empty instance shows FooterTextFieldConfig{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (initial_config != null) result += """initial_config=$initial_config"""
        if (loading_config != null) result += """loading_config=$loading_config"""
        if (success_config != null) result += """success_config=$success_config"""
        return result.joinToString(prefix = "FooterTextFieldConfig{", separator = ", ", postfix =
            "}")
      }

      /**
       * Returns a new FooterTextFieldConfig, with each argument defaulting to this instance's
       * value.
       */
      fun copy(
        initial_config: TextFieldConfig? = this.initial_config,
        loading_config: TextFieldConfig? = this.loading_config,
        success_config: TextFieldConfig? = this.success_config,
        unknownFields: ByteString = this.unknownFields,
      ): FooterTextFieldConfig = FooterTextFieldConfig(initial_config, loading_config,
          success_config, unknownFields)

      /**
       * Holds the adapter, the creator built from it and the serialization version.
       */
      companion object {
        // Length-delimited adapter; Footer's adapter calls it for tag 10.
        @JvmField
        val ADAPTER: ProtoAdapter<FooterTextFieldConfig> = object : ProtoAdapter<FooterTextFieldConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          FooterTextFieldConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.ChatBotResponse.Footer.FooterTextFieldConfig", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Each present config adds its own length-delimited size through the TextFieldConfig
          // adapter, plus its key.
          override fun encodedSize(value: FooterTextFieldConfig): Int {
            var size = value.unknownFields.size
            if (value.initial_config != null) size += TextFieldConfig.ADAPTER.encodedSizeWithTag(1, value.initial_config)
            if (value.loading_config != null) size += TextFieldConfig.ADAPTER.encodedSizeWithTag(2, value.loading_config)
            if (value.success_config != null) size += TextFieldConfig.ADAPTER.encodedSizeWithTag(3, value.success_config)
            return size
          }

          // Writes the three configs in ascending tag order, skipping nulls, and appends the
          // unknown bytes.
          override fun encode(writer: ProtoWriter, value: FooterTextFieldConfig) {
            if (value.initial_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 1, value.initial_config)
            if (value.loading_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 2, value.loading_config)
            if (value.success_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 3, value.success_config)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse writer: unknown bytes first, then tags 3, 2 and 1, so the output reads 1, 2,
          // 3.
          override fun encode(writer: ReverseProtoWriter, value: FooterTextFieldConfig) {
            writer.writeBytes(value.unknownFields)
            if (value.success_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 3, value.success_config)
            if (value.loading_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 2, value.loading_config)
            if (value.initial_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 1, value.initial_config)
          }

          // Assigns each config by its tag, so the three slots are told apart only by tag number.
          // If a tag repeats, the later config replaces the earlier one.
          override fun decode(reader: ProtoReader): FooterTextFieldConfig {
            var initial_config: TextFieldConfig? = null
            var loading_config: TextFieldConfig? = null
            var success_config: TextFieldConfig? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> initial_config = TextFieldConfig.ADAPTER.decode(reader)
                2 -> loading_config = TextFieldConfig.ADAPTER.decode(reader)
                3 -> success_config = TextFieldConfig.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return FooterTextFieldConfig(
              initial_config = initial_config,
              loading_config = loading_config,
              success_config = success_config,
              unknownFields = unknownFields
            )
          }

          // Redacts each present config through TextFieldConfig's adapter and drops the unknown
          // bytes.
          override fun redact(value: FooterTextFieldConfig): FooterTextFieldConfig = value.copy(
            initial_config = value.initial_config?.let(TextFieldConfig.ADAPTER::redact),
            loading_config = value.loading_config?.let(TextFieldConfig.ADAPTER::redact),
            success_config = value.success_config?.let(TextFieldConfig.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable creator built from ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<FooterTextFieldConfig> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version.
        private const val serialVersionUID: Long = 0L
      }
    }

    // Holds Footer's adapter, the creator built from it and the serialization version.
    companion object {
      /**
       * Length-delimited adapter; ChatBotResponse's adapter calls it for tag 2.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Footer> = object : ProtoAdapter<Footer>(
        FieldEncoding.LENGTH_DELIMITED, 
        Footer::class, 
        "type.googleapis.com/zomato.ed_snippets.ChatBotResponse.Footer", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and the tagged size of each of the ten fields that is present.
        // The checks must match both encode methods.
        override fun encodedSize(value: Footer): Int {
          var size = value.unknownFields.size
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
          if (value.prefix_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.prefix_image)
          if (value.suffix_image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.suffix_image)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
          // Double.equals is used instead of ==, so -0.0 does not count as the default and is
          // written. Any written value costs 9 bytes: one key byte and eight fixed bytes.
          if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.corner_radius)
          if (value.input_text_data != null) size += TextField.ADAPTER.encodedSizeWithTag(6, value.input_text_data)
          if (value.horizontal_item != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(7, value.horizontal_item)
          if (value.text_field_config != null) size += TextFieldConfig.ADAPTER.encodedSizeWithTag(8, value.text_field_config)
          if (value.bottom_text != null) size += Text.ADAPTER.encodedSizeWithTag(9, value.bottom_text)
          if (value.footer_text_config != null) size += FooterTextFieldConfig.ADAPTER.encodedSizeWithTag(10, value.footer_text_config)
          return size
        }

        // Writes tags 1 to 10 in ascending order, skipping defaults, and appends the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: Footer) {
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.prefix_image)
          if (value.suffix_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.suffix_image)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          if (value.input_text_data != null) TextField.ADAPTER.encodeWithTag(writer, 6, value.input_text_data)
          if (value.horizontal_item != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 7, value.horizontal_item)
          if (value.text_field_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 8, value.text_field_config)
          if (value.bottom_text != null) Text.ADAPTER.encodeWithTag(writer, 9, value.bottom_text)
          if (value.footer_text_config != null) FooterTextFieldConfig.ADAPTER.encodeWithTag(writer, 10, value.footer_text_config)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: unknown bytes first and tags 10 down to 1, giving the same output order
        // as the forward path.
        override fun encode(writer: ReverseProtoWriter, value: Footer) {
          writer.writeBytes(value.unknownFields)
          if (value.footer_text_config != null) FooterTextFieldConfig.ADAPTER.encodeWithTag(writer, 10, value.footer_text_config)
          if (value.bottom_text != null) Text.ADAPTER.encodeWithTag(writer, 9, value.bottom_text)
          if (value.text_field_config != null) TextFieldConfig.ADAPTER.encodeWithTag(writer, 8, value.text_field_config)
          if (value.horizontal_item != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 7, value.horizontal_item)
          if (value.input_text_data != null) TextField.ADAPTER.encodeWithTag(writer, 6, value.input_text_data)
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          if (value.suffix_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.suffix_image)
          if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.prefix_image)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        }

        // Every local starts at its default, corner_radius at 0.0. Unmatched tags are collected as
        // unknown bytes.
        override fun decode(reader: ProtoReader): Footer {
          var bg_color: Color? = null
          var prefix_image: Image? = null
          var suffix_image: Image? = null
          var border: Border? = null
          var corner_radius: Double = 0.0
          var input_text_data: TextField? = null
          var horizontal_item: SnippetResponse? = null
          var text_field_config: TextFieldConfig? = null
          var bottom_text: Text? = null
          var footer_text_config: FooterTextFieldConfig? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_color = Color.ADAPTER.decode(reader)
              2 -> prefix_image = Image.ADAPTER.decode(reader)
              3 -> suffix_image = Image.ADAPTER.decode(reader)
              4 -> border = Border.ADAPTER.decode(reader)
              // corner_radius is read as a fixed eight-byte double, matching the DOUBLE adapter
              // used to write it.
              5 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
              6 -> input_text_data = TextField.ADAPTER.decode(reader)
              7 -> horizontal_item = SnippetResponse.ADAPTER.decode(reader)
              8 -> text_field_config = TextFieldConfig.ADAPTER.decode(reader)
              9 -> bottom_text = Text.ADAPTER.decode(reader)
              10 -> footer_text_config = FooterTextFieldConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the footer from the decoded values.
          return Footer(
            bg_color = bg_color,
            prefix_image = prefix_image,
            suffix_image = suffix_image,
            border = border,
            corner_radius = corner_radius,
            input_text_data = input_text_data,
            horizontal_item = horizontal_item,
            text_field_config = text_field_config,
            bottom_text = bottom_text,
            footer_text_config = footer_text_config,
            unknownFields = unknownFields
          )
        }

        // Redacts the nine message fields through their own adapters, keeps corner_radius
        // unchanged and drops the unknown bytes.
        override fun redact(value: Footer): Footer = value.copy(
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          prefix_image = value.prefix_image?.let(Image.ADAPTER::redact),
          suffix_image = value.suffix_image?.let(Image.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          input_text_data = value.input_text_data?.let(TextField.ADAPTER::redact),
          horizontal_item = value.horizontal_item?.let(SnippetResponse.ADAPTER::redact),
          text_field_config = value.text_field_config?.let(TextFieldConfig.ADAPTER::redact),
          bottom_text = value.bottom_text?.let(Text.ADAPTER::redact),
          footer_text_config = value.footer_text_config?.let(FooterTextFieldConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator that moves a Footer as encoded bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Footer> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serialization version.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds the top-level adapter, the creator built from it and the serialization version.
  companion object {
    /**
     * Length-delimited top-level adapter. It delegates each nested field to SnippetResponse,
     * Footer, PageConfig, ApiCommonData, ApiStatus or HeaderData adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ChatBotResponse> = object : ProtoAdapter<ChatBotResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatBotResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ChatBotResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds the unknown bytes, the size of every results entry and each present single field. The
      // checks here must match both encoders.
      override fun encodedSize(value: ChatBotResponse): Int {
        var size = value.unknownFields.size
        // Each SnippetResponse counts as its own tag-1 entry with a length prefix, so an empty
        // results list adds 0.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
        if (value.footer != null) size += Footer.ADAPTER.encodedSizeWithTag(2, value.footer)
        if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(3, value.page_config)
        // An empty chat_id is skipped. Worked example: "abc" costs 5 bytes, one for the key, one
        // for the length 3 and three for the UTF-8 characters.
        if (value.chat_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.chat_id)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(6, value.api_common_data)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(7, value.status)
        if (value.headerData != null) size += HeaderData.ADAPTER.encodedSizeWithTag(8, value.headerData)
        return size
      }

      // Writes results first as repeated tag-1 entries, then tags 2, 3, 5, 6, 7 and 8 when
      // present, and appends the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ChatBotResponse) {
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
        if (value.footer != null) Footer.ADAPTER.encodeWithTag(writer, 2, value.footer)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 3, value.page_config)
        if (value.chat_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.chat_id)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 7, value.status)
        if (value.headerData != null) HeaderData.ADAPTER.encodeWithTag(writer, 8, value.headerData)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: unknown bytes first, single fields from tag 8 down, results last, so the
      // output starts with the results.
      override fun encode(writer: ReverseProtoWriter, value: ChatBotResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.headerData != null) HeaderData.ADAPTER.encodeWithTag(writer, 8, value.headerData)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 7, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
        if (value.chat_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.chat_id)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 3, value.page_config)
        if (value.footer != null) Footer.ADAPTER.encodeWithTag(writer, 2, value.footer)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
      }

      // results starts as an empty mutable list and chat_id as an empty string. Every other field
      // starts as null until its tag is read.
      override fun decode(reader: ProtoReader): ChatBotResponse {
        val results = mutableListOf<SnippetResponse>()
        var footer: Footer? = null
        var page_config: PageConfig? = null
        var chat_id: String = ""
        var api_common_data: ApiCommonData? = null
        var status: ApiStatus? = null
        var headerData: HeaderData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry decodes one SnippetResponse and appends it, so the list keeps the
            // order of the input.
            1 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            2 -> footer = Footer.ADAPTER.decode(reader)
            3 -> page_config = PageConfig.ADAPTER.decode(reader)
            // A later tag-5 entry replaces an earlier chat_id, as with every other single-valued
            // field here.
            5 -> chat_id = ProtoAdapter.STRING.decode(reader)
            6 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            7 -> status = ApiStatus.ADAPTER.decode(reader)
            8 -> headerData = HeaderData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the response from the decoded values.
        return ChatBotResponse(
          results = results,
          footer = footer,
          page_config = page_config,
          chat_id = chat_id,
          api_common_data = api_common_data,
          status = status,
          headerData = headerData,
          unknownFields = unknownFields
        )
      }

      // Redacts every result element and each present nested message through their adapters, keeps
      // chat_id unchanged and drops the unknown bytes.
      override fun redact(value: ChatBotResponse): ChatBotResponse = value.copy(
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        footer = value.footer?.let(Footer.ADAPTER::redact),
        page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        headerData = value.headerData?.let(HeaderData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built from ADAPTER, so a whole response crosses a Parcel as its encoded
     * bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChatBotResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version.
     */
    private const val serialVersionUID: Long = 0L
  }
}
