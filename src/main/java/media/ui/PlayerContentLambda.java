/*
 * Captures every argument of one styled-text call and replays that call when invoked with a
 * ComposeContext. The fields are set once in the constructor and passed back in the same order,
 * followed by the context and three int flag values. super(2) declares the two arguments that
 * invoke takes.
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
import text.StyledText;
import text.TextConfig;

public final class PlayerContentLambda extends Lambda implements Function2 {
    /**
     * Here text is a StyledText, unlike PlayerScreenLambda, which holds a plain String.
     */
    public final StyledText text;
    public final UiModifier textStyle;
    public final long color;
    public final long fontSizeSp;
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
    public final Function1 onClick;
    public final int minLines;
    /**
     * flagsA goes through ValueUtils.updateChangedFlags before each call, while flagsB is passed
     * on unchanged.
     */
    public final int flagsA;
    public final int flagsB;

    public PlayerContentLambda(
            StyledText text, UiModifier textStyle, long color, long fontSizeSp,
            FontFamilyValue fontFamily, FontWeightValue fontWeight, FontStyleValue fontStyle, long letterSpacing,
            DecorationValue textDecoration, AlignValue textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines,
            Function1 onTextLayout, TextConfig placeholders, Function1 onClick,
            int minLines, int flagsA, int flagsB
    ) {
        super(2);
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.fontSizeSp = fontSizeSp;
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
        this.onClick = onClick;
        this.minLines = minLines;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeContext composeContext = (ComposeContext) composer;
        ((Number) flags).intValue();
        // minLines with its lowest bit set becomes the first of the three flag values, after
        // updateChangedFlags. For example, minLines 2 gives 2 | 1 = 3, while minLines 1 or 3 stays
        // the same.
        int composed = this.minLines | 1;
        int updatedFlagsA = ValueUtils.updateChangedFlags(this.flagsA);

        // Arguments are taken positionally, so a field that is added or reordered must match this
        // parameter list, with composeContext and the flags last.
        com.bumptech.glide.d_2.a(
                this.text, this.textStyle, this.color, this.fontSizeSp,
                this.fontFamily, this.fontWeight, this.fontStyle, this.letterSpacing,
                this.textDecoration, this.textAlign, this.lineHeight,
                this.overflow, this.softWrap, this.maxLines,
                this.onTextLayout, this.placeholders, this.onClick,
                composeContext, ValueUtils.updateChangedFlags(composed), updatedFlagsA, this.flagsB);
        // Returns Unit, since the call itself does the work and nothing is produced.
        return Unit.INSTANCE;
    }
}
