/*
 * Text view that loads the bundled Archivo semi-bold font at construction and adds 3sp of extra
 * line spacing, converted to pixels for the display density.
 */
package com.selrivo.user.modules.shared.textviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.selrivo.user.R

class ArchivoTextViewSemiBold : AppCompatTextView {
    constructor(context : Context,attributeSet : AttributeSet?):super(context,attributeSet){
        setTypeFaceBold(context)
    }

    private fun setTypeFaceBold(ctx : Context){
        try{
            val tf = ResourcesCompat.getFont(ctx , R.font.archivo_semi_bold)
            this.typeface = tf
            setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3f, resources.displayMetrics),
                1f
            )
        }catch (e: java.lang.Exception) {
            // On any exception it falls back to the bold font, and the extra line spacing is
            // skipped.
            val tfe = ResourcesCompat.getFont(ctx , R.font.archivo_bold)
            this.typeface = tfe
        }
    }
}
