/*
 * Declares another class-level marker annotation, also readable through reflection at runtime.
 */
package com.pribenex.base.network

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EmbaAuthService {

}
