/*
 * A closed set of three residency kinds, each carrying a display title.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

sealed class OwnerShip {
    class Owner(val title: String) : OwnerShip()
    class Tenant(val title: String) : OwnerShip()
    class MultiTenant(val title: String) : OwnerShip()
}
