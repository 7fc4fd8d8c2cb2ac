// Stand-in for the media library's decoder reuse evaluation (obfuscated i4.h_2).
package i4;

public class h_2
{
}
