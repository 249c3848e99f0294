/*
 * Implementers hand over one FrequentEntryLogDetail via getFrequentLogDetails, the sole method.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLogDetail;

public interface IFrequentLogDetailSuccessEvent {
    FrequentEntryLogDetail getFrequentLogDetails();
}
