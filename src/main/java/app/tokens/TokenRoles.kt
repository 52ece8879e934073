package app.tokens

import androidx.compose.ui.unit.dp

/** Colour-scheme roles the tokens refer to (Material 3's colour scheme keys). */
internal enum class ColorRole { OnSecondaryContainer, OnSurface, SecondaryContainer }

/** Elevation levels: Base is Material 3's level 0, Raised its level 1. */
internal object ElevationRole {
    val Base = 0.0.dp
    val Raised = 1.0.dp
}

/** Shape roles the tokens refer to (Material 3's shape keys). */
internal enum class ShapeRole { CornerFull }

/** Type-scale roles the tokens refer to (Material 3's typography keys). */
internal enum class TypeRole { LabelLarge }
