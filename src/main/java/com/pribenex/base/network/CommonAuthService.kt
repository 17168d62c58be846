/*
 * Declares a class-level marker annotation kept at runtime for reflection.
 */
package com.pribenex.base.network

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonAuthService
