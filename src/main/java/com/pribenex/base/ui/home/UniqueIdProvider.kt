/*
 * Contract for anything that supplies an identifier as a string.
 */
package com.pribenex.base.ui.home

interface UniqueIdProvider {
  fun provideUniqueId(): String
}
