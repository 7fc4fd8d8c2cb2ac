// Stand-in for the futures library's function (obfuscated va.n_2).
package va;

public interface n_2
{
    Object apply(Object input);
}
