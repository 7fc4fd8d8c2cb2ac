package sessiondata;

import android.os.Bundle;

/**
 * The newer session token data carried beside a legacy session token.
 */
public final class TokenPayload {
    public final Bundle values;

    public TokenPayload(Bundle values) {
        this.values = values;
    }
}
