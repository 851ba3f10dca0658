// Plain stand-in for the Vimeo player library's player state (see view.VimeoPlayerView).
package com.ct7ct7ct7.androidvimeoplayer.model

enum class PlayerState { PLAYING, PAUSED }
