package com.selrivo.user.modules.flats.engine;

/**
 * The member-permission request as its events read it back: the member's id.
 */
class MemberPermissionUpdateRequest {
    public final String memberId;

    MemberPermissionUpdateRequest(String memberId) {
        this.memberId = memberId;
    }
}
