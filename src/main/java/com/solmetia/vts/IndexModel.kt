package com.solmetia.vts

/**
 * How well one phrase of a voice command matched: the command's index, the match percentage and
 * the phrase.
 */
data class IndexModel(val index: Int, val percentage: Int, val title: String)
