/*
 * Immutable result of an invite edit: an error text, a success flag, an edit type code and an id.
 * toString renders all four fields for logging.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import androidx.compose.animation.core.StringBuilderAppend;

public class InviteEditResponse {

    public final String errorMessage;
    public final boolean isSuccess;
    public final int editType;
    public final String id;

    public InviteEditResponse(String errorMessage, boolean isSuccess, int editType, String id) {
        this.errorMessage = errorMessage;
        this.isSuccess = isSuccess;
        this.editType = editType;
        this.id = id;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "id='"; the id and the closing "'}" are handed to
        // StringBuilderAppend.appendWithEnd.
        return StringBuilderAppend.appendWithEnd(new StringBuilder("InviteEditResponse{errorMessage='").append(errorMessage).append("', isSuccess=").append(isSuccess)
                .append(", editType=").append(editType).append(", id='"), id, "'}");
    }
}
