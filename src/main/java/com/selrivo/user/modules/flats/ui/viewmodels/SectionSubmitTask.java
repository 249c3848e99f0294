/*
 * Runnable that submits one section of a move-in form through the move-in/move-out manager. The
 * constructor captures the move-in response, the user id, the field data and a task type. run()
 * builds a SectionSubmitRequest whose flat id, move-in id and society id all come from the move-in
 * data in the response, read again when the task runs.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import com.selrivo.user.common.factory.ManagerFactory;
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest;
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData;
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse;

public final class SectionSubmitTask implements Runnable {
    public final MoveInUserFieldData $requireField;
    public final String $userId;
    public final UserMoveInResponse $userResponse;
    public final int taskType;

    public SectionSubmitTask(UserMoveInResponse userMoveInResponse, String userId, MoveInUserFieldData moveInUserFieldData, int taskType) {
        this.taskType = taskType;
        this.$userResponse = userMoveInResponse;
        this.$userId = userId;
        this.$requireField = moveInUserFieldData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Task type 0 submits the "FAMILY" section and every other value submits the "VEHICLES"
        // section. Both use the "FAMILYINFORMATION" group, the same empty-string first argument
        // and the same false flag.
        switch (this.taskType) {
            case 0:
                ManagerFactory.getMIMOManager().sectionSubmit(new SectionSubmitRequest("", this.$userResponse.getMoveInData().getFlatid(), this.$userId, false, this.$userResponse.getMoveInData().getId(), this.$userResponse.getMoveInData().getSocietyId(), "FAMILY", "FAMILYINFORMATION", this.$requireField));
                return;
            default:
                ManagerFactory.getMIMOManager().sectionSubmit(new SectionSubmitRequest("", this.$userResponse.getMoveInData().getFlatid(), this.$userId, false, this.$userResponse.getMoveInData().getId(), this.$userResponse.getMoveInData().getSocietyId(), "VEHICLES", "FAMILYINFORMATION", this.$requireField));
                return;
        }
    }
}
