/*
 * isNotNull(null) and isNotNull("") give false; isNotNull(" ") gives true.
 */
package com.solnevik.luffa.utils

// True when the value is set and, for text, not empty.
fun isNotNull(value: Any?): Boolean {
    return value != null && !(value is CharSequence && value.isEmpty())
}
