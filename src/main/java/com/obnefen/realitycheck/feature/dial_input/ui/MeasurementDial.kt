/*
 * Draws a fixed-size circular gauge: a grey 270-degree track with coloured arcs for the threshold
 * intervals of the current unit model on top. Callers push state through setModel,
 * updateDialForUserInput, setUserInputEmpty and setInputFieldFocused, and each of these stores a
 * value and invalidates. onDraw then reads that state. Once a value is entered, intervals are
 * drawn in order only up to that value; with no value they are drawn in full in faded colours.
 */
package com.obnefen.realitycheck.feature.dial_input.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.feature.dial_input.model.DialInputUnitViewModel
import com.obnefen.realitycheck.input.extensions.colorRes
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class MeasurementDial : View {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private var canvasHeightPixels = 0
    private var canvasWidthPixels = 0
    private lateinit var dialDrawingRect: RectF
    private var isInputFieldFocused = false
    private var unitInputViewModel: DialInputUnitViewModel? = null
    private var userInputValue: Double = 0.0
    private var strokePaints: Map<ThresholdCode, Paint> = emptyMap()
    /**
     * Its initializer runs before any constructor body calls init, so setupPaints can already
     * configure it.
     */
    private val backgroundStrokePaint: Paint = createBasePaint()
    /**
     * One path is reused for every arc and reset before each use, so earlier arcs are not drawn
     * again with the next paint.
     */
    private var dialPath = Path()

    private var isUserInputEmpty = true

    private fun init() {
        val resources = resources
        val dialSizeDp = 16f
        val dialSizePixels =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dialSizeDp, resources.displayMetrics)
        // The square's side is 0.75 of the screen width plus 16, so a 1080-pixel-wide screen gives
        // 810 + 16 = 826 pixels.
        canvasHeightPixels =
            ((resources.displayMetrics.widthPixels * heightToScreenWidthRatio) + dialSizeDp).toInt()
        canvasWidthPixels = canvasHeightPixels

        setupPaints(context, dialSizePixels)

        // The rect is inset by the stroke width on every side, so the centred stroke stays inside
        // the canvas.
        dialDrawingRect = RectF(
            (0 + dialSizePixels),
            (0 + dialSizePixels),
            (canvasWidthPixels - dialSizePixels),
            (canvasHeightPixels - dialSizePixels)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored, and the view always takes the precomputed
        // square.
        setMeasuredDimension(canvasWidthPixels, canvasHeightPixels)
    }

    private fun createBasePaint(): Paint {
        return Paint().apply {
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    private fun setupPaints(context: Context, strokeWidthInDp: Float) {
        backgroundStrokePaint.apply {
            strokeWidth = strokeWidthInDp
            color = ContextCompat.getColor(context, R.color.dialGray)
        }
        strokePaints = ThresholdCode.values().associateWith {
            createBasePaint().apply {
                strokeWidth = strokeWidthInDp
            }
        }
    }

    fun setModel(unitInputViewModel: DialInputUnitViewModel?) {
        this.unitInputViewModel = unitInputViewModel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawDial(canvas)
    }

    private fun drawDial(canvas: Canvas) {
        dialPath.reset()
        val arcSizeDegrees = 270.0
        val startAngle = 135.0
        // Android angles run clockwise from three o'clock, so starting at 135 and sweeping 270
        // leaves the gap at the bottom.
        dialPath.addArc(dialDrawingRect, 135f, 270f)
        canvas.drawPath(dialPath, backgroundStrokePaint)

        unitInputViewModel?.let { viewModel ->
            if (isInputFieldFocused && isUserInputEmpty) return@let

            // This is degrees per dial unit: for dialMin 0 and dialMax 100 it is 2.7.
            val degreesPerDialNumber = arcSizeDegrees / (viewModel.dialMax - viewModel.dialMin)
            viewModel.intervals.forEach { interval ->
                val startValue = max(
                    interval.start -
                            (1.0 / 10.0.pow(viewModel.numberOfFractionalDigits)),
                    viewModel.dialMin
                )
                val startOffset = startValue - viewModel.dialMin
                val startOffsetDegrees = (startAngle + startOffset * degreesPerDialNumber).toFloat()

                // Intervals are only drawn up to the user's value, if one is entered
                val endValue = min(viewModel.dialMax, interval.end)
                // With an entered value of 60, an interval from 50 to 80 stops at 60, which gives
                // (60 − 49.9) × 2.7 ≈ 27.3 degrees.
                val intervalEnd = if (!isUserInputEmpty) min(endValue, userInputValue) else endValue
                val drawSizeDegrees =
                    ((intervalEnd - viewModel.dialMin - startOffset) * degreesPerDialNumber).toFloat().let {
                        // Keep a visible minimum arc for values at the very start of the dial
                        if (!isUserInputEmpty &&
                            (viewModel.dialMin >= userInputValue ||
                                    (userInputValue - viewModel.dialMin) * degreesPerDialNumber < 3f) &&
                            it < 3f
                        ) 3f else it
                    }

                dialPath.reset()
                dialPath.addArc(dialDrawingRect, startOffsetDegrees, drawSizeDegrees)
                canvas.drawPath(dialPath, getPaintForStatusType(interval.type, isUserInputEmpty))

                // Once an interval reaches or passes the entered value, this returns from
                // drawDial, so later intervals are not drawn.
                if (!isUserInputEmpty &&
                    (intervalEnd >= userInputValue || startValue >= userInputValue)
                ) {
                    return
                }
            }
        }
    }

    /**
     * setupPaints creates a paint for every ThresholdCode. The shared paint's colour is rewritten
     * on each call, using the faded colour resource when useFaded is true.
     */
    private fun getPaintForStatusType(type: ThresholdCode, useFaded: Boolean): Paint {
        val paint = strokePaints[type]
            ?: throw RuntimeException("$this: couldn't find paint for ValueIntervalType: $type")
        paint.color = ContextCompat.getColor(context, type.colorRes(useFaded))
        return paint
    }

    /**
     * Storing a value also marks input as non-empty and triggers a redraw through
     * setUserInputEmpty.
     */
    fun updateDialForUserInput(userInputValue: Double) {
        this.userInputValue = userInputValue
        setUserInputEmpty(false)
    }

    fun setUserInputEmpty(isEmpty: Boolean) {
        isUserInputEmpty = isEmpty
        invalidate()
    }

    fun setInputFieldFocused(inputFieldFocused: Boolean) {
        isInputFieldFocused = inputFieldFocused
        invalidate()
    }

    companion object {
        private const val heightToScreenWidthRatio = 0.75
    }
}
