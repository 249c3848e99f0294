package com.selrivo.user.modules.flats.engine;

/**
 * The delete-member request as its events read it back: the member's id.
 */
class DeleteMemberRequest {
    public final String memberId;

    DeleteMemberRequest(String memberId) {
        this.memberId = memberId;
    }
}
