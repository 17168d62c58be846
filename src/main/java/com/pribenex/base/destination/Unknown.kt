/*
 * A single shared Destination instance, built with the string "-".
 */
package com.pribenex.base.destination

object Unknown : Destination("-")
