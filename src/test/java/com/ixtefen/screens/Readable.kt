package com.ixtefen.screens

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils

/** Where [view] is in the window. */
internal fun onScreen(view: View): Rect {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
}

/** [view] is shown and no parent or window edge cuts any of it off. */
internal fun wholeOnScreen(view: View): Boolean {
    val shown = Rect()
    return view.isShown && view.getGlobalVisibleRect(shown) && shown.width() == view.width && shown.height() == view.height
}

/**
 * Each line of [text] fits its box unbroken (a narrower box would wrap or cut it), and its colour stands out
 * (contrast 4.5) from the colours behind it, see-through ones laid over the next (white at the end).
 */
internal fun readsWhole(text: TextView): Boolean {
    val layout = text.layout ?: return false
    val width = text.width - text.totalPaddingLeft - text.totalPaddingRight
    val colours = generateSequence(text as View) { it.parent as? View }.mapNotNull { (it.background as? ColorDrawable)?.color }
    val behind = (colours.takeWhile { Color.alpha(it) < 255 } + colours.filter { Color.alpha(it) == 255 }.take(1))
        .toList().foldRight(Color.WHITE) { colour, under -> ColorUtils.compositeColors(colour, under) }
    return layout.lineCount == text.text.split("\n").size && (0 until layout.lineCount).all { layout.getLineWidth(it) <= width }
        && layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom
        && ColorUtils.calculateContrast(text.currentTextColor, behind) >= 4.5
}
