/*
 * Holds an integer img value and a content string, compared by value.
 */
package com.ixvoro.speed.data.model

data class MoreItem (val img: Int, val content: String)
