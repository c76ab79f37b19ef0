package com.solmetia.vts

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

/** Visibility and slide-in helpers the Kotlin screens call without a receiver or on a view. */
fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

@JvmName("showView")
fun View.show() = show(this)

@JvmName("hideView")
fun View.hide() = hide(this)

/** As P.upViewAnimation: made visible, then slid up into place. */
fun upViewAnimation(view: View, context: Context) {
    view.visibility = View.VISIBLE
    view.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.upanim_100))
}
