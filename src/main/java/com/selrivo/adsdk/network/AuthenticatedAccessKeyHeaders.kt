/*
 * Header map type accepted by every APIService endpoint through @HeaderMap.
 */
package com.selrivo.adsdk.network

class AuthenticatedAccessKeyHeaders : ApiMainHeaders()
