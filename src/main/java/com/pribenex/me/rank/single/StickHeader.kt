/*
 * Declares a singleton object with no members; its one instance equals only itself.
 */
package com.pribenex.me.rank.single

object StickHeader
