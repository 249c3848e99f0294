/*
 * Empty implementation of the upload progress manager event; it adds no data.
 */
package com.selrivo.user.modules.fileupload.manager

import com.selrivo.user.modules.fileupload.event.manager.IFileUploadProgressManagerEvent

class UploadProgressEvent : IFileUploadProgressManagerEvent {

}
