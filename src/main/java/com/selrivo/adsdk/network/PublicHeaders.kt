/*
 * Header type for publicHeaders, holding only the default entries without credentials.
 */
package com.selrivo.adsdk.network

class PublicHeaders : ApiMainHeaders()
