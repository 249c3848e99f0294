/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.selrivo.user.utilities;

public class ContactData {
}
