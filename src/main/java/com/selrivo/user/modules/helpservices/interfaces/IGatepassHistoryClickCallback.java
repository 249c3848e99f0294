/*
 * Single-method callback that receives the clicked GivenItem from gatepass history.
 */
package com.selrivo.user.modules.helpservices.interfaces;

import com.selrivo.user.modules.helpservices.entity.GivenItem;

public interface IGatepassHistoryClickCallback {
    /**
     * Callback on item click.
     */
    void onItemClick(GivenItem givenItem);

}
