/*
 * Reads asset or internal files into byte arrays, and loads, saves and rescales bitmaps as PNG
 * files in the app's private storage. It also keeps process-wide lists of font paths, color paths
 * and two sets of padding values in this singleton. Each add replaces the field with a new list,
 * so a list returned earlier does not change when more items are added later. getFontList resets
 * the font list from the assets "fonts" folder. The addExtra functions then pad a list up to a
 * target size by re-appending existing entries.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object StylishUtils {

    const val START_LOADING_PATH = "/stylish_letter_wear_start_loading"


    //store font path in array list
    private var fontList = listOf<String>()

    //store color path in array list
    private var colorList = listOf<String>()

    /**
     * Padding values are kept in insertion order, like the font and color lists, and are padded
     * the same way.
     */
    private var paddingList = listOf<Int>()
    private var paddingDateList = listOf<Int>()

    @Throws(IOException::class)
    fun convertAssetPathToByteArray(context: Context, path: String): ByteArray {
        // use closes the asset stream even if copying throws.
        return context.assets.open(path).use { it.copyAllBytes(ByteArrayOutputStream()) }.toByteArray()
    }

    @Throws(IOException::class)
    fun convertInternalPathToByteArray(context: Context, path: String): ByteArray {
        return FileInputStream(File(path)).use { it.copyAllBytes(ByteArrayOutputStream()) }.toByteArray()
    }

    /**
     * Reads in 4096-byte chunks until end of stream and returns the same stream it was given, so
     * callers can chain toByteArray.
     */
    @Throws(IOException::class)
    private fun InputStream.copyAllBytes(out: ByteArrayOutputStream): ByteArrayOutputStream {

        val buffer = ByteArray(4096)

        while (true) {
            val readCount = read(buffer)

            // read returns -1 only at end of stream, and a zero-byte read just writes nothing and
            // loops.
            if (readCount < 0) {
                break
            }

            out.write(buffer, 0, readCount)
        }
        return out
    }

    //font list
    fun addFontInList(path: String) {
        this.fontList = this.fontList + path
    }

    /**
     * Appends copies of fontList[1], fontList[2] and so on until the list reaches size. For
     * example, [a,b,c] with size 5 becomes [a,b,c,b,c]. [a,b] with size 5 reads entries appended
     * during the loop and becomes [a,b,b,b,b]. If size is not larger than the list, nothing
     * happens; if padding is needed, the list must hold at least two entries or index 1 is out of
     * range.
     */
    fun addExtraFontInList(size: Int) {
        var i = 1
        val extraCount = size - this.fontList.size
        if (i <= extraCount) {
            while (true) {
                this.fontList = this.fontList + this.fontList[i]

                if (i == extraCount) {
                    break
                }
                i++
            }
        }
    }

    //get font list from assets
    fun getFontList(context: Context): List<String> {
        // AssetManager.list returns names relative to "fonts", and !! makes a null result throw.
        this.fontList = context.assets.list("fonts")!!.asList()
        return this.fontList
    }

    //get updated font list
    fun getUpdateFontList(): List<String> {
        return this.fontList
    }

    fun addColorInList(path: String) {
        this.colorList = this.colorList + path
    }

    /**
     * Pads colorList the same way addExtraFontInList pads fonts, starting from index 1.
     */
    fun addExtraColorInList(size: Int) {
        var i = 1
        val extraCount = size - this.colorList.size
        if (i <= extraCount) {
            while (true) {
                this.colorList = this.colorList + this.colorList[i]

                if (i == extraCount) {
                    break
                }
                i++
            }
        }
    }

    //get updated color list
    fun getUpdateColorList(): List<String> {
        return this.colorList
    }

    fun addPaddingInList(padding: Int) {
        this.paddingList = this.paddingList + padding
    }

    /**
     * Same padding rule as the font list, applied to paddingList.
     */
    fun addExtraPaddingInList(size: Int) {
        var i = 1
        val extraCount = size - this.paddingList.size
        if (i <= extraCount) {
            while (true) {
                this.paddingList = this.paddingList + this.paddingList[i]

                if (i == extraCount) {
                    break
                }
                i++
            }
        }
    }

    //get updated padding list
    fun getUpdatePaddingList(): List<Int> {
        return this.paddingList
    }

    fun addPaddingDateInList(padding: Int) {
        this.paddingDateList = this.paddingDateList + padding
    }

    /**
     * Same padding rule again, applied to paddingDateList.
     */
    fun addExtraPaddingDateInList(size: Int) {
        var i = 1
        val extraCount = size - this.paddingDateList.size
        if (i <= extraCount) {
            while (true) {
                this.paddingDateList = this.paddingDateList + this.paddingDateList[i]

                if (i == extraCount) {
                    break
                }
                i++
            }
        }
    }

    //get updated date padding list
    fun getUpdatePaddingDateList(): List<Int> {
        return this.paddingDateList
    }

    // LOAD FROM INTERNAL MEMORY
    fun loadImageStoredBitmap(context: Context, fileName: String): Bitmap? {
        var bitmap: Bitmap?

        try {
            val fis: InputStream = BufferedInputStream(context.openFileInput(fileName))
            Log.d("ImageRepository", " file found" + fis)
            bitmap = fis.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            Log.d("ImageRepository", " file not found")
            bitmap = null
        }

        return bitmap
    }

    /**
     * The whole PNG is compressed into memory before the file is opened for writing. MODE_PRIVATE
     * replaces any existing file with the same name.
     */
    fun saveImageBitmap(context: Context, bmp: Bitmap, fileName: String) {
        try {
            val bos = ByteArrayOutputStream()
            val fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
            fos.use { it.write(bos.toByteArray()) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {

        }

    }

    /**
     * Parameters come height first, then width. Scale factors are target over source: 200x100
     * resized to width 100 and height 50 gives 0.5 on both axes. The filtered result is returned
     * as PNG bytes, and PNG ignores the quality value of 100.
     */
    fun getResizedBitmapByte(bm: Bitmap, newHeight: Int, newWidth: Int): ByteArray {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val bos = ByteArrayOutputStream()
        Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true).compress(Bitmap.CompressFormat.PNG, 100, bos)

        return bos.toByteArray()
    }

}
