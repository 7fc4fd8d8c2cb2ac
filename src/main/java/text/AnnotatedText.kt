package text

/** A text with its span styles, paragraph styles and other annotations over ranges of it. */
data class AnnotatedText(
    val text: String,
    val spanStyles: List<AnnotationRange>?,
    val paragraphStyles: List<AnnotationRange>?,
    val annotations: List<AnnotationRange>?,
)
