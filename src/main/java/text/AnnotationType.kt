package text

/** The kind of item an annotation range holds; the saved form names it. */
enum class AnnotationType { Paragraph, Span, VerbatimTts, Url, String }
