package intl

/** A locale, backed by the platform locale. */
data class Locale(val platformLocale: java.util.Locale)
