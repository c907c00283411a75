/*
 * Holds one immutable protocol-buffer message with nine fields: eight optional nested messages and
 * one repeated list of SnippetResponse, plus any bytes the decoder did not recognise. Its Wire
 * ProtoAdapter sizes, writes, reads and redacts the message. Decoding walks the reader's tags,
 * sends each known tag to the matching nested adapter and keeps the rest as unknown fields.
 * Encoding writes those unknown bytes back, so unrecognised data survives a decode–encode round
 * trip. The Parcelable CREATOR reuses the same adapter to move the message between Android
 * components.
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
 * Constructor parameters follow tag order 1 to 9. The one exception is container_items, which is a
 * plain parameter so the body can store an immutable copy. Because of the OMIT_IDENTITY labels, a
 * null optional field is simply absent on the wire.
 */
public class SpotlightSnippetType6(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val media: Media? = null,
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val image: Image? = null,
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val click_action: ClickAction? = null,
  @WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val snippet_common_data: SnippetCommonData? = null,
  @WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val identity: Identity? = null,
  container_items: List<SnippetResponse> = emptyList(),
  @WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val gradient: Gradient? = null,
  @WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val title: Text? = null,
  @WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val subtitle: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType6, Nothing>(ADAPTER, unknownFields) {
  // The annotation sits on the body property rather than the parameter because the stored list is
  // the copied one, not the caller's argument.
  @WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // The list is copied into an immutable list, so a caller that later changes the list it passed
  // in cannot change this message. The field name is passed along for the library's error
  // messages.
  val container_items: List<SnippetResponse> = immutableCopyOf("container_items", container_items)

  // Every call throws; to get a modified message, use copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The unknownFields bytes take part in equality. Two messages with identical known fields but
  // different unrecognised bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType6) return false
    if (unknownFields != other.unknownFields) return false
    if (media != other.media) return false
    if (image != other.image) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (identity != other.identity) return false
    if (container_items != other.container_items) return false
    if (gradient != other.gradient) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    return true
  }

  // The hash is cached in the base class. A value of 0 means "not computed yet", so a message
  // whose real hash is 0 recomputes it on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each absent optional field adds 0 after the multiply by 37. An empty container_items adds
      // 1, the hash of any empty List, so a message with every field empty does not hash to 0
      // through the fields alone.
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + container_items.hashCode()
      result = result * 37 + (gradient?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only present fields are printed, and unknown fields never are. A message with every field
  // empty prints as SpotlightSnippetType6{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (media != null) result += """media=$media"""
    if (image != null) result += """image=$image"""
    if (click_action != null) result += """click_action=$click_action"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (identity != null) result += """identity=$identity"""
    if (container_items.isNotEmpty()) result += """container_items=$container_items"""
    if (gradient != null) result += """gradient=$gradient"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    return result.joinToString(prefix = "SpotlightSnippetType6{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(title = t) changes only the title. The
  // result goes through the constructor, so container_items is copied again.
  fun copy(
    media: Media? = this.media,
    image: Image? = this.image,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    identity: Identity? = this.identity,
    container_items: List<SnippetResponse> = this.container_items,
    gradient: Gradient? = this.gradient,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType6 = SpotlightSnippetType6(media, image, click_action, snippet_common_data,
      identity, container_items, gradient, title, subtitle, unknownFields)

  companion object {
    // LENGTH_DELIMITED is the encoding for an embedded message. Proto3 syntax matches the
    // OMIT_IDENTITY field labels.
    @JvmField
    val ADAPTER: ProtoAdapter<SpotlightSnippetType6> = object :
        ProtoAdapter<SpotlightSnippetType6>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpotlightSnippetType6::class, 
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType6", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must count exactly the bytes that encode writes. A null field adds 0, and the
      // repeated adapter adds one tagged entry per list element.
      override fun encodedSize(value: SpotlightSnippetType6): Int {
        var size = value.unknownFields.size
        size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
        size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
        size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
        size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(6, value.container_items)
        size += Gradient.ADAPTER.encodedSizeWithTag(7, value.gradient)
        size += Text.ADAPTER.encodedSizeWithTag(8, value.title)
        size += Text.ADAPTER.encodedSizeWithTag(9, value.subtitle)
        return size
      }

      // Fields are written in ascending tag order, and the retained unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType6) {
        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        Image.ADAPTER.encodeWithTag(writer, 2, value.image)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.container_items)
        Gradient.ADAPTER.encodeWithTag(writer, 7, value.gradient)
        Text.ADAPTER.encodeWithTag(writer, 8, value.title)
        Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its output from the end backwards, so these steps run in
      // exactly the reverse order of the forward encode. Writing unknownFields first here puts
      // those bytes last in the final output, giving the same byte layout as the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType6) {
        writer.writeBytes(value.unknownFields)
        Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle)
        Text.ADAPTER.encodeWithTag(writer, 8, value.title)
        Gradient.ADAPTER.encodeWithTag(writer, 7, value.gradient)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.container_items)
        Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        Image.ADAPTER.encodeWithTag(writer, 2, value.image)
        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
      }

      // Singular fields start as null and the list starts empty, so tags missing from the input
      // leave those defaults in place.
      override fun decode(reader: ProtoReader): SpotlightSnippetType6 {
        var media: Media? = null
        var image: Image? = null
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        var identity: Identity? = null
        val container_items = mutableListOf<SnippetResponse>()
        var gradient: Gradient? = null
        var title: Text? = null
        var subtitle: Text? = null
        // forEachTag reads until the message ends and returns the bytes collected by
        // readUnknownField, so tags outside 1 to 9 are kept rather than lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, each later occurrence overwrites the
            // earlier value, so the last one read is kept.
            1 -> media = Media.ADAPTER.decode(reader)
            2 -> image = Image.ADAPTER.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            5 -> identity = Identity.ADAPTER.decode(reader)
            // Each tag-6 record appends one element. Three tag-6 records produce a three-element
            // list in wire order.
            6 -> container_items.add(SnippetResponse.ADAPTER.decode(reader))
            7 -> gradient = Gradient.ADAPTER.decode(reader)
            8 -> title = Text.ADAPTER.decode(reader)
            9 -> subtitle = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor turns the mutable working list into the immutable copy described above.
        return SpotlightSnippetType6(
          media = media,
          image = image,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          identity = identity,
          container_items = container_items,
          gradient = gradient,
          title = title,
          subtitle = subtitle,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, and every list element is
      // redacted too. Unknown bytes are dropped because their content cannot be checked.
      override fun redact(`value`: SpotlightSnippetType6): SpotlightSnippetType6 = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        image = value.image?.let(Image.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        container_items = value.container_items.redactElements(SnippetResponse.ADAPTER),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling runs through ADAPTER, so a parcelled message carries the same bytes as encode
    // produces.
    @JvmField
    val CREATOR: Parcelable.Creator<SpotlightSnippetType6> = AndroidMessage.newCreator(ADAPTER)

    // The serial version is fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
