/*
 * Slide and scale-fade animations for any view, built from View animation sets.
 * bootTimeLayoutAnimation reads the view's visibility, runs the matching slide from
 * timeLayoutAnimation and then flips the visibility. The two scale methods animate size and
 * opacity about the view's centre and leave visibility to the caller.
 */
package com.ixtefen.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.core.view.isGone
import androidx.core.view.isVisible

object AnimationUtil {

    /**
     * 时间布局动画
     */
    fun bootTimeLayoutAnimation(view: View) {
        // A gone view slides in and is made visible. Any other state, visible or invisible, slides
        // out and is set to gone, so repeated calls alternate.
        if (view.isGone) {
            timeLayoutAnimation(true, view)
            view.isVisible = true
        } else {
            timeLayoutAnimation(false, view)
            view.isGone = true
        }
    }

    /**
     * 时间布局动画
     * slideIn为true时由下向上移入，否则向下移出
     */
    fun timeLayoutAnimation(slideIn: Boolean, view: View) {
        // 动画集合
        val animationSet = AnimationSet(true)
        // Y values are fractions of the view's own height. 0f to 1f moves the view down by one
        // full height, e.g. 200 px for a 200 px tall view, and 1f to 0f brings it back up from
        // there.
        val translateAnimation: TranslateAnimation
        if (!slideIn) {
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f
            )
        } else {
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
            )
        }
        // 动画时长
        translateAnimation.duration = 200
        // 添加动画
        animationSet.addAnimation(translateAnimation)
        // 控件执行动画后状态
        animationSet.fillAfter = true
        view.startAnimation(animationSet)
        // With fillAfter the final offset would persist. Clearing the animation at the end drops
        // it, so the view returns to its laid-out position.
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * 缩放展开动画
     */
    fun scaleExpandAnimation(view: View?) {
        val animationSet = AnimationSet(true)
        // Pivot 0.5f relative to self is the view's centre, so the view grows from a point in the
        // middle to full size over 300 ms while fading in.
        val scaleAnimation: ScaleAnimation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.duration = 300
        animationSet.addAnimation(scaleAnimation)

        val alphaAnimation: AlphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 300
        animationSet.addAnimation(alphaAnimation)

        // The non-null assertion throws on a null view.
        view!!.startAnimation(animationSet)
    }

    /**
     * 缩放收缩动画
     */
    fun scaleCollapseAnimation(view: View?) {
        // No fillAfter is set, so after 300 ms the view is drawn again at full size and opacity
        // unless the caller hides it.
        val animationSet = AnimationSet(true)
        val scaleAnimation: ScaleAnimation = ScaleAnimation(
            1f,
            0f,
            1f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.duration = 300
        animationSet.addAnimation(scaleAnimation)

        val alphaAnimation: AlphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 300
        animationSet.addAnimation(alphaAnimation)
        view!!.startAnimation(animationSet)
    }
}
