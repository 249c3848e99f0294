package com.selrivo.user.utilities.youtubeExtractor.interfaces

/** Marks the holder of the web view that scripts run in. */
interface WebViewWrapperInterface
