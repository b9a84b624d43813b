/*
 * Runs the app once, against a backend started for the run, and reports what it reaches. If the
 * login activity finishes and starts another, that next activity is built from the started intent.
 * The final screen's texts are then printed, and its decor view is drawn into a PNG file.
 */
package com.valrizo.rider

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.valrizo.rider.ui.account.activity.LoginActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start (not part of the test suite): the stand-in backend, then the launcher activity in
 * Robolectric against it; prints the screen it reaches and saves target/launch.png.
 * Run: mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Launch {
    @Test
    fun launch() {
        val backend = TestSupport.startBackend()
        try {
            var activity: Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val next = shadowOf(activity).nextStartedActivity
            // Only one hop is followed; a screen that forwards again is reported as it stands.
            if (activity.isFinishing && next != null) {
                // The intent's class name is loaded reflectively, and the intent is passed on so
                // the next screen sees its extras.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            // Runs work posted to the main looper so the texts and drawing show the settled
            // screen.
            ShadowLooper.idleMainLooper()
            val root = activity.window.decorView
            println("screen: ${activity.javaClass.name}")
            TestSupport.texts(root).forEach { println("  $it") }
            // Size comes from the laid-out decor view; at xhdpi, the configured 360x720 dp screen
            // is 720x1440 px, and createBitmap throws if either side is zero.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/launch.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } finally {
            // In finally, so the backend stops even when launching or drawing throws.
            backend.stop()
        }
    }
}
