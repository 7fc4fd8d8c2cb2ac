// Stand-in for the UI toolkit's text paint (obfuscated y1.d_2): a platform TextPaint.
package y1

import android.text.TextPaint

class d_2 : TextPaint()
