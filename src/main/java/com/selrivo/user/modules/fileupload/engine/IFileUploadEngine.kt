/*
 * Empty interface implemented by FileUploadEngine; it declares no members.
 */
package com.selrivo.user.modules.fileupload.engine

interface IFileUploadEngine {
}
