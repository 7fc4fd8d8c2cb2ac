// Stand-in for the media library's track format (obfuscated b4.t_2): passed along with renderer format events.
package b4;

public class t_2
{
    /** The format's DRM init data; null for a format that needs no DRM. */
    public Object R;
}
