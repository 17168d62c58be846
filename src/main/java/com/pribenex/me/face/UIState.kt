/*
 * Closed set of screen states published by FaceCollectViewModel's uiState flow.
 */
package com.pribenex.me.face

sealed class UIState
