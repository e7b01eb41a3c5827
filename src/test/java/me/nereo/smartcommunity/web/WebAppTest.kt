package me.nereo.smartcommunity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.setting.ServerConfigPreferences
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import kotlin.reflect.KClass

/**
 * What the web and camera tests share. WebPageFragment loads its password keyboard's native library in a static
 * block; Robolectric turns System.loadLibrary into a no-op only in instrumented classes, hence instrumentedPackages.
 */
@Config(instrumentedPackages = ["me.nereo.smartcommunity.business.webview"])
abstract class WebAppTest : AppTest() {

    /** As [waitUntil], letting the main looper's clock run too (delayed posts, frames). */
    protected fun waitFor(seconds: Int = 15, done: () -> Boolean) = waitUntil(seconds) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        done()
    }

    /** The signed-in user's main screen, with the city chosen at login (南京市). */
    protected fun enterApp(): MainActivity {
        ServerConfigPreferences(Gson(), app.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE))
                .saveServer(CityServer(id = "C320100", name = "南京市", code = "320100", serverUrl = server))
        return launch<MainActivity>()
    }

    /** The home screen's service tile with this name, once the menu has come. */
    protected fun tile(main: MainActivity, name: String): View {
        val grid = main.findViewById<ViewGroup>(R.id.model_list)
        var found: View? = null
        waitFor {
            found = (0 until grid.childCount).map { grid.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.module_name)?.text?.toString() == name }
            found != null
        }
        return found!!
    }

    /** The next screen of this class that [from] opened (others it opened meanwhile are passed over). */
    protected fun nextStartedOf(from: Activity, type: KClass<out Activity>): Intent {
        var next: Intent? = null
        waitFor {
            next = generateSequence { shadowOf(from).nextStartedActivity }
                    .firstOrNull { it.component?.className == type.java.name }
            next != null
        }
        return next!!
    }

    /** A plain JPEG picture (no face in it). */
    protected fun picture(file: File, width: Int = 600, height: Int = 800): File {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(0x70, 0x90, 0xB0)
        g.fillRect(0, 0, width, height)
        g.dispose()
        file.absoluteFile.parentFile.mkdirs()
        ImageIO.write(image, "jpg", file)
        return file
    }
}
