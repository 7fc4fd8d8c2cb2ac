// Stand-in for the media library's video renderer event listener (obfuscated s4.x_2).
package s4;

public interface x_2
{
}
