/*
 * A HomeMetaResource built with no arguments from the fixed values "-", "unknown" and null.
 */
package com.pribenex.base.ui.home

class Unknown(): HomeMetaResource("-", "unknown", null)
