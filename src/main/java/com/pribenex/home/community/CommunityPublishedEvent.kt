/*
 * Declares a singleton with no members, so its one instance carries no data.
 */
package com.pribenex.home.community

object CommunityPublishedEvent
