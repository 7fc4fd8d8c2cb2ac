// Stand-in for the media library's DRM session manager (obfuscated l4.s_2).
package l4

import android.os.Looper

interface s_2 {
    fun a()
    fun d(looper: Looper?, id: app.eventlog.PlayerId?)
    fun e(format: b4.t_2): Int
    fun f()
    fun i(owner: p_2?, format: b4.t_2?): r_2
    fun k(owner: p_2?, format: b4.t_2): m_2?
}
