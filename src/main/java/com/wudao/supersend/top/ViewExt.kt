/*
 * Shorthand for setting a click listener that receives the tapped view.
 */
package com.wudao.supersend.top

import android.view.View

fun View.click(action: (View) -> Unit) {
    setOnClickListener(action)
}
