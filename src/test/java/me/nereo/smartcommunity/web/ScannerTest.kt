/*
 * Scans a QR code from the shopping tile after BackendServer is told the account's phone has no
 * shopping center, and checks where the decoded text leads. showToCamera renders the text as a
 * black-and-white PNG in the cache and stores its path under CameraManager's KEY_FRAME_PATH as
 * what the camera sees, so it must run before the scan. The scanner is built from the intent that
 * the tile started, and its result is handed back to MainActivity by hand. The test then captures
 * MainActivity's next screen: a WebPageActivity for a link, or a ScannerResultActivity for plain
 * text.
 */
package me.nereo.smartcommunity.web

import android.Manifest
import android.content.Context
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.king.zxing.camera.CameraManager
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.scanner.CodeScannerActivity
import me.nereo.smartcommunity.business.scanner.ScannerResultActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** Scanning a shop's code from the shopping tile, where the user's city has no online shopping center. */
class ScannerTest : WebAppTest() {

    @Before
    fun cameraAllowed() {
        // Granted before each test, so the scanner's permission check passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Holds a QR code of [text] in front of the camera. */
    private fun showToCamera(text: String) {
        // The UTF-8 hint lets Chinese text such as 柜号A1-0032 be encoded, and the image size is
        // taken from the returned matrix.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height)
            // Set modules are drawn black and unset ones white.
            image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        val file = File(app.cacheDir, "code.png")
        // PNG is lossless, so module edges stay sharp for decoding.
        ImageIO.write(image, "png", file)
        // commit() writes synchronously, so the path is stored before the scanner starts.
        app.getSharedPreferences(CameraManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(CameraManager.KEY_FRAME_PATH, file.absolutePath).commit()
    }

    /** Taps 我要购物, scans what the camera sees, and returns to the home screen with the result. */
    private fun scanFromShoppingTile(main: MainActivity) {
        tile(main, app.getString(R.string.shopping)).performClick()
        val request = nextStartedOf(main, CodeScannerActivity::class)
        // Robolectric does not launch started activities, so the scanner is built from the
        // captured request.
        val scanner = Robolectric.buildActivity(CodeScannerActivity::class.java, request).setup().get()
        // Decoding ends asynchronously, so the test idles until the scanner finishes.
        waitFor { scanner.isFinishing }
        // The scanner's result code and intent reach main as the reply to request, which is what
        // leads main to open the next screen.
        shadowOf(main).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    @Test
    fun aShopsCodeOpensTheShopPageForTheBuyer() {
        val account = signIn()
        BackendServer.setShoppingCenter(account.phone, false)
        val shop = "${server}h5/shopping.html?machine=A1"
        showToCamera(shop)
        val main = enterApp()

        scanFromShoppingTile(main)

        val page = nextStartedOf(main, WebPageActivity::class)
        // The URL already has a query, so the account's autoSaleParam follows an ampersand:
        // shopping.html?machine=A1&autoSaleParam.
        assertEquals("$shop&${account.autoSaleParam}", page.getStringExtra("extra_url"))
    }

    @Test
    fun aCodeThatIsNoLinkIsShownAsItIs() {
        val account = signIn()
        BackendServer.setShoppingCenter(account.phone, false)
        // Plain text, not a URL, so no web page should open.
        showToCamera("柜号A1-0032")
        val main = enterApp()

        scanFromShoppingTile(main)

        val result = Robolectric.buildActivity(ScannerResultActivity::class.java,
                nextStartedOf(main, ScannerResultActivity::class)).setup().get()
        // The decoded text is shown unchanged.
        assertEquals("柜号A1-0032", result.findViewById<TextView>(R.id.result_text).text.toString())
    }
}
