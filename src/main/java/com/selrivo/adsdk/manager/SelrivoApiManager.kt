/*
 * Declares an empty manager class with no members or behavior.
 */
package com.selrivo.adsdk.manager

class SelrivoApiManager
