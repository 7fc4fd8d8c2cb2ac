// Stand-in for the UI toolkit's owner type passed to RpcClient's constructor (obfuscated l1.u_2).
package l1

class u_2
