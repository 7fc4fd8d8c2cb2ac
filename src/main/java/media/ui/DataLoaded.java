/*
 * Wraps a list of navigation items as a DataState that equals another DataLoaded when
 * Checks.areEqual holds for the two lists.
 */
package media.ui;

import java.util.List;

import checks.Checks;

public final class DataLoaded extends DataState {
   public final List navigationItems;

   public DataLoaded(List navigationItems) {
      this.navigationItems = navigationItems;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DataLoaded)) {
         return false;
      } else {
         DataLoaded other = (DataLoaded)obj;
         if (!Checks.areEqual(this.navigationItems, other.navigationItems)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Reuses the list's own hash, so the list must be non-null when hashing.
      return this.navigationItems.hashCode();
   }

   @Override
   public final String toString() {
      return "DataLoaded(navigationItems=" + this.navigationItems + ")";
   }
}
