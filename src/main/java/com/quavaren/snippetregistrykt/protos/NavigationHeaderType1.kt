/*
 * Defines an immutable proto3 message for a navigation header and its two nested messages,
 * RightContainer (which holds its own nested Container) and ImageContainer, all as Wire
 * AndroidMessage classes. Each class keeps its fields as read-only properties and gets its binary
 * form from a companion ADAPTER, whose encodedSize, forward encode, reverse encode and decode must
 * agree on tag numbers and on which default values are skipped. Decoding walks the tags, fills
 * locals and then calls the constructor once, and it keeps unrecognised tags as unknownFields that
 * encoding writes back. copy and redact build new instances instead of changing one, and each
 * CREATOR lets a message pass through an Android Parcel by way of its ADAPTER.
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
import okio.ByteString

/**
 * Top-level header message whose constructor takes every field, with null, false or an empty list
 * as the proto3 default. Singular fields are stored straight from their parameters, while the
 * three repeated lists (tags 3, 14 and 15) arrive as plain parameters and become properties in the
 * class body. Each WireField annotation ties a property to its tag and to the adapter named by its
 * string. OMIT_IDENTITY marks fields whose default is left off the wire, which the null and false
 * checks in ADAPTER carry out. unknownFields carries the bytes of tags this class does not know.
 */
class NavigationHeaderType1(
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
    right_icons: List<Icon> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val should_hide_on_expand: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val left_image: Image? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val right_tag: Tag? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType1${'$'}RightContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val right_container: RightContainer? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val right_button: Button? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val toggle_image: ToggleImage? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val left_icon_click_action: ClickAction? = null,
    right_images: List<Image> = emptyList(),
    right_image_container: List<ImageContainer> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NavigationHeaderType1, Nothing>(ADAPTER, unknownFields) {

  // right_icons is tag 3 but is declared after the constructor, so schemaIndex 2 keeps it in
  // schema order between subtitle (1) and should_hide_on_expand (3). REPEATED means each element
  // is written as its own tag-3 entry.
  @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
  )
  // The constructor argument is stored through immutableCopyOf, with the field name as its label.
  // decode hands its mutable lists to the constructor and relies on this step for the form of the
  // stored list.
  val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)

  // Tag 14 is the only field here with an explicit jsonName, so JSON mapping of this field uses
  // rightImages.
  @field:WireField(
      tag = 14,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "rightImages",
      schemaIndex = 13,
  )
  // Handled like right_icons. An empty list is both the default and what decode produces when tag
  // 14 never appears.
  val right_images: List<Image> = immutableCopyOf("right_images", right_images)

  // Elements use ImageContainer's own adapter, named by its binary class name with a dollar sign
  // because it is a nested class.
  @field:WireField(
      tag = 15,
      adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType1${'$'}ImageContainer#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 14,
  )
  // The tag-15 list is stored through immutableCopyOf like the other repeated fields, and its
  // order is the order in which the entries were read or passed in.
  val right_image_container: List<ImageContainer> =
      immutableCopyOf("right_image_container", right_image_container)

  // Always throws, so a message can only be built or changed through the constructor or copy. The
  // Nothing return type tells the compiler that this method never returns.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Value equality over all fields. The identity check short-circuits, and the type check rejects
  // other message classes even when their contents match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderType1) return false
    // Unknown bytes are compared first, so two headers with the same known fields are still
    // unequal if only one of them kept extra tags from decoding.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    // List equality is element by element and in order, so the same icons in a different order
    // make two headers unequal.
    if (right_icons != other.right_icons) return false
    if (should_hide_on_expand != other.should_hide_on_expand) return false
    if (left_image != other.left_image) return false
    if (right_tag != other.right_tag) return false
    if (click_action != other.click_action) return false
    if (right_container != other.right_container) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (right_button != other.right_button) return false
    if (toggle_image != other.toggle_image) return false
    if (identity != other.identity) return false
    if (left_icon_click_action != other.left_icon_click_action) return false
    if (right_images != other.right_images) return false
    if (right_image_container != other.right_image_container) return false
    return true
  }

  // Computes the hash once and caches it in the base class field. The cache stays valid because
  // every property is a val.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not yet computed. If the fold itself comes out as 0, nothing is
    // cached and each call repeats the work with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and Int
      // overflow wraps. A null field adds 0 through Kotlin's nullable hashCode: for example, a
      // running value of 5 with a null title gives 185.
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + right_icons.hashCode()
      // Boolean hashCode is 1231 for true and 1237 for false, so flipping should_hide_on_expand
      // changes the hash.
      result = result * 37 + should_hide_on_expand.hashCode()
      result = result * 37 + left_image.hashCode()
      result = result * 37 + right_tag.hashCode()
      result = result * 37 + click_action.hashCode()
      result = result * 37 + right_container.hashCode()
      result = result * 37 + snippet_common_data.hashCode()
      result = result * 37 + right_button.hashCode()
      result = result * 37 + toggle_image.hashCode()
      result = result * 37 + identity.hashCode()
      result = result * 37 + left_icon_click_action.hashCode()
      result = result * 37 + right_images.hashCode()
      result = result * 37 + right_image_container.hashCode()
      // Stored so that later calls take the early return at the zero check.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that hold something, skipping nulls and empty lists.
  // NavigationHeaderType1() therefore prints as
  // NavigationHeaderType1{should_hide_on_expand=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (right_icons.isNotEmpty()) result += """right_icons=$right_icons"""
    // Added unconditionally because a Boolean has no absent state, so it is the one entry that
    // always appears.
    result += """should_hide_on_expand=$should_hide_on_expand"""
    if (left_image != null) result += """left_image=$left_image"""
    if (right_tag != null) result += """right_tag=$right_tag"""
    if (click_action != null) result += """click_action=$click_action"""
    if (right_container != null) result += """right_container=$right_container"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (right_button != null) result += """right_button=$right_button"""
    if (toggle_image != null) result += """toggle_image=$toggle_image"""
    if (identity != null) result += """identity=$identity"""
    if (left_icon_click_action != null) result += """left_icon_click_action=$left_icon_click_action"""
    if (right_images.isNotEmpty()) result += """right_images=$right_images"""
    if (right_image_container.isNotEmpty()) result += """right_image_container=$right_image_container"""
    // Entries keep declaration order and are joined with a comma and a space inside braces.
    // unknownFields never appear in the output.
    return result.joinToString(prefix = "NavigationHeaderType1{", separator = ", ", postfix = "}")
  }

  // Returns a new header with the named fields replaced and the rest taken from this one. The
  // lists go back through the constructor and so through immutableCopyOf again, and unknownFields
  // carry over unless replaced. ADAPTER.redact builds its result through this method.
  fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    right_icons: List<Icon> = this.right_icons,
    should_hide_on_expand: Boolean = this.should_hide_on_expand,
    left_image: Image? = this.left_image,
    right_tag: Tag? = this.right_tag,
    click_action: ClickAction? = this.click_action,
    right_container: RightContainer? = this.right_container,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    right_button: Button? = this.right_button,
    toggle_image: ToggleImage? = this.toggle_image,
    identity: Identity? = this.identity,
    left_icon_click_action: ClickAction? = this.left_icon_click_action,
    right_images: List<Image> = this.right_images,
    right_image_container: List<ImageContainer> = this.right_image_container,
    unknownFields: ByteString = this.unknownFields
  ): NavigationHeaderType1 = NavigationHeaderType1(title, subtitle, right_icons,
      should_hide_on_expand, left_image, right_tag, click_action, right_container,
      snippet_common_data, right_button, toggle_image, identity, left_icon_click_action,
      right_images, right_image_container, unknownFields)

  // Nested message held in the header's tag 8. It has an optional inner Container, a background
  // gradient, a background colour, a click action and tracking data, as tags 1 to 5, all singular
  // and nullable with OMIT_IDENTITY.
  class RightContainer(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType1${'$'}RightContainer${'$'}Container#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val container: Container? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val bg_color: Color? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
    // Always throws, as in the outer class, so instances are built with the constructor or copy.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Compares the unknown bytes and then all five fields, and any mismatch returns false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RightContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (container != other.container) return false
      if (bg_gradient != other.bg_gradient) return false
      if (bg_color != other.bg_color) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    // Uses the same cached fold with multiplier 37 as the outer class, over unknownFields and the
    // five fields, with 0 meaning not yet computed.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + container.hashCode()
        result = result * 37 + bg_gradient.hashCode()
        result = result * 37 + bg_color.hashCode()
        result = result * 37 + click_action.hashCode()
        result = result * 37 + tracking_data.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Every field is nullable and only non-null fields are listed, so RightContainer() prints as
    // RightContainer{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (container != null) result += """container=$container"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
    }

    // Replaces the named fields and keeps the others, including unknownFields. This class's redact
    // builds its result through this method.
    fun copy(
      container: Container? = this.container,
      bg_gradient: Gradient? = this.bg_gradient,
      bg_color: Color? = this.bg_color,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields
    ): RightContainer = RightContainer(container, bg_gradient, bg_color, click_action, tracking_data,
        unknownFields)

    // Innermost message, reached through RightContainer.container (tag 1). It holds a title, a
    // right image, a background gradient and a background colour as tags 1 to 4, all nullable.
    class Container(
      @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
      )
      val title: Text? = null,
      @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
      )
      val right_image: Image? = null,
      @field:WireField(
          tag = 3,
          adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
      )
      val bg_gradient: Gradient? = null,
      @field:WireField(
          tag = 4,
          adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 3,
      )
      val bg_color: Color? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
      // Always throws, so the constructor and copy are the only ways to make a Container.
      override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
      }

      // Field-by-field equality including unknown bytes. A RightContainer or any other message
      // type is never equal to a Container.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Container) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (right_image != other.right_image) return false
        if (bg_gradient != other.bg_gradient) return false
        if (bg_color != other.bg_color) return false
        return true
      }

      // Cached hash over unknownFields and the four fields. For example, with an unknown-bytes
      // hash h and all fields null, the result is h*37*37*37*37 wrapped to Int.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + title.hashCode()
          result = result * 37 + right_image.hashCode()
          result = result * 37 + bg_gradient.hashCode()
          result = result * 37 + bg_color.hashCode()
          super.hashCode = result
        }
        return result
      }

      // Skips null fields. With only bg_color set, the output is Container{bg_color=...}, using
      // that Color's own toString.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (right_image != null) result += """right_image=$right_image"""
        if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
      }

      // Copy with selected fields replaced. unknownFields carry over unless passed explicitly,
      // which redact does with an empty value.
      fun copy(
        title: Text? = this.title,
        right_image: Image? = this.right_image,
        bg_gradient: Gradient? = this.bg_gradient,
        bg_color: Color? = this.bg_color,
        unknownFields: ByteString = this.unknownFields
      ): Container = Container(title, right_image, bg_gradient, bg_color, unknownFields)

      // Holds the adapter, the Parcelable creator and serialVersionUID. @JvmField exposes them as
      // static fields, the form that the "#ADAPTER" strings in WireField annotations name.
      companion object {
        // Binary codec for Container. The constructor arguments give length-delimited encoding for
        // nested use, the handled class, its type URL, proto3 syntax, no identity value and the
        // proto file path.
        @JvmField
        val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
          FieldEncoding.LENGTH_DELIMITED, 
          Container::class, 
          "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType1.RightContainer.Container", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Must count exactly the bytes that encode writes, so its skip conditions mirror
          // encode's. The total is the unknown bytes plus the tag, length and body of each
          // non-null field. A parent uses this value to write the length prefix before the body.
          override fun encodedSize(value: Container): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.right_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.right_image)
            if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bg_gradient)
            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
            return size
          }

          // Forward writer. Present fields go out in ascending tag order, and the preserved
          // unknown bytes go last.
          override fun encode(writer: ProtoWriter, value: Container) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end. Fields therefore go in backwards,
          // with unknown bytes first and then tags 4 down to 1, so the output comes out in the
          // same order as the forward encode.
          override fun encode(writer: ReverseProtoWriter, value: Container) {
            writer.writeBytes(value.unknownFields)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
            if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Reads tags until the message ends, filling locals that start at the proto3 defaults. A
          // field absent from the input stays null.
          override fun decode(reader: ProtoReader): Container {
            var title: Text? = null
            var right_image: Image? = null
            var bg_gradient: Gradient? = null
            var bg_color: Color? = null
            // forEachTag returns the bytes of every tag passed to readUnknownField, and these
            // become unknownFields. A repeated singular tag overwrites the earlier value, so the
            // last one read wins.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> right_image = Image.ADAPTER.decode(reader)
                3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                4 -> bg_color = Color.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The constructor runs only after all tags are read, so the message is built once with
            // its final values.
            return Container(
              title = title,
              right_image = right_image,
              bg_gradient = bg_gradient,
              bg_color = bg_color,
              unknownFields = unknownFields
            )
          }

          // Returns a copy in which each present nested message has gone through its own adapter's
          // redact and the unknown bytes are dropped. Null fields stay null.
          override fun redact(value: Container): Container = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            right_image = value.right_image?.let(Image.ADAPTER::redact),
            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Creator that rebuilds Containers from a Parcel through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version for the class.
        private const val serialVersionUID: Long = 0L
      }
    }

    // Companion for RightContainer with the same three members as Container's: ADAPTER, CREATOR
    // and serialVersionUID.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        RightContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType1.RightContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds each non-null field's tagged size to the count of unknown bytes. When tag 1 is
        // present, Container's own encodedSize supplies the nested length.
        override fun encodedSize(value: RightContainer): Int {
          var size = value.unknownFields.size
          if (value.container != null) size += Container.ADAPTER.encodedSizeWithTag(1, value.container)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(5, value.tracking_data)
          return size
        }

        // Writes tags 1 to 5 in order, skipping nulls, and then appends the unknown bytes. It must
        // skip exactly the fields that encodedSize skips.
        override fun encode(writer: ProtoWriter, value: RightContainer) {
          if (value.container != null) Container.ADAPTER.encodeWithTag(writer, 1, value.container)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer: unknown bytes first, then
        // tags 5 down to 1.
        override fun encode(writer: ReverseProtoWriter, value: RightContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
          if (value.container != null) Container.ADAPTER.encodeWithTag(writer, 1, value.container)
        }

        // Starts every field at null and fills them from the tags read.
        override fun decode(reader: ProtoReader): RightContainer {
          var container: Container? = null
          var bg_gradient: Gradient? = null
          var bg_color: Color? = null
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          // Tag 1 is decoded by the nested Container adapter. Any tag other than 1 to 5 is kept in
          // unknownFields rather than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> container = Container.ADAPTER.decode(reader)
              2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result once from the locals and the collected unknown bytes.
          return RightContainer(
            container = container,
            bg_gradient = bg_gradient,
            bg_color = bg_color,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested messages, including the inner Container through its own redact, and
        // clears the unknown bytes.
        override fun redact(value: RightContainer): RightContainer = value.copy(
          container = value.container?.let(Container.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator for RightContainer, backed by ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Element type of the header's tag-15 list. It holds an image, optional tooltip data and a
  // tooltip_delay Double whose default of 0.0 is treated as absent on the wire.
  class ImageContainer(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val tooltip_data: OpenTooltipData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val tooltip_delay: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ImageContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances are built with the constructor or copy.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Equality over unknown bytes, image, tooltip data and delay, with the delay compared as a
     * Double.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImageContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (tooltip_data != other.tooltip_data) return false
      if (tooltip_delay != other.tooltip_delay) return false
      return true
    }

    /**
     * Cached hash like the other messages, with the delay contributing its Double hashCode.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + tooltip_data.hashCode()
        result = result * 37 + tooltip_delay.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * tooltip_delay is always printed, so ImageContainer() yields
     * ImageContainer{tooltip_delay=0.0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (tooltip_data != null) result += """tooltip_data=$tooltip_data"""
      result += """tooltip_delay=$tooltip_delay"""
      return result.joinToString(prefix = "ImageContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with the chosen fields replaced. redact builds its result through this method and
     * leaves tooltip_delay unchanged.
     */
    fun copy(
      image: Image? = this.image,
      tooltip_data: OpenTooltipData? = this.tooltip_data,
      tooltip_delay: Double = this.tooltip_delay,
      unknownFields: ByteString = this.unknownFields
    ): ImageContainer = ImageContainer(image, tooltip_data, tooltip_delay, unknownFields)

    /**
     * Companion holding ImageContainer's adapter, Parcel creator and serialVersionUID.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ImageContainer> = object : ProtoAdapter<ImageContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImageContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType1.ImageContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Size of the unknown bytes plus each field that encode writes. For example, a delay of
        // 1.5 adds 9 bytes: one key byte for tag 3 with the 64-bit wire type and eight bytes for
        // the value.
        override fun encodedSize(value: ImageContainer): Int {
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.tooltip_data != null) size += OpenTooltipData.ADAPTER.encodedSizeWithTag(2, value.tooltip_data)
          // The delay is counted only when it differs from 0.0, matching the check in both encode
          // methods. decode restores 0.0 when tag 3 is missing, so skipping it loses nothing.
          if (!value.tooltip_delay.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.tooltip_delay)
          return size
        }

        // Writes the image, the tooltip data and a non-zero delay in tag order, then the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: ImageContainer) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.tooltip_data != null) OpenTooltipData.ADAPTER.encodeWithTag(writer, 2, value.tooltip_data)
          if (!value.tooltip_delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.tooltip_delay)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer: unknown bytes, then delay, tooltip data and
        // image.
        override fun encode(writer: ReverseProtoWriter, value: ImageContainer) {
          writer.writeBytes(value.unknownFields)
          if (!value.tooltip_delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.tooltip_delay)
          if (value.tooltip_data != null) OpenTooltipData.ADAPTER.encodeWithTag(writer, 2, value.tooltip_data)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Reads an ImageContainer. tooltip_delay starts at 0.0, so input without tag 3 yields the
        // default.
        override fun decode(reader: ProtoReader): ImageContainer {
          var image: Image? = null
          var tooltip_data: OpenTooltipData? = null
          var tooltip_delay: Double = 0.0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> tooltip_data = OpenTooltipData.ADAPTER.decode(reader)
              // A later tag 3 replaces an earlier one, as happens with the message fields.
              3 -> tooltip_delay = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ImageContainer(
            image = image,
            tooltip_data = tooltip_data,
            tooltip_delay = tooltip_delay,
            unknownFields = unknownFields
          )
        }

        // Redacts the image and tooltip data and drops the unknown bytes. tooltip_delay is not
        // passed to copy, so it keeps its value.
        override fun redact(value: ImageContainer): ImageContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          tooltip_data = value.tooltip_data?.let(OpenTooltipData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for ImageContainer, backed by ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<ImageContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Companion for the top-level header, holding its adapter, Parcel creator and serialVersionUID.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NavigationHeaderType1> = object :
        ProtoAdapter<NavigationHeaderType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationHeaderType1::class, 
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Sums the wire size of everything encode writes: the unknown bytes, each non-null message
      // field with its tag, the flag only when it is true, and every element of the three lists.
      override fun encodedSize(value: NavigationHeaderType1): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        // The repeated adapter sizes one tagged entry per icon, and an empty list adds 0.
        size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.right_icons)
        // A true flag costs 2 bytes, one key byte for tag 4 and one varint byte for the value,
        // while false adds nothing.
        if (value.should_hide_on_expand) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_hide_on_expand)
        if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(5, value.left_image)
        if (value.right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(6, value.right_tag)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
        if (value.right_container != null) size += RightContainer.ADAPTER.encodedSizeWithTag(8, value.right_container)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
        if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(10, value.right_button)
        if (value.toggle_image != null) size += ToggleImage.ADAPTER.encodedSizeWithTag(11, value.toggle_image)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(12, value.identity)
        if (value.left_icon_click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(13, value.left_icon_click_action)
        // Tags 14 and 15 are sized like tag 3, with each element carrying its own tag and length.
        size += Image.ADAPTER.asRepeated().encodedSizeWithTag(14, value.right_images)
        size += ImageContainer.ADAPTER.asRepeated().encodedSizeWithTag(15,
            value.right_image_container)
        return size
      }

      // Forward encoding in tag order 1 to 15, writing each list as one tagged entry per element
      // and then the unknown bytes. This order and its skip checks must match encodedSize.
      override fun encode(writer: ProtoWriter, value: NavigationHeaderType1) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        // An empty list writes nothing, so the lists need no check here.
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
        if (value.should_hide_on_expand) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_on_expand)
        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.left_image)
        if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.right_tag)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 8, value.right_container)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 10, value.right_button)
        if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 11, value.toggle_image)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
        if (value.left_icon_click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 13, value.left_icon_click_action)
        Image.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.right_images)
        ImageContainer.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.right_image_container)
        // Unknown bytes go last, so tags kept from decoding follow the known fields when the
        // message is encoded again.
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields as the forward encode in exactly reversed order, because the
      // reverse writer prepends. A new field must be placed in both methods at mirrored positions.
      override fun encode(writer: ReverseProtoWriter, value: NavigationHeaderType1) {
        // Unknown bytes go first here so that they end up last in the output.
        writer.writeBytes(value.unknownFields)
        ImageContainer.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.right_image_container)
        Image.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.right_images)
        if (value.left_icon_click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 13, value.left_icon_click_action)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
        if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 11, value.toggle_image)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 10, value.right_button)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
        if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 8, value.right_container)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.right_tag)
        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.left_image)
        if (value.should_hide_on_expand) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_on_expand)
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Reads one header. Singular fields start at null or false, lists start empty, and each tag
      // updates its local until the message ends.
      override fun decode(reader: ProtoReader): NavigationHeaderType1 {
        var title: Text? = null
        var subtitle: Text? = null
        // The repeated fields collect into mutable lists, which the constructor then stores
        // through immutableCopyOf.
        val right_icons = mutableListOf<Icon>()
        var should_hide_on_expand: Boolean = false
        var left_image: Image? = null
        var right_tag: Tag? = null
        var click_action: ClickAction? = null
        var right_container: RightContainer? = null
        var snippet_common_data: SnippetCommonData? = null
        var right_button: Button? = null
        var toggle_image: ToggleImage? = null
        var identity: Identity? = null
        var left_icon_click_action: ClickAction? = null
        val right_images = mutableListOf<Image>()
        val right_image_container = mutableListOf<ImageContainer>()
        // forEachTag drives the loop and returns the unknown bytes that readUnknownField gathered
        // for any tag outside 1 to 15.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            // Repeated tags append, so three tag-3 entries give three icons in the order read,
            // while a second tag 1 or 2 replaces the earlier text.
            3 -> right_icons.add(Icon.ADAPTER.decode(reader))
            // A bool read as false leaves the flag at its default, the same as if tag 4 were
            // absent.
            4 -> should_hide_on_expand = ProtoAdapter.BOOL.decode(reader)
            5 -> left_image = Image.ADAPTER.decode(reader)
            6 -> right_tag = Tag.ADAPTER.decode(reader)
            7 -> click_action = ClickAction.ADAPTER.decode(reader)
            8 -> right_container = RightContainer.ADAPTER.decode(reader)
            9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            10 -> right_button = Button.ADAPTER.decode(reader)
            11 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
            12 -> identity = Identity.ADAPTER.decode(reader)
            13 -> left_icon_click_action = ClickAction.ADAPTER.decode(reader)
            14 -> right_images.add(Image.ADAPTER.decode(reader))
            15 -> right_image_container.add(ImageContainer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the header once from all the locals and the unknown bytes.
        return NavigationHeaderType1(
          title = title,
          subtitle = subtitle,
          right_icons = right_icons,
          should_hide_on_expand = should_hide_on_expand,
          left_image = left_image,
          right_tag = right_tag,
          click_action = click_action,
          right_container = right_container,
          snippet_common_data = snippet_common_data,
          right_button = right_button,
          toggle_image = toggle_image,
          identity = identity,
          left_icon_click_action = left_icon_click_action,
          right_images = right_images,
          right_image_container = right_image_container,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested message and every list element has gone
      // through its adapter's redact, with the unknown bytes cleared. should_hide_on_expand is not
      // passed to copy, so it keeps its value.
      override fun redact(value: NavigationHeaderType1): NavigationHeaderType1 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        right_icons = value.right_icons.redactElements(Icon.ADAPTER),
        left_image = value.left_image?.let(Image.ADAPTER::redact),
        right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        right_button = value.right_button?.let(Button.ADAPTER::redact),
        toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        left_icon_click_action = value.left_icon_click_action?.let(ClickAction.ADAPTER::redact),
        right_images = value.right_images.redactElements(Image.ADAPTER),
        right_image_container = value.right_image_container.redactElements(ImageContainer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creator that rebuilds headers from a Parcel through ADAPTER, which Java code can reach as a
     * static field.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationHeaderType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
