package com.zomato.ui.lib.organisms.snippets.crystal.type9

import android.content.Context
import android.util.AttributeSet
import androidx.camera.core.c_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Crystal snippet type 9 whose right image takes [rightImageWidthRatio] of the snippet's width,
 * its height following the image's aspect ratio. The sizing (c_2 case 3) is posted on each bind,
 * so it runs once the snippet has been measured.
 */
class CrystalSnippetViewType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val rightImageWidthRatio: Float = 0.3f
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType9> {

    val rightImage: ZRoundedImageView

    init {
        inflate(context, R.layout.layout_crystal_snippet_view_type_9, this)
        rightImage = findViewById(R.id.right_image)
    }

    override fun setData(data: CrystalSnippetDataType9?) {
        data ?: return
        post(c_2(3, this, data))
    }
}
