/*
 * Success-event contract exposing a list of Feed items via getEducationCard.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.Feed;

import java.util.List;

public interface IEducationCardEngineSuccess {
    List<Feed> getEducationCard();
}
