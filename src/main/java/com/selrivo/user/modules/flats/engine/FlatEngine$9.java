package com.selrivo.user.modules.flats.engine;

/**
 * The member-permission request as its events read it back: the member's id.
 */
class FlatEngine$9 {
    public final String memberId;

    FlatEngine$9(String memberId) {
        this.memberId = memberId;
    }
}
