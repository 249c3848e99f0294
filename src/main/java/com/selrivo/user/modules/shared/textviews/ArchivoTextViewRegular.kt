/*
 * Text view that, once constructed, switches to the bundled Archivo regular font and adds 3sp of
 * extra line spacing, scaled to pixels for the display density.
 */
package com.selrivo.user.modules.shared.textviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selrivo.user.R

class ArchivoTextViewRegular : AppCompatTextView {
    constructor(context : Context, attributeSet : AttributeSet?):super(context,attributeSet){
        setTypeFaceBold(context)
    }

    private fun setTypeFaceBold(ctx : Context){
        try{
            val tf = ResourcesCompat.getFont(ctx , R.font.archivo_regular)
            this.typeface = tf
            setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3f, resources.displayMetrics),
                1f
            )
        }catch (e: java.lang.Exception) {
            // Any failure loading the font is sent to Crashlytics, and the view then keeps its
            // default typeface and spacing.
            FirebaseCrashlytics.getInstance().recordException(e)

        }
    }
}
