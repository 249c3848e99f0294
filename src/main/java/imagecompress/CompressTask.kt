/*
 * Runs one image compression request as a Runnable, reading positional arguments from
 * handler.call.arguments and answering through handler.reply. In mode 0 it encodes into memory and
 * replies with the bytes; in any other mode it writes to a target path and replies with that path.
 * Both modes look up the encoder in FormatRegister.formatMap and optionally fold the file's EXIF
 * orientation into the rotation and target size. They reply null for an unknown format or an
 * encoding exception. Path mode puts targetPath at index 4, shifting every later argument by one.
 */
package imagecompress

import android.content.Context
import androidx.exifinterface.media.ExifInterface
import com.fluttercandies.flutter_image_compress.ImageCompressPlugin
import com.fluttercandies.flutter_image_compress.core.CompressFileHandler
import com.fluttercandies.flutter_image_compress.format.FormatRegister
import com.fluttercandies.flutter_image_compress.logger.log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream

class CompressTask(
    val handler: CompressFileHandler, val context: Context, val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> handlePathToMemory()
            else -> handlePathToPath()
        }
    }

    private fun handlePathToMemory() {
        // Layout: path, width, height, quality, rotate, keepExif, format, saveExif,
        // autoCornerRadius, maxLength. A missing entry or wrong type throws here, outside the try
        // below.
        val params = handler.call.arguments as List<Any>
        val path = (params[0] as String)
        var width = (params[1] as Int)
        var height = (params[2] as Int)
        val quality = (params[3] as Int)
        val rotate = (params[4] as Int)
        val keepExif = (params[5] as Boolean)
        val format = (params[6] as Int)
        val saveExif = (params[7] as Boolean)
        val autoCornerRadius = (params[8] as Int)
        val maxLength = (params[9] as Int)

        val formatHandler = FormatRegister.formatMap[format]
        if (formatHandler == null) {
            log("No support format.")
            handler.reply(null)
            return
        }
        var rotationDegree = 0

        if (keepExif) {
            // An unreadable or missing file or EXIF block counts as no rotation.
            rotationDegree = try {
                // The whole file is read into memory and parsed from bytes, whereas path mode lets
                // ExifInterface open the path itself.
                val bytes = File(path).readBytes()
                ExifInterface(ByteArrayInputStream(bytes)).rotationDegrees
            } catch (e: Exception) {
                0
            }
        }

        // a quarter turn swaps the target width and height
        var newWidth = width
        var newHeight = height
        // For example, a 1920x1080 request on a photo whose EXIF says 90 becomes newWidth 1080 and
        // newHeight 1920; 0 and 180 keep the size.
        if (rotationDegree == 90 || rotationDegree == 270) {
            newWidth = height
            newHeight = width
        }

        val stream = ByteArrayOutputStream()
        try {
            // The sum is not reduced modulo 360, so rotate 270 with EXIF 180 passes 450 to the
            // handler.
            val rotateToUse = rotate + rotationDegree
            formatHandler.handleFile(
                context,
                path,
                stream,
                newWidth,
                newHeight,
                quality,
                rotateToUse,
                saveExif,
                autoCornerRadius,
                maxLength
            )
            val byteArray = stream.toByteArray()
            handler.reply(byteArray)
        } catch (e: Exception) {
            if (ImageCompressPlugin.showLog) {
                e.printStackTrace()
            }
            handler.reply(null)
        } finally {
            // Closing a ByteArrayOutputStream has no effect; toByteArray has already copied the
            // bytes.
            stream.close()
        }

    }

    private fun handlePathToPath() {
        // Layout: path, width, height, quality, targetPath, rotate, keepExif, format, saveExif,
        // autoCornerRadius, maxLength.
        val params = handler.call.arguments as List<Any>
        val path = (params[0] as String)
        var width = (params[1] as Int)
        var height = (params[2] as Int)
        val quality = (params[3] as Int)
        val targetPath = (params[4] as String)
        val rotate = (params[5] as Int)
        val keepExif = (params[6] as Boolean)
        var rotationDegree = 0

        if (keepExif) {
            val file = File(path)
            rotationDegree = try {
                ExifInterface(file.absolutePath).rotationDegrees
            } catch (e: Exception) {
                0
            }
        }
        val format = (params[7] as Int)
        val saveExif = (params[8] as Boolean)
        val autoCornerRadius = (params[9] as Int)
        val maxLength = (params[10] as Int)

        val formatHandler = FormatRegister.formatMap[format]
        if (formatHandler == null) {
            log("No support format.")
            handler.reply(null)
            return
        }

        // a quarter turn swaps the target width and height
        var newWidth = width
        var newHeight = height
        if (rotationDegree == 90 || rotationDegree == 270) {
            newWidth = height
            newHeight = width
        }


        var stream: OutputStream? = null
        try {
            // Opening the target creates or truncates it before encoding starts, so a failure in
            // handleFile can leave an empty or partial file while null is replied.
            stream = File(targetPath).outputStream()
            val rotateToUse = rotate + rotationDegree
            formatHandler.handleFile(
                context,
                path,
                stream,
                newWidth,
                newHeight,
                quality,
                rotateToUse,
                saveExif,
                autoCornerRadius,
                maxLength
            )
            handler.reply(targetPath)
        } catch (e: Exception) {
            if (ImageCompressPlugin.showLog) {
                e.printStackTrace()
            }
            handler.reply(null)
        } finally {
            // stream is null only when opening targetPath threw, in which case there is nothing to
            // close.
            stream?.close()
        }
    }
}
