/*
 * Header type returned by getAuthenticatedHeaders, carrying a Bearer Authorization entry.
 */
package com.selrivo.adsdk.network

class AuthenticatedHeaders : ApiMainHeaders()
