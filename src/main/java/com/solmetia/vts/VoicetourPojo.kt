/*
 * Holds one tour page's images, texts and background colour resource IDs.
 */
package com.solmetia.vts

data class VoicetourPojo (
        val img1: Int,
        val img2:Int,
        val title: String,
        val textup: String,
        val backgroundColor: Int


)
