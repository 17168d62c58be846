package com.pribenex.base.destination

/**
 * Where a card, message or page sends the user; type is the JSON "type" label it is decoded by
 * (see Destinations.kt) and handle() opens it.
 */
sealed class Destination(val type: String)
