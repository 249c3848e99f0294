package com.selrivo.user.modules.flats.engine;

/**
 * The delete-member request as its events read it back: the member's id.
 */
class FlatEngine$13 {
    public final String memberId;

    FlatEngine$13(String memberId) {
        this.memberId = memberId;
    }
}
