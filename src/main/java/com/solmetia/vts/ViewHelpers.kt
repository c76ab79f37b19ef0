package com.solmetia.vts

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

/*
 * Visibility and slide-up helpers that the Kotlin screens call unqualified: show(view) and
 * hide(view) in VoiceCommandTour, view.show() and view.hide() in the valid-till screens.
 */

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Made visible before animating, as P.upViewAnimation does, so the slide-in is seen.
 */
fun upViewAnimation(view: View, context: Context) {
    view.visibility = View.VISIBLE
    view.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.upanim_100))
}
