package app.tint

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build

/**
 * Shared state behind TintDrawable instances; newDrawable wraps this state, and the copy
 * constructor gives each copy its own arrays and bounds.
 */
class TintDrawableState : Drawable.ConstantState {
    var colorStates: Array<ColorStateList?>? = null
    var solidColors: ColorStateList? = null
    var strokeColors: ColorStateList? = null
    val orientation: Int
    var baseConfigurations = 0
    var stops: FloatArray? = null
    var strokeWidth = -1
    var cornerRadius = 0f
    var cornerRadii: FloatArray? = null
    var bounds: Rect? = null
    var startIndex = -1
    var endIndex = -1
    var minScale = 3.0f
    var maxScale = 9.0f
    var minPosition = -1
    var maxPosition = -1
    var focusX = 0.5f
    var focusY = 0.5f
    var gradientRadius = 0.5f
    var autoMirror = false
    var gradientType = 0
    var gradientRadiusType = 0
    var opaque = false
    var opaqueOverShape = false
    var overrideTint: ColorStateList? = null
    var blendMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BlendMode.SRC_IN else null

    /**
     * A zero orientation is rejected with NullPointerException before anything else is set. Null
     * colors leaves colorStates null.
     */
    constructor(orientation: Int, colors: IntArray?) {
        if (orientation == 0) {
            throw NullPointerException()
        }
        this.orientation = orientation
        var colorStates: Array<ColorStateList?>? = null
        if (colors != null) {
            colorStates = this.colorStates
            if (colorStates == null || colorStates.size != colors.size) {
                colorStates = arrayOfNulls(colors.size)
            }
            // Each plain colour becomes a single-colour ColorStateList, so colours[i] maps to
            // colorStates[i].
            for (i in colors.indices) {
                colorStates!![i] = ColorStateList.valueOf(colors[i])
            }
        }
        this.colorStates = colorStates
        solidColors = null
        updateFlags()
    }

    /**
     * Arrays are cloned and bounds copied so edits to the copy leave the source state alone.
     * ColorStateList fields are shared by reference.
     */
    constructor(state: TintDrawableState) {
        baseConfigurations = state.baseConfigurations
        gradientType = state.gradientType
        orientation = state.orientation
        solidColors = state.solidColors
        strokeColors = state.strokeColors
        if (state.colorStates != null) {
            colorStates = state.colorStates!!.clone()
        }
        if (state.stops != null) {
            stops = state.stops!!.clone()
        }
        strokeWidth = state.strokeWidth
        cornerRadius = state.cornerRadius
        if (state.cornerRadii != null) {
            cornerRadii = state.cornerRadii!!.clone()
        }
        if (state.bounds != null) {
            bounds = Rect(state.bounds)
        }
        startIndex = state.startIndex
        endIndex = state.endIndex
        minScale = state.minScale
        maxScale = state.maxScale
        minPosition = state.minPosition
        maxPosition = state.maxPosition
        autoMirror = state.autoMirror
        focusX = state.focusX
        focusY = state.focusY
        gradientRadius = state.gradientRadius
        gradientRadiusType = state.gradientRadiusType
        opaque = state.opaque
        opaqueOverShape = state.opaqueOverShape
        overrideTint = state.overrideTint
        blendMode = state.blendMode
    }

    /**
     * Union of the base flags and the changing configurations of every tint list that is set.
     */
    override fun getChangingConfigurations(): Int {
        return baseConfigurations or (if (strokeColors != null) strokeColors!!.changingConfigurations else 0) or (if (solidColors != null) solidColors!!.changingConfigurations else 0) or (if (overrideTint != null) overrideTint!!.changingConfigurations else 0)
    }

    /**
     * Both flags are cleared first, so they stay false when there are no colour states and no
     * solid colour.
     */
    fun updateFlags() {
        opaque = false
        opaqueOverShape = false
        if (colorStates == null && solidColors == null) {
            return
        }
        // true when some colour state is not fully opaque, null without colour states
        val hasTranslucent = colorStates?.any { state: ColorStateList? -> state != null && state.defaultColor.ushr(24) != 0xff }
        // A null result (solid colour set but no colour states) also counts as opaque. Alpha is the top
        // byte: 0x80FF0000 gives 0x80, which is translucent. Opaque also needs no corner radius and no
        // corner radii.
        if (hasTranslucent != true) {
            opaqueOverShape = true
            opaque = cornerRadius <= 0f && cornerRadii == null
        }
    }

    override fun newDrawable(): Drawable {
        return TintDrawable(this)
    }
}
