/*
 * Manager event type for upload progress; it declares no accessors.
 */
package com.selrivo.user.modules.fileupload.event.manager

interface IFileUploadProgressManagerEvent {

}
