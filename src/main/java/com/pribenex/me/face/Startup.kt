/*
 * State before capture, holding the button label and whether the button is enabled.
 */
package com.pribenex.me.face

data class Startup(val buttonText: String, val buttonEnabled: Boolean) : UIState()
