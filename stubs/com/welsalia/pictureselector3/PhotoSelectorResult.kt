// Stand-in for the vendor picture-selector result com.welsalia.pictureselector3.PhotoSelectorResult (not served).
package com.welsalia.pictureselector3

data class PhotoSelectorResult(val finalPath: String)
