// Stand-in for the AndroidX core library's content capture session wrapper (members by obfuscated names: E the session, I the node id lookup).
package androidx.core.view.contentcapture;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class ContentCaptureSessionCompat {
    /** The wrapped ContentCaptureSession (API 29+). */
    public final Object E;
    private final View host;

    public ContentCaptureSessionCompat(ContentCaptureSession session, View host) {
        this.E = session;
        this.host = host;
    }

    /** The content capture id of virtual node id under the host view, or null when the host has none. */
    public AutofillId I(int id) {
        AutofillId hostId = host.getAutofillId();
        return hostId == null ? null : ((ContentCaptureSession) E).newAutofillId(hostId, id);
    }
}
