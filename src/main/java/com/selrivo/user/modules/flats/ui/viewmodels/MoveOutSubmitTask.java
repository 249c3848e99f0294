/*
 * Captures the arguments of a move-out request and, when run, passes them unchanged to the
 * move-in/move-out manager from ManagerFactory. It uses the same initial-submit call as a move-in,
 * with null in the sixth position and the type marker "MOVEOUT" as the last argument. The task
 * keeps no state beyond its constructor values.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import com.selrivo.user.common.factory.ManagerFactory;
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails;

public final class MoveOutSubmitTask implements Runnable {
    public final long $flatId;
    public final String $societyId;
    public final String $type;
    public final String $userId1;
    public final String $userId2;
    public final FlatDetails $viewData;

    public MoveOutSubmitTask(String userId1, String userId2, long flatId, String societyId, String type, FlatDetails flatDetails) {
        this.$userId1 = userId1;
        this.$userId2 = userId2;
        this.$flatId = flatId;
        this.$societyId = societyId;
        this.$type = type;
        this.$viewData = flatDetails;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ManagerFactory.getMIMOManager().postInitialMoveInSubmit(this.$userId1, this.$userId2, this.$flatId, this.$societyId, this.$type, null, this.$viewData, "MOVEOUT");
    }
}
