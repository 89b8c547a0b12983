/*
 * Pairs a nullable title with an integer selected value; with no arguments they default to an
 * empty title and zero.
 */
package com.zenlatia.qrreader.models

data class SuggestionModel(
    var title: String?="",
    var selected:Int=0)
