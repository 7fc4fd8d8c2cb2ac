/*
 * Describes one navigation entry by its title, its selected and unselected icon image strings, and
 * a fallback icon int. Equality covers all four fields.
 */
package media.ui;

import checks.Checks;
import modifier.HashUtils;

public final class NavigationData {
   public final String title;
   public final String selectedIconImage;
   public final String unselectedIconImage;
   public final int fallbackIcon;

   public NavigationData(String title, String selectedIconImage, String unselectedIconImage, int fallbackIcon) {
      this.title = title;
      this.selectedIconImage = selectedIconImage;
      this.unselectedIconImage = unselectedIconImage;
      this.fallbackIcon = fallbackIcon;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof NavigationData)) {
         return false;
      } else {
         NavigationData other = (NavigationData)obj;
         // Fields are compared in declaration order and the first mismatch returns false.
         // fallbackIcon is compared with == as a plain int.
         if (!Checks.areEqual(this.title, other.title)) {
            return false;
         } else if (!Checks.areEqual(this.selectedIconImage, other.selectedIconImage)) {
            return false;
         } else if (!Checks.areEqual(this.unselectedIconImage, other.unselectedIconImage)) {
            return false;
         } else {
            return this.fallbackIcon == other.fallbackIcon;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The title hash times 31 is folded with selectedIconImage, then with unselectedIconImage,
      // through HashUtils.combine with multiplier 31. fallbackIcon is added last, so values that
      // differ only by fallbackIcon 3 versus 4 get hashes one apart. title must be non-null here.
      return this.fallbackIcon + HashUtils.combine(this.unselectedIconImage, HashUtils.combine(this.selectedIconImage, this.title.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "NavigationData(title=" + this.title + ", selectedIconImage=" + this.selectedIconImage + ", unselectedIconImage=" + this.unselectedIconImage + ", fallbackIcon=" + this.fallbackIcon + ")";
   }
}
