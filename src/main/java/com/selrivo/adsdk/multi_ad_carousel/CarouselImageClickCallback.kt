package com.selrivo.adsdk.multi_ad_carousel

/**
 * Interface for handling click events on carousel images
 */
interface CarouselImageClickCallback {
    /**
     * Called when an image in the carousel is clicked
     * @param imageSlide The slide data associated with the image
     * @param position The position of the clicked image in the carousel
     */
    fun onImageClick(imageSlide: ImageSlide?, position: Int)

    /**
     * Called when an image in the carousel is loaded
     * @param isSuccess True if the image was successfully loaded, false otherwise
     * @param position The position of the loaded image in the carousel
     */
    fun onImageLoad(isSuccess: Boolean, position: Int)
}
