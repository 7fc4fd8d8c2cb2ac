// Stand-in for the messaging library's task forwarder (obfuscated kb.y_2): completes a source from a finished task.
package kb;

import q9.h_2;
import q9.i_2;

public class y_2 implements q9.c_2
{
    public final int a;
    public final i_2 b;

    public y_2(int kind, i_2 completionSource)
    {
        a = kind;
        b = completionSource;
    }

    @Override
    public void a(h_2 task)
    {
        Exception exception = task.getException();
        if (exception != null)
        {
            b.a.l(exception);
        } else
        {
            b.a(task.getResult());
        }
    }
}
