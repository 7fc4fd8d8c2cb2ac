// Stand-in for the component library's provider (obfuscated bc.c_2).
package bc;

public interface c_2
{
    Object get();
}
