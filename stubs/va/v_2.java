// Stand-in for the futures library's listenable future (obfuscated va.v_2).
package va;

import java.util.concurrent.Future;

public interface v_2 extends Future
{
}
