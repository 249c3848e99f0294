/*
 * Declares an empty class that has no members and no behaviour.
 */
package com.selrivo.user.utilities

class PhoneCodeReader
