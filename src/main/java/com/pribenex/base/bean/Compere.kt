/*
 * Holds an id, a name, an optional AvatarResource and an Invited value, serializable together.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class Compere(val id: String, val name: String, val avatarResource: AvatarResource?, val invite:Invited):Serializable
