// Stand-in for the analytics connector interface (obfuscated bb.b_2).
package bb;

public interface b_2
{
}
