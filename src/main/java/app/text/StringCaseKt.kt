package app.text

// Only the ASCII letters 'a'..'z' are changed.
public fun String.capitalize(): String =
    if (isEmpty()) this else this[0].let { ch ->
        if (ch in 'a'..'z') ch.uppercaseChar() + substring(1) else this
    }

/**
 * Only ASCII 'A'..'Z' count as upper case; an index outside the string throws.
 */
public fun isUpperCaseAt(str: String, index: Int): Boolean {
    val ch = str[index]
    return ch in 'A'..'Z'
}

// Only the ASCII letters 'A'..'Z' are changed.
public fun String.toLowerCase(): String {
    // Capacity equals the input length because every character maps to exactly one character.
    val builder = StringBuilder(length)
    for (i in 0 until length) {
        builder.append(get(i).let { ch -> if (ch in 'A'..'Z') ch.lowercaseChar() else ch })
    }
    return builder.toString()
}
