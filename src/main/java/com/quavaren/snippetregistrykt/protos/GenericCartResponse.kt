package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GenericCartResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 1,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.postback_params.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(this.postback_params)}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    return result.joinToString(prefix = "GenericCartResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GenericCartResponse = GenericCartResponse(postback_params, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartResponse> = object : ProtoAdapter<GenericCartResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericCartResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GenericCartResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: GenericCartResponse): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(1, value.postback_params)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenericCartResponse) {
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GenericCartResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      override fun decode(reader: ProtoReader): GenericCartResponse {
        var postback_params: String = ""
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = STRING.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericCartResponse(
          postback_params = postback_params,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: GenericCartResponse): GenericCartResponse = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class BottomContainer(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): BottomContainer {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    public class BottomContainerType1(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 0,
      )
      public val left_image: Image? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 2,
      )
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 3,
      )
      public val right_icon: Icon? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 4,
      )
      public val right_button: Button? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        schemaIndex = 5,
      )
      public val separator: SeparatorData? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
      )
      public val checkbox: String = "",
      @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 7,
      )
      public val click_action: ClickAction? = null,
      @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        schemaIndex = 8,
      )
      public val snippet_common_data: SnippetCommonData? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainerType1, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainerType1) return false
        if (unknownFields != other.unknownFields) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_icon != other.right_icon) return false
        if (right_button != other.right_button) return false
        if (separator != other.separator) return false
        if (checkbox != other.checkbox) return false
        if (click_action != other.click_action) return false
        if (snippet_common_data != other.snippet_common_data) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.left_image?.hashCode() ?: 0)
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.subtitle?.hashCode() ?: 0)
          result = result * 37 + (this.right_icon?.hashCode() ?: 0)
          result = result * 37 + (this.right_button?.hashCode() ?: 0)
          result = result * 37 + (this.separator?.hashCode() ?: 0)
          result = result * 37 + this.checkbox.hashCode()
          result = result * 37 + (this.click_action?.hashCode() ?: 0)
          result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.left_image != null) result += """left_image=${this.left_image}"""
        if (this.title != null) result += """title=${this.title}"""
        if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
        if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
        if (this.right_button != null) result += """right_button=${this.right_button}"""
        if (this.separator != null) result += """separator=${this.separator}"""
        result += """checkbox=${sanitize(this.checkbox)}"""
        if (this.click_action != null) result += """click_action=${this.click_action}"""
        if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
        return result.joinToString(prefix = "BottomContainerType1{", separator = ", ", postfix = "}")
      }

      public fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_icon: Icon? = this.right_icon,
        right_button: Button? = this.right_button,
        separator: SeparatorData? = this.separator,
        checkbox: String = this.checkbox,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainerType1 = BottomContainerType1(left_image, title, subtitle, right_icon, right_button, separator, checkbox, click_action, snippet_common_data, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerType1> = object : ProtoAdapter<BottomContainerType1>(
          FieldEncoding.LENGTH_DELIMITED,
          BottomContainerType1::class,
          "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.BottomContainer.BottomContainerType1",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: BottomContainerType1): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            size += Icon.ADAPTER.encodedSizeWithTag(4, value.right_icon)
            size += Button.ADAPTER.encodedSizeWithTag(5, value.right_button)
            size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.separator)
            if (value.checkbox != "") size += STRING.encodedSizeWithTag(7, value.checkbox)
            size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
            size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: BottomContainerType1) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
            Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
            SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
            if (value.checkbox != "") STRING.encodeWithTag(writer, 7, value.checkbox)
            ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainerType1) {
            writer.writeBytes(value.unknownFields)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
            ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
            if (value.checkbox != "") STRING.encodeWithTag(writer, 7, value.checkbox)
            SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
            Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
            Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          override fun decode(reader: ProtoReader): BottomContainerType1 {
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var right_icon: Icon? = null
            var right_button: Button? = null
            var separator: SeparatorData? = null
            var checkbox: String = ""
            var click_action: ClickAction? = null
            var snippet_common_data: SnippetCommonData? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                4 -> right_icon = Icon.ADAPTER.decode(reader)
                5 -> right_button = Button.ADAPTER.decode(reader)
                6 -> separator = SeparatorData.ADAPTER.decode(reader)
                7 -> checkbox = STRING.decode(reader)
                8 -> click_action = ClickAction.ADAPTER.decode(reader)
                9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainerType1(
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              right_icon = right_icon,
              right_button = right_button,
              separator = separator,
              checkbox = checkbox,
              click_action = click_action,
              snippet_common_data = snippet_common_data,
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: BottomContainerType1): BottomContainerType1 = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
            right_button = value.right_button?.let(Button.ADAPTER::redact),
            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainerType1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    public enum class BottomContainerType(
      override val `value`: Int,
    ) : WireEnum {
      TYPE_UNSPECIFIED(0),
      TYPE_1(1),
      TYPE_2(2);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerType> = object : EnumAdapter<BottomContainerType>(
          BottomContainerType::class,
          PROTO_3,
          BottomContainerType.TYPE_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): BottomContainerType? = BottomContainerType.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): BottomContainerType? = when (`value`) {
          0 -> TYPE_UNSPECIFIED
          1 -> TYPE_1
          2 -> TYPE_2
          else -> null
        }
      }
    }
  }

  public class CartButtonData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val should_show_left_view: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CartButtonData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CartButtonData) return false
      if (unknownFields != other.unknownFields) return false
      if (should_show_left_view != other.should_show_left_view) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.should_show_left_view.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """should_show_left_view=${this.should_show_left_view}"""
      return result.joinToString(prefix = "CartButtonData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      should_show_left_view: Boolean = this.should_show_left_view,
      unknownFields: ByteString = this.unknownFields,
    ): CartButtonData = CartButtonData(should_show_left_view, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CartButtonData> = object : ProtoAdapter<CartButtonData>(
        FieldEncoding.LENGTH_DELIMITED,
        CartButtonData::class,
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.CartButtonData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: CartButtonData): Int {
          var size = value.unknownFields.size
          if (value.should_show_left_view != false) size += BOOL.encodedSizeWithTag(1, value.should_show_left_view)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: CartButtonData) {
          if (value.should_show_left_view != false) BOOL.encodeWithTag(writer, 1, value.should_show_left_view)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: CartButtonData) {
          writer.writeBytes(value.unknownFields)
          if (value.should_show_left_view != false) BOOL.encodeWithTag(writer, 1, value.should_show_left_view)
        }

        override fun decode(reader: ProtoReader): CartButtonData {
          var should_show_left_view: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> should_show_left_view = BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CartButtonData(
            should_show_left_view = should_show_left_view,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: CartButtonData): CartButtonData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<CartButtonData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
