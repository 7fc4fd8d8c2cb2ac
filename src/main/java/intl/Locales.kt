package intl

object Locales {
    @JvmField
    val delegate = PlatformLocaleDelegate()
}

/** Builds platform locales. */
class PlatformLocaleDelegate {
    /** The platform locale of an IETF BCP 47 language tag such as "en-US". */
    fun parseLanguageTag(languageTag: String): java.util.Locale = java.util.Locale.forLanguageTag(languageTag)
}
