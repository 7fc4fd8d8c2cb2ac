/*
 * Wraps a String as a CharSequence and forwards length, charAt, subSequence and toString to it.
 */
package text;

/** A text value; equal when the text is equal. */
public final class StyledText implements CharSequence {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns the String's own subsequence, not a StyledText.
        return text.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        // A plain String with the same characters is never equal to a StyledText.
        return other instanceof StyledText && text.equals(((StyledText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
