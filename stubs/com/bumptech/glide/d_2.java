// Stand-in for the injection library's entry-point accessor and other helpers (obfuscated d_2).
package com.bumptech.glide;

import components.ComponentProvider;
import font.FontFamilyValue;
import font.FontStyleValue;
import font.FontWeightValue;
import kotlin.jvm.functions.Function1;
import modifier.UiModifier;
import runtime.ComposeContext;
import style.AlignValue;
import style.DecorationValue;
import text.StyledText;
import text.TextConfig;

public final class d_2 {
    /** The entry point of the given type from a component holder's component. */
    public static Object J(Class entryPoint, Object holder) {
        return entryPoint.cast(((ComponentProvider) holder).component());
    }

    /** The styled-text call: emits its arguments, in order, into the composer. */
    public static void a(StyledText text, UiModifier textStyle, long color, long fontSizeSp,
            FontFamilyValue fontFamily, FontWeightValue fontWeight, FontStyleValue fontStyle, long letterSpacing,
            DecorationValue textDecoration, AlignValue textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines,
            Function1 onTextLayout, TextConfig placeholders, Function1 onClick,
            ComposeContext composer, int changed, int changedA, int changedB) {
        // This only records the arguments in the composer; no text is measured or drawn, unlike
        // the toolkit's text call, which lays the text out.
        composer.emit(text, textStyle, color, fontSizeSp, fontFamily, fontWeight, fontStyle, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, placeholders,
                onClick, changed, changedA, changedB);
    }

    /** The plain-text call: emits its arguments, in order, into the composer. */
    public static void d(String text, UiModifier textStyle, long color, boolean softWrapEnabled,
            long letterSpacingValue, long lineHeightValue,
            FontFamilyValue fontFamily, FontWeightValue fontWeight, FontStyleValue fontStyle,
            long letterSpacing, DecorationValue textDecoration, AlignValue textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines,
            Function1 onTextLayout, TextConfig placeholders,
            boolean hasOnClick, Function1 onClick,
            ComposeContext composer, int changed, int changedA, int changedB) {
        composer.emit(text, textStyle, color, softWrapEnabled, letterSpacingValue, lineHeightValue, fontFamily,
                fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, onTextLayout, placeholders, hasOnClick, onClick, changed, changedA, changedB);
    }
}
