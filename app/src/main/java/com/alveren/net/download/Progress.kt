package com.alveren.net.download

import java.io.File

/**
 * Bytes written so far; resultFile is set once the whole file is in place.
 */
class Progress {
    var downloadSize: Long = 0
    var resultFile: File? = null
}
