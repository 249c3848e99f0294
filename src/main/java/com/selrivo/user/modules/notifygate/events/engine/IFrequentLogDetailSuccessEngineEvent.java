/*
 * Contract whose implementers hand over one FrequentEntryLogDetail through a single getter.
 */
package com.selrivo.user.modules.notifygate.events.engine;

import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLogDetail;

public interface IFrequentLogDetailSuccessEngineEvent {
    FrequentEntryLogDetail getFrequentLogDetails();
}
