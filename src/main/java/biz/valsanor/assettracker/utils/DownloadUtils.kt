/*
 * Streams an HTTP response body into a file of the given name in the shared public Downloads
 * directory, and returns that file, or null when an I/O error occurs.
 */
package biz.valsanor.assettracker.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

object DownloadUtils {

    private const val TAG = "DownloadUtils"
    /**
     * A null body throws from the !! below. That NullPointerException is not an IOException, so
     * neither catch handles it.
     */
    fun writeResponseBodyToDisk(context: Context, fileName: String, body: ResponseBody?): File? {
        try {
            val futureStudioIconFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                // contentLength is only used in the log. OkHttp reports -1 when the length is
                // unknown.
                val fileSize = body!!.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream. A
                // chunk may be short, so only the bytes read are written.
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Log.d(TAG, "file download: $fileSizeDownloaded of $fileSize")
                }
                outputStream.flush()

                return futureStudioIconFile
            } catch (e: IOException) {
                Log.d(TAG, "IOException : $e")
                return null
            } finally {

                // Both streams are closed even when copying fails. An IOException from close
                // reaches the outer catch, which also returns null.
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            Log.d(TAG, "IOException 2 : $e")
            return null
        }

    }
}
