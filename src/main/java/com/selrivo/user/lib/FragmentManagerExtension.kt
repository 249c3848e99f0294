/*
 * Declares an empty class with no members, which BasicActivity creates once in onCreate.
 */
package com.selrivo.user.lib

class FragmentManagerExtension
