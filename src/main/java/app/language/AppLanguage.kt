/*
 * Maps a stored integer preference to a language choice.
 */
package app.language

/**
 * The app's language choice, saved as its value under SELECTED_LANGUAGE. AUTO follows the
 * device's language.
 */
enum class AppLanguage(val value: Int) {
    /**
     * These numbers are what gets stored, so renumbering changes what saved settings mean.
     */
    AUTO(0),
    ENGLISH(1),
    ARABIC(2);

    companion object {
        /**
         * @return the language saved as value, or null for a value no language has
         */
        fun getByValue(value: Int): AppLanguage? = values().firstOrNull { it.value == value }
    }
}
