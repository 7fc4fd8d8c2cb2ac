// Stand-in for the play-services task completion listener (obfuscated q9.c_2).
package q9;

public interface c_2
{
    void a(h_2 task);
}
