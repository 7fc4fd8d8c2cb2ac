package intl

/** Locales in order of preference. */
data class LocaleList(val locales: List<Locale>)
