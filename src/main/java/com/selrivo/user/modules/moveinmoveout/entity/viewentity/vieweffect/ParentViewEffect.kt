/*
 * Sealed family of one-off view effects that a screen reacts to, such as scrolling, dismissing,
 * opening pickers, the camera, previews, a calendar or dialogs, and showing toasts or fullscreen
 * errors. The bare objects carry no data; the data classes carry what the handler needs, such as a
 * camera Uri, a list position or message text.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect

import android.net.Uri
import com.selrivo.user.common.extensions.ViewEffect

sealed class ParentViewEffect : ViewEffect {
    object ScrollToBottom : ParentViewEffect()

    object Dismiss : ParentViewEffect()

    object OpenGallery : ParentViewEffect()

    object OpenFilePicker : ParentViewEffect()

    object OpenShareGatePass : ParentViewEffect()

    data class OpenCamera(val uri: Uri) : ParentViewEffect()

    object OpenWhatIsGatePass : ParentViewEffect()

    object OpenRulesFragment : ParentViewEffect()

    data class OpenPreview(val position: Int, val isImage: Boolean) : ParentViewEffect()

    data class UpdateList(val position: Int?) : ParentViewEffect()

    /**
     * minDate defaults to null, so callers can send the effect with no lower bound.
     */
    data class OpenCalendarDialog(val date: Long, val tag: String, val minDate: Long? = null) : ParentViewEffect()

    data class ShowGreenToast(val message: String) : ParentViewEffect()
    data class ShowRedToast(val message: String) : ParentViewEffect()
    data class ShowFullscreenError(val message: String) : ParentViewEffect()
    data class DismissFullscreenError(val message:String) : ParentViewEffect()
    data class ShowDialog(val message: String) : ParentViewEffect()
    data class ShowImagePreview(val image:String,val res:Int):ParentViewEffect()

}
