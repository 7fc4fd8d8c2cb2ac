// Stand-in for the support library's MediaSessionCompat.Token: the legacy session token, its session binder and payload.
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MediaSessionCompat$Token implements Parcelable {
    // The platform's session token this one wraps; tokens are equal when these are.
    public final Object E;
    public final e_2 session;
    public final sessiondata.TokenPayload payload;

    public MediaSessionCompat$Token(Object inner, e_2 session, sessiondata.TokenPayload payload) {
        this.E = inner;
        this.session = session;
        this.payload = payload;
    }

    // The legacy token bundle: the token, its session's binder and its payload.
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("android.support.v4.media.session.TOKEN", this);
        bundle.putBinder("android.support.v4.media.session.EXTRA_BINDER", session == null ? null : session.binder);
        bundle.putBundle(bundles.BundleReader.KEY_PAYLOAD, payload == null ? null : payload.values);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaSessionCompat$Token && Objects.equals(E, ((MediaSessionCompat$Token) obj).E);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(E);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("The legacy token is only passed within the process");
    }
}
