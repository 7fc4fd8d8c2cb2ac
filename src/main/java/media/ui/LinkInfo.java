/*
 * Holds a url with start and end positions and compares instances by all three values.
 */
package media.ui;

import checks.Checks;
import runtime.StringFormatting;

public final class LinkInfo {
   public final String url;
   public final int start;
   public final int end;

   public LinkInfo(String url, int start, int end) {
      // A null url is rejected here. start and end are stored unchecked, so any ints are accepted,
      // even a start after the end.
      Checks.checkNotNullParameter("url", url);
      this.url = url;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LinkInfo)) {
         return false;
      } else {
         LinkInfo other = (LinkInfo)obj;
         if (!Checks.areEqual(this.url, other.url)) {
            return false;
         } else if (this.start != other.start) {
            return false;
         } else {
            return this.end == other.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: a url hash of 10, start 2 and end 5 give (310 + 2) * 31 + 5 = 9677.
      return ((this.url.hashCode() * 31 + this.start) * 31) + this.end;
   }

   @Override
   public final String toString() {
      return StringFormatting.finish(new StringBuilder("LinkInfo(url=").append(this.url).append(", start=").append(this.start).append(", end="), this.end, ")");
   }
}
