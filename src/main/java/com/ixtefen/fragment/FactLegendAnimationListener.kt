/*
 * Animation listener that acts only at the end, detaching the finished animation from the given
 * view.
 */
package com.ixtefen.fragment

import android.view.View
import android.view.animation.Animation

class FactLegendAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        view.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

}
