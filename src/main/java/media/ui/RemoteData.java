/*
 * Bundles six optional strings for remote content: an image url, participants text, image text,
 * link text, a top logo and its click url. Equality covers all six. equals and hashCode visit the
 * same six fields in the same order.
 */
package media.ui;

import checks.Checks;

public final class RemoteData extends RemoteContent {
    public final String imageUrl;
    public final String participantsText;
    public final String imageText;
    public final String linkText;
    public final String topLogo;
    public final String topLogoClickUrl;

    public RemoteData(String imageUrl, String participantsText, String imageText, String linkText, String topLogo, String topLogoClickUrl) {
        this.imageUrl = imageUrl;
        this.participantsText = participantsText;
        this.imageText = imageText;
        this.linkText = linkText;
        this.topLogo = topLogo;
        this.topLogoClickUrl = topLogoClickUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteData)) {
            return false;
        }
        RemoteData other = (RemoteData) obj;
        // Fields are checked in declaration order with Checks.areEqual, and the first mismatch
        // returns false.
        if (!Checks.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Checks.areEqual(participantsText, other.participantsText)) {
            return false;
        }
        if (!Checks.areEqual(imageText, other.imageText)) {
            return false;
        }
        if (!Checks.areEqual(linkText, other.linkText)) {
            return false;
        }
        if (!Checks.areEqual(topLogo, other.topLogo)) {
            return false;
        }
        if (!Checks.areEqual(topLogoClickUrl, other.topLogoClickUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String imageUrl = this.imageUrl;
        // Each field may be null here, with a null string counting as 0. The running total is
        // multiplied by 31 before the next field is added.
        int hashA = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String participantsText = this.participantsText;
        int hashB = (hashA + (participantsText == null ? 0 : participantsText.hashCode())) * 31;
        String imageText = this.imageText;
        int hashC = (hashB + (imageText == null ? 0 : imageText.hashCode())) * 31;
        String linkText = this.linkText;
        int hashD = (hashC + (linkText == null ? 0 : linkText.hashCode())) * 31;
        String topLogo = this.topLogo;
        int hashE = (hashD + (topLogo == null ? 0 : topLogo.hashCode())) * 31;
        String topLogoClickUrl = this.topLogoClickUrl;
        // Example: an imageUrl with hash 1 and every other field null gives 31 to the fifth power,
        // 28629151. The same hash on topLogoClickUrl alone gives just 1, so a field's position
        // changes the result.
        return hashE + (topLogoClickUrl != null ? topLogoClickUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RemoteData(imageUrl=" + imageUrl + ", participantsText=" + participantsText + ", imageText=" + imageText + ", linkText=" + linkText + ", topLogo=" + topLogo + ", topLogoClickUrl=" + topLogoClickUrl + ")";
    }
}
