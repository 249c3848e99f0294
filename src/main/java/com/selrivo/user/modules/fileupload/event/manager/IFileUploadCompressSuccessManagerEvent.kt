/*
 * Member-less manager-level event type; this interface carries no data.
 */
package com.selrivo.user.modules.fileupload.event.manager

interface IFileUploadCompressSuccessManagerEvent {

}
