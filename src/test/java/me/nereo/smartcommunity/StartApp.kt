package me.nereo.smartcommunity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import me.nereo.smartcommunity.business.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: `mvn -q test -Dtest=StartApp`. It does the host's part as a user opens the app: the backend
 * stand-in runs and the app's API host setting points at it (AppTest), Robolectric creates MyApplication from the manifest,
 * and the manifest's LAUNCHER activity is started and followed to the first screen it opens. That screen's class is printed
 * and a screenshot of it saved to target/screenshots/start.png. For a new user it is the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        val splash = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity::class.java),
                Intent(main).setClassName(app, launcher.name)).setup().get()
        val screen = follow(splash)
        println("first screen: ${screen.javaClass.name}")

        val root = screen.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")

        assertEquals(LoginActivity::class.java, screen.javaClass)
    }
}
