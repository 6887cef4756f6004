/*
 * Wraps content in MaterialTheme with a dark or light colour scheme chosen by darkTheme, which
 * defaults to the system setting. Outside the editor preview, it also makes the host window's
 * status bar transparent with dark icons.
 */
package com.raldelin.sqzz.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun SqzzTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // The layout preview runs in edit mode without a real Activity window, so the window changes
    // below are skipped there.
    if(!view.isInEditMode){
        // SideEffect applies the window settings only after a composition commits, and again after
        // each later one. view.context must be an Activity, or the cast throws.
        SideEffect {
            (view.context as Activity).window.apply {
                statusBarColor = Color.Transparent.toArgb() //状态栏颜色，这里设置透明，这样就能根据不同界面的背景色来适配状态栏。
                WindowCompat.getInsetsController(this, view).isAppearanceLightStatusBars = true //true:状态栏的图标颜色为黑色，false：状态栏的图标颜色为白色。
            }
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
