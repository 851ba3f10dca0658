/*
 * IOException subclass that carries only a message, so it travels I/O error paths.
 */
package com.privero.news.network

import java.io.IOException

class ApiExceptionNoInternet(message: String) : IOException(message)
