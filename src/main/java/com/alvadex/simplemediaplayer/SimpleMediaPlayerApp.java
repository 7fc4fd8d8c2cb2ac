/*
 * Declares a final app class that adds no members of its own to BaseApp.
 */
package com.alvadex.simplemediaplayer;

import application.BaseApp;

public final class SimpleMediaPlayerApp extends BaseApp {
}
