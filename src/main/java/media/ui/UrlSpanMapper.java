/*
 * Maps a non-null String url to a new android URLSpan; input of any other type fails the cast.
 */
package media.ui;

import android.text.style.URLSpan;

import java.util.function.Function;

import checks.Checks;

public final class UrlSpanMapper implements Function {
   @Override
   public final Object apply(Object input) {
      String url = (String)input;
      Checks.checkNotNullParameter("str", url);
      return new URLSpan(url);
   }
}
