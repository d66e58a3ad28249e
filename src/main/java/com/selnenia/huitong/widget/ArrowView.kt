/*
 * Draws a vertical column of stroked downward chevrons fitted to the view's size. onSizeChanged
 * takes the chevron width from the view width and its depth as half of that. It also works out how
 * many chevrons fit and the even gap between them. onDraw pins the first chevron to the top edge
 * and the last to the bottom edge, and places any others between them. One Paint and one reset
 * Path serve every draw.
 */
package com.selnenia.huitong.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var arrowWidth = 5f // 箭头底部宽度
    private var arrowHeight = 5f // 箭头高度
    private var arrowLastHeight = 0f // 最后一个箭头Y轴坐标位置
    private var arrowSpacing = 0f // 每个箭头的间距
    /**
     * Stays 2 until a positive size arrives, and the formula below never yields less than 2.
     */
    private var arrowCount = 2 // 箭头数量 最小2个

    private val paint = Paint().apply {
        color = Color.parseColor("#AAAAAA")
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // 宽度及为箭头底部宽度
            arrowWidth = w.toFloat()
            // 一半的宽度为箭头高度
            arrowHeight = arrowWidth / 2
            // 最后一个箭头位置
            arrowLastHeight = h - arrowHeight
            val space = (h - 2 * arrowHeight)
            // A third chevron is added only when the middle space exceeds 1.7 times the width.
            // Example w=10, h=100: depth 5, space 90, count = floor((90-12)/17)+2 = 6.
            if (space > (arrowWidth * 1.2f + arrowHeight)) {
                arrowCount = ((space - arrowWidth * 1.2f) / (arrowWidth * 1.2f + arrowHeight))
                    .coerceAtLeast(0f)
                    .toInt() + 2
            } else {
                arrowCount = 2
            }

            // With count 2 the old spacing is left as is, and onDraw never reads it. In the
            // example, (100-10-4*5)/5 = 14 px between each pair of chevrons.
            if (arrowCount > 2) {
                val space = (h - 2 * arrowHeight - (arrowCount - 2) * arrowHeight).toFloat()
                arrowSpacing = space / (arrowCount - 1)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until arrowCount) {
            if (i == 0) {
                drawOneArrow(canvas)
            } else if (i == arrowCount - 1) {
                drawLastArrow(canvas)
            } else {
                // Simplifies to (depth+spacing)*i, so the middle chevrons start at 19, 38, 57 and
                // 76, leaving 14 px gaps down to the last one at 95.
                drawArrow(canvas, (arrowHeight + arrowSpacing) * (i - 1) + arrowSpacing + arrowHeight)
            }
        }
    }

    private fun drawArrow(canvas: Canvas, y: Float) {
        path.reset()
        path.moveTo(0f, y)
        path.lineTo(width / 2f, y + arrowHeight)
        path.lineTo(width.toFloat(), y)

        canvas.drawPath(path, paint)
    }

    private fun drawOneArrow(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width / 2f, arrowHeight)
        path.lineTo(width.toFloat(), 0f)

        canvas.drawPath(path, paint)
    }

    private fun drawLastArrow(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, arrowLastHeight)
        path.lineTo(width / 2f, height.toFloat())
        path.lineTo(width.toFloat(), arrowLastHeight)

        canvas.drawPath(path, paint)
    }
}
