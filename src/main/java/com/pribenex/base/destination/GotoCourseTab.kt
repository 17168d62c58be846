/*
 * Declares a stateless singleton object with no members or supertype.
 */
package com.pribenex.base.destination

object GotoCourseTab
