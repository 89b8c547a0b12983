package app.ui3

/** The gallery screen's top-bar elements: back, and the gallery icon that picks another image. */
enum class GalleryElement { Back, imgGallery }
