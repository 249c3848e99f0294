/*
 * Three RFID states; NONE is a value distinct from either link state.
 */
package com.selrivo.user.modules.vehicles.engine

enum class RFIDStatus {
    DE_LINK,
    LINK,
    NONE
}
