/*
 * No-data event contract for the notice board list that still carries a NoticeBoard object.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.NoticeBoard;

public interface IGetNoticeBoardListManagerNoDataEvent {

    NoticeBoard getNoticeBoard();
}
