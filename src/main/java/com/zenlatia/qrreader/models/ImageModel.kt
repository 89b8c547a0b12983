/*
 * Wraps a single image URI in a mutable holder.
 */
package com.zenlatia.qrreader.models

import android.net.Uri

data class ImageModel(var imageUri: Uri)
