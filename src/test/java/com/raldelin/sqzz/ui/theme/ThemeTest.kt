/*
 * Composes SqzzTheme once light and once dark in a bare ComponentActivity and records the primary
 * colour each exposes, expecting Purple40 then Purple80 in composition order. After composing, it
 * checks the window state the themes leave behind: a transparent status bar set to light
 * appearance, which means dark icons.
 */
package com.raldelin.sqzz.ui.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun schemeFollowsDarkThemeAndStatusBarTurnsTransparentWithDarkIcons() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val primary = mutableListOf<Color>()
        activity.setContent {
            SqzzTheme(darkTheme = false) { primary += MaterialTheme.colorScheme.primary }
            SqzzTheme(darkTheme = true) { primary += MaterialTheme.colorScheme.primary }
        }
        assertEquals(listOf(Purple40, Purple80), primary)
        val window = activity.window
        assertEquals(android.graphics.Color.TRANSPARENT, window.statusBarColor)
        assertTrue(WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)
    }
}
