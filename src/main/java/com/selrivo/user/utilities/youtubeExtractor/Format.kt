package com.selrivo.user.utilities.youtubeExtractor

/** One media format of a video: its itag, container extension and height in pixels (-1 for audio). */
data class Format(val itag: Int, val ext: String?, val height: Int)
