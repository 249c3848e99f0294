/*
 * Declares a member-less interface that can serve as an event type.
 */
package com.selrivo.user.modules.fileupload.event.manager

interface IFileCompressSuccess
