/*
 * Turns a dotted version string into one Long by giving each of its first three parts a base-10000
 * place, so versions whose parts stay between 0 and 9999 compare in order. Blank or unparsable
 * input gives 0.
 */
package app.version

import android.text.TextUtils
import kotlin.math.pow

/**
 * Converts a dotted version such as "1.2.3" into a comparable number,
 * or 0 when the version is blank or cannot be parsed.
 */
fun parseVersion(version: String): Long {
    var result: Long = 0

    var startIndex = 0
    var endIndex = version.length - 1

    var firstLetterFound = false

    // Skips characters at or below space from the front, then from the back, so the range left is
    // the trimmed text. Empty input never enters the loop.
    while (startIndex <= endIndex) {
        val isLetter = version[if (firstLetterFound) endIndex else startIndex] <= ' '

        if (!firstLetterFound) {
            if (!isLetter) {
                firstLetterFound = true
            } else {
                startIndex++
            }
        } else {
            if (isLetter) {
                endIndex--
            } else {
                break
            }
        }
    }

    if (TextUtils.isEmpty(version.substring(startIndex, endIndex + 1))) {
        return 0
    }

    // Splits the untrimmed text. copyOf(3) drops parts past the third and pads short arrays with
    // null, which the when replaces with "0".
    val numbers = version.split(".").toTypedArray()

    var newNumbers = numbers.copyOf(3)
    when (numbers.size) {
        1 -> {
            newNumbers[1] = "0"
            newNumbers[2] = "0"
        }

        2 -> newNumbers[2] = "0"
    }

    try {
        for (i in newNumbers.indices) {
            // Part i is weighted 10000^(2-i), so "1.2.3" gives 100000000 + 20000 + 3 = 100020003.
            // Any non-numeric part makes toLong throw, which returns 0.
            result += (newNumbers[i]!!.toLong() * 10000.0.pow((newNumbers.size - 1 - i).toDouble())).toLong()
        }
    } catch (e: Exception) {
        return 0
    }

    return result
}
