/*
 * This TypeToken subclass keeps the full generic type List<Invitation> available at runtime, which
 * erasure strips from a plain class literal.
 */
package com.selrivo.user.modules.visitors.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.visitors.entity.Invitation;

import java.util.List;

class InvitationListType extends TypeToken<List<Invitation>> {
    public InvitationListType() {
    }
}
