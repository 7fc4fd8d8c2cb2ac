// Stand-in for the media library's media load data (obfuscated o4.t_2).
package o4;

public class t_2
{
}
