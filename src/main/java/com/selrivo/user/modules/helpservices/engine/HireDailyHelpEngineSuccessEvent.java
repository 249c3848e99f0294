/*
 * Success result for hiring a daily help. It holds no data, so its type alone signals success.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineSuccessEvent;

class HireDailyHelpEngineSuccessEvent implements IHireDailyHelpEngineSuccessEvent {
            public HireDailyHelpEngineSuccessEvent() {
            }
        }
