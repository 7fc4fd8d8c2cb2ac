// Stand-in for the media library's analytics collector interface (obfuscated j4.a_2).
package j4;

public interface a_2
{
}
