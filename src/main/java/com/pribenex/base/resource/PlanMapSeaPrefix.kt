/*
 * Base CDN address for sea map images, visible only inside this file.
 */
package com.pribenex.base.resource

private const val prefix = "https://cdn.example/map/sea/mipmapxx/"
