/*
 * Stand-in for Stetho's Ion middleware (a debugging inspector), which no registry serves here: an
 * Ion middleware that leaves the requests as they are.
 */
package com.solnodor.v8sdk.data.remote.ion;

import com.koushikdutta.async.http.SimpleMiddleware;

class StethoMiddleware extends SimpleMiddleware {
}
