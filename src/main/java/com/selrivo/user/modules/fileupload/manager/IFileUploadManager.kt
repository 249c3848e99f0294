/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.selrivo.user.modules.fileupload.manager

interface IFileUploadManager
