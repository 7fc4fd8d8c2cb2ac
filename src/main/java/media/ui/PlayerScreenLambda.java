/*
 * Captures the arguments of one text call whose text is a plain String and re-issues that call
 * when invoked with a ComposeContext. Compared with PlayerContentLambda, it also carries
 * softWrapEnabled, letterSpacingValue, lineHeightValue and hasOnClick, each passed in its own
 * position. All fields are final and set once, so every invocation repeats the same call.
 */
package media.ui;

import font.FontFamilyValue;
import font.FontStyleValue;
import font.FontWeightValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import lambdas.ValueUtils;
import modifier.UiModifier;
import runtime.ComposeContext;
import style.AlignValue;
import style.DecorationValue;
import text.TextConfig;

public final class PlayerScreenLambda extends Lambda implements Function2 {
    public final String text;
    public final UiModifier textStyle;
    public final long color;
    /**
     * softWrapEnabled, letterSpacingValue and lineHeightValue sit between color and fontFamily in
     * both the constructor and the call. They are separate from softWrap, letterSpacing and
     * lineHeight further down.
     */
    public final boolean softWrapEnabled;
    public final long letterSpacingValue;
    public final long lineHeightValue;
    public final FontFamilyValue fontFamily;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final long letterSpacing;
    public final DecorationValue textDecoration;
    public final AlignValue textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextConfig placeholders;
    /**
     * hasOnClick is passed just before onClick.
     */
    public final boolean hasOnClick;
    public final Function1 onClick;
    public final int minLines;
    public final int flagsA;
    /**
     * flagsB is the only flag value passed without updateChangedFlags.
     */
    public final int flagsB;

    public PlayerScreenLambda(
            String text, UiModifier textStyle, long color, boolean softWrapEnabled,
            long letterSpacingValue, long lineHeightValue,
            FontFamilyValue fontFamily, FontWeightValue fontWeight, FontStyleValue fontStyle,
            long letterSpacing, DecorationValue textDecoration, AlignValue textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines,
            Function1 onTextLayout, TextConfig placeholders,
            boolean hasOnClick, Function1 onClick,
            int minLines, int flagsA, int flagsB
    ) {
        super(2);
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.softWrapEnabled = softWrapEnabled;
        this.letterSpacingValue = letterSpacingValue;
        this.lineHeightValue = lineHeightValue;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.placeholders = placeholders;
        this.hasOnClick = hasOnClick;
        this.onClick = onClick;
        this.minLines = minLines;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeContext composeContext = (ComposeContext) composer;
        ((Number) flags).intValue();
        // The first flag value is minLines with its lowest bit forced on, then run through
        // updateChangedFlags. For minLines 4, that is 4 | 1 = 5 before the update.
        int composed = this.minLines | 1;
        int updatedFlagsA = ValueUtils.updateChangedFlags(this.flagsA);

        // The captured values go in positionally, in field order, followed by composeContext, the
        // updated minLines value, the updated flagsA and the raw flagsB. Any field that is added
        // or moved must be matched here.
        com.bumptech.glide.d_2.d(
                this.text, this.textStyle, this.color, this.softWrapEnabled,
                this.letterSpacingValue, this.lineHeightValue,
                this.fontFamily, this.fontWeight, this.fontStyle,
                this.letterSpacing, this.textDecoration, this.textAlign,
                this.lineHeight, this.overflow, this.softWrap, this.maxLines,
                this.onTextLayout, this.placeholders,
                this.hasOnClick, this.onClick,
                composeContext, ValueUtils.updateChangedFlags(composed), updatedFlagsA, this.flagsB);
        // Always returns Unit.
        return Unit.INSTANCE;
    }
}
