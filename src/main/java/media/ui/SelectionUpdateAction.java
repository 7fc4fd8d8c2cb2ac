/*
 * Runs one of two actions that share a holder for the latest text layout. Mode 0 stores each new
 * LayoutResult and then passes it on. Any other mode maps a packed pointer position to a character
 * offset in the stored layout and passes that int on, and it does nothing while the holder is
 * null.
 */
package media.ui;

import java.util.ArrayList;

import checks.Checks;
import geometry.Position;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lambdas.ValueUtils;
import layout.TextLayoutInfo;
import runtime.MutableValue;
import search.ParagraphSearch;
import text.LayoutResult;
import text.ParagraphEntry;
import text.ParagraphLayout;
import text.ParagraphSet;

public final class SelectionUpdateAction extends Lambda implements Function1 {
   public final int mode;
   public final Function1 callback;
   public final MutableValue stateHolder;

   public SelectionUpdateAction(MutableValue stateHolder, Function1 callback, int mode) {
      super(1);
      this.mode = mode;
      this.stateHolder = stateHolder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object input) {
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      MutableValue stateHolder = this.stateHolder;
      switch(this.mode) {
      case 0:
         LayoutResult newValue = (LayoutResult)input;
         Checks.checkNotNullParameter("it", newValue);
         // The layout is stored before the callback runs, so a callback that reads the holder sees
         // the new layout.
         stateHolder.setValue(newValue);
         callback.invoke(newValue);
         return unit;
      default:
         // Maps a pointer position to a character offset in the current layout.
         long position = ((Position)input).packed;
         LayoutResult current = (LayoutResult)stateHolder.getValue();
         if (current != null) {
            ParagraphSet layout = current.paragraphSet;
            layout.getClass();
            float y = Position.getY(position);
            ArrayList entries = layout.entries;
            float shift = 0.0F;
            // Chooses the paragraph. A y of 0 or less picks the first entry, a y at or past the
            // layout height picks the last, and otherwise ParagraphSearch.indexForY decides. With
            // height 100, y -5 gives entry 0 and y 150 gives the last entry.
            ParagraphEntry entry = (ParagraphEntry)entries.get(y <= 0.0F ? 0
                  : Position.getY(position) >= layout.height ? CollectionsKt.getLastIndex(entries)
                  : ParagraphSearch.indexForY(entries, Position.getY(position)));
            int end = entry.end;
            int result = entry.start;
            // An empty paragraph, where end equals start, yields its start offset without querying
            // the layout.
            if (end - result != 0) {
               long local = ValueUtils.packOffset(Position.getX(position), Position.getY(position) - entry.top);
               ParagraphLayout paragraph = entry.paragraph;
               paragraph.getClass();
               int localY = (int)Position.getY(local);
               TextLayoutInfo textLayout = paragraph.textLayout;
               int lineY = localY - textLayout.topPadding;
               int line = textLayout.layout.getLineForVertical(lineY);
               float localX = Position.getX(local);
               if (line == textLayout.lineCount - 1) {
                  // On the last line, x is shifted left by horizontalExtra plus horizontalShift
                  // before the lookup.
                  shift = textLayout.horizontalExtra + textLayout.horizontalShift;
               }
               float adjustedX = -shift + localX;
               // The in-line offset is added to the paragraph start: a start of 40 and a line
               // result of 7 give 47.
               result += textLayout.layout.getOffsetForHorizontal(line, adjustedX);
            }

            callback.invoke(result);
         }

         return unit;
      }
   }
}
