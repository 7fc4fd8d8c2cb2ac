package text

/** An item (style or annotation) over the characters [start, end), with a tag. */
data class AnnotationRange(val item: Any, val start: Int, val end: Int, val tag: String)
