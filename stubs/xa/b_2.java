// Stand-in for the emoji library's helpers (obfuscated xa.b_2): platform emoji exclusions and the font-provider config lookup.
package xa;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import emoji.FontProviderLoader;
import emoji.LoaderConfig;

import java.util.Collections;
import java.util.Set;

public final class b_2
{
    // No platform exclusion list is known here, so no code point sequence is excluded.
    private static final Set<int[]> EXCLUSIONS = Collections.emptySet();

    /** Code point sequences the platform renders itself. */
    public static Set<int[]> p()
    {
        return EXCLUSIONS;
    }

    /** A config loading from the first installed emoji font provider, or null when there is none. */
    public static LoaderConfig i(Context context)
    {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0))
        {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.authority != null)
            {
                return new LoaderConfig(new FontProviderLoader(context, provider.authority));
            }
        }
        return null;
    }
}
