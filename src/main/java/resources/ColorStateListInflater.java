/*
 * Builds a ColorStateList from a selector's XML. The parser loop collects one color and one state
 * spec per direct item child, in document order, into parallel lists, which are then copied into
 * arrays. A ColorStateList uses the first spec that matches, so item order decides which color
 * wins.
 */
package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.sailor.today.international.maritime.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import support.Helpers;

public final class ColorStateListInflater {
    private ColorStateListInflater() {
    }

    /**
     * Reads the <item> children of the <selector> the parser is on. Each item's color (with its
     * alpha, if any, multiplied in) applies to the states its other attributes name: a state
     * written true is required, one written false must be absent.
     */
    public static ColorStateList inflate(Resources r, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws XmlPullParserException, IOException {
        // Direct children of the selector sit one level deeper than the parser's current depth.
        int innerDepth = parser.getDepth() + 1;
        List<int[]> stateSpecs = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int type;
        int depth;
        // The loop ends at the end of the document or at an end tag above the items' depth, which
        // is the selector's own end tag.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            // Deeper tags and tags other than item are skipped.
            if (type != XmlPullParser.START_TAG || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray a = Helpers.obtainAttributes(r, theme, attrs, R.styleable.ColorStateListItem);
            if (!a.hasValue(R.styleable.ColorStateListItem_android_color)) {
                a.recycle();
                throw new XmlPullParserException(
                        parser.getPositionDescription() + ": <item> tag requires a 'color' attribute");
            }
            int color = a.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
            float alpha = a.getFloat(R.styleable.ColorStateListItem_android_alpha, 1f);
            a.recycle();
            // Example: 0x80FF0000 with alpha 0.5 gives round(128 × 0.5) = 64, so 0x40FF0000. The
            // clamp keeps alpha at 2 to 255 rather than 510.
            int alphaByte = Math.round(Color.alpha(color) * alpha);
            colors.add((color & 0xFFFFFF) | (Math.max(0, Math.min(255, alphaByte)) << 24));

            int count = attrs.getAttributeCount();
            int[] stateSpec = new int[count];
            int states = 0;
            for (int i = 0; i < count; i++) {
                int stateResource = attrs.getAttributeNameResource(i);
                if (stateResource != android.R.attr.color && stateResource != android.R.attr.alpha) {
                    // state_pressed="false" is stored as the negated state_pressed id, meaning the
                    // state must be absent.
                    stateSpec[states++] = attrs.getAttributeBooleanValue(i, false)
                            ? stateResource : -stateResource;
                }
            }
            // An item carrying only color and alpha gets an empty spec, which matches every state.
            int[] trimmed = new int[states];
            System.arraycopy(stateSpec, 0, trimmed, 0, states);
            stateSpecs.add(trimmed);
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(stateSpecs.toArray(new int[0][]), colorArray);
    }
}
