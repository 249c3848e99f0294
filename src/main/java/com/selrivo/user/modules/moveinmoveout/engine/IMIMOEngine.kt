package com.selrivo.user.modules.moveinmoveout.engine

/**
 * Move-In Move-Out Engine interface
 */
interface IMIMOEngine {
}
