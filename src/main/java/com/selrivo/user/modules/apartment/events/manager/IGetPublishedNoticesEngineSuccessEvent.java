/*
 * Success contract for published notices, delivering the result as one NoticeBoard object.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.NoticeBoard;

public interface IGetPublishedNoticesEngineSuccessEvent {

    NoticeBoard getNoticeBoard();
}
