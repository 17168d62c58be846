/*
 * Closed base type extended by the course-group and enterprise-evaluation resources.
 */
package com.pribenex.home.dynamic.models

sealed class HomeDetailResource {
}
