// Stand-in for the remote-config container (obfuscated kc.e_2): its configs and personalization metadata.
package kc;

import org.json.JSONObject;

public class e_2
{
    public final JSONObject b;
    public final JSONObject e;

    public e_2(JSONObject configs, JSONObject personalizationMetadata)
    {
        b = configs;
        e = personalizationMetadata;
    }
}
