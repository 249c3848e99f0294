/*
 * Member-less manager event type for an image compression failure.
 */
package com.selrivo.user.modules.fileupload.event.manager

interface ImageCompressFailureManagerEvent {

}
